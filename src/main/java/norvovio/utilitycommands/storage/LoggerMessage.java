/*
 * Formats plugin notices as the prefix, a bold level tag and white text. Each notice goes to one
 * sender, to the console, or to every online player. The three enums have the same constants; they
 * only choose which method is called, and format receives just the constant's name.
 */
package norvovio.utilitycommands.storage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.utils.PluginDescription;

public class LoggerMessage {

    public enum SenderLevel { ERROR, WARNING, SUCCESS }

    public enum ConsoleLevel { ERROR, WARNING, SUCCESS }

    public enum BroadcastLevel { ERROR, WARNING, SUCCESS }

    /**
     * The prefix, the level tag and the text, with '&' colour codes translated.
     */
    private static String format(String level, String text) {
        // ERROR is shown in red (&c) and WARNING in gold (&6); SUCCESS, and any other name, is
        // shown in green (&a).
        String color = level.equals("ERROR") ? "&c" : level.equals("WARNING") ? "&6" : "&a";
        return PluginDescription.prefix + ChatColor.translateAlternateColorCodes('&', "&8[" + color + "&l" + level + "&r&8] &f" + text);
    }

    public static void sender(SenderLevel level, String text, CommandSender sender) {
        sender.sendMessage(format(level.name(), text));
    }

    public static void console(ConsoleLevel level, String text) {
        Bukkit.getConsoleSender().sendMessage(format(level.name(), text));
    }

    public static void broadcast(BroadcastLevel level, String text) {
        Bukkit.broadcastMessage(format(level.name(), text));
    }
}
