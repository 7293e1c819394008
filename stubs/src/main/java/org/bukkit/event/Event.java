// Stand-in for the Bukkit API: something that happened, passed to listeners.
package org.bukkit.event;

public abstract class Event {
    private final boolean async;

    public Event() { this(false); }
    public Event(boolean isAsync) { this.async = isAsync; }

    public String getEventName() { return getClass().getSimpleName(); }
    public final boolean isAsynchronous() { return async; }
}
