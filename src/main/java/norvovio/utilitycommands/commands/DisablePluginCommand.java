/*
 * Handles a command that enables or disables another plugin by name: the first argument picks the
 * action, the second names the plugin, and each action checks its own permission. The boolean from
 * PluginManager decides between a success line and a not-found line. Fewer than two arguments, or
 * a first argument other than enable or disable, produce no reply.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.manager.PluginManager;
import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class DisablePluginCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(args.length > 0) {
			// Both blocks need a second argument, and args[0] can equal only one of disable or
			// enable, so at most one block runs per call.
			if(args.length > 1 && args[0].equalsIgnoreCase("disable")) {
				if(sender.hasPermission("utilitycommands.plugin.disable")) {
					// A false return is reported as not found, and the plugin name is echoed
					// exactly as typed.
					if (PluginManager.disablePlugin(args[1])) {
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + "The Plugin " + ChatColor.BOLD + args[1] + " is now disabled.");
					}else {
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + " The Plugin " + ChatColor.GREEN + ChatColor.BOLD + args[1] + ChatColor.RED + " was not found!");
					}
				}else {
					VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.plugin.disable");
				}
			}
			if(args.length > 1 && args[0].equalsIgnoreCase("enable")) {
				if(sender.hasPermission("utilitycommands.plugin.enable")) {
					if (PluginManager.enablePlugin(args[1])) {
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + "The Plugin " + ChatColor.BOLD + args[1] + " is now enabled.");
					}else {
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + " The Plugin " + ChatColor.GREEN + ChatColor.BOLD + args[1] + ChatColor.RED + " was not found!");
					}
				}else {
					VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.plugin.enable");
				}
			}
		}
		return true;
	}
}
