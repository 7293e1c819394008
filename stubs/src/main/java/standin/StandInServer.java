// Stand-in for the Bukkit server: worlds, players, plugins, commands, scheduler; driven by hand in tests or by Host.
package standin;

import java.io.*;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * A one-world Bukkit server driven by hand: it loads plugins from jars or a given class loader,
 * enables and stops them, joins and quits players by name, and runs scheduled tasks only when tick
 * is called. Unlike a real server it has no network and no main loop, so nothing happens between
 * calls. Each player joins through a single PlayerJoinEvent, without the login events a real
 * server fires first.
 */
public class StandInServer implements Server {
    private static final Logger LOG = Logger.getLogger("StandIn");

    private final File folder;
    private final File pluginsFolder;
    private final StandInWorld world;
    private final List<World> worlds;
    private final StandInConsole console = new StandInConsole(this);
    private final StandInScheduler scheduler = new StandInScheduler();
    private final StandInPluginManager pluginManager = new StandInPluginManager(this);
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private final List<StandInPlayer> online = new CopyOnWriteArrayList<>();
    private final Map<String, StandInPlayer> known = new ConcurrentHashMap<>();
    private final Set<String> playedBefore = ConcurrentHashMap.newKeySet();
    private final AtomicInteger entityIds = new AtomicInteger(1);
    private volatile BiConsumer<CommandSender, String> output;

    /** Server rooted at folder (plugins in folder/plugins); becomes Bukkit's server; world "world" with spawn 0,64,0. */
    public StandInServer(File folder) {
        this.folder = folder;
        this.pluginsFolder = new File(folder, "plugins");
        pluginsFolder.mkdirs();
        this.world = new StandInWorld(this, "world", 0, 64, 0);
        this.worlds = List.of(world);
        try {
            File f = playersFile();
            // Whether a player has played before comes from names kept one per line in players.txt
            // in this folder, rather than from saved player data as on a real server.
            if (f.exists()) for (String l : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) if (!l.isBlank()) playedBefore.add(l.trim().toLowerCase(Locale.ROOT));
        } catch (IOException e) {
            LOG.log(Level.WARNING, "Cannot read players.txt", e);
        }
        Bukkit.setServer(this);
    }

    private File playersFile() { return new File(folder, "players.txt"); }

    void setOutput(BiConsumer<CommandSender, String> output) { this.output = output; }

    void emit(CommandSender who, String text) {
        BiConsumer<CommandSender, String> o = output;
        if (o != null) o.accept(who, text);
    }

    int nextEntityId() { return entityIds.getAndIncrement(); }

    // ---------------------------------------------------------------- plugins

    /** Child-first for resources, so getResource and plugin.yml come from the plugin's own jar. */
    private static final class JarLoader extends URLClassLoader {
        JarLoader(URL url, ClassLoader parent) { super(new URL[] {url}, parent); }

        @Override public URL getResource(String name) {
            URL u = findResource(name);
            return u != null ? u : super.getResource(name);
        }
    }

    /** Loads a plugin jar in its own class loader (parent: the stand-in's loader). */
    public Plugin loadPlugin(File jar) {
        try {
            return load(new JarLoader(jar.toURI().toURL(), StandInServer.class.getClassLoader()), jar);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot load " + jar, e);
        }
    }

    /** Loads a plugin whose plugin.yml and main class come from this loader (e.g. a test's own class loader). */
    public Plugin loadPlugin(ClassLoader loader) { return load(loader, null); }

