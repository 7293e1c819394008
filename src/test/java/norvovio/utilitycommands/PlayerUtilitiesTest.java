package norvovio.utilitycommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class PlayerUtilitiesTest extends PluginTestBase {

    @Test
    void healRestoresHealthOnceWithinTheCooldown() {
        StandInPlayer bob = server.join("Bob");
        bob.addPermission("utilitycommands.heal");
        bob.damage(5);
        bob.performCommand("heal");
        assertEquals(20, bob.getHealth());
        assertEquals("You have been healed.", last(bob));
        bob.damage(5);
        bob.performCommand("heal");
        assertEquals(15, bob.getHealth());
        assertEquals("You must wait before you can heal again.", last(bob));

        bob.addPermission("utilitycommands.heal.bypass");
        bob.performCommand("heal");
        assertEquals(20, bob.getHealth());
        assertEquals("You have been healed.", last(bob));
    }

    private boolean consoleSaid(String text) {
        return said(server.getConsoleSender().getMessages(), text);
    }

    @Test
    void healAndFeedOthersNeedTheirNodeAndAnOnlinePlayer() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        bob.damage(5);
        bob.setFoodLevel(3);
        alice.performCommand("heal Bob");
        assertEquals("You healed Bob.", last(alice));
        alice.performCommand("feed Bob");
        assertEquals(20, bob.getHealth());
        assertEquals(20, bob.getFoodLevel());
        assertEquals("You fed Bob.", last(alice));
        alice.performCommand("heal Nobody");
        assertTrue(last(alice).endsWith("The player Nobody is not online."));
        bob.damage(5);
        server.dispatchCommand(server.getConsoleSender(), "heal Bob");
        assertEquals(20, bob.getHealth());
        assertTrue(consoleSaid("You healed Bob."));
        bob.performCommand("feed Alice");
        assertEquals("You need the permission utilitycommands.feed.others.", last(bob));
    }

    @Test
    void feedFillsTheFoodLevel() {
        StandInPlayer bob = server.join("Bob");
        bob.setFoodLevel(3);
        bob.performCommand("feed");
        assertEquals("You need the permission utilitycommands.feed.", last(bob));
        bob.addPermission("utilitycommands.feed");
        bob.performCommand("feed");
        assertEquals(20, bob.getFoodLevel());
        assertEquals("You have been fed.", last(bob));
    }

    @Test
    void flyTogglesFlightForSelfAndOthers() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("fly");
        assertTrue(alice.getAllowFlight());
        assertEquals("Flying enabled.", last(alice));
        alice.performCommand("fly");
        assertFalse(alice.getAllowFlight());
        alice.performCommand("fly Bob");
        assertTrue(bob.getAllowFlight());
        assertEquals("You enabled flying for that player.", last(alice));
        alice.performCommand("fly Nobody");
        assertTrue(last(alice).endsWith("The player Nobody is not online."));
        server.dispatchCommand(server.getConsoleSender(), "fly Bob");
        assertTrue(consoleSaid("You must be a player."));
    }

    @Test
    void speedsAreSetAndReported() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("flyspeed 0.5");
        assertEquals(0.5f, alice.getFlySpeed());
        assertEquals("Your fly speed is now 0.5", last(alice));
        alice.performCommand("flyspeed normal");
        assertEquals(0.1f, alice.getFlySpeed());
        alice.performCommand("walkspeed 0.7 Bob");
        assertEquals(0.7f, bob.getWalkSpeed());
        assertEquals(0.2f, alice.getWalkSpeed());
        alice.performCommand("walkspeed 0.7");
        alice.performCommand("walkspeed normal");
        assertEquals(0.2f, alice.getWalkSpeed());
        alice.performCommand("walkspeed");
        assertEquals("/walkspeed <0-1|normal> [player]", last(alice));

        bob.addPermission("utilitycommands.walk.speed");
        bob.performCommand("walkspeed 0.4 Alice");
        assertEquals("You need the permission utilitycommands.walk.speed.other.", last(bob));
        assertEquals(0.2f, alice.getWalkSpeed());
    }

    @Test
    void gmChangesTheGameMode() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("gm 1");
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
        assertEquals("Your game mode is now CREATIVE", last(alice));
        alice.performCommand("gm spectator Bob");
        assertEquals(GameMode.SPECTATOR, bob.getGameMode());
        assertEquals("The game mode of Bob is now SPECTATOR", last(alice));

        bob.performCommand("gm creative");
        assertEquals("You need the permission utilitycommands.gm.creative.", last(bob));
        alice.performCommand("gm 7");
        assertTrue(last(alice).startsWith("/gm <0|1|2|3"));
    }

    @Test
    void repairMendsTheHeldItemOrEverything() {
        StandInPlayer alice = op("Alice");
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        sword.setDurability((short) 40);
        alice.getInventory().setItemInMainHand(sword);
        alice.performCommand("repair");
        assertEquals(0, sword.getDurability());
        assertEquals("Your item has been repaired.", last(alice));
        alice.performCommand("repair");
        assertEquals("This item is not damaged.", last(alice));

        ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        pickaxe.setDurability((short) 9);
        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
        helmet.setDurability((short) 5);
        alice.getInventory().setItem(20, pickaxe);
        alice.getInventory().setHelmet(helmet);
        alice.performCommand("repair all");
        assertEquals(0, pickaxe.getDurability());
        assertEquals(0, helmet.getDurability());
        assertEquals("All your items have been repaired.", last(alice));

        StandInPlayer bob = server.join("Bob");
        bob.performCommand("repair");
        assertEquals("You need the permission utilitycommands.repair.", last(bob));
        server.dispatchCommand(server.getConsoleSender(), "repair");
        assertTrue(consoleSaid("You must be a player."));
    }

    @Test
    void invseeWorkbenchAndColors() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("invsee Bob");
        assertEquals(bob.getInventory(), alice.getOpenInventory().getTopInventory());
        alice.performCommand("invsee");
        assertTrue(last(alice).contains("Wrong Syntax"));
        alice.performCommand("invsee Nobody");
        assertTrue(last(alice).contains("The player Nobody is not online."));

        alice.performCommand("wb");
        assertEquals("WORKBENCH", alice.getOpenInventory().getType().name());

        alice.clearMessages();
        alice.performCommand("colors");
        assertEquals(16, alice.getMessages().size());
        assertEquals("\u00a70&0 BLACK", alice.getMessages().get(0));
        alice.clearMessages();
        alice.performCommand("formats");
        assertEquals(5, alice.getMessages().size());
        assertEquals("\u00a7l&l BOLD", alice.getMessages().get(1));
    }

    @Test
    void anvilRenamesWithColours() {
        StandInPlayer alice = op("Alice");
        alice.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
        assertEquals("\u00a7cFire \u00a7lSword", alice.anvil("&cFire &lSword").getItemMeta().getDisplayName());
    }

    private long count(String type) {
        return server.getWorld("world").getEntities().stream().filter(entity -> entity.getType().name().equals(type)).count();
    }

    @Test
    void killKillsOnlyTheKindNamed() {
        StandInPlayer alice = op("Alice");
        String[] kinds = {"Donkey", "Llama", "Mule", "Parrot", "SkeletonHorse", "ZombieHorse"};
        for (String kind : kinds) {
            server.summon(kind, 1, 64, 1);
        }
        Entity horse = server.summon("Horse", 1, 64, 1);
        server.summon("Cow", 2, 64, 2);
        server.summon("Zombie", 3, 64, 3);
        server.summon("Husk", 3, 64, 3);
        for (String kind : kinds) {
            int before = server.getWorld("world").getEntities().size();
            alice.performCommand("kill " + kind.toLowerCase());
            assertEquals(before - 1, server.getWorld("world").getEntities().size(), kind);
        }
        assertFalse(horse.isDead());

        alice.performCommand("kill monsters");
        assertEquals(0, count("ZOMBIE") + count("HUSK"));
        assertEquals(1, count("COW"));
        alice.performCommand("kill animals");
        assertEquals(0, count("COW"));
        assertTrue(horse.isDead());
    }

    @Test
    void killRemovesThingsAndKillsPlayersByName() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        Entity item = server.summon("Item", 1, 64, 1);
        alice.performCommand("kill item");
        assertTrue(item.isDead() || !server.getWorld("world").getEntities().contains(item));
        alice.performCommand("kill Bob");
        assertTrue(bob.isDead());
        alice.performCommand("kill Nobody");
        assertTrue(last(alice).endsWith("The player Nobody is not online."));
        StandInPlayer carl = server.join("Carl");
        carl.performCommand("kill cow");
        assertEquals("You need the permission utilitycommands.kill.cow.", last(carl));

        Entity stand = server.summon("ArmorStand", 1, 64, 1);
        alice.performCommand("kill armorstand");
        assertTrue(stand.isDead());
        alice.performCommand("kill");
        assertEquals("/kill <kind|player>", last(alice));
        server.dispatchCommand(server.getConsoleSender(), "kill cow");
        assertTrue(consoleSaid("You must be a player."));
    }
}
