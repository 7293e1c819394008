// Stand-in for the Bukkit API: a numbered set of item slots.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();
    /** The item in the slot, null when empty. */
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
    ItemStack[] getContents();
    void setContents(ItemStack[] items);
    void clear();
    InventoryType getType();
}
