/*
 * Sends the Warp.list message with %warps% replaced by the names of the warps the sender may use,
 * joined by ", ". When the sender may use none, %warps% becomes empty.
 */
package norvovio.utilitycommands.commands.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.manager.WarpManager;
import norvovio.utilitycommands.storage.YML.Messages;

public class ListWarpsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Every '&' in the template is swapped for '§' before the names are inserted, so warp
        // names are not recoloured.
        sender.sendMessage(Messages.getMessages().getString("Warp.list").replace('&', '§').replace("%warps%", String.join(", ", WarpManager.getAvailable(sender))));
        return true;
    }
}
