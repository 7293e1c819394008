package norvovio.utilitycommands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /colors lists the colour codes and /formats the format codes, each shown in its own style.
 */
public class ColorsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        boolean colors = cmd.getName().equalsIgnoreCase("colors");
        for (ChatColor color : ChatColor.values()) {
            if (colors ? color.isColor() : color.isFormat()) {
                sender.sendMessage(color + "&" + color.getChar() + " " + color.name());
            }
        }
        return true;
    }
}
