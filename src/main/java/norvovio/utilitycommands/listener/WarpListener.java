/*
 * A listener with no handlers, so registering it reacts to no events.
 */
package norvovio.utilitycommands.listener;

import org.bukkit.event.Listener;

public class WarpListener implements Listener {
}
