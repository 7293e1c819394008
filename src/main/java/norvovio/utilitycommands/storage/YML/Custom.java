/*
 * Loads, reloads and saves custom.yml from the plugin data folder, with the copy bundled in the
 * plugin jar set underneath it as defaults. Every method shares two static fields: the loaded
 * configuration and its file. registerCustom sets the path and, when the file is absent, loads it
 * lazily and writes the defaults out. saveCustom relies on an earlier load to set custom.
 */
package norvovio.utilitycommands.storage.YML;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import norvovio.utilitycommands.UtilityCommands;

public class Custom {
    private static FileConfiguration custom = null;
    private static File customFile = null;

    public static FileConfiguration getCustom() {
        if (custom == null) {
            reloadCustom();
        }

        return custom;
    }

    public static void reloadCustom() {
        // The path is set only before the first load; later reloads reuse the customFile already
        // held.
        if (custom == null) {
            customFile = new File(UtilityCommands.getPlugin().getDataFolder(),"custom.yml");
        }
        // A missing file yields an empty configuration, so the bundled defaults then supply every
        // value.
        custom = YamlConfiguration.loadConfiguration(customFile);

        Reader defConfigStream = new InputStreamReader(UtilityCommands.getPlugin().getResource("custom.yml"), StandardCharsets.UTF_8);
        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        custom.setDefaults(defConfig);
    }

    public static void saveCustom() {
        try {
            custom.save(customFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void registerCustom() {
        customFile = new File(UtilityCommands.getPlugin().getDataFolder(),"custom.yml");

        if (!customFile.exists()) {
            // With copyDefaults on, the following save writes the bundled default values into the
            // new file.
            getCustom().options().copyDefaults(true);
            saveCustom();
        }
    }

}
