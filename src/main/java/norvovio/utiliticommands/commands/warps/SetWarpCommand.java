/*
 * Sets a warp named by the first argument at the player's current location. It requires a name and
 * a player sender. An existing name passes only when Settings.canOverwrite is true, and the
 * setwarp permission is needed. It then adds the warp, saves all warps and confirms with the name
 * as typed.
 */
package norvovio.utiliticommands.commands.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.manager.ConfigManager;
import norvovio.utiliticommands.manager.FileManager;
import norvovio.utiliticommands.manager.WarpManager;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.storage.Settings;
import norvovio.utiliticommands.utils.VariablesAndColor;

public class SetWarpCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A missing name returns false, which leaves the usage reply to Bukkit.
        if(args.length == 0) {
            return false;
        }

        // Console is refused because the warp's location is taken from the sending player.
        if(!(sender instanceof Player)) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Console").replace('&', '§'), sender);
            return true;
        }

        // A new name skips the overwrite check entirely; only a reused name depends on the
        // setting.
        if(WarpManager.isWarp(args[0])) {
            if (!Settings.canOverwrite) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, ConfigManager.getMessages().getString("Warp.cannot-overwrite").replace('&', '§'), sender);
                return true;
            }
        }

        if(!sender.hasPermission("utilitycommands.setwarp")) {
            VariablesAndColor.sendMessageWithPermission((Player)sender, "utilitycommands.setwarp");
            return true;
        }

        Player player = (Player)sender;
        // Only args[0] is used as the name, so any extra arguments are ignored.
        WarpManager.addWarp(args[0], player.getLocation());

        FileManager.saveWarps();

        sender.sendMessage(ConfigManager.getMessages().getString("Warp.set").replace('&', '§').replace("%warp%", args[0]));
        return true;
    }
}
