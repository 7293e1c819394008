/*
 * Teleports a player to a named warp: the sender with "/warp <name>", or another player with
 * "/warp <player> <name>". With no arguments it prints a configured list of lines. The
 * two-argument path checks warpother, moves the warp name into args[0], then checks the warp and
 * that the target is online. The one-argument path checks that the warp exists, that the sender is
 * a player, the warp node, and that the warp is in WarpManager's available list for the sender.
 * Helper performs the teleport.
 */
package norvovio.utiliticommands.commands.warps;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.manager.WarpManager;
import norvovio.utiliticommands.storage.Helper;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class WarpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 0) {
            // These replies are string lists under lowercase "warp.error" keys, sent one line each
            // with '&' colours translated.
            for (String msg : ConfigManager.getMessages().getStringList("warp.error.no-warp-given")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            }
        } else {
            // The player to warp: the sender, unless another player is named
            Player target = sender instanceof Player ? (Player) sender : null;

            // With two or more arguments, args[0] is the player and args[1] the warp; later
            // arguments are ignored.
            if(args.length > 1) {
                if(!sender.hasPermission("utilitycommands.warpother")) {
                    VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.warpother");
                    return true;
                } else {
                    target = Bukkit.getPlayerExact(args[0]);
                    String targetName = args[0];
                    // Copying the warp name into args[0] lets the shared teleport code below read
                    // the warp from args[0] on both paths.
                    args[0] = args[1];

                    if (!WarpManager.isWarp(args[0])) {
                        for (String msg : ConfigManager.getMessages().getStringList("warp.error.no-warp")) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                        }
                        return true;
                    }

                    // The warp is checked before the player, so an unknown warp is reported even
                    // when the named player is also absent.
                    if(target == null || !target.isOnline()) {
                        LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", targetName), sender);
                        return true;
                    }
                }
            } else if(!WarpManager.isWarp(args[0])) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Warp.no-warp"), sender);
                return true;
            } else if(!(sender instanceof Player)) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Console").replace('&', '§'), sender);
                return true;
            } else if (!sender.hasPermission("utilitycommands.warp")) {
                VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.warp");
                return true;
            } else if (!WarpManager.getAvailable(sender).contains(args[0])) {
                VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.warp");
                return true;
            }

            // Only the one-argument path from a player makes target the sender. The other-player
            // path tells the sender the warp and target name, then uses warpOther.
            if(sender instanceof Player && sender == target) {
                Helper.warpSelf(target, WarpManager.getWarp(args[0]));
            } else {
                sender.sendMessage(ConfigManager.getMessages().getString("Warp.other").replace('&', '§').replace("%warp%", args[0]).replace("%target%", target.getName()));
                Helper.warpOther(target, WarpManager.getWarp(args[0]));
            }
        }
        // Every path returns true, so Bukkit never prints usage for this command.
        return true;
    }
}
