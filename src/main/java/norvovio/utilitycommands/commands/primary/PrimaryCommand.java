/*
 * Handles the plugin's main command by branching on its first argument. The version argument
 * prints the plugin prefix and version between two banner lines. The reload argument, for senders
 * with utilitycommands.reload, reruns the plugin reload and the location manager's config reload
 * and then reports. The help argument, when the Config.help setting reads "true", prints a primary
 * help block and, given a second argument and the utilitycommands.help permission, one topic
 * block. Any other first argument, or none, gets an error pointing to /utilitycommands help, and
 * every path returns true, so Bukkit never adds the command's usage text.
 */
package norvovio.utilitycommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.manager.LocationManager;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.Reload;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class PrimaryCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
		// Subcommand names are compared with equalsIgnoreCase, so /utilitycommands Reload takes
		// the reload branch just as reload does.
		if (args.length > 0) {
			
			//args version
			if (args[0].equalsIgnoreCase("version")) {
				// The reply is three lines: a banner built from the prefix, then the prefix
				// followed by the version in white, then the same banner again.
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_GREEN + ">-----");
				sender.sendMessage(PluginDescription.prefix + ChatColor.WHITE + PluginDescription.version);
				sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_GREEN + ">-----");
			
			//args reload
			} else if (args[0].equalsIgnoreCase("reload")) {
				// Without utilitycommands.reload, the sender (cast to Player) and the permission
				// name go to VariablesAndColor for the denial message, and nothing is reloaded.
				if (sender.hasPermission("utilitycommands.reload")) {
					// Reload Permission
					Reload.reloadPlugin();
					// The plugin reload runs first and the location manager's reload second; the
					// success line is sent only if both return without throwing.
					LocationManager.getManager().reloadConfig();
					LoggerMessage.sender(LoggerMessage.SenderLevel.SUCCESS, "Plugin has been reloaded.", sender);
					// Custom command aliases are set only in the Custom1Command to Custom5Command
					// constructors, which this branch does not call, so this reload leaves their
					// registered aliases as they were.
					LoggerMessage.sender(LoggerMessage.SenderLevel.WARNING, "Custom commands need a server restart.", sender);
				} else {
					// No Reload Permission to Reload
					VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.reload");
				}
				
			//args help
			} else if (args[0].equalsIgnoreCase("help")){
				// The help switch is compared as text with equals, so only the exact lowercase
				// value "true" enables help; with any other value this branch sends nothing and
				// the method ends at the final return true.
				if (UtilityCommands.plugin.getConfig().getString("Config.help").equals("true")){
					sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
					// translateAlternateColorCodes turns each & code into a Bukkit color code, so
					// &6 prints gold and &f prints white.
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands version  &fShow Plugin version"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <spawn/chat/message/custom/util/admin/warp/staff>"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands help <spawn/chat/message/custom/util/admin/warp/staff>"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands reload  &fReload Plugin"));
					// The primary block is sent before any topic check, so it appears with or
					// without a second argument and even without utilitycommands.help.
					sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
					// With a second argument a topic block follows; for example, /utilitycommands
					// help warp sends the primary block and then the warp block.
					if (args.length > 1) {
						// A sender lacking utilitycommands.help gets no topic block and no denial
						// message, only the primary block already sent.
						if (sender.hasPermission("utilitycommands.help")) {
							
							//args2 admin
							if (args[1].equalsIgnoreCase("admin")) {
								// Topic names match case-insensitively; a name that matches no
								// branch, such as help foo, leaves the primary block as the whole
								// reply.
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Admin Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/repair or /repair all &fRepair the tool/armor/weapon you have in your hand/inventory"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/damage <type/list> <enable/disable> &fEnable or disable damage."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/gm &fChange gamemode"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/walkspeed <0-1 (0.1)> &fChange the walk speed"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/invsee &fSee the player inventory"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/plugin <enable/disable> <plugin> &fEnable or disable a plugin."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/fly &for &6/fly <player> &fEnable or disable a player fly"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/flyspeed <0-1 (0.1)> &fChange the fly speed"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Admin Help" + ChatColor.DARK_GREEN + ">-----");
								
							//args2 message
							} else if (args[1].equalsIgnoreCase("message")) {
								// These lines name Messages.yml as the home of the three commands'
								// texts, but this class reads nothing from it and only prints
								// fixed lines.
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/site &fShow Custom Site Command [Messages.yml]"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/discord &fShow Custom Discord Command [Messages.yml]"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &fShow Custom YouTube Command [Messages.yml]"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");
							
							//args2 spawn
							} else if (args[1].equalsIgnoreCase("spawn")) {
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn &fTeleport to the spawn."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <set/setfirst> &fSet the spawn location."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn setfirst &fSet the first join spawn location."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn remove &fRemove the spawn location."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <del/delete> &fDelete the spawn location."));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
							
							//args2 chat
							} else if (args[1].equalsIgnoreCase("chat")) {
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/chat clear &fClear the chat history."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/mute &fMute a player."));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unmute &fUnmute a player."));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
							
							//args2 primary
							} else if (args[1].equalsIgnoreCase("primary")) {
								// This topic sends a second Primary Help block after the one
								// already printed above, with its own /uhelp topic list.
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands version  &fShow Plugin version"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <commands/spawn/chat/message/custom/util/admin>"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands reload  &fReload Plugin"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
							
							//args2 util
							} else if (args[1].equalsIgnoreCase("util")) {
								// Each topic line pairs a gold command syntax with a white
								// description through the &6 and &f codes.
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/colors &fShow minecraft color codes"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/formats &fShow minecraft text formats codes"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/wb &for &6/workbench &fOpen Workbench"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/staffchat <message> &for &6/sc <message> &fSend message in the Staff Chat"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
							
							//args2 staff
							} else if (args[1].equalsIgnoreCase("staff")) {
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/freeze <player> <time> &fFreeze a player"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unfreeze <player> &fUnfreeze a player"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/heal &fHeal yourself or other players"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/feed &fFeed yourself or others"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
							
							//args2 custom
							} else if (args[1].equalsIgnoreCase("custom")) {
								// The names listed here, custom and custom1 to custom4, are the
								// base names whose aliases Custom1Command to Custom5Command
								// register, in that order.
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Custom Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/custom &for &6/custom1 &fto &6/custom4 &fShow Custom Command [Custom.yml]"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Custom Help" + ChatColor.DARK_GREEN + ">-----");
							
							//args2 warp
							} else if (args[1].equalsIgnoreCase("warp")) {
								// Like every topic, this block is framed by two identical title
								// banners built from the prefix and the topic name.
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warp <name> &fTeleport to warp"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/setwarp <name> /addwarp &fSet a new warp"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/removewarp <name> &fRemove warp"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/delwarp <name> /deletewarp <name> &fDelete warp"));
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warplist &fShow the warps list"));
								sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
							}
						}
						
						// Returning here ends the help branch whether or not a topic matched; help
						// without a second argument instead falls through to the final return.
						return true;
					}
				}
			} else {
				//args does not exist
				LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, "This command does not exist." + ChatColor.DARK_RED + " Use /utilitycommands help", sender);
			}
		} else {
			//no args
			LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, "This command does not exist." + ChatColor.DARK_RED + " Use /utilitycommands help", sender);
		}
		// This return is reached after version, reload, the error message, a disabled help switch,
		// or help with no topic; returning true, never false, keeps Bukkit from also sending the
		// usage text.
		return true;
	}
}
