/*
 * Sends lists of configured message lines from the messages file, one send per line, either to the
 * sender or as a broadcast through VariablesAndColor.
 */
package norvovio.utiliticommands.constructor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class MessageCommandConstructor {
    public static void constructor(CommandSender sender, String enableLine, String messageLine) {
        // The enable flag comes from the plugin's main config and must be the string "true". The
        // lines themselves come from the messages file.
        if(UtilityCommands.plugin.getConfig().getString(enableLine).equals("true")) {
            for(String message : ConfigManager.getMessages().getStringList(messageLine)) {
                VariablesAndColor.sendMessage((Player) sender, message);
            }
        }
    }

    /**
     * Sends the lines with no enable check.
     */
    public static void creator(CommandSender sender, String messageLine) {
        for(String message : ConfigManager.getMessages().getStringList(messageLine)) {
            VariablesAndColor.sendMessage((Player) sender, message);
        }
    }

    /**
     * Each line goes to the broadcast helper, with the sender still passed along as a Player.
     */
    public static void creatorBroadcast(CommandSender sender, String messageLine) {
        for(String message : ConfigManager.getMessages().getStringList(messageLine)) {
            VariablesAndColor.sendBroadcastMessage((Player) sender, message);
        }
    }
}
