/*
 * Handles a command that enables or disables another server plugin by name for a player holding
 * the matching permission. The first argument selects the action, the second names the plugin, and
 * the work is delegated to PluginManager, whose boolean result chooses between a success message
 * and a not-found message. Each action has its own permission node, checked only after the action
 * word is recognised.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.PluginManager;
import norvovio.utiliticommands.utils.PluginDescription;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class DisablePluginCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Non-player senders are turned away here, before the casts to Player in the denial
		// branches.
		if (!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(PluginDescription.prefix + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utilitycommands help");
			return false;
		}
		// Both actions need the plugin name in args[1]
		if (args.length > 1){
			// With fewer than two arguments, or an action word other than disable or enable,
			// nothing is sent and true is returned.
			if (args[0].equalsIgnoreCase("disable")){
				if (sender.hasPermission("utilitycommands.plugin.disable")){
					if (PluginManager.disablePlugin(args[1])){
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + "The Plugin " + ChatColor.BOLD + args[1] + " is now disabled.");
					} else {
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + " The Plugin " + ChatColor.GREEN + ChatColor.BOLD + args[1] + ChatColor.RED + " was not found!");
					}
				} else {
					VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.plugin.disable");
				}		
			} else if (args[0].equalsIgnoreCase("enable")){
				if (sender.hasPermission("utilitycommands.plugin.enable")){
					if (PluginManager.enablePlugin(args[1])){
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + "The Plugin " + ChatColor.BOLD + args[1] + " is now enabled.");
					} else {
						sender.sendMessage(PluginDescription.prefix + ChatColor.RED + " The Plugin " + ChatColor.GREEN + ChatColor.BOLD + args[1] + ChatColor.RED + " was not found!");
					}
				} else {
					VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.plugin.enable");
				}
					
			}
		}
		return true;
	}
}
