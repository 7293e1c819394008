/*
 * Moves warps between warps.yml in the plugin's data folder and WarpManager's list in memory. In
 * the file, each warp is a top-level section named after the warp, holding world, x, y, z, yaw and
 * pitch. loadWarps replaces the list with what the file holds. saveWarps rebuilds the whole file
 * from the list, so warps removed in memory also disappear from the file.
 */
package norvovio.utilitycommands.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.Warp;

public class FileManager {

    private static File getWarpsFile() {
        return new File(UtilityCommands.getPlugin().getDataFolder(), "warps.yml");
    }

    /**
     * Reads every section of warps.yml into WarpManager.
     */
    public static void loadWarps() {
        YamlConfiguration warps = YamlConfiguration.loadConfiguration(getWarpsFile());
        // The list is cleared first so that a reload does not keep warps that were deleted from
        // the file.
        WarpManager.getWarps().clear();
        for (String name : warps.getKeys(false)) {
            ConfigurationSection warp = warps.getConfigurationSection(name);
            if (warp != null) {
                // A world that is not loaded leaves the location's world null, and missing numbers
                // read as 0. addWarp replaces a warp of the same name, ignoring case.
                WarpManager.addWarp(name, new Location(Bukkit.getWorld(warp.getString("world")), warp.getDouble("x"), warp.getDouble("y"), warp.getDouble("z"), (float) warp.getDouble("yaw"), (float) warp.getDouble("pitch")));
            }
        }
    }

    /**
     * Writes every warp of WarpManager to warps.yml, one section each.
     */
    public static void saveWarps() {
        // A fresh configuration is used instead of the loaded file, so the saved file holds
        // exactly the current list.
        YamlConfiguration warps = new YamlConfiguration();
        for (Warp warp : WarpManager.getWarps()) {
            Location location = warp.getLocation();
            warps.set(warp.getName() + ".world", location.getWorld().getName());
            warps.set(warp.getName() + ".x", location.getX());
            warps.set(warp.getName() + ".y", location.getY());
            warps.set(warp.getName() + ".z", location.getZ());
            warps.set(warp.getName() + ".yaw", location.getYaw());
            warps.set(warp.getName() + ".pitch", location.getPitch());
        }
        try {
            warps.save(getWarpsFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
