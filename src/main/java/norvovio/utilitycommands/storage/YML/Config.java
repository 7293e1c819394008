/*
 * On first run, writes config.yml to the plugin data folder with its bundled default values; an
 * existing file is left untouched.
 */
package norvovio.utilitycommands.storage.YML;

import java.io.File;

import norvovio.utilitycommands.UtilityCommands;

public class Config {

    public static void registerConfig() {
        File config = new File(UtilityCommands.getPlugin().getDataFolder(), "config.yml");

        if (!config.exists()) {
            // With copyDefaults on, saveConfig writes the default values into the new file.
            UtilityCommands.getPlugin().getConfig().options().copyDefaults(true);
            UtilityCommands.getPlugin().saveConfig();
        }
    }

}
