/*
 * Teleports to a named warp, either the sender with "/warp <warp>" or an online player with "/warp
 * <player> <warp>". The two-argument path needs utilitycommands.warpother, resolves the player by
 * exact name and then reuses args[0] as the warp name. The one-argument path rejects the console
 * and needs both utilitycommands.warp and the warp being in WarpManager.getAvailable(sender). Both
 * paths set target and meet in one dispatch to Helper.warpSelf or Helper.warpOther.
 */
package norvovio.utilitycommands.commands.warps;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.manager.WarpManager;
import norvovio.utilitycommands.storage.Helper;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class WarpCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Without arguments each line of the message list is sent, and true is returned so no
        // usage text appears.
        if (args.length == 0) {
            for (String msg : Messages.getMessages().getStringList("warp.error.no-warp-given")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            }
            return true;
        }

        Player target;

        // With two or more arguments the first is the player and the second the warp; any further
        // arguments are ignored.
        if (args.length > 1) {
            if (!sender.hasPermission("utilitycommands.warpother")) {
                VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.warpother");
                return true;
            }

            // getPlayerExact returns null when no online player has that name.
            target = Bukkit.getPlayerExact(args[0]);
            // The typed name is kept because args[0] is overwritten next and the unknown-player
            // message still needs it.
            String targetName = args[0];

            // From here on args[0] holds the warp name
            args[0] = args[1];

            // The warp is checked before the player, so "/warp nobody nowarp" reports the missing
            // warp, not the unknown player.
            if (!WarpManager.isWarp(args[0])) {
                for (String msg : Messages.getMessages().getStringList("warp.error.no-warp")) {

                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                }
                return true;
            }

            if (target == null || !target.isOnline()) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", targetName), sender);
                return true;
            }
        } else {
            if (!WarpManager.isWarp(args[0])) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Warp.no-warp"), sender);
                return true;
            }

            // The console is only rejected after the warp name has been confirmed.
            if (!(sender instanceof Player)) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Console").replace('&', '§'), sender);
                return true;
            }

            if (!sender.hasPermission("utilitycommands.warp")) {
                VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.warp");
                return true;
            }

            // Holding utilitycommands.warp is not enough; the warp must also appear in the
            // sender's available list, and a failure reuses the permission message.
            if (!WarpManager.getAvailable(sender).contains(args[0])) {
                VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.warp");
                return true;
            }

            target = (Player) sender;
        }

        // Reference equality picks the self path; a target that is another object gets the
        // Warp.other notice with %warp% and %target% filled, then warpOther.
        if (sender instanceof Player && sender == target) {
            Helper.warpSelf(target, WarpManager.getWarp(args[0]));
        } else {
            // target is non-null here because both branches either set it or returned.
            sender.sendMessage(Messages.getMessages().getString("Warp.other").replace('&', '§').replace("%warp%", args[0]).replace("%target%", target.getName()));
            Helper.warpOther(target, WarpManager.getWarp(args[0]));
        }

        return true;
    }
}
