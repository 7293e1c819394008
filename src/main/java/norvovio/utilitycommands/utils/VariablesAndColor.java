/*
 * Sends plugin messages after replacing %player% with the given sender's name and translating '&'
 * colour codes. The no-permission helper also fills %permission% in Other.no-permission. tasks is
 * public and static and is neither read nor written here.
 */
package norvovio.utilitycommands.utils;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.YML.Messages;

public class VariablesAndColor {

    /**
     * Pending spawn teleports, one per player.
     */
    public static Map<Player, BukkitTask> tasks = new HashMap<>();

    private static String format(CommandSender player, String message) {
        return ChatColor.translateAlternateColorCodes('&', message.replace("%player%", player.getName()));
    }

    public static void sendMessage(Player player, String message) {
        player.sendMessage(format(player, message));
    }

    public static void sendBroadcastMessage(CommandSender player, String message) {
        // Every online player gets the same line, and %player% names the given sender, not each
        // receiver.
        Bukkit.broadcastMessage(format(player, message));
    }

    public static void sendMessageWithPermission(Player player, String permission) {
        sendMessage(player, Messages.getMessages().getString("Other.no-permission").replace("%permission%", permission));
    }

    /**
     * Writes the value to config.yml and reads the file back.
     */
    public static void config(String path, String value) {
        // The value is stored as a string such as "false", which is why JoinEvent compares its
        // settings as strings.
        UtilityCommands.getPlugin().getConfig().set(path, value);
        UtilityCommands.getPlugin().saveConfig();
        // Reloading after the save makes later getConfig calls read the file as it was written.
        UtilityCommands.getPlugin().reloadConfig();
    }
}
