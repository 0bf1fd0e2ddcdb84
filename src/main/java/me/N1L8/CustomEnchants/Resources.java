/*
 * Drops dye-based essence items while players break blocks or entities damage each other. Each
 * event rolls seven independent chances, one per tier, against the n values copied from Plugin at
 * construction. Every tier whose roll hits gets its shared static item stack relabelled and
 * dropped at the block or the damaged entity. The two handlers share one Random, one scratch lore
 * list and the same seven static stacks and metas.
 */
package me.N1L8.CustomEnchants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Plugin constructs a single instance and registers it for events; its chance fields are per
 * instance, but the item stacks and metas are static and shared.
 */
public class Resources implements Listener {
    //essence items
    List<String> resourcelore = new ArrayList<>();
    /**
     * One stack of one item per tier, each a different dye; its meta is fetched once at class load
     * and rewritten with the same name and lore before every drop, so the stack carries them
     * whenever it is dropped.
     */
    public static ItemStack commonessence = new ItemStack(Material.GRAY_DYE,1);
    public static ItemMeta commonessencemeta = commonessence.getItemMeta();
    public static ItemStack uncommonessence = new ItemStack(Material.GREEN_DYE,1);
    public static ItemMeta uncommonessencemeta = uncommonessence.getItemMeta();
    public static ItemStack rareessence = new ItemStack(Material.BLUE_DYE,1);
    public static ItemMeta rareessencemeta = rareessence.getItemMeta();
    public static ItemStack epicessence = new ItemStack(Material.PURPLE_DYE,1);
    public static ItemMeta epicessencemeta = epicessence.getItemMeta();
    public static ItemStack legendaryessence = new ItemStack(Material.YELLOW_DYE,1);
    public static ItemMeta legendaryessencemeta = legendaryessence.getItemMeta();
    public static ItemStack mythicessence = new ItemStack(Material.RED_DYE,1);
    public static ItemMeta mythicessencemeta = mythicessence.getItemMeta();
    public static ItemStack ascendedessence = new ItemStack(Material.WHITE_DYE,1);
    public static ItemMeta ascendedessencemeta = ascendedessence.getItemMeta();
    //drop chances
    public int commondrop = Plugin.commondrop;
    /**
     * These copies are taken once, when the instance is built; a later change to the static values
     * in Plugin does not reach this listener. With Plugin.commondrop at 0 at that moment, the
     * first block break would throw in nextInt.
     */
    public int uncommondrop = Plugin.uncommondrop;
    public int raredrop = Plugin.raredrop;
    public int epicdrop = Plugin.epicdrop;
    public int legendarydrop = Plugin.legendarydrop;
    public int mythicdrop = Plugin.mythicdrop;
    public int ascendeddrop = Plugin.ascendeddrop;
    //entity chances
    public int commonmobdrop = Plugin.commonmobdrop;
    /**
     * The entity chances follow the same copy-once rule and feed only onEntityDamage.
     */
    public int uncommonmobdrop = Plugin.uncommonmobdrop;
    public int raremobdrop = Plugin.raremobdrop;
    public int epicmobdrop = Plugin.epicmobdrop;
    public int legendarymobdrop = Plugin.legendarymobdrop;
    public int mythicmobdrop = Plugin.mythicmobdrop;
    public int ascendedmobdrop = Plugin.ascendedmobdrop;


    /**
     * One generator serves every roll in both handlers, so the seven rolls of one event are
     * consecutive draws from the same sequence.
     */
    Random rand = new Random();

