/*
 * Checks essence drops from a broken block and from a hit entity. With every chance set to 1, each
 * drops exactly seven stacks at the block or the entity. There is one stack per tier, in tier
 * order, each a single dye named and lored for its tier. A cancelled break or hit drops nothing.
 * With chances of 1000, a hundred breaks give fewer than 20 drops, so a larger value makes drops
 * rarer.
 */
package me.N1L8.CustomEnchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** Essence drops on block breaks and hits. */
class ResourcesTest extends ServerTest {
    /**
     * Indexed by tier: the dye material and the coloured display name of each essence.
     */
    static final List<Material> DYES = List.of(Material.GRAY_DYE, Material.GREEN_DYE, Material.BLUE_DYE,
            Material.PURPLE_DYE, Material.YELLOW_DYE, Material.RED_DYE, Material.WHITE_DYE);
    static final List<String> NAMES = List.of(ChatColor.GRAY + "Common essence", ChatColor.GREEN + "Uncommon essence",
            ChatColor.BLUE + "Rare essence", ChatColor.DARK_PURPLE + "Epic essence", ChatColor.GOLD + "Legendary essence",
            ChatColor.RED + "Mythic essence", ChatColor.WHITE + "Ascended essence");

    @Override
    String config() {
        return config(1);
    }

    /** One stack of each tier, in tier order, at that place. */
    void assertEveryTierDroppedAt(Location location) {
        assertEquals(7, world.getDrops().size());
        for (int tier = 0; tier < 7; tier++) {
            World.Drop drop = world.getDrops().get(tier);
            ItemMeta meta = drop.item().getItemMeta();
            assertEquals(location, drop.location());
            assertEquals(DYES.get(tier), drop.item().getType());
            assertEquals(1, drop.item().getAmount());
            assertEquals(NAMES.get(tier), meta.getDisplayName());
            // The lore is one white line naming the tier taken from TIERS.
            assertEquals(List.of(ChatColor.WHITE + "Used for " + TIERS[tier] + " enchantments"), meta.getLore());
        }
    }

    @Test
    void withAChanceOfOneEveryTierDropsAtTheBrokenBlock() {
        Block stone = world.getBlockAt(3, 60, 7);
        stone.setType(Material.STONE);
        fire(new BlockBreakEvent(stone, player));
        assertEveryTierDroppedAt(stone.getLocation());
    }

    @Test
    void withAChanceOfOneEveryTierDropsAtTheHitEntity() {
        LivingEntity mob = mob(2);
        hit(player, mob, 1);
        // Essence from a hit is placed at the entity's location, not the attacker's.
        assertEveryTierDroppedAt(mob.getLocation());
    }

    @Test
    void aCancelledBreakOrHitDropsNothing() {
        Block stone = world.getBlockAt(3, 60, 7);
        stone.setType(Material.STONE);
        cancelled(new BlockBreakEvent(stone, player));
        cancelled(new EntityDamageByEntityEvent(player, mob(2), 1));
        assertTrue(world.getDrops().isEmpty());
    }

    @Test
    void withLargeChancesABreakDropsNothingMostOfTheTime() throws Exception {
        stop();
        // config(1000) sets every chance to 1000. Fewer than 20 drops from 100 breaks, each able
        // to drop seven tiers, shows that drops are rare.
        start(config(1000));
        Block stone = world.getBlockAt(3, 60, 7);
        stone.setType(Material.STONE);
        for (int i = 0; i < 100; i++) {
            fire(new BlockBreakEvent(stone, player));
        }
        assertTrue(world.getDrops().size() < 20, world.getDrops().size() + " drops");
    }
}
