/*
 * Restores health to 20 for the sender or for a named player. Any argument count other than one is
 * the self form: it needs a player sender and the heal permission. Unless the sender holds the
 * bypass permission, it enforces a cooldown whose length in seconds comes from the plugin config
 * key heal-cooldown-time. Exactly one argument heals that online player, needs the heal.others
 * permission and sets no cooldown. The cooldown map lives in this executor instance and is keyed
 * by player name.
 */
package norvovio.utilitycommands.commands;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class HealCommand implements CommandExecutor {

    /**
     * Maps a player name to the System.currentTimeMillis value of that player's last heal that
     * counted toward the cooldown. Bypass heals never write here.
     */
    HashMap<String, Long> cooldowns = new HashMap();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length != 1) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if(sender.hasPermission("utilitycommands.heal")) {
                    // Inside the self branch nothing happens unless the command's registered name
                    // is heal.
                    if (cmd.getName().equalsIgnoreCase("heal")) {
                        // Bypass heals return before the cooldown map is read or written.
                        if (sender.hasPermission("utilitycommands.heal.bypass")) {
                            player.setHealth(20);
                            VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Heal.Heal"));
                            return true;
                        }
                        if(cooldowns.containsKey(sender.getName())) {
                            // Both times are truncated to whole seconds before subtracting.
                            // Example: a last heal at 1,000,000 ms gives 1000 s, and a 30 s
                            // cooldown makes that 1030. A current time of 1,010,500 ms gives 1010
                            // s, so 20 seconds remain and the heal is refused.
                            long secondsLeft = ((cooldowns.get(sender.getName()) / 1000) + UtilityCommands.getPlugin().getConfig().getInt("heal-cooldown-time")) - (System.currentTimeMillis() / 1000);
                            if(secondsLeft > 0) {
                                VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Heal.Healcooldownmsg"));
                                return true;
                            }
                        }
                        player.setHealth(20);
                        VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Heal.Heal"));
                        // The timestamp is stored only after a successful heal, so a refused
                        // attempt does not restart the cooldown.
                        cooldowns.put(player.getName(), System.currentTimeMillis());
                    }
                } else {
                    VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.heal");
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
            }
        } else {
            if(sender.hasPermission("utilitycommands.heal.others")) {
                Player player = Bukkit.getPlayer(args[0]);
                if (player == null) {
                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]), sender);
                } else {
                    player.setHealth(20);
                    // In the sender's confirmation, %target% becomes the healed player's name and
                    // the & codes are translated here.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Messages.getMessages().getString("Heal.Healother").replace("%target%", (player.getName()))));
                    VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Heal.Healby"));
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(((Player) sender), "utilitycommands.heal.others");
            }
        }
        return true;
    }
}
