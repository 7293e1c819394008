/*
 * Handles the chat command: with the clear argument and the clear permission it sends 150 blank
 * broadcasts to online players, then broadcasts each line configured under Chat.Clear. Any other
 * argument, or none, does nothing, and the method always returns true.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class ChatCommand implements CommandExecutor, Listener {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(args.length > 0 && args[0].equalsIgnoreCase("clear")) {
            if (sender.hasPermission("utilitycommands.chat.clear")) {
                // The 150 empty broadcasts push earlier messages out of the visible chat window
                // before the notice appears.
                for (int x = 0; x < 150; x++) {
                    Bukkit.broadcastMessage("");
                }
                // Configured lines go out in list order, each through VariablesAndColor with the
                // sender passed along.
                for (String line : Messages.getMessages().getStringList("Chat.Clear")) {
                    VariablesAndColor.sendBroadcastMessage(sender, line);
                }
            } else {
                VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.chat.clear");
            }
        }
        return true;
    }
}
