/*
 * Runs a kill command that a player starts with one word: an entity kind such as cow, arrow or
 * monsters, or else an online player's name. onCommand compares the first argument against a fixed
 * chain of keywords, and each keyword has its own permission node. When the check passes, the
 * caller gets the configured Kill message with %mob% filled in, and then each matching entity in
 * the caller's current world is handled. Living kinds are mostly given damage of 1,000,000,000,
 * while projectiles, drops, vehicles, hanging decorations, fish and end crystals are deleted with
 * remove(). A word that matches no keyword is treated as a player name, under a separate
 * permission.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Axolotl;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Bee;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Boat;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cod;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Dolphin;
import org.bukkit.entity.Donkey;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.Egg;
import org.bukkit.entity.ElderGuardian;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Evoker;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Fox;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.GlowItemFrame;
import org.bukkit.entity.GlowSquid;
import org.bukkit.entity.Goat;
import org.bukkit.entity.Golem;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Hoglin;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Husk;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Llama;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Mule;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.PiglinBrute;
import org.bukkit.entity.Pillager;
import org.bukkit.entity.Player;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.PufferFish;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Ravager;
import org.bukkit.entity.Salmon;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.entity.Slime;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.SplashPotion;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Stray;
import org.bukkit.entity.Strider;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.ThrownExpBottle;
import org.bukkit.entity.TropicalFish;
import org.bukkit.entity.Turtle;
import org.bukkit.entity.Vex;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Vindicator;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.WitherSkull;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zoglin;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.entity.ZombieVillager;
import org.bukkit.event.Listener;

import static norvovio.utiliticommands.manager.ConfigManager.getMessages;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.utils.PluginDescription;
import static norvovio.utiliticommands.utils.VariablesAndColor.sendMessageWithPermission;

/**
 * Declares no fields, so each call works only from its arguments, the messages configuration and
 * the server's entity lists at that moment; nothing carries over from one run to the next.
 */
public class KillCommand implements CommandExecutor, Listener {

