/*
 * Gives the victim of an entity attack a one-in-six chance to cancel the hit and regain half its
 * damage, when the item in their main hand carries this enchantment. The handler reads the damage
 * before zeroing it. The remaining overrides describe the enchantment to the server: any item is
 * accepted, it has no conflicts, it targets weapons and it has a single level.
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

public class CounterEnchantment extends Enchantment implements Listener{

    public CounterEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    /**
     * Runs only for hits not already cancelled. The attacker can be any entity, but the check is
     * on the victim's held item, not the attacker's.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a damager and if the entity being hit is a player
        if(event.getDamager() instanceof Entity && event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            Random rand = new Random(); // generating random numbers
            // nextInt(6) gives 0 to 5, so chance runs 1 to 6, and matching 3 happens once in six
            // rolls on average.
            int chance = rand.nextInt(6) + 1; // 1 in 6 chance 
            // Captured here because the damage is set to 0 below; a 10-damage hit that is
            // countered heals 5, capped at maximum health.
            Double damagetaken = event.getDamage(); 

            if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
                .containsKey(Enchantment.getByKey(Plugin.counterEnchantment.getKey())) && chance==3) { // negate the damage and heal the player 
                event.setDamage(0);
                player.setHealth(Math.min(player.getHealth() + (damagetaken * 0.5), player.getMaxHealth()));
                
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
        return 1;
    }

    @Override
    public String getName() {
        return "counter";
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
