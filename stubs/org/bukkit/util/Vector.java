// Bukkit API stand-in.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    /**
     * Copies, unlike Bukkit's in-place add.
     */
    public Vector add(Vector o) { return new Vector(x + o.x, y + o.y, z + o.z); }
}
