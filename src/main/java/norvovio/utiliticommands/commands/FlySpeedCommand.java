/*
 * Turns one text argument into a fly speed between 0 and 1 in steps of a tenth and hands it to
 * WalkAndFlySpeedConstructor. With one argument the speed applies to the sender through FlySpeed.
 * With two arguments the second names the player for FlySpeedOther. The value must equal one of
 * the listed strings, ignoring case. "normal" stands for 0.1. Any other value, such as "0.15" or
 * "2", does nothing and sends no reply. Every path returns true.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utiliticommands.constructor.WalkAndFlySpeedConstructor;

public class FlySpeedCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// These are separate ifs rather than else-ifs, but the strings all differ, so at most one
		// branch runs. For example, "/flyspeed 0.5" matches only the 0.5 check and calls
		// FlySpeed(sender, 0.5).
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("0")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0);
			}
			if (args[0].equalsIgnoreCase("0.1")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.1);
			}
			if (args[0].equalsIgnoreCase("0.2")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.2);
			}
			if (args[0].equalsIgnoreCase("0.3")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.3);
			}
			if (args[0].equalsIgnoreCase("0.4")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.4);
			}
			if (args[0].equalsIgnoreCase("0.5")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.5);
			}
			if (args[0].equalsIgnoreCase("0.6")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.6);
			}
			if (args[0].equalsIgnoreCase("0.7")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.7);
			}
			if (args[0].equalsIgnoreCase("0.8")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.8);
			}
			if (args[0].equalsIgnoreCase("0.9")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.9);
			}
			if (args[0].equalsIgnoreCase("1")) {	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 1);
			}
			// "normal" resets the speed to 0.1, the same value the "0.1" branch passes.
			if(args[0].equalsIgnoreCase("normal"))	{	
				WalkAndFlySpeedConstructor.FlySpeed(sender, 0.1);
			}
		}	

		// An IllegalArgumentException thrown inside this block is printed to the server log
		// instead of reaching the sender, and the method still returns true.
		try {
			// args[1] is looked up by name each time, and Bukkit.getPlayer returns null when no
			// online player matches. That null is passed unchanged to FlySpeedOther.
			if (args.length == 2) {
				if (args[0].equalsIgnoreCase("0")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0);
				}
				if (args[0].equalsIgnoreCase("0.1")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.1);
				}
				if (args[0].equalsIgnoreCase("0.2")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.2);
				}
				if (args[0].equalsIgnoreCase("0.3")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.3);
				}
				if (args[0].equalsIgnoreCase("0.4")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.4);
				}
				if (args[0].equalsIgnoreCase("0.5")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.5);
				}
				if (args[0].equalsIgnoreCase("0.6")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.6);
				}
				if (args[0].equalsIgnoreCase("0.7")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.7);
				}
				if (args[0].equalsIgnoreCase("0.8")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.8);
				}
				if (args[0].equalsIgnoreCase("0.9")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.9);
				}
				if (args[0].equalsIgnoreCase("1")) {	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 1);
				}
				if(args[0].equalsIgnoreCase("normal"))	{	
					WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.1);
				}
			}
		} catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
		return true;
	}

}
