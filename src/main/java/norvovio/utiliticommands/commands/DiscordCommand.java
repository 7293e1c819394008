/*
 * Lets a sender switch the Config.discord setting on or off, then always passes that key and the
 * label Discord to MessageCommandConstructor, whether or not a toggle happened.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.constructor.MessageCommandConstructor;

public class DiscordCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {


		if (args.length > 0){
			if (args[0].equalsIgnoreCase("enable")){
				// Stored as the text "true", then saved before the reload so the file and the
				// in-memory configuration agree.
				UtilityCommands.plugin.getConfig().set("Config.discord", "true");
				UtilityCommands.plugin.saveConfig();
				UtilityCommands.plugin.reloadConfig();
				sender.sendMessage(ChatColor.WHITE + "Discord Message is:" + ChatColor.DARK_GREEN + " enabled");
			} else if (args[0].equalsIgnoreCase("disable")){

				UtilityCommands.plugin.getConfig().set("Config.discord", "false");
				UtilityCommands.plugin.saveConfig();
				UtilityCommands.plugin.reloadConfig();
				sender.sendMessage(ChatColor.WHITE + "Discord Message is:" + ChatColor.DARK_RED + " disabled");
			}
		}
		// Runs on every invocation, after any toggle, so it sees the value just saved.
		MessageCommandConstructor.constructor(sender, "Config.discord", "Discord");
		return true;
	}
}
