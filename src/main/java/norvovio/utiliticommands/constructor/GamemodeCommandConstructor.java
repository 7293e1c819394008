/*
 * Changes the game mode of the sender or of a target, gated by a permission node the caller passes
 * in. On success it reports the mode read back from the player after setting it. Otherwise the
 * sender gets the missing-permission message for that node.
 */
package norvovio.utiliticommands.constructor;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class GamemodeCommandConstructor {
    public static void constructor(CommandSender sender, String node, GameMode gamemode) {
        if(sender.hasPermission(node)) {
            ((Player)sender).setGameMode(gamemode);
            // Appends the mode read back after the change, for example the configured text
            // followed by CREATIVE.
            VariablesAndColor.sendMessage((Player) sender, ConfigManager.getMessages().getString("Gm.gamemode-changed") + ((Player) sender).getGameMode());
        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, node);
        }
    }

    /**
     * Only the sender's node is checked. The target is told its new mode, and the sender is told
     * the target's name and mode using two message parts.
     */
    public static void constructorOther(CommandSender sender, Player target, String node, GameMode gamemode) {
        if(sender.hasPermission(node)) {
            target.setGameMode(gamemode);

            VariablesAndColor.sendMessage(target, ConfigManager.getMessages().getString("Gm.gamemode-changed") + target.getGameMode());
            VariablesAndColor.sendMessage((Player) sender, ConfigManager.getMessages().getString("Gm.Other-change1") + target.getName() + ConfigManager.getMessages().getString("Gm.Other-change2") + target.getGameMode());

        } else {
            VariablesAndColor.sendMessageWithPermission((Player) sender, node);
        }
    }
}
