/*
 * When the custom config's enable key reads exactly "true", sends the sender one message built
 * from a custom-config string list.
 */
package norvovio.utiliticommands.constructor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class CustomMessageConstructor {
    public static void constructor(CommandSender sender, String enableLine, String messageLine) {
        if(ConfigManager.getCustom().getString(enableLine).equals("true")) {
            // String.valueOf turns the list into one bracketed string, for example lines a and b
            // become "[a, b]", sent as a single message.
            VariablesAndColor.sendMessage((Player) sender, String.valueOf(ConfigManager.getCustom().getStringList(messageLine)));
        }
    }
}
