package norvovio.utilitycommands.constructor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.YML.Custom;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class CustomMessageConstructor {
    public static void constructor(CommandSender sender, String enabled, String message) {
        // Sends only when the value at enabled is exactly "true". Each line of the list is sent
        // as its own message.
        if (Custom.getCustom().getString(enabled).equals("true")) {

            for (String line : Custom.getCustom().getStringList(message)) {
                VariablesAndColor.sendMessage((Player) sender, line);
            }
        }
    }
}
