package norvovio.utilitycommands.events;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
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
        Player playerQuitEvent = quitEvent.getPlayer();
        // Only a value reading "false" suppresses the default line; any other value leaves it as
        // is.
        if(UtilityCommands.getPlugin().getConfig().getString("Leave.default-message").equals("false")) {
            quitEvent.setQuitMessage("");
        }
        // Only "true" enables this. Each entry of the Leave list in the messages file is broadcast
        // on its own, in file order, with the quitting player.
        if(UtilityCommands.getPlugin().getConfig().getString("Leave.custom-message").equals("true")) {
            FileConfiguration messages = Messages.getMessages();
            List<String> twitter = messages.getStringList("Leave");
            twitter.replaceAll(s -> ChatColor.translateAlternateColorCodes('&', s));
            for (String msg : messages.getStringList("Leave")) {
                VariablesAndColor.sendBroadcastMessage(playerQuitEvent, msg);
            }
        }
    }
}
