// Stand-in for the Bukkit API: a chat line (asynchronous on a real server; fired first).
package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
    private boolean cancel;
    private String message;
    private String format = "<%1$s> %2$s";
    private final Set<Player> recipients;

    public AsyncPlayerChatEvent(boolean async, Player who, String message, Set<Player> players) {
        super(who, async);
        this.message = message;
        this.recipients = players;
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /** Formatted with the player's display name (%1$s) and the message (%2$s). */
    public String getFormat() { return format; }
    public void setFormat(String format) { String.format(format, player.getDisplayName(), message); this.format = format; }
    public Set<Player> getRecipients() { return recipients; }
    @Override public boolean isCancelled() { return cancel; }
    @Override public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
