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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Weapon enchant: a player hitting a living entity with it in the main hand sometimes slows the
 * entity down, more at higher levels.
 */
public class AbateEnchantment extends Enchantment implements Listener {
    public AbateEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a player hitting a living entity
        if (event.getDamager() instanceof Player && event.getEntity() instanceof LivingEntity) {
            Player player = (Player) event.getDamager();
            Random rand = new Random(); // generating random numbers
            if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
            .containsKey(Enchantment.getByKey(Plugin.abateEnchantment.getKey()))) {
                int level = player.getEquipment().getItemInMainHand().getItemMeta().getEnchantLevel(Plugin.abateEnchantment);
                // 1 in (10 - level) chance to slow the entity
                if (rand.nextInt(10 - level) == 0) {
                    // Slowness of the enchant level (amplifier level - 1) for 60 ticks
                    ((LivingEntity) event.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60, level - 1));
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
        return "abate";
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
