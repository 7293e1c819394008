// Stand-in for the Bukkit server: what the loader hands to a JavaPlugin (description, folders, enabled flag, commands).
package standin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginHandle {
    private static final ThreadLocal<PluginHandle> PENDING = new ThreadLocal<>();

    public final PluginDescriptionFile description;
    public final File dataFolder;
    public final File file;
    public final Server server;
    public final ClassLoader loader;
    public volatile boolean enabled;
    public JavaPlugin plugin;
    /** This plugin's commands by lower-case name and alias. */
    public final Map<String, PluginCommand> commands = new HashMap<>();

    PluginHandle(PluginDescriptionFile description, File dataFolder, File file, Server server, ClassLoader loader) {
        this.description = description;
        this.dataFolder = dataFolder;
        this.file = file;
        this.server = server;
        this.loader = loader;
    }

    static void offer(PluginHandle h) { PENDING.set(h); }

    /** Called by the JavaPlugin constructor: the handle the loader is constructing a plugin for (once). */
    public static PluginHandle take() {
        PluginHandle h = PENDING.get();
        PENDING.remove();
        return h;
    }
}
