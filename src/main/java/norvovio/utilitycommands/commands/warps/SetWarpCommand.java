/*
 * Creates a warp named by the first argument at the player's current location. Checks run in
 * order: an argument is present, the sender is a player, an existing name is accepted only when
 * Settings.canOverwrite is set, and the sender holds utilitycommands.setwarp. Only then are
 * WarpManager.addWarp and FileManager.saveWarps called and the confirmation sent.
 */
package norvovio.utilitycommands.commands.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.manager.FileManager;
import norvovio.utilitycommands.manager.WarpManager;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.Settings;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class SetWarpCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // No name means false, so Bukkit prints the usage text.
        if (args.length == 0) {
            return false;
        }

        if (!(sender instanceof Player)) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Console").replace('&', '§'), sender);
            return true;
        }

        // An existing name is only refused when overwriting is disabled; otherwise it falls
        // through to addWarp with the same name.
        if (WarpManager.isWarp(args[0])) {
            if (!Settings.canOverwrite) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Warp.cannot-overwrite").replace('&', '§'), sender);
                return true;
            }
        }

        // A missing permission only sends the permission message; the method still returns true
        // below.
        if (!sender.hasPermission("utilitycommands.setwarp")) {
            VariablesAndColor.sendMessageWithPermission((Player) sender, "utilitycommands.setwarp");
        } else {
            Player player = (Player) sender;

            WarpManager.addWarp(args[0], player.getLocation());
            // The file is written after every successful add.
            FileManager.saveWarps();

            // %warp% is filled with the name as typed, not as WarpManager may store it.
            sender.sendMessage(Messages.getMessages().getString("Warp.set").replace('&', '§').replace("%warp%", args[0]));
        }

        return true;
    }
}
