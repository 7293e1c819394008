/*
 * Lets a player holding utilitycommands.join change Join.custom-message or Join.default-message,
 * preview the custom join message, or broadcast it as a fake join. Each setting is stored as the
 * string "true" or "false". It is saved to disk and reloaded right away, so later reads see the
 * change. A console sender is logged as an error and gets false, so Bukkit prints the usage. Every
 * other path returns true. Missing permission, no arguments or an unknown first word produce no
 * reply at all.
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

public class JoinCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
		if(!(sender instanceof Player)) {
			LoggerMessage.console(LoggerMessage.ConsoleLevel.ERROR, "You cannot run this command from the console");
			return false;
		}
			Player player = (Player) sender;
			if (sender.hasPermission("utilitycommands.join")) {
			 	if (args.length > 0) {
			 		if (args[0].equalsIgnoreCase("custom-message")) {
						// The hint is sent on every custom-message call, valid or not. It comes
						// before the reply of whatever action follows.
						player.sendMessage("Please use /join custom-message enable/disable/test/fake");
			 			if (args.length > 1) {
			 				if (args[1].equalsIgnoreCase("enable")) {
			 					player.sendMessage(ChatColor.WHITE + "Join custom message is" + ChatColor.DARK_GREEN + " enabled");
			 					// The order matters: set changes the config in memory, saveConfig
			 					// writes it to the file, and reloadConfig reads that file back so
			 					// memory and disk agree.
			 					UtilityCommands.plugin.getConfig().set("Join.custom-message", "true");
			 					UtilityCommands.plugin.saveConfig();
			 					UtilityCommands.plugin.reloadConfig();
			 				}
			 				if (args[1].equalsIgnoreCase("disable")) {
			 					player.sendMessage(ChatColor.WHITE + "Join custom message is" + ChatColor.DARK_RED + " disabled");
			 					UtilityCommands.plugin.getConfig().set("Join.custom-message", "false");
			 					UtilityCommands.plugin.saveConfig();
			 					UtilityCommands.plugin.reloadConfig();
			 				}
							if (args[1].equalsIgnoreCase("test")) {
								// "test" and "fake" both pass the "Welcome" key. Only "fake" also
								// needs utilitycommands.join.fake, and without it nothing is sent.
								MessageCommandConstructor.creator(sender, "Welcome");
			 				}
							if (args[1].equalsIgnoreCase("fake")) {
								if (sender.hasPermission("utilitycommands.join.fake")) {
									MessageCommandConstructor.creatorBroadcast(sender, "Welcome");
								}
			 				}
			 			} 
			 		} else if (args[0].equalsIgnoreCase("default-message")) {
			 			// default-message takes only enable and disable. Any other second word
			 			// gets just this hint.
			 			player.sendMessage("Please use /join default-message enable/disable");
			 			if (args.length > 1) {
			 				if (args[1].equalsIgnoreCase("enable")) {
			 					player.sendMessage(ChatColor.WHITE + "Join default message is" + ChatColor.DARK_GREEN + " enabled");
			 					UtilityCommands.plugin.getConfig().set("Join.default-message", "true");
			 					UtilityCommands.plugin.saveConfig();
			 					UtilityCommands.plugin.reloadConfig();
			 				}
			 				if (args[1].equalsIgnoreCase("disable")) {
			 					player.sendMessage(ChatColor.WHITE + "Join default message is" + ChatColor.DARK_RED + " disabled");
			 					UtilityCommands.plugin.getConfig().set("Join.default-message", "false");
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
