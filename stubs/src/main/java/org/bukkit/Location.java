// Stand-in for the game server's API (no registry serves it): a point in a world, here immutable.
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(World world, double x, double y, double z) {
    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public Vector toVector() {
        return new Vector(x, y, z);
    }
}
