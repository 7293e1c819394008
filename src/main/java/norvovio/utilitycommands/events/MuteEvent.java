/*
 * Cancels chat from players whose name is in this listener's list and sends them a muted notice
 * instead.
 */
package norvovio.utilitycommands.events;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import norvovio.utilitycommands.utils.PluginDescription;

public class MuteEvent implements Listener {
	
	List<String> bannedFromChat = new ArrayList<>();

	@EventHandler
	public void onPlayerEvent(AsyncPlayerChatEvent chatEvent) {
		Player player = chatEvent.getPlayer();
		
		// Names are compared case-sensitively with equals, and a name listed twice sends the muted
		// notice twice.
		for(String s : bannedFromChat) {
			if(s.equals(player.getName())) {
				chatEvent.setCancelled(true);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',PluginDescription.prefix + " &4You have been muted, you can not chat."));
			}
		}
	}
}
