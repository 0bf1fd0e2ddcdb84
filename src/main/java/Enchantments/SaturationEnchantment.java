/*
 * Restores food to an attacking player by chance when the item in their main hand carries this
 * enchantment. The enchant level only changes the odds; each success adds the same two food
 * points.
 */
package Enchantments;

import java.util.Random;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class SaturationEnchantment extends Enchantment implements Listener {
    public SaturationEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }
    /**
     * Only the attacker's held item is checked; the victim can be any entity, and
     * already-cancelled hits are skipped.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a damager and if they are a player or not 
        if(event.getDamager() instanceof Entity && event.getDamager() instanceof Player) {
            Player player = (Player) event.getDamager();
            Random rand = new Random(); // generating random numbers
            if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
            .containsKey(Enchantment.getByKey(Plugin.saturationEnchantment.getKey()))) {
                // The bound is 9 at enchant level 1 and 3 at the maximum level 7.
                int level = 10 - player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.saturationEnchantment);
                // The roll gives 0 to level - 1, so matching 2 below is a one-in-level chance: one
                // in 9 at level 1, one in 3 at level 7.
                int chance = rand.nextInt(level);

                // 1 in level chance to restore food
                if (chance == 2) {
                    // capped at 20, a full food bar
                    player.setFoodLevel(Math.min(player.getFoodLevel() + 2, 20));
                    
                    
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
        return EnchantmentTarget.WEAPON;
    }

    @Override
    public int getMaxLevel() {
        // Level 7 is the highest at which the bound, 3, still lets the roll reach 2.
        return 7;
    }

    @Override
    public String getName() {
        return "saturation";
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
