// Stand-in for the Bukkit API: an anvil (slots 0 and 1 input, 2 result).
package org.bukkit.inventory;

public interface AnvilInventory extends Inventory {
    String getRenameText();
}
