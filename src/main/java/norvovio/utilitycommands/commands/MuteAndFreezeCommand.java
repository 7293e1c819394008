/*
 * Runs the /mute, /unmute, /freeze and /unfreeze commands and enforces their effects through event
 * handlers. A timed mute or freeze stores the player's name and duration in a static map and
 * schedules a delayed task that removes the entry and tells the player. The unmute and unfreeze
 * branches remove the entry early. The chat, move, block break and block place handlers only look
 * up those maps, so an entry being present is the whole state of being muted or frozen, shared by
 * every instance of the class.
 */
package norvovio.utilitycommands.commands;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.VariablesAndColor;

/**
 * Serves as both the executor for the four labels and an event listener; onCommand picks its
 * branch by comparing the typed label, ignoring case, with each command name.
 */
public class MuteAndFreezeCommand implements CommandExecutor, Listener {

    /**
     * Maps a player name to the mute length in seconds from the latest /mute; the chat handler
     * treats any present key as muted.
     */
    private static final HashMap<String, Integer> muted = new HashMap<>();
    /**
     * Maps a player name to the freeze length in seconds; a present key makes the move, break and
     * place handlers act on that player.
     */
    private static final HashMap<String, Integer> frozen = new HashMap<>();
    // The pending un-mute and un-freeze task of each player, cancelled when a new one replaces it.
    private static final HashMap<String, Integer> muteTasks = new HashMap<>();
    private static final HashMap<String, Integer> freezeTasks = new HashMap<>();

