package norvovio.utilitycommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class WarpTest extends PluginTestBase {

    private StandInPlayer alice;

    @BeforeEach
    void joinAlice() {
        alice = op("Alice");
    }

    /**
     * Moves Alice to (x, 70, 0) before running setwarp, so the stored warp's x equals the given x,
     * which later assertions read back.
     */
    private void setWarp(String name, double x) {
        alice.teleport(new Location(server.getWorld("world"), x, 70, 0));
        alice.performCommand("setwarp " + name);
    }

    @Test
    void setwarpStoresTheWarpAndRefusesAnOverwrite() {
        setWarp("Mine", 12);
        assertEquals("Warp Mine has been set.", last(alice));
        assertEquals(12, YamlConfiguration.loadConfiguration(data("warps.yml")).getDouble("Mine.x"));

        // The addwarp label with a name differing only in case is refused, so existing names are
        // matched regardless of case; endsWith allows text ahead of the reply.
        alice.performCommand("addwarp mine");
        assertTrue(last(alice).endsWith("A warp with that name exists already."));
        alice.performCommand("setwarp");
        assertEquals("/setwarp <name>", last(alice));
        // The console is not a player, so setwarp refuses it; said searches all of the console's
        // messages.
        server.dispatchCommand(server.getConsoleSender(), "setwarp Mine");
        assertTrue(said(server.getConsoleSender().getMessages(), "Only players can do this."));
    }

    @Test
    void setwarpOverwritesWhenTheConfigAllowsIt() throws Exception {
        // Allows overwriting; the restart lets the plugin read this config, after which Alice must
        // join again.
        writeData("config.yml", "Warps:\n  Can-Overwrite: true\nUpdateChecker: 'false'\n");
        restart();
        alice = op("Alice");
        setWarp("Mine", 12);
        setWarp("Mine", 30);
        assertEquals("Warp Mine has been set.", last(alice));
        assertEquals(30, YamlConfiguration.loadConfiguration(data("warps.yml")).getDouble("Mine.x"));
    }

    @Test
    void warpTeleportsAPlayerThatMayUseTheWarp() {
        setWarp("Mine", 12);
        StandInPlayer bob = server.join("Bob");
        bob.addPermission("utilitycommands.warp");
        bob.performCommand("warp Mine");
        // The general node alone is not enough: each warp also needs utilitycommands.warp.<name>.
        assertEquals("You need the permission utilitycommands.warp.", last(bob));
        bob.addPermission("utilitycommands.warp.Mine");
        bob.performCommand("warp Mine");
        assertEquals(12, bob.getLocation().getX());
        assertEquals("Teleported to warp Mine.", last(bob));

        bob.performCommand("warp Lake");
        assertTrue(last(bob).endsWith("That warp does not exist."));
        bob.clearMessages();
        // Clearing first means the count covers only this reply, whose first line asks for a name
        // once colour codes are stripped.
        bob.performCommand("warp");
        assertEquals(2, bob.getMessages().size());
        assertEquals("Give the name of a warp.", org.bukkit.ChatColor.stripColor(bob.getMessages().get(0)));
    }

    @Test
    void warpSendsAnotherPlayerAndChecksTheWarpFirst() {
        setWarp("Mine", 12);
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("warp Bob Mine");
        assertEquals(12, bob.getLocation().getX());
        assertEquals("Sent Bob to warp Mine.", last(alice));

        // Both the player and the warp are unknown, yet the warp is reported, so the warp is
        // checked before the player.
        alice.performCommand("warp Nobody Lake");
        assertEquals("That warp does not exist.", last(alice));
        bob.performCommand("warp Alice Mine");
        assertEquals("You need the permission utilitycommands.warpother.", last(bob));
    }

    @Test
    void delwarpRemovesTheWarpIgnoringCase() {
        setWarp("Mine", 12);
        setWarp("Lake", 3);
        // removewarp and deletewarp act as delwarp in any letter case, and the reply uses the
        // stored spelling.
        alice.performCommand("removewarp mine");
        assertEquals("Warp Mine has been removed.", last(alice));
        alice.performCommand("deletewarp LAKE");
        assertEquals("Warp Lake has been removed.", last(alice));
        assertTrue(YamlConfiguration.loadConfiguration(data("warps.yml")).getKeys(false).isEmpty());
        alice.performCommand("delwarp Mine");
        assertTrue(last(alice).endsWith("That warp does not exist."));
    }

    @Test
    void warplistShowsTheWarpsAvailableToTheSenderAfterARestart() {
        setWarp("Mine", 12);
        setWarp("Lake", 3);
        // The restart proves the warps are read back from warps.yml.
        restart();
        StandInPlayer bob = server.join("Bob");
        bob.addPermission("utilitycommands.warp.Lake");
        bob.performCommand("warplist");
        // Only warps that Bob holds a per-warp node for are listed.
        assertEquals("Warps: Lake", last(bob));
        alice = op("Alice");
        alice.performCommand("warp Mine");
        assertEquals(12, alice.getLocation().getX());
        assertFalse(said(bob, "Mine"));
    }
}
