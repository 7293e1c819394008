/*
 * Handles leave messages the same way the join command handles join messages. Custom-message can
 * be enabled, disabled, tested or faked, and default-message can be enabled or disabled, with the
 * switches written as "true" or "false" under the Leave keys. Unlike join, it needs a player
 * sender, and fake needs only the leave permission. A missing permission or no arguments does
 * nothing.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.constructor.MessageCommandConstructor;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class LeaveCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // Console use is logged to the console instead of being answered to the sender, and
            // returning false also makes Bukkit send the command's usage.
            LoggerMessage.console(LoggerMessage.ConsoleLevel.ERROR, "You cannot run this command from the console");
            return false;
        }
        if (sender.hasPermission("utilitycommands.leave") && args.length > 0) {
            if (args[0].equalsIgnoreCase("custom-message")) {
                // This is the same whole-string, case-insensitive check as in join: the hint
                // appears when the action is missing or is not one of the four.
                if (args.length == 1 || !args[1].matches("(?i)enable|disable|test|fake")) {
                    sender.sendMessage("Please use /leave custom-message enable/disable/test/fake");
                }
                if (args.length > 1) {
                    if (args[1].equalsIgnoreCase("enable")) {
                        sender.sendMessage(ChatColor.WHITE + "Leave custom message is" + ChatColor.DARK_GREEN + " enabled");
                        VariablesAndColor.config("Leave.custom-message", "true");
                    }
                    if (args[1].equalsIgnoreCase("disable")) {
                        sender.sendMessage(ChatColor.WHITE + "Leave custom message is" + ChatColor.DARK_RED + " disabled");
                        VariablesAndColor.config("Leave.custom-message", "false");
                    }
                    if (args[1].equalsIgnoreCase("test")) {
                        // Test and fake both use the Leave key, and fake goes through
                        // creatorBroadcast.
                        MessageCommandConstructor.creator(sender, "Leave");
                    }
                    if (args[1].equalsIgnoreCase("fake")) {
                        MessageCommandConstructor.creatorBroadcast(sender, "Leave");
                    }
                }
            } else if (args[0].equalsIgnoreCase("default-message")) {
                // Only enable and disable are accepted for default-message. Any other first
                // argument is ignored without a message.
                if (args.length == 1 || !args[1].matches("(?i)enable|disable")) {
                    sender.sendMessage("Please use /leave default-message enable/disable");
                }
                if (args.length > 1) {
                    if (args[1].equalsIgnoreCase("enable")) {
                        sender.sendMessage(ChatColor.WHITE + "Leave default message is" + ChatColor.DARK_GREEN + " enabled");
                        VariablesAndColor.config("Leave.default-message", "true");
                    }
                    if (args[1].equalsIgnoreCase("disable")) {
                        sender.sendMessage(ChatColor.WHITE + "Leave default message is" + ChatColor.DARK_RED + " disabled");
                        VariablesAndColor.config("Leave.default-message", "false");
                    }
                }
            }
        }

        // Every player path reaches this line, including unknown subcommands, so once the sender
        // is a player Bukkit never shows the usage text.
        return true;
    }
}
