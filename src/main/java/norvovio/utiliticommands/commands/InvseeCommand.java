/*
 * Opens a named online player's live inventory for the sending player. This happens only while the
 * config key Config.invsee reads as exactly the string "true". Any other value ends the command
 * silently with true.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.utils.PluginDescription;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class InvseeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (UtilityCommands.plugin.getConfig().getString("Config.invsee").equals("true")) {
			// The refusals return false, so Bukkit also prints the command's usage after them.
			if (sender instanceof Player) {
				if (!sender.hasPermission("utilitycommands.invsee")) {
					VariablesAndColor.sendMessageWithPermission((Player)sender, "utilitycommands.invsee");
					return false;
				}
				if (args.length != 1) {
					sender.sendMessage(PluginDescription.prefix + ChatColor.translateAlternateColorCodes('&', "&lWrong Syntax&8: &7Use&8: &6/invsee &8<&cplayer&8>"));
					return false;
				}
				// getPlayer returns null when no online player matches. The literal %player% in
				// the reply is then filled in with the name as typed.
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(PluginDescription.prefix + ChatColor.translateAlternateColorCodes('&', "&lThe player %player% is not online.").replace("%player%", args[0]));
				} else {
					((Player)sender).openInventory(target.getInventory());
				}
				// Once a name has been looked up, the result is true whether or not that player
				// was online.
				return true;
			}
			// Non-player senders get no message of their own.
			return false;
		}
		return true;
	}
		
}
