/*
 * Switches the Config.youtube setting on or off, then hands the sender to
 * MessageCommandConstructor with that key.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.constructor.MessageCommandConstructor;
import norvovio.utilitycommands.utils.VariablesAndColor;

/**
 * Allows to send the "Youtube" message
 *
 */

public class YouTubeCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
		if (args.length > 0) {

			// enable and disable store the strings true and false and confirm to the sender; any
			// other first argument is ignored.
			if (args[0].equalsIgnoreCase("enable")) {
				
				VariablesAndColor.config("Config.youtube", "true");
				
				sender.sendMessage(ChatColor.WHITE + "YouTube Message is:" + ChatColor.DARK_GREEN + " enabled");
				
			} else if (args[0].equalsIgnoreCase("disable")) {
				
				VariablesAndColor.config("Config.youtube", "false");
				
				sender.sendMessage(ChatColor.WHITE + "YouTube Message is:" + ChatColor.DARK_RED + " disabled");

			}
		}
		
		// Runs on every call, including right after enable or disable, so those also pass through
		// the shared message path.
		MessageCommandConstructor.constructor(sender, "Config.youtube", "YouTube");
		
		return true;
	}
}
