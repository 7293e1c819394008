// Stand-in for the Bukkit API: what a player has open (top) above their own inventory (bottom).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public interface InventoryView {
    Inventory getTopInventory();
    Inventory getBottomInventory();
    HumanEntity getPlayer();
    InventoryType getType();
    void close();
}
