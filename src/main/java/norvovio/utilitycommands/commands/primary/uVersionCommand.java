/*
 * Shows the plugin version from PluginDescription as three lines: the prefix and version between
 * two identical framed header lines.
 */
package norvovio.utilitycommands.commands.primary;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.utils.PluginDescription;

public class uVersionCommand implements CommandExecutor {

    /**
     * There is no permission check and args are never read, so every sender gets the same output
     * whatever words follow the command, and true suppresses Bukkit's usage message.
     */
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_GREEN + ">-----");
        sender.sendMessage(PluginDescription.prefix + ChatColor.WHITE + " " + PluginDescription.version);
        sender.sendMessage(ChatColor.DARK_GREEN + "-----<" + PluginDescription.prefix + ChatColor.DARK_GREEN + ">-----");
        return true;
    }
}
