// Stand-in for the Bukkit server: the console sender; keeps every message it receives, in order.
package standin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;

public final class StandInConsole implements ConsoleCommandSender {
    private final StandInServer server;
    private final List<String> messages = new ArrayList<>();

    StandInConsole(StandInServer server) { this.server = server; }

    @Override public void sendMessage(String message) {
        synchronized (messages) { messages.add(message); }
        server.emit(this, message);
    }

    /** The messages as sent (with section-sign colour codes), oldest first. */
    public List<String> getMessages() { synchronized (messages) { return new ArrayList<>(messages); } }
    public void clearMessages() { synchronized (messages) { messages.clear(); } }

    @Override public String getName() { return "CONSOLE"; }
    @Override public boolean hasPermission(String permission) { return true; }
    @Override public boolean isOp() { return true; }
    @Override public void setOp(boolean op) { throw new UnsupportedOperationException("Cannot change operator status of server console"); }
    @Override public Server getServer() { return server; }
}
