/*
 * Lets a player holding utilitycommands.leave switch Leave.custom-message or
 * Leave.default-message, preview the custom leave message, or broadcast it as a fake leave.
 * Settings are stored as the strings "true" or "false", saved, and reloaded at once. A console
 * sender is logged as an error and gets false. Every other path returns true, and missing
 * permission or an unknown first word gets no reply.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.constructor.MessageCommandConstructor;
import norvovio.utiliticommands.storage.LoggerMessage;

public class LeaveCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
		if(!(sender instanceof Player)) {
			LoggerMessage.console(LoggerMessage.ConsoleLevel.ERROR, "You cannot run this command from the console");
			return false;
		}
		
		Player player = (Player) sender;
		// Without this node the command sends nothing and returns true.
		if (sender.hasPermission("utilitycommands.leave")) {
		 	if (args.length > 0) {
		 		if (args[0].equalsIgnoreCase("custom-message")) {
					// This usage hint is sent only when no valid action follows.
					if (args.length == 1 || !args[1].matches("(?i)enable|disable|test|fake")) {
						player.sendMessage("Please use /leave custom-message enable/disable/test/fake");
					}
		 			if (args.length > 1) {
		 				if (args[1].equalsIgnoreCase("enable")) {
		 					player.sendMessage(ChatColor.WHITE + "Leave custom message is" + ChatColor.DARK_GREEN + " enabled");
		 					// The value is the string "true", not a boolean, and it is saved and
		 					// then reloaded so memory matches the file.
		 					UtilityCommands.plugin.getConfig().set("Leave.custom-message", "true");
		 					UtilityCommands.plugin.saveConfig();
		 					UtilityCommands.plugin.reloadConfig();
		 				}
		 				if (args[1].equalsIgnoreCase("disable")) {
		 					player.sendMessage(ChatColor.WHITE + "Leave custom message is" + ChatColor.DARK_RED + " disabled");
		 					UtilityCommands.plugin.getConfig().set("Leave.custom-message", "false");
		 					UtilityCommands.plugin.saveConfig();
		 					UtilityCommands.plugin.reloadConfig();
		 				}
		 				if (args[1].equalsIgnoreCase("test")) {
		 					// The "Leave" key tells MessageCommandConstructor which message to
		 					// build, just as "Welcome" does for join.
		 					MessageCommandConstructor.creator(sender, "Leave");
		 				}
		 				if (args[1].equalsIgnoreCase("fake")) {
		 					// The fake broadcast needs no node beyond utilitycommands.leave here.
		 					MessageCommandConstructor.creatorBroadcast(sender, "Leave");
		 				}
		 			} 
		 		} else if (args[0].equalsIgnoreCase("default-message")) {
		 			// Same check as above but limited to enable and disable. For example, "test"
		 			// under default-message gets only this hint.
		 			if (args.length == 1 || !args[1].matches("(?i)enable|disable")) {
		 				player.sendMessage("Please use /leave default-message enable/disable");
		 			}
		 			if (args.length > 1) {
		 				if (args[1].equalsIgnoreCase("enable")) {
		 					player.sendMessage(ChatColor.WHITE + "Leave default message is" + ChatColor.DARK_GREEN + " enabled");
		 					UtilityCommands.plugin.getConfig().set("Leave.default-message", "true");
		 					UtilityCommands.plugin.saveConfig();
		 					UtilityCommands.plugin.reloadConfig();
		 				}
		 				if (args[1].equalsIgnoreCase("disable")) {
		 					player.sendMessage(ChatColor.WHITE + "Leave default message is" + ChatColor.DARK_RED + " disabled");
		 					UtilityCommands.plugin.getConfig().set("Leave.default-message", "false");
		 					UtilityCommands.plugin.saveConfig();
		 					UtilityCommands.plugin.reloadConfig();
		 				}
		 			} 
		 		}
		 	}
		}
		return true;
	}
}
