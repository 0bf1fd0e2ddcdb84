/*
 * Makes breaking plain stone with a main-hand item carrying this enchantment occasionally drop one
 * extra ore or item. A roll whose range narrows with the enchant level decides whether anything
 * drops. A second roll chooses among six fixed stacks, and the chosen stack is dropped at the
 * broken block's location alongside the block's normal drops.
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

public class LuckEnchantment extends Enchantment implements Listener{
    public LuckEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event){
        Player player = event.getPlayer();
        Random rand = new Random();
        // Only Material.STONE qualifies; any other block type skips the whole bonus.
        if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments().containsKey(Enchantment.getByKey(Plugin.luckEnchantment.getKey())) && event.getBlock().getType()==Material.STONE) {
			// higher enchant levels make the range smaller
            int level = 30 - player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.luckEnchantment);
            // The bound is 29 at enchant level 1 and 23 at the maximum level 7, and the roll runs
            // from 1 up to it.
            int chance = rand.nextInt(level) + 1; // random roll for a bonus drop
            // Matching 12 is one in 29 at level 1 and one in 23 at level 7.
            if(chance ==12){ // 1 in level chance for a stone to drop a bonus item
                // Every value this can produce, 1 to 6, has a branch below, so the gray dye stack
                // is always replaced before the drop.
                int ore = rand.nextInt(6)+1; // randomly selects an ore or item
                // all possible items
                ItemStack item = new ItemStack(Material.GRAY_DYE,1);
                if (ore==1){ 
                    item = new ItemStack(Material.IRON_INGOT);
                }
                if (ore==2){
                    item = new ItemStack(Material.GOLD_INGOT);
                }
                if (ore==3){
                    item = new ItemStack(Material.DIAMOND);
                }
                if (ore==4){
                    // Lapis and redstone drop three at a time; the other four choices drop one.
                    item = new ItemStack(Material.LAPIS_LAZULI,3);
                }
                if (ore==5){
                    item = new ItemStack(Material.REDSTONE,3);
                }
                if (ore==6){
                    item = new ItemStack(Material.COAL);   
                }
                // drops the given item 
             event.getPlayer().getWorld().dropItemNaturally(event.getBlock().getLocation(), item);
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
        return 7;
    }

    @Override
    public String getName() {
        return "luck";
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
