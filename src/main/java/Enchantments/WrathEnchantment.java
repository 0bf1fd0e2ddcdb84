package Enchantments;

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
 * Weapon enchant: a player hitting a living entity with it in the main hand deals more damage the
 * lower the player's health has fallen.
 */
public class WrathEnchantment extends Enchantment implements Listener {
    public WrathEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @EventHandler
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a player hitting a living entity
        if (event.getDamager() instanceof Player && event.getEntity() instanceof LivingEntity) {
            Player player = (Player) event.getDamager();
            if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
            .containsKey(Enchantment.getByKey(Plugin.wrathEnchantment.getKey()))) {
                int level = player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.wrathEnchantment);
                // the share of health lost: 0 at full health, nearly 1 close to death
                double lost = 1 - player.getHealth() / player.getMaxHealth();
                // up to 20% more damage for each level
                event.setDamage(event.getDamage() * (1 + 0.2 * level * lost));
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
        return "wrath";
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
