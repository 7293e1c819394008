/*
 * Handles the /damage command, which lets a player holding the damage permission switch one named
 * damage cause on or off by writing "true" or "false" under a key in the Damage section of the
 * plugin configuration. The first argument picks the cause from a chain of case-insensitive
 * comparisons, each tied to its own key, and the second argument picks the value. Each toggle
 * writes into the configuration shared through UtilityCommands.plugin, saves it to disk and
 * reloads it, so later reads of these keys see the new value. Senders that are not players get a
 * console message and a false return instead.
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

/**
 * Registered as a CommandExecutor, so the server calls onCommand with the words after the label
 * already split into args; the class keeps no state of its own, and every effect goes through the
 * plugin's configuration.
 */
public class DamageCommand implements CommandExecutor {

	/**
	 * Returns false only for non-player senders; every player path, including unknown subcommands
	 * and a missing permission, returns true, so the server never shows the registered usage text
	 * to a player.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {

		// The player check has to come before the permission check, because the denial branch at
		// the end casts sender to Player.
		if (!(sender instanceof Player)) {
			// The reply goes to the server console rather than through sender, and returning false
			// also makes the server show the command's registered usage to the sender.
			Bukkit.getConsoleSender().sendMessage(PluginDescription.prefix + ChatColor.WHITE + " This command does not exist." + ChatColor.DARK_RED + " Use /utilitycommands help");
			return false;
		}
		// One permission node gates every subcommand, list included; a player without it falls to
		// the final else, which hands that node to the shared denial helper.
		if (sender.hasPermission("utilitycommands.damage")){
			// args[0] is the damage cause or list, and args[1] the desired state; extra words
			// after the second are ignored.
			if (args.length > 0){
				// Branches are matched case-insensitively in a fixed order, so "FALL" and "fall"
				// both reach the fall branch, while a first argument that matches no branch passes
				// through the whole chain and sends nothing at all.
				if (args[0].equalsIgnoreCase("block-explosion")){
					// The hint is sent before the second argument is inspected, so "/damage
					// block-explosion enable" shows this hint followed by the enabled message.
					sender.sendMessage("Please use /damage block-explosion enable/disable");
					// Without a second argument only the hint above is shown and the configuration
					// is left untouched.
					if (args.length > 1){
						// Enable and disable are tested with two separate ifs rather than else-if;
						// one string cannot equal both words, so at most one runs, and any other
						// word such as "on" changes nothing.
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Block Explosion Damage is" + ChatColor.DARK_GREEN + " enabled");
							// The value is stored as the text "true" rather than a boolean, so the
							// saved YAML holds a string at Damage.blockexplosiondamage; the path
							// is created if it is not yet in the file.
							UtilityCommands.plugin.getConfig().set("Damage.blockexplosiondamage", "true");
							// saveConfig writes the in-memory configuration to config.yml; it must
							// come before reloadConfig, which rereads the file and would otherwise
							// drop the value just set.
							UtilityCommands.plugin.saveConfig();
							// After the reload, getConfig returns a configuration built from the
							// file, so what was written to disk is what later reads see.
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Block Explosion Damage is" + ChatColor.DARK_RED + " disabled");
							// Disabling mirrors enabling with the text "false" and follows the
							// same save-then-reload order.
							UtilityCommands.plugin.getConfig().set("Damage.blockexplosiondamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("contact")){
					sender.sendMessage("Please use /damage contact enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Contact Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.contactdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Contact Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.contactdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("drowning")){
					sender.sendMessage("Please use /damage drowning enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Drowning Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.drowningdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Drowning Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.drowningdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("entity-explosion")){
					sender.sendMessage("Please use /damage entity-explosion enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Entity Explosion Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.entityexplosiondamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Entity Explosion Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.entityexplosiondamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("fall")){
					sender.sendMessage("Please use /damage fall enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Fall Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.falldamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Fall Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.falldamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("falling-block")){
					sender.sendMessage("Please use /damage falling-block enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Falling Block Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.fallingblockdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Falling Block Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.fallingblockdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("fire")){
					sender.sendMessage("Please use /damage fire enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Fire Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.firedamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Fire Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.firedamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("fire-tick")){
					sender.sendMessage("Please use /damage fire-tick enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Fire Tick Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.firetickdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Fire Tick Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.firetickdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("lava")){
					sender.sendMessage("Please use /damage lava enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Lava Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.lavadamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Lava Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.lavadamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("lightning")){
					sender.sendMessage("Please use /damage lightning enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Lightning Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.lightningdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Lightning Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.lightningdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("magic")){
					sender.sendMessage("Please use /damage magic enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Magic Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.magicdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Magic Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.magicdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("melting")){
					sender.sendMessage("Please use /damage melting enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Melting Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.meltingdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Melting Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.meltingdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("poison")){
					sender.sendMessage("Please use /damage poison enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Poison Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.poisondamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Poison Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.poisondamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("projectile")){
					sender.sendMessage("Please use /damage projectile enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Projectile Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.projectiledamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Projectile Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.projectiledamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("starvation")){
					sender.sendMessage("Please use /damage starvation enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Starvation Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.starvationdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Starvation Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.starvationdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("suffocation")){
					sender.sendMessage("Please use /damage suffocation enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Suffocation Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.suffocationdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Suffocation Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.suffocationdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("suicide")){
					sender.sendMessage("Please use /damage suicide enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Suicide Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.suicidedamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Suicide Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.suicidedamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("thorns")){
					sender.sendMessage("Please use /damage thorns enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Thorns Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.thornsdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Thorns Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.thornsdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("wither")){
					sender.sendMessage("Please use /damage wither enable/disable");
					if (args.length > 1){
						if (args[1].equalsIgnoreCase("enable")){
							sender.sendMessage(ChatColor.WHITE + "Wither Damage is" + ChatColor.DARK_GREEN + " enabled");
							UtilityCommands.plugin.getConfig().set("Damage.witherdamage", "true");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
						if (args[1].equalsIgnoreCase("disable")){
							sender.sendMessage(ChatColor.WHITE + "Wither Damage is" + ChatColor.DARK_RED + " disabled");
							UtilityCommands.plugin.getConfig().set("Damage.witherdamage", "false");
							UtilityCommands.plugin.saveConfig();
							UtilityCommands.plugin.reloadConfig();
						}
					}
				} else if (args[0].equalsIgnoreCase("list")){
					sender.sendMessage(PluginDescription.prefix + ChatColor.WHITE + " Damage list:");
					// This list and the usage line below are plain strings kept apart from the
					// branches, so adding or renaming a damage cause means editing the chain and
					// both strings.
					sender.sendMessage("fall, entity-explosion, block-explosion, fire, lava, drowning, thorns, wither, poison, projectile, magic, lightning falling-block, fire-tick, suffocation, melting, starvation, contact, suicide");
				}
			} else {
				// Reached only when nothing follows /damage; the line names list together with
				// each damage cause.
				sender.sendMessage("/damage <list, fall, entity-explosion, block-explosion, fire, lava, drowning, thorns, wither, poison, projectile, magic, lightning falling-block, fire-tick, suffocation, melting, starvation, contact, suicide>");
			}
		} else {
			// The cast holds because non-players were turned away at the top; the helper receives
			// the node the player lacks.
			VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.damage");
		}
		return true;
	}
}
