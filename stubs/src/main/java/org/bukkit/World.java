// Stand-in for the game server's API (no registry serves it): blocks by position, the entities in
// the world, and the stacks dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {
    /** A stack dropped at a place; the server would spawn it as an item entity. */
    public record Drop(Location location, ItemStack item) {
    }

    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Drop> drops = new ArrayList<>();

    /** The block at a position; one never set is AIR. */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), position -> new Block(this, x, y, z));
    }

    /** The entities living in this world; an entity adds itself when it is made. */
    public List<Entity> getEntities() {
        return entities;
    }

    /** Drops a copy of the stack, so later changes to the caller's stack leave it as it fell. */
    public void dropItemNaturally(Location location, ItemStack item) {
        drops.add(new Drop(location, item.clone()));
    }

    public List<Drop> getDrops() {
        return drops;
    }
}
