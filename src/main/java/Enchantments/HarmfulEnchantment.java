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

/**
 * Weapon enchant: a player hitting a living entity with it in the main hand sometimes deals more
 * damage, at a cost to the weapon and to the player's own health.
 */
public class HarmfulEnchantment extends Enchantment implements Listener {
    public HarmfulEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a player hitting a living entity
        if (event.getDamager() instanceof Player && event.getEntity() instanceof LivingEntity) {
            Player player = (Player) event.getDamager();
            Random rand = new Random(); // generating random numbers
            ItemStack weapon = player.getEquipment().getItemInMainHand();
            if (weapon != null && weapon.getEnchantments().containsKey(Enchantment.getByKey(Plugin.harmfulEnchantment.getKey()))) {
                int level = weapon.getItemMeta().getEnchantLevel(Plugin.harmfulEnchantment);
                // 1 in (10 - level) chance of a harmful hit
                if (rand.nextInt(10 - level) == 0) {
                    // one more damage for each level
                    event.setDamage(event.getDamage() + level);
                    // the weapon wears 5 more and the player loses 1 health, not below 0
                    weapon.setDurability((short) (weapon.getDurability() + 5));
                    player.setHealth(Math.max(0.0, player.getHealth() - 1));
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
        return "harmful";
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
