/*
 * Lets any sender with the join permission switch the custom and default join messages on or off,
 * and preview or broadcast the custom one. The first argument picks custom-message or
 * default-message, and the second picks the action. The on and off switches write "true" or
 * "false" through VariablesAndColor.config under the Join keys. Without the permission, or with no
 * arguments, the command does nothing, and it always returns true.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.constructor.MessageCommandConstructor;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class JoinCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {

        if (sender.hasPermission("utilitycommands.join") && args.length > 0) {
            if (args[0].equalsIgnoreCase("custom-message")) {
                // String.matches must match the whole argument and (?i) makes it case-insensitive,
                // so this usage hint fires exactly when none of the action branches below matches.
                if (args.length == 1 || !args[1].matches("(?i)enable|disable|test|fake")) {
                    sender.sendMessage("Please use /join custom-message enable/disable/test/fake");
                }
                if (args.length > 1) {
                    if (args[1].equalsIgnoreCase("enable")) {
                        sender.sendMessage(ChatColor.WHITE + "Join custom message is" + ChatColor.DARK_GREEN + " enabled");
                        VariablesAndColor.config("Join.custom-message", "true");
                    }
                    if (args[1].equalsIgnoreCase("disable")) {
                        sender.sendMessage(ChatColor.WHITE + "Join custom message is" + ChatColor.DARK_RED + " disabled");
                        VariablesAndColor.config("Join.custom-message", "false");
                    }
                    if (args[1].equalsIgnoreCase("test")) {
                        // Test and fake both pass the Welcome key, but fake calls creatorBroadcast
                        // instead of creator.
                        MessageCommandConstructor.creator(sender, "Welcome");
                    }
                    if (args[1].equalsIgnoreCase("fake")) {
                        // Without the extra join.fake permission, this action is silently skipped.
                        if (sender.hasPermission("utilitycommands.join.fake")) {
                            MessageCommandConstructor.creatorBroadcast(sender, "Welcome");
                        }
                    }
                }
            } else if (args[0].equalsIgnoreCase("default-message")) {
                // Reached only for the default-message subcommand, where only enable and disable
                // are accepted. A first argument that is neither subcommand is ignored without any
                // message.
                if (args.length == 1 || !args[1].matches("(?i)enable|disable")) {
                    sender.sendMessage("Please use /join default-message enable/disable");
                }
                if (args.length > 1) {
                    if (args[1].equalsIgnoreCase("enable")) {
                        sender.sendMessage(ChatColor.WHITE + "Join default message is" + ChatColor.DARK_GREEN + " enabled");
                        VariablesAndColor.config("Join.default-message", "true");
                    }
                    if (args[1].equalsIgnoreCase("disable")) {
                        sender.sendMessage(ChatColor.WHITE + "Join default message is" + ChatColor.DARK_RED + " disabled");
                        VariablesAndColor.config("Join.default-message", "false");
                    }
                }
            }
        }
        return true;
    }
}
