/*
 * Handles the plugin's YAML files at startup and shutdown. Registration creates any missing file
 * from its bundled defaults. Unregistration reloads each file from disk and then writes it back.
 */
package norvovio.utilitycommands.manager;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.YML.Config;
import norvovio.utilitycommands.storage.YML.Custom;
import norvovio.utilitycommands.storage.YML.Home;
import norvovio.utilitycommands.storage.YML.Messages;

public class YMLManager {

    public static void registerYML() {
        Config.registerConfig();
        Messages.registerMessages();
        Custom.registerCustom();
        Home.registerHome();
    }

    /**
     * Each file is reloaded before it is saved, so the save writes back what was just read from
     * disk and any in-memory changes not saved earlier are dropped.
     */
    public static void unregisterYML() {
        // Config
        UtilityCommands.getPlugin().reloadConfig();
        UtilityCommands.getPlugin().saveConfig();

        // Messages
        Messages.reloadMessages();
        Messages.saveMessages();

        // Custom
        Custom.reloadCustom();
        Custom.saveCustom();

        // Home
        Home.reloadHome();
        Home.saveHome();
    }

}
