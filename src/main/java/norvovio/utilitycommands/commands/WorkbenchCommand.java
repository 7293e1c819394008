/*
 * Opens a crafting table view for a player sender that holds utilitycommands.workbench. The
 * console gets the Console message instead, and a player without the node gets the no-permission
 * message.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class WorkbenchCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Console").replace('&', '§'), sender);
        } else if (sender.hasPermission("utilitycommands.workbench")) {
            ((Player) sender).openWorkbench(((Player) sender).getLocation(), true);
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.workbench");
        }
        // This always returns true, so the server never prints the usage, even when the request
        // was refused.
        return true;
    }
}
