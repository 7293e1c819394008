/*
 * Toggles whether a player may fly, either for the sender or, with one argument, for a named
 * online player, and reports each change with strings from ConfigManager's messages. Non-player
 * senders get an error line, with "&" turned into the section sign, and the command stops there.
 * Every path returns true, so Bukkit never adds the usage text.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class FlyCommand implements CommandExecutor {
	

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console senders are turned away before the cast below, which would otherwise throw
		// ClassCastException.
		if (!(sender instanceof Player)) {
			LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Other.Mustbeaplayer").replace('&','§'), sender);
			return true;
		}
		Player player = (Player) sender;
		if (sender != null) {
			if (sender.hasPermission("utilitycommands.fly")) {
				// With no arguments the sender's own allow-flight flag is flipped: true becomes
				// false and false becomes true. Two or more arguments match neither branch and get
				// no reply.
				if (args.length == 0) {
					if (player.getAllowFlight()) {
						player.setFlying(true);
						VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Fly.Fly-disabled"));
						player.setAllowFlight(false);
					} else {
						player.setFlying(false);
						VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Fly.Fly-enabled"));
						player.setAllowFlight(true);
					}
				} else if (args.length == 1) {
					// Acting on someone else needs "utilitycommands.fly.other" as well as the
					// "utilitycommands.fly" node checked above.
					if (player.hasPermission("utilitycommands.fly.other")) {
						// getPlayer returns null when no online player matches, and the next
						// branch reports that with %target% replaced by the typed name.
						Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
						if (targetPlayer == null) {
							LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Other.unknownplayer").replace('&','§').replace("%target%", args[0]), sender);
						} else if (targetPlayer.getAllowFlight()) {
							targetPlayer.setFlying(true);
							VariablesAndColor.sendMessage(targetPlayer, ConfigManager.getMessages().getString("Fly.Fly-disabled"));
							// The target gets the plain disabled text, while the sender gets the
							// "-message" variant of the same key.
							VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Fly.Fly-disabled-message"));
							targetPlayer.setAllowFlight(false);
						} else {
							targetPlayer.setFlying(false);
							VariablesAndColor.sendMessage(targetPlayer, ConfigManager.getMessages().getString("Fly.Fly-enabled"));
							VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Fly.Fly-enabled-message"));							
							targetPlayer.setAllowFlight(true);
						}
					} else {
						VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.fly.other");
					}
				}
			} else {
				VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.fly");
			}
		}
		return true;
	}

}
