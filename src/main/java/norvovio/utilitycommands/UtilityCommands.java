/*
 * Main plugin class, registered as its own listener, that runs the mute, unmute, freeze and
 * unfreeze commands. Muting or freezing stores the player's name with a duration in seconds in a
 * map and schedules a one-shot sync task that removes the entry after that many seconds; the task
 * id is kept per player so that repeating the command cancels the older timer. The event handlers
 * read the same maps: a muted player's chat is cancelled, and a frozen player is teleported on
 * each move and cannot break or place blocks. Unmute and unfreeze remove the entry early, and the
 * pending task then finds no key and does nothing. onEnable sets the static instance and caches
 * the broadcast flags.
 */
package norvovio.utilitycommands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

import norvovio.utilitycommands.manager.FileManager;
import norvovio.utilitycommands.manager.RegisterManager;
import norvovio.utilitycommands.manager.YMLManager;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class UtilityCommands extends JavaPlugin implements Listener, CommandExecutor {
    public Map<Player, BukkitTask> tasks = new HashMap<>();
    /**
     * Set in onEnable and returned by getPlugin; it stays null until the plugin is enabled.
     */
    public static UtilityCommands plugin;
	//variables for plugin
	private final HashMap<String, Integer> muted = new HashMap<>();
	/**
	 * The presence of a name in muted or frozen is what marks the player; the stored value is the
	 * duration in seconds, read once to compute the timer delay.
	 */
	private final HashMap<String, Integer> frozen = new HashMap<>();
	// The pending un-mute and un-freeze task of each player, cancelled when a new one replaces it.
	private final HashMap<String, Integer> muteTasks = new HashMap<>();
	private final HashMap<String, Integer> freezeTasks = new HashMap<>();
	/**
	 * Both flags are read once in onEnable, so later edits to BroadcastMute or BroadcastFreeze
	 * take effect only on the next enable.
	 */
	boolean bcastmute;
	boolean bcastfreeze;
	@Override
	public void onEnable() {
		plugin = this;
		RegisterManager.register();
		getServer().getPluginManager().registerEvents(this, this);
		bcastmute = getConfig().getBoolean("BroadcastMute");
		bcastfreeze = getConfig().getBoolean("BroadcastFreeze");
	}

	@Override
	public void onDisable() {
		FileManager.saveWarps();
		YMLManager.unregisterYML();
		saveConfig();
		//Disable
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
		Bukkit.getConsoleSender().sendMessage(PluginDescription.prefix + ChatColor.DARK_RED + " The plugin was disabled (Version: " + PluginDescription.version + ")");
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "Visit: https://plugin-site.example");
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
	}
	
	public static UtilityCommands getPlugin() {
		return plugin;
	}
	/**
	 * Branches on the label actually typed, case-insensitively, so an alias with other text
	 * matches no branch and falls through to return true. Returning false makes Bukkit show the
	 * command's usage from plugin.yml.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player target;
		int number;
		
		
		
		if(label.equalsIgnoreCase("mute")) {
			// No return here, so zero arguments falls through all branches and ends at the final
			// return true; more than two arguments also ends there with no message.
			if(args.length == 0) {
				sender.sendMessage(ChatColor.AQUA + "Usage: /mute <player> <time>");
			}
			if(args.length == 1) {
				sender.sendMessage(ChatColor.AQUA + "Usage: /mute <player> <time>");
				return false;
			}
			if(args.length == 2) {
				target = Bukkit.getServer().getPlayerExact(args[0]);
				if(target == null) {
					sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
					return false;
				}
				// isNumeric accepts any int, including negatives, so the only bound checked is the
				// upper one against MaxMuteTime.
				if(isNumeric(args[1])) {
					
					number = Integer.parseInt(args[1]);
					// Strictly greater than: with MaxMuteTime 300, "/mute Alex 300" is accepted
					// and "/mute Alex 301" is refused.
					if(number > getConfig().getInt("MaxMuteTime")) {
						sender.sendMessage(ChatColor.GOLD + "Heh thats a litle bit too much, try with less than " + getConfig().getInt("MaxMuteTime") + " seconds");
						return false;
					}
					else {
						if(!target.hasPermission("utiliticommands.bypassmute")) {
						muted.put(target.getName(), number);
						sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Sucsessfully muted for " + ChatColor.GREEN + args[1] + ChatColor.GOLD +" Seconds!");
						target.sendMessage(ChatColor.BOLD + "You were muted by " + sender.getName() + " for " + number + " seconds.");
						if(bcastmute) {
							VariablesAndColor.sendBroadcastMessage(target,PluginDescription.prefix + ChatColor.GREEN + sender.getName() +  ChatColor.GOLD + " Has muted " + ChatColor.GREEN + args[0] + ChatColor.GOLD + " For " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!" );
						}
						// target is assigned in several branches, so it is not effectively final;
						// this copy lets the lambda capture it.
						Player finalTarget = target;
						// Cancels the player's previous unmute timer, using -1 when none was
						// stored, so an older, shorter timer cannot end the new mute early.
						Bukkit.getServer().getScheduler().cancelTask(muteTasks.getOrDefault(target.getName(), -1));
						// Delay is seconds times 20 ticks in long arithmetic, e.g. 30 seconds
						// gives 600 ticks. The containsKey check makes the task a no-op if /unmute
						// already ran.
						muteTasks.put(target.getName(), Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, () -> {
							if(muted.containsKey(finalTarget.getName())) {
								muted.remove(finalTarget.getName());
								finalTarget.sendMessage(ChatColor.GREEN + "You are now un-muted!");
							}
						}, muted.get(target.getName()) * 20L));
						} else {
							sender.sendMessage("\u00a74You cant mute this player!");
						}
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.DARK_RED + "Please input a valid ammount of time.");
					return false;
				}
			}
			
		}
		// Without the unmute permission this branch sends nothing and the method returns true.
		if(label.equalsIgnoreCase("unmute")) {
			if(sender.hasPermission("utiliticommands.unmute")) {
				if(args.length == 0) {
					sender.sendMessage(ChatColor.DARK_RED + "Usage: /unmute <player> <time>");
				}
				if(args.length == 1) {
					target = Bukkit.getServer().getPlayerExact(args[0]);
					if(target == null) {
						sender.sendMessage(ChatColor.DARK_RED+ args[0] + " is not online!");
						return false;
					}
					if(!muted.containsKey(target.getName())) {
						sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not muted!");
						return false;
					}
					else {
						if(muted.containsKey(target.getName())) {
							muted.remove(target.getName());
							// Read from the config at call time, unlike the mute and freeze flags
							// cached in onEnable.
							boolean bcastunmute = getConfig().getBoolean("BroadcastUnmute");
							if(bcastunmute) {
								Bukkit.getServer().broadcastMessage(PluginDescription.prefix+ ChatColor.GREEN + sender.getName() +  ChatColor.GOLD + " Has unmuted " + ChatColor.GREEN + args[0]);
							}
							sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Sucsessfully Unmuted");
							target.sendMessage(ChatColor.BOLD + "You were unmuted by " + sender.getName());
							return true;
						}
					}
				}
			}
		}
		
		// Same flow as mute, except the broadcast goes straight through the server and comes
		// before the sender's confirmation.
		if(label.equalsIgnoreCase("freeze")) {
			if(args.length == 0) {
				sender.sendMessage(ChatColor.DARK_RED + "Usage: /freeze <player> <time>");
			}
			if(args.length == 1) {
				sender.sendMessage(ChatColor.DARK_RED + "Usage: /freeze <player> <time>");
				return false;
			}
			if(args.length == 2) {
				target = Bukkit.getServer().getPlayerExact(args[0]);
				if(target == null) {
					sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
					return false;
				}
				if(isNumeric(args[1])) {
					
					number = Integer.parseInt(args[1]);
					// With MaxFreezeTime 60, a value of 60 passes and 61 is refused.
					if(number > getConfig().getInt("MaxFreezeTime")) {
						sender.sendMessage(ChatColor.GOLD + "Heh thats a litle bit too much, try with less than" + getConfig().getInt("MaxFreezeTime") + " seconds");
						return false;
					}
					else {
						if(!target.hasPermission("utiliticommands.bypassfreeze")) {
						frozen.put(target.getName(), number);
						if(bcastfreeze) {
							Bukkit.getServer().broadcastMessage(PluginDescription.prefix + ChatColor.GREEN + sender.getName() +  ChatColor.GOLD + " Has frozen " + ChatColor.GREEN + args[0] + ChatColor.GOLD + " For " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!" );
					}
						sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Sucsessfully frozen for " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
						target.sendMessage(ChatColor.BOLD + "You were frozen by " + sender.getName() + " for " + number + " seconds.");
						Player finalTarget = target;
						// Replaces any earlier unfreeze timer for this name, as in the mute
						// branch.
						Bukkit.getServer().getScheduler().cancelTask(freezeTasks.getOrDefault(target.getName(), -1));
						// The delay is freeze seconds times 20 ticks, e.g. 10 seconds gives 200
						// ticks.
						freezeTasks.put(target.getName(), Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, () -> {
							if(frozen.containsKey(finalTarget.getName())) {
								frozen.remove(finalTarget.getName());
								finalTarget.sendMessage(ChatColor.GREEN + "You are now un-frozen!");
							}
						}, frozen.get(target.getName()) * 20L));
						} else {
							sender.sendMessage("\u00a74You cant freeze this player!");
						}
					}
					return true;
				} else {
					sender.sendMessage(ChatColor.DARK_RED + "Input a valid ammount of time!");
					return false;
				}
			}
		}
		
		if(label.equalsIgnoreCase("unfreeze")) {
			if(sender.hasPermission("utiliticommands.unfreeze")) {
				if(args.length == 0) {
					sender.sendMessage(ChatColor.DARK_RED + "Usage: /unfreeze PlayerName");
				}
				if(args.length == 1) {
					// getPlayer matches by name prefix, unlike getPlayerExact in the other
					// branches, so a partial name can resolve; the map lookup then uses the
					// resolved full name while the messages echo the typed text.
					target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null) { 
						sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not online!");
						return false;
					}
					if(!frozen.containsKey(target.getName())) {
						sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not frozen!");
						return false;
					}
					else {
						if(frozen.containsKey(target.getName())) {
							frozen.remove(target.getName());
							// Read at call time on each successful unfreeze.
							boolean bcastunfreeze = getConfig().getBoolean("BroadcastUnfreeze");
							if(bcastunfreeze) { 
								Bukkit.getServer().broadcastMessage(PluginDescription.prefix +  ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has de-frost " + ChatColor.GREEN + args[0]);
							}
							sender.sendMessage(ChatColor.GREEN + args[0]+ ChatColor.GOLD + " Sucsessfully Unfrozen!");
							target.sendMessage(ChatColor.BOLD + "You were unfrozen by " + sender.getName());
							return true;
					}
				}
			}
		}
	}
	// Reached by every path that did not return earlier, including permission denials and
	// unmatched labels.
	return true;
}
@EventHandler
public void onPlayerChat(PlayerChatEvent e) {
	if(muted.containsKey(e.getPlayer().getName())) {
		e.setCancelled(true);
		// The regex turns "&" plus a lowercase hex digit into the section-sign color code, e.g.
		// "&cMuted" becomes "§cMuted"; the chained calls then convert the k, l, m, n, o and r
		// formatting codes. Uppercase letters such as "&C" are left unchanged.
		e.getPlayer().sendMessage(Messages.getMessages().getString("IfChatWhenMuteMsg").replaceAll("(&([a-f0-9]))", "\u00A7$2")
				.replaceAll("&k", "§k").replaceAll("&l", "§l").replaceAll("&m", "§m").replaceAll("&n", "§n")
				.replaceAll("&o", "§o").replaceAll("&r", "§r"));
	}
}
@EventHandler
public void onPlayerMove(PlayerMoveEvent e) {
	// The move event is not cancelled; the player is instead teleported to the location returned
	// by getLocation on every move event while the name stays in frozen.
	if(frozen.containsKey(e.getPlayer().getName())) {
		Player p = e.getPlayer();
		Location l = p.getLocation();
		p.teleport(l);
	}
}
/**
 * Frozen players cannot break blocks until their entry is removed.
 */
@EventHandler
public void onBlockBreak(BlockBreakEvent e) {
	if(frozen.containsKey(e.getPlayer().getName())) {
		e.setCancelled(true);
	}
}
/**
 * Likewise for placing blocks.
 */
@EventHandler
public void onBlockPlace(BlockPlaceEvent e) {
	if(frozen.containsKey(e.getPlayer().getName())) {
		e.setCancelled(true);
	}
}
/**
 * This overload ignores any input and returns true; onCommand calls the String overload below.
 */
public static boolean isNumeric()
{
	return true;
}
// true when the value parses as an int
private static boolean isNumeric(String value)
{
	// For example "15" and "-5" return true, while "1.5", "abc" and "99999999999", which overflows
	// int, return false.
	try {
		Integer.parseInt(value);
		return true;
	} catch (NumberFormatException ex) {
		return false;
	}
}
}
