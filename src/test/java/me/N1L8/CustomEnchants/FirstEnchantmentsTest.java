package me.N1L8.CustomEnchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** The eight enchantments of the first commit, each fired through the enabled plug-in. */
class FirstEnchantmentsTest extends ServerTest {
    Block block(Material type) {
        Block block = world.getBlockAt(1, 64, 1);
        block.setType(type);
        return block;
    }

    @Test
    void counterZeroesSomeHitAndHealsHalfOfItUpToMaxHealth() {
        LivingEntity mob = mob(2);
        player.setHealth(15);
        EntityDamageByEntityEvent[] last = new EntityDamageByEntityEvent[1];
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.counterEnchantment, 1,
                () -> last[0] != null && last[0].getDamage() == 0, () -> last[0] = hit(mob, player, 8));
        assertEquals(19, player.getHealth(), 1e-9);
        for (int i = 0; i < 100; i++) {
            hit(mob, player, 8);
        }
        assertEquals(20, player.getHealth(), 1e-9);
    }

    @Test
    void damagecontrolZeroesSomeHit() {
        LivingEntity mob = mob(2);
        EntityDamageByEntityEvent[] last = new EntityDamageByEntityEvent[1];
        rolls(player.getEquipment()::setChestplate, Material.IRON_CHESTPLATE, Plugin.damagecontrolEnchantment, 5,
                () -> last[0] != null && last[0].getDamage() == 0, () -> last[0] = hit(mob, player, 6));
    }

    @Test
    void experienceGivesBonusExperienceOnSomeBreak() {
        Block dirt = block(Material.DIRT);
        rolls(player.getEquipment()::setItemInMainHand, Material.IRON_SHOVEL, Plugin.experienceEnchantment, 5,
                () -> player.getTotalExperience() > 0, () -> fire(new BlockBreakEvent(dirt, player)));
        assertEquals(30, player.getTotalExperience());
    }

    @Test
    void heavySlowsWhileMovingAndScalesDamageByThePieces() {
        Location from = player.getLocation();
        rolls(player.getEquipment()::setBoots, Material.IRON_BOOTS, Plugin.heavyEnchantment, 1,
                () -> player.getPotionEffect(PotionEffectType.SLOW) != null,
                () -> fire(new PlayerMoveEvent(player, from, new Location(player.getWorld(), 1, 64, 0))));
        assertEquals(new PotionEffect(PotionEffectType.SLOW, 20, 0), player.getPotionEffect(PotionEffectType.SLOW));

        player.getEquipment().setBoots(null);
        double[] left = {10, 12, 14, 15, 16};
        List<Runnable> wear = List.of(
                () -> player.getEquipment().setBoots(enchanted(Material.IRON_BOOTS, Plugin.heavyEnchantment, 1)),
                () -> player.getEquipment().setLeggings(enchanted(Material.IRON_LEGGINGS, Plugin.heavyEnchantment, 1)),
                () -> player.getEquipment().setChestplate(enchanted(Material.IRON_CHESTPLATE, Plugin.heavyEnchantment, 1)),
                () -> player.getEquipment().setHelmet(enchanted(Material.IRON_HELMET, Plugin.heavyEnchantment, 1)));
        for (int pieces = 0; pieces <= 4; pieces++) {
            if (pieces > 0) {
                wear.get(pieces - 1).run();
            }
            player.setHealth(20);
            EntityDamageEvent event = fire(new EntityDamageEvent(player, 10));
            // with no piece the damage stays for the server to deal; with pieces it is dealt scaled
            assertEquals(pieces == 0 ? 10 : 0, event.getDamage(), 1e-9);
            assertEquals(pieces == 0 ? 20 : left[pieces], player.getHealth(), 1e-9);
        }
        // at one health a small hit is scaled for the wearer and left to the server for anyone else
        player.setHealth(1);
        fire(new EntityDamageEvent(player, 0.5));
        assertEquals(0.8, player.getHealth(), 1e-9);
        Player bare = new Player(player.getLocation());
        bare.setHealth(1);
        fire(new EntityDamageEvent(bare, 0.5));
        assertEquals(1, bare.getHealth(), 1e-9);
    }

    @Test
    void leechOneHealsHalfAHeartOnSomeHitNeverAboveMaxHealth() {
        LivingEntity mob = mob(2);
        player.setHealth(10);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.leechEnchantment, 1,
                () -> player.getHealth() > 10, () -> hit(player, mob, 4));
        assertEquals(10.5, player.getHealth(), 1e-9);
        player.setHealth(19.8);
        for (int i = 0; i < 100; i++) {
            hit(player, mob, 4);
        }
        assertEquals(20, player.getHealth(), 1e-9);
    }

    @Test
    void luckDropsABonusItemOnlyFromStone() {
        Block dirt = block(Material.DIRT);
        player.getEquipment().setItemInMainHand(enchanted(Material.DIAMOND_PICKAXE, Plugin.luckEnchantment, 7));
        for (int i = 0; i < 300; i++) {
            fire(new BlockBreakEvent(dirt, player));
        }
        assertTrue(world.getDrops().isEmpty());
        Block stone = block(Material.STONE);
        for (int i = 0; i < 300; i++) {
            cancelled(new BlockBreakEvent(stone, player));
        }
        assertTrue(world.getDrops().isEmpty());
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_PICKAXE, Plugin.luckEnchantment, 7,
                () -> !world.getDrops().isEmpty(), () -> fire(new BlockBreakEvent(stone, player)));
        assertTrue(List.of(Material.IRON_INGOT, Material.GOLD_INGOT, Material.DIAMOND, Material.LAPIS_LAZULI,
                Material.REDSTONE, Material.COAL).contains(world.getDrops().get(0).item().getType()));
        assertEquals(stone.getLocation(), world.getDrops().get(0).location());
    }

    @Test
    void saturationRestoresFoodOnSomeHit() {
        LivingEntity mob = mob(2);
        player.setFoodLevel(10);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.saturationEnchantment, 7,
                () -> player.getFoodLevel() > 10, () -> hit(player, mob, 4));
        assertEquals(12, player.getFoodLevel());
    }

    @Test
    void smeltingTurnsIronAndGoldOreIntoIngotsAndLeavesOtherBlocks() {
        player.getEquipment().setItemInMainHand(enchanted(Material.DIAMOND_PICKAXE, Plugin.smeltingEnchantment, 1));
        Material[][] smelted = {{Material.IRON_ORE, Material.IRON_INGOT}, {Material.GOLD_ORE, Material.GOLD_INGOT}};
        for (Material[] ore : smelted) {
            world.getDrops().clear();
            BlockBreakEvent event = fire(new BlockBreakEvent(block(ore[0]), player));
            assertFalse(event.isDropItems());
            assertEquals(1, world.getDrops().size());
            assertEquals(ore[1], world.getDrops().get(0).item().getType());
        }
        world.getDrops().clear();
        assertTrue(fire(new BlockBreakEvent(block(Material.STONE), player)).isDropItems());
        assertTrue(world.getDrops().isEmpty());
        assertTrue(cancelled(new BlockBreakEvent(block(Material.IRON_ORE), player)).isDropItems());
        assertTrue(world.getDrops().isEmpty());

        player.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_PICKAXE));
        assertTrue(fire(new BlockBreakEvent(block(Material.IRON_ORE), player)).isDropItems());
    }
}
