/*
 * Tests the plugin against the server from PluginTestBase by having joined players run commands.
 * It covers the version, reload and help commands, tab completion, the update check and the
 * metrics config. Messages are read back, and data files are rewritten between restarts.
 */
package norvovio.utilitycommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class HelpAndUpdateTest extends PluginTestBase {

    @Test
    void versionShowsThePluginVersion() {
        StandInPlayer bob = server.join("Bob");
        bob.clearMessages();
        bob.performCommand("utilitycommands version");
        assertEquals(3, bob.getMessages().size());
        // Colour codes (§ plus one character) are stripped before comparing. Index 1 is the middle
        // of the three lines.
        assertEquals("[UtilityCommands]1.0", bob.getMessages().get(1).replaceAll("\u00a7.", ""));
        bob.performCommand("uversion");
        // Bob's messages keep accumulating, so index 4 is the second line of the uversion reply;
        // this one has a space after the prefix.
        assertEquals("[UtilityCommands] 1.0", bob.getMessages().get(4).replaceAll("\u00a7.", ""));
    }

    @Test
    void reloadReadsTheFilesAgain() throws Exception {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        String messages = Files.readString(data("messages.yml").toPath());
        // The file is edited on disk, then reloaded, and fly shows the new text.
        Files.writeString(data("messages.yml").toPath(), messages.replace("Flying enabled.", "Up you go."));
        alice.performCommand("ureload");
        assertTrue(said(bob, "Messages.yml has been reloaded."));
        alice.performCommand("fly");
        assertEquals("Up you go.", last(alice));

        // Bob is not an operator, so both the subcommand and the shortcut must refuse him.
        bob.performCommand("utilitycommands reload");
        assertEquals("You need the permission utilitycommands.reload.", last(bob));
        bob.performCommand("ureload");
        assertEquals("You need the permission utilitycommands.reload.", last(bob));
    }

    @Test
    void helpShowsThePrimaryListThenTheSectionAskedFor() throws Exception {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        alice.performCommand("utilitycommands help spawn");
        assertTrue(said(alice, "Primary Help"));
        assertTrue(said(alice, "/spawn setfirst Set the first join spawn location."));
        bob.performCommand("uhelp warp");
        assertTrue(said(bob, "Primary Help"));
        // A non-operator sees the primary list but not the Warp section.
        assertFalse(said(bob, "Warp Help"));
        bob.performCommand("utilitycommands");
        assertTrue(last(bob).endsWith("This command does not exist. Use /utilitycommands help"));

        writeData("config.yml", "Config:\n  help: 'false'\nUpdateChecker: 'false'\n");
        restart();
        // The restart replaces the players, so Alice is fetched again and her messages are
        // cleared.
        alice = op("Alice");
        alice.clearMessages();
        alice.performCommand("utilitycommands help");
        assertTrue(alice.getMessages().isEmpty());
    }

    @Test
    void tabOffersTheWordsEachCommandTakes() {
        StandInPlayer alice = op("Alice");
        assertEquals(List.of("creative"), server.tabComplete(alice, "gm cr"));
        assertEquals(List.of("Alice"), server.tabComplete(alice, "gm 1 A"));
        assertEquals(List.of("donkey"), server.tabComplete(alice, "kill don"));
        assertEquals(List.of("UtilityCommands"), server.tabComplete(alice, "plugin disable Util"));
        // Only items 2 and 3 are checked, because enable and disable come first.
        assertEquals(List.of("test", "fake"), server.tabComplete(alice, "leave custom-message ").subList(2, 4));
        assertEquals(List.of("setfirst"), server.tabComplete(alice, "spawn setf"));
    }

    @Test
    void updateCheckTellsWhetherThisIsTheNewestVersion() throws Exception {
        assertTrue(said(server.getConsoleSender().getMessages(), "You are running the newest version (1.0)."));
        // The update URL reads version.txt in this folder, so writing 1.1 makes the next start
        // report a new version.
        Files.writeString(folder.resolve("version.txt"), "1.1\n");
        restart();
        assertTrue(said(server.getConsoleSender().getMessages(), "A new version is available: 1.1"));
        // Without the file the check fails and logs an ERROR, and the plugin stays enabled.
        Files.delete(folder.resolve("version.txt"));
        restart();
        assertTrue(said(server.getConsoleSender().getMessages(), "[ERROR] Could not check for updates"));
        assertTrue(plugin.isEnabled());
    }

    @Test
    void metricsStartWithTheirConfig() {
        // Only checks that the bStats config file was created.
        assertTrue(folder.resolve("plugins/bStats/config.yml").toFile().isFile());
    }
}
