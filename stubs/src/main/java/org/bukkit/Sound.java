// Stand-in for the Bukkit API: sounds (the ones the plugin's config names, plus a few).
package org.bukkit;

public enum Sound {
    ENTITY_ENDERMAN_TELEPORT, ENTITY_PLAYER_LEVELUP, ENTITY_EXPERIENCE_ORB_PICKUP, BLOCK_NOTE_BLOCK_PLING,
    BLOCK_ANVIL_USE, UI_BUTTON_CLICK, ENTITY_GENERIC_EXPLODE
}
