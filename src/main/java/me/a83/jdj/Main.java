/*
 * Gives players a double jump in the worlds named in the config. On enable, it reads the settings,
 * resolves the world names to loaded worlds and registers itself as the listener. Standing on a
 * solid block, joining or changing into a listed world lets the player fly. The flight toggle from
 * pressing jump in mid-air is then cancelled and turned into a velocity boost.
 */
package me.a83.jdj;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
    private boolean creativeDoubleJump = false;
    private final List<World> doubleJumpWorldsList = new ArrayList<>();
    private double jumpAmount = 0.42;

    public void onEnable() {
        saveDefaultConfig();

        this.creativeDoubleJump = getConfig().getBoolean("creativeDoubleJump", false);
        this.jumpAmount = getConfig().getDouble("jumpAmount", 0.42);

        List<String> doubleJumpWorldsRaw = getConfig().getStringList("doubleJumpWorlds");

        // Names with no loaded world at enable time are dropped, so worlds loaded later are never
        // covered.
        doubleJumpWorldsRaw.forEach(worldName -> {
            if (getServer().getWorld(worldName) != null) {
                System.out.println(worldName);

                doubleJumpWorldsList.add(getServer().getWorld(worldName));
            }
        });

        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onLand(PlayerMoveEvent event) {
        // Grounded means the block one below the player's position is solid; granting flight here
        // re-arms the jump after landing.
        boolean onGround = event.getPlayer().getLocation().subtract(0, 1, 0).getBlock().getType().isSolid();

        if(onGround && doubleJumpWorldsList.contains(event.getPlayer().getWorld())) {
            event.getPlayer().setAllowFlight(true);
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        if(doubleJumpWorldsList.contains(event.getPlayer().getWorld())) {
            event.getPlayer().setAllowFlight(true);
        }
    }

    // Pressing jump in mid-air toggles flight; that toggle is turned into the second jump instead
    @EventHandler
    public void onToggleFlight(PlayerToggleFlightEvent event) {
        // A player who is already flying is switching flight off, so that toggle passes unchanged.
        if(event.getPlayer().isFlying())
            return;

        if(event.getPlayer().getGameMode() == GameMode.CREATIVE && !creativeDoubleJump)
            return;

        if(!doubleJumpWorldsList.contains(event.getPlayer().getWorld()))
            return;

        Player player = event.getPlayer();

        // Adds jumpAmount upward to the unit look direction; looking level with 0.42 gives a
        // horizontal push of length 1 plus 0.42 up.
        player.setVelocity(player.getLocation().getDirection().add(new Vector(0, this.jumpAmount, 0)));
        // Revoking flight stops a further jump until onLand grants it again.
        player.setAllowFlight(false);
        event.setCancelled(true);
    }

    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent event) {
        // Non-creative players lose flight on leaving a listed world, since the flag is set to
        // whether the new world is listed.
        if(event.getPlayer().getGameMode() == GameMode.CREATIVE) {
            return;
        }

        event.getPlayer().setAllowFlight(doubleJumpWorldsList.contains(event.getPlayer().getWorld()));
    }
}
