// Stand-in for the Bukkit API: options of a YAML configuration (copyDefaults, header).
package org.bukkit.configuration.file;

/**
 * Unlike Bukkit, offers no indent or path-separator setting.
 */
public class YamlConfigurationOptions {
    private final FileConfiguration configuration;
    private boolean copyDefaults;
    private String header;

    protected YamlConfigurationOptions(FileConfiguration configuration) { this.configuration = configuration; }

    public FileConfiguration configuration() { return configuration; }
    public boolean copyDefaults() { return copyDefaults; }
    public YamlConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
    public String header() { return header; }
    public YamlConfigurationOptions header(String value) { header = value; return this; }
}
