/*
 * Starts and stops the custom enchantment plugin. onEnable saves the default config, binds the
 * command executor, parses fourteen essence drop chances from config strings into static ints,
 * then builds each enchantment, forces it into Bukkit's enchantment registry through
 * registerEnchantment, records it in custom_enchants and registers it as an event listener. Other
 * classes read the static fields: Resources copies the drop chances when it is constructed, which
 * is why it is created only after parsing. onDisable walks custom_enchants to pull the same
 * enchantments back out of Bukkit's registry maps.
 */
package me.N1L8.CustomEnchants;

import Enchantments.AbateEnchantment;
import Enchantments.BleedingEnchantment;
import Enchantments.BunnyEnchantment;
import Enchantments.ChippingEnchantment;
import Enchantments.ConfusionEnchantment;
import Enchantments.CounterEnchantment;
import Enchantments.DamagecontrolEnchantment;
import Enchantments.ExperienceEnchantment;
import Enchantments.HarmfulEnchantment;
import Enchantments.HasteEnchantment;
import Enchantments.HeavyEnchantment;
import Enchantments.LeechEnchantment;
import Enchantments.LuckEnchantment;
import Enchantments.LumberingEnchantment;
import Enchantments.ObliterateEnchantment;
import Enchantments.ParalysisEnchantment;
import Enchantments.SaturationEnchantment;
import Enchantments.SmeltingEnchantment;
import Enchantments.TimberEnchantment;
import Enchantments.WhirlwindEnchantment;
import Enchantments.WrathEnchantment;

import Menu.EventsClass;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Apart from onEnable and onDisable, the class is mostly a holder of public static state, so any
 * class can reach the enchantment instances, the drop chances and the running plugin without a
 * reference to it.
 */
public final class Plugin extends JavaPlugin implements Listener {
    //commands
    private Commands commands = new Commands();
    //general
    private static Plugin plugin = null;
    //enchantment lists
    public static ArrayList<Enchantment> custom_enchants = new ArrayList<>();
    //enchant instances
    public static ObliterateEnchantment obliterateEnchantment;
    /**
     * Each enchantment field stays null until onEnable assigns it, and keeps pointing at the same
     * object afterwards; the instances in custom_enchants are these same objects.
     */
    public static ConfusionEnchantment confusionEnchantment;
    public static ExperienceEnchantment experienceEnchantment;
    public static HasteEnchantment hasteEnchantment;
    public static HeavyEnchantment heavyEnchantment;
    public static AbateEnchantment abateEnchantment;
    public static DamagecontrolEnchantment damagecontrolEnchantment;
    public static CounterEnchantment counterEnchantment;
    public static WrathEnchantment wrathEnchantment;
    public static LuckEnchantment luckEnchantment;
    public static LumberingEnchantment lumberingEnchantment;
    public static HarmfulEnchantment harmfulEnchantment;
    public static BunnyEnchantment bunnyEnchantment;
    public static WhirlwindEnchantment whirlwindEnchantment;
    public static ChippingEnchantment chippingEnchantment;
    public static ParalysisEnchantment paralysisEnchantment;
    public static SmeltingEnchantment smeltingEnchantment;
    public static TimberEnchantment timberEnchantment;
    public static LeechEnchantment leechEnchantment;
    public static SaturationEnchantment saturationEnchantment;
    public static BleedingEnchantment bleedingEnchantment;
    //essence drop chances
    public static int commondrop = 0;
    /**
     * Drop chances are the n of a 1-in-n roll in Resources; for example a value of 50 means one
     * block break in 50 on average yields that essence. They stay 0 until onEnable parses the
     * config, and a 0 reaching Resources makes its roll throw.
     */
    public static int uncommondrop = 0;
    public static int raredrop = 0;
    public static int epicdrop = 0;
    public static int legendarydrop = 0;
    public static int mythicdrop = 0;
    public static int ascendeddrop = 0;
    //mob essence drop chances
    public static int commonmobdrop = 0;
    /**
     * The entity chances come from the keys with the entity prefix and feed the damage handler in
     * Resources, separate from the block values above.
     */
    public static int uncommonmobdrop = 0;
    public static int raremobdrop = 0;
    public static int epicmobdrop = 0;
    public static int legendarymobdrop = 0;
    public static int mythicmobdrop = 0;
    public static int ascendedmobdrop = 0;

