package norvovio.utilitycommands.events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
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
		FileConfiguration spawnCoords = LocationManager.getManager().getConfig();
		String worldName = spawnCoords.getString("spawn.world");
		World w = worldName == null ? null : Bukkit.getWorld(worldName);
		if (w != null) {
			event.setRespawnLocation(new Location(w, spawnCoords.getDouble("spawn.x"), spawnCoords.getDouble("spawn.y"), spawnCoords.getDouble("spawn.z"), (float) spawnCoords.getDouble("spawn.yaw"), (float) spawnCoords.getDouble("spawn.pitch")));
		}
	}
}
