/*
 * Handles the delwarp command. Given a warp name, it reports unknown names and checks the delete
 * permission. It then confirms to the sender, removes the warp through WarpManager and saves the
 * warp set through FileManager.
 */
package norvovio.utiliticommands.commands.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.manager.FileManager;
import norvovio.utiliticommands.manager.WarpManager;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.storage.Warp;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class DeleteWarpCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any other command name falls through to false, so Bukkit treats it as unhandled.
        if(cmd.getName().equalsIgnoreCase("delwarp")) {
            // Without a warp name, false makes Bukkit show the command's usage.
            if(args.length == 0) {
                return false;
            }
            // Existence is checked before permission, so a sender without the node still gets the
            // no-warp reply for unknown names.
            if(!WarpManager.isWarp(args[0])) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Warp.no-warp").replace('&', '§'), sender);
                return true;
            }

            if(!sender.hasPermission("utilitycommands.delwarp")) {
                VariablesAndColor.sendMessageWithPermission((Player)sender, "utilitycommands.delwarp");
                return true;
            }

            Warp remove = WarpManager.getWarp(args[0]);

            assert remove != null;
            // The confirmation reads the name from the stored warp before it is removed; '&' codes
            // become '§' colour codes.
            sender.sendMessage(ConfigManager.getMessages().getString("Warp.removed").replace('&', '§').replace("%warp%", remove.getName()));
            WarpManager.removeWarp(remove);
            // Saving right after removal keeps the stored warps in step with WarpManager.
            FileManager.saveWarps();
            return true;

        }
        return false;
    }
}
