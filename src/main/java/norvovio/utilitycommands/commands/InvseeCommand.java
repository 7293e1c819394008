/*
 * Opens another online player's inventory for a player sender who holds the invsee permission.
 * Console senders get no reply. A wrong argument count or an offline name gets a fixed, prefixed
 * chat message, and every path returns true.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class InvseeCommand implements CommandExecutor {

    public InvseeCommand() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            if(sender.hasPermission("utilitycommands.invsee")) {
                if(args.length != 1) {
                    sender.sendMessage(PluginDescription.prefix + ChatColor.translateAlternateColorCodes('&', "&lWrong Syntax&8: &7Use&8: &6/invsee &8<&cplayer&8>"));
                } else {
                    if(Bukkit.getPlayer(args[0]) == null) {
                        // The & codes are translated before %player% is replaced, so any & codes
                        // in the typed name stay untranslated.
                        sender.sendMessage(PluginDescription.prefix + ChatColor.translateAlternateColorCodes('&', "&lThe player %player% is not online.").replace("%player%", args[0]));
                    } else {
                        ((Player) sender).openInventory(Bukkit.getPlayer(args[0]).getInventory());
                    }
                }
            } else {
                // The cast holds because this branch sits inside the instanceof check.
                VariablesAndColor.sendMessageWithPermission(((Player) sender), "utilitycommands.invsee");
            }
        }
        return true;
    }
}
