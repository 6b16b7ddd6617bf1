// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final List<String> worlds = new ArrayList<>();
    public Listener listener;

    public World getWorld(String name) { return worlds.contains(name) ? new World(name) : null; }
    public Server getPluginManager() { return this; }
    /**
     * Keeps only the latest listener, unlike Bukkit, which registers each.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
}
