/*
 * Drives each enchantment through events fired at the enabled plug-in and checks its exact effect:
 * potion type, duration and amplifier, velocity, damage, health, food, experience or dropped
 * items. For chance-based effects, rolls gets the equipment setter, item type, enchantment, level,
 * a condition showing the effect happened and the action that may trigger it. The fixed numbers
 * are asserted once rolls returns. trunk and block build the blocks that are broken. Several tests
 * also check that a cancelled event, or an item without the enchantment, changes nothing.
 */
package me.N1L8.CustomEnchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** The twenty-one enchantments, each fired through the enabled plug-in. */
class EnchantmentTest extends ServerTest {
    /**
     * Zero velocity, used to tell whether an entity was pushed or lifted at all.
     */
    static final Vector STILL = new Vector(0, 0, 0);

    /**
     * Compares a whole PotionEffect, so the type, the duration in ticks and the amplifier must all
     * match.
     */
    void assertEffect(LivingEntity entity, PotionEffectType type, int duration, int amplifier) {
        assertEquals(new PotionEffect(type, duration, amplifier), entity.getPotionEffect(type));
    }

    /** A trunk of logs at x = z = 5 from y = 64 up to height, leaves above it. */
    Block trunk(int height) {
        // For example, trunk(4) fills y = 64 to 67 with logs and puts leaves at 68. The block
        // returned is always the bottom log.
        for (int y = 64; y < 64 + height; y++) {
            world.getBlockAt(5, y, 5).setType(Material.OAK_LOG);
        }
        world.getBlockAt(5, 64 + height, 5).setType(Material.OAK_LEAVES);
        return world.getBlockAt(5, 64, 5);
    }

    Block block(Material type) {
        // Every call uses the same position, so a later call replaces the block an earlier one
        // set.
        Block block = world.getBlockAt(1, 64, 1);
        block.setType(type);
        return block;
    }

