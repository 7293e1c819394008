// Stand-in for the Bukkit API.
package org.bukkit.entity;
public interface EnderDragon extends ComplexLivingEntity, Boss, Mob {}
