// Stand-in for the game server's API (no registry serves it): a direction or velocity. Here each
// operation gives a new vector and leaves this one as it is.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    public Vector subtract(Vector other) {
        return new Vector(x - other.x, y - other.y, z - other.z);
    }

    public Vector multiply(double factor) {
        return new Vector(x * factor, y * factor, z * factor);
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public Vector normalize() {
        return multiply(1 / length());
    }
}
