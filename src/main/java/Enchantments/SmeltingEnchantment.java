/*
 * Replaces the normal drops of iron and gold ore, when broken with a main-hand item carrying this
 * enchantment, with the matching ingot, sometimes dropped two or three times. Two rolls are made
 * before the block type is checked and are shared by both ore branches. Other block types keep
 * their normal drops.
 */
package Enchantments;

import java.util.Random;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class SmeltingEnchantment extends Enchantment implements Listener {
    public SmeltingEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

     
    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event){
        Player player = event.getPlayer();
        Random rand = new Random();

        if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments().containsKey(Enchantment.getByKey(Plugin.smeltingEnchantment.getKey()))) {
			// higher enchant levels make the range smaller
            int level = 6 - player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.smeltingEnchantment);
            // The bound is 5 at level 1, 4 at level 2 and 3 at the maximum level 3.
            int chance = rand.nextInt(level); // random roll for a second drop
            // Both rolls run 0 to level - 1. Only level 3 passes the extra-drop check below, and
            // there each roll is one in 3, so a second ingot comes one time in 3 and a third one
            // time in 9.
            int chance1 = rand.nextInt(level); // random roll for a third drop
            // iron portion
            if(event.getBlock().getType()==Material.IRON_ORE){
                // Turning off the block's own drops keeps the raw ore from dropping beside the
                // ingot.
                event.setDropItems(false);
                ItemStack iron = new ItemStack(Material.IRON_INGOT);
                // One ingot always drops here; the extra drops need an enchant level above 2, so
                // levels 1 and 2 always give exactly one.
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), iron);
                //get it twice
                if(chance ==2 && player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.smeltingEnchantment)>2){ 
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), iron);
                    // Checked only after the second drop, so a third ingot never comes without a
                    // second.
                    if(chance1==1){
                        // get it thrice
                        event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), iron);
                    }
                }
            } // gold portion
            // Same logic as the iron branch, with gold ore giving gold ingots.
            if(event.getBlock().getType()==Material.GOLD_ORE){
                event.setDropItems(false);
                ItemStack gold = new ItemStack(Material.GOLD_INGOT);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), gold);
                //get it twice
                if(chance ==2 && player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.smeltingEnchantment)>2){
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), gold);
                    //get it thrice
                    if(chance1==1){
                        event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), gold);
                    }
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
        return EnchantmentTarget.TOOL;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    @Override
    public String getName() {
        return "smelting";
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
