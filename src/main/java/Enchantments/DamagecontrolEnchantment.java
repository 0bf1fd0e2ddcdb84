/*
 * Gives a player wearing armor with this enchantment a chance to have incoming damage of any cause
 * set to zero. The chestplate, helmet, boots and leggings are each checked in turn, and every
 * enchanted piece makes its own roll from one shared Random, so wearing more pieces raises the
 * odds. Any single success zeroes the damage, and later rolls cannot restore it. Higher enchant
 * levels shrink the roll range.
 */
package Enchantments;

import java.util.Random;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class DamagecontrolEnchantment extends Enchantment implements Listener {

    public DamagecontrolEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }
    
    /**
     * Not marked ignoreCancelled, so it also runs on events another listener has already
     * cancelled.
     */
    @EventHandler
    public void onPlayerHit(EntityDamageEvent event){
        Random rand = new Random();
        // entity being hurt
        if(event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            // test if enchanted
            if (player.getEquipment().getChestplate() != null && player.getEquipment().getChestplate().getEnchantments().containsKey(Enchantment.getByKey(Plugin.damagecontrolEnchantment.getKey()))) {
                // higher enchant levels make the range smaller
                int level = 20 - player.getEquipment().getChestplate().getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment);
                // The bound is 19 at enchant level 1 and 15 at the maximum level 5, keeping
                // nextInt's argument positive; the roll then runs 1 to that bound.
                int chance = rand.nextInt(level) + 1; // random roll for negating the damage
                // Matching 5 is a one-in-19 chance at level 1 and one-in-15 at level 5.
                if(chance ==5){
                    event.setDamage(0);
                }
                
            }
            // The same roll is repeated for the helmet; with two level-5 pieces the damage
            // survives both rolls 14/15 × 14/15 of the time, roughly 87 percent.
            if (player.getEquipment().getHelmet() != null && player.getEquipment().getHelmet().getEnchantments().containsKey(Enchantment.getByKey(Plugin.damagecontrolEnchantment.getKey()))) {
                // higher enchant levels make the range smaller
                int level = 20 - player.getEquipment().getHelmet().getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment);
                int chance = rand.nextInt(level) + 1; // random roll for negating the damage
                if(chance ==5){
                    event.setDamage(0);
                }
                
            }
            if (player.getEquipment().getBoots() != null && player.getEquipment().getBoots().getEnchantments().containsKey(Enchantment.getByKey(Plugin.damagecontrolEnchantment.getKey()))) {
                // higher enchant levels make the range smaller
                int level = 20 - player.getEquipment().getBoots().getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment);
                int chance = rand.nextInt(level) + 1; // random roll for negating the damage
                if(chance ==5){
                    event.setDamage(0);
                }
                
            }
            if (player.getEquipment().getLeggings() != null && player.getEquipment().getLeggings().getEnchantments().containsKey(Enchantment.getByKey(Plugin.damagecontrolEnchantment.getKey()))) {
                // higher enchant levels make the range smaller
                int level = 20 - player.getEquipment().getLeggings().getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment);
                int chance = rand.nextInt(level) + 1; // random roll for negating the damage
                if(chance ==5){
                    event.setDamage(0);
                }
                
            }
        }
    }

    // ------------------------- Other Methods ---------------------------------
    @Override
    public boolean canEnchantItem(ItemStack item) {
        return true;
    }

    @Override
    public boolean conflictsWith(Enchantment other) {
        return false;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        // Armor is the target, though canEnchantItem still accepts any item.
        return EnchantmentTarget.ARMOR;
    }

    @Override
    public int getMaxLevel() {
        // Five levels, which keeps the 20-minus-level bound in the handler between 15 and 19.
        return 5;
    }

    @Override
    public String getName() {
        return "damagecontrol";
    }

    @Override
    public int getStartLevel() {
        return 1;
    }

    @Override
    public boolean isCursed() {
        return false;
    }

    @Override
    public boolean isTreasure() {
        return false;
    }
    

}
