/*
 * Prints the plugin's help text to whoever runs the command. Each call first sends a fixed primary
 * block. Then, when an argument is given and the sender holds utilitycommands.help, it adds one
 * topic block chosen by the first argument. Every block sits between an identical header and
 * footer line built from PluginDescription.prefix. Body lines use '&' colour codes that
 * translateAlternateColorCodes turns into chat colours, and nothing is stored between calls.
 */
package norvovio.utilitycommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.utils.PluginDescription;

public class uHelpCommand implements CommandExecutor {

    /**
     * Runs the same way for every label that reaches this executor, since command and label are
     * never read; the only inputs are the sender's permissions and args.
     */
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        // The six-line primary block is sent unconditionally, before any argument or permission
        // check, so a sender with no arguments or without utilitycommands.help still receives it.
        sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
        // After translation, &6 makes the command text gold and &f makes its description white, so
        // each line shows the syntax and the explanation in two colours.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands version  &fShow Plugin version"));
        // Both this line and the next point to the same set of topic names, which must match the
        // equalsIgnoreCase branches below to print anything.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <spawn/chat/message/custom/util/admin/warp/staff>"));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands help <spawn/chat/message/custom/util/admin/warp/staff>"));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands reload  &fReload Plugin"));
        sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
        // Only args[0] is read and further words are ignored. For example, "/uhelp WARP foo"
        // matches the warp branch because the comparison ignores case, giving the six primary
        // lines followed by the seven warp lines.
        if (args.length > 0) {
        	// Without this permission no topic block is sent and no denial message is given; the
        	// sender sees only the primary block already printed.
        	if (sender.hasPermission("utilitycommands.help")) {
	            // Topics are tested one after another in a fixed chain, and at most one branch
	            // runs. A first argument matching none of them, such as "misc", adds nothing after
	            // the primary block.
	            if (args[0].equalsIgnoreCase("admin")) {
	                // Each topic block opens and closes with the same framed header, built from
	                // the prefix plus a dark red title, so the footer line must be edited together
	                // with its header.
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
	            } else if (args[0].equalsIgnoreCase("message")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/site &fShow Custom Site Command [Messages.yml]"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/discord &fShow Custom Discord Command [Messages.yml]"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/youtube &fShow Custom YouTube Command [Messages.yml]"));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Message Commands" + ChatColor.DARK_GREEN + ">-----");
	            } else if (args[0].equalsIgnoreCase("spawn")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn &fTeleport to the spawn."));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <set/setfirst> &fSet the spawn location."));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn setfirst &fSet the first join spawn location."));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn remove &fRemove the spawn location."));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/spawn <del/delete> &fDelete the spawn location."));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Spawn Help" + ChatColor.DARK_GREEN + ">-----");
	            } else if (args[0].equalsIgnoreCase("chat")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/chat clear &fClear the chat history."));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/mute &fMute a player."));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unmute &fUnmute a player."));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Chat Help" + ChatColor.DARK_GREEN + ">-----");
	            } else if (args[0].equalsIgnoreCase("primary")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands version  &fShow Plugin version"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/uhelp <commands/spawn/chat/message/custom/util/admin>"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utilitycommands reload  &fReload Plugin"));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Primary Help" + ChatColor.DARK_GREEN + ">-----");
	            } else if (args[0].equalsIgnoreCase("util")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/colors &fShow minecraft color codes"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/formats &fShow minecraft text formats codes"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/wb &for &6/workbench &fOpen Workbench"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/staffchat <message> &for &6/sc <message> &fSend message in the Staff Chat"));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Util Help" + ChatColor.DARK_GREEN + ">-----");
	            } else if (args[0].equalsIgnoreCase("staff")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/freeze <player> <time> &fFreeze a player"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/unfreeze <player> &fUnfreeze a player"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/heal &fHeal yourself or other players"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/feed &fFeed yourself or others"));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Staff Help" + ChatColor.DARK_GREEN + ">-----");
	            } else if (args[0].equalsIgnoreCase("custom")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Custom Help" + ChatColor.DARK_GREEN + ">-----");
	                // A single line describes the whole range of custom commands rather than one
	                // line per command.
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/custom &for &6/custom1 &fto &6/custom4 &fShow Custom Command [Custom.yml]"));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Custom Help" + ChatColor.DARK_GREEN + ">-----");
	            } else if (args[0].equalsIgnoreCase("warp")) {
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warp <name> &fTeleport to warp"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/setwarp <name> /addwarp &fSet a new warp"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/removewarp <name> &fRemove warp"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/delwarp <name> /deletewarp <name> &fDelete warp"));
	                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/warplist &fShow the warps list"));
	                sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_RED + "Warp Help" + ChatColor.DARK_GREEN + ">-----");
	            }
        	}
        }
        // Returns true on every path, including an unknown topic or missing permission, so Bukkit
        // never shows the command's usage message.
        return true;
    }
}
