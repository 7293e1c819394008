// Stand-in for the Bukkit API: an anvil computes its result (slot 2), which handlers may replace.
package org.bukkit.event.inventory;

import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class PrepareAnvilEvent extends InventoryEvent {
    private ItemStack result;

    public PrepareAnvilEvent(InventoryView inventory, ItemStack result) { super(inventory); this.result = result; }

    @Override public AnvilInventory getInventory() { return (AnvilInventory) super.getInventory(); }
    public ItemStack getResult() { return result; }
    public void setResult(ItemStack result) { this.result = result; }
}
