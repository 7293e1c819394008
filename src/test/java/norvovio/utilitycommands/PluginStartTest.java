package norvovio.utilitycommands;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class PluginStartTest extends PluginTestBase {

    @Test
    void enablesWithEveryCommandBoundAndSavesItsFilesOnDisable() {
        assertTrue(plugin.isEnabled());
        assertTrue(said(server.getConsoleSender().getMessages(), "The plugin was enabled (Version: 1.0)"));
        for (String file : new String[] {"config.yml", "messages.yml", "custom.yml", "home.yml", "locations.yml"}) {
            assertTrue(data(file).isFile(), file);
        }
        YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource("plugin.yml"), StandardCharsets.UTF_8));
        for (String name : description.getConfigurationSection("commands").getKeys(false)) {
            assertNotNull(((JavaPlugin) plugin).getCommand(name), name);
            assertNotEquals(plugin, ((JavaPlugin) plugin).getCommand(name).getExecutor(), name);
        }

        server.stop();
        assertTrue(data("warps.yml").isFile());
        assertTrue(said(server.getConsoleSender().getMessages(), "The plugin was disabled (Version: 1.0)"));
    }
}
