/*
 * Reloads the plugin's configuration sources in one call: the main config, the location store, the
 * messages and the custom settings. It then logs a success line for each of them.
 */
package norvovio.utiliticommands.utils;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.manager.LocationManager;
import norvovio.utiliticommands.storage.LoggerMessage;

public class Reload {

    public static void reloadPlugin() {
        UtilityCommands.plugin.reloadConfig();
        LocationManager.getManager().reloadConfig();
        ConfigManager.reloadMessages();
        ConfigManager.reloadCustom();
        // These four broadcasts run only once all four reloads have returned. If any reload
        // throws, none of them is sent.
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Locations.yml has been reloaded.");
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Messages.yml has been reloaded.");
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Config.yml has been reloaded.");
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Custom.yml has been reloaded.");
    }
}
