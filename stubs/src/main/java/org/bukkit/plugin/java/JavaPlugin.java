// Stand-in for the Bukkit API: base class of a plugin's main class; the stand-in server's loader sets it up.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import standin.PluginHandle;

/**
 * Bukkit's JavaPlugin also offers getTextResource, getClassLoader, getPluginLoader and
 * getDefaultWorldGenerator, which this stub leaves out.
 */
public abstract class JavaPlugin implements Plugin {
    private final PluginHandle handle;
    private final Logger logger;
    private FileConfiguration config;

    /** Only the stand-in server constructs plugins (it hands over the plugin's description and folders). */
    public JavaPlugin() {
        handle = PluginHandle.take();
        if (handle == null) throw new IllegalStateException("JavaPlugin " + getClass().getName() + " must be loaded by the stand-in server");
        handle.plugin = this;
        // This stub uses a plain java.util.logging logger named after the plugin, while Bukkit
        // uses a PluginLogger that puts the plugin's prefix in front of each message itself.
        logger = Logger.getLogger(handle.description.getName());
    }

    @Override public final String getName() { return handle.description.getName(); }
    @Override public final PluginDescriptionFile getDescription() { return handle.description; }
    @Override public final File getDataFolder() { return handle.dataFolder; }
    @Override public final Server getServer() { return handle.server; }
    @Override public final boolean isEnabled() { return handle.enabled; }
    @Override public Logger getLogger() { return logger; }
    protected File getFile() { return handle.file; }

    /** From the plugin's own jar/classes (its class loader); null when absent. */
    @Override public InputStream getResource(String filename) {
        if (filename == null) throw new IllegalArgumentException("Filename cannot be null");
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    /** config.yml from the data folder, with the jar's config.yml as defaults; loaded on first use. */
    @Override public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    @Override public void reloadConfig() {
        YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        InputStream defaults = getResource("config.yml");
        if (defaults != null) c.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
        config = c;
    }

    @Override public void saveConfig() {
        File file = new File(getDataFolder(), "config.yml");
        try {
            getConfig().save(file);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save config to " + file, e);
        }
    }

    /** Copies the jar's config.yml into the data folder only when no file is there. */
    @Override public void saveDefaultConfig() {
        if (!new File(getDataFolder(), "config.yml").exists()) saveResource("config.yml", false);
    }

    @Override public void saveResource(String resourcePath, boolean replace) {
        if (resourcePath == null || resourcePath.isEmpty()) throw new IllegalArgumentException("ResourcePath cannot be null or empty");
        resourcePath = resourcePath.replace('\\', '/');
        File out = new File(getDataFolder(), resourcePath);
        try (InputStream in = getResource(resourcePath)) {
            if (in == null) throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
            if (out.exists() && !replace) {
                logger.warning("Could not save " + out.getName() + " to " + out + " because " + out.getName() + " already exists.");
                return;
            }
            Files.createDirectories(out.getAbsoluteFile().getParentFile().toPath());
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save " + out.getName() + " to " + out, e);
        }
    }

    /** The plugin.yml command with this name or alias that belongs to this plugin, or null. */
    public PluginCommand getCommand(String name) {
        return handle.commands.get(name.toLowerCase(java.util.Locale.ENGLISH));
    }

    @Override public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    @Override public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) { return null; }
    @Override public void onLoad() {}
    @Override public void onEnable() {}
    @Override public void onDisable() {}

    @Override public String toString() { return handle.description.getFullName(); }
}
