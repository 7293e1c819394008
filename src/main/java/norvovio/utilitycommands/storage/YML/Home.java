/*
 * Manages home.yml the same way: a lazy getter, a reload that sets the bundled home.yml as
 * defaults, and a save. These share the cached configuration and its file in static fields.
 * registerHome fixes the path first and, when the file is missing, loads it and writes the
 * defaults to disk. saveHome needs a prior load or register call.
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

public class Home {

    private static FileConfiguration home = null;
    private static File homeFile = null;

    public static FileConfiguration getHome() {
        if (home == null) {
            reloadHome();
        }

        return home;
    }

    public static void reloadHome() {
        // The file path is assigned only when nothing is loaded yet; after that, reloads keep the
        // existing homeFile.
        if (home == null) {
            homeFile = new File(UtilityCommands.getPlugin().getDataFolder(),"home.yml");
        }
        home = YamlConfiguration.loadConfiguration(homeFile);

        Reader defConfigStream = new InputStreamReader(UtilityCommands.getPlugin().getResource("home.yml"), StandardCharsets.UTF_8);
        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        home.setDefaults(defConfig);
    }

    public static void saveHome() {
        try {
            home.save(homeFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void registerHome() {
        homeFile = new File(UtilityCommands.getPlugin().getDataFolder(),"home.yml");

        if (!homeFile.exists()) {
            // getHome loads the configuration first, and copyDefaults makes the save write the
            // defaults out.
            getHome().options().copyDefaults(true);
            saveHome();
        }
    }

}
