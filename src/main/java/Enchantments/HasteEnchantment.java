package Enchantments;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Tool enchant: a player who starts mining with it in the main hand gets Haste I.
 */
public class HasteEnchantment extends Enchantment implements Listener {
    public HasteEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    /**
     * There is no ignoreCancelled here, so the effect is granted even when another listener
     * cancels the block damage.
     */
    @EventHandler
    public void onBlockDamage(BlockDamageEvent event) {
        Player player = event.getPlayer();
        // Only the presence of the enchant is checked. The level is never read, and getMaxLevel
        // allows only level 1 anyway.
        if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
        .containsKey(Enchantment.getByKey(Plugin.hasteEnchantment.getKey()))) {
            // 60 ticks at amplifier 0 is Haste I for three seconds, renewed each time mining starts
            player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 60, 0));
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
        // The handler checks only for the enchant, not for the kind of item that holds it.
        return EnchantmentTarget.TOOL;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public String getName() {
        return "haste";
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
