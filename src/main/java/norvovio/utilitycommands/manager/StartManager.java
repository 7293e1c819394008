/*
 * Prints the start banner to the console: a separator line, then the plugin prefix with the
 * version from PluginDescription, then a website line, then a closing separator.
 */
package norvovio.utilitycommands.manager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

import norvovio.utilitycommands.utils.PluginDescription;

public class StartManager {

    public static void startPlugin() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
        Bukkit.getConsoleSender().sendMessage(PluginDescription.prefix + ChatColor.DARK_GREEN + " The plugin was enabled (Version: " + PluginDescription.version + ")");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "Visit: https://plugin-site.example");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
    }
}
