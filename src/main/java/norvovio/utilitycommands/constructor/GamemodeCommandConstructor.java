/*
 * Sets a game mode on the sender or on a target after one permission check, and reports the mode
 * read back from the player after the change. Both methods cast the sender to Player for every
 * message, including the permission message.
 */
package norvovio.utilitycommands.constructor;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class GamemodeCommandConstructor {
    public static void constructor(CommandSender sender, String permission, GameMode gameMode) {
        if (sender.hasPermission(permission)) {
            ((Player) sender).setGameMode(gameMode);
            // The enum name is appended to the message text, so with text "Mode: " and CREATIVE
            // the player sees "Mode: CREATIVE".
            VariablesAndColor.sendMessage((Player) sender, Messages.getMessages().getString("Gm.gamemode-changed") + (((Player) sender).getGameMode()));
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, permission);
        }
    }
    /**
     * The same permission string guards the target change; the target is told its new mode and the
     * sender gets Other-change1 + name + Other-change2 + mode.
     */
    public static void constructorOther(CommandSender sender, Player target, String permission, GameMode gameMode) {
        if (sender.hasPermission(permission)) {
            target.setGameMode(gameMode);
            VariablesAndColor.sendMessage((target), Messages.getMessages().getString("Gm.gamemode-changed") + target.getGameMode());
            // With Other-change1 "Set ", a target named "<name>", Other-change2 " to " and
            // SURVIVAL, the sender sees "Set <name> to SURVIVAL".
            VariablesAndColor.sendMessage(((Player) sender), Messages.getMessages().getString("Gm.Other-change1") + (target.getName()) + Messages.getMessages().getString("Gm.Other-change2") + (target.getGameMode()));
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, permission);
        }
    }
}
