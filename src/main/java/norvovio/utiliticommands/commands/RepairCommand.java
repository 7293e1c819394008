/*
 * Sets durability back to 0, meaning no damage, either on the held item or, with "all", across
 * inventory slots, the held item and the four armour pieces. The command runs only while
 * Config.repair reads exactly "true" and the sender holds utilitycommands.repair. Non-player
 * senders get an error line, and every path returns true.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class RepairCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Other.Mustbeaplayer").replace('&','§'), sender);
			return true;
		}

		// Both conditions share one else branch. A disabled feature therefore sends the same
		// no-permission message as a missing node.
		if (UtilityCommands.plugin.getConfig().getString("Config.repair").equals("true") && sender.hasPermission("utilitycommands.repair")) {
			if (args.length == 0) {
				// An empty hand (AIR) does nothing and sends no message.
				if (((Player) sender).getItemInHand().getType().equals(Material.AIR)) { 	
				} else {
					// Durability here counts damage taken, so any value above 0 gets repaired. A
					// value of 0 is already full and gets the max-durability message.
					if (((Player) sender).getItemInHand().getDurability() > 0) {
						((Player) sender).getItemInHand().setDurability((short) 0);
						VariablesAndColor.sendMessage((Player)sender, ConfigManager.getMessages().getString("Repair.repaired"));
					} else {
						VariablesAndColor.sendMessage((Player)sender, ConfigManager.getMessages().getString("Repair.max-durability"));
					}
				}
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("all")) {
					if (sender.hasPermission("utilitycommands.repair.all")) {
						// Slots 0 through 36 are visited in turn. getItem returns null for an
						// empty slot, and the exception from calling setDurability on it, like any
						// other exception here, is swallowed so the loop goes on.
						for(int i = 0; i <= 36; i++) {
							try {
								(((Player) sender).getInventory().getItem(i)).setDurability((short) 0);
							} catch (Exception e) {
							}
						}
						
						((Player) sender).getInventory().getItemInHand().setDurability((short) 0);
						// Each armour getter can return null when that slot is empty, so each
						// piece is checked before its reset.
						if (((Player) sender).getInventory().getBoots() != null) {
							((Player) sender).getInventory().getBoots().setDurability((short) 0);
						}
						if (((Player) sender).getInventory().getLeggings() != null) {
							((Player) sender).getInventory().getLeggings().setDurability((short) 0);
						}
						if (((Player) sender).getInventory().getChestplate() != null) {
							((Player) sender).getInventory().getChestplate().setDurability((short) 0);
						}
						if (((Player) sender).getInventory().getHelmet() != null) {
							((Player) sender).getInventory().getHelmet().setDurability((short) 0);
						}
						// The repair-all message goes out after every reset. Without
						// utilitycommands.repair.all, or with a first word other than "all",
						// nothing is sent.
						VariablesAndColor.sendMessage((Player)sender, ConfigManager.getMessages().getString("Repair.repair-all"));
					}
				}
			}
		} else {
			// The cast holds because non-player senders already returned near the top.
			VariablesAndColor.sendMessageWithPermission((Player)sender, "utilitycommands.repair");
		}
		return true;
	}
}
