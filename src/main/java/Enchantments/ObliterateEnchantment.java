package Enchantments;

import java.util.Random;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Weapon enchant: a player hitting a living entity with it in the main hand sometimes knocks the
 * entity far away, harder at higher levels.
 */
public class ObliterateEnchantment extends Enchantment implements Listener {
    public ObliterateEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a player hitting a living entity
        if (event.getDamager() instanceof Player && event.getEntity() instanceof LivingEntity) {
            Player player = (Player) event.getDamager();
            Random rand = new Random(); // generating random numbers
            if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
            .containsKey(Enchantment.getByKey(Plugin.obliterateEnchantment.getKey()))) {
                int level = player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.obliterateEnchantment);
                // 1 in (20 - level) chance to knock the entity away
                if (rand.nextInt(20 - level) == 0) {
                    // the unit vector from the player to the entity, three times the level long
                    Vector away = event.getEntity().getLocation().toVector().subtract(player.getLocation().toVector()).normalize();
                    event.getEntity().setVelocity(away.multiply(3 * level));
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
        return 3;
    }

    @Override
    public String getName() {
        return "obliterate";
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
