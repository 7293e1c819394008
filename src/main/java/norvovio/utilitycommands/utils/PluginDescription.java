/*
 * Builds the plugin's display prefix from the version and name read from its description file.
 */
package norvovio.utilitycommands.utils;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;

import norvovio.utilitycommands.UtilityCommands;

public class PluginDescription {

    /**
     * This field is read when the class is first used, so the plugin instance must already be set
     * by then.
     */
    public static PluginDescriptionFile pdffile = UtilityCommands.plugin.getDescription();
    public static String version;
    public static String prefix;
    public static String name;

    /**
     * The version, name and prefix fields stay null until this method runs.
     */
    public static void description() {
        version = pdffile.getVersion();
        name = pdffile.getName();
        prefix = ChatColor.GOLD + "[" + ChatColor.DARK_BLUE + name + ChatColor.GOLD + "]";
    }
}
