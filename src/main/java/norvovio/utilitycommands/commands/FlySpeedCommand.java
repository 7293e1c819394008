/*
 * Sets fly speed from a fixed menu of argument strings: "0", "0.1" through "0.9" in steps of 0.1,
 * "1", and "normal", which maps to 0.1. One argument applies the speed to the sender through
 * WalkAndFlySpeedConstructor.FlySpeed. Two arguments look up the second as a player name and pass
 * the result to FlySpeedOther. Permission checks, player checks and the change itself are left to
 * those helpers. Any other text, or any other argument count, does nothing, and the command always
 * returns true.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.constructor.WalkAndFlySpeedConstructor;

public class FlySpeedCommand implements CommandExecutor {

    public FlySpeedCommand() {

    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The checks are separate ifs, but every literal differs, so at most one call fires.
        // equalsIgnoreCase only matters for "normal", which also accepts "NORMAL".
        if(args.length == 1){
            // The match is on exact text, so values such as "0.50" or ".5" match no entry and are
            // silently ignored.
            if(args[0].equalsIgnoreCase("0")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0);
            }
            if(args[0].equalsIgnoreCase("0.1")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.1);
            }
            if(args[0].equalsIgnoreCase("0.2")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.2);
            }
            if(args[0].equalsIgnoreCase("0.3")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.3);
            }
            if(args[0].equalsIgnoreCase("0.4")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.4);
            }
            if(args[0].equalsIgnoreCase("0.5")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.5);
            }
            if(args[0].equalsIgnoreCase("0.6")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.6);
            }
            if(args[0].equalsIgnoreCase("0.7")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.7);
            }
            if(args[0].equalsIgnoreCase("0.8")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.8);
            }
            if(args[0].equalsIgnoreCase("0.9")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.9);
            }
            if(args[0].equalsIgnoreCase("1")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 1);
            }
            // "normal" gives the same 0.1 as the "0.1" entry.
            if(args[0].equalsIgnoreCase("normal")){
                WalkAndFlySpeedConstructor.FlySpeed(sender, 0.1);
            }
        }
        // Only the two-argument form is inside the try. An IllegalArgumentException thrown from it
        // is printed to the console and the command still returns true, so the sender sees no
        // error.
        try {
            if (args.length == 2) {
                if (args[0].equalsIgnoreCase("0")) {
                    // The result of Bukkit.getPlayer is passed straight through, so FlySpeedOther
                    // receives whatever that lookup returns for the typed name.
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
                if (args[0].equalsIgnoreCase("normal")) {
                    // Example: "/flyspeed normal <name>" reaches this line and calls FlySpeedOther
                    // with that player and 0.1.
                    WalkAndFlySpeedConstructor.FlySpeedOther(sender, Bukkit.getPlayer(args[1]), 0.1);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return true;
    }
}