    /**
     * Returns true on every path with an argument, so Bukkit prints the command's usage text only
     * when none is given.
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only a player can run it, and any other sender, such as the console, is told so. Every
        // branch scans the entities of this player's current world.
        if (!(sender instanceof Player)) {
            // The Other.Mustbeaplayer text is read from the messages configuration on each call,
            // and & codes become § formatting codes so colours set in the config show in chat. It
            // goes through LoggerMessage.sender at ERROR level, not the prefix-plus-text form that
            // the kill branches use.
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
            // Returning true rather than false stops Bukkit from also printing the usage text
            // under the error.
            return true;
        }
        // The cast is reached only after the instanceof test, so it cannot throw here; the
        // branches below need the Player type for getWorld() and for sendMessageWithPermission.
        Player player = (Player) sender;

        // Every branch reads args[0], so the command needs at least one argument; with none, the
        // usage is shown.
        if (args.length == 0) {
            return false;
        }
        // Keywords are compared as whole words, ignoring case, so "ZOMBIE" works but "zomb" does
        // not. The chain is tried from top to bottom and the player-name fallback comes last. A
        // player whose name equals a keyword, such as "cow", can therefore only be reached through
        // that keyword's branch, never by name.
        if (args[0].equalsIgnoreCase("skeleton")) {
            // Each keyword branch tests only its own node, utilitycommands.kill.<keyword>, on the
            // sender, so a player can be allowed to clear arrows but not villagers. Arguments
            // after the first are ignored by every branch, so kill skeleton 5 acts exactly like
            // kill skeleton.
            if (sender.hasPermission("utilitycommands.kill.skeleton")) {
                // The confirmation is built and sent before any entity is touched, so the caller
                // sees it whether the world holds fifty skeletons or none, and no count is given.
                // It is the configured prefix, one space, then the Kill text with & turned into §
                // and %mob% replaced by this branch's fixed label. For example, a Kill value of
                // &aKilled all %mob% becomes §aKilled all Skeletons.
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Skeletons"));

                // getEntities() is read from the caller's current world only, so skeletons in
                // other loaded worlds are left alone when the caller stands in the overworld.
                for (Entity e : player.getWorld().getEntities()) {
                    // instanceof matches subtypes as well as the named interface, so each branch
                    // reaches every entity whose Bukkit type extends the one tested, not only that
                    // exact kind.
                    if (e instanceof Skeleton) {
                        ((Skeleton) e).damage(1000000000);
                    }
                }

            } else {
                // The denied path passes on the node that was just tested, so the helper gets the
                // exact permission that is missing; no entity is touched and the method still
                // returns true.
                sendMessageWithPermission(player, "utilitycommands.kill.skeleton");
            }
        } else if (args[0].equalsIgnoreCase("zombie")) {
            if (sender.hasPermission("utilitycommands.kill.zombie")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombies"));

                // The amount 1,000,000,000 fits in an int (the limit is 2,147,483,647) and is
                // widened to double for Damageable.damage. It is far above the health of an
                // ordinary zombie, which starts at 20, so one call is meant to bring health to
                // zero through the normal damage path instead of deleting the entity.
                for (Entity e : player.getWorld().getEntities()) {
                    // Husk, Drowned, ZombieVillager and PigZombie all extend Zombie in Bukkit, so
                    // this test hits those kinds too; their own keywords further down each reach
                    // just one kind.
                    if (e instanceof Zombie) {
                        ((Zombie) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.zombie");
            }
        } else if (args[0].equalsIgnoreCase("spider")) {
            if (sender.hasPermission("utilitycommands.kill.spider")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Spiders"));

                for (Entity e : player.getWorld().getEntities()) {
                    // CaveSpider extends Spider, so cave spiders are damaged here as well; the
                    // cavespider keyword reaches only them.
                    if (e instanceof Spider) {
                        ((Spider) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.spider");
            }
        } else if (args[0].equalsIgnoreCase("creeper")) {
            if (sender.hasPermission("utilitycommands.kill.creeper")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Creepers"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Creepers are damaged, not removed, so each one dies through the normal
                    // damage path before its fuse can run out.
                    if (e instanceof Creeper) {
                        ((Creeper) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.creeper");
            }
        } else if (args[0].equalsIgnoreCase("player")) {
            // This node is separate from utilitycommands.kill.player.other, which guards the name
            // lookup at the end, so holding one does not allow the other form.
            if (sender.hasPermission("utilitycommands.kill.player")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Players"));

                for (Entity e : player.getWorld().getEntities()) {
                    // The sender is a Player in this same world, so it matches too and takes the
                    // same damage as every other player here. Players in other worlds are not
                    // reached.
                    if (e instanceof Player) {
                        ((Player) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.player");
            }
        } else if (args[0].equalsIgnoreCase("piglin")) {
            if (sender.hasPermission("utilitycommands.kill.piglin")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Piglins"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Piglin) {
                        ((Piglin) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.piglin");
            }
        } else if (args[0].equalsIgnoreCase("piglinbrute")) {
            if (sender.hasPermission("utilitycommands.kill.piglinbrute")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Piglinbrutes"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof PiglinBrute) {
                        ((PiglinBrute) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.piglinbrute");
            }
        } else if (args[0].equalsIgnoreCase("hoglin")) {
            if (sender.hasPermission("utilitycommands.kill.hoglin")) {
                // Each branch has its own hard-coded label for %mob%, which is not read from
                // config, so changing the shown word means editing that branch alone; this one is
                // all lowercase.
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "hoglins"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Hoglin) {
                        ((Hoglin) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.hoglin");
            }
        } else if (args[0].equalsIgnoreCase("ghast")) {
            if (sender.hasPermission("utilitycommands.kill.ghast")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ghasts"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Ghast) {
                        ((Ghast) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.ghast");
            }
        } else if (args[0].equalsIgnoreCase("bat")) {
            if (sender.hasPermission("utilitycommands.kill.bat")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Bats"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Bat) {
                        ((Bat) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.bat");
            }
        } else if (args[0].equalsIgnoreCase("axolotl")) {
            if (sender.hasPermission("utilitycommands.kill.axolotl")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Axolotls"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Axolotl) {
                        ((Axolotl) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.axolotl");
            }
        } else if (args[0].equalsIgnoreCase("cow")) {
            if (sender.hasPermission("utilitycommands.kill.cow")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cows"));

                for (Entity e : player.getWorld().getEntities()) {
                    // MushroomCow extends Cow in Bukkit, so kill cow also damages mooshrooms; the
                    // mushroomcow keyword reaches mooshrooms alone.
                    if (e instanceof Cow) {
                        ((Cow) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.cow");
            }
        } else if (args[0].equalsIgnoreCase("glowsquid")) {
            if (sender.hasPermission("utilitycommands.kill.glowsquid")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Glowsquids"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof GlowSquid) {
                        ((GlowSquid) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.glowsquid");
            }
        } else if (args[0].equalsIgnoreCase("fox")) {
            if (sender.hasPermission("utilitycommands.kill.fox")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Foxes"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Fox) {
                        ((Fox) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.fox");
            }
        } else if (args[0].equalsIgnoreCase("ocelot")) {
            if (sender.hasPermission("utilitycommands.kill.ocelot")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ocelots"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Ocelot) {
                        ((Ocelot) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.ocelot");
            }
        } else if (args[0].equalsIgnoreCase("sheep")) {
            if (sender.hasPermission("utilitycommands.kill.sheep")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Sheep"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Sheep) {
                        ((Sheep) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.sheep");
            }
        } else if (args[0].equalsIgnoreCase("cod")) {
            if (sender.hasPermission("utilitycommands.kill.cod")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cods"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Cod) {
                        // Cod are deleted with remove() rather than damaged, so they vanish at
                        // once with no death and no drops. Salmon, tropical fish and puffer fish
                        // below follow the same rule.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.cod");
            }
        } else if (args[0].equalsIgnoreCase("guardian")) {
            if (sender.hasPermission("utilitycommands.kill.guardian")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Guardians"));

                for (Entity e : player.getWorld().getEntities()) {
                    // ElderGuardian extends Guardian, so this loop also damages elder guardians.
                    if (e instanceof Guardian) {
                        ((Guardian) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.guardian");
            }
        } else if (args[0].equalsIgnoreCase("chicken")) {
            if (sender.hasPermission("utilitycommands.kill.chicken")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Chickens"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Chicken) {
                        ((Chicken) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.chicken");
            }
        } else if (args[0].equalsIgnoreCase("horse")) {
            if (sender.hasPermission("utilitycommands.kill.horse")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Horses"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Horse) {
                        ((Horse) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.horse");
            }
        } else if (args[0].equalsIgnoreCase("snowman")) {
            if (sender.hasPermission("utilitycommands.kill.snowman")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Snowmen"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Snow golems are also hit by the Golem test in the golem branch, since
                    // Snowman extends Golem.
                    if (e instanceof Snowman) {
                        ((Snowman) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.snowman");
            }
        } else if (args[0].equalsIgnoreCase("squid")) {
            if (sender.hasPermission("utilitycommands.kill.squid")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Squids"));

                for (Entity e : player.getWorld().getEntities()) {
                    // GlowSquid extends Squid, so kill squid also damages glow squids; the
                    // glowsquid keyword above reaches only the glowing kind.
                    if (e instanceof Squid) {
                        ((Squid) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.squid");
            }
        } else if (args[0].equalsIgnoreCase("strider")) {
            if (sender.hasPermission("utilitycommands.kill.strider")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Striders"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Strider) {
                        ((Strider) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.strider");
            }
        } else if (args[0].equalsIgnoreCase("pig")) {
            if (sender.hasPermission("utilitycommands.kill.pig")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pigs"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Pig and PigZombie are unrelated types, so zombified piglins are not hit by
                    // kill pig.
                    if (e instanceof Pig) {
                        ((Pig) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.pig");
            }
        } else if (args[0].equalsIgnoreCase("parrot")) {
            if (sender.hasPermission("utilitycommands.kill.parrot")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Parrot"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Parrot) {
                        ((Parrot) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.parrot");
            }
        } else if (args[0].equalsIgnoreCase("mule")) {
            if (sender.hasPermission("utilitycommands.kill.mule")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mules"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Mule) {
                        ((Mule) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.mule");
            }
        } else if (args[0].equalsIgnoreCase("rabbit")) {
            if (sender.hasPermission("utilitycommands.kill.rabbit")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Rabbits"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Rabbit) {
                        ((Rabbit) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.rabbit");
            }
        } else if (args[0].equalsIgnoreCase("polarbear")) {
            // Keywords have no spaces because only args[0] is read; the label can contain one, as
            // in Polar Bears, because it only goes into the message.
            if (sender.hasPermission("utilitycommands.kill.polarbear")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Polar Bears"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof PolarBear) {
                        ((PolarBear) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.polarbear");
            }
        } else if (args[0].equalsIgnoreCase("mushroomcow")) {
            if (sender.hasPermission("utilitycommands.kill.mushroomcow")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mushroom Cow"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof MushroomCow) {
                        ((MushroomCow) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.mushroomcow");
            }
        } else if (args[0].equalsIgnoreCase("turtle")) {
            if (sender.hasPermission("utilitycommands.kill.turtle")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Turtles"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Turtle) {
                        ((Turtle) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.turtle");
            }
        } else if (args[0].equalsIgnoreCase("villager")) {
            if (sender.hasPermission("utilitycommands.kill.villager")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Villagers"));

                for (Entity e : player.getWorld().getEntities()) {
                    // ZombieVillager extends Zombie and WanderingTrader is a separate type, so
                    // neither is damaged by kill villager.
                    if (e instanceof Villager) {
                        ((Villager) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.villager");
            }
        } else if (args[0].equalsIgnoreCase("wanderingtrader")) {
            if (sender.hasPermission("utilitycommands.kill.wanderingtrader")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wandering Traders"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Wandering traders need this keyword or the mobs keyword, since the Villager
                    // test above does not match them.
                    if (e instanceof WanderingTrader) {
                        ((WanderingTrader) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.wanderingtrader");
            }
        } else if (args[0].equalsIgnoreCase("skeletonhorse")) {
            if (sender.hasPermission("utilitycommands.kill.skeletonhorse")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Skeleton Horses"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof SkeletonHorse) {
                        ((SkeletonHorse) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.skeletonhorse");
            }
        } else if (args[0].equalsIgnoreCase("salmon")) {
            if (sender.hasPermission("utilitycommands.kill.salmon")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Salmons"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Salmon) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.salmon");
            }
        } else if (args[0].equalsIgnoreCase("tropicalfish")) {
            if (sender.hasPermission("utilitycommands.kill.tropicalfish")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Tropical Fish"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof TropicalFish) {
                        // Like cod and salmon, tropical fish are deleted rather than killed, so
                        // nothing drops.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.tropicalfish");
            }
        } else if (args[0].equalsIgnoreCase("pufferfish")) {
            if (sender.hasPermission("utilitycommands.kill.pufferfish")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Puffer Fish"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof PufferFish) {
                        // Puffer fish are deleted too, so they leave no drops.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.pufferfish");
            }
        } else if (args[0].equalsIgnoreCase("donkey")) {
            if (sender.hasPermission("utilitycommands.kill.donkey")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Donkeys"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Donkey) {
                        ((Donkey) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.donkey");
            }
        } else if (args[0].equalsIgnoreCase("zoglin")) {
            if (sender.hasPermission("utilitycommands.kill.zoglin")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zoglins"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Zoglin is its own type, not a Hoglin subtype, so kill hoglin leaves zoglins
                    // alone and this keyword is needed for them.
                    if (e instanceof Zoglin) {
                        ((Zoglin) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.zoglin");
            }
        } else if (args[0].equalsIgnoreCase("bee")) {
            if (sender.hasPermission("utilitycommands.kill.bee")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Bees"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Bee) {
                        ((Bee) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.bee");
            }
        } else if (args[0].equalsIgnoreCase("cavespider")) {
            if (sender.hasPermission("utilitycommands.kill.cavespider")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cave Spiders"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof CaveSpider) {
                        ((CaveSpider) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.cavespider");
            }
        } else if (args[0].equalsIgnoreCase("dolphin")) {
            if (sender.hasPermission("utilitycommands.kill.dolphin")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Dolphins"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Dolphin) {
                        ((Dolphin) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.dolphin");
            }
        } else if (args[0].equalsIgnoreCase("enderman")) {
            if (sender.hasPermission("utilitycommands.kill.enderman")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Endermans"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Enderman) {
                        ((Enderman) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.enderman");
            }
        } else if (args[0].equalsIgnoreCase("goat")) {
            if (sender.hasPermission("utilitycommands.kill.goat")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Goats"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Goat) {
                        ((Goat) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.goat");
            }
        } else if (args[0].equalsIgnoreCase("golem")) {
            if (sender.hasPermission("utilitycommands.kill.golem")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Golems"));

                for (Entity e : player.getWorld().getEntities()) {
                    // The first pass gives iron golems the full 1,000,000,000.
                    if (e instanceof IronGolem) {
                        ((IronGolem) e).damage(1000000000);
                    }
                }
                // A second pass fetches the entity list again. Golem is the parent of IronGolem,
                // Snowman and Shulker in Bukkit, so this pass reaches snow golems and shulkers and
                // tests iron golems once more.
                for (Entity e : player.getWorld().getEntities()) {
                    // This pass uses 100,000,000, a tenth of the amount elsewhere, which is still
                    // far above a snow golem's health of 4.
                    if (e instanceof Golem) {
                        ((Golem) e).damage(100000000);
                    }
                }

            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.golem");
            }
        } else if (args[0].equalsIgnoreCase("llama")) {
            if (sender.hasPermission("utilitycommands.kill.llama")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Llamas"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Llama) {
                        ((Llama) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.llama");
            }
        } else if (args[0].equalsIgnoreCase("pigzombie")) {
            if (sender.hasPermission("utilitycommands.kill.pigzombie")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pig Zombie"));

                for (Entity e : player.getWorld().getEntities()) {
                    // PigZombie extends Zombie, so these are also damaged by the zombie keyword.
                    if (e instanceof PigZombie) {
                        ((PigZombie) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.pigzombie");
            }
        } else if (args[0].equalsIgnoreCase("wolf")) {
            if (sender.hasPermission("utilitycommands.kill.wolf")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace('&', '§').replace("%mob%", "Wolves"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Wolf) {
                        ((Wolf) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.wolf");
            }
        } else if (args[0].equalsIgnoreCase("blaze")) {
            if (sender.hasPermission("utilitycommands.kill.blaze")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Blazes"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Blaze) {
                        ((Blaze) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.blaze");
            }
        } else if (args[0].equalsIgnoreCase("drowned")) {
            if (sender.hasPermission("utilitycommands.kill.drowned")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Drowned"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Drowned) {
                        ((Drowned) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.drowned");
            }
        } else if (args[0].equalsIgnoreCase("elderguardian")) {
            if (sender.hasPermission("utilitycommands.kill.elderguardian")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Elder Guardians"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Only elder guardians match here, while the guardian keyword above covers
                    // both kinds.
                    if (e instanceof ElderGuardian) {
                        ((ElderGuardian) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.elderguardian");
            }
        } else if (args[0].equalsIgnoreCase("endermite")) {
            if (sender.hasPermission("utilitycommands.kill.endermite")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Endermites"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Endermite) {
                        ((Endermite) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.endermite");
            }
        } else if (args[0].equalsIgnoreCase("evoker")) {
            if (sender.hasPermission("utilitycommands.kill.evoker")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Evokers"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Evoker) {
                        ((Evoker) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.evoker");
            }
        } else if (args[0].equalsIgnoreCase("husk")) {
            if (sender.hasPermission("utilitycommands.kill.husk")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Husks"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Husk) {
                        ((Husk) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.husk");
            }
        } else if (args[0].equalsIgnoreCase("magmacube")) {
            if (sender.hasPermission("utilitycommands.kill.magmacube")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Magma Cube"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof MagmaCube) {
                        ((MagmaCube) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.magmacube");
            }
        } else if (args[0].equalsIgnoreCase("phantom")) {
            if (sender.hasPermission("utilitycommands.kill.phantom")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Phantoms"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Phantom) {
                        ((Phantom) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.phantom");
            }
        } else if (args[0].equalsIgnoreCase("pillager")) {
            if (sender.hasPermission("utilitycommands.kill.pillager")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pillagers"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Pillager) {
                        ((Pillager) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.pillager");
            }
        } else if (args[0].equalsIgnoreCase("ravager")) {
            if (sender.hasPermission("utilitycommands.kill.ravager")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ravagers"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Ravager) {
                        ((Ravager) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.ravager");
            }
        } else if (args[0].equalsIgnoreCase("shulker")) {
            if (sender.hasPermission("utilitycommands.kill.shulker")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Shulkers"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Shulker extends Golem, so shulkers are also damaged by the golem keyword.
                    if (e instanceof Shulker) {
                        ((Shulker) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.shulker");
            }
        } else if (args[0].equalsIgnoreCase("endercrystal")) {
            if (sender.hasPermission("utilitycommands.kill.endercrystal")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Crystals"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof EnderCrystal) {
                        // End crystals are deleted with remove(), not damaged, so each one
                        // disappears without the explosion that breaking it in play would cause.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.endercrystal");
            }
        } else if (args[0].equalsIgnoreCase("silverfish")) {
            if (sender.hasPermission("utilitycommands.kill.silverfish")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Silverfish"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Silverfish) {
                        ((Silverfish) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.silverfish");
            }
        } else if (args[0].equalsIgnoreCase("slime")) {
            if (sender.hasPermission("utilitycommands.kill.slime")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Slimes"));

                for (Entity e : player.getWorld().getEntities()) {
                    // MagmaCube extends Slime, so kill slime also damages magma cubes. A large
                    // slime that dies splits into smaller ones, and those new slimes are not in
                    // the list being walked, so one run can leave small slimes behind.
                    if (e instanceof Slime) {
                        ((Slime) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.slime");
            }
        } else if (args[0].equalsIgnoreCase("stray")) {
            if (sender.hasPermission("utilitycommands.kill.stray")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Strays"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Stray) {
                        ((Stray) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.stray");
            }
        } else if (args[0].equalsIgnoreCase("vex")) {
            if (sender.hasPermission("utilitycommands.kill.vex")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Vexes"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Vex) {
                        ((Vex) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.vex");
            }
        } else if (args[0].equalsIgnoreCase("vindicator")) {
            if (sender.hasPermission("utilitycommands.kill.vindicator")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Vindicators"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Vindicator) {
                        ((Vindicator) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.vindicator");
            }
        } else if (args[0].equalsIgnoreCase("witch")) {
            if (sender.hasPermission("utilitycommands.kill.witch")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Witches"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Witch) {
                        ((Witch) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.witch");
            }
        } else if (args[0].equalsIgnoreCase("witherskeleton")) {
            if (sender.hasPermission("utilitycommands.kill.witherskeleton")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wither skeletons"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof WitherSkeleton) {
                        ((WitherSkeleton) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.witherskeleton");
            }
        } else if (args[0].equalsIgnoreCase("wither")) {
            if (sender.hasPermission("utilitycommands.kill.wither")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Withers"));

                for (Entity e : player.getWorld().getEntities()) {
                    // The Wither boss and WitherSkeleton are separate types, so the wither and
                    // witherskeleton keywords never reach each other's kinds.
                    if (e instanceof Wither) {
                        ((Wither) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.wither");
            }
        } else if (args[0].equalsIgnoreCase("zombievillager")) {
            if (sender.hasPermission("utilitycommands.kill.zombievillager")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombie Villagers"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Zombie villagers are also hit by the zombie keyword, since ZombieVillager
                    // extends Zombie, but the villager keyword does not reach them.
                    if (e instanceof ZombieVillager) {
                        ((ZombieVillager) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.zombievillager");
            }
        } else if (args[0].equalsIgnoreCase("zombiehorse")) {
            if (sender.hasPermission("utilitycommands.kill.zombiehorse")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombie Horse"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof ZombieHorse) {
                        ((ZombieHorse) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.zombiehorse");
            }
        } else if (args[0].equalsIgnoreCase("witherskull")) {
            if (sender.hasPermission("utilitycommands.kill.witherskull")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wither Skulls"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof WitherSkull) {
                        // Wither skulls are projectiles and are not Damageable, so they can only
                        // be deleted.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.witherskull");
            }
        } else if (args[0].equalsIgnoreCase("fireball")) {
            if (sender.hasPermission("utilitycommands.kill.fireball")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fireballs"));

                for (Entity e : player.getWorld().getEntities()) {
                    // In Bukkit, Fireball is also the parent of SmallFireball and WitherSkull, so
                    // this first pass deletes wither skulls and small fireballs as well as large
                    // ones.
                    if (e instanceof Fireball) {
                        e.remove();
                    }
                }
                // The second pass reads the entity list again and tests SmallFireball alone; since
                // that type extends Fireball, small fireballs were already matched by the pass
                // above.
                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof SmallFireball) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.fireball");
            }
        } else if (args[0].equalsIgnoreCase("arrow")) {
            if (sender.hasPermission("utilitycommands.kill.arrow")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Arrows"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Arrows stuck in blocks are entities just like arrows in flight, so both are
                    // deleted.
                    if (e instanceof Arrow) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.arrow");
            }
        } else if (args[0].equalsIgnoreCase("item")) {
            if (sender.hasPermission("utilitycommands.kill.item")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace('&', '§').replace("%mob%", "Items"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Item is the dropped-item entity, so this deletes stacks lying in the world,
                    // including ones a player has just thrown. Items inside inventories or
                    // containers are not entities and stay.
                    if (e instanceof Item) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.item");
            }
        } else if (args[0].equalsIgnoreCase("boat")) {
            if (sender.hasPermission("utilitycommands.kill.boat")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Boats"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Boat) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.boat");
            }
        } else if (args[0].equalsIgnoreCase("minecart")) {
            if (sender.hasPermission("utilitycommands.kill.minecart")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Minecarts"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Minecart is the parent of the chest, hopper, furnace, TNT, spawner and
                    // command minecart types, so all of those are deleted along with plain
                    // minecarts.
                    if (e instanceof Minecart) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.minecart");
            }
        } else if (args[0].equalsIgnoreCase("monsters")) {
            // Group keywords have their own nodes: only kill.monsters is checked here, and
            // narrower nodes such as kill.zombie are not consulted.
            if (sender.hasPermission("utilitycommands.kill.monsters")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Monsters"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Monster is a broad parent type, so this one node lets a player hit zombies,
                    // skeletons, creepers and other hostile kinds at once, each of which also has
                    // its own keyword above.
                    if (e instanceof Monster) {
                        ((Monster) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.monsters");
            }
        } else if (args[0].equalsIgnoreCase("mobs")) {
            if (sender.hasPermission("utilitycommands.kill.mobs")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mobs"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Mob sits above both Monster and Animals in Bukkit, so this pass reaches
                    // villagers, animals and monsters alike. Players and armor stands are living
                    // entities but not Mob, so they are spared.
                    if (e instanceof Mob) {
                        ((Mob) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.mobs");
            }
        } else if (args[0].equalsIgnoreCase("animals")) {
            if (sender.hasPermission("utilitycommands.kill.animals")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Animals"));

                for (Entity e : player.getWorld().getEntities()) {
                    // Animals is the parent of breedable creatures such as cows, pigs and sheep,
                    // so all of them are damaged in one pass.
                    if (e instanceof Animals) {
                        ((Animals) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.animals");
            }
        } else if (args[0].equalsIgnoreCase("armorstand")) {
            if (sender.hasPermission("utilitycommands.kill.armorstand")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Armor Stands"));

                for (Entity e : player.getWorld().getEntities()) {
                    // ArmorStand is a living entity, so it is damaged rather than removed, unlike
                    // the paintings and item frames further down.
                    if (e instanceof ArmorStand) {
                        ((ArmorStand) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.armorstand");
            }
        } else if (args[0].equalsIgnoreCase("enderpearl")) {
            if (sender.hasPermission("utilitycommands.kill.enderpearl")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Pearls"));

                for (Entity e : player.getWorld().getEntities()) {
                    // A thrown pearl that is deleted in flight never lands, so its thrower is not
                    // teleported.
                    if (e instanceof EnderPearl) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.enderpearl");
            }
        } else if (args[0].equalsIgnoreCase("enderdragon")) {
            if (sender.hasPermission("utilitycommands.kill.enderdragon")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Dragons"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof EnderDragon) {
                        ((EnderDragon) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.enderdragon");
            }
        } else if (args[0].equalsIgnoreCase("snowball")) {
            if (sender.hasPermission("utilitycommands.kill.snowball")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Snowballs"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Snowball) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.snowball");
            }
        } else if (args[0].equalsIgnoreCase("egg")) {
            if (sender.hasPermission("utilitycommands.kill.egg")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Eggs"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Egg) {
                        // A deleted egg never lands, so it cannot hatch a chick.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.egg");
            }
        } else if (args[0].equalsIgnoreCase("xporb")) {
            if (sender.hasPermission("utilitycommands.kill.xporb")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Experience Orbs"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof ExperienceOrb) {
                        // Deleting an orb discards the experience it held instead of giving it to
                        // anyone.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.xporb");
            }
        } else if (args[0].equalsIgnoreCase("xpbottle")) {
            if (sender.hasPermission("utilitycommands.kill.xpbottle")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Experience Bottles"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof ThrownExpBottle) {
                        // A deleted bottle never shatters, so it releases no experience orbs.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.xpbottle");
            }
        } else if (args[0].equalsIgnoreCase("fallingblock")) {
            if (sender.hasPermission("utilitycommands.kill.fallingblock")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Falling Blocks"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof FallingBlock) {
                        // Deleting a falling block entity stops it before it lands, so the block
                        // it carries is not placed.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.fallingblock");
            }
        } else if (args[0].equalsIgnoreCase("firework")) {
            if (sender.hasPermission("utilitycommands.kill.firework")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fireworks"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Firework) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.firework");
            }
        } else if (args[0].equalsIgnoreCase("itemframe")) {
            if (sender.hasPermission("utilitycommands.kill.itemframe")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Item Frames"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof ItemFrame) {
                        // GlowItemFrame extends ItemFrame, so kill itemframe deletes glow item
                        // frames as well; the glowitemframe keyword reaches only the glowing kind.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.itemframe");
            }
        } else if (args[0].equalsIgnoreCase("glowitemframe")) {
            if (sender.hasPermission("utilitycommands.kill.glowitemframe")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Glowing Item Frames"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof GlowItemFrame) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.glowitemframe");
            }
        } else if (args[0].equalsIgnoreCase("tnt")) {
            if (sender.hasPermission("utilitycommands.kill.tnt")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "TNT's"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof TNTPrimed) {
                        // Lit TNT is deleted before its fuse ends, so it does not explode. TNT
                        // blocks that have not been lit are not entities and stay.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.tnt");
            }
        } else if (args[0].equalsIgnoreCase("painting")) {
            if (sender.hasPermission("utilitycommands.kill.painting")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Paintings"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Painting) {
                        // The hanging entity is deleted outright instead of being broken, so no
                        // painting item is dropped.
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.painting");
            }
        } else if (args[0].equalsIgnoreCase("splashpotion")) {
            if (sender.hasPermission("utilitycommands.kill.splashpotion")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Splash Potions"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof SplashPotion) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.splashpotion");
            }
        } else if (args[0].equalsIgnoreCase("fishhook")) {
            if (sender.hasPermission("utilitycommands.kill.fishhook")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fish Hooks"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof FishHook) {
                        e.remove();
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.fishhook");
            }
        } else if (args[0].equalsIgnoreCase("giant")) {
            if (sender.hasPermission("utilitycommands.kill.giant")) {
                sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Giants"));

                for (Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Giant) {
                        ((Giant) e).damage(1000000000);
                    }
                }
            } else {
                sendMessageWithPermission(player, "utilitycommands.kill.giant");
            }
        } else {
            // Any first argument that is not one of the keywords above ends up here, typos
            // included, so kill zombei is looked up as a player name and not as a mob.
            if (sender.hasPermission("utilitycommands.kill.player.other")) {
                // Bukkit.getPlayer searches online players only and also accepts a
                // case-insensitive name prefix, so st can resolve to an online player called
                // Steve.
                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    // The unknown-player text gets the argument as typed in place of %target%; a
                    // config value of &c%target% is not online would show §czombei is not online.
                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]), sender);
                } else {
                    // The confirmation reuses the Kill text with %mob% set to the raw argument,
                    // not the resolved name, so kill st reports st even when the hit landed on
                    // Steve.
                    sender.sendMessage(PluginDescription.prefix + " " + getMessages().getString("Kill").replace('&', '§').replace("%mob%", args[0]));
                    // This reaches the resolved player in whatever world they are in, unlike the
                    // keyword branches, which stay in the caller's world; a sender may also name
                    // themself.
                    target.damage(1000000000);
                }
            } else {
                // The node checked here is the same one passed on, so the helper reports the
                // name-lookup permission rather than any keyword node.
                sendMessageWithPermission(player, "utilitycommands.kill.player.other");
            }
        }

        return true;
    }

}
