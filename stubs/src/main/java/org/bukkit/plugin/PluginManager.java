// Stand-in for the Bukkit API: plugins and event listeners.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    Plugin getPlugin(String name);
    Plugin[] getPlugins();
    boolean isPluginEnabled(String name);
    boolean isPluginEnabled(Plugin plugin);
    void enablePlugin(Plugin plugin);
    /** Runs onDisable, cancels the plugin's tasks and unregisters its listeners. */
    void disablePlugin(Plugin plugin);
    void disablePlugins();
    /** Registers every @EventHandler method of the listener. */
    void registerEvents(Listener listener, Plugin plugin);
    /** Runs the handlers for the event's class and its superclasses, by priority then registration. */
    void callEvent(Event event);
}
