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
     * A player joining for the first time is sent to the first-join spawn, when one is set.
     */
    @EventHandler
    public void onFirstJoin(PlayerJoinEvent event) {
        if (!event.getPlayer().hasPlayedBefore() && getManager().getConfig().getConfigurationSection("firstspawn") != null) {
            FileConfiguration locations = getManager().getConfig();
            event.getPlayer().teleport(new Location(Bukkit.getWorld(locations.getString("firstspawn.world")), locations.getDouble("firstspawn.x"), locations.getDouble("firstspawn.y"), locations.getDouble("firstspawn.z"), (float) locations.getDouble("firstspawn.yaw"), (float) locations.getDouble("firstspawn.pitch")));
        }
    }
}