    /**
     * Each tier rolls nextInt(n) + 1, which gives 1 to n, and drops when the roll equals round(n *
     * 0.5). That makes the chance 1 in n. For n = 10 the target is 5. For n = 3 the target is
     * round(1.5) = 2. For n = 1 the target is 1, so every break drops. A break that another
     * listener cancelled drops nothing. An n of 0 or less makes nextInt throw, and the handler
     * fails before any drop.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event){
        //resource drop
            //chance
        int commonchance = rand.nextInt(commondrop) + 1;
        // All seven rolls are drawn before any check, and the tiers never exclude each other, so
        // one break can drop several essences; with common at 10 and uncommon at 20, both drop
        // together about once in 200 breaks.
        int uncommonchance = rand.nextInt(uncommondrop) + 1;
        int rarechance = rand.nextInt(raredrop) + 1;
        int epicchance = rand.nextInt(epicdrop) + 1;
        int legendarychance = rand.nextInt(legendarydrop) + 1;
        int mythicchance = rand.nextInt(mythicdrop) + 1;
        int ascendedchance = rand.nextInt(ascendeddrop) + 1;
        //drop
           //common
        if (commonchance == Math.round(commondrop*0.5)){
            // resourcelore is a scratch list shared by every tier and both handlers: it is filled
            // with one line, handed to setLore, then cleared, so the next tier starts from an
            // empty list instead of stacking lore lines from earlier drops.
            resourcelore.add(ChatColor.WHITE + "Used for common enchantments");
            commonessencemeta.setLore(resourcelore);
            commonessencemeta.setDisplayName(ChatColor.GRAY + "Common essence");
            // The edited meta only shows on the item once written back with setItemMeta, which is
            // why this comes before the drop call.
            commonessence.setItemMeta(commonessencemeta);
            resourcelore.clear();
            // The essence lands at the broken block's location in the breaking player's world;
            // dropItemNaturally adds a small random offset.
            event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(), commonessence);
        }
        //uncommon
        if (uncommonchance == Math.round(uncommondrop*0.5)){
            // Each remaining tier repeats the same four steps with its own meta, colour and text;
            // keep the clear after setLore when adding a tier, or lore lines carry over into the
            // next one.
            resourcelore.add(ChatColor.WHITE + "Used for uncommon enchantments");
            uncommonessencemeta.setLore(resourcelore);
            uncommonessencemeta.setDisplayName(ChatColor.GREEN + "Uncommon essence");
            uncommonessence.setItemMeta(uncommonessencemeta);
            resourcelore.clear();
            event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(),uncommonessence);
        }
        //rare
        if (rarechance == Math.round(raredrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for rare enchantments");
            rareessencemeta.setLore(resourcelore);
            rareessencemeta.setDisplayName(ChatColor.BLUE + "Rare essence");
            rareessence.setItemMeta(rareessencemeta);
            resourcelore.clear();
            event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(),rareessence);
        }
        //epic
        if (epicchance == Math.round(epicdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for epic enchantments");
            epicessencemeta.setLore(resourcelore);
            // The epic name uses DARK_PURPLE, matching the purple dye chosen for its stack.
            epicessencemeta.setDisplayName(ChatColor.DARK_PURPLE + "Epic essence");
            epicessence.setItemMeta(epicessencemeta);
            resourcelore.clear();
            event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(),epicessence);
        }
        //legendary
        if (legendarychance == Math.round(legendarydrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for legendary enchantments");
            legendaryessencemeta.setLore(resourcelore);
            legendaryessencemeta.setDisplayName(ChatColor.GOLD + "Legendary essence");
            legendaryessence.setItemMeta(legendaryessencemeta);
            resourcelore.clear();
            event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(),legendaryessence);
        }
        //mythic
        if (mythicchance == Math.round(mythicdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for mythic enchantments");
            mythicessencemeta.setLore(resourcelore);
            mythicessencemeta.setDisplayName(ChatColor.RED + "Mythic essence");
            mythicessence.setItemMeta(mythicessencemeta);
            resourcelore.clear();
            event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(),mythicessence);
        }
        //ascended
        if (ascendedchance == Math.round(ascendeddrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for ascended enchantments");
            ascendedessencemeta.setLore(resourcelore);
            // Ascended uses WHITE for the name as well as the lore line, and white dye for its
            // stack.
            ascendedessencemeta.setDisplayName(ChatColor.WHITE + "Ascended essence");
            ascendedessence.setItemMeta(ascendedessencemeta);
            resourcelore.clear();
            event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(),ascendedessence);
        }
    }
    /**
     * Uses the same roll as block breaking, but with the entity chances. It fires on every hit
     * between entities that is not cancelled, not only on death, and for any damager, not only
     * players.
     */
    @EventHandler(ignoreCancelled = true)
    public void onEntityDamage(EntityDamageByEntityEvent event){
        //resource drop
        //chance
        int commonchance = rand.nextInt(commonmobdrop) + 1;
        // These rolls use the entity chances; as with blocks, all seven are drawn first and
        // several tiers can drop from a single hit.
        int uncommonchance = rand.nextInt(uncommonmobdrop) + 1;
        int rarechance = rand.nextInt(raremobdrop) + 1;
        int epicchance = rand.nextInt(epicmobdrop) + 1;
        int legendarychance = rand.nextInt(legendarymobdrop) + 1;
        int mythicchance = rand.nextInt(mythicmobdrop) + 1;
        int ascendedchance = rand.nextInt(ascendedmobdrop) + 1;
        //drop
        //common
        if (commonchance == Math.round(commonmobdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for common enchantments");
            commonessencemeta.setLore(resourcelore);
            commonessencemeta.setDisplayName(ChatColor.GRAY + "Common essence");
            commonessence.setItemMeta(commonessencemeta);
            resourcelore.clear();
            // The essence is placed at the damaged entity's location; the world object is taken
            // from the damager, not from the damaged entity.
            event.getDamager().getWorld().dropItemNaturally(event.getEntity().getLocation(), commonessence);
        }
        //uncommon
        if (uncommonchance == Math.round(uncommonmobdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for uncommon enchantments");
            uncommonessencemeta.setLore(resourcelore);
            uncommonessencemeta.setDisplayName(ChatColor.GREEN + "Uncommon essence");
            uncommonessence.setItemMeta(uncommonessencemeta);
            resourcelore.clear();
            event.getDamager().getWorld().dropItemNaturally(event.getEntity().getLocation(),uncommonessence);
        }
        //rare
        if (rarechance == Math.round(raremobdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for rare enchantments");
            rareessencemeta.setLore(resourcelore);
            rareessencemeta.setDisplayName(ChatColor.BLUE + "Rare essence");
            rareessence.setItemMeta(rareessencemeta);
            resourcelore.clear();
            event.getDamager().getWorld().dropItemNaturally(event.getEntity().getLocation(),rareessence);
        }
        //epic
        if (epicchance == Math.round(epicmobdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for epic enchantments");
            epicessencemeta.setLore(resourcelore);
            epicessencemeta.setDisplayName(ChatColor.DARK_PURPLE + "Epic essence");
            epicessence.setItemMeta(epicessencemeta);
            resourcelore.clear();
            event.getDamager().getWorld().dropItemNaturally(event.getEntity().getLocation(),epicessence);
        }
        //legendary
        if (legendarychance == Math.round(legendarymobdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for legendary enchantments");
            legendaryessencemeta.setLore(resourcelore);
            legendaryessencemeta.setDisplayName(ChatColor.GOLD + "Legendary essence");
            legendaryessence.setItemMeta(legendaryessencemeta);
            resourcelore.clear();
            event.getDamager().getWorld().dropItemNaturally(event.getEntity().getLocation(),legendaryessence);
        }
        //mythic
        if (mythicchance == Math.round(mythicmobdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for mythic enchantments");
            mythicessencemeta.setLore(resourcelore);
            mythicessencemeta.setDisplayName(ChatColor.RED + "Mythic essence");
            mythicessence.setItemMeta(mythicessencemeta);
            resourcelore.clear();
            event.getDamager().getWorld().dropItemNaturally(event.getEntity().getLocation(),mythicessence);
        }
        //ascended
        if (ascendedchance == Math.round(ascendedmobdrop*0.5)){
            resourcelore.add(ChatColor.WHITE + "Used for ascended enchantments");
            ascendedessencemeta.setLore(resourcelore);
            ascendedessencemeta.setDisplayName(ChatColor.WHITE + "Ascended essence");
            ascendedessence.setItemMeta(ascendedessencemeta);
            resourcelore.clear();
            // Repeated hits on one entity each roll afresh, so its total yield grows with the
            // number of hits it takes.
            event.getDamager().getWorld().dropItemNaturally(event.getEntity().getLocation(),ascendedessence);
        }
    }
}
