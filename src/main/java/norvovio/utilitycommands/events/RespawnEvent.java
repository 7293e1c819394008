package norvovio.utilitycommands.events;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

import norvovio.utilitycommands.manager.LocationManager;

public class RespawnEvent implements Listener {
	/**
	 * A player respawns at the spawn of locations.yml when one is set.
	 */
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Location spawn = LocationManager.getManager().getLocation("spawn");
		if (spawn.getWorld() != null) {
			event.setRespawnLocation(spawn);
		}
	}
}
