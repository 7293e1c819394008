// Stand-in for the Bukkit API: the old synchronous chat event (fired after AsyncPlayerChatEvent).
package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

@Deprecated
public class PlayerChatEvent extends PlayerEvent implements Cancellable {
    private boolean cancel;
    private String message;
    private String format;
    private final Set<Player> recipients;

    /**
     * Only this four-argument constructor exists here; Bukkit also has PlayerChatEvent(Player,
     * String), which starts with the format "<%1$s> %2$s".
     */
    public PlayerChatEvent(Player player, String message, String format, Set<Player> recipients) {
        super(player);
        this.message = message;
        this.format = format;
        this.recipients = recipients;
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getFormat() { return format; }
    public void setFormat(String format) { String.format(format, player.getDisplayName(), message); this.format = format; }
    public Set<Player> getRecipients() { return recipients; }
    @Override public boolean isCancelled() { return cancel; }
    @Override public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
