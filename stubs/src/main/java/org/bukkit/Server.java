// Stand-in for the Bukkit API: the server as plugins see it.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    String getName();
    String getVersion();
    String getBukkitVersion();
    boolean getOnlineMode();
    Collection<? extends Player> getOnlinePlayers();
    /** A player whose name starts with the given text, ignoring case (an exact match wins). */
    Player getPlayer(String name);
    /** The online player with exactly this name, ignoring case. */
    Player getPlayerExact(String name);
    World getWorld(String name);
    List<World> getWorlds();
    PluginManager getPluginManager();
    BukkitScheduler getScheduler();
    ConsoleCommandSender getConsoleSender();
    PluginCommand getPluginCommand(String name);
    /** Sends the message to every online player and the console; returns the number of players. */
    int broadcastMessage(String message);
    boolean dispatchCommand(CommandSender sender, String commandLine);
    Logger getLogger();
}
