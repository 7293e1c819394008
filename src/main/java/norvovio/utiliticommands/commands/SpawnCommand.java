/*
 * Handles /spawn and its subcommands and cancels delayed teleports when the player moves.
 * Locations are kept in the LocationManager config under "spawn.*" and "firstspawn.*". Players
 * without spawn.bypass get a BukkitTask stored in UtilityCommands.plugin.tasks, keyed by player.
 * onPlayerMove reads that map and cancels the task, and the task removes its own entry when it
 * runs. A map entry therefore means a teleport is pending, and a second /spawn is ignored until
 * that teleport runs or is cancelled.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.manager.LocationManager;
import norvovio.utiliticommands.utils.VariablesAndColor;

/**
 * Both the command executor and the move listener: the cancel-on-move handling works only if an
 * instance is registered for events as well as for the command.
 */
public class SpawnCommand implements CommandExecutor, Listener {
	
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		// A non-player sender gets nothing back; the notice goes to the server console and the
		// method still returns true.
		if (!(sender instanceof Player)) {
			UtilityCommands.plugin.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Only players can execute commands.");
		} else {
			
			Player p = (Player) sender;
	
			LocationManager spawnCoords = LocationManager.getManager();
	
			// This base permission is checked before any subcommand, so set, remove and the rest
			// need it as well as their own permission.
			if (!(p.hasPermission("utilitycommands.spawn.spawn"))) {
				VariablesAndColor.sendMessageWithPermission(p, "utilitycommands.spawn.spawn");
			} else if (alias.equalsIgnoreCase("spawn")) {
				if (args.length == 0) {
					// The "" default and the "" that remove/del/delete write both make getWorld
					// return null, so this is how an unset or deleted spawn is detected.
					if (Bukkit.getServer().getWorld(spawnCoords.getConfig().getString("spawn.world", "")) == null) {
						VariablesAndColor.sendMessage(p, ConfigManager.getMessages().getString("Spawn.No-Set-Spawn"));
						return true;
					}       
			        // The teleport message is sent at once, before any cooldown delay.
			        if (UtilityCommands.plugin.getConfig().getBoolean("Teleport-Message.Enabled")) {
					    p.sendMessage(UtilityCommands.plugin.getConfig().getString("Teleport-Message.Message").replace('&', '§'));
			        }
					World w = Bukkit.getServer().getWorld(spawnCoords.getConfig().getString("spawn.world"));
					double x = spawnCoords.getConfig().getDouble("spawn.x");
					double y = spawnCoords.getConfig().getDouble("spawn.y");
					double z = spawnCoords.getConfig().getDouble("spawn.z");
					float yaw = (float)spawnCoords.getConfig().getDouble("spawn.yaw");
					float pitch = (float)spawnCoords.getConfig().getDouble("spawn.pitch");
					Location loc = new Location(w, x, y, z, yaw, pitch);
					// Bypass holders are teleported at once below; everyone else gets a delayed
					// task.
					if (!p.hasPermission("spawn.bypass")) {
						// A pending task already exists, so the command returns silently instead
						// of scheduling a second one.
						if (UtilityCommands.plugin.tasks.containsKey(p)) {
							return true;
						} else {
							// The task is stored before it runs, so onPlayerMove can find and
							// cancel it during the delay.
							UtilityCommands.plugin.tasks.put(p, new BukkitRunnable() {
							
								public void run() {
									p.teleport(loc);
					                if (UtilityCommands.plugin.getConfig().getBoolean("Spawn-Message.Enabled")) {
					            	    p.sendMessage(UtilityCommands.plugin.getConfig().getString("Spawn-Message.Message").replace('&', '§'));
					                }
						            if (UtilityCommands.plugin.getConfig().getBoolean("Spawn-Effect.Enabled")) {
						            	// Effect.valueOf throws IllegalArgumentException if the
						            	// configured name is not an Effect constant. The same
						            	// effect is played three times at the arrival point.
						            	p.getWorld().playEffect(p.getLocation(), Effect.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Effect.Effect-Name")), 0);
						            	p.getWorld().playEffect(p.getLocation(), Effect.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Effect.Effect-Name")), 0);
						            	p.getWorld().playEffect(p.getLocation(), Effect.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Effect.Effect-Name")), 0);
						            }
						            if (UtilityCommands.plugin.getConfig().getBoolean("Spawn-Sound.Enabled")) {
						            	// Sound.valueOf likewise throws IllegalArgumentException
						            	// for a name that is not a Sound constant.
						            	p.getWorld().playSound(p.getLocation(), Sound.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Sound.Sound-Name")), 1F, 1F);
						            }
						            // We remove the player from plugin.tasks, as he's been already teleported
									UtilityCommands.plugin.tasks.remove(p);
								}
								
					        }.runTaskLater(UtilityCommands.plugin, 20L * UtilityCommands.plugin.getConfig().getInt("Cooldown")));
						}
			        } else {
			        	// Same steps as the delayed task, but with no cooldown and no entry in
			        	// plugin.tasks.
			        	p.teleport(loc);
		                if (UtilityCommands.plugin.getConfig().getBoolean("Spawn-Message.Enabled")) {
		            	    p.sendMessage(UtilityCommands.plugin.getConfig().getString("Spawn-Message.Message").replace('&', '§'));
		                }
			            if (UtilityCommands.plugin.getConfig().getBoolean("Spawn-Effect.Enabled")) {
			            	p.getWorld().playEffect(p.getLocation(), Effect.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Effect.Effect-Name")), 0);
			            	p.getWorld().playEffect(p.getLocation(), Effect.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Effect.Effect-Name")), 0);
			            	p.getWorld().playEffect(p.getLocation(), Effect.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Effect.Effect-Name")), 0);
			            }
			            if (UtilityCommands.plugin.getConfig().getBoolean("Spawn-Sound.Enabled")) {
			            	p.getWorld().playSound(p.getLocation(), Sound.valueOf(UtilityCommands.plugin.getConfig().getString("Spawn-Sound.Sound-Name")), 1F, 1F);
			            }
		            }
				} else if (args[0].equalsIgnoreCase("set")) {
					if (!(p.hasPermission("utilitycommands.spawn.set"))) {
						VariablesAndColor.sendMessageWithPermission(p, "utilitycommands.spawn.set");
			        	 return true;
			        }
					spawnCoords.getConfig().set("spawn.world", p.getLocation().getWorld().getName());
					spawnCoords.getConfig().set("spawn.x", p.getLocation().getX());
					spawnCoords.getConfig().set("spawn.y", p.getLocation().getY());
					spawnCoords.getConfig().set("spawn.z", p.getLocation().getZ());
					spawnCoords.getConfig().set("spawn.yaw", p.getLocation().getYaw());
					spawnCoords.getConfig().set("spawn.pitch", p.getLocation().getPitch());
					spawnCoords.saveConfig();
					// The values are read back from the config to build a Location, whose string
					// form is appended to the confirmation message.
					World w = Bukkit.getServer().getWorld(spawnCoords.getConfig().getString("spawn.world"));
					double x = spawnCoords.getConfig().getDouble("spawn.x");
					double y = spawnCoords.getConfig().getDouble("spawn.y");
					double z = spawnCoords.getConfig().getDouble("spawn.z");
					float yaw = (float)spawnCoords.getConfig().getDouble("spawn.yaw");
					float pitch = (float)spawnCoords.getConfig().getDouble("spawn.pitch");
					Location loc = new Location(w, x, y, z, yaw, pitch);
					VariablesAndColor.sendMessage(p, ConfigManager.getMessages().getString("Spawn.Set-Spawn-Message") + loc);
					return true;
				} else if (args[0].equalsIgnoreCase("remove")) {
					if (!(p.hasPermission("utilitycommands.spawn.remove"))) {
						VariablesAndColor.sendMessageWithPermission(p, "utilitycommands.spawn.remove");
			        	 return true;
			        }
					// Blank strings replace the stored values instead of removing the keys; the
					// blank world name is what the check at the top of the no-argument branch
					// treats as unset.
					spawnCoords.getConfig().set("spawn.world", "");
					spawnCoords.getConfig().set("spawn.x", "");
					spawnCoords.getConfig().set("spawn.y", "");
					spawnCoords.getConfig().set("spawn.z", "");
					spawnCoords.getConfig().set("spawn.yaw", "");
					spawnCoords.getConfig().set("spawn.pitch", "");
					spawnCoords.saveConfig();
					VariablesAndColor.sendMessage(p, ConfigManager.getMessages().getString("Spawn.Delete-Spawn"));
					return true;
				} else if (args[0].equalsIgnoreCase("del")) {
					if (!(p.hasPermission("utilitycommands.spawn.del"))) {
						VariablesAndColor.sendMessageWithPermission(p, "utilitycommands.spawn.del");
			        	 return true;
			        }
					spawnCoords.getConfig().set("spawn.world", "");
					spawnCoords.getConfig().set("spawn.x", "");
					spawnCoords.getConfig().set("spawn.y", "");
					spawnCoords.getConfig().set("spawn.z", "");
					spawnCoords.getConfig().set("spawn.yaw", "");
					spawnCoords.getConfig().set("spawn.pitch", "");
					spawnCoords.saveConfig();
					VariablesAndColor.sendMessage(p, ConfigManager.getMessages().getString("Spawn.Delete-Spawn"));
					return true;
				} else if (args[0].equalsIgnoreCase("delete")) {
					if (!(p.hasPermission("utilitycommands.spawn.delete"))) {
						VariablesAndColor.sendMessageWithPermission(p, "utilitycommands.spawn.delete");
			        	 return true;
			        }
					spawnCoords.getConfig().set("spawn.world", "");
					spawnCoords.getConfig().set("spawn.x", "");
					spawnCoords.getConfig().set("spawn.y", "");
					spawnCoords.getConfig().set("spawn.z", "");
					spawnCoords.getConfig().set("spawn.yaw", "");
					spawnCoords.getConfig().set("spawn.pitch", "");
					spawnCoords.saveConfig();
					VariablesAndColor.sendMessage(p, ConfigManager.getMessages().getString("Spawn.Delete-Spawn"));
					return true;
				} else if (args[0].equals("setfirst")) {
					if (!(p.hasPermission("utilitycommands.spawn.setfirst"))) {
						VariablesAndColor.sendMessageWithPermission(p, "utilitycommands.spawn.setfirst");
			        	 return true;
			        }
					spawnCoords.getConfig().set("firstspawn.world", p.getLocation().getWorld().getName());
					spawnCoords.getConfig().set("firstspawn.x", p.getLocation().getX());
					spawnCoords.getConfig().set("firstspawn.y", p.getLocation().getY());
					spawnCoords.getConfig().set("firstspawn.z", p.getLocation().getZ());
					spawnCoords.getConfig().set("firstspawn.yaw", p.getLocation().getYaw());
					spawnCoords.getConfig().set("firstspawn.pitch", p.getLocation().getPitch());
					spawnCoords.saveConfig();
					VariablesAndColor.sendMessage(p, ConfigManager.getMessages().getString("Spawn.Set-First-Join-Spawn-Message"));
					return true;
				}
			} else {
				VariablesAndColor.sendMessage(p, ConfigManager.getMessages().getString("Spawn.No-Set-Spawn"));
			}
		}
	     // An unrecognised subcommand reaches here with no message sent to the player.
	     return true;
	}
	
	/**
	 * Cancels a player's pending delayed spawn teleport when they move to another block, if
	 * Cancel-On-Move is enabled.
	 */
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		// Only a change of block coordinates counts as moving; turning the head or small moves
		// within one block leave the task running.
		if (e.getFrom().getBlockX() != e.getTo().getBlockX() || e.getFrom().getBlockY() != e.getTo().getBlockY() || e.getFrom().getBlockZ() != e.getTo().getBlockZ()) {
			BukkitTask task = UtilityCommands.plugin.tasks.get(p);
			// The cancel needs both the config switch and a pending task, so moves are ignored
			// while no teleport is waiting.
			if (UtilityCommands.plugin.getConfig().getBoolean("Cancel-On-Move.Enabled") && task != null) {
		   	     if (UtilityCommands.plugin.getConfig().getBoolean("Cancel-On-Move.Enable-Message")) {
		   	    	 VariablesAndColor.sendMessage(p, UtilityCommands.plugin.getConfig().getString("Cancel-On-Move.Message"));
		   	     }
		   	  	 // Cancelling and then removing the map entry lets the player start a fresh
		   	  	 // /spawn.
		   	  	 task.cancel();
		   	  	 UtilityCommands.plugin.tasks.remove(p);
			}
		}
	}
}
