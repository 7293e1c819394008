// Stand-in for the Bukkit API: a root configuration that is loaded from and saved to text.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.stream.Collectors;
import org.bukkit.configuration.*;

/**
 * Unlike Bukkit, setDefaults accepts null and so clears the defaults, and addDefault starts them
 * as a YamlConfiguration rather than a MemoryConfiguration.
 */
public abstract class FileConfiguration extends MemorySection implements Configuration {
    private Configuration defaults;
    private YamlConfigurationOptions options;

    protected FileConfiguration() { super(); }

    public YamlConfigurationOptions options() {
        if (options == null) options = new YamlConfigurationOptions(this);
        return options;
    }

    @Override public void setDefaults(Configuration defaults) { this.defaults = defaults; }
    @Override public Configuration getDefaults() { return defaults; }

    @Override public void addDefault(String path, Object value) {
        if (defaults == null) defaults = new YamlConfiguration();
        defaults.set(path, value);
    }

    public abstract String saveToString();

    public abstract void loadFromString(String contents) throws InvalidConfigurationException;

    /** Writes the text (with the defaults merged in when copyDefaults is on), creating parent folders. */
    public void save(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) Files.createDirectories(parent.toPath());
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    public void save(String file) throws IOException { save(new File(file)); }

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) { load(r); }
    }

    public void load(Reader reader) throws IOException, InvalidConfigurationException {
        try (BufferedReader br = reader instanceof BufferedReader b ? b : new BufferedReader(reader)) {
            loadFromString(br.lines().collect(Collectors.joining("\n")));
        }
    }
}
