/*
 * Gives logs broken with an enchanted main-hand item a level-based chance to drop an extra log.
 * Each uncancelled BlockBreakEvent checks the held item for the enchant and the block's material
 * name for a _LOG suffix, then rolls. On success one more item of the block's own type is dropped
 * at the block, on top of its normal drop.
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
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Tool enchant: a log broken with it in the main hand sometimes drops one more log.
 */
public class LumberingEnchantment extends Enchantment implements Listener {
    public LumberingEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    /**
     * The block is still in place when this event runs, so its type and location can be read
     * before it turns to air.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        Random rand = new Random();
        // Logs are found by material name, so any type whose name ends in _LOG passes, and wood
        // blocks whose names end in anything else do not.
        if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments().containsKey(Enchantment.getByKey(Plugin.lumberingEnchantment.getKey())) && event.getBlock().getType().name().endsWith("_LOG")) {
            // Levels 1 to 5 give nextInt bounds from 9 down to 5, so the chance is 1 in 9 at level
            // 1 and 1 in 5 at level 5.
            int level = player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.lumberingEnchantment);
            // 1 in (10 - level) chance for a bonus log
            if (rand.nextInt(10 - level) == 0) {
                // one more item of the same log, on top of the block's own drop
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(event.getBlock().getType()));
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
        // The handler checks only the enchant and the block, not the kind of item that is held.
        return EnchantmentTarget.TOOL;
    }

    @Override
    public int getMaxLevel() {
        return 5;
    }

    @Override
    public String getName() {
        return "lumbering";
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
