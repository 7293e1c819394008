// Stand-in for the Bukkit server: one generic entity (health, location, removed flag) behind a proxy of any entity interface.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.entity.Entity;

final class StandInEntity implements InvocationHandler {
    final Class<? extends Entity> kind;
    final int id;
    final UUID uuid = UUID.randomUUID();
    final StandInServer server;
    Entity proxy;
    Location location;
    double health = 20, maxHealth = 20;
    boolean removed, dead;

    StandInEntity(Class<? extends Entity> kind, int id, StandInServer server, Location location) {
        this.kind = kind; this.id = id; this.server = server; this.location = location.clone();
    }

    boolean alive() { return !removed && !dead; }

    @Override public Object invoke(Object self, Method m, Object[] args) throws Throwable {
        if (m.getDeclaringClass() == Object.class) {
            switch (m.getName()) {
                case "toString": return kind.getSimpleName() + "#" + id;
                case "hashCode": return id;
                case "equals": return self == args[0];
                default: return m.invoke(this, args);
            }
        }
        if (m.isDefault()) return InvocationHandler.invokeDefault(self, m, args);
        switch (m.getName()) {
            case "getName": return kind.getSimpleName();
            case "getType": return org.bukkit.entity.EntityType.fromClass(kind);
            case "getUniqueId": return uuid;
            case "getEntityId": return id;
            case "getLocation": return location.clone();
            case "getWorld": return location.getWorld();
            case "getServer": return server;
            case "teleport": {
                Location l = (Location) args[0];
                if (l == null || l.getWorld() == null) throw new IllegalArgumentException("location and its world cannot be null");
                location = l.clone();
                return true;
            }
            case "remove": removed = true; return null;
            case "isDead": return !alive();
            case "isValid": return alive();
            case "damage":
                // An armor stand breaks only to a player's hit or an explosion, never to plain damage.
                if (!dead && !org.bukkit.entity.ArmorStand.class.isAssignableFrom(kind)) {
                    // Health drops by the raw amount with no EntityDamageEvent and no armour
                    // reduction, both of which a real server's damage call applies.
                    health = Math.max(0, health - (Double) args[0]);
                    dead = health <= 0;
                }
                return null;
            case "getHealth": return health;
            case "getMaxHealth": return maxHealth;
            case "setHealth": {
                double h = (Double) args[0];
                if (h < 0 || h > maxHealth) throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + h);
                health = h;
                dead = h <= 0;
                return null;
            }
            // Any entity method not handled above throws here, whereas a real server implements
            // the whole interface.
            default: throw new UnsupportedOperationException(kind.getSimpleName() + "." + m.getName() + " is not provided by the stand-in");
        }
    }
}
