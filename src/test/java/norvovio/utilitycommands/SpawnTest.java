package norvovio.utilitycommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class SpawnTest extends PluginTestBase {

    /**
     * Alice's position when she runs "spawn set" becomes the spawn, so x 10.5, y 70, z 5.5 and yaw
     * 90 are the values other tests expect.
     */
    private StandInPlayer setSpawn() {
        StandInPlayer alice = op("Alice");
        alice.teleport(new Location(server.getWorld("world"), 10.5, 70, 5.5, 90, 0));
        alice.performCommand("spawn set");
        return alice;
    }

    @Test
    void spawnSetStoresTheLocation() {
        StandInPlayer alice = setSpawn();
        assertTrue(last(alice).startsWith("The spawn has been set"));
        // Reads locations.yml back from disk, so the test checks what was persisted and not only
        // the reply.
        YamlConfiguration locations = YamlConfiguration.loadConfiguration(data("locations.yml"));
        assertEquals("world", locations.getString("spawn.world"));
        assertEquals(10.5, locations.getDouble("spawn.x"));
        assertEquals(70, locations.getDouble("spawn.y"));
        assertEquals(90, locations.getDouble("spawn.yaw"));
    }

    @Test
    void spawnTeleportsAfterTheCooldownOrAtOnceWithBypass() {
        StandInPlayer alice = setSpawn();
        StandInPlayer bob = server.join("Bob");
        bob.addPermission("utilitycommands.spawn.spawn");
        bob.performCommand("spawn");
        assertEquals("Teleporting to the spawn, do not move...", last(bob));
        // This pins the delay at exactly 60 ticks: after 59 Bob is still at block x 0, and the
        // 60th tick moves him.
        server.tick(59);
        assertEquals(0, bob.getLocation().getBlockX());
        server.tick(1);
        assertEquals(10.5, bob.getLocation().getX());
        assertEquals(70, bob.getLocation().getY());
        assertEquals("Welcome to the spawn!", last(bob));
        // Finding the effect and sound names among the console messages shows that the teleport
        // played both.
        assertTrue(said(server.getConsoleSender().getMessages(), "ENDER_SIGNAL"));
        assertTrue(said(server.getConsoleSender().getMessages(), "ENTITY_ENDERMAN_TELEPORT"));

        // No tick passes before the check, so Alice's teleport happens at once, unlike Bob's.
        alice.teleport(new Location(server.getWorld("world"), 0, 64, 0));
        alice.performCommand("spawn");
        assertEquals(10.5, alice.getLocation().getX());
    }

    @Test
    void movingCancelsAPendingSpawnTeleport() {
        setSpawn();
        StandInPlayer bob = server.join("Bob");
        bob.addPermission("utilitycommands.spawn.spawn");
        bob.performCommand("spawn");
        // Moving to x 3 before any tick cancels the request; 100 ticks later, well past the
        // 60-tick delay, Bob is still at x 3.
        bob.move(3, 64, 0);
        assertEquals("Teleport cancelled, you moved.", last(bob));
        server.tick(100);
        assertEquals(3, bob.getLocation().getBlockX());
    }

    @Test
    void firstJoinGoesToTheFirstSpawnAndAReturningPlayerDoesNot() {
        StandInPlayer alice = op("Alice");
        // Bob joins and quits before the first-join spawn exists, so on his next join he is a
        // returning player: Carl, who is new, lands at x -20 and Bob stays at x 0.
        server.join("Bob");
        server.quit("Bob");
        alice.teleport(new Location(server.getWorld("world"), -20, 80, 30));
        alice.performCommand("spawn setfirst");
        assertEquals("The first join spawn has been set.", last(alice));

        assertEquals(-20, server.join("Carl").getLocation().getBlockX());
        assertEquals(0, server.join("Bob").getLocation().getBlockX());
    }

    @Test
    void removeDelAndDeleteBlankTheSpawn() {
        StandInPlayer alice = setSpawn();
        // The spawn is set again before each word so that every alias deletes a stored spawn;
        // deletion leaves spawn.world as an empty string instead of removing the key.
        for (String word : new String[] {"remove", "del", "delete"}) {
            alice.performCommand("spawn set");
            alice.performCommand("spawn " + word);
            assertEquals("The spawn has been deleted.", last(alice));
            assertEquals("", YamlConfiguration.loadConfiguration(data("locations.yml")).getString("spawn.world"));
        }
        alice.performCommand("spawn");
        assertEquals("No spawn has been set.", last(alice));
        // Bob holds only the spawn permission, so delete is refused with a reply that names the
        // missing permission.
        StandInPlayer bob = server.join("Bob");
        bob.addPermission("utilitycommands.spawn.spawn");
        bob.performCommand("spawn delete");
        assertEquals("You need the permission utilitycommands.spawn.delete.", last(bob));
    }

    @Test
    void deadPlayersRespawnAtTheSpawnAndTheVoidSendsThere() {
        setSpawn();
        StandInPlayer bob = server.join("Bob");
        // 100 damage kills Bob, and respawning must place him at the spawn's x of 10.5.
        bob.damage(100);
        bob.respawn();
        assertEquals(10.5, bob.getLocation().getX());

        // At y -70, void damage of 4 sends Bob to the spawn's y of 70, and his health stays at 20,
        // so the damage did not lower it.
        bob.teleport(new Location(server.getWorld("world"), 0, -70, 0));
        bob.hurt(DamageCause.VOID, 4);
        assertEquals(70, bob.getLocation().getY());
        assertEquals(20, bob.getHealth());
    }

    @Test
    void upAndDownPutThePlayerOnGlass() {
        StandInPlayer alice = op("Alice");
        // Glass appears at y 80 in column x 0, z 0, and Alice stands one block above it at y 81.
        alice.performCommand("up 80");
        assertEquals(Material.GLASS, server.getWorld("world").getBlockAt(0, 80, 0).getType());
        assertEquals(81, alice.getLocation().getBlockY());
        assertEquals("You are now at height 81.", last(alice));

        // "up 70", asked from height 81, leaves her at 81; "down 40" then puts glass at y 40 and
        // her at 41.
        alice.performCommand("up 70");
        assertEquals(81, alice.getLocation().getBlockY());
        alice.performCommand("down 40");
        assertEquals(Material.GLASS, server.getWorld("world").getBlockAt(0, 40, 0).getType());
        assertEquals(41, alice.getLocation().getBlockY());

        // A missing or non-numeric height gives the usage line, and the console is refused because
        // it is not a player.
        alice.performCommand("up");
        assertEquals("/up <height>", last(alice));
        alice.performCommand("down deep");
        assertEquals("/down <height>", last(alice));
        server.dispatchCommand(server.getConsoleSender(), "up 80");
        assertTrue(said(server.getConsoleSender().getMessages(), "You must be a player."));
    }

    @Test
    void homesAreKeptAcrossARestart() {
        StandInPlayer alice = op("Alice");
        alice.teleport(new Location(server.getWorld("world"), 7.5, 65, -3.5, 45, 30));
        alice.performCommand("home set base");
        assertEquals("Home base has been set.", last(alice));
        // Without a name, "home set" answers with the usage line.
        alice.performCommand("home set");
        assertEquals("/home <set|teleport|remove> <name>", last(alice));

        // Alice is fetched again by joining after the restart, so the teleport reads the home as
        // it was reloaded.
        restart();
        alice = server.join("Alice");
        alice.performCommand("home teleport base");
        Location home = alice.getLocation();
        assertEquals("world", home.getWorld().getName());
        // The literals must match the boxed types for List.equals to hold: x, y and z are Double,
        // while yaw and pitch are Float, hence 45f and 30f.
        assertEquals(List.of(7.5, 65.0, -3.5, 45f, 30f), List.of(home.getX(), home.getY(), home.getZ(), home.getYaw(), home.getPitch()));
        assertEquals("Teleported to home base.", last(alice));

        alice.performCommand("home remove base");
        assertEquals("Home base has been removed.", last(alice));
        // Removing the home deletes the whole Alice.base section from home.yml, so the lookup
        // gives null.
        assertNull(YamlConfiguration.loadConfiguration(data("home.yml")).getConfigurationSection("Alice.base"));
    }
}