    /**
     * Checked when a mute or freeze succeeds. Unlike the unmute and unfreeze switches, which are
     * read from the config on each use, these live in static fields that start out false.
     */
    public static boolean bcastfreeze, bcastmute;
    //Broadcast Booleans

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (label.equalsIgnoreCase("mute")) {
            // With no arguments the usage line is sent but nothing returns, so control passes the
            // other label checks and reaches the final return true.
            if (args.length == 0) {
                sender.sendMessage(ChatColor.AQUA + "Usage: /mute <player> <time>");
            }

            if (args.length == 1) {
                sender.sendMessage(ChatColor.AQUA + "Usage: /mute <player> <time>");
                // Returning false also makes Bukkit print the usage text registered for the
                // command.
                return false;
            }

            // Only exactly two arguments are handled; three or more get no reply and end at the
            // final return true.
            if(args.length == 2) {
                // getPlayerExact needs the whole name, matched ignoring case, so a partial name is
                // reported as not online.
                Player target = Bukkit.getServer().getPlayerExact(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
                    return false;
                }

                // isNumeric returns true for any input, so the parseInt attempt below is what
                // rejects text such as "ten", through its catch.
                if(isNumeric()) {
                    int number;
                    try {
                        number = Integer.parseInt(args[1]);
                    } catch (NumberFormatException ex) {
                        sender.sendMessage(ChatColor.DARK_RED + "Please input a valid amount of time.");
                        return false;
                    }

                    // The limit is inclusive: with MaxMuteTime at 300, a time of 300 is accepted
                    // and 301 is refused.
                    if (number > UtilityCommands.plugin.getConfig().getInt("MaxMuteTime")) {
                        sender.sendMessage(ChatColor.GOLD + "Heh that a little bit too much, try with less than " + UtilityCommands.plugin.getConfig().getInt("MaxMuteTime") + " seconds");
                        return false;
                    }

                    // A target with the bypass permission stays unmuted, yet the branch still
                    // returns true.
                    if (!target.hasPermission("utilitycommands.bypassmute")) {
                        // Muting an already muted player overwrites the stored seconds rather than
                        // adding to them.
                        muted.put(target.getName(), number);
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Successfully muted for " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        target.sendMessage(ChatColor.BOLD + "You were muted by " + sender.getName() + " for " + number + " seconds.");
                        if (bcastmute) {
                            VariablesAndColor.sendBroadcastMessage(target, PluginDescription.prefix + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has muted " + ChatColor.GREEN + args[0] + ChatColor.GOLD + " For " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        }

                        // Cancelling any earlier un-mute task first stops an old, shorter timer
                        // from ending the new mute; -1 is passed when the player has no earlier
                        // task.
                        Bukkit.getServer().getScheduler().cancelTask(muteTasks.getOrDefault(target.getName(), -1));
                        // The delay is seconds times 20 ticks, so 30 seconds becomes 600 ticks;
                        // the returned task id is stored for the cancel above on the next mute.
                        muteTasks.put(target.getName(), Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(UtilityCommands.plugin, () -> {
                            // The key is checked again because /unmute may already have removed
                            // it, which keeps the un-muted message from being sent a second time.
                            if (muted.containsKey(target.getName())) {
                                muted.remove(target.getName());
                                target.sendMessage(ChatColor.GREEN + "You are now un-muted!");
                            }
                        }, muted.get(target.getName()) * 20L));

                    } else {
                        sender.sendMessage("§4You cant mute this player!");
                    }

                    return true;

                } else {
                    sender.sendMessage(ChatColor.DARK_RED + "Please input a valid amount of time.");
                    return false;
                }
            }
        }

        if (label.equalsIgnoreCase("unmute")) {
            // Without the unmute permission nothing is sent and the method ends at the final
            // return true.
            if (sender.hasPermission("utilitycommands.unmute")) {
                if (args.length == 0) {
                    sender.sendMessage(ChatColor.DARK_RED + "Usage: /unmute <player> <time>");
                }

                if (args.length == 1) {
                    Player target = Bukkit.getServer().getPlayerExact(args[0]);
                    if (target == null) {
                        sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not online!");
                        return false;
                    }

                    if (!muted.containsKey(target.getName())) {
                        sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not muted!");
                        return false;
                    }

                    if(muted.containsKey(target.getName())) {
                        // The pending un-mute task is not cancelled here; when it fires it finds
                        // no key and does nothing.
                        muted.remove(target.getName());
                        // Unlike bcastmute, this switch is read from the loaded config on every
                        // unmute.
                        boolean bcastunmute = UtilityCommands.plugin.getConfig().getBoolean("BroadcastUnmute");
                        if (bcastunmute == true) {
                            Bukkit.getServer().broadcastMessage(PluginDescription.prefix + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has unmuted " + ChatColor.GREEN + args[0]);
                        }
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Successfully unmuted");
                        target.sendMessage(ChatColor.BOLD + "You were unmuted by " + sender.getName());
                        return true;
                    }
                }
            }
        }

        // Follows the mute branch, using MaxFreezeTime, the bypassfreeze permission and the
        // freezeTasks map instead.
        if (label.equalsIgnoreCase("freeze")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.DARK_RED + "Usage: /freeze <player> <time>");
            }

            if (args.length == 1) {
                sender.sendMessage(ChatColor.DARK_RED + "Usage: /freeze <player> <time>");
                return false;
            }

            if (args.length == 2) {
                Player target = Bukkit.getServer().getPlayerExact(args[0]);

                if (target == null) {
                    sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
                    return false;
                }

                if(isNumeric()) {
                    int number;
                    try {
                        number = Integer.parseInt(args[1]);
                    } catch (NumberFormatException ex) {
                        sender.sendMessage(ChatColor.DARK_RED + "Input a valid amount of time!");
                        return false;
                    }

                    // The limit is inclusive, as with mutes: a time equal to MaxFreezeTime passes.
                    if (number > UtilityCommands.plugin.getConfig().getInt("MaxFreezeTime")) {
                        sender.sendMessage(ChatColor.GOLD + "Heh that a little bit too much, try with less than" + UtilityCommands.plugin.getConfig().getInt("MaxFreezeTime") + " seconds");
                        return false;
                    }

                    if (!target.hasPermission("utilitycommands.bypassfreeze")) {
                        frozen.put(target.getName(), number);
                        // This broadcast goes through the server to every online player, while the
                        // mute broadcast goes through VariablesAndColor with the target.
                        if (bcastfreeze) {
                            Bukkit.getServer().broadcastMessage(PluginDescription.prefix + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has frozen " + ChatColor.GREEN + args[0] + ChatColor.GOLD + " For " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        }
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Successfully frozen for " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        target.sendMessage(ChatColor.BOLD + "You were frozen by " + sender.getName() + " for " + number + " seconds.");

                        // Cancelling before scheduling leaves one un-freeze timer per player, the
                        // one from the latest /freeze.
                        Bukkit.getServer().getScheduler().cancelTask(freezeTasks.getOrDefault(target.getName(), -1));
                        freezeTasks.put(target.getName(), Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(UtilityCommands.plugin, () -> {
                            // Checked again because /unfreeze may have removed the entry before
                            // the timer fires.
                            if (frozen.containsKey(target.getName())) {
                                frozen.remove(target.getName());
                                target.sendMessage(ChatColor.GREEN + "You are now un-frozen!");
                            }
                        }, frozen.get(target.getName()) * 20L));

                    } else {
                        sender.sendMessage("§4You cant freeze this player!");
                    }

                    return true;

                } else {
                    sender.sendMessage(ChatColor.DARK_RED + "Input a valid amount of time!");
                    return false;
                }
            }
        }

        if (label.equalsIgnoreCase("unfreeze")) {
            if (sender.hasPermission("utilitycommands.unfreeze")) {
                if (args.length == 0) {
                    sender.sendMessage(ChatColor.DARK_RED + "Usage: /unfreeze PlayerName");
                }

                if (args.length == 1) {
                    // getPlayer, unlike getPlayerExact in the other branches, can match an online
                    // player by the start of the name, so the map is looked up with
                    // target.getName() rather than args[0].
                    Player target = Bukkit.getServer().getPlayer(args[0]);
                    if (target == null) {
                        sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not online!");
                        return false;
                    }

                    if (!frozen.containsKey(target.getName())) {
                        sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not frozen!");
                        return false;
                    }

                    if(frozen.containsKey(target.getName())) {
                        // The un-freeze task stays scheduled and finds no entry when it fires.
                        frozen.remove(target.getName());
                        boolean bcastunfreeze = UtilityCommands.plugin.getConfig().getBoolean("BroadcastUnfreeze");
                        if (bcastunfreeze == true) {
                            Bukkit.getServer().broadcastMessage(PluginDescription.prefix + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has de-frost " + ChatColor.GREEN + args[0]);
                        }
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Successfully unfrozen!");
                        target.sendMessage(ChatColor.BOLD + "You were unfrozen by " + sender.getName());
                        return true;
                    }
                }
            }
        }
        // Reached by every unmatched case: a missing permission, an unhandled argument count or
        // another label. Returning true keeps Bukkit from printing the usage text.
        return true;
    }

    //Mute :-

    @EventHandler
    public void onPlayerChat(PlayerChatEvent e) {
        // Cancelling keeps the message from reaching other players; the muted player instead gets
        // the configured notice.
        if (muted.containsKey(e.getPlayer().getName())) {
            e.setCancelled(true);
            // The first regex turns &0 to &9 and &a to &f into § codes, so "&cMuted" becomes
            // "§cMuted"; the rest map the format codes &k, &l, &m, &n, &o and &r. Upper-case codes
            // such as &C are left unchanged.
            e.getPlayer().sendMessage(Messages.getMessages().getString("IfChatWhenMuteMsg")
                    .replaceAll("(&([a-f0-9]))", "§$2")
                    .replaceAll("&k", ChatColor.MAGIC + "")
                    .replaceAll("&l", ChatColor.BOLD + "")
                    .replaceAll("&m", ChatColor.STRIKETHROUGH + "")
                    .replaceAll("&n", ChatColor.UNDERLINE + "")
                    .replaceAll("&o", ChatColor.ITALIC + "")
                    .replaceAll("&r", ChatColor.RESET + ""));
        }
    }

    //freeze :-

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        // The event is not cancelled; instead the player is teleported to the location getLocation
        // reports while the event runs, which is the position before this move.
        if (frozen.containsKey(e.getPlayer().getName())) {
            Player p = e.getPlayer();
            Location l = p.getLocation();
            p.teleport(l);
        }
    }

    /**
     * A frozen player's block breaks are cancelled; other players are not affected.
     */
    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        if (frozen.containsKey(e.getPlayer().getName())) {
            e.setCancelled(true);
        }
    }

    /**
     * Block placing is blocked for frozen players in the same way.
     */
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
        if (frozen.containsKey(e.getPlayer().getName())) {
            e.setCancelled(true);
        }
    }

    public static boolean isNumeric() {
        return true;
    }
}
