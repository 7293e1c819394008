/*
 * Cancels entity damage by cause according to the plugin config, and sends players who take void
 * damage to a stored spawn point. Each damage cause has its own key under Damage, and when that
 * key holds the exact string "false", damage of that cause is cancelled. The checks run one after
 * another on every damage event and only ever set the event to cancelled, never back. The void
 * rule reads the spawn position from the LocationManager config, teleports the player there and
 * cancels the void damage.
 */
package norvovio.utilitycommands.events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.manager.LocationManager;

/**
 * Registered as a listener in RegisterManager.registerEvents and holds no state, so each event is
 * judged from the current config alone.
 */
public class DamageEvent implements Listener {
	@EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        // Only the lowercase string "false" disables a cause, and "False", "no" or any other value
        // leaves that damage on. For example, with Damage.contactdamage set to false, a player
        // touching a cactus takes CONTACT damage, this test matches and the event is cancelled.
        if (UtilityCommands.getPlugin().getConfig().getString("Damage.contactdamage").equals("false"))
        {
            if (event.getCause().equals(EntityDamageEvent.DamageCause.CONTACT)) {
                event.setCancelled(true);
            }
        }
            // The blocks are independent and an event matches at most one cause. A cause whose key
            // is not "false" never clears a cancel set earlier, whether by this listener or by
            // another plugin.
            if (UtilityCommands.getPlugin().getConfig().getString("Damage.blockexplosiondamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)) {
            event.setCancelled(true);
        }        
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.drowningdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.DROWNING)) {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.entityexplosiondamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION))
        {
            event.setCancelled(true);
        }        
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.falldamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.FALL))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.fallingblockdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.FALLING_BLOCK))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.firedamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.FIRE))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.firetickdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.FIRE_TICK))
        {
            event.setCancelled(true);
        }        
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.lavadamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.LAVA))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.lightningdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.LIGHTNING))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.magicdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.MAGIC))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.meltingdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.MELTING))
        {
            event.setCancelled(true);
        }        
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.poisondamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.POISON))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.projectiledamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.starvationdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.STARVATION))
        {
            event.setCancelled(true);
        }        
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.suffocationdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.SUFFOCATION))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.suicidedamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.SUICIDE))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.thornsdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.THORNS))
        {
            event.setCancelled(true);
        }
    }
    if (UtilityCommands.getPlugin().getConfig().getString("Damage.witherdamage").equals("false"))
    {
        if (event.getCause().equals(EntityDamageEvent.DamageCause.WITHER))
        {
            event.setCancelled(true);
        }
    }
    // Spawn data comes from the LocationManager singleton, not from the main plugin config.
    LocationManager spawnCoords = LocationManager.getManager();
    // The void rule is separate from the Damage keys and uses a boolean, so any YAML true value
    // for Spawn.Void-To-Spawn enables it. Entities that are not players are never moved.
    if (UtilityCommands.getPlugin().getConfig().getBoolean("Spawn.Void-To-Spawn") && event.getEntity() instanceof Player) {
        Player player = (Player) event.getEntity();
        // Only when a spawn is set, that is, its world exists.
        if (event.getCause() == EntityDamageEvent.DamageCause.VOID && spawnCoords.getLocation("spawn").getWorld() != null) {
        // The target is rebuilt field by field from the spawn keys, so world, position and facing
        // all come from what was last stored there, with the world looked up by its saved name.
        World w = Bukkit.getServer().getWorld(spawnCoords.getConfig().getString("spawn.world"));
        double x = spawnCoords.getConfig().getDouble("spawn.x");
        double y = spawnCoords.getConfig().getDouble("spawn.y");
        double z = spawnCoords.getConfig().getDouble("spawn.z");
        // Yaw and pitch are stored as doubles and narrowed to float, which the Location
        // constructor takes.
        float yaw = (float) spawnCoords.getConfig().getDouble("spawn.yaw");
        float pitch = (float) spawnCoords.getConfig().getDouble("spawn.pitch");
        Location loc = new Location(w, x, y, z, yaw, pitch);
        player.teleport(loc);
            // Cancelling after the teleport means the player arrives at spawn without taking the
            // void damage.
            event.setCancelled(true);
        }
    }
}
}