    /**
     * The order of the steps matters: chances are parsed before Resources is constructed, the
     * plugin instance is stored before the enchantments are built, and every enchantment is
     * registered with Bukkit before it is listed and given its listener.
     */
    @Override
    public void onEnable(){
        //config
        this.saveDefaultConfig();
        // getCommand returns null when the name in commands.cmd1 is not declared in the plugin
        // description, and setExecutor then throws, ending onEnable before any config value is
        // read.
        getCommand(commands.cmd1).setExecutor(commands);
        // Each value is read as a string and parsed with Integer.valueOf, so a config entry of 10
        // becomes 10, while text such as 10% or a missing entry with no default throws and stops
        // onEnable before any enchantment exists.
        commondrop = Integer.valueOf(this.getConfig().getString("commonessencedropchance"));
        uncommondrop = Integer.valueOf(this.getConfig().getString("uncommonessencedropchance"));
        raredrop = Integer.valueOf(this.getConfig().getString("rareessencedropchance"));
        epicdrop = Integer.valueOf(this.getConfig().getString("epicessencedropchance"));
        legendarydrop = Integer.valueOf(this.getConfig().getString("legendaryessencedropchance"));
        mythicdrop = Integer.valueOf(this.getConfig().getString("mythicessencedropchance"));
        ascendeddrop = Integer.valueOf(this.getConfig().getString("ascendedessencedropchance"));

        commonmobdrop = Integer.valueOf(this.getConfig().getString("entitycommonessencedropchance"));
        uncommonmobdrop = Integer.valueOf(this.getConfig().getString("entityuncommonessencedropchance"));
        raremobdrop = Integer.valueOf(this.getConfig().getString("entityrareessencedropchance"));
        epicmobdrop = Integer.valueOf(this.getConfig().getString("entityepicessencedropchance"));
        legendarymobdrop = Integer.valueOf(this.getConfig().getString("entitylegendaryessencedropchance"));
        mythicmobdrop = Integer.valueOf(this.getConfig().getString("entitymythicessencedropchance"));
        ascendedmobdrop = Integer.valueOf(this.getConfig().getString("entityascendedessencedropchance"));
        // Stored only after all fourteen values parse, so getPlugin returns null if parsing
        // failed; it is set before the enchantments are constructed, so their construction can
        // already reach it.
        plugin = this;
        //enchants
        obliterateEnchantment = new ObliterateEnchantment("obliterate");
        // Each enchantment is registered right after it is built. A registration error is printed,
        // not thrown, so the instance is still added to custom_enchants and still gets its
        // listener below.
        registerEnchantment(obliterateEnchantment);
        confusionEnchantment = new ConfusionEnchantment("confusion");
        registerEnchantment(confusionEnchantment);
        experienceEnchantment = new ExperienceEnchantment("experience");
        registerEnchantment(experienceEnchantment);
        hasteEnchantment = new HasteEnchantment("haste");
        registerEnchantment(hasteEnchantment);
        heavyEnchantment = new HeavyEnchantment("heavy");
        registerEnchantment(heavyEnchantment);
        abateEnchantment = new AbateEnchantment("abate");
        registerEnchantment(abateEnchantment);
        damagecontrolEnchantment = new DamagecontrolEnchantment("damagecontrol");
        registerEnchantment(damagecontrolEnchantment);
        counterEnchantment = new CounterEnchantment("counter");
        registerEnchantment(counterEnchantment);
        wrathEnchantment = new WrathEnchantment("wrath");
        registerEnchantment(wrathEnchantment);
        luckEnchantment = new LuckEnchantment("luck");
        registerEnchantment(luckEnchantment);
        lumberingEnchantment = new LumberingEnchantment("lumbering");
        registerEnchantment(lumberingEnchantment);
        harmfulEnchantment = new HarmfulEnchantment("harmful");
        registerEnchantment(harmfulEnchantment);
        bunnyEnchantment = new BunnyEnchantment("bunny");
        registerEnchantment(bunnyEnchantment);
        whirlwindEnchantment = new WhirlwindEnchantment("whirlwind");
        registerEnchantment(whirlwindEnchantment);
        chippingEnchantment = new ChippingEnchantment("chipping");
        registerEnchantment(chippingEnchantment);
        paralysisEnchantment = new ParalysisEnchantment("paralysis");
        registerEnchantment(paralysisEnchantment);
        smeltingEnchantment = new SmeltingEnchantment("smelting");
        registerEnchantment(smeltingEnchantment);
        timberEnchantment = new TimberEnchantment("timber");
        registerEnchantment(timberEnchantment);
        leechEnchantment = new LeechEnchantment("leech");
        registerEnchantment(leechEnchantment);
        saturationEnchantment = new SaturationEnchantment("saturation");
        registerEnchantment(saturationEnchantment);
        bleedingEnchantment = new BleedingEnchantment("bleeding");
        registerEnchantment(bleedingEnchantment);
        //adding enchants to list
        custom_enchants.add(obliterateEnchantment);
        custom_enchants.add(confusionEnchantment);
        custom_enchants.add(experienceEnchantment);
        custom_enchants.add(hasteEnchantment);
        custom_enchants.add(heavyEnchantment);
        custom_enchants.add(abateEnchantment);
        custom_enchants.add(damagecontrolEnchantment);
        custom_enchants.add(counterEnchantment);
        custom_enchants.add(wrathEnchantment);
        custom_enchants.add(luckEnchantment);
        custom_enchants.add(lumberingEnchantment);
        custom_enchants.add(harmfulEnchantment);
        custom_enchants.add(bunnyEnchantment);
        custom_enchants.add(whirlwindEnchantment);
        custom_enchants.add(chippingEnchantment);
        custom_enchants.add(paralysisEnchantment);
        custom_enchants.add(smeltingEnchantment);
        custom_enchants.add(timberEnchantment);
        custom_enchants.add(leechEnchantment);
        custom_enchants.add(saturationEnchantment);
        custom_enchants.add(bleedingEnchantment);
        //listeners
        this.getServer().getPluginManager().registerEvents(new EventsClass(),this);
        this.getServer().getPluginManager().registerEvents(new Resources(),this);
        // Each enchantment object is also passed as a Listener, so its event handlers become
        // active from this point, after it has already been registered as an enchantment.
        this.getServer().getPluginManager().registerEvents(obliterateEnchantment,this);
        this.getServer().getPluginManager().registerEvents(confusionEnchantment,this);
        this.getServer().getPluginManager().registerEvents(experienceEnchantment,this);
        this.getServer().getPluginManager().registerEvents(hasteEnchantment,this);
        this.getServer().getPluginManager().registerEvents(heavyEnchantment,this);
        this.getServer().getPluginManager().registerEvents(abateEnchantment,this);
        this.getServer().getPluginManager().registerEvents(damagecontrolEnchantment,this);
        this.getServer().getPluginManager().registerEvents(counterEnchantment,this);
        this.getServer().getPluginManager().registerEvents(wrathEnchantment,this);
        this.getServer().getPluginManager().registerEvents(luckEnchantment,this);
        this.getServer().getPluginManager().registerEvents(lumberingEnchantment,this);
        this.getServer().getPluginManager().registerEvents(harmfulEnchantment,this);
        this.getServer().getPluginManager().registerEvents(bunnyEnchantment,this);
        this.getServer().getPluginManager().registerEvents(whirlwindEnchantment,this);
        this.getServer().getPluginManager().registerEvents(chippingEnchantment,this);
        this.getServer().getPluginManager().registerEvents(paralysisEnchantment,this);
        this.getServer().getPluginManager().registerEvents(smeltingEnchantment,this);
        this.getServer().getPluginManager().registerEvents(timberEnchantment,this);
        this.getServer().getPluginManager().registerEvents(leechEnchantment,this);
        this.getServer().getPluginManager().registerEvents(saturationEnchantment,this);
        this.getServer().getPluginManager().registerEvents(bleedingEnchantment,this);
    }

