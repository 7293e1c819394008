// Stand-in for the Bukkit API: the contents of plugin.yml.
package org.bukkit.plugin;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public final class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final String description;
    private final String website;
    private final List<String> authors = new ArrayList<>();
    private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

    public PluginDescriptionFile(InputStream stream) { this(new InputStreamReader(stream, StandardCharsets.UTF_8)); }

    /** @throws IllegalArgumentException when name, version or main is missing */
    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(Reader reader) {
        // Bukkit throws InvalidDescriptionException for a bad plugin.yml, while this stub throws
        // IllegalArgumentException; it also reads only name, version, main, description, website,
        // author, authors and commands, and ignores keys such as depend, softdepend, load,
        // api-version and permissions.
        Object o = new Yaml(new SafeConstructor(new LoaderOptions())).load(reader);
        if (!(o instanceof Map<?, ?> map)) throw new IllegalArgumentException("plugin.yml is not a map");
        name = required(map, "name");
        version = required(map, "version");
        main = required(map, "main");
        if (!name.matches("[A-Za-z0-9 _.-]+")) throw new IllegalArgumentException("name '" + name + "' contains invalid characters.");
        description = map.get("description") == null ? null : map.get("description").toString();
        website = map.get("website") == null ? null : map.get("website").toString();
        if (map.get("author") != null) authors.add(map.get("author").toString());
        if (map.get("authors") instanceof List<?> l) for (Object a : l) authors.add(String.valueOf(a));
        if (map.get("commands") instanceof Map<?, ?> cmds) {
            for (Map.Entry<?, ?> e : cmds.entrySet()) {
                Map<String, Object> c = new LinkedHashMap<>();
                if (e.getValue() instanceof Map<?, ?> m) for (Map.Entry<?, ?> x : m.entrySet()) c.put(String.valueOf(x.getKey()), x.getValue());
                commands.put(String.valueOf(e.getKey()), c);
            }
        }
    }

    public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
        name = pluginName; version = pluginVersion; main = mainClass; description = null; website = null;
    }

    private static String required(Map<?, ?> map, String key) {
        Object v = map.get(key);
        if (v == null) throw new IllegalArgumentException(key + " is not defined in plugin.yml");
        return v.toString();
    }

    public String getName() { return name; }
    public String getVersion() { return version; }
    public String getMain() { return main; }
    public String getDescription() { return description; }
    public String getWebsite() { return website; }
    public List<String> getAuthors() { return Collections.unmodifiableList(authors); }
    public String getFullName() { return name + " v" + version; }
    /** Command name to its plugin.yml entries (aliases, usage, description, permission, permission-message). */
    public Map<String, Map<String, Object>> getCommands() { return commands; }
}
