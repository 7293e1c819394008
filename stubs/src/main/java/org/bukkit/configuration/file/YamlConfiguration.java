// Stand-in for the Bukkit API: a configuration read from and written as YAML (SnakeYAML does the work).
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.representer.Representer;

/**
 * Reads YAML through SnakeYAML into nested sections and writes them back with a '# ' header;
 * unlike Bukkit, loading does not read the header back into the options.
 */
public class YamlConfiguration extends FileConfiguration {

    private static Yaml yaml() {
        DumperOptions d = new DumperOptions();
        d.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        d.setIndent(2);
        d.setWidth(4096);
        d.setAllowUnicode(true);
        // SafeConstructor builds only plain maps, lists and scalars, so maps keyed with '==' stay
        // sections instead of becoming ConfigurationSerializable objects as in Bukkit.
        return new Yaml(new SafeConstructor(new LoaderOptions()), new Representer(d), d);
    }

    @Override public String saveToString() {
        Map<String, Object> values = toMap(this);
        String body = values.isEmpty() ? "" : yaml().dump(values);
        String header = options().header();
        if (header == null || header.isEmpty()) return body;
        StringBuilder sb = new StringBuilder();
        for (String line : header.split("\n", -1)) sb.append(line.isEmpty() ? "#" : "# " + line).append('\n');
        return sb.append('\n').append(body).toString();
    }

    /** Plain maps of a section, with the defaults merged in underneath when copyDefaults is on. */
    private Map<String, Object> toMap(ConfigurationSection section) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (options().copyDefaults() && getDefaults() != null) {
            Object d = section == this ? getDefaults() : getDefaults().get(section.getCurrentPath());
            if (d instanceof ConfigurationSection ds) merge(out, plain(ds));
        }
        merge(out, plain(section));
        return out;
    }

    private static Map<String, Object> plain(ConfigurationSection s) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : s.getKeys(false)) {
            Object v = s.get(k, null);
            if (v == null) continue;
            out.put(k, v instanceof ConfigurationSection cs ? plain(cs) : v);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else into.put(e.getKey(), e.getValue() instanceof Map ? new LinkedHashMap<>((Map<String, Object>) e.getValue()) : e.getValue());
        }
    }

    @Override public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = yaml().load(contents);
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException("Invalid YAML: " + e.getMessage(), e);
        }
        map.clear();
        if (loaded == null) return;
        if (!(loaded instanceof Map<?, ?> m)) throw new InvalidConfigurationException("Top level is not a map.");
        fill(this, m);
    }

    /** Loads a file; a missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration c = new YamlConfiguration();
        try {
            c.load(file);
        } catch (FileNotFoundException ignored) {
            // empty
        } catch (IOException | InvalidConfigurationException e) {
            Logger.getLogger("StandIn").log(Level.SEVERE, "Cannot load " + file, e);
        }
        return c;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration c = new YamlConfiguration();
        try {
            c.load(reader);
        } catch (IOException | InvalidConfigurationException e) {
            Logger.getLogger("StandIn").log(Level.SEVERE, "Cannot load configuration from stream", e);
        }
        return c;
    }
}
