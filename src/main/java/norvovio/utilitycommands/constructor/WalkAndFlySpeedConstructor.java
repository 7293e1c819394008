/*
 * Applies walk or fly speed to the sender or to another player, each method guarded by its own
 * permission node. The requested amount is a double narrowed to float for the Bukkit setter, and
 * the message appends the speed read back from the player. The variants for other players tell the
 * target its new speed and tell the sender the target's name. All four cast the sender to Player
 * for their messages.
 */
package norvovio.utilitycommands.constructor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class WalkAndFlySpeedConstructor {
    /**
     * The double is narrowed to float, so 0.3 becomes 0.3f. Bukkit's setter accepts -1 to 1 and
     * throws IllegalArgumentException outside that range.
     */
    public static void WalkSpeed(CommandSender sender, double amount) {
        if (sender.hasPermission("utilitycommands.walk.speed")) {
            ((Player) sender).setWalkSpeed((float) amount);
            // The value read back is printed, so an amount of 0.3 shows as "0.3" after the
            // Walk.Walk-Speed text.
            VariablesAndColor.sendMessage((Player) sender, Messages.getMessages().getString("Walk.Walk-Speed") + (((Player) sender).getWalkSpeed()));
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.walk.speed");
        }
    }
    /**
     * Setting another player's speed needs the separate ".other" node, not the plain walk speed
     * permission.
     */
    public static void WalkSpeedOther(CommandSender sender, Player target, double amount) {
        if (sender.hasPermission("utilitycommands.walk.speed.other")) {
            target.setWalkSpeed((float) amount);
            VariablesAndColor.sendMessage(target, Messages.getMessages().getString("Walk.Walk-Speed-Other") + (target.getWalkSpeed()));
            // The sender's message names the target but does not include the speed.
            VariablesAndColor.sendMessage(((Player) sender), Messages.getMessages().getString("Walk.Walk-Speed-By") + (target.getName()));
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.walk.speed.other");
        }
    }
    /**
     * Works like WalkSpeed but with fly speed, which Bukkit also limits to -1 to 1.
     */
    public static void FlySpeed(CommandSender sender, double amount) {
        if (sender.hasPermission("utilitycommands.fly.speed")) {
            ((Player) sender).setFlySpeed((float) amount);
            VariablesAndColor.sendMessage((Player) sender, Messages.getMessages().getString("Fly.Fly-Speed") + (((Player) sender).getFlySpeed()));
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.fly.speed");
        }
    }
    /**
     * Uses the fly ".other" node and the same two-message pattern as WalkSpeedOther.
     */
    public static void FlySpeedOther(CommandSender sender, Player target, double amount) {
        if (sender.hasPermission("utilitycommands.fly.speed.other")) {
            target.setFlySpeed((float) amount);
            // The target sees its fly speed read back after the change, not the raw double that
            // was passed in.
            VariablesAndColor.sendMessage(target, Messages.getMessages().getString("Fly.Fly-Speed-Other") + (target.getFlySpeed()));
            VariablesAndColor.sendMessage(((Player) sender), Messages.getMessages().getString("Fly.Fly-Speed-By") + (target.getName()));
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.fly.speed.other");
        }
    }
}
