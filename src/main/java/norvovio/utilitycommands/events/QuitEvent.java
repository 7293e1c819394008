/*
 * Adjusts what is shown when a player quits, following two independent config switches.
 */
package norvovio.utilitycommands.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class QuitEvent implements Listener {
	@EventHandler
    public void onPlayerEvent(PlayerQuitEvent quitEvent){
        Player player = quitEvent.getPlayer();
        // Only the exact string "false" hides the default message, and it is replaced with an
        // empty quit message rather than removed.
        if(UtilityCommands.getPlugin().getConfig().getString("Leave.default-message").equals("false")) {
            quitEvent.setQuitMessage("");
        }
        // Runs whatever the previous check decided, so custom lines can go out with or without the
        // default one. Each entry of the Leave list is passed in order to VariablesAndColor
        // together with the quitting player.
        if(UtilityCommands.getPlugin().getConfig().getString("Leave.custom-message").equals("true")) {
            for (String msg : Messages.getMessages().getStringList("Leave")) {
                VariablesAndColor.sendBroadcastMessage(player, msg);
            }
        }
    }
}
