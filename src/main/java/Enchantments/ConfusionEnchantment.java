/*
 * Gives a player's helmet a chance to daze any living entity that hits them. On each damage event
 * it checks that the victim is a player and the damager is living, reads the helmet's enchant
 * level, and rolls a chance that grows with that level. On a hit the attacker, not the wearer,
 * gets Nausea.
 */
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
 * Helmet enchant: a living entity that hits a player wearing it sometimes gets nausea.
 */
public class ConfusionEnchantment extends Enchantment implements Listener {
    public ConfusionEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    /**
     * With ignoreCancelled, hits already cancelled by an earlier listener never reach this
     * handler, so they give no nausea.
     */
    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a living entity hitting a player
        if (event.getDamager() instanceof LivingEntity && event.getEntity() instanceof Player) {
            // The helmet is read from the victim, the entity being hit, because the enchant
            // defends its wearer.
            Player player = (Player) event.getEntity();
            Random rand = new Random(); // generating random numbers
            if (player.getEquipment().getHelmet() != null && player.getEquipment().getHelmet().getEnchantments()
            .containsKey(Enchantment.getByKey(Plugin.confusionEnchantment.getKey()))) {
                // Levels 1 to 3 give nextInt bounds of 9, 8 and 7, so the chance is 1 in 9 at
                // level 1 and 1 in 7 at level 3. nextInt needs a positive bound, so this holds
                // only for levels below 10. Only the chance depends on the level; the duration and
                // strength of the nausea stay the same.
                int level = player.getEquipment().getHelmet().getItemMeta().getEnchantLevel(Plugin.confusionEnchantment);
                // 1 in (10 - level) chance to confuse the attacker
                if (rand.nextInt(10 - level) == 0) {
                    // nausea for 100 ticks, five seconds
                    ((LivingEntity) event.getDamager()).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 0));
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
        // Head armour matches the slot that onPlayerHit reads the enchant from.
        return EnchantmentTarget.ARMOR_HEAD;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    @Override
    public String getName() {
        return "confusion";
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
