// Bukkit API stand-in: a flat world, solid below height 64.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public record Location(World world, double y, Vector getDirection) {
    public Location subtract(double x, double y, double z) { return new Location(world, this.y - y, getDirection); }
    public Block getBlock() { return new Block(y < 64 ? Material.STONE : Material.AIR); }
}
