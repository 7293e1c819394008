/*
 * Moves a player straight up or down to a chosen height. It builds a glass block at that height
 * under the player's X and Z, clears the two blocks above it and teleports the player onto the
 * glass. The up and down commands share these steps and differ only in permission, direction check
 * and message key.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class UpAndDownCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// A non-player gets the Other.Mustbeaplayer message through LoggerMessage, and true is
		// returned so no usage text follows.
		if (!(sender instanceof Player)) {
			LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
			return true;
		}
		// Without a whole number of blocks, false makes Bukkit show the command's usage.
		if (args.length == 0) {
			return false;
		}
		// Parsing once here rejects non-integers such as 5.5 or abc with false, so the later
		// parses of args[0] cannot fail.
		try {
			Integer.parseInt(args[0]);
		} catch (NumberFormatException e) {
			return false;
		}
		if (command.getName().equalsIgnoreCase("up")) {	
			if (sender.hasPermission("utilitycommands.up")) {
				// Up runs only when the target is at or above the player's block Y. Otherwise, as
				// with a missing permission, nothing is sent.
				if (Integer.parseInt(args[0]) >= ((Player) sender).getLocation().getBlockY()) {
					// X and Z keep their fractions, so all three blocks fall in the column under
					// the player. For example, /up 80 at block Y 64 puts glass at 80 and air at 81
					// and 82, then teleports the player to 81.
					Location glass = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0]), ((Player)sender).getLocation().getZ());
					glass.getBlock().setType(Material.GLASS);
					Location loc = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0])+1, ((Player)sender).getLocation().getZ());
					loc.getBlock().setType(Material.AIR);
					loc = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0])+2, ((Player)sender).getLocation().getZ());
					loc.getBlock().setType(Material.AIR);
					// The target carries no yaw or pitch, so the player ends up facing yaw 0 and
					// pitch 0.
					loc = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0])+1, ((Player)sender).getLocation().getZ());
					((Player) sender).teleport(loc);
					// %block_number% reads the player's Y after the teleport, which is the target
					// plus one: 81 in the example above.
					VariablesAndColor.sendMessage((Player) sender, Messages.getMessages().getString("Up").replace("%block_number%", String.valueOf(((Player)sender).getLocation().getBlockY())));
			}
				}
		}
		
		if (command.getName().equalsIgnoreCase("down")) {	
			if (sender.hasPermission("utilitycommands.down")) {
				// Down mirrors up but needs the target at or below the player's block Y; both
				// commands accept the current height.
				if (Integer.parseInt(args[0]) <= ((Player) sender).getLocation().getBlockY()) {
					Location glass = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0]), ((Player)sender).getLocation().getZ());
					glass.getBlock().setType(Material.GLASS);
					Location loc = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0])+1, ((Player)sender).getLocation().getZ());
					loc.getBlock().setType(Material.AIR);
					loc = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0])+2, ((Player)sender).getLocation().getZ());
					loc.getBlock().setType(Material.AIR);
					loc = new Location(((Player)sender).getWorld(), ((Player)sender).getLocation().getX(), Integer.parseInt(args[0])+1, ((Player)sender).getLocation().getZ());
					((Player) sender).teleport(loc);
					VariablesAndColor.sendMessage((Player) sender, Messages.getMessages().getString("Down").replace("%block_number%", String.valueOf(((Player)sender).getLocation().getBlockY())));
			}
				}
		}
		
		return true;
	}
}
