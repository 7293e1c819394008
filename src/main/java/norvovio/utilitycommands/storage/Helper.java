package norvovio.utilitycommands.storage;

import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class Helper {

    public static void warpSelf(Player player, Warp warp) {
        player.teleport(warp.getLocation());
        VariablesAndColor.sendMessage(player, Messages.getMessages().getString("Warp.teleported").replace("%warp%", warp.getName()));
    }

    /**
     * The player is sent by someone else; it is told the same as when it warps itself.
     */
    public static void warpOther(Player player, Warp warp) {
        warpSelf(player, warp);
    }
}
