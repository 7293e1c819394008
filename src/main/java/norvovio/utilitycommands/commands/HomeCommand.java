/*
 * Saves, deletes and teleports to named homes for players, using the Home YAML storage. Each entry
 * sits under the path "<player name>.<home name>", with x, y, z, yaw, pitch and the world name
 * stored as separate keys. Set writes those keys from the player's current location, remove clears
 * the whole section, and teleport rebuilds a Location from them. The arguments are an action
 * followed by a home name, and the command only acts when typed with the label home.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Home;
import norvovio.utilitycommands.storage.YML.Messages;

public class HomeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The label is compared, not the command name, so an alias typed instead of home falls
        // through to return true with no effect.
        if(label.equalsIgnoreCase("home")) {
            if (!(sender instanceof Player)) {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
                return true;
            }
            // Without an action and a home name, false makes Bukkit show the command's usage.
            if (args.length < 2) {
                return false;
            }
            Player player = (Player) sender;
            // The three actions are independent ifs, so an action word other than set, remove or
            // teleport does nothing. Arguments after the home name are ignored.
            if(args[0].equalsIgnoreCase("set")) {
                Home.getHome().set(player.getName() + "." + args[1] + ".x", player.getLocation().getX());
                Home.getHome().set(player.getName() + "." + args[1] + ".y", player.getLocation().getY());
                Home.getHome().set(player.getName() + "." + args[1] + ".z", player.getLocation().getZ());
                Home.getHome().set(player.getName() + "." + args[1] + ".yaw", player.getLocation().getYaw());
                Home.getHome().set(player.getName() + "." + args[1] + ".pitch", player.getLocation().getPitch());
                // The world is stored by name, and teleport later resolves it with
                // Bukkit.getWorld.
                Home.getHome().set(player.getName() + "." + args[1] + ".world", player.getLocation().getWorld().getName());
                // Set saves the file and then reloads it, while remove only saves.
                Home.saveHome();
                Home.reloadHome();
                player.sendMessage(Messages.getMessages().getString("Home.set").replace("%home%", args[1]));
            }
            if(args[0].equalsIgnoreCase("remove")) {
                // Setting the home's section to null drops all six keys at once.
                Home.getHome().set(player.getName() + "." + args[1], null);
                Home.saveHome();
                player.sendMessage(Messages.getMessages().getString("Home.remove").replace("%home%", args[1]));
            }
            if(args[0].equalsIgnoreCase("teleport")) {
                // Yaw and pitch are read back as doubles and narrowed to float, the type Location
                // takes for them.
                player.teleport(new Location(Bukkit.getWorld(Home.getHome().getString(player.getName() + "." + args[1] + ".world")), Home.getHome().getDouble(player.getName() + "." + args[1] + ".x"), Home.getHome().getDouble(player.getName() + "." + args[1] + ".y"), Home.getHome().getDouble(player.getName() + "." + args[1] + ".z"), (float) Home.getHome().getDouble(player.getName() + "." + args[1] + ".yaw"), (float) Home.getHome().getDouble(player.getName() + "." + args[1] + ".pitch")));
                player.sendMessage(Messages.getMessages().getString("Home.teleport").replace("%home%", args[1]));
            }
        }
        return true;
    }
}
