// Stand-in for the game server's API (no registry serves it): a thing in a world, with a place and
// a velocity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Entity extends CommandSender {
    private final Location location;
    private Vector velocity = new Vector(0, 0, 0);

    /** Made at a place, it joins that place's world. */
    public Entity(Location location) {
        this.location = location;
        location.world().getEntities().add(this);
    }

    public World getWorld() {
        return location.world();
    }

    public Location getLocation() {
        return location;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    /** The other entities of this world within x, y and z blocks of this one. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity other : getWorld().getEntities()) {
            Location at = other.location;
            if (other != this && Math.abs(at.x() - location.x()) <= x && Math.abs(at.y() - location.y()) <= y
                    && Math.abs(at.z() - location.z()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }
}
