/*
 * Listens to every entity damage event and cancels it when the plugin config turns off damage of
 * that cause, with one key per cause under the Damage section. A separate branch, switched on by
 * Spawn.Void-To-Spawn, catches players taking void damage and moves them to the spawn point kept
 * by LocationManager instead of letting the damage land. The config is read on each event, so a
 * reloaded config takes effect without registering the listener again.
 */
package norvovio.utiliticommands.events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.manager.LocationManager;

/**
 * Receives events only once registered with the server's plugin manager, which
 * RegisterManager.registerEvents does at startup.
 */
public class DamageEvents implements Listener {

    /**
     * Owning plugin, used only to reach its main configuration on each event.
     */
    UtilityCommands plugin;

    public DamageEvents(UtilityCommands instance){
        this.plugin = instance;
    }

    /**
     * Each cause check below is independent and none returns early, so several can run for one
     * event, and cancelling more than once is harmless. The cause checks apply to every kind of
     * entity, while the void branch at the end handles players only.
     */
    @EventHandler
    public void onEntityDamage(EntityDamageEvent event){
        // A cause is blocked only when its key's text is exactly "false". The comparison is
        // case-sensitive, so "False" or "no" leaves that damage on, while a YAML boolean false
        // reads back as the string "false".
        if(plugin.getConfig().getString("Damage.contactdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.CONTACT)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.blockexplosiondamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.drowningdamage").equals("false")) {
            if (event.getCause().equals(EntityDamageEvent.DamageCause.DROWNING)) {
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.entityexplosiondamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.falldamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.FALL)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.fallingblockdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.FALLING_BLOCK)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.firedamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.FIRE)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.firetickdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.FIRE_TICK)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.lavadamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.LAVA)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.lightningdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.LIGHTNING)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.magicdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.MAGIC)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.meltingdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.MELTING)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.poisondamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.POISON)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.projectiledamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.starvationdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.STARVATION)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.suffocationdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.SUFFOCATION)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.suicidedamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.SUICIDE)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.thornsdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.THORNS)){
                event.setCancelled(true);
            }
        }

        if(plugin.getConfig().getString("Damage.witherdamage").equals("false")){
            if(event.getCause().equals(EntityDamageEvent.DamageCause.WITHER)){
                event.setCancelled(true);
            }
        }

        // Spawn coordinates come from LocationManager's own configuration, not from the plugin
        // config read above.
        LocationManager spawncoords        = LocationManager.getManager();

        // Unlike the Damage keys, this flag is read with getBoolean, so a missing key falls back
        // to the config's default, or to false when there is none.
        if(plugin.getConfig().getBoolean("Spawn.Void-To-Spawn") && event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            // Only when a spawn is stored and its world is loaded.
            if(event.getCause() == EntityDamageEvent.DamageCause.VOID && Bukkit.getServer().getWorld(spawncoords.getConfig().getString("spawn.world", "")) != null){
                // The world is looked up a second time here; the guard above has already ensured
                // that this name resolves to a loaded world.
                World w = Bukkit.getServer().getWorld(spawncoords.getConfig().getString("spawn.world"));

                // Each coordinate defaults to 0.0 when its key is absent.
                double x = spawncoords.getConfig().getDouble("spawn.x");
                double y = spawncoords.getConfig().getDouble("spawn.y");
                double z = spawncoords.getConfig().getDouble("spawn.z");

                // Yaw and pitch are stored as doubles and narrowed to float for Location; for
                // example, a stored 90.0 becomes 90.0f.
                float yaw = (float) spawncoords.getConfig().getDouble("spawn.yaw");
                float pitch = (float) spawncoords.getConfig().getDouble("spawn.pitch");

                Location loc = new Location(w, x, y, z, yaw, pitch);

                player.teleport(loc);
                // Cancelling after the teleport keeps the void damage from being applied, so the
                // player reaches spawn without taking it.
                event.setCancelled(true);
            }
        }
    }
}