    private Plugin load(ClassLoader loader, File file) {
        URL url = loader.getResource("plugin.yml");
        if (url == null) throw new IllegalArgumentException("No plugin.yml found" + (file == null ? "" : " in " + file));
        PluginDescriptionFile d;
        try (InputStream in = url.openStream()) {
            d = new PluginDescriptionFile(in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read " + url, e);
        }
        if (pluginManager.getPlugin(d.getName()) != null) throw new IllegalStateException("Ambiguous plugin name '" + d.getName() + "'");
        Class<?> main;
        try {
            main = Class.forName(d.getMain(), true, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Cannot find main class '" + d.getMain() + "'", e);
        }
        if (!JavaPlugin.class.isAssignableFrom(main)) throw new IllegalArgumentException("main class '" + d.getMain() + "' does not extend JavaPlugin");
        PluginHandle h = new PluginHandle(d, new File(pluginsFolder, d.getName()), file, this, loader);
        LOG.info("[" + d.getName() + "] Loading " + d.getFullName());
        JavaPlugin plugin;
        PluginHandle.offer(h);
        try {
            plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot construct " + d.getMain(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + d.getMain(), e);
        } finally {
            PluginHandle.take();
        }
        // Commands from plugin.yml are registered here at load time, before onLoad, whereas a real
        // Bukkit server registers a plugin's commands when it enables the plugin.
        registerCommands(h, plugin);
        pluginManager.add(plugin, h);
        try {
            plugin.onLoad();
        } catch (Throwable t) {
            LOG.log(Level.SEVERE, "Error occurred while loading " + d.getFullName(), t);
        }
        return plugin;
    }

    private void registerCommands(PluginHandle h, JavaPlugin plugin) {
        Constructor<PluginCommand> ctor;
        try {
            ctor = PluginCommand.class.getDeclaredConstructor(String.class, Plugin.class);
            ctor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, Map<String, Object>> e : h.description.getCommands().entrySet()) {
            PluginCommand c;
            try {
                c = ctor.newInstance(e.getKey(), plugin);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            Map<String, Object> m = e.getValue();
            if (m.get("description") != null) c.setDescription(m.get("description").toString());
            if (m.get("usage") != null) c.setUsage(m.get("usage").toString());
            if (m.get("permission") != null) c.setPermission(m.get("permission").toString());
            if (m.get("permission-message") != null) c.setPermissionMessage(m.get("permission-message").toString());
            List<String> aliases = new ArrayList<>();
            Object a = m.get("aliases");
            if (a instanceof List<?> l) for (Object o : l) aliases.add(String.valueOf(o));
            else if (a != null) aliases.add(a.toString());
            c.setAliases(aliases);
            commandMap.register(h.description.getName(), c);
            h.commands.put(e.getKey().toLowerCase(Locale.ENGLISH), c);
            for (String alias : aliases) h.commands.putIfAbsent(alias.toLowerCase(Locale.ENGLISH), c);
        }
    }

    /** Loads every *.jar in folder/plugins (errors are logged and the jar skipped). */
    public void loadPlugins() {
        File[] jars = pluginsFolder.listFiles((dir, n) -> n.endsWith(".jar"));
        if (jars == null) return;
        // Jars load in file-name order only. Unlike Bukkit's plugin manager, which orders loading
        // by them, depend, softdepend and loadbefore from plugin.yml play no part in the order
        // here.
        Arrays.sort(jars);
        for (File jar : jars) {
            try {
                loadPlugin(jar);
            } catch (Throwable t) {
                LOG.log(Level.SEVERE, "Could not load '" + jar + "'", t);
            }
        }
    }

    public void enablePlugins() {
        for (Plugin p : pluginManager.getPlugins()) pluginManager.enablePlugin(p);
    }

    /** Disables the plugins (last first), cancels all tasks; players go offline without events. */
    public void stop() {
        pluginManager.disablePlugins();
        scheduler.cancelAll();
        for (StandInPlayer p : online) p.left();
        online.clear();
    }

    /** Advances the scheduler by the given number of ticks, running due tasks on this thread. */
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) scheduler.tick();
    }

    /** The current tick count (0 at start). */
    public long getCurrentTick() { return scheduler.getCurrentTick(); }

    // ---------------------------------------------------------------- players

    StandInPlayer player(String name, boolean create) {
        String key = name.toLowerCase(Locale.ROOT);
        return create ? known.computeIfAbsent(key, k -> new StandInPlayer(this, name, nextEntityId())) : known.get(key);
    }

    /** Brings the player online at the world spawn (or where it left) and fires PlayerJoinEvent. */
    public StandInPlayer join(String name) {
        StandInPlayer p = player(name, true);
        if (p.isOnline()) return p;
        String key = name.toLowerCase(Locale.ROOT);
        p.joined(playedBefore.contains(key), world.getSpawnLocation());
        online.add(p);
        PlayerJoinEvent ev = new PlayerJoinEvent(p, "\u00A7e" + p.getName() + " joined the game");
        pluginManager.callEvent(ev);
        if (ev.getJoinMessage() != null && !ev.getJoinMessage().isEmpty()) broadcastMessage(ev.getJoinMessage());
        if (playedBefore.add(key)) {
            try {
                Files.writeString(playersFile().toPath(), p.getName() + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                LOG.log(Level.WARNING, "Cannot write players.txt", e);
            }
        }
        return p;
    }

    /** Fires PlayerQuitEvent and takes the player offline; the quit message goes to those still online. */
    public void quit(String name) {
        StandInPlayer p = (StandInPlayer) getPlayerExact(name);
        if (p == null) return;
        PlayerQuitEvent ev = new PlayerQuitEvent(p, "\u00A7e" + p.getName() + " left the game");
        pluginManager.callEvent(ev);
        online.remove(p);
        p.left();
        if (ev.getQuitMessage() != null && !ev.getQuitMessage().isEmpty()) broadcastMessage(ev.getQuitMessage());
    }

    /** Spawns an entity of the named org.bukkit.entity interface (e.g. "Donkey") in "world". */
    public Entity summon(String type, double x, double y, double z) {
        Class<?> c;
        try {
            c = Class.forName("org.bukkit.entity." + type, false, Entity.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unknown entity type " + type);
        }
        if (!Entity.class.isAssignableFrom(c)) throw new IllegalArgumentException(type + " is not an entity");
        return world.spawn(new Location(world, x, y, z), c.asSubclass(Entity.class));
    }

    // ---------------------------------------------------------------- commands

    public SimpleCommandMap getCommandMap() { return commandMap; }

    /**
     * Runs a command line (no leading '/'). Unknown label: the sender is told so and false returned.
     * An exception: the sender gets "An internal error occurred while attempting to perform this command",
     * the trace goes to the log (stderr) and false is returned.
     */
    @Override public boolean dispatchCommand(CommandSender sender, String line) {
        try {
            if (commandMap.dispatch(sender, line)) return true;
        } catch (CommandException ex) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            if (ex.getCause() == null) LOG.severe(ex.getMessage());
            else LOG.log(Level.SEVERE, "Command exception: /" + line, ex);
            return false;
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    /** Completes a line (no leading '/'): command labels, or the command's TabCompleter (else online player names). */
    public List<String> tabComplete(CommandSender sender, String line) {
        try {
            List<String> out = commandMap.tabComplete(sender, line);
            return out == null ? new ArrayList<>() : out;
        } catch (CommandException ex) {
            LOG.log(Level.SEVERE, "Tab completion failed: /" + line, ex);
            return new ArrayList<>();
        }
    }

    @Override public PluginCommand getPluginCommand(String name) {
        Command c = commandMap.getCommand(name);
        return c instanceof PluginCommand pc ? pc : null;
    }

    // ---------------------------------------------------------------- Server

    @Override public String getName() { return "StandIn"; }
    /**
     * Name, versions and online mode are fixed here (online mode is always false), whereas a real
     * server reports its own build and reads online mode from its configuration.
     */
    @Override public String getVersion() { return "StandIn-1.0 (MC: 1.20.4)"; }
    @Override public String getBukkitVersion() { return "1.20.4-R0.1-SNAPSHOT"; }
    @Override public boolean getOnlineMode() { return false; }
    /**
     * A copied snapshot is returned, so players who join or quit later do not show up in it,
     * unlike a real server, whose collection is a read-only live view.
     */
    @Override public Collection<? extends Player> getOnlinePlayers() { return Collections.unmodifiableList(new ArrayList<>(online)); }

    @Override public Player getPlayerExact(String name) {
        for (StandInPlayer p : online) if (p.getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    @Override public Player getPlayer(String name) {
        Player found = getPlayerExact(name);
        if (found != null) return found;
        String lower = name.toLowerCase(Locale.ROOT);
        int best = Integer.MAX_VALUE;
        for (StandInPlayer p : online) {
            if (p.getName().toLowerCase(Locale.ROOT).startsWith(lower) && p.getName().length() - lower.length() < best) {
                found = p;
                best = p.getName().length() - lower.length();
            }
        }
        return found;
    }

    @Override public World getWorld(String name) {
        if (name == null) return null;
        for (World w : worlds) if (w.getName().equalsIgnoreCase(name)) return w;
        return null;
    }

    @Override public List<World> getWorlds() { return new ArrayList<>(worlds); }
    @Override public PluginManager getPluginManager() { return pluginManager; }
    @Override public BukkitScheduler getScheduler() { return scheduler; }
    @Override public StandInConsole getConsoleSender() { return console; }
    @Override public Logger getLogger() { return LOG; }

    @Override public int broadcastMessage(String message) {
        int n = 0;
        for (StandInPlayer p : online) {
            p.sendMessage(message);
            n++;
        }
        console.sendMessage(message);
        return n;
    }

    /** All players this server has seen (online or not), by name. */
    List<StandInPlayer> knownPlayers() { return new ArrayList<>(known.values()); }

    StandInWorld world() { return world; }

    @Override public String toString() { return "StandInServer{" + folder + "}"; }
}
