/*
 * Heals an attacking player by chance when the item in their main hand carries this enchantment.
 * The enchant level sets both the odds and the size of the heal through one derived value, level,
 * which picks the heal from a fixed table.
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

public class LeechEnchantment extends Enchantment implements Listener {
    public LeechEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }
    /**
     * Only the attacker is examined; the victim can be any entity, and hits already cancelled are
     * skipped.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a damager and if they are a player or not 
        if(event.getDamager() instanceof Entity && event.getDamager() instanceof Player) {
            Player player = (Player) event.getDamager();
            Random rand = new Random(); // generating random numbers
            if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
            .containsKey(Enchantment.getByKey(Plugin.leechEnchantment.getKey()))) {
                int level = 10 - player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.leechEnchantment);
                // nextInt(level) gives 0 to level - 1, so matching 2 is a one-in-level chance: one
                // in 9 at enchant level 1, one in 5 at level 5.
                int chance = rand.nextInt(level);

                // 1 in level chance to heal
                if (chance == 2) {
                    // The checks below are not chained with else, but each compares against a
                    // different value, so at most one assigns; a level outside 5 to 9 leaves regen
                    // at 0.0 and the heal adds nothing.
                    Double regen = 0.0; 
                    
                    // amount healed for each enchant level: level holds 9 at enchant level 1
                    // down to 5 at enchant level 5
                    if (level == 9){
                        regen = 0.5;
                    } if (level == 8){
                        regen = 0.8;
                    } if (level == 7){
                        // Example: enchant level 3 gives level 7, a one-in-7 chance of healing
                        // 1.2.
                        regen = 1.2;
                    } if (level == 6 ){
                        regen = 1.5;
                    } if (level == 5){
                        regen = 1.8;
                    }

                    // Capped at maximum health, so a player at 19.5 of 20 gains only 0.5.
                    player.setHealth(Math.min(player.getHealth() + regen, player.getMaxHealth()));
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
        return 5;
    }

    @Override
    public String getName() {
        return "leech";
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
