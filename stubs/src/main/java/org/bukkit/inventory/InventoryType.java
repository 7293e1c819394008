// Stand-in for the Bukkit API: kinds of inventory.
package org.bukkit.inventory;

public enum InventoryType { CHEST, PLAYER, CRAFTING, WORKBENCH, ANVIL }
