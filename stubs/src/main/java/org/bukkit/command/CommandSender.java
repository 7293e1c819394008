// Stand-in for the Bukkit API: anything that can send commands and receive messages.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);
    default void sendMessage(String... messages) { for (String m : messages) sendMessage(m); }
    String getName();
    boolean hasPermission(String permission);
    boolean isOp();
    void setOp(boolean op);
    Server getServer();
}
