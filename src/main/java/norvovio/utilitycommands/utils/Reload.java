/*
 * Reloads the config, locations, messages, custom and home data from disk without saving any of
 * them. It then broadcasts one success message for each of the five files.
 */
package norvovio.utilitycommands.utils;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.manager.LocationManager;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Custom;
import norvovio.utilitycommands.storage.YML.Home;
import norvovio.utilitycommands.storage.YML.Messages;

public class Reload {

    public static void reloadPlugin() {
        // Config
        UtilityCommands.getPlugin().reloadConfig();

        // Locations
        LocationManager.getManager().reloadConfig();

        // Messages
        Messages.reloadMessages();

        // Custom
        Custom.reloadCustom();

        // Home
        Home.reloadHome();

        // These broadcasts run only after every reload above has returned, so an exception in any
        // reload skips all five messages.
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS,"Locations.yml has been reloaded.");
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS,"Messages.yml has been reloaded.");
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS,"Config.yml has been reloaded.");
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS,"Custom.yml has been reloaded.");
        LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS,"Home.yml has been reloaded.");
    }

}
