// Stand-in for the Bukkit API: static access to the one running server.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    /**
     * Held in a plain static field that setServer overwrites on every call; Bukkit's own setServer
     * throws once a server has been set.
     */
    private static volatile Server server;

    private Bukkit() {}

    public static Server getServer() { return server; }

    /** Sets the running server; a later call replaces the previous one (tests start many). */
    public static void setServer(Server s) { server = s; }

    public static String getName() { return server.getName(); }
    public static String getVersion() { return server.getVersion(); }
    public static String getBukkitVersion() { return server.getBukkitVersion(); }
    public static boolean getOnlineMode() { return server.getOnlineMode(); }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static Player getPlayer(String name) { return server.getPlayer(name); }
    public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }
    public static World getWorld(String name) { return server.getWorld(name); }
    public static List<World> getWorlds() { return server.getWorlds(); }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }
    public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
    public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
    public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
}
