// Stand-in for the game server's API (no registry serves it): one block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x, y + face.modY, z);
    }

    /** Drops the block as its item and leaves AIR; AIR itself does not break. */
    public boolean breakNaturally() {
        if (type == Material.AIR) {
            return false;
        }
        world.dropItemNaturally(getLocation(), new ItemStack(type));
        type = Material.AIR;
        return true;
    }
}
