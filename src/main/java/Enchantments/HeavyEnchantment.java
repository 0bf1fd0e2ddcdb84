/*
 * Trades speed for protection: armor carrying this enchantment slows its wearer on every move and
 * scales down any damage they take. The move handler reapplies slowness for each enchanted piece.
 * The damage handler counts the enchanted pieces, picks a multiplier from that count, zeroes the
 * event's damage and subtracts the scaled amount from health itself. Only the number of pieces
 * matters; the enchant level is never read.
 */
package Enchantments;

import me.N1L8.CustomEnchants.Plugin;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HeavyEnchantment extends Enchantment implements Listener{

    public HeavyEnchantment(String namespace) {
        super(new NamespacedKey(Plugin.getPlugin(), namespace));
    }

    // Applies slowness while the player is wearing any armor piece with this enchant
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        // Each enchanted piece calls addPotionEffect separately, but all four use the same
        // 20-tick, amplifier-0 slowness, so the effect stays at the first slowness level however
        // many pieces match.
        Player player = event.getPlayer();

        if (player.getEquipment().getBoots() != null && player.getEquipment().getBoots().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
            // Twenty ticks is one second at the normal tick rate, so the slowness keeps being
            // renewed while the player moves and wears off about a second after they stop.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,20,0));
        }

        if (player.getEquipment().getLeggings() != null && player.getEquipment().getLeggings().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,20,0));
        }

        if (player.getEquipment().getChestplate() != null && player.getEquipment().getChestplate().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,20,0));
        }

        if (player.getEquipment().getHelmet() != null && player.getEquipment().getHelmet().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,20,0));
        }
    }

    /*
    The damage taken is scaled by how many armor pieces with this enchant are worn:
    0.8 for one piece, 0.6 for two, 0.5 for three and 0.4 for all four.
    */

    @EventHandler(ignoreCancelled = true)
    public void onDamage(EntityDamageEvent event){
        // count the enchanted armor pieces the player is wearing
        
        if(event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            Double damagerecieved = event.getDamage();
            // With no enchanted pieces this stays 0 and damagereducer stays 0, so both health
            // branches below are skipped and the event is left untouched.
            Double armorcount = 0.0;
            Double damagereducer = 0.0;

            if (player.getEquipment().getBoots() != null && player.getEquipment().getBoots().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
                armorcount++;
            }

            if (player.getEquipment().getLeggings() != null && player.getEquipment().getLeggings().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
                armorcount++;
            }

            if (player.getEquipment().getChestplate() != null && player.getEquipment().getChestplate().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
                armorcount++;
            }

            if (player.getEquipment().getHelmet() != null && player.getEquipment().getHelmet().getEnchantments().containsKey(Plugin.heavyEnchantment)) {
                armorcount++;
            }

            // Example: three pieces and a 10-damage hit give 10 × 0.5 = 5, so a player at 12
            // health drops to 7.
            if(armorcount==1){
                damagereducer=0.8;
            }
            if(armorcount==2){
                damagereducer=0.6;
            }
            if(armorcount==3){
                damagereducer=0.5;
            }
            if(armorcount==4){
                damagereducer=0.4;
            }

            // Only a wearer of enchanted pieces whose scaled damage reaches their health is killed;
            // any other damage is left to the server.
            if(armorcount != 0.0 && player.getHealth() <= damagerecieved*damagereducer){
                // A player at 4 health hit for 10 while wearing three pieces (scaled to 5) is set
                // to 0 here; the block below then keeps health at 0 through Math.max.
                player.setHealth(0.0);
            }

            if(armorcount != 0.0){
                // Zeroed before the health change so the scaled amount is not taken on top of the
                // original damage.
                event.setDamage(0); // cancel the normal damage and apply the scaled damage directly
                player.setHealth(Math.max(0.0, player.getHealth()-(damagerecieved*damagereducer)));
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
        return EnchantmentTarget.ARMOR;
    }

    @Override
    public int getMaxLevel() {
        // Three levels are offered, but neither handler reads the level.
        return 3;
    }

    @Override
    public String getName() {
        return "heavy";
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
