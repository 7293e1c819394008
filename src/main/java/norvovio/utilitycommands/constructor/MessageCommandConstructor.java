/*
 * Sends lists of lines from the messages file to a player one line at a time through
 * VariablesAndColor. constructor sends only when a plugin config value is on, creator always
 * sends, and creatorBroadcast hands each line to the broadcast sender.
 */
package norvovio.utilitycommands.constructor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class MessageCommandConstructor {
    public static void constructor(CommandSender sender, String enabled, String path) {
        // Only the exact string "true" at the enabled path turns sending on; any other value sends
        // nothing.
        if (UtilityCommands.plugin.getConfig().getString(enabled).equals("true")) {
            for(String msg : Messages.getMessages().getStringList(path)) {
                VariablesAndColor.sendMessage(((Player) sender), msg);
            }
        }
    }

    /**
     * Sends without any config check; an empty or missing list sends no lines.
     */
    public static void creator(CommandSender sender, String path) {
            for (String msg : Messages.getMessages().getStringList(path)) {
                VariablesAndColor.sendMessage((Player) sender, msg);
            }
    }
    /**
     * Each line goes through sendBroadcastMessage, still passing the sender cast to Player.
     */
    public static void creatorBroadcast(CommandSender sender, String path) {
            for (String msg : Messages.getMessages().getStringList(path)) {
                VariablesAndColor.sendBroadcastMessage((Player) sender, msg);
            }
    }
}
