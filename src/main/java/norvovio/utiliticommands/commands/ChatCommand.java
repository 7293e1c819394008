/*
 * Handles the chat command for players: "clear" needs the chat clear permission, broadcasts 150
 * empty lines to push older messages out of view, then broadcasts each configured "Chat.Clear"
 * line through the sender. Without the permission the sender gets a permission message. Console
 * senders only get an error, and a missing or unknown subcommand does nothing. Every path returns
 * true, so Bukkit never shows the command's usage text.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.utils.PluginDescription;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class ChatCommand implements CommandExecutor, Listener {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(PluginDescription.prefix + ChatColor.DARK_RED+ " Error: " + ChatColor.WHITE + "You cannot run this command from the console");
        } else if (args.length > 0) {
            switch (args[0].toLowerCase()) {
                case "clear": {
                    if (sender.hasPermission("utilitycommands.chat.clear")) {
                        for (int x = 0; x < 150; x++) {
                            Bukkit.broadcastMessage("");
                        }
                        for (String line : ConfigManager.getMessages().getStringList("Chat.Clear")) {
                            // Lines go out in list order; an empty or absent list broadcasts
                            // nothing after the blank lines.
                            VariablesAndColor.sendBroadcastMessage((Player) sender, line);
                        }
                        return true;
                    } else {
                        // No break follows, but no later case exists, so control leaves the switch
                        // and reaches the final return true.
                        VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.chat.clear");
                    }
                }
            }
        }
        return true;
    }
}
