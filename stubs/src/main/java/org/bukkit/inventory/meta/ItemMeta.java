// Stand-in for the Bukkit API: extra item data (display name).
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {
    boolean hasDisplayName();
    String getDisplayName();
    void setDisplayName(String name);
    ItemMeta clone();
}
