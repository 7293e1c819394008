/*
 * Static helpers that look up another installed plugin by name through the server's plugin manager
 * and enable or disable it, reporting whether a plugin of that name was found.
 */
package norvovio.utiliticommands.manager;

import org.bukkit.plugin.Plugin;

import norvovio.utiliticommands.UtilityCommands;

public class PluginManager {
    /**
     * Returns false only when no plugin has that name. Otherwise it returns true after the call,
     * without checking whether the plugin actually ended up enabled.
     */
    public static boolean enablePlugin(String pluginName){
        Plugin plugin = UtilityCommands.plugin.getServer().getPluginManager().getPlugin(pluginName);
        if(plugin == null){
            return false;
        }else {
            UtilityCommands.plugin.getServer().getPluginManager().enablePlugin(plugin);
            return true;
        }
    }

    public static boolean disablePlugin(String pluginName){
        Plugin plugin = UtilityCommands.plugin.getServer().getPluginManager().getPlugin(pluginName);
        if(plugin == null){
            return false;
        }else {
            UtilityCommands.plugin.getServer().getPluginManager().disablePlugin(plugin);
            return true;
        }
    }
}
