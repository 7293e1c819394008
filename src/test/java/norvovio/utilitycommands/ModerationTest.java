package norvovio.utilitycommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class ModerationTest extends PluginTestBase {

    @Test
    void muteCancelsChatUntilTheTimeHasPassed() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("mute Bob 5");
        assertTrue(said(alice, "Bob Successfully muted for 5 Seconds!"));
        assertTrue(said(bob, "You were muted by Alice for 5 seconds."));
        assertTrue(said(alice, "Alice Has muted Bob For 5 Seconds!"));

        bob.chat("hello");
        assertEquals("You are muted and cannot chat.", last(bob));
        assertFalse(said(alice, "hello"));

        server.tick(100);
        assertEquals("You are now un-muted!", last(bob));
        bob.chat("hello");
        assertTrue(said(alice, "hello"));
    }

    @Test
    void muteRefusesBypassTooLongNoNumberAndOffline() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        bob.addPermission("utilitycommands.bypassmute");
        alice.performCommand("mute Bob 5");
        assertEquals("You cant mute this player!", last(alice));
        alice.performCommand("mute Bob 4000");
        assertTrue(last(alice).startsWith("Heh that a little bit too much"));
        alice.performCommand("mute Bob soon");
        assertEquals("Please input a valid amount of time.", last(alice));
        alice.performCommand("mute Nobody 5");
        assertEquals("Nobody is not online!", last(alice));
        bob.chat("still here");
        assertTrue(said(alice, "still here"));
    }

    @Test
    void unmuteEndsTheMuteAtOnce() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("unmute Bob");
        assertEquals("Bob is not muted!", last(alice));
        alice.performCommand("mute Bob 60");
        alice.performCommand("unmute Bob");
        assertEquals("Bob Successfully unmuted", last(alice));
        assertEquals("You were unmuted by Alice", last(bob));
        bob.chat("free");
        assertTrue(said(alice, "free"));
    }

    @Test
    void anEarlierTimerLeavesANewMuteOrFreeze() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("mute Bob 2");
        alice.performCommand("unmute Bob");
        alice.performCommand("mute Bob 60");
        alice.performCommand("freeze Bob 2");
        alice.performCommand("freeze Bob 60");
        server.tick(100);
        bob.chat("hello");
        assertFalse(said(alice, "hello"));
        assertFalse(bob.move(5, 64, 5));
    }

    @Test
    void freezeUndoesMovesAndCancelsBlocksUntilUnfrozen() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("freeze Bob 30");
        assertTrue(said(bob, "You were frozen by Alice for 30 seconds."));
        assertFalse(bob.move(5, 64, 5));
        assertEquals(0, bob.getLocation().getBlockX());
        assertFalse(bob.breakBlock(1, 63, 1));
        assertFalse(bob.placeBlock(1, 64, 1, Material.STONE));

        alice.performCommand("unfreeze Bob");
        assertEquals("You were unfrozen by Alice", last(bob));
        assertTrue(bob.move(5, 64, 5));
        assertTrue(bob.placeBlock(1, 64, 1, Material.STONE));
    }

    @Test
    void freezeEndsByTimeAndRefusesBypassAndTooLong() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("freeze Bob 2");
        server.tick(40);
        assertEquals("You are now un-frozen!", last(bob));
        assertTrue(bob.move(5, 64, 5));

        alice.performCommand("freeze Bob 4000");
        assertTrue(last(alice).startsWith("Heh that a little bit too much"));
        bob.addPermission("utilitycommands.bypassfreeze");
        alice.performCommand("freeze Bob 2");
        assertEquals("You cant freeze this player!", last(alice));
        assertTrue(bob.move(6, 64, 6));
    }

    @Test
    void chatClearSendsEmptyLinesThenTheText() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        bob.clearMessages();
        alice.performCommand("chat clear");
        assertEquals(151, bob.getMessages().size());
        assertEquals(150, bob.getMessages().stream().filter(String::isEmpty).count());
        assertEquals("The chat was cleared by Alice.", last(bob));

        bob.performCommand("chat clear");
        assertEquals("You need the permission utilitycommands.chat.clear.", last(bob));
        server.dispatchCommand(server.getConsoleSender(), "chat clear");
        assertEquals("The chat was cleared by CONSOLE.", last(bob));
    }

    @Test
    void staffChatReachesTheConsoleAndStaffOnly() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        StandInPlayer carl = server.join("Carl");
        bob.addPermission("utilitycommands.staffchat");
        carl.performCommand("sc need help");
        assertEquals("[Staff] Carl: need help", last(alice));
        assertEquals("[Staff] Carl: need help", last(bob));
        assertTrue(said(server.getConsoleSender().getMessages(), "[Staff] Carl: need help"));
        assertFalse(said(carl, "need help"));
    }
}
