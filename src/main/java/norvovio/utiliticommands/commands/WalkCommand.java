/*
 * Sets walk speed for the sender or for a named player through WalkAndFlySpeedConstructor. The
 * first argument is matched against a fixed list of texts: "0", "0.1" to "0.9" in steps of 0.1,
 * "1", and "normal", which maps to 0.2. With one argument WalkSpeed is used; with two, the second
 * is looked up as an online player and WalkSpeedOther is used.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.constructor.WalkAndFlySpeedConstructor;

public class WalkCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Returning false makes Bukkit show the command's usage text.
		if(args.length == 0) {
			return false;
		}
		// Only the exact listed texts match, so "0.25", "2" or ".5" change nothing, and the
		// command still returns true.
		if(args.length == 1) {
			 if(args[0].equalsIgnoreCase("0")) {
	 			WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.0);
	 		} 
	 		if(args[0].equalsIgnoreCase("0.1")) {
	 			WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.1);
	 		}
			if(args[0].equalsIgnoreCase("0.2")) {
				WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.2);
			} 	
	        if(args[0].equalsIgnoreCase("0.3")) {
	            WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.3);
	         }
	         if(args[0].equalsIgnoreCase("0.4")) {
	            WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.4);
	        } 	
	         if(args[0].equalsIgnoreCase("0.5")) {
	            WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.5);
	         } 
	         if(args[0].equalsIgnoreCase("0.6")) {
	  			WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.6);
	  		} 
	  		if(args[0].equalsIgnoreCase("0.7")) {
	  			WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.7);
	  		}
	 		if(args[0].equalsIgnoreCase("0.8")) {
	 			WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.8);
	 		} 	
	         if(args[0].equalsIgnoreCase("0.9")) {
	             WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.9);
	          }
	          if(args[0].equalsIgnoreCase("1")) {
	             WalkAndFlySpeedConstructor.WalkSpeed(sender, 1.0);
	         } 	
	          // "normal" gives 0.2, the same value as the "0.2" branch.
	          if(args[0].equalsIgnoreCase("normal")) {
	             WalkAndFlySpeedConstructor.WalkSpeed(sender, 0.2);
	          } 
		}
		 // Any IllegalArgumentException from the two-argument calls is printed to the log and the
		 // command still returns true; the one-argument calls are outside this try.
		 try {
			 if (args.length == 2) {
				 @SuppressWarnings("deprecation")
				Player target = (Bukkit.getPlayer(args[1]));
				if(args[0].equalsIgnoreCase("0")) {
		 			WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.0);
		 		} 
		 		if(args[0].equalsIgnoreCase("0.1")) {
		 			WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.1);
		 		}
				if(args[0].equalsIgnoreCase("0.2")) {
					WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.2);
				} 	
		        if(args[0].equalsIgnoreCase("0.3")) {
		            WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.3);
		         }
		         if(args[0].equalsIgnoreCase("0.4")) {
		            WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.4);
		        } 	
		         if(args[0].equalsIgnoreCase("0.5")) {
		            WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.5);
		         } 
		         if(args[0].equalsIgnoreCase("0.6")) {
		  			WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.6);
		  		} 
		  		if(args[0].equalsIgnoreCase("0.7")) {
		  			WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.7);
		  		}
		 		if(args[0].equalsIgnoreCase("0.8")) {
		 			WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.8);
		 		} 	
		         if(args[0].equalsIgnoreCase("0.9")) {
		             WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.9);
		          }
		          if(args[0].equalsIgnoreCase("1")) {
		             WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 1.0);
		         } 	
		          if(args[0].equalsIgnoreCase("normal")) {
		             WalkAndFlySpeedConstructor.WalkSpeedOther(sender, target, 0.2);
		          } 
			 }
		 } catch (IllegalArgumentException e) {
			 	e.printStackTrace();
		 }
		 // Three or more arguments fall through every branch and do nothing.
		 return true;
	}

}
