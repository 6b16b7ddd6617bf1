/*
 * Exercises Main by calling its handlers directly with hand-built events, then checking the shared
 * player's allowFlight flag and velocity. The server knows only the world named "world", so tests
 * move the player into "other" to check behaviour outside it. JUnit runs each test method on a new
 * MainTest, whose constructor enables the plugin and stands the player at height 70 facing along
 * x.
 */
package me.a83.jdj;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.util.Vector;
import org.junit.Test;

public class MainTest {
    final Main plugin = new Main();
    final Player player = new Player();

    public MainTest() {
        plugin.getServer().worlds.add("world");
        plugin.onEnable();
        // Height 70 is open air, since Location reports stone only below 64.
        move("world", 70);
    }

    /**
     * Each move replaces the whole Location, keeping the facing direction (1, 0, 0).
     */
    void move(String world, double y) { player.location = new Location(new World(world), y, new Vector(1, 0, 0)); }

    boolean jump() {
        var event = new PlayerToggleFlightEvent(player);
        plugin.onToggleFlight(event);
        // True means the plugin cancelled the flight toggle, which the tests read as a double
        // jump.
        return event.cancelled;
    }

    @Test
    public void enableJoinAndLanding() {
        assertSame(plugin, plugin.getServer().listener);
        plugin.onJoin(new PlayerJoinEvent(player));
        assertTrue(player.allowFlight);
        player.allowFlight = false;
        // At height 64 the block one lower is stone, so the player counts as landed.
        move("world", 64);
        plugin.onLand(new PlayerMoveEvent(player));
        assertTrue(player.allowFlight);
    }

    @Test
    public void doubleJumpInListedWorlds() {
        player.allowFlight = true;
        assertTrue(jump());
        // Expected launch is the facing direction with y 0.42.
        assertEquals(new Vector(1, 0.42, 0), player.velocity);
        assertFalse(player.allowFlight);
        // "other" was never added to the server's worlds, so the jump must be left uncancelled.
        move("other", 70);
        assertFalse(jump());
    }

    @Test
    public void worldChange() {
        plugin.onWorldChange(new PlayerChangedWorldEvent(player));
        assertTrue(player.allowFlight);
        move("other", 64);
        plugin.onWorldChange(new PlayerChangedWorldEvent(player));
        assertFalse(player.allowFlight);
    }

    /**
     * Runs one jump outside JUnit and prints the resulting velocity and flight flag.
     */
    public static void main(String[] args) {
        var server = new MainTest();
        server.jump();
        System.out.println(server.player.velocity + " may jump again: " + server.player.allowFlight);
    }
}
