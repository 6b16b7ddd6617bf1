// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Player {
    public Location location;
    public GameMode gameMode = GameMode.SURVIVAL;
    public boolean flying, allowFlight;
    public Vector velocity;

    public Location getLocation() { return location; }
    public World getWorld() { return location.world(); }
    public GameMode getGameMode() { return gameMode; }
    public boolean isFlying() { return flying; }
    /**
     * Leaves flying set, unlike Bukkit, which stops flight when disallowed.
     */
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
