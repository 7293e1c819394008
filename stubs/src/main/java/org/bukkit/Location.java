// Stand-in for the Bukkit API: a position in a world with yaw and pitch.
package org.bukkit;

import java.util.Objects;
import org.bukkit.block.Block;

public class Location implements Cloneable {
    private World world;
    private double x, y, z;
    private float yaw, pitch;

    public Location(World world, double x, double y, double z) { this(world, x, y, z, 0f, 0f); }

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
    }

    public World getWorld() { return world; }
    public void setWorld(World world) { this.world = world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public void setX(double x) { this.x = x; }
    public void setY(double y) { this.y = y; }
    public void setZ(double z) { this.z = z; }
    public void setYaw(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }

    public Block getBlock() {
        // A null world throws IllegalStateException here; Bukkit's Location calls getBlockAt on
        // the world directly, so the same case fails with a NullPointerException there.
        if (world == null) throw new IllegalStateException("Location has no world");
        return world.getBlockAt(this);
    }

    public Location add(double dx, double dy, double dz) { x += dx; y += dy; z += dz; return this; }

    @Override public Location clone() {
        try { return (Location) super.clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Location l)) return false;
        return Objects.equals(world, l.world) && Double.compare(x, l.x) == 0 && Double.compare(y, l.y) == 0
            && Double.compare(z, l.z) == 0 && Float.compare(yaw, l.yaw) == 0 && Float.compare(pitch, l.pitch) == 0;
    }

    @Override public int hashCode() { return Objects.hash(world, x, y, z, yaw, pitch); }

    @Override public String toString() {
        return "Location{world=" + world + ",x=" + x + ",y=" + y + ",z=" + z + ",pitch=" + pitch + ",yaw=" + yaw + "}";
    }
}
