// Stand-in for the Bukkit API: only the materials the plugin and its tests use.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, GRASS_BLOCK, COBBLESTONE, OAK_PLANKS, GLASS, BEDROCK, SAND, TORCH, CRAFTING_TABLE, ANVIL, CHEST,
    DIAMOND_SWORD, DIAMOND_PICKAXE, DIAMOND_AXE, DIAMOND_SHOVEL,
    DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS,
    IRON_SWORD, IRON_PICKAXE, BOW, ARROW, BREAD, APPLE, NAME_TAG, PAPER;

    public boolean isAir() { return this == AIR; }
}
