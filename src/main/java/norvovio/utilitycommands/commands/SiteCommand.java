/*
 * Turns the website message on or off with "enable" or "disable", storing the flag as text under
 * Config.website. It then always passes the sender to MessageCommandConstructor for the Site
 * message.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.constructor.MessageCommandConstructor;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class SiteCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {
        // Any other first argument changes nothing, and the constructor call below still runs.
        if (args.length > 0) {
            if (args[0].equalsIgnoreCase("enable")) {
                VariablesAndColor.config("Config.website", "true");
                sender.sendMessage(ChatColor.WHITE + "Site Message is:" + ChatColor.DARK_GREEN + " enabled");
            } else if (args[0].equalsIgnoreCase("disable")) {
                VariablesAndColor.config("Config.website", "false");
                sender.sendMessage(ChatColor.WHITE + "Site Message is:" + ChatColor.DARK_RED + " disabled");
            }
        }
        MessageCommandConstructor.constructor(sender, "Config.website", "Site");

        return true;
    }
}
