package norvovio.utilitycommands.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import norvovio.utilitycommands.UtilityCommands;

/**
 * Keeps locations.yml: the spawn set by /spawn set and the first-join spawn set by /spawn setfirst.
 */
public class LocationManager implements Listener {
    private static LocationManager manager;

    private final UtilityCommands plugin;
    private final File file;
    private FileConfiguration config;

    public LocationManager(UtilityCommands plugin) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), "locations.yml");
        manager = this;
    }

    public static LocationManager getManager() {
        if (manager == null) {
            new LocationManager(UtilityCommands.getPlugin());
        }
        return manager;
    }

    public void setupFiles() {
        try {
            plugin.getDataFolder().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The location stored under the path; its world is null when no world of the stored name exists.
     */
    public Location getLocation(String path) {
        String world = getConfig().getString(path + ".world");
        return new Location(world == null ? null : Bukkit.getWorld(world), getConfig().getDouble(path + ".x"), getConfig().getDouble(path + ".y"), getConfig().getDouble(path + ".z"), (float) getConfig().getDouble(path + ".yaw"), (float) getConfig().getDouble(path + ".pitch"));
    }

    /**
     * A player joining for the first time is sent to the first-join spawn, when one is set.
     */
    @EventHandler
    public void onFirstJoin(PlayerJoinEvent event) {
        if (!event.getPlayer().hasPlayedBefore() && getConfig().getConfigurationSection("firstspawn") != null) {
            event.getPlayer().teleport(getLocation("firstspawn"));
        }
    }
}
