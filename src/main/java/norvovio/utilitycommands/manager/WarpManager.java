package norvovio.utilitycommands.manager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.storage.Warp;

public class WarpManager {
    private static final List<Warp> warps = new ArrayList<>();

    public static List<Warp> getWarps() {
        return warps;
    }

    public static boolean isWarp(String name) {
        return getWarp(name) != null;
    }

    /**
     * The name matches ignoring case; null when there is no such warp.
     */
    public static Warp getWarp(String name) {
        for (Warp warp : warps) {
            if (warp.getName().equalsIgnoreCase(name)) {
                return warp;
            }
        }
        return null;
    }

    /**
     * A warp of the same name is replaced.
     */
    public static void addWarp(String name, Location location) {
        Warp old = getWarp(name);
        if (old != null) {
            removeWarp(old);
        }
        warps.add(new Warp(name, location));
    }

    public static void removeWarp(Warp warp) {
        warps.remove(warp);
    }

    /**
     * The names of the warps whose node utilitycommands.warp.<name> the sender holds.
     */
    public static List<String> getAvailable(CommandSender sender) {
        List<String> available = new ArrayList<>();
        for (Warp warp : warps) {
            if (sender.hasPermission("utilitycommands.warp." + warp.getName())) {
                available.add(warp.getName());
            }
        }
        return available;
    }
}
