// Stand-in for the Bukkit server: a tick-driven scheduler; tasks (sync and "async") run on the ticking thread.
package standin;

import java.util.*;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * A tick-counting BukkitScheduler whose clock moves only when tick() is called, with no timer of
 * its own. Each tick it runs the tasks that are due, in order of due tick then id, then
 * reschedules repeating ones from that tick and drops finished or cancelled ones. Unlike Bukkit,
 * which runs asynchronous tasks on worker threads, every task here, async or not, runs on the
 * thread that calls tick(), so an async task holds up the tick until it returns.
 */
final class StandInScheduler implements BukkitScheduler {
    private final Object lock = new Object();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int nextId = 1;

    final class Task implements BukkitTask {
        final int id;
        final Plugin owner;
        final Runnable runnable;
        final boolean sync;
        final long period;
        long nextRun;
        volatile boolean cancelled;

        Task(int id, Plugin owner, Runnable runnable, boolean sync, long nextRun, long period) {
            this.id = id; this.owner = owner; this.runnable = runnable; this.sync = sync; this.nextRun = nextRun; this.period = period;
        }

        @Override public int getTaskId() { return id; }
        @Override public Plugin getOwner() { return owner; }
        @Override public boolean isSync() { return sync; }
        @Override public boolean isCancelled() { return cancelled; }
        @Override public void cancel() {
            cancelled = true;
            synchronized (lock) { tasks.remove(this); }
        }
    }

    private Task schedule(Plugin plugin, Runnable task, long delay, long period, boolean sync) {
        if (plugin == null) throw new IllegalArgumentException("Plugin cannot be null");
        if (task == null) throw new IllegalArgumentException("Task cannot be null");
        if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register task while disabled");
        synchronized (lock) {
            Task t = new Task(nextId++, plugin, task, sync, currentTick + Math.max(1, delay), period <= 0 ? 0 : period);
            tasks.add(t);
            return t;
        }
    }

    /** Advances one tick and runs every task due, in order of due tick then id. */
    void tick() {
        List<Task> due = new ArrayList<>();
        long now;
        synchronized (lock) {
            now = ++currentTick;
            for (Task t : tasks) if (t.nextRun <= now && !t.cancelled) due.add(t);
        }
        due.sort(Comparator.comparingLong((Task t) -> t.nextRun).thenComparingInt(t -> t.id));
        for (Task t : due) {
            if (t.cancelled) continue;
            try {
                t.runnable.run();
            } catch (Throwable ex) {
                Logger.getLogger("StandIn").log(Level.WARNING, "Task #" + t.id + " for " + t.owner.getDescription().getFullName() + " generated an exception", ex);
            }
            synchronized (lock) {
                if (t.period > 0 && !t.cancelled) t.nextRun = now + t.period;
                else tasks.remove(t);
            }
        }
    }

    long getCurrentTick() { synchronized (lock) { return currentTick; } }

    void cancelAll() {
        synchronized (lock) {
            for (Task t : tasks) t.cancelled = true;
            tasks.clear();
        }
    }

    @Override public BukkitTask runTask(Plugin p, Runnable r) { return schedule(p, r, 0, 0, true); }
    @Override public BukkitTask runTaskLater(Plugin p, Runnable r, long delay) { return schedule(p, r, delay, 0, true); }
    @Override public BukkitTask runTaskTimer(Plugin p, Runnable r, long delay, long period) { return schedule(p, r, delay, Math.max(1, period), true); }
    @Override public BukkitTask runTaskAsynchronously(Plugin p, Runnable r) { return schedule(p, r, 0, 0, false); }
    @Override public BukkitTask runTaskLaterAsynchronously(Plugin p, Runnable r, long delay) { return schedule(p, r, delay, 0, false); }
    @Override public BukkitTask runTaskTimerAsynchronously(Plugin p, Runnable r, long delay, long period) { return schedule(p, r, delay, Math.max(1, period), false); }
    @Override public int scheduleSyncDelayedTask(Plugin p, Runnable r, long delay) { return schedule(p, r, delay, 0, true).id; }
    @Override public int scheduleSyncDelayedTask(Plugin p, Runnable r) { return schedule(p, r, 0, 0, true).id; }
    @Override public int scheduleSyncRepeatingTask(Plugin p, Runnable r, long delay, long period) { return schedule(p, r, delay, Math.max(1, period), true).id; }
    @Override public int scheduleAsyncDelayedTask(Plugin p, Runnable r, long delay) { return schedule(p, r, delay, 0, false).id; }
    @Override public int scheduleAsyncDelayedTask(Plugin p, Runnable r) { return schedule(p, r, 0, 0, false).id; }

    @Override public void cancelTask(int taskId) {
        synchronized (lock) {
            tasks.removeIf(t -> {
                if (t.id != taskId) return false;
                t.cancelled = true;
                return true;
            });
        }
    }

    @Override public void cancelTasks(Plugin plugin) {
        synchronized (lock) {
            tasks.removeIf(t -> {
                if (t.owner != plugin) return false;
                t.cancelled = true;
                return true;
            });
        }
    }

    @Override public boolean isQueued(int taskId) {
        synchronized (lock) {
            for (Task t : tasks) if (t.id == taskId && !t.cancelled) return true;
            return false;
        }
    }
}
