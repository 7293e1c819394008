/*
 * Cancels entity damage by cause according to the plugin's "Damage" config section, and sends
 * players who take void damage to a stored spawn point. Each cause has its own key; when that key
 * reads "false", damage with that cause is cancelled. Void handling runs afterwards and reads the
 * spawn position from the config held by LocationManager. Each check only ever sets the event to
 * cancelled, so an earlier cancellation is never undone by a later one.
 */
package norvovio.utilitycommands.events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.manager.LocationManager;

public class DamageEvents implements Listener {
	
	UtilityCommands plugin;
	
	/**
	 * The plugin instance is kept so every event reads the current config through getConfig()
	 * instead of values cached at construction.
	 */
	public DamageEvents(UtilityCommands instance) {
		plugin = instance;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
    	// The match is an exact, case-sensitive string comparison: only "false" cancels, while
    	// "False", "no" or "true" leave this damage alone.
    	if (plugin.getConfig().getString("Damage.contactdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.CONTACT)) {
    			event.setCancelled(true);
    		}
    	}
    	if (plugin.getConfig().getString("Damage.blockexplosiondamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.BLOCK_EXPLOSION)) {
    			event.setCancelled(true);
    		}
    	}
    	if (plugin.getConfig().getString("Damage.drowningdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.DROWNING)) {
    			event.setCancelled(true);
    		}
    	}
        // Each event has a single cause, so at most one of these per-cause blocks can match for
        // any one event.
        if (plugin.getConfig().getString("Damage.entityexplosiondamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.ENTITY_EXPLOSION)) {
    			event.setCancelled(true);
    		}
    	}
        // For example, with Damage.falldamage set to "false", a player landing from a height
        // raises a FALL event here and takes no damage; every other cause still passes through
        // unless its own key is "false".
        if (plugin.getConfig().getString("Damage.falldamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.FALL)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.fallingblockdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.FALLING_BLOCK)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.firedamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.FIRE)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.firetickdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.FIRE_TICK)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.lavadamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.LAVA)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.lightningdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.LIGHTNING)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.magicdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.MAGIC)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.meltingdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.MELTING)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.poisondamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.POISON)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.projectiledamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.PROJECTILE)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.starvationdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.STARVATION)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.suffocationdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.SUFFOCATION)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.suicidedamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.SUICIDE)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.thornsdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.THORNS)) {
    			event.setCancelled(true);
    		}
    	}
        if (plugin.getConfig().getString("Damage.witherdamage").equals("false")) {
    		if (event.getCause().equals(DamageCause.WITHER)) {
    			event.setCancelled(true);
    		}
    	}
        
        // The spawn coordinates live in the manager's own config, separate from the plugin config
        // read above.
        LocationManager spawnCoords = LocationManager.getManager();
        
        // getBoolean yields false when the key is absent, so void teleporting is off unless it is
        // enabled explicitly.
        if (plugin.getConfig().getBoolean("Spawn.Void-To-Spawn")) {
        	if (event.getEntity() instanceof Player) {
	        	Player player = (Player) event.getEntity();
	        	if (event.getCause() == EntityDamageEvent.DamageCause.VOID) {
	    	    	// The world is looked up by the name saved under spawn.world, and the position
	    	    	// is rebuilt from the saved parts.
	    	    	World w = Bukkit.getServer().getWorld(spawnCoords.getConfig().getString("spawn.world"));
	    	    	double x = spawnCoords.getConfig().getDouble("spawn.x");
	    	    	double y = spawnCoords.getConfig().getDouble("spawn.y");
	    	    	double z = spawnCoords.getConfig().getDouble("spawn.z");
	    	    	// Yaw and pitch are stored as doubles and narrowed to float because Location
	    	    	// takes them as floats.
	    	    	float yaw = (float) spawnCoords.getConfig().getDouble("spawn.yaw");
	    	    	float pitch = (float) spawnCoords.getConfig().getDouble("spawn.pitch");
	    	    	Location loc = new Location(w, x, y, z, yaw, pitch);
	
	                // The player is teleported before the event is cancelled, so this void hit
	                // does no damage on the way out.
	                player.teleport(loc);
	                event.setCancelled(true);
	            }
        	}
        }
	}
}
