// Stand-in for the Bukkit server: the plugin list and the event bus (@EventHandler methods by reflection).
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

final class StandInPluginManager implements PluginManager {
    private static final Logger LOG = Logger.getLogger("StandIn");

    private record Registration(Listener listener, Plugin plugin, Method method, Class<?> type, EventPriority priority, boolean ignoreCancelled) {}

    private final StandInServer server;
    private final List<Plugin> plugins = new CopyOnWriteArrayList<>();
    private final Map<Plugin, PluginHandle> handles = new ConcurrentHashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    StandInPluginManager(StandInServer server) { this.server = server; }

    void add(Plugin plugin, PluginHandle handle) {
        plugins.add(plugin);
        handles.put(plugin, handle);
    }

    /** Exact name first, then ignoring case. */
    @Override public Plugin getPlugin(String name) {
        for (Plugin p : plugins) if (p.getName().equals(name)) return p;
        for (Plugin p : plugins) if (p.getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    @Override public Plugin[] getPlugins() { return plugins.toArray(new Plugin[0]); }

    @Override public boolean isPluginEnabled(String name) {
        Plugin p = getPlugin(name);
        return p != null && p.isEnabled();
    }

    @Override public boolean isPluginEnabled(Plugin plugin) { return plugin != null && plugins.contains(plugin) && plugin.isEnabled(); }

    /** Sets the plugin enabled and runs onEnable; if that throws, the error is logged and the plugin disabled again. */
    @Override public void enablePlugin(Plugin plugin) {
        PluginHandle h = handles.get(plugin);
        if (h == null || h.enabled) return;
        LOG.info("[" + plugin.getName() + "] Enabling " + plugin.getDescription().getFullName());
        // No PluginEnableEvent is fired here, unlike a real server, which announces each enabled
        // plugin to listeners.
        h.enabled = true;
        try {
            plugin.onEnable();
        } catch (Throwable ex) {
            LOG.log(Level.SEVERE, "Error occurred while enabling " + plugin.getDescription().getFullName() + " (Is it up to date?)", ex);
            disablePlugin(plugin);
        }
    }

    @Override public void disablePlugin(Plugin plugin) {
        PluginHandle h = handles.get(plugin);
        if (h == null || !h.enabled) return;
        LOG.info("[" + plugin.getName() + "] Disabling " + plugin.getDescription().getFullName());
        // No PluginDisableEvent is fired here, unlike a real server.
        h.enabled = false;
        try {
            plugin.onDisable();
        } catch (Throwable ex) {
            LOG.log(Level.SEVERE, "Error occurred while disabling " + plugin.getDescription().getFullName(), ex);
        }
        server.getScheduler().cancelTasks(plugin);
        registrations.removeIf(r -> r.plugin == plugin);
    }

    /** Disables every plugin, last loaded first. */
    @Override public void disablePlugins() {
        List<Plugin> list = new ArrayList<>(plugins);
        for (int i = list.size() - 1; i >= 0; i--) disablePlugin(list.get(i));
    }

    @Override public void registerEvents(Listener listener, Plugin plugin) {
        // A real server throws IllegalPluginAccessException in this case, which is not an
        // IllegalStateException, so callers catching one type see the other here.
        if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        Set<Method> methods = new LinkedHashSet<>();
        for (Method m : listener.getClass().getMethods()) methods.add(m);
        for (Method m : listener.getClass().getDeclaredMethods()) methods.add(m);
        List<Registration> found = new ArrayList<>();
        for (Method m : methods) {
            EventHandler eh = m.getAnnotation(EventHandler.class);
            if (eh == null || m.isBridge() || m.isSynthetic()) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                LOG.severe(plugin.getDescription().getFullName() + " attempted to register an invalid EventHandler method signature \"" + m + "\" in " + listener.getClass());
                continue;
            }
            m.setAccessible(true);
            found.add(new Registration(listener, plugin, m, m.getParameterTypes()[0], eh.priority(), eh.ignoreCancelled()));
        }
        synchronized (registrations) {
            for (Registration r : found) {
                int i = registrations.size();
                while (i > 0 && registrations.get(i - 1).priority.compareTo(r.priority) > 0) i--;
                registrations.add(i, r);
            }
        }
    }

    @Override public void callEvent(Event event) {
        for (Registration r : registrations) {
            // A handler receives any event that is an instance of its parameter type; a real
            // server registers it on the handler list of the nearest class declaring
            // getHandlerList and rejects a parameter type without one.
            if (!r.type.isInstance(event) || !r.plugin.isEnabled()) continue;
            if (r.ignoreCancelled && event instanceof Cancellable c && c.isCancelled()) continue;
            try {
                r.method.invoke(r.listener, event);
            } catch (InvocationTargetException ex) {
                LOG.log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to " + r.plugin.getDescription().getFullName(), ex.getCause());
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
}
