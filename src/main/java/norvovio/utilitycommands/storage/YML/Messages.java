package norvovio.utilitycommands.storage.YML;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import norvovio.utilitycommands.UtilityCommands;

public class Messages {
    private static FileConfiguration messages = null;
    private static File messagesFile = null;

    public static FileConfiguration getMessages() {
        if (messages == null) {
            reloadMessages();
        }

        return messages;
    }

    public static void reloadMessages() {
        // The path is set only on first load; later reloads reuse it.
        if (messages == null) {
            messagesFile = new File(UtilityCommands.getPlugin().getDataFolder(),"messages.yml");
        }
        messages = YamlConfiguration.loadConfiguration(messagesFile);

        // messages.yml must be bundled in the jar. Its values only back up missing keys unless
        // copyDefaults is enabled.
        Reader defConfigStream = new InputStreamReader(UtilityCommands.getPlugin().getResource("messages.yml"), StandardCharsets.UTF_8);
        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        messages.setDefaults(defConfig);
    }

    public static void saveMessages() {
        try {
            messages.save(messagesFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void registerMessages() {
        messagesFile = new File(UtilityCommands.getPlugin().getDataFolder(),"messages.yml");

        // A missing file gets the bundled defaults written out; an existing file is loaded later,
        // on demand, by getMessages.
        if (!messagesFile.exists()) {
            getMessages().options().copyDefaults(true);
            saveMessages();
        }
    }

}
