// Stand-in for the Bukkit API: a loaded plugin.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.TabExecutor;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Bukkit's Plugin also offers the plugin loader, default world generators and the naggable flag,
 * which this stub leaves out.
 */
public interface Plugin extends TabExecutor {
    String getName();
    PluginDescriptionFile getDescription();
    File getDataFolder();
    FileConfiguration getConfig();
    void saveConfig();
    void saveDefaultConfig();
    void saveResource(String resourcePath, boolean replace);
    void reloadConfig();
    InputStream getResource(String filename);
    Server getServer();
    boolean isEnabled();
    Logger getLogger();
    void onLoad();
    void onEnable();
    void onDisable();
}
