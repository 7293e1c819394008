package norvovio.utilitycommands.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class JoinEvent implements Listener {
	@EventHandler
    public void onPlayerEvent(PlayerJoinEvent joinEvent){
        Player player = joinEvent.getPlayer();
        // Only a value reading "false" suppresses the default line.
        if(UtilityCommands.getPlugin().getConfig().getString("Join.default-message").equals("false")) {
            joinEvent.setJoinMessage("");
        }
        // Only "true" enables this. Each entry of the Welcome list is broadcast on its own.
        if(UtilityCommands.getPlugin().getConfig().getString("Join.custom-message").equals("true")) {
            for (String msg : Messages.getMessages().getStringList("Welcome")) {
                VariablesAndColor.sendBroadcastMessage(player, msg);
            }
        }
    }
}
