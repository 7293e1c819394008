/*
 * Serves a player-only message command. Building the executor registers the aliases listed under
 * Custom.command for the command named custom, and each player run passes the sender and the key
 * names Custom.enable and Custom.message to CustomMessageConstructor.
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

public class Custom1Command implements CommandExecutor {
	
	public Custom1Command() {
		try {
			// The alias list is read and applied once, here at construction; onCommand never reads
			// it again.
			CustomCommandAliasesRegistration.setAliases("custom", Custom.getCustom().getStringList("Custom.command"));
		} catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException
				| NoSuchFieldException | NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command commando, String label, String[] args) {	
		if (!(sender instanceof Player)) {
			LoggerMessage.console(LoggerMessage.ConsoleLevel.ERROR, "You cannot run this command from the console");
			// Returning false also makes Bukkit send the command's usage text, on top of the
			// console error.
			return false;
		}
		
		CustomMessageConstructor.constructor(sender, "Custom.enable", "Custom.message");
		
		return true;
	}
}
