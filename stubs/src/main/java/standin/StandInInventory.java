// Stand-in for the Bukkit server: inventories (plain, player, anvil) and the view a player has open.
package standin;

import java.util.Arrays;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class StandInInventory implements Inventory {
    protected final ItemStack[] items;
    private final InventoryType type;

    public StandInInventory(InventoryType type, int size) { this.type = type; this.items = new ItemStack[size]; }

    @Override public int getSize() { return items.length; }
    @Override public ItemStack getItem(int index) { return items[index]; }
    /**
     * The stack is stored by reference, so later changes to it show in the slot; a real server
     * stores a copy.
     */
    @Override public void setItem(int index, ItemStack item) { items[index] = item == null || item.getType() == Material.AIR ? null : item; }
    @Override public ItemStack[] getContents() { return items.clone(); }
    @Override public void setContents(ItemStack[] contents) {
        if (contents.length > items.length) throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
        for (int i = 0; i < items.length; i++) setItem(i, i < contents.length ? contents[i] : null);
    }
    @Override public void clear() { Arrays.fill(items, null); }
    @Override public InventoryType getType() { return type; }

    /** First empty slot (storage only for a player inventory), or -1. */
    public int firstEmpty() {
        int n = this instanceof PlayerInventory ? 36 : items.length;
        for (int i = 0; i < n; i++) if (items[i] == null) return i;
        return -1;
    }

    /** 0-35 storage (0-8 hotbar), 36 boots, 37 leggings, 38 chestplate, 39 helmet, 40 off hand. */
    static final class Player extends StandInInventory implements PlayerInventory {
        private final HumanEntity holder;
        private int held;

        Player(HumanEntity holder) { super(InventoryType.PLAYER, 41); this.holder = holder; }

        @Override public ItemStack[] getStorageContents() { return Arrays.copyOfRange(items, 0, 36); }
        @Override public ItemStack[] getArmorContents() { return Arrays.copyOfRange(items, 36, 40); }
        @Override public void setArmorContents(ItemStack[] armor) {
            if (armor.length > 4) throw new IllegalArgumentException("Invalid armor size; expected 4 or less");
            for (int i = 0; i < 4; i++) setItem(36 + i, i < armor.length ? armor[i] : null);
        }
        @Override public ItemStack getBoots() { return items[36]; }
        @Override public ItemStack getLeggings() { return items[37]; }
        @Override public ItemStack getChestplate() { return items[38]; }
        @Override public ItemStack getHelmet() { return items[39]; }
        @Override public void setBoots(ItemStack item) { setItem(36, item); }
        @Override public void setLeggings(ItemStack item) { setItem(37, item); }
        @Override public void setChestplate(ItemStack item) { setItem(38, item); }
        @Override public void setHelmet(ItemStack item) { setItem(39, item); }
        @Override public ItemStack getItemInMainHand() { return items[held] == null ? new ItemStack(Material.AIR, 0) : items[held]; }
        @Override public void setItemInMainHand(ItemStack item) { setItem(held, item); }
        @Override public ItemStack getItemInHand() { return getItemInMainHand(); }
        @Override public void setItemInHand(ItemStack item) { setItemInMainHand(item); }
        @Override public int getHeldItemSlot() { return held; }
        @Override public void setHeldItemSlot(int slot) {
            if (slot < 0 || slot > 8) throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
            held = slot;
        }
        @Override public HumanEntity getHolder() { return holder; }
    }

    /** Slots 0 and 1 are the inputs, 2 the result. */
    static final class Anvil extends StandInInventory implements AnvilInventory {
        private final String renameText;

        Anvil(String renameText) { super(InventoryType.ANVIL, 3); this.renameText = renameText; }

        @Override public String getRenameText() { return renameText; }
    }

    static final class View implements InventoryView {
        private final StandInPlayer player;
        private final Inventory top;
        private final InventoryType type;

        View(StandInPlayer player, Inventory top, InventoryType type) { this.player = player; this.top = top; this.type = type; }

        @Override public Inventory getTopInventory() { return top; }
        @Override public Inventory getBottomInventory() { return player.getInventory(); }
        @Override public HumanEntity getPlayer() { return player; }
        @Override public InventoryType getType() { return type; }
        @Override public void close() { player.closeInventory(); }
        @Override public String toString() { return "InventoryView{" + type + "}"; }
    }
}
