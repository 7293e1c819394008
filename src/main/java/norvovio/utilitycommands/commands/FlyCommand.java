/*
 * Toggles flight for the player who runs it or, with one name argument, for another online player.
 * Non-player senders get the "must be a player" message before anything else. The base fly
 * permission gates both forms, and naming a target also needs the fly.other permission. Each
 * toggle reads getAllowFlight, flips it, and sends the enabled or disabled message from the
 * messages file to the target, and also to the runner when they differ. Two or more arguments do
 * nothing, and every path returns true, so Bukkit never prints the usage text.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class FlyCommand implements CommandExecutor {

    public FlyCommand(){ }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // The & signs in the stored text are turned into section signs so Bukkit renders them
            // as colour codes.
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
            return true;
        }
        Player player = (Player) sender;
        if (sender != null) {
            if(sender.hasPermission("utilitycommands.fly")) {
                if (args.length == 0) { // fly self
                    // A player who is already allowed to fly is switched off here, and the
                    // disabled message goes out before setAllowFlight(false) is applied.
                    if (player.getAllowFlight()) {
                        player.setFlying(true);
                        VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Fly.Fly-disabled"));
                        player.setAllowFlight(false);
                    } else {
                        player.setFlying(false);
                        VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Fly.Fly-enabled"));
                        player.setAllowFlight(true);
                    }
                } if(args.length == 1){ // fly others
                    if(player.hasPermission("utilitycommands.fly.other")) {
                        Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
                        if (targetPlayer == null) {
                            // %target% is replaced with the typed name, because there is no player
                            // object to read a name from.
                            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]), sender);
                        } else if (targetPlayer.getAllowFlight()) {
                            targetPlayer.setFlying(true);
                            VariablesAndColor.sendMessage(targetPlayer, Messages.getMessages().getString("Fly.Fly-disabled"));
                            // The runner gets the -message variant, while the target gets the
                            // plain enabled or disabled text.
                            VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Fly.Fly-disabled-message"));
                            targetPlayer.setAllowFlight(false);
                        } else {
                            targetPlayer.setFlying(false);
                            VariablesAndColor.sendMessage(targetPlayer, Messages.getMessages().getString("Fly.Fly-enabled"));
                            VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Fly.Fly-enabled-message"));
                            targetPlayer.setAllowFlight(true);
                        }
                    } else {
                        VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.fly.other");
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.fly");
            }
        }
        return true;
    }
}
