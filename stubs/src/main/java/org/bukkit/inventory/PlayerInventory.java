// Stand-in for the Bukkit API: a player's inventory (0-35 storage, 36-39 boots..helmet, 40 off hand).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public interface PlayerInventory extends Inventory {
    ItemStack[] getStorageContents();
    ItemStack[] getArmorContents();
    void setArmorContents(ItemStack[] items);
    ItemStack getHelmet();
    ItemStack getChestplate();
    ItemStack getLeggings();
    ItemStack getBoots();
    void setHelmet(ItemStack item);
    void setChestplate(ItemStack item);
    void setLeggings(ItemStack item);
    void setBoots(ItemStack item);
    /** The item in the held slot; an AIR stack when empty (never null). */
    ItemStack getItemInMainHand();
    void setItemInMainHand(ItemStack item);
    @Deprecated ItemStack getItemInHand();
    @Deprecated void setItemInHand(ItemStack item);
    int getHeldItemSlot();
    void setHeldItemSlot(int slot);
    HumanEntity getHolder();
}
