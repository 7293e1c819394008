// Stand-in for the Bukkit API: a dead player respawns at the (changeable) respawn location.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's PlayerRespawnEvent, this stub does not say whether the respawn is at a bed or an
 * anchor.
 */
public class PlayerRespawnEvent extends PlayerEvent {
    private Location respawnLocation;

    public PlayerRespawnEvent(Player who, Location respawnLocation) { super(who); this.respawnLocation = respawnLocation; }

    public Location getRespawnLocation() { return respawnLocation; }

    public void setRespawnLocation(Location location) {
        if (location == null) throw new IllegalArgumentException("Respawn location can not be null");
        if (location.getWorld() == null) throw new IllegalArgumentException("Respawn world can not be null");
        this.respawnLocation = location;
    }
}
