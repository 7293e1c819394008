/*
 * Serves a player-only message command. Building the executor registers the aliases listed under
 * Custom2.command for the command named custom2, and each player run passes the sender and the key
 * names Custom2.enable and Custom2.message to CustomMessageConstructor.
 */
package norvovio.utilitycommands.commands.customcommands;

import java.lang.reflect.InvocationTargetException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.constructor.CustomMessageConstructor;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Custom;
import norvovio.utilitycommands.utils.CustomCommandAliasesRegistration;

public class Custom3Command implements CommandExecutor {
	
	public Custom3Command() {		
		try {
			// The alias list comes from the Custom2.command key and is applied once here, not on
			// each command run.
			CustomCommandAliasesRegistration.setAliases("custom2", Custom.getCustom().getStringList("Custom2.command"));
		} catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException
				| NoSuchFieldException | NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {	
		// Only a Player may run it; the console gets a logged error and a false return, which
		// makes Bukkit send the usage text too.
		if (!(sender instanceof Player)) {
			LoggerMessage.console(LoggerMessage.ConsoleLevel.ERROR, "You cannot run this command from the console");
			return false;
		}
		
		CustomMessageConstructor.constructor(sender, "Custom2.enable", "Custom2.message");
		
		return true;
	}
}
