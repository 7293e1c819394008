/*
 * Pairs a warp name with its location, both set once. The name keeps the case it was given for
 * files and permission nodes.
 */
package norvovio.utilitycommands.storage;

import org.bukkit.Location;

public class Warp {
    private final String name;
    private final Location location;

    public Warp(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }
}
