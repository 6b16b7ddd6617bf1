// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public class JavaPlugin {
    private final Server server = new Server();
    private YamlConfiguration config;

    public Server getServer() { return server; }
    /**
     * Null before saveDefaultConfig, unlike Bukkit, which loads lazily.
     */
    public YamlConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
    }
}
