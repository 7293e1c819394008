/*
 * Sets a player's health to 20, either for the sender or, with exactly one argument, for a named
 * online player, and sends the configured Heal messages. The cooldowns map is read and written
 * only on the branch taken when the command's name isn't "heal". Non-player senders on the self
 * path get an error line. Every path returns true.
 */
package norvovio.utiliticommands.commands;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class HealCommand implements CommandExecutor {
	/**
	 * Maps a player name to System.currentTimeMillis() at that player's last heal on the cooldown
	 * branch. It belongs to this executor instance and is kept only in memory.
	 */
	HashMap<String, Long> cooldowns = new HashMap<String, Long>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any argument count other than one, including zero or two, heals the sender.
		if (args.length != 1) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (sender.hasPermission("utilitycommands.heal")) {
					// The registered command name decides this branch, not the typed label. The
					// command named "heal" heals at once and never touches cooldowns.
					if (cmd.getName().equalsIgnoreCase("heal")) {
						player.setHealth(20.0);
						VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Heal.Heal"));
					} else {
						// If the sender has no entry yet, this branch skips everything and sends
						// no reply.
						if (cooldowns.containsKey(sender.getName())) {
							// Both times are cut to whole seconds before subtracting. Example:
							// last heal at 1,000,000 ms with heal-cooldown-time 30 gives 1000 + 30
							// = 1030. At 1,010,000 ms "now" is 1010, so secondsLeft is 20.
							long secondsLeft = ((cooldowns.get(sender.getName())/1000) + UtilityCommands.plugin.getConfig().getInt("heal-cooldown-time")) - (System.currentTimeMillis()/1000);
							if(secondsLeft>0) {
								VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Heal.Healcooldownmsg"));
								cooldowns.remove(sender.getName());
								}
							player.setHealth(20);
							VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Heal.Heal"));
							cooldowns.put(player.getName(), System.currentTimeMillis());
							}
					}
				} else {
					VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.heal");
				}
			} else {
				LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Other.Mustbeaplayer").replace('&','§'), sender);
				return true;
			}
		} else {
			// Healing another player needs the plural node "utilitycommands.heal.others".
			if (sender.hasPermission("utilitycommands.heal.others")) {
				Player player = Bukkit.getPlayer(args[0]);
				if(player == null) {
					LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Other.unknownplayer").replace('&','§').replace("%target%", args[0]), sender);
					return true;
				}
				player.setHealth(20.0);
				// Healother has its "&" codes translated and %target% replaced by the healed
				// player's name before it goes to the sender.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ConfigManager.getMessages().getString("Heal.Healother").replace("%target%", player.getName())));
				VariablesAndColor.sendMessage(player, ConfigManager.getMessages().getString("Heal.Healby"));
			} else {
				VariablesAndColor.sendMessageWithPermission((Player)sender, "utilitycommands.heal.others");
			}
		}
		return true;
	}
}
