// Stand-in for the Bukkit API: a stack of items with durability and meta (display name).
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
    @Deprecated public ItemStack(Material type, int amount, short damage) { this.type = type; this.amount = amount; this.durability = damage; }
    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount, stack.durability);
        if (stack.meta != null) meta = stack.meta.clone();
    }

    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    /** Damage taken (0 = undamaged). */
    @Deprecated public short getDurability() { return durability; }
    @Deprecated public void setDurability(short durability) { this.durability = durability; }

    public boolean hasItemMeta() { return meta != null && meta.hasDisplayName(); }

    /** A copy of the meta (null for AIR); change it and give it back with setItemMeta. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) return null;
        return meta == null ? new standin.StandInItemMeta() : meta.clone();
    }

    /**
     * This stub keeps any meta, even on AIR, and always returns true, while Bukkit returns false
     * and keeps nothing when the meta does not apply to the material.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    @Override public ItemStack clone() { return new ItemStack(this); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof ItemStack s)) return false;
        return type == s.type && amount == s.amount && durability == s.durability && Objects.equals(meta, s.meta);
    }

    @Override public int hashCode() { return Objects.hash(type, amount, durability, meta); }

    @Override public String toString() {
        return "ItemStack{" + type + " x " + amount + (durability != 0 ? ", damage=" + durability : "")
            + (meta != null && meta.hasDisplayName() ? ", name=" + meta.getDisplayName() : "") + "}";
    }
}
