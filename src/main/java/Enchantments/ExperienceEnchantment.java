/*
 * Awards bonus experience to a player who breaks a block while holding a main-hand item with this
 * enchantment. Each uncancelled break makes one roll whose range narrows as the enchant level
 * rises, and a success adds a flat amount of experience regardless of the block.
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

public class ExperienceEnchantment extends Enchantment implements Listener{
    public ExperienceEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    
    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event){
        Player player = event.getPlayer();
        Random rand = new Random();
        if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments().containsKey(Enchantment.getByKey(Plugin.experienceEnchantment.getKey()))) {
			// higher enchant levels make the range smaller
            int level = 20 - player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.experienceEnchantment);
            // The bound is 19 at level 1 and 15 at the maximum level 5, so the roll runs from 1 up
            // to that bound.
            int chance = rand.nextInt(level) + 1; // random roll for bonus experience
            // Matching 2 is one in 19 at level 1 and one in 15 at level 5; the level only changes
            // these odds, never the amount given.
            if(chance ==2){ // 1 in level chance to give bonus experience
                // giveExp adds experience points, not whole levels.
                player.giveExp(30);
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
        return 5;
    }

    @Override
    public String getName() {
        return "experience";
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
