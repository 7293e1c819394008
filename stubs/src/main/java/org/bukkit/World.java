// Stand-in for the Bukkit API: a world (blocks by whole coordinates, entities; no generation).
package org.bukkit;

import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface World {
    String getName();
    Location getSpawnLocation();
    boolean setSpawnLocation(int x, int y, int z);
    Block getBlockAt(int x, int y, int z);
    Block getBlockAt(Location location);
    /** Online players in this world and spawned entities that are neither removed nor dead. */
    List<Entity> getEntities();
    List<Player> getPlayers();
    <T extends Entity> T spawn(Location location, Class<T> type);
    void playEffect(Location location, Effect effect, int data);
    void playSound(Location location, Sound sound, float volume, float pitch);
}
