/*
 * Keeps one shared YAML configuration backed by data.data in the plugin folder. It is loaded
 * lazily on first use and given defaults from the data.data resource bundled with the plugin.
 * registerData writes those defaults to disk when the file is missing, and saveData writes the
 * loaded data back.
 */
package norvovio.utilitycommands.manager;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import norvovio.utilitycommands.UtilityCommands;

public class DataManager {
	private static FileConfiguration data = null;
    private static File dataFile = null;

    public static FileConfiguration getData()
    {
        if(data == null)
        {
            reloadData();
        }
        return data;
    }
 
    public static void reloadData()
    {
        // The file path is set only on the first load. Later reloads reuse whatever dataFile
        // holds, including the one set by registerData.
        if(data == null)
        {
            dataFile = new File(UtilityCommands.getPlugin().getDataFolder(), "data.data");
        }
        data = YamlConfiguration.loadConfiguration(dataFile);
 
        // Defaults sit under the loaded values, so keys absent from the file on disk still return
        // the bundled value.
        Reader defConfigStream = new InputStreamReader(UtilityCommands.getPlugin().getResource("data.data"), StandardCharsets.UTF_8);
        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        data.setDefaults(defConfig);
    }
    
    public static void saveData()
    {
        try
        {
        	data.save(dataFile);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    
    public void registerData()
    {
        dataFile = new File(UtilityCommands.getPlugin().getDataFolder(), "data.data");
        if(!dataFile.exists())
        {
        	getData().options().copyDefaults(true);
        	saveData();
        }
    }
}
