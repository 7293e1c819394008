/*
 * Turns the first argument into a game mode and passes the change to GamemodeCommandConstructor,
 * either for the sender or for a named online player. The mode can be given as a number or a name,
 * in any case. For a self-change, the permission is built from the mode's name: "1" gives CREATIVE
 * and so utilitycommands.gm.creative. Changing another player uses utilitycommands.gm.other
 * whatever the mode.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import norvovio.utilitycommands.constructor.GamemodeCommandConstructor;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;

public class GmCommand implements CommandExecutor {

    /**
     * /gm <mode> [player]. An unknown mode or no argument returns false, so the usage is shown.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 0) {
            return false;
        }
        GameMode gameMode;
        switch (args[0].toLowerCase()) {
            case "0": case "survival": gameMode = GameMode.SURVIVAL; break;
            case "1": case "creative": gameMode = GameMode.CREATIVE; break;
            case "2": case "adventure": gameMode = GameMode.ADVENTURE; break;
            case "3": case "spectator": gameMode = GameMode.SPECTATOR; break;
            default: return false;
        }
        if (args.length == 1) {
            GamemodeCommandConstructor.constructor(sender, "utilitycommands.gm." + gameMode.name().toLowerCase(), gameMode);
        } else if (Bukkit.getPlayer(args[1]) == null) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[1]), sender);
        } else {
            GamemodeCommandConstructor.constructorOther(sender, Bukkit.getPlayer(args[1]), "utilitycommands.gm.other", gameMode);
        }
        return true;
    }
}
