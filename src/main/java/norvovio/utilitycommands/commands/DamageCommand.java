/*
 * Handles /damage: a permitted sender names a damage type and enable or disable, and the matching
 * key under Damage. is handed to VariablesAndColor.config as the string true or false, with a
 * colored confirmation. Every damage-type branch follows one pattern: print a usage hint unless
 * the second argument is exactly enable or disable in any case, then act only on a matching second
 * argument. The list subcommand and a bare /damage only print the type names, and an unrecognized
 * first argument gets no reply. The single return of true means Bukkit never shows the plugin.yml
 * usage text.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class DamageCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
		// One permission gates every subcommand, list included; a sender without it gets only the
		// permission message.
		if(sender.hasPermission("utilitycommands.damage")) {
			// With no arguments, the full usage line below is sent and no branch runs.
			if(args.length > 0) {
				// Subcommand names compare with equalsIgnoreCase, so /damage Block-Explosion
				// enable takes this branch too; the chain tries names in order and stops at the
				// first match.
				if(args[0].equalsIgnoreCase("block-explosion")) {
					// String.matches needs the whole argument to fit, so with (?i) it accepts
					// enable or disable in any case and rejects other words: ENABLE passes, while
					// Enabled and on fail and print this hint. The check only warns and does not
					// return, so control still reaches the block below.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage block-explosion enable/disable");
					}
					// The length test keeps args[1] from being read when only the type was given;
					// for /damage block-explosion the hint above is the whole reply.
					if(args.length > 1) {
						// Both checks ignore case like the regex, so any word that skipped the
						// hint hits exactly one of them, and a word that got the hint, such as
						// yes, hits neither and changes nothing.
						if(args[1].equalsIgnoreCase("enable")) {
							// The confirmation is sent before the config call, so it reaches the
							// sender even if that call fails.
							sender.sendMessage(ChatColor.WHITE + "Block Explosion Damage is" + ChatColor.DARK_GREEN + " enabled");
							// The value is passed as the string true, not a boolean, and the key
							// drops the hyphen that the argument block-explosion carries.
							VariablesAndColor.config("Damage.blockexplosiondamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Block Explosion Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.blockexplosiondamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("contact")) {
					// Contact repeats the pattern with Damage.contactdamage: /damage contact
					// disable sends the red line and passes false, while /damage contact alone
					// gets only this hint.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage contact enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Contact Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.contactdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Contact Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.contactdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("drowning")) {
					// Drowning uses Damage.drowningdamage; /damage drowning DISABLE passes the
					// regex and matches the disable check, since both ignore case.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage drowning enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Drowning Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.drowningdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Drowning Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.drowningdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("entity-explosion")) {
					// This branch writes only Damage.entityexplosiondamage and never the
					// block-explosion key, so the two explosion types are toggled separately.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage entity-explosion enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Entity Explosion Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.entityexplosiondamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Entity Explosion Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.entityexplosiondamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("fall")) {
					// Fall is tested before falling-block, but equalsIgnoreCase compares whole
					// strings, so falling-block never lands here; this branch writes
					// Damage.falldamage.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage fall enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Fall Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.falldamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Fall Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.falldamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("falling-block")) {
					// The hyphenated argument falling-block maps to the unhyphenated key
					// Damage.fallingblockdamage, like the other two-word types.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage falling-block enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Falling Block Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.fallingblockdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Falling Block Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.fallingblockdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("fire")) {
					// Fire and fire-tick have separate branches and keys; /damage fire enable
					// writes true to Damage.firedamage only.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage fire enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Fire Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.firedamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Fire Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.firedamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("fire-tick")) {
					// Fire-tick writes Damage.firetickdamage; a third argument, as in /damage
					// fire-tick enable now, is ignored because only args[0] and args[1] are read.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage fire-tick enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Fire Tick Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.firetickdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Fire Tick Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.firetickdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("lava")) {
					// Lava uses key Damage.lavadamage; a second argument of enable1 fails the
					// whole-string regex and changes nothing.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage lava enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Lava Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.lavadamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Lava Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.lavadamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("lightning")) {
					// Lightning writes Damage.lightningdamage on a valid toggle; the hint names
					// the chosen type so the sender sees the exact syntax.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage lightning enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Lightning Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.lightningdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Lightning Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.lightningdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("magic")) {
					// Magic uses key Damage.magicdamage; enabling twice in a row just passes true
					// again, since no current value is read before writing.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage magic enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Magic Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.magicdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Magic Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.magicdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("melting")) {
					// Melting follows the same steps with key Damage.meltingdamage.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage melting enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Melting Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.meltingdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Melting Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.meltingdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("poison")) {
					// Poison writes Damage.poisondamage; the enabled word is DARK_GREEN and the
					// disabled word DARK_RED, as in every other branch.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage poison enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Poison Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.poisondamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Poison Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.poisondamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("projectile")) {
					// Projectile maps to Damage.projectiledamage; for /damage projectile the
					// args.length == 1 test shows the hint and the guarded block below is skipped.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage projectile enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Projectile Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.projectiledamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Projectile Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.projectiledamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("starvation")) {
					// Starvation writes Damage.starvationdamage with the same two steps: warn on a
					// bad or missing word, then act on a good one.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage starvation enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Starvation Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.starvationdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Starvation Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.starvationdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("suffocation")) {
					// Suffocation uses key Damage.suffocationdamage and otherwise matches the
					// other branches.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage suffocation enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Suffocation Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.suffocationdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Suffocation Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.suffocationdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("suicide")) {
					// Suicide writes Damage.suicidedamage; each type has its own branch, so adding
					// a type means a new else-if plus a new entry in both help strings.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage suicide enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Suicide Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.suicidedamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Suicide Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.suicidedamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("thorns")) {
					// Thorns writes Damage.thornsdamage on enable or disable.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage thorns enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Thorns Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.thornsdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Thorns Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.thornsdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("wither")) {
					// Wither is the last type tested before list and writes Damage.witherdamage.
					if(args.length == 1 || !args[1].matches("(?i)enable|disable")) {
						sender.sendMessage("Please use /damage wither enable/disable");
					}
					if(args.length > 1) {
						if(args[1].equalsIgnoreCase("enable")) {
							sender.sendMessage(ChatColor.WHITE + "Wither Damage is" + ChatColor.DARK_GREEN + " enabled");
							VariablesAndColor.config("Damage.witherdamage", "true");
						}
						if(args[1].equalsIgnoreCase("disable")) {
							sender.sendMessage(ChatColor.WHITE + "Wither Damage is" + ChatColor.DARK_RED + " disabled");
							VariablesAndColor.config("Damage.witherdamage", "false");
						}
					}
				}else if(args[0].equalsIgnoreCase("list")) {
					// List sends a prefixed header and the type names, writes nothing to config,
					// and ignores any further arguments.
					sender.sendMessage(PluginDescription.prefix + ChatColor.WHITE + " Damage list:");
					sender.sendMessage("fall, entity-explosion, block-explosion, fire, lava, drowning, thorns, wither, poison, projectile, magic, lightning falling-block, fire-tick, suffocation, melting, starvation, contact, suicide");
				}
			}else {
				// Sent only for a bare /damage; it names the same types as the list reply, plus
				// list itself.
				sender.sendMessage("/damage <list, fall, entity-explosion, block-explosion, fire, lava, drowning, thorns, wither, poison, projectile, magic, lightning falling-block, fire-tick, suffocation, melting, starvation, contact, suicide>");
			}
		}else {
			VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.damage");
		}
		return true;
	}
}
