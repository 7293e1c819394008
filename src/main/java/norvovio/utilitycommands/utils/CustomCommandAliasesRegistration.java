/*
 * Uses reflection to point each alias at this plugin's command in the server's command map, so an
 * alias runs the same executor and tab completer.
 */
package norvovio.utilitycommands.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.SimpleCommandMap;

import norvovio.utilitycommands.UtilityCommands;

/**
 * Adds the aliases that custom.yml lists to the server's command map, so each runs the custom command.
 */
public class CustomCommandAliasesRegistration {

    @SuppressWarnings("unchecked")
    public static void setAliases(String command, List<String> aliases) throws IllegalAccessException, InvocationTargetException, NoSuchFieldException, NoSuchMethodException {
        // The getCommandMap method is looked up by name on the running server's own class.
        Object commandMap = Bukkit.getServer().getClass().getMethod("getCommandMap").invoke(Bukkit.getServer());
        // knownCommands is a private field of SimpleCommandMap, so access has to be forced. A
        // missing field throws NoSuchFieldException to the caller.
        Field knownCommandsField = SimpleCommandMap.class.getDeclaredField("knownCommands");
        knownCommandsField.setAccessible(true);
        Map<String, Command> knownCommands = (Map<String, Command>) knownCommandsField.get(commandMap);
        PluginCommand pluginCommand = UtilityCommands.getPlugin().getCommand(command);
        for (String alias : aliases) {
            // Aliases are stored in lower case, and an existing entry with the same name is
            // overwritten.
            knownCommands.put(alias.toLowerCase(), pluginCommand);
        }
    }
}
