// Stand-in for the Bukkit server: a world of remembered blocks (AIR elsewhere) and entities; no generation.
package standin;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * A world that remembers only blocks set to something other than AIR, reads AIR everywhere else
 * and never generates terrain. Entities are proxies of the requested interface kept in a list, and
 * its players are those online whose world is this one. Unlike Bukkit, playEffect and playSound
 * reach no player and only print a line on the console.
 */
public final class StandInWorld implements World {
    private record Pos(int x, int y, int z) {}

    private final StandInServer server;
    private final String name;
    private Location spawn;
    private final Map<Pos, Material> blocks = new ConcurrentHashMap<>();
    final List<StandInEntity> entities = new CopyOnWriteArrayList<>();

    StandInWorld(StandInServer server, String name, int x, int y, int z) {
        this.server = server;
        this.name = name;
        this.spawn = new Location(this, x, y, z);
    }

    @Override public String getName() { return name; }
    @Override public Location getSpawnLocation() { return spawn.clone(); }
    @Override public boolean setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); return true; }
    @Override public Block getBlockAt(Location l) { return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ()); }
    @Override public Block getBlockAt(int x, int y, int z) { return new StandInBlock(x, y, z); }

    @Override public List<Entity> getEntities() {
        List<Entity> out = new ArrayList<>(getPlayers());
        for (StandInEntity e : entities) if (e.alive()) out.add(e.proxy);
        return out;
    }

    @Override public List<Player> getPlayers() {
        List<Player> out = new ArrayList<>();
        for (Player p : server.getOnlinePlayers()) if (p.getWorld() == this) out.add(p);
        return out;
    }

    /** Spawns a generic entity behind a proxy of the given entity interface (not Player). */
    @Override public <T extends Entity> T spawn(Location location, Class<T> type) {
        if (!type.isInterface() || Player.class.isAssignableFrom(type)) throw new IllegalArgumentException("Cannot spawn an entity for " + type.getName());
        if (location.getWorld() == null) throw new IllegalArgumentException("Location has no world");
        StandInEntity e = new StandInEntity(type, server.nextEntityId(), server, location);
        e.proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, e));
        entities.add(e);
        return type.cast(e.proxy);
    }

    @Override public void playEffect(Location l, Effect effect, int data) {
        server.getConsoleSender().sendMessage("[" + name + "] effect " + effect + " at " + l.getX() + " " + l.getY() + " " + l.getZ());
    }

    @Override public void playSound(Location l, Sound sound, float volume, float pitch) {
        server.getConsoleSender().sendMessage("[" + name + "] sound " + sound + " at " + l.getX() + " " + l.getY() + " " + l.getZ());
    }

    @Override public String toString() { return "StandInWorld{name=" + name + "}"; }

    private final class StandInBlock implements Block {
        private final int x, y, z;

        StandInBlock(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

        @Override public Material getType() { return blocks.getOrDefault(new Pos(x, y, z), Material.AIR); }
        @Override public void setType(Material type) {
            if (type == null || type == Material.AIR) blocks.remove(new Pos(x, y, z));
            else blocks.put(new Pos(x, y, z), type);
        }
        @Override public World getWorld() { return StandInWorld.this; }
        @Override public int getX() { return x; }
        @Override public int getY() { return y; }
        @Override public int getZ() { return z; }
        @Override public Location getLocation() { return new Location(StandInWorld.this, x, y, z); }
        @Override public boolean equals(Object o) { return o instanceof StandInBlock b && b.getWorld() == getWorld() && b.x == x && b.y == y && b.z == z; }
        @Override public int hashCode() { return Objects.hash(name, x, y, z); }
        @Override public String toString() { return "Block{" + name + " " + x + " " + y + " " + z + " " + getType() + "}"; }
    }
}
