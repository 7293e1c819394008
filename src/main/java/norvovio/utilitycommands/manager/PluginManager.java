/*
 * Looks up other plugins on the server by name and enables or disables them through the Bukkit
 * plugin manager.
 */
package norvovio.utilitycommands.manager;

import org.bukkit.plugin.Plugin;

import norvovio.utilitycommands.UtilityCommands;

public class PluginManager {
    /**
     * The result says only whether a plugin with that name was found, not whether enabling changed
     * anything. An unknown name gives false and does nothing.
     */
    public static boolean enablePlugin(String pluginName) {
        final Plugin plugin = UtilityCommands.getPlugin().getServer().getPluginManager().getPlugin(pluginName);
        if (plugin != null) {
            UtilityCommands.getPlugin().getServer().getPluginManager().enablePlugin(plugin);
            return true;
        }
        return false;
    }

    public static boolean disablePlugin(String pluginName) {
        final Plugin plugin = UtilityCommands.getPlugin().getServer().getPluginManager().getPlugin(pluginName);
        if (plugin != null) {
            UtilityCommands.getPlugin().getServer().getPluginManager().disablePlugin(plugin);
            return true;
        }
        return false;
    }
    
    public static void disableEssentials() {
        final Plugin essentialsHome = UtilityCommands.getPlugin().getServer().getPluginManager().getPlugin("EssentialsHome");
        if (essentialsHome != null) {
            // Whatever state EssentialsHome starts in, it ends disabled: if it is disabled it is
            // enabled first, and then it is disabled.
            if (!essentialsHome.isEnabled()) {
            	UtilityCommands.getPlugin().getServer().getPluginManager().enablePlugin(essentialsHome);
            }
            UtilityCommands.getPlugin().getServer().getPluginManager().disablePlugin(essentialsHome);
        }
    }
}
