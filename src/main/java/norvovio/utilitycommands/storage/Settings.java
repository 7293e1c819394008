/*
 * Caches Warps.Can-Overwrite from config.yml in a static flag. The flag stays false until
 * loadSettings is called.
 */
package norvovio.utilitycommands.storage;

import norvovio.utilitycommands.UtilityCommands;

public class Settings {
    public static boolean canOverwrite;

    public static void loadSettings(UtilityCommands plugin) {
        canOverwrite = plugin.getConfig().getBoolean("Warps.Can-Overwrite");
    }
}
