package norvovio.utilitycommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class ServerSwitchesTest extends PluginTestBase {

    private String config(String path) {
        return YamlConfiguration.loadConfiguration(data("config.yml")).getString(path);
    }

    @Test
    void pluginDisablesAndEnablesAnotherPlugin() {
        Plugin other = install("Other");
        StandInPlayer alice = op("Alice");
        alice.performCommand("plugin disable Other");
        assertFalse(other.isEnabled());
        assertEquals("[UtilityCommands]The Plugin Other is now disabled.", last(alice));
        alice.performCommand("plugin enable Other");
        assertTrue(other.isEnabled());
        alice.performCommand("plugin enable Missing");
        assertTrue(last(alice).endsWith("The Plugin Missing was not found!"));
    }

    private boolean withEssentialsHome;

    @Override
    protected void beforePlugin() {
        if (withEssentialsHome) {
            install("EssentialsHome");
        }
    }

    @Test
    void essentialsHomeEndsDisabled() {
        withEssentialsHome = true;
        restart();
        assertTrue(server.getPluginManager().getPlugin("UtilityCommands").isEnabled());
        assertFalse(server.getPluginManager().getPlugin("EssentialsHome").isEnabled());
    }

    @Test
    void damageSwitchesCancelThatDamage() {
        StandInPlayer alice = op("Alice");
        alice.performCommand("damage fall disable");
        assertEquals("false", config("Damage.falldamage"));
        alice.hurt(DamageCause.FALL, 5);
        assertEquals(20, alice.getHealth());
        EntityDamageEvent cowFalls = new EntityDamageEvent(server.summon("Cow", 1, 64, 1), DamageCause.FALL, 5);
        server.getPluginManager().callEvent(cowFalls);
        assertTrue(cowFalls.isCancelled());
        alice.hurt(DamageCause.LAVA, 5);
        assertEquals(15, alice.getHealth());
        alice.performCommand("damage fall enable");
        assertEquals("true", config("Damage.falldamage"));
        alice.hurt(DamageCause.FALL, 5);
        assertEquals(10, alice.getHealth());

        alice.performCommand("damage list");
        assertTrue(last(alice).startsWith("fall, entity-explosion"));
        alice.performCommand("damage");
        assertTrue(last(alice).startsWith("/damage <list, fall"));
    }

    @Test
    void joinSwitchesShapeTheJoinLines() {
        StandInPlayer alice = op("Alice");
        StandInPlayer bob = server.join("Bob");
        assertTrue(said(alice, "Bob joined the game"));
        assertTrue(said(alice, "Bob joined the server. Welcome!"));

        alice.performCommand("join default-message disable");
        alice.performCommand("join custom-message disable");
        assertEquals("false", config("Join.default-message"));
        alice.clearMessages();
        server.join("Carl");
        assertFalse(said(alice, "Carl"));

        alice.performCommand("join custom-message test");
        assertEquals("Alice joined the server. Welcome!", last(alice));
        assertFalse(said(bob, "Alice joined the server"));
        alice.performCommand("join custom-message fake");
        assertTrue(said(bob, "Alice joined the server. Welcome!"));
    }

    @Test
    void leaveSwitchesShapeTheQuitLines() {
        StandInPlayer alice = op("Alice");
        server.join("Bob");
        server.quit("Bob");
        assertTrue(said(alice, "Bob left the game"));
        assertTrue(said(alice, "Bob left the server."));

        alice.performCommand("leave default-message disable");
        alice.performCommand("leave custom-message disable");
        assertEquals("false", config("Leave.custom-message"));
        server.join("Carl");
        alice.clearMessages();
        server.quit("Carl");
        assertFalse(said(alice, "Carl"));
        alice.performCommand("leave custom-message test");
        assertEquals("Alice left the server.", last(alice));
    }

    @Test
    void siteDiscordAndYoutubeShowTheirLinesWhileSwitchedOn() {
        StandInPlayer alice = op("Alice");
        String[][] commands = {{"site", "Config.website", "Our website"}, {"discord", "Config.discord", "Our Discord"}, {"youtube", "Config.youtube", "Our YouTube channel"}};
        for (String[] command : commands) {
            alice.performCommand(command[0]);
            assertTrue(last(alice).startsWith(command[2]), command[0]);
            alice.performCommand(command[0] + " disable");
            assertEquals("false", config(command[1]));
            assertFalse(last(alice).startsWith(command[2]), command[0]);
            alice.performCommand(command[0] + " enable");
            assertTrue(last(alice).startsWith(command[2]), command[0]);
        }
    }

    @Test
    void customCommandsShowTheirMessageUnderEveryAlias() throws Exception {
        StandInPlayer alice = op("Alice");
        alice.performCommand("custom");
        assertEquals("The server rules: be kind.", last(alice));
        alice.clearMessages();
        alice.performCommand("rules");
        assertEquals("The server rules: be kind.", last(alice));
        alice.performCommand("custom4");
        assertEquals("Custom message 4.", last(alice));

        writeData("custom.yml", "Custom1:\n  enable: 'false'\n  message: [hidden]\n  command: [info]\n");
        restart();
        alice = op("Alice");
        alice.performCommand("info");
        alice.performCommand("custom1");
        assertFalse(said(alice, "hidden"));
        alice.performCommand("custom");
        assertEquals("The server rules: be kind.", last(alice));
    }
}
