package norvovio.utilitycommands.constructor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.YML.Custom;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class CustomMessageConstructor {
    public static void constructor(CommandSender sender, String enabled, String message) {
        // Sends only when the value at enabled is exactly "true". The list is sent as one string,
        // so ["a","b"] arrives as "[a, b]".
        if (Custom.getCustom().getString(enabled).equals("true")) {

            VariablesAndColor.sendMessage((Player) sender, String.valueOf(Custom.getCustom().getStringList(message)));
        }
    }
}
