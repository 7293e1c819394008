// Stand-in for the Bukkit API: visual/sound effects (the ones the plugin's config names, plus a few).
package org.bukkit;

public enum Effect {
    ENDER_SIGNAL, MOBSPAWNER_FLAMES, SMOKE, CLICK1, CLICK2, BOW_FIRE, POTION_BREAK, EXTINGUISH
}