    @Test
    void obliterateKnocksTheEntityAwayFromThePlayer() {
        LivingEntity mob = mob(2);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.obliterateEnchantment, 2,
                () -> !mob.getVelocity().equals(STILL), () -> hit(player, mob, 4));
        // Obliterate 2 on a hit of 4 leaves the mob at velocity (6, 0, 0), a push along x with no
        // vertical part.
        assertEquals(new Vector(6, 0, 0), mob.getVelocity());
    }

    @Test
    void confusionGivesTheAttackerNausea() {
        LivingEntity mob = mob(2);
        rolls(player.getEquipment()::setHelmet, Material.IRON_HELMET, Plugin.confusionEnchantment, 3,
                () -> mob.getPotionEffect(PotionEffectType.CONFUSION) != null, () -> hit(mob, player, 0));
        // Confusion 3 on the helmet gives nausea for 100 ticks at amplifier 0, and it lands on the
        // attacking mob, not on the wearer.
        assertEffect(mob, PotionEffectType.CONFUSION, 100, 0);
    }

    @Test
    void hasteGivesHasteWhenMiningStarts() {
        Block stone = block(Material.STONE);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_PICKAXE, Plugin.hasteEnchantment, 1,
                () -> player.getPotionEffect(PotionEffectType.FAST_DIGGING) != null, () -> fire(new BlockDamageEvent(player, stone)));
        // BlockDamageEvent fires when the player starts hitting the block. Haste 1 then gives
        // FAST_DIGGING for 60 ticks at amplifier 0.
        assertEffect(player, PotionEffectType.FAST_DIGGING, 60, 0);
    }

    @Test
    void abateSlowsTheEntityByLevel() {
        LivingEntity mob = mob(2);
        rolls(player.getEquipment()::setItemInMainHand, Material.IRON_AXE, Plugin.abateEnchantment, 3,
                () -> mob.getPotionEffect(PotionEffectType.SLOW) != null, () -> hit(player, mob, 4));
        // Abate 3 gives amplifier 2, one below the level, for 60 ticks.
        assertEffect(mob, PotionEffectType.SLOW, 60, 2);
    }

    @Test
    void wrathDealsMoreTheLowerThePlayersHealth() {
        LivingEntity mob = mob(2);
        player.getEquipment().setItemInMainHand(enchanted(Material.DIAMOND_SWORD, Plugin.wrathEnchantment, 5));
        // Wrath 5 leaves a hit of 10 at 10 at the starting health. At health 10 the same hit
        // becomes 15, and a plain sword gives 10 again, so the bonus grows as health drops and
        // needs the enchantment.
        assertEquals(10, hit(player, mob, 10).getDamage(), 1e-9);
        player.setHealth(10);
        assertEquals(15, hit(player, mob, 10).getDamage(), 1e-9);
        player.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
        assertEquals(10, hit(player, mob, 10).getDamage(), 1e-9);
    }

    @Test
    void lumberingDropsAnotherLog() {
        Block log = trunk(1);
        rolls(player.getEquipment()::setItemInMainHand, Material.IRON_AXE, Plugin.lumberingEnchantment, 5,
                () -> !world.getDrops().isEmpty(), () -> fire(new BlockBreakEvent(log, player)));
        // trunk(1) is a single log under leaves. Only one drop appears, the extra oak log, placed
        // at the broken log's own location.
        assertEquals(1, world.getDrops().size());
        assertEquals(Material.OAK_LOG, world.getDrops().get(0).item().getType());
        assertEquals(log.getLocation(), world.getDrops().get(0).location());
    }

    @Test
    void harmfulDealsMoreAtACostToWeaponAndPlayer() {
        LivingEntity mob = mob(2);
        // A one-element array lets the lambdas keep the last event, since a lambda can't assign a
        // local variable.
        EntityDamageByEntityEvent[] last = new EntityDamageByEntityEvent[1];
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.harmfulEnchantment, 2,
                () -> last[0] != null && last[0].getDamage() != 4, () -> last[0] = hit(player, mob, 4));
        // Harmful 2 raises a hit of 4 to 6. It also costs the sword 5 durability and leaves the
        // player at 19 health.
        assertEquals(6, last[0].getDamage(), 1e-9);
        assertEquals(5, player.getEquipment().getItemInMainHand().getDurability());
        assertEquals(19, player.getHealth(), 1e-9);
    }

    @Test
    void bunnyGivesJumpBoostWhileMoving() {
        Location from = player.getLocation();
        rolls(player.getEquipment()::setBoots, Material.IRON_BOOTS, Plugin.bunnyEnchantment, 2,
                () -> player.getPotionEffect(PotionEffectType.JUMP) != null,
                () -> fire(new PlayerMoveEvent(player, from, new Location(world, 1, 64, 0))));
        // Bunny 2 on boots gives JUMP for 20 ticks at amplifier 1, one below the level, on a move
        // to (1, 64, 0).
        assertEffect(player, PotionEffectType.JUMP, 20, 1);
    }

    @Test
    void whirlwindLiftsTheLivingAroundThePlayer() {
        LivingEntity target = mob(2);
        LivingEntity near = mob(-3);
        LivingEntity far = mob(10);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.whirlwindEnchantment, 3,
                () -> !near.getVelocity().equals(STILL), () -> hit(player, target, 4));
        // Whirlwind 3 sets (0, 1.5, 0) on both the target and near. Far and the wielding player
        // stay still, so the lift reaches only entities within some range and skips the wielder.
        assertEquals(new Vector(0, 1.5, 0), near.getVelocity());
        assertEquals(new Vector(0, 1.5, 0), target.getVelocity());
        assertEquals(STILL, far.getVelocity());
        assertEquals(STILL, player.getVelocity());
    }

    @Test
    void chippingCutsAPlayerForFiveMovesOntoAnotherBlock() {
        // The victim is a Player because chipping is tracked through PlayerMoveEvent, which only
        // players fire.
        Player victim = new Player(new Location(world, 1, 64, 0));
        Location here = new Location(world, 1.2, 64, 0);
        // here and sameBlock both lie in block x = 1, while nextBlock lies in x = 2, so only a
        // move to nextBlock changes block.
        Location sameBlock = new Location(world, 1.7, 64, 0.5);
        Location nextBlock = new Location(world, 2.2, 64, 0);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.chippingEnchantment, 1,
                () -> victim.getHealth() < 20, () -> {
                    hit(player, victim, 0);
                    fire(new PlayerMoveEvent(victim, here, nextBlock));
                });
        // The first cut takes 1 health, 20 to 19, on the block-changing move after the hit. A move
        // within the same block costs nothing.
        assertEquals(19, victim.getHealth(), 1e-9);
        fire(new PlayerMoveEvent(victim, here, sameBlock));
        assertEquals(19, victim.getHealth(), 1e-9);
        // Seven more block-changing moves cost only four more health, 19 to 15, so the cuts stop
        // after five moves in all.
        for (int move = 2; move <= 8; move++) {
            fire(new PlayerMoveEvent(victim, here, nextBlock));
        }
        assertEquals(15, victim.getHealth(), 1e-9);
    }

    @Test
    void paralysisStopsTheEntityForASecondALevel() {
        LivingEntity mob = mob(2);
        rolls(player.getEquipment()::setItemInMainHand, Material.IRON_AXE, Plugin.paralysisEnchantment, 3,
                () -> mob.getPotionEffect(PotionEffectType.SLOW) != null, () -> hit(player, mob, 4));
        // Paralysis 3 gives SLOW for 60 ticks, three seconds at 20 ticks a second, at amplifier
        // 10.
        assertEffect(mob, PotionEffectType.SLOW, 60, 10);
    }

    @Test
    void timberFellsTheTrunkAboveTheBottomLog() {
        Block bottom = trunk(4);
        rolls(player.getEquipment()::setItemInMainHand, Material.IRON_AXE, Plugin.timberEnchantment, 1,
                () -> !world.getDrops().isEmpty(), () -> fire(new BlockBreakEvent(bottom, player)));
        // With logs at y = 64 to 67, breaking the bottom one fells the three above it, which drop
        // and turn to air.
        assertEquals(3, world.getDrops().size());
        for (int y = 65; y <= 67; y++) {
            assertEquals(Material.AIR, world.getBlockAt(5, y, 5).getType());
        }
    }

    @Test
    void timberStopsAtTheFirstNonLogAndSkipsALogWithALogBelow() {
        Block bottom = trunk(3);
        // trunk(3) gives logs at 64 to 66 and leaves at 67. This line adds one more log at 68,
        // above the leaves.
        world.getBlockAt(5, 68, 5).setType(Material.OAK_LOG);
        player.getEquipment().setItemInMainHand(enchanted(Material.IRON_AXE, Plugin.timberEnchantment, 1));

        // The log at 65 has a log below it, so breaking it fells nothing.
        fire(new BlockBreakEvent(bottom.getRelative(BlockFace.UP), player));
        assertTrue(world.getDrops().isEmpty());

        fire(new BlockBreakEvent(bottom, player));
        // From the bottom, only 65 and 66 are felled. The leaves at 67 end the climb, so the log
        // at 68 stays.
        assertEquals(2, world.getDrops().size());
        assertEquals(Material.OAK_LEAVES, world.getBlockAt(5, 67, 5).getType());
        assertEquals(Material.OAK_LOG, world.getBlockAt(5, 68, 5).getType());
    }

    /** A hit or break that another listener cancelled has no effect, whatever the items hold. */
    @Test
    void aCancelledHitOrBreakHasNoEffect() {
        Player victim = new Player(new Location(world, 1, 64, 0));
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        for (Enchantment enchantment : List.of(Plugin.obliterateEnchantment, Plugin.abateEnchantment,
                Plugin.harmfulEnchantment, Plugin.whirlwindEnchantment, Plugin.chippingEnchantment,
                Plugin.paralysisEnchantment, Plugin.bleedingEnchantment, Plugin.leechEnchantment,
                Plugin.saturationEnchantment, Plugin.counterEnchantment)) {
            // addUnsafeEnchantment sets every attack enchantment on one sword at level 3,
            // bypassing the checks on item type and level.
            sword.addUnsafeEnchantment(enchantment, 3);
        }
        player.getEquipment().setItemInMainHand(sword);
        // The victim holds the same sword and wears confusion and heavy armour, so enchantments
        // that react to being hit are covered as well.
        victim.getEquipment().setItemInMainHand(sword);
        victim.getEquipment().setHelmet(enchanted(Material.IRON_HELMET, Plugin.confusionEnchantment, 3));
        victim.getEquipment().setChestplate(enchanted(Material.IRON_CHESTPLATE, Plugin.heavyEnchantment, 1));
        // Health and food start at 10, so any heal, any food gain or any damage would show.
        player.setHealth(10);
        player.setFoodLevel(10);
        victim.setHealth(10);
        // 300 cancelled hits give every chance-based enchantment many tries to fire.
        for (int i = 0; i < 300; i++) {
            cancelled(new EntityDamageByEntityEvent(player, victim, 4));
        }
        assertEquals(10, player.getHealth(), 1e-9);
        assertEquals(10, player.getFoodLevel());
        assertEquals(0, sword.getDurability());
        assertEquals(STILL, victim.getVelocity());
        assertNull(victim.getPotionEffect(PotionEffectType.SLOW));
        assertNull(victim.getPotionEffect(PotionEffectType.WITHER));
        assertNull(player.getPotionEffect(PotionEffectType.CONFUSION));
        // Five moves onto new blocks would show a chipping cut, had one started.
        for (int move = 0; move < 5; move++) {
            fire(new PlayerMoveEvent(victim, victim.getLocation(), new Location(world, 2 + move, 64, 0)));
        }
        assertEquals(10, victim.getHealth(), 1e-9);

        Block bottom = trunk(3);
        ItemStack axe = enchanted(Material.IRON_AXE, Plugin.timberEnchantment, 1);
        axe.addUnsafeEnchantment(Plugin.lumberingEnchantment, 5);
        axe.addUnsafeEnchantment(Plugin.experienceEnchantment, 5);
        player.getEquipment().setItemInMainHand(axe);
        // The same 300 tries are made for timber, lumbering and experience on the trunk. The log
        // at 66 must still stand afterwards.
        for (int i = 0; i < 300; i++) {
            cancelled(new BlockBreakEvent(bottom, player));
        }
        assertTrue(world.getDrops().isEmpty());
        assertEquals(Material.OAK_LOG, world.getBlockAt(5, 66, 5).getType());
        assertEquals(0, player.getTotalExperience());
    }

    @Test
    void bleedingWithersTheEntity() {
        LivingEntity mob = mob(2);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.bleedingEnchantment, 1,
                () -> mob.getPotionEffect(PotionEffectType.WITHER) != null, () -> hit(player, mob, 4));
        // Bleeding 1 gives WITHER for 60 ticks at amplifier 0.
        assertEffect(mob, PotionEffectType.WITHER, 60, 0);
    }

    @Test
    void counterZeroesSomeHitAndHealsHalfOfItUpToMaxHealth() {
        LivingEntity mob = mob(2);
        player.setHealth(15);
        EntityDamageByEntityEvent[] last = new EntityDamageByEntityEvent[1];
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.counterEnchantment, 1,
                () -> last[0] != null && last[0].getDamage() == 0, () -> last[0] = hit(mob, player, 8));
        // A countered hit of 8 is set to 0 and heals half of it, 4, taking health from 15 to 19.
        assertEquals(19, player.getHealth(), 1e-9);
        // These hits only set damage on the event, and health here is lowered only by the plug-in.
        // So health can only rise through counter, and it must stop at the maximum of 20.
        for (int i = 0; i < 100; i++) {
            hit(mob, player, 8);
        }
        assertEquals(20, player.getHealth(), 1e-9);
    }

    @Test
    void damagecontrolZeroesSomeHit() {
        LivingEntity mob = mob(2);
        EntityDamageByEntityEvent[] last = new EntityDamageByEntityEvent[1];
        // Only checks that some hit of 6 from the mob reaches the wearer of damagecontrol 5 as 0.
        rolls(player.getEquipment()::setChestplate, Material.IRON_CHESTPLATE, Plugin.damagecontrolEnchantment, 5,
                () -> last[0] != null && last[0].getDamage() == 0, () -> last[0] = hit(mob, player, 6));
    }

    @Test
    void experienceGivesBonusExperienceOnSomeBreak() {
        Block dirt = block(Material.DIRT);
        rolls(player.getEquipment()::setItemInMainHand, Material.IRON_SHOVEL, Plugin.experienceEnchantment, 5,
                () -> player.getTotalExperience() > 0, () -> fire(new BlockBreakEvent(dirt, player)));
        // On the break where it fires, experience 5 gives 30 experience points.
        assertEquals(30, player.getTotalExperience());
    }

    @Test
    void heavySlowsWhileMovingAndScalesDamageByThePieces() {
        Location from = player.getLocation();
        rolls(player.getEquipment()::setBoots, Material.IRON_BOOTS, Plugin.heavyEnchantment, 1,
                () -> player.getPotionEffect(PotionEffectType.SLOW) != null,
                () -> fire(new PlayerMoveEvent(player, from, new Location(player.getWorld(), 1, 64, 0))));
        // Heavy 1 on boots gives SLOW for 20 ticks at amplifier 0 while moving.
        assertEquals(new PotionEffect(PotionEffectType.SLOW, 20, 0), player.getPotionEffect(PotionEffectType.SLOW));

        player.getEquipment().setBoots(null);
        // left[p] is the health after a hit of 10 with p heavy pieces worn: 12, 14, 15 and 16 for
        // one to four, so the hit is scaled to 0.8, 0.6, 0.5 and 0.4. left[0] is never checked,
        // since with no piece the event keeps the damage.
        double[] left = {10, 12, 14, 15, 16};
        List<Runnable> wear = List.of(
                () -> player.getEquipment().setBoots(enchanted(Material.IRON_BOOTS, Plugin.heavyEnchantment, 1)),
                () -> player.getEquipment().setLeggings(enchanted(Material.IRON_LEGGINGS, Plugin.heavyEnchantment, 1)),
                () -> player.getEquipment().setChestplate(enchanted(Material.IRON_CHESTPLATE, Plugin.heavyEnchantment, 1)),
                () -> player.getEquipment().setHelmet(enchanted(Material.IRON_HELMET, Plugin.heavyEnchantment, 1)));
        // Pieces add up: boots first, then leggings, chestplate and helmet.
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
        // With four pieces, a hit of 0.5 is scaled to 0.2, leaving 0.8 of 1.
        assertEquals(0.8, player.getHealth(), 1e-9);
        Player bare = new Player(player.getLocation());
        bare.setHealth(1);
        // bare wears nothing heavy, so the 0.5 stays on the event and its health is unchanged.
        fire(new EntityDamageEvent(bare, 0.5));
        assertEquals(1, bare.getHealth(), 1e-9);
    }

    @Test
    void leechOneHealsHalfAHeartOnSomeHitNeverAboveMaxHealth() {
        LivingEntity mob = mob(2);
        player.setHealth(10);
        rolls(player.getEquipment()::setItemInMainHand, Material.DIAMOND_SWORD, Plugin.leechEnchantment, 1,
                () -> player.getHealth() > 10, () -> hit(player, mob, 4));
        // Leech 1 heals 0.5 health, half a heart, from 10 to 10.5.
        assertEquals(10.5, player.getHealth(), 1e-9);
        // From 19.8, one heal of 0.5 would pass 20, so the 100 hits must end exactly at the
        // maximum.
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
        // 300 breaks of dirt give luck 7 many chances, yet nothing drops, because only stone
        // qualifies.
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
        // The bonus drop is one of these six items, placed at the stone's location.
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
        // Saturation 7 adds 2 food, taking it from 10 to 12.
        assertEquals(12, player.getFoodLevel());
    }

    @Test
    void smeltingTurnsIronAndGoldOreIntoIngotsAndLeavesOtherBlocks() {
        player.getEquipment().setItemInMainHand(enchanted(Material.DIAMOND_PICKAXE, Plugin.smeltingEnchantment, 1));
        Material[][] smelted = {{Material.IRON_ORE, Material.IRON_INGOT}, {Material.GOLD_ORE, Material.GOLD_INGOT}};
        for (Material[] ore : smelted) {
            // Cleared for each ore so each check sees only that break's drops.
            world.getDrops().clear();
            BlockBreakEvent event = fire(new BlockBreakEvent(block(ore[0]), player));
            // Smelting turns off the block's own drops and puts a single ingot in their place.
            assertFalse(event.isDropItems());
            assertEquals(1, world.getDrops().size());
            assertEquals(ore[1], world.getDrops().get(0).item().getType());
        }
        world.getDrops().clear();
        // Stone, and a cancelled break of iron ore, keep the drops flag on and get no ingot.
        assertTrue(fire(new BlockBreakEvent(block(Material.STONE), player)).isDropItems());
        assertTrue(world.getDrops().isEmpty());
        assertTrue(cancelled(new BlockBreakEvent(block(Material.IRON_ORE), player)).isDropItems());
        assertTrue(world.getDrops().isEmpty());

        player.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_PICKAXE));
        // Without the enchantment, iron ore keeps its own drops.
        assertTrue(fire(new BlockBreakEvent(block(Material.IRON_ORE), player)).isDropItems());
    }
}
