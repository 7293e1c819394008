/*
 * Sets walk or fly speed for the sender or for a target, each behind its own fixed permission
 * node, with separate ".other" nodes for target changes. The caller's double is narrowed to float
 * for Bukkit's setter. Success messages append the speed read back from the player. Without the
 * node, the sender gets the missing-permission message.
 */
package norvovio.utiliticommands.constructor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class WalkAndFlySpeedConstructor {
    /**
     * Bukkit's setWalkSpeed takes values from -1 to 1 and throws IllegalArgumentException outside
     * that range, so callers must pass a speed within it; for example 0.5 is reported as the
     * message text followed by 0.5.
     */
    public static void WalkSpeed(CommandSender sender, double speed) {
        if (sender.hasPermission("utilitycommands.walk.speed")) {
            ((Player) sender).setWalkSpeed((float) speed);
            VariablesAndColor.sendMessage((Player) sender, ConfigManager.getMessages().getString("Walk.Walk-Speed") + ((Player) sender).getWalkSpeed());
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.walk.speed");
        }
    }

    /**
     * Only the sender's ".other" node is checked. The target is told its new speed, while the
     * sender is told only whose speed changed, without the value.
     */
    public static void WalkSpeedOther(CommandSender sender, Player target, double speed) {
        if(sender.hasPermission("utilitycommands.walk.speed.other")) {
            target.setWalkSpeed((float) speed);

            VariablesAndColor.sendMessage(target, ConfigManager.getMessages().getString("Walk.Walk-Speed-Other") + target.getWalkSpeed());
            VariablesAndColor.sendMessage((Player) sender, ConfigManager.getMessages().getString("Walk.Walk-Speed-By") + target.getName());
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.walk.speed.other");
        }
    }

    /**
     * The same -1 to 1 range applies to Bukkit's setFlySpeed.
     */
    public static void FlySpeed(CommandSender sender, double speed) {
        if(sender.hasPermission("utilitycommands.fly.speed")) {
            ((Player)sender).setFlySpeed((float) speed);
            VariablesAndColor.sendMessage((Player) sender, ConfigManager.getMessages().getString("Fly.Fly-Speed") + ((Player) sender).getFlySpeed());

        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.fly.speed");
        }
    }

    /**
     * As with walk speed, the target sees the value and the sender sees only the target's name.
     */
    public static void FlySpeedOther(CommandSender sender, Player target, double speed) {
        if(sender.hasPermission("utilitycommands.fly.speed.other")) {
            target.setFlySpeed((float) speed);

            VariablesAndColor.sendMessage(target, ConfigManager.getMessages().getString("Fly.Fly-Speed-Other") + target.getFlySpeed());
            VariablesAndColor.sendMessage((Player) sender, ConfigManager.getMessages().getString("Fly.Fly-Speed-By") + target.getName());
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.fly.speed.other");
        }
    }
}
