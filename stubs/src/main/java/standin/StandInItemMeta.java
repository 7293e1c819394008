// Stand-in for the Bukkit server: item meta holding a display name.
package standin;

import java.util.Objects;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only a display name; null reads back as empty, and empty counts as no name.
 */
public final class StandInItemMeta implements ItemMeta {
    private String displayName;

    @Override public boolean hasDisplayName() { return displayName != null && !displayName.isEmpty(); }
    @Override public String getDisplayName() { return displayName == null ? "" : displayName; }
    @Override public void setDisplayName(String name) { displayName = name; }

    @Override public StandInItemMeta clone() {
        StandInItemMeta m = new StandInItemMeta();
        m.displayName = displayName;
        return m;
    }

    @Override public boolean equals(Object o) { return o instanceof StandInItemMeta m && Objects.equals(displayName, m.displayName); }
    @Override public int hashCode() { return Objects.hashCode(displayName); }
    @Override public String toString() { return "ItemMeta{displayName=" + displayName + "}"; }
}
