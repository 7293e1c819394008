/*
 * Builds one staff chat line from StaffChat.format and sends it to the console and to permitted
 * players. %player% is filled with the sender's name and %message% with the arguments joined by
 * single spaces. For example, "/sc hi all" from Bob fills in Bob and "hi all".
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.YML.Messages;

public class StaffChatCommand implements CommandExecutor {

    /**
     * The message reaches the console and every online player holding utilitycommands.staffchat.
     * No message returns false, so the usage is shown.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 0) {
            return false;
        }
        // Colours are translated after the substitution, so '&' codes typed in the message are
        // coloured too.
        String message = ChatColor.translateAlternateColorCodes('&', Messages.getMessages().getString("StaffChat.format")
                .replace("%player%", sender.getName()).replace("%message%", String.join(" ", args)));
        // The console always receives the line, whatever its permissions.
        Bukkit.getConsoleSender().sendMessage(message);
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.hasPermission("utilitycommands.staffchat")) {
                player.sendMessage(message);
            }
        }
        return true;
    }
}
