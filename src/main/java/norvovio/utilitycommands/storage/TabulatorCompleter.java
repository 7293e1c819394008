/*
 * Builds tab suggestions from the command's name and the number of arguments typed so far. The
 * first argument gets a fixed word list or online player names. The second gets words that can
 * depend on the first, and later arguments get none. The full list is built first, then narrowed
 * to the words that start with the last argument, ignoring case and keeping the list's order.
 */
package norvovio.utilitycommands.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Offers the words each executor accepts, filtered by what has been typed.
 */
public class TabulatorCompleter implements TabCompleter {

    /**
     * Both the numbers and the names are offered, matching what GmCommand accepts.
     */
    private static final List<String> GAMEMODES = Arrays.asList("0", "1", "2", "3", "survival", "creative", "adventure", "spectator");
    private static final List<String> SPEEDS = Arrays.asList("0", "0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9", "1", "normal");
    private static final List<String> HELP = Arrays.asList("admin", "message", "spawn", "chat", "primary", "util", "staff", "custom", "warp");
    /**
     * For kill, these are offered together with the names of online players.
     */
    private static final List<String> KILL = Arrays.asList("skeleton", "zombie", "spider", "creeper", "player", "piglin", "piglinbrute", "hoglin", "ghast", "bat", "axolotl", "cow", "glowsquid", "fox", "ocelot", "sheep", "cod", "guardian", "chicken", "horse", "snowman", "squid", "strider", "pig", "rabbit", "polarbear", "mushroomcow", "turtle", "villager", "wanderingtrader", "salmon", "tropicalfish", "pufferfish", "zoglin", "bee", "cavespider", "dolphin", "enderman", "goat", "golem", "pigzombie", "wolf", "blaze", "drowned", "elderguardian", "endermite", "evoker", "husk", "magmacube", "phantom", "pillager", "ravager", "shulker", "endercrystal", "silverfish", "slime", "stray", "vex", "vindicator", "witch", "witherskeleton", "wither", "zombievillager", "witherskull", "fireball", "arrow", "item", "boat", "minecart", "monsters", "mobs", "animals", "armorstand", "enderpearl", "enderdragon", "snowball", "egg", "xporb", "xpbottle", "fallingblock", "firework", "itemframe", "glowitemframe", "tnt", "painting", "splashpotion", "fishhook", "giant", "donkey", "llama", "mule", "parrot", "skeletonhorse", "zombiehorse");
    /**
     * For damage, "list" takes no second word; every other entry is followed by enable or disable.
     */
    private static final List<String> DAMAGE = Arrays.asList("list", "block-explosion", "contact", "drowning", "entity-explosion", "fall", "falling-block", "fire", "fire-tick", "lava", "lightning", "magic", "melting", "poison", "projectile", "starvation", "suffocation", "suicide", "thorns", "wither");

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> words = new ArrayList<>();
        // The registered name is used rather than the typed label, so an alias gets the same
        // suggestions as its command.
        String name = command.getName().toLowerCase();
        if (args.length == 1) {
            switch (name) {
                case "gm": words.addAll(GAMEMODES); break;
                case "flyspeed": case "walkspeed": words.addAll(SPEEDS); break;
                case "spawn": words.addAll(Arrays.asList("set", "setfirst", "remove", "del", "delete")); break;
                case "plugin": words.addAll(Arrays.asList("enable", "disable")); break;
                case "utilitycommands": words.addAll(Arrays.asList("version", "reload", "help")); break;
                case "uhelp": words.addAll(HELP); break;
                case "kill": words.addAll(KILL); words.addAll(players()); break;
                case "damage": words.addAll(DAMAGE); break;
                case "chat": words.add("clear"); break;
                case "join": case "leave": words.addAll(Arrays.asList("custom-message", "default-message")); break;
                // Every command not named above gets online player names for its first argument.
                default: words.addAll(players());
            }
        } else if (args.length == 2) {
            switch (name) {
                case "gm": case "flyspeed": case "walkspeed": words.addAll(players()); break;
                case "plugin":
                    // Every plugin is offered whatever the first word was, so "plugin disable
                    // Util" narrows to UtilityCommands.
                    for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
                        words.add(plugin.getName());
                    }
                    break;
                case "utilitycommands": if (args[0].equalsIgnoreCase("help")) words.addAll(HELP); break;
                // Only the first word matters here, so "damage list x" gets nothing.
                case "damage": if (!args[0].equalsIgnoreCase("list")) words.addAll(Arrays.asList("enable", "disable")); break;
                case "join": case "leave":
                    // After custom-message, the words come in the order enable, disable, test,
                    // fake.
                    if (args[0].equalsIgnoreCase("custom-message")) {
                        words.addAll(Arrays.asList("enable", "disable", "test", "fake"));
                    } else if (args[0].equalsIgnoreCase("default-message")) {
                        words.addAll(Arrays.asList("enable", "disable"));
                    }
                    break;
                // Other commands get no suggestions for the second word, and with three or more
                // arguments no branch adds anything.
                default:
            }
        }
        // An empty last argument, as after a trailing space, matches every word.
        String typed = args[args.length - 1].toLowerCase();
        words.removeIf(word -> !word.toLowerCase().startsWith(typed));
        return words;
    }

    private static List<String> players() {
        List<String> names = new ArrayList<>();
        for (Player player : Bukkit.getOnlinePlayers()) {
            names.add(player.getName());
        }
        return names;
    }
}
