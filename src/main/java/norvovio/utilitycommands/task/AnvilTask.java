/*
 * Calling ColoredAnvils registers this class as a listener, once per call. From then on, each
 * prepared anvil result's display name is rebuilt from the rename text, with '&' codes translated.
 */
package norvovio.utilitycommands.task;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import norvovio.utilitycommands.UtilityCommands;

public class AnvilTask implements Listener {

    /**
     * Lets '&' colour codes in an anvil's rename text colour the item's name.
     */
    public static void ColoredAnvils() {
        UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new AnvilTask(), UtilityCommands.getPlugin());
    }

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent event) {
        ItemStack result = event.getResult();
        String renameText = event.getInventory().getRenameText();
        // An empty result slot or missing text leaves the event untouched. The edited meta has to
        // be set back on the item, because getItemMeta returns a copy.
        if (result != null && renameText != null) {
            ItemMeta meta = result.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', renameText));
            result.setItemMeta(meta);
            event.setResult(result);
        }
    }
}
