// Stand-in for the Bukkit API: an in-memory configuration section with fallback to the root's defaults.
package org.bukkit.configuration;

import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Stores values in an insertion-ordered map under dot-separated paths, nesting a section at each
 * dot and falling back to the root's defaults; the separator here is always '.', whereas Bukkit
 * takes it from the root's options.
 */
public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();
    private final Configuration root;
    private final String path;
    private final String fullPath;

    /** The root itself. */
    protected MemorySection() {
        // A root that is not a Configuration fails here with a ClassCastException, whereas Bukkit
        // throws IllegalStateException.
        this.root = (Configuration) this;
        this.path = "";
        this.fullPath = "";
    }

    protected MemorySection(ConfigurationSection parent, String path) {
        this.root = parent.getRoot();
        this.path = path;
        this.fullPath = parent.getCurrentPath().isEmpty() ? path : parent.getCurrentPath() + "." + path;
    }

    @Override public String getCurrentPath() { return fullPath; }
    @Override public String getName() { return path; }
    @Override public Configuration getRoot() { return root; }

    private boolean copyDefaults() {
        return root instanceof FileConfiguration fc && fc.options().copyDefaults();
    }

    private String full(String p) { return fullPath.isEmpty() ? p : fullPath + "." + p; }

    /** The value at this path in the root's defaults, or null. */
    protected Object getDefault(String p) {
        Configuration defaults = root.getDefaults();
        return defaults == null ? null : defaults.get(full(p));
    }

    private ConfigurationSection getDefaultSection() {
        Configuration defaults = root.getDefaults();
        if (defaults == null) return null;
        if (fullPath.isEmpty()) return defaults;
        Object o = defaults.get(fullPath);
        return o instanceof ConfigurationSection s ? s : null;
    }

    @Override public Set<String> getKeys(boolean deep) {
        Set<String> out = new LinkedHashSet<>();
        ConfigurationSection defaults = getDefaultSection();
        if (defaults != null && copyDefaults()) out.addAll(defaults.getKeys(deep));
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.add(e.getKey());
            if (deep && e.getValue() instanceof ConfigurationSection s) {
                for (String k : s.getKeys(true)) out.add(e.getKey() + "." + k);
            }
        }
        return out;
    }

    @Override public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : getKeys(deep)) out.put(k, get(k));
        return out;
    }

    @Override public boolean contains(String p) { return get(p) != null; }

    @Override public boolean isSet(String p) {
        return copyDefaults() ? contains(p) : get(p, null) != null;
    }

    @Override public Object get(String p) { return get(p, getDefault(p)); }

    @Override public Object get(String p, Object def) {
        if (p.isEmpty()) return this;
        int dot = p.indexOf('.');
        if (dot == -1) {
            Object v = map.get(p);
            return v == null ? def : v;
        }
        Object child = map.get(p.substring(0, dot));
        if (!(child instanceof ConfigurationSection s)) return def;
        return s.get(p.substring(dot + 1), def);
    }

    /** Sets a value (a Map becomes a section); null removes the key. */
    @Override public void set(String p, Object value) {
        // An empty path is stored as a key of its own here, whereas Bukkit rejects it with
        // IllegalArgumentException. A Map value also becomes a section here, whereas Bukkit's set
        // stores the map as it is.
        int dot = p.indexOf('.');
        if (dot == -1) {
            if (value == null) map.remove(p);
            else if (value instanceof Map<?, ?> m) fill(createSection(p), m);
            else map.put(p, value);
            return;
        }
        String head = p.substring(0, dot);
        Object child = map.get(head);
        if (!(child instanceof ConfigurationSection)) {
            if (value == null) return;
            child = createSection(head);
        }
        ((ConfigurationSection) child).set(p.substring(dot + 1), value);
    }

    /** Copies a (YAML-loaded) map into a section, turning nested maps into sections. */
    public static void fill(ConfigurationSection section, Map<?, ?> values) {
        for (Map.Entry<?, ?> e : values.entrySet()) {
            String k = String.valueOf(e.getKey());
            if (e.getValue() instanceof Map<?, ?> m) fill(section.createSection(k), m);
            else section.set(k, e.getValue());
        }
    }

    /**
     * An empty path is not rejected and creates a section keyed by the empty string, whereas
     * Bukkit refuses to create a section at an empty path.
     */
    @Override public ConfigurationSection createSection(String p) {
        int dot = p.indexOf('.');
        if (dot == -1) {
            MemorySection s = new MemorySection(this, p);
            map.put(p, s);
            return s;
        }
        String head = p.substring(0, dot);
        Object child = map.get(head);
        ConfigurationSection s = child instanceof ConfigurationSection cs ? cs : createSection(head);
        return s.createSection(p.substring(dot + 1));
    }

    @Override public String getString(String p) {
        Object def = getDefault(p);
        return getString(p, def == null ? null : def.toString());
    }

    @Override public String getString(String p, String def) {
        Object v = get(p, def);
        return v == null ? def : v.toString();
    }

    @Override public boolean isString(String p) { return get(p) instanceof String; }

    @Override public int getInt(String p) {
        Object def = getDefault(p);
        return getInt(p, def instanceof Number n ? n.intValue() : 0);
    }

    @Override public int getInt(String p, int def) {
        Object v = get(p, def);
        return v instanceof Number n ? n.intValue() : def;
    }

    @Override public boolean getBoolean(String p) {
        Object def = getDefault(p);
        return getBoolean(p, def instanceof Boolean b ? b : false);
    }

    @Override public boolean getBoolean(String p, boolean def) {
        Object v = get(p, def);
        return v instanceof Boolean b ? b : def;
    }

    @Override public double getDouble(String p) {
        Object def = getDefault(p);
        return getDouble(p, def instanceof Number n ? n.doubleValue() : 0);
    }

    @Override public double getDouble(String p, double def) {
        Object v = get(p, def);
        return v instanceof Number n ? n.doubleValue() : def;
    }

    @Override public long getLong(String p) {
        Object def = getDefault(p);
        return getLong(p, def instanceof Number n ? n.longValue() : 0);
    }

    @Override public long getLong(String p, long def) {
        Object v = get(p, def);
        return v instanceof Number n ? n.longValue() : def;
    }

    @Override public List<?> getList(String p) {
        Object v = get(p);
        return v instanceof List<?> l ? l : null;
    }

    /** A new, modifiable list of the texts of the list's strings, numbers, booleans and characters. */
    @Override public List<String> getStringList(String p) {
        List<String> out = new ArrayList<>();
        List<?> l = getList(p);
        if (l == null) return out;
        for (Object o : l) {
            if (o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Character) out.add(String.valueOf(o));
        }
        return out;
    }

    /** The section at the path, or null; a section present only in the defaults is created empty here. */
    @Override public ConfigurationSection getConfigurationSection(String p) {
        Object v = get(p, null);
        if (v != null) return v instanceof ConfigurationSection s ? s : null;
        return getDefault(p) instanceof ConfigurationSection ? createSection(p) : null;
    }

    @Override public boolean isConfigurationSection(String p) { return get(p) instanceof ConfigurationSection; }

    @Override public void addDefault(String p, Object value) {
        root.addDefault(full(p), value);
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "[path='" + fullPath + "', root='" + root.getClass().getSimpleName() + "']";
    }
}
