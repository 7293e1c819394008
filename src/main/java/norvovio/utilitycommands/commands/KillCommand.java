/*
 * Kills or removes the entities in a player's own world that match a type named in the command, or
 * damages one online player named in the command instead. The single method onCommand first makes
 * sure the sender is a player and has given an argument. It then runs a long else-if chain keyed
 * on args[0]: each keyword checks its own permission node, sends the configurable Kill message
 * with %mob% filled in, and walks the world's entities with an instanceof filter. Living targets,
 * apart from the four fish types, are dealt 1000000000 damage so they die through the server's
 * normal damage handling. Fish, projectiles, vehicles, items, orbs, crystals, falling blocks,
 * primed TNT, hanging entities and armor stands are deleted with remove(). Messages supplies the
 * text, PluginDescription the prefix, and VariablesAndColor and LoggerMessage send the denial and
 * error notices; the class keeps no state between calls.
 */
package norvovio.utilitycommands.commands;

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

import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.VariablesAndColor;

/**
 * Has no fields, so each call works only from its arguments and the current state of the server.
 */
public class KillCommand implements CommandExecutor, Listener {

    /**
     * Runs one branch per call, chosen by args[0] alone, and reports the command as handled
     * whenever an argument is given.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Only a player can run it. Any other sender, such as the console or a command block, is
        // told so. Every type branch below searches only this player's world, so entities in
        // other worlds are never touched.
        if (!(sender instanceof Player)) {
            // The Other.Mustbeaplayer text has '&' colour codes turned into '§' before
            // LoggerMessage delivers it at ERROR level, so a configured text such as "&cPlayers
            // only" reaches the sender as "§cPlayers only".
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
            // Returning here is what makes the cast below safe, because a console sender cast to
            // Player would throw ClassCastException.
            return true;
        }
        // player and sender are the same object from here on; player is used wherever a world or a
        // Player parameter is needed, and sender for messages and permission checks.
        final Player player = (Player) sender;

        // With no arguments, false makes Bukkit show the command's usage.
        if (args.length == 0) {
            // This guard must stay ahead of the chain, since every branch reads args[0] and an
            // empty array would otherwise throw ArrayIndexOutOfBoundsException.
            return false;
        }

        // The first argument picks the target type by case-insensitive exact match, and any
        // further arguments are ignored. A word that matches none of these keywords falls through
        // to the final else and is treated as a player name.
        if (args[0].equalsIgnoreCase("skeleton")) {
            // The permission is checked before anything else in the branch, so a denied sender
            // gets no confirmation and no entity is touched. For example, "/kill SKELETON" matches
            // here through equalsIgnoreCase and needs utilitycommands.kill.skeleton.
            if (sender.hasPermission("utilitycommands.kill.skeleton")) {
                // The confirmation is the prefix, one space, then the Kill text with '&' turned
                // into '§' and %mob% replaced by the plural label. With a Kill text of "&aKilled
                // all %mob%" the player sees the prefix followed by "§aKilled all Skeletons". It
                // is sent before the loop runs, so it appears even when the world holds no
                // matching entity.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Skeletons"));
                // Walks the entities the player's world currently holds; the same pattern is used
                // in every keyword branch below, so no branch reaches another world.
                for (final Entity e : player.getWorld().getEntities()) {
                    // instanceof on a Bukkit interface also matches its subtypes. The damage of
                    // 1000000000 far exceeds the health of any mob, so one hit brings each match
                    // down to zero health and it dies with its usual drops, unlike the branches
                    // that call remove().
                    if (e instanceof Skeleton) {
                        ((Skeleton) e).damage(1000000000);
                    }
                }
            } else {
                // Each branch has its own node, utilitycommands.kill.<keyword>, and a denied
                // sender gets the permission notice instead.
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.skeleton");
            }
        } else if (args[0].equalsIgnoreCase("zombie")) {
            // The zombie node guards this branch alone; the related zombie-like keywords further
            // down have nodes of their own.
            if (sender.hasPermission("utilitycommands.kill.zombie")) {
                // Worked example: the Kill text's %mob% becomes "Zombies".
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombies"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // In Bukkit's hierarchy Husk, Drowned, ZombieVillager and PigZombie all extend
                    // Zombie, so this one keyword also kills those four types even though each has
                    // its own keyword below.
                    if (e instanceof Zombie) {
                        ((Zombie) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.zombie");
            }
        } else if (args[0].equalsIgnoreCase("spider")) {
            // Needs utilitycommands.kill.spider.
            if (sender.hasPermission("utilitycommands.kill.spider")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Spiders"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // CaveSpider extends Spider in Bukkit, so cave spiders are killed here as well
                    // as by the cavespider keyword.
                    if (e instanceof Spider) {
                        ((Spider) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.spider");
            }
        } else if (args[0].equalsIgnoreCase("creeper")) {
            // Needs utilitycommands.kill.creeper.
            if (sender.hasPermission("utilitycommands.kill.creeper")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Creepers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Charged and uncharged creepers share this type, so both are matched; damage
                    // kills them outright rather than starting their fuse.
                    if (e instanceof Creeper) {
                        ((Creeper) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.creeper");
            }
        } else if (args[0].equalsIgnoreCase("player")) {
            // Holding utilitycommands.kill.player allows damaging every player in the world at
            // once, a different node from utilitycommands.kill.player.other, which the final else
            // uses for a single named player.
            if (sender.hasPermission("utilitycommands.kill.player")) {
                // The label here is "Players", whereas the named-player path below puts the typed
                // name into %mob%.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Players"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // The sender is a Player standing in this same world, so the sender is damaged
                    // too. With three players in the world, the sender included, all three receive
                    // the damage.
                    if (e instanceof Player) {
                        ((Player) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.player");
            }
        } else if (args[0].equalsIgnoreCase("piglin")) {
            // Needs utilitycommands.kill.piglin; piglin brutes have a separate keyword and node
            // just below.
            if (sender.hasPermission("utilitycommands.kill.piglin")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Piglins"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Only entities that are a Piglin by instanceof are hit, whatever their state
                    // or equipment.
                    if (e instanceof Piglin) {
                        ((Piglin) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.piglin");
            }
        } else if (args[0].equalsIgnoreCase("piglinbrute")) {
            // The keyword is one word, "piglinbrute", because only args[0] is read and a space
            // would split it into two arguments.
            if (sender.hasPermission("utilitycommands.kill.piglinbrute")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Piglinbrutes"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches PiglinBrute and its subtypes.
                    if (e instanceof PiglinBrute) {
                        ((PiglinBrute) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.piglinbrute");
            }
        } else if (args[0].equalsIgnoreCase("hoglin")) {
            // Needs utilitycommands.kill.hoglin.
            if (sender.hasPermission("utilitycommands.kill.hoglin")) {
                // %mob% is filled with the lowercase label "hoglins", which is shown exactly as
                // written.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "hoglins"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Killing a hoglin through damage goes through its normal death, so it drops
                    // as it would when killed in play.
                    if (e instanceof Hoglin) {
                        ((Hoglin) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.hoglin");
            }
        } else if (args[0].equalsIgnoreCase("ghast")) {
            // Needs utilitycommands.kill.ghast.
            if (sender.hasPermission("utilitycommands.kill.ghast")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ghasts"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Ghasts are matched wherever they are in the player's world, loaded into it,
                    // however far from the player.
                    if (e instanceof Ghast) {
                        ((Ghast) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.ghast");
            }
        } else if (args[0].equalsIgnoreCase("bat")) {
            // Needs utilitycommands.kill.bat.
            if (sender.hasPermission("utilitycommands.kill.bat")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Bats"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Bat) {
                        ((Bat) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.bat");
            }
        } else if (args[0].equalsIgnoreCase("axolotl")) {
            // Needs utilitycommands.kill.axolotl.
            if (sender.hasPermission("utilitycommands.kill.axolotl")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Axolotls"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // The filter checks type only, so axolotls kept in buckets are untouched
                    // because they are items, while any that are spawned as entities are killed.
                    if (e instanceof Axolotl) {
                        ((Axolotl) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.axolotl");
            }
        } else if (args[0].equalsIgnoreCase("cow")) {
            // Needs utilitycommands.kill.cow.
            if (sender.hasPermission("utilitycommands.kill.cow")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cows"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // MushroomCow extends Cow in Bukkit, so "cow" also kills mooshrooms, which
                    // "mushroomcow" targets on their own.
                    if (e instanceof Cow) {
                        ((Cow) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.cow");
            }
        } else if (args[0].equalsIgnoreCase("glowsquid")) {
            // Needs utilitycommands.kill.glowsquid.
            if (sender.hasPermission("utilitycommands.kill.glowsquid")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Glowsquids"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // GlowSquid extends Squid, so the later "squid" keyword kills these as well;
                    // this keyword reaches glow squids only.
                    if (e instanceof GlowSquid) {
                        ((GlowSquid) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.glowsquid");
            }
        } else if (args[0].equalsIgnoreCase("fox")) {
            // Needs utilitycommands.kill.fox.
            if (sender.hasPermission("utilitycommands.kill.fox")) {
                // The label "Foxes" is fixed text; changing the plural means changing it here, not
                // in the message file.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Foxes"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Fox) {
                        ((Fox) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.fox");
            }
        } else if (args[0].equalsIgnoreCase("ocelot")) {
            // Needs utilitycommands.kill.ocelot.
            if (sender.hasPermission("utilitycommands.kill.ocelot")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ocelots"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Ocelot) {
                        ((Ocelot) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.ocelot");
            }
        } else if (args[0].equalsIgnoreCase("sheep")) {
            // Needs utilitycommands.kill.sheep.
            if (sender.hasPermission("utilitycommands.kill.sheep")) {
                // The label "Sheep" is the same in singular and plural, so the message reads "…
                // Sheep".
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Sheep"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Sheep) {
                        ((Sheep) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.sheep");
            }
        } else if (args[0].equalsIgnoreCase("cod")) {
            // Needs utilitycommands.kill.cod.
            if (sender.hasPermission("utilitycommands.kill.cod")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cods"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Cod are removed instead of damaged, so they vanish without dying and leave
                    // no drops or experience.
                    if (e instanceof Cod) {
                        // remove() marks the entity for removal from the world; no death or drop
                        // logic runs for it.
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.cod");
            }
        } else if (args[0].equalsIgnoreCase("guardian")) {
            // Needs utilitycommands.kill.guardian.
            if (sender.hasPermission("utilitycommands.kill.guardian")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Guardians"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // ElderGuardian extends Guardian, so elder guardians die here too as well as
                    // under their own keyword.
                    if (e instanceof Guardian) {
                        ((Guardian) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.guardian");
            }
        } else if (args[0].equalsIgnoreCase("chicken")) {
            // Needs utilitycommands.kill.chicken.
            if (sender.hasPermission("utilitycommands.kill.chicken")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Chickens"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Chickens killed through damage can drop feathers and meat as in normal play,
                    // because they die rather than being removed.
                    if (e instanceof Chicken) {
                        ((Chicken) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.chicken");
            }
        } else if (args[0].equalsIgnoreCase("horse")) {
            // Needs utilitycommands.kill.horse; donkeys, mules, llamas and the skeleton and zombie
            // horses each have their own keyword.
            if (sender.hasPermission("utilitycommands.kill.horse")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Horses"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // The filter ignores taming and saddles, so owned horses are killed along with
                    // wild ones.
                    if (e instanceof Horse) {
                        ((Horse) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.horse");
            }
        } else if (args[0].equalsIgnoreCase("snowman")) {
            // Needs utilitycommands.kill.snowman.
            if (sender.hasPermission("utilitycommands.kill.snowman")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Snowmen"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Snow golems match here by their Bukkit type Snowman; the golem keyword below
                    // also reaches them.
                    if (e instanceof Snowman) {
                        ((Snowman) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.snowman");
            }
        } else if (args[0].equalsIgnoreCase("squid")) {
            // Needs utilitycommands.kill.squid.
            if (sender.hasPermission("utilitycommands.kill.squid")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Squids"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches Squid and every subtype, which includes GlowSquid.
                    if (e instanceof Squid) {
                        ((Squid) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.squid");
            }
        } else if (args[0].equalsIgnoreCase("strider")) {
            // Needs utilitycommands.kill.strider.
            if (sender.hasPermission("utilitycommands.kill.strider")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Striders"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Strider) {
                        ((Strider) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.strider");
            }
        } else if (args[0].equalsIgnoreCase("pig")) {
            // Needs utilitycommands.kill.pig.
            if (sender.hasPermission("utilitycommands.kill.pig")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pigs"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Pigs being ridden are killed all the same, since only the type is checked.
                    if (e instanceof Pig) {
                        ((Pig) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.pig");
            }
        } else if (args[0].equalsIgnoreCase("rabbit")) {
            // Needs utilitycommands.kill.rabbit.
            if (sender.hasPermission("utilitycommands.kill.rabbit")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Rabbits"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Rabbit) {
                        ((Rabbit) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.rabbit");
            }
        } else if (args[0].equalsIgnoreCase("polarbear")) {
            // The keyword is typed "polarbear" while the label shown is "Polar Bears", so keyword
            // and message text can differ.
            if (sender.hasPermission("utilitycommands.kill.polarbear")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Polar Bears"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches PolarBear and its subtypes.
                    if (e instanceof PolarBear) {
                        ((PolarBear) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.polarbear");
            }
        } else if (args[0].equalsIgnoreCase("mushroomcow")) {
            // Needs utilitycommands.kill.mushroomcow.
            if (sender.hasPermission("utilitycommands.kill.mushroomcow")) {
                // The label stays singular, "Mushroom Cow", as written.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mushroom Cow"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // This branch reaches mooshrooms only; the "cow" keyword also kills them,
                    // since MushroomCow extends Cow.
                    if (e instanceof MushroomCow) {
                        ((MushroomCow) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.mushroomcow");
            }
        } else if (args[0].equalsIgnoreCase("turtle")) {
            // Needs utilitycommands.kill.turtle.
            if (sender.hasPermission("utilitycommands.kill.turtle")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Turtles"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Turtle) {
                        ((Turtle) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.turtle");
            }
        } else if (args[0].equalsIgnoreCase("villager")) {
            // Needs utilitycommands.kill.villager.
            if (sender.hasPermission("utilitycommands.kill.villager")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Villagers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Any villager is matched regardless of profession or trades.
                    if (e instanceof Villager) {
                        ((Villager) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.villager");
            }
        } else if (args[0].equalsIgnoreCase("wanderingtrader")) {
            // Needs utilitycommands.kill.wanderingtrader.
            if (sender.hasPermission("utilitycommands.kill.wanderingtrader")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wandering Traders"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Only wandering traders are matched here.
                    if (e instanceof WanderingTrader) {
                        ((WanderingTrader) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.wanderingtrader");
            }
        } else if (args[0].equalsIgnoreCase("salmon")) {
            // Needs utilitycommands.kill.salmon.
            if (sender.hasPermission("utilitycommands.kill.salmon")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Salmons"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Like the other fish keywords, salmon are removed rather than damaged, so
                    // they leave no drops.
                    if (e instanceof Salmon) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.salmon");
            }
        } else if (args[0].equalsIgnoreCase("tropicalfish")) {
            // Needs utilitycommands.kill.tropicalfish.
            if (sender.hasPermission("utilitycommands.kill.tropicalfish")) {
                // Worked example: %mob% becomes "Tropical Fish", two words, while the keyword that
                // selected it is the single word "tropicalfish".
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Tropical Fish"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Every tropical fish matches whatever its pattern or colour, and is removed
                    // without dying.
                    if (e instanceof TropicalFish) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.tropicalfish");
            }
        } else if (args[0].equalsIgnoreCase("pufferfish")) {
            // Needs utilitycommands.kill.pufferfish.
            if (sender.hasPermission("utilitycommands.kill.pufferfish")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Puffer Fish"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Pufferfish are removed regardless of whether they are puffed up.
                    if (e instanceof PufferFish) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.pufferfish");
            }
        } else if (args[0].equalsIgnoreCase("zoglin")) {
            // Needs utilitycommands.kill.zoglin.
            if (sender.hasPermission("utilitycommands.kill.zoglin")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zoglins"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Zoglin) {
                        ((Zoglin) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.zoglin");
            }
        } else if (args[0].equalsIgnoreCase("bee")) {
            // Needs utilitycommands.kill.bee.
            if (sender.hasPermission("utilitycommands.kill.bee")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Bees"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Bees are damaged to death rather than removed, so no stinging behaviour is
                    // involved.
                    if (e instanceof Bee) {
                        ((Bee) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.bee");
            }
        } else if (args[0].equalsIgnoreCase("cavespider")) {
            // Needs utilitycommands.kill.cavespider; the broader "spider" keyword kills these as
            // well.
            if (sender.hasPermission("utilitycommands.kill.cavespider")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cave Spiders"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof CaveSpider) {
                        ((CaveSpider) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.cavespider");
            }
        } else if (args[0].equalsIgnoreCase("dolphin")) {
            // Needs utilitycommands.kill.dolphin.
            if (sender.hasPermission("utilitycommands.kill.dolphin")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Dolphins"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Dolphin) {
                        ((Dolphin) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.dolphin");
            }
        } else if (args[0].equalsIgnoreCase("enderman")) {
            // Needs utilitycommands.kill.enderman.
            if (sender.hasPermission("utilitycommands.kill.enderman")) {
                // The label is "Endermans" as written.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Endermans"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Damage is dealt directly, so it lands even though endermen normally avoid
                    // projectiles and water.
                    if (e instanceof Enderman) {
                        ((Enderman) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.enderman");
            }
        } else if (args[0].equalsIgnoreCase("goat")) {
            // Needs utilitycommands.kill.goat.
            if (sender.hasPermission("utilitycommands.kill.goat")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Goats"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Goat) {
                        ((Goat) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.goat");
            }
        } else if (args[0].equalsIgnoreCase("golem")) {
            // Needs utilitycommands.kill.golem; this one keyword takes two full passes over the
            // world's entities.
            if (sender.hasPermission("utilitycommands.kill.golem")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Golems"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // The first pass damages iron golems with 1000000000.
                    if (e instanceof IronGolem) {
                        ((IronGolem) e).damage(1000000000);
                    }
                }
                // The second pass fetches the entity list again and damages anything that is a
                // Golem with 100000000, still far above any golem's health. In Bukkit Snowman and
                // Shulker extend Golem, so this keyword also kills snow golems and shulkers.
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Golem) {
                        ((Golem) e).damage(100000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.golem");
            }
        } else if (args[0].equalsIgnoreCase("pigzombie")) {
            // Needs utilitycommands.kill.pigzombie; the "zombie" keyword reaches these too, since
            // PigZombie extends Zombie.
            if (sender.hasPermission("utilitycommands.kill.pigzombie")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pig Zombie"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // PigZombie is Bukkit's type for zombified piglins, so those are the entities
                    // matched here.
                    if (e instanceof PigZombie) {
                        ((PigZombie) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.pigzombie");
            }
        } else if (args[0].equalsIgnoreCase("wolf")) {
            // Needs utilitycommands.kill.wolf.
            if (sender.hasPermission("utilitycommands.kill.wolf")) {
                // The message goes through the same '&' to '§' conversion and %mob% replacement as
                // the other branches, here with "Wolves".
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace('&', '§').replace("%mob%", "Wolves"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Tamed wolves are included, since the filter checks only the type and not
                    // ownership.
                    if (e instanceof Wolf) {
                        ((Wolf) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.wolf");
            }
        } else if (args[0].equalsIgnoreCase("blaze")) {
            // Needs utilitycommands.kill.blaze.
            if (sender.hasPermission("utilitycommands.kill.blaze")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Blazes"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Blaze) {
                        ((Blaze) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.blaze");
            }
        } else if (args[0].equalsIgnoreCase("drowned")) {
            // Needs utilitycommands.kill.drowned.
            if (sender.hasPermission("utilitycommands.kill.drowned")) {
                // "Drowned" is both singular and plural, so the label is the same word.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Drowned"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches Drowned and its subtypes; the "zombie" keyword kills them as well,
                    // since Drowned extends Zombie.
                    if (e instanceof Drowned) {
                        ((Drowned) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.drowned");
            }
        } else if (args[0].equalsIgnoreCase("elderguardian")) {
            // Needs utilitycommands.kill.elderguardian; "guardian" also reaches these.
            if (sender.hasPermission("utilitycommands.kill.elderguardian")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Elder Guardians"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof ElderGuardian) {
                        ((ElderGuardian) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.elderguardian");
            }
        } else if (args[0].equalsIgnoreCase("endermite")) {
            // Needs utilitycommands.kill.endermite.
            if (sender.hasPermission("utilitycommands.kill.endermite")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Endermites"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Endermite) {
                        ((Endermite) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.endermite");
            }
        } else if (args[0].equalsIgnoreCase("evoker")) {
            // Needs utilitycommands.kill.evoker.
            if (sender.hasPermission("utilitycommands.kill.evoker")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Evokers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Only evokers are damaged; vexes they have summoned stay until the "vex"
                    // keyword is used.
                    if (e instanceof Evoker) {
                        ((Evoker) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.evoker");
            }
        } else if (args[0].equalsIgnoreCase("husk")) {
            // Needs utilitycommands.kill.husk; the "zombie" keyword reaches these too.
            if (sender.hasPermission("utilitycommands.kill.husk")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Husks"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Husk) {
                        ((Husk) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.husk");
            }
        } else if (args[0].equalsIgnoreCase("magmacube")) {
            // Needs utilitycommands.kill.magmacube.
            if (sender.hasPermission("utilitycommands.kill.magmacube")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Magma Cube"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // MagmaCube extends Slime, so the "slime" keyword below also kills magma
                    // cubes.
                    if (e instanceof MagmaCube) {
                        ((MagmaCube) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.magmacube");
            }
        } else if (args[0].equalsIgnoreCase("phantom")) {
            // Needs utilitycommands.kill.phantom.
            if (sender.hasPermission("utilitycommands.kill.phantom")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Phantoms"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Phantom) {
                        ((Phantom) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.phantom");
            }
        } else if (args[0].equalsIgnoreCase("pillager")) {
            // Needs utilitycommands.kill.pillager.
            if (sender.hasPermission("utilitycommands.kill.pillager")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pillagers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Pillager) {
                        ((Pillager) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.pillager");
            }
        } else if (args[0].equalsIgnoreCase("ravager")) {
            // Needs utilitycommands.kill.ravager.
            if (sender.hasPermission("utilitycommands.kill.ravager")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ravagers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Ravager) {
                        ((Ravager) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.ravager");
            }
        } else if (args[0].equalsIgnoreCase("shulker")) {
            // Needs utilitycommands.kill.shulker.
            if (sender.hasPermission("utilitycommands.kill.shulker")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Shulkers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches Shulker by instanceof; the golem keyword's second pass reaches
                    // shulkers as well through Golem.
                    if (e instanceof Shulker) {
                        ((Shulker) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.shulker");
            }
        } else if (args[0].equalsIgnoreCase("endercrystal")) {
            // Needs utilitycommands.kill.endercrystal.
            if (sender.hasPermission("utilitycommands.kill.endercrystal")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Crystals"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // End crystals are removed, not damaged, so they disappear without the
                    // explosion that breaking one causes.
                    if (e instanceof EnderCrystal) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.endercrystal");
            }
        } else if (args[0].equalsIgnoreCase("silverfish")) {
            // Needs utilitycommands.kill.silverfish.
            if (sender.hasPermission("utilitycommands.kill.silverfish")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Silverfish"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Silverfish) {
                        ((Silverfish) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.silverfish");
            }
        } else if (args[0].equalsIgnoreCase("slime")) {
            // Needs utilitycommands.kill.slime.
            if (sender.hasPermission("utilitycommands.kill.slime")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Slimes"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches Slime and its subtypes, including MagmaCube.
                    if (e instanceof Slime) {
                        ((Slime) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.slime");
            }
        } else if (args[0].equalsIgnoreCase("stray")) {
            // Needs utilitycommands.kill.stray.
            if (sender.hasPermission("utilitycommands.kill.stray")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Strays"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Stray) {
                        ((Stray) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.stray");
            }
        } else if (args[0].equalsIgnoreCase("vex")) {
            // Needs utilitycommands.kill.vex.
            if (sender.hasPermission("utilitycommands.kill.vex")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Vexes"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Vex) {
                        ((Vex) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.vex");
            }
        } else if (args[0].equalsIgnoreCase("vindicator")) {
            // Needs utilitycommands.kill.vindicator.
            if (sender.hasPermission("utilitycommands.kill.vindicator")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Vindicators"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Vindicator) {
                        ((Vindicator) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.vindicator");
            }
        } else if (args[0].equalsIgnoreCase("witch")) {
            // Needs utilitycommands.kill.witch.
            if (sender.hasPermission("utilitycommands.kill.witch")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Witches"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Witch) {
                        ((Witch) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.witch");
            }
        } else if (args[0].equalsIgnoreCase("witherskeleton")) {
            // The keywords are matched exactly, so "witherskeleton" never reaches the "wither"
            // branch below, and the order of the two makes no difference.
            if (sender.hasPermission("utilitycommands.kill.witherskeleton")) {
                // %mob% becomes "Wither skeletons", with a lowercase s as written.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wither skeletons"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof WitherSkeleton) {
                        ((WitherSkeleton) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.witherskeleton");
            }
        } else if (args[0].equalsIgnoreCase("wither")) {
            // Needs utilitycommands.kill.wither; "wither" must be typed whole, since a prefix such
            // as "with" matches no keyword and falls through to the player lookup.
            if (sender.hasPermission("utilitycommands.kill.wither")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Withers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches the Wither boss type only.
                    if (e instanceof Wither) {
                        ((Wither) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.wither");
            }
        } else if (args[0].equalsIgnoreCase("zombievillager")) {
            // Needs utilitycommands.kill.zombievillager; "zombie" also reaches these.
            if (sender.hasPermission("utilitycommands.kill.zombievillager")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombie Villagers"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof ZombieVillager) {
                        ((ZombieVillager) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.zombievillager");
            }
        } else if (args[0].equalsIgnoreCase("witherskull")) {
            // Needs utilitycommands.kill.witherskull.
            if (sender.hasPermission("utilitycommands.kill.witherskull")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wither Skulls"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Wither skulls are the projectiles a wither fires; removing them stops them
                    // before they hit anything.
                    if (e instanceof WitherSkull) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.witherskull");
            }
        } else if (args[0].equalsIgnoreCase("fireball")) {
            // Needs utilitycommands.kill.fireball; this keyword takes two passes, one per type.
            if (sender.hasPermission("utilitycommands.kill.fireball")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fireballs"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Fireball is Bukkit's base type for these projectiles, and WitherSkull
                    // extends it, so this pass also removes wither skulls.
                    if (e instanceof Fireball) {
                        e.remove();
                    }
                }
                // A second pass over a freshly fetched entity list, filtered by SmallFireball.
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof SmallFireball) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.fireball");
            }
        } else if (args[0].equalsIgnoreCase("arrow")) {
            // Needs utilitycommands.kill.arrow.
            if (sender.hasPermission("utilitycommands.kill.arrow")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Arrows"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Only entities that are an Arrow by instanceof are removed, whether in flight
                    // or stuck in a block.
                    if (e instanceof Arrow) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.arrow");
            }
        } else if (args[0].equalsIgnoreCase("item")) {
            // Needs utilitycommands.kill.item.
            if (sender.hasPermission("utilitycommands.kill.item")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace('&', '§').replace("%mob%", "Items"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Item is the dropped-item entity, so this clears item stacks lying on the
                    // ground; items in containers, inventories and frames are untouched.
                    if (e instanceof Item) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.item");
            }
        } else if (args[0].equalsIgnoreCase("boat")) {
            // Needs utilitycommands.kill.boat.
            if (sender.hasPermission("utilitycommands.kill.boat")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Boats"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Boats are removed, so they drop no boat item, and anyone riding is left
                    // without the vehicle.
                    if (e instanceof Boat) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.boat");
            }
        } else if (args[0].equalsIgnoreCase("minecart")) {
            // Needs utilitycommands.kill.minecart.
            if (sender.hasPermission("utilitycommands.kill.minecart")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Minecarts"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Every minecart variant implements Minecart, so chest, hopper and other carts
                    // are removed too, together with whatever they hold, since remove() drops
                    // nothing.
                    if (e instanceof Minecart) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.minecart");
            }
        } else if (args[0].equalsIgnoreCase("monsters")) {
            // Needs utilitycommands.kill.monsters; this and the next two keywords select groups,
            // not single types.
            if (sender.hasPermission("utilitycommands.kill.monsters")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Monsters"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Only entities whose Bukkit type extends Monster are hit; hostile types that
                    // do not implement it are left alone.
                    if (e instanceof Monster) {
                        ((Monster) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.monsters");
            }
        } else if (args[0].equalsIgnoreCase("mobs")) {
            // Needs utilitycommands.kill.mobs, the broadest group keyword.
            if (sender.hasPermission("utilitycommands.kill.mobs")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mobs"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Mob covers every AI-driven living entity, including animals, villagers and
                    // monsters, but not players or armor stands.
                    if (e instanceof Mob) {
                        ((Mob) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.mobs");
            }
        } else if (args[0].equalsIgnoreCase("animals")) {
            // Needs utilitycommands.kill.animals.
            if (sender.hasPermission("utilitycommands.kill.animals")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Animals"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Matches every type that extends Animals, tamed pets included, since
                    // ownership is not checked.
                    if (e instanceof Animals) {
                        ((Animals) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.animals");
            }
        } else if (args[0].equalsIgnoreCase("armorstand")) {
            // Needs utilitycommands.kill.armorstand.
            if (sender.hasPermission("utilitycommands.kill.armorstand")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Armor Stands"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // An armor stand ignores damage that no player or explosion deals, so it is
                    // removed outright.
                    if (e instanceof ArmorStand) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.armorstand");
            }
        } else if (args[0].equalsIgnoreCase("enderpearl")) {
            // Needs utilitycommands.kill.enderpearl.
            if (sender.hasPermission("utilitycommands.kill.enderpearl")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Pearls"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Pearls in flight are removed, so their throwers are never teleported.
                    if (e instanceof EnderPearl) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.enderpearl");
            }
        } else if (args[0].equalsIgnoreCase("enderdragon")) {
            // Needs utilitycommands.kill.enderdragon.
            if (sender.hasPermission("utilitycommands.kill.enderdragon")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Dragons"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // The dragon is handled like the other living types, with damage rather than
                    // remove().
                    if (e instanceof EnderDragon) {
                        ((EnderDragon) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.enderdragon");
            }
        } else if (args[0].equalsIgnoreCase("snowball")) {
            // Needs utilitycommands.kill.snowball.
            if (sender.hasPermission("utilitycommands.kill.snowball")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Snowballs"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Snowball) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.snowball");
            }
        } else if (args[0].equalsIgnoreCase("egg")) {
            // Needs utilitycommands.kill.egg.
            if (sender.hasPermission("utilitycommands.kill.egg")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Eggs"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Thrown eggs are removed before they land, so they cannot hatch chickens.
                    if (e instanceof Egg) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.egg");
            }
        } else if (args[0].equalsIgnoreCase("xporb")) {
            // Needs utilitycommands.kill.xporb; the keyword "xporb" and the label "Experience
            // Orbs" differ.
            if (sender.hasPermission("utilitycommands.kill.xporb")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Experience Orbs"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Removed orbs give their experience to no one.
                    if (e instanceof ExperienceOrb) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.xporb");
            }
        } else if (args[0].equalsIgnoreCase("xpbottle")) {
            // Needs utilitycommands.kill.xpbottle.
            if (sender.hasPermission("utilitycommands.kill.xpbottle")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Experience Bottles"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Thrown bottles are removed before they shatter, so they release no orbs.
                    if (e instanceof ThrownExpBottle) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.xpbottle");
            }
        } else if (args[0].equalsIgnoreCase("fallingblock")) {
            // Needs utilitycommands.kill.fallingblock.
            if (sender.hasPermission("utilitycommands.kill.fallingblock")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Falling Blocks"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Removing a falling block, such as sand in mid-air, means it never lands to
                    // become a block again.
                    if (e instanceof FallingBlock) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.fallingblock");
            }
        } else if (args[0].equalsIgnoreCase("firework")) {
            // Needs utilitycommands.kill.firework.
            if (sender.hasPermission("utilitycommands.kill.firework")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fireworks"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Rockets are removed in flight, so they never reach their burst.
                    if (e instanceof Firework) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.firework");
            }
        } else if (args[0].equalsIgnoreCase("itemframe")) {
            // Needs utilitycommands.kill.itemframe.
            if (sender.hasPermission("utilitycommands.kill.itemframe")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Item Frames"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // GlowItemFrame extends ItemFrame, so this also removes glow item frames.
                    // Because remove() runs no breaking logic, neither the frame nor the item it
                    // holds is dropped.
                    if (e instanceof ItemFrame) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.itemframe");
            }
        } else if (args[0].equalsIgnoreCase("glowitemframe")) {
            // Needs utilitycommands.kill.glowitemframe; this branch leaves ordinary item frames
            // alone.
            if (sender.hasPermission("utilitycommands.kill.glowitemframe")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Glowing Item Frames"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof GlowItemFrame) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.glowitemframe");
            }
        } else if (args[0].equalsIgnoreCase("tnt")) {
            // Needs utilitycommands.kill.tnt.
            if (sender.hasPermission("utilitycommands.kill.tnt")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "TNT's"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // TNTPrimed is lit TNT only; TNT that has not been ignited is a block, not an
                    // entity, so it is unaffected.
                    if (e instanceof TNTPrimed) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.tnt");
            }
        } else if (args[0].equalsIgnoreCase("painting")) {
            // Needs utilitycommands.kill.painting.
            if (sender.hasPermission("utilitycommands.kill.painting")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Paintings"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Paintings are deleted without dropping a painting item.
                    if (e instanceof Painting) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.painting");
            }
        } else if (args[0].equalsIgnoreCase("splashpotion")) {
            // Needs utilitycommands.kill.splashpotion.
            if (sender.hasPermission("utilitycommands.kill.splashpotion")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Splash Potions"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Thrown splash potions are removed before they break, so their effects are
                    // never applied.
                    if (e instanceof SplashPotion) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.splashpotion");
            }
        } else if (args[0].equalsIgnoreCase("fishhook")) {
            // Needs utilitycommands.kill.fishhook.
            if (sender.hasPermission("utilitycommands.kill.fishhook")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fish Hooks"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Removing a bobber ends that cast; the rod itself stays with the player.
                    if (e instanceof FishHook) {
                        e.remove();
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.fishhook");
            }
        } else if (args[0].equalsIgnoreCase("giant")) {
            // Needs utilitycommands.kill.giant.
            if (sender.hasPermission("utilitycommands.kill.giant")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Giants"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Giant) {
                        ((Giant) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.giant");
            }
        } else if (args[0].equalsIgnoreCase("donkey")) {
            // Needs utilitycommands.kill.donkey.
            if (sender.hasPermission("utilitycommands.kill.donkey")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Donkeys"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Chested donkeys are damaged to death rather than removed, so their death
                    // goes through the normal drop logic.
                    if (e instanceof Donkey) {
                        ((Donkey) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.donkey");
            }
        } else if (args[0].equalsIgnoreCase("llama")) {
            // Needs utilitycommands.kill.llama.
            if (sender.hasPermission("utilitycommands.kill.llama")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Llamas"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Llama) {
                        ((Llama) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.llama");
            }
        } else if (args[0].equalsIgnoreCase("mule")) {
            // Needs utilitycommands.kill.mule.
            if (sender.hasPermission("utilitycommands.kill.mule")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mules"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof Mule) {
                        ((Mule) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.mule");
            }
        } else if (args[0].equalsIgnoreCase("parrot")) {
            // Needs utilitycommands.kill.parrot.
            if (sender.hasPermission("utilitycommands.kill.parrot")) {
                // The label is the singular "Parrot" as written.
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Parrot"));
                for (final Entity e : player.getWorld().getEntities()) {
                    // Parrots sitting on a player's shoulder are not separate world entities at
                    // that moment, so only parrots in the world itself are matched.
                    if (e instanceof Parrot) {
                        ((Parrot) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.parrot");
            }
        } else if (args[0].equalsIgnoreCase("skeletonhorse")) {
            // Needs utilitycommands.kill.skeletonhorse.
            if (sender.hasPermission("utilitycommands.kill.skeletonhorse")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Skeleton Horses"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof SkeletonHorse) {
                        ((SkeletonHorse) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.skeletonhorse");
            }
        } else if (args[0].equalsIgnoreCase("zombiehorse")) {
            // Needs utilitycommands.kill.zombiehorse.
            if (sender.hasPermission("utilitycommands.kill.zombiehorse")) {
                sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombie Horse"));
                for (final Entity e : player.getWorld().getEntities()) {
                    if (e instanceof ZombieHorse) {
                        ((ZombieHorse) e).damage(1000000000);
                    }
                }
            } else {
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.zombiehorse");
            }
        } else {
            // Any other argument is treated as the name of an online player to kill
            if (sender.hasPermission("utilitycommands.kill.player.other")) {
                // Because keywords are tested first, a player whose name is the same as a keyword
                // cannot be targeted by name; "/kill Bat" always runs the bat branch.
                // Bukkit.getPlayer looks among online players and may also match on the start of a
                // name.
                final Player target = Bukkit.getPlayer(args[0]);
                // null means no online player matched the text, for example an offline player or a
                // mistyped name.
                if (target == null) {
                    // The Other.unknownplayer text gets its '&' codes turned into '§' and %target%
                    // replaced with the text as typed, so "/kill Nobody" reports "Nobody".
                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]), sender);
                } else {
                    // %mob% is filled with args[0] as typed, not with the matched player's real
                    // name, so the text can differ in case or length from that name.
                    sender.sendMessage(PluginDescription.prefix + " " + Messages.getMessages().getString("Kill").replace('&', '§').replace("%mob%", args[0]));
                    // Unlike the keyword branches, this reaches a player in any world, and the
                    // target may be the sender.
                    target.damage(1000000000);
                }
            } else {
                // Passing the sender as the Player lets VariablesAndColor address its notice,
                // using the same node that was checked above.
                VariablesAndColor.sendMessageWithPermission(player, "utilitycommands.kill.player.other");
            }
        }
        // Returning true on every path with an argument, including denied permissions and unknown
        // players, keeps Bukkit from printing the command's usage text.
        return true;
    }
}