    /**
     * Removes the custom enchantments from Bukkit's static byKey and byName maps by reflection, so
     * a later enable can register the same keys and names again. Enchantment.registerEnchantment
     * rejects a key or a name that is already present. Any reflection failure is swallowed, and the
     * entries stay in place.
     */
    public void onDisable(){
        //remove enchantments
        try {
            Field keyField = Enchantment.class.getDeclaredField("byKey");
            keyField.setAccessible(true);
            // Both maps are read with a null receiver because the fields are static; the cast
            // checks only for HashMap, so a different map type fails here rather than during
            // removal.
            HashMap<NamespacedKey, Enchantment> byKey = (HashMap<NamespacedKey, Enchantment>)keyField.get(null);
            Field nameField = Enchantment.class.getDeclaredField("byName");
            nameField.setAccessible(true);
            HashMap<String, Enchantment> byName = (HashMap<String, Enchantment>)nameField.get(null);

            // Only enchantments in custom_enchants are removed. One that is registered but never
            // added to the list stays in the maps after disable.
            for (Enchantment enchantment : custom_enchants){
                // Each entry is removed by the enchantment's own getKey and getName, so the
                // removal matches only while those return the same values they had at
                // registration.
                if (byKey.containsKey(enchantment.getKey())){
                    byKey.remove(enchantment.getKey());
                }
                if (byName.containsKey(enchantment.getName())){
                    byName.remove(enchantment.getName());
                }
            }
        }
        catch(Exception ignored){
        }
    }
    /**
     * Returns null until onEnable reaches the assignment after config parsing.
     */
    public static Plugin getPlugin(){
        return plugin;
    }
    //register enchantment method
    public static void registerEnchantment(Enchantment enchantment){
        // Enchantment.registerEnchantment refuses new entries while the static acceptingNew flag
        // is false, so the flag is forced to true first; it is never set back to false here.
        try{
            Field f = Enchantment.class.getDeclaredField("acceptingNew");
            f.setAccessible(true);
            f.set(null, true);
            Enchantment.registerEnchantment(enchantment);
        }
        catch (Exception ex){
            // Any failure, including a key or name that is already registered, is only printed;
            // the caller carries on as if registration had succeeded.
            ex.printStackTrace();
        }
    }
}
