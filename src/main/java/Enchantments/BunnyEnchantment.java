/*
 * Gives the wearer of boots that carry this enchant Jump Boost while they move. Each
 * PlayerMoveEvent reads the enchant level from the boots and adds a one-second effect again, so
 * the boost fades soon after move events stop arriving. The overrides mark the enchant as feet
 * armour with levels 1 to 3.
 */
package Enchantments;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Boots enchant: the wearer jumps higher while moving, more at higher levels.
 */
public class BunnyEnchantment extends Enchantment implements Listener {
    public BunnyEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // The enchant is found by looking up its key, so the boots' enchantment map is matched
        // against whatever instance is registered under that key.
        if (player.getEquipment().getBoots() != null && player.getEquipment().getBoots().getEnchantments()
        .containsKey(Enchantment.getByKey(Plugin.bunnyEnchantment.getKey()))) {
            int level = player.getEquipment().getBoots().getItemMeta().getEnchantLevel(Plugin.bunnyEnchantment);
            // Jump Boost of the enchant level for one second, renewed on each move like Heavy's
            // slowness
            player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20, level - 1));
        }
    }

    // ------------------------- Other Methods ---------------------------------

    @Override
    public boolean canEnchantItem(ItemStack item) {
        // Accepts every item; the effect itself is read only from the boots slot in onPlayerMove.
        return true;
    }

    @Override
    public boolean conflictsWith(Enchantment other) {
        return false;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        return EnchantmentTarget.ARMOR_FEET;
    }

    @Override
    public int getMaxLevel() {
        // Levels run from 1 to 3, which with an amplifier of level - 1 caps the effect at Jump
        // Boost III.
        return 3;
    }

    @Override
    public String getName() {
        return "bunny";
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
