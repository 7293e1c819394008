/*
 * Feeds a player by setting its food level to 20. With exactly one argument, the named online
 * player is fed. With no argument, or with two or more, the sender feeds itself. Messages come
 * from messages.yml. The self-feed text and the target's notice go through VariablesAndColor,
 * which fills %player% and translates '&' codes. Errors go through LoggerMessage.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class FeedCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any argument count other than one takes the self-feed branch, so "/feed a b" feeds the
        // sender and ignores both names.
        if (args.length != 1) {
            if (sender instanceof Player) {
                if (sender.hasPermission("utilitycommands.feed")) {
                    ((Player) sender).setFoodLevel(20);
                    VariablesAndColor.sendMessage(((Player) sender), Messages.getMessages().getString("Feed.Feed"));
                } else {
                    VariablesAndColor.sendMessageWithPermission(((Player) sender), "utilitycommands.feed");
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
            }
        } else {
            if (sender.hasPermission("utilitycommands.feed.others")) {
                Player player = Bukkit.getPlayer(args[0]);
                if (player == null) {
                    // No player object exists here, so %target% is filled with the name exactly as
                    // it was typed.
                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]), sender);
                } else {
                    player.setFoodLevel(20);
                    // The sender's confirmation translates '&' itself instead of using
                    // VariablesAndColor, so only %target% is filled in this text and %player% is
                    // left as written.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Messages.getMessages().getString("Feed.Feedother").replace("%target%", player.getName())));
                    VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Feed.Feedby"));
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(((Player) sender), "utilitycommands.feed.others");
            }
        }
        return true;
    }
}
