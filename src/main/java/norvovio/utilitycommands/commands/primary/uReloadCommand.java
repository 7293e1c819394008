/*
 * Reloads the plugin when the sender holds utilitycommands.reload and confirms it with two chat
 * lines. Otherwise it passes the sender, cast to Player, to
 * VariablesAndColor.sendMessageWithPermission.
 */
package norvovio.utilitycommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.Reload;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class uReloadCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("utilitycommands.reload")) {
			// The reload runs before the confirmation lines, so they are only sent once
			// Reload.reloadPlugin has returned.
			Reload.reloadPlugin();
			
			sender.sendMessage(PluginDescription.prefix + ChatColor.WHITE + " Plugin reloaded" + ChatColor.DARK_GREEN + " successful.");
			// This warning tells the sender that custom commands are not refreshed by this reload.
			sender.sendMessage(PluginDescription.prefix + ChatColor.translateAlternateColorCodes('&', "&8[&6&lWARNING&r&8] &f") + "Custom commands need a server restart");
		} else {
			VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.reload");
		}
		
		// Returns true on both branches, so Bukkit prints no usage text.
		return true;
	}
}
