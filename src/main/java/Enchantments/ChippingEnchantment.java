package Enchantments;

import java.util.HashMap;
import java.util.Random;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Weapon enchant: a player hit with it sometimes gets a cut, and loses health on each of the next
 * five moves onto another block.
 */
public class ChippingEnchantment extends Enchantment implements Listener {
    // cut players and the moves each has left to bleed
    private HashMap<Player, Integer> cuts = new HashMap<>();

    public ChippingEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    @EventHandler(ignoreCancelled = true)
    public void onPlayerHit(EntityDamageByEntityEvent event) {
        // check for a player hitting another player
        if (event.getDamager() instanceof Player && event.getEntity() instanceof Player) {
            Player player = (Player) event.getDamager();
            Random rand = new Random(); // generating random numbers
            if (player.getEquipment().getItemInMainHand() != null && player.getEquipment().getItemInMainHand().getEnchantments()
            .containsKey(Enchantment.getByKey(Plugin.chippingEnchantment.getKey()))) {
                // 1 in 5 chance to cut, for the next 5 moves
                if (rand.nextInt(5) == 0) {
                    cuts.put((Player) event.getEntity(), 5);
                }
            }
        }
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // only a cut player moving onto another block bleeds
        if (cuts.containsKey(player) && (event.getFrom().getBlockX() != event.getTo().getBlockX()
                || event.getFrom().getBlockY() != event.getTo().getBlockY() || event.getFrom().getBlockZ() != event.getTo().getBlockZ())) {
            player.setHealth(Math.max(0.0, player.getHealth() - 1));
            // the cut ends after its last move
            if (cuts.get(player) == 1) {
                cuts.remove(player);
            } else {
                cuts.put(player, cuts.get(player) - 1);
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
        return "chipping";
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
