// Stand-in for the Bukkit API: any entity in a world.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;

public interface Entity {
    String getName();
    EntityType getType();
    UUID getUniqueId();
    int getEntityId();
    Location getLocation();
    World getWorld();
    boolean teleport(Location location);
    void remove();
    boolean isDead();
    boolean isValid();
    Server getServer();
}
