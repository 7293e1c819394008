/*
 * Handles the delwarp command: the first argument names the warp, which must exist and the sender
 * must hold utilitycommands.delwarp, and then the sender is told, the warp is removed and the warp
 * store is written. The existence check runs before the permission check, so a sender without
 * permission still learns whether the name exists.
 */
package norvovio.utilitycommands.commands.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.manager.FileManager;
import norvovio.utilitycommands.manager.WarpManager;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.Warp;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class DeleteWarpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("delwarp")) {
            if (args.length == 0) {
                // Returning false makes Bukkit show the command's usage text instead of an error.
                return false;
            }

            if (!WarpManager.isWarp(args[0])) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Warp.no-warp").replace('&', '§'), sender);
                return true;
            }

            if (!sender.hasPermission("utilitycommands.delwarp")) {
                VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.delwarp");
                return true;
            }

            // The existence check above means getWarp is expected to find the warp here.
            Warp remove = WarpManager.getWarp(args[0]);

            assert remove != null;
            // The confirmation is built from the Warp object before it is removed, so %warp% shows
            // the stored name rather than the text as typed.
            sender.sendMessage(Messages.getMessages().getString("Warp.removed").replace('&', '§').replace("%warp%", remove.getName()));

            WarpManager.removeWarp(remove);
            // Saving right after removal keeps the warp file in step with the in-memory list.
            FileManager.saveWarps();

            return true;
        }

        // Any other command routed to this executor is left unhandled.
        return false;
    }
}
