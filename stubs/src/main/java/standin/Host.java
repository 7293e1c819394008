// Stand-in for the Bukkit server host: loads plugins/ in the current folder, ticks 20 times a second, reads verbs from stdin.
package standin;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Reads lines from standard input, turns each verb into a call on StandInServer and prints the
 * result, while a daemon thread ticks the server every 50 ms. Plugin load and enable, each handled
 * line, each tick and the final stop all run while holding lock, so a tick never runs in the
 * middle of a handled line. A line starting with '/' or an unknown verb is dispatched as a console
 * command. "wait" sleeps without the lock so ticks keep running, and "stop" or the end of input
 * stops the server and exits.
 */
public final class Host {
    static final String USAGE = "verbs: join NAME | quit NAME | op NAME | perm NAME NODE | as NAME COMMAND LINE | chat NAME TEXT"
        + " | move NAME X Y Z | break NAME X Y Z | place NAME X Y Z [MATERIAL] | hurt NAME CAUSE AMOUNT | respawn NAME"
        + " | give NAME MATERIAL [DURABILITY] [SLOT] | anvil NAME TEXT | tab NAME PARTIAL LINE | summon TYPE X Y Z | entities"
        + " | info NAME | wait TICKS | stop; any other line (or a line starting with '/') is a console command";

    private final StandInServer server;
    private final Object lock = new Object();
    private final boolean keepColors = Boolean.getBoolean("standin.keepColors");

    private Host(StandInServer server) { this.server = server; }

    public static void main(String[] args) throws Exception {
        // Log lines on stderr: "[LEVEL] text", with "[Plugin] " before what a plugin's logger says.
        for (java.util.logging.Handler h : java.util.logging.Logger.getLogger("").getHandlers()) {
            h.setFormatter(new java.util.logging.SimpleFormatter() {
                @Override public String format(java.util.logging.LogRecord r) {
                    String who = r.getLoggerName() == null || r.getLoggerName().equals("StandIn") ? "" : "[" + r.getLoggerName() + "] ";
                    StringBuilder sb = new StringBuilder("[" + r.getLevel() + "] " + who + formatMessage(r) + System.lineSeparator());
                    if (r.getThrown() != null) {
                        java.io.StringWriter sw = new java.io.StringWriter();
                        r.getThrown().printStackTrace(new java.io.PrintWriter(sw));
                        sb.append(sw);
                    }
                    return sb.toString();
                }
            });
        }
        File folder = new File(args.length > 0 ? args[0] : ".").getAbsoluteFile();
        StandInServer server = new StandInServer(folder);
        Host host = new Host(server);
        server.setOutput(host::print);
        synchronized (host.lock) {
            server.loadPlugins();
            server.enablePlugins();
        }
        host.out("* stand-in server ready in " + folder + " (" + server.getPluginManager().getPlugins().length + " plugin(s)); type 'help' for verbs");
        Thread ticker = new Thread(host::tickLoop, "standin-ticker");
        ticker.setDaemon(true);
        ticker.start();
        // Input lines are echoed only when standard input is not a terminal, so a piped script
        // shows each line next to its output.
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (echo) host.out("> " + line);
            if (line.equalsIgnoreCase("stop")) break;
            String[] w = line.split("\\s+");
            if (w[0].equalsIgnoreCase("wait")) {
                try {
                    // Sleeps TICKS times 50 ms of real time, so "wait 20" sleeps 1000 ms and lets
                    // about 20 ticks pass; a missing or non-numeric count is caught here.
                    Thread.sleep(Long.parseLong(w[1]) * 50L);
                } catch (RuntimeException e) {
                    host.out("* usage: wait TICKS");
                }
                continue;
            }
            synchronized (host.lock) {
                try {
                    host.handle(line, w);
                } catch (Exception e) {
                    host.out("* error: " + e);
                }
            }
        }
        synchronized (host.lock) {
            server.stop();
        }
        host.out("* stopped");
        System.out.flush();
        System.exit(0);
    }

    private void tickLoop() {
        long next = System.nanoTime();
        while (true) {
            next += 50_000_000L;
            synchronized (lock) {
                server.tick(1);
            }
            long sleep = next - System.nanoTime();
            if (sleep > 0) {
                try {
                    Thread.sleep(sleep / 1_000_000L, (int) (sleep % 1_000_000L));
                } catch (InterruptedException e) {
                    return;
                }
            } else {
                // When a tick overran its 50 ms slot, the schedule restarts from now instead of
                // running quick ticks to catch up.
                next = System.nanoTime();
            }
        }
    }

    private void print(CommandSender who, String text) {
        String t = keepColors ? text : ChatColor.stripColor(text);
        out(who instanceof StandInPlayer ? "[" + who.getName() + "] " + t : t);
    }

    private void out(String s) { System.out.println(s); }

    private StandInPlayer online(String name) {
        StandInPlayer p = (StandInPlayer) server.getPlayerExact(name);
        if (p == null) throw new IllegalArgumentException(name + " is not online");
        return p;
    }

    private CommandSender sender(String name) {
        return name.equalsIgnoreCase("console") ? server.getConsoleSender() : online(name);
    }

    /**
     * Drops the first `words` words, so rest("chat Ann hello there", 2) gives "hello there"; a
     * line with no space gives "".
     */
    private static String rest(String line, int words) {
        String s = line;
        for (int i = 0; i < words; i++) {
            s = s.substring(s.indexOf(' ') + 1).stripLeading();
            if (s.equals(line)) return "";
        }
        return s;
    }

    private static String where(Location l) {
        return l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ();
    }

    private static String item(ItemStack i) {
        if (i == null) return "none";
        String s = i.getType() + " x" + i.getAmount();
        if (i.getDurability() != 0) s += " damage " + i.getDurability();
        if (i.hasItemMeta()) s += " name '" + i.getItemMeta().getDisplayName() + "'";
        return s;
    }

    private void handle(String line, String[] w) {
        String verb = w[0].toLowerCase(Locale.ROOT);
        if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(1));
            return;
        }
        switch (verb) {
            case "help" -> out("* " + USAGE);
            case "join" -> server.join(w[1]);
            case "quit" -> server.quit(w[1]);
            case "op" -> {
                server.player(w[1], true).setOp(true);
                out("* " + w[1] + " is op");
            }
            case "perm" -> {
                server.player(w[1], true).addPermission(w[2]);
                out("* " + w[1] + " has " + w[2]);
            }
            case "as" -> {
                String cmd = rest(line, 2);
                CommandSender s = sender(w[1]);
                if (s instanceof StandInPlayer p) p.performCommand(cmd.startsWith("/") ? cmd.substring(1) : cmd);
                else server.dispatchCommand(s, cmd.startsWith("/") ? cmd.substring(1) : cmd);
            }
            case "chat" -> online(w[1]).chat(rest(line, 2));
            case "move" -> {
                boolean ok = online(w[1]).move(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                out("* " + w[1] + (ok ? " moved to " + where(online(w[1]).getLocation()) : " did not move (cancelled), at " + where(online(w[1]).getLocation())));
            }
            case "break" -> {
                boolean ok = online(w[1]).breakBlock(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                out("* break " + (ok ? "done" : "cancelled"));
            }
            case "place" -> {
                Material m = w.length > 5 ? Material.valueOf(w[5].toUpperCase(Locale.ROOT)) : Material.STONE;
                boolean ok = online(w[1]).placeBlock(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), m);
                out("* place " + m + " " + (ok ? "done" : "cancelled"));
            }
            case "hurt" -> {
                StandInPlayer p = online(w[1]);
                double before = p.getHealth();
                p.hurt(EntityDamageEvent.DamageCause.valueOf(w[2].toUpperCase(Locale.ROOT)), Double.parseDouble(w[3]));
                out("* " + w[1] + " health " + before + " -> " + p.getHealth() + (p.isDead() ? " (dead)" : ""));
            }
            case "respawn" -> {
                StandInPlayer p = online(w[1]);
                p.respawn();
                out("* " + w[1] + " respawned at " + where(p.getLocation()));
            }
            case "give" -> {
                StandInPlayer p = online(w[1]);
                ItemStack i = new ItemStack(Material.valueOf(w[2].toUpperCase(Locale.ROOT)));
                if (w.length > 3) i.setDurability(Short.parseShort(w[3]));
                PlayerInventory inv = p.getInventory();
                int slot = w.length > 4 ? Integer.parseInt(w[4]) : ((StandInInventory) inv).firstEmpty();
                if (slot < 0) throw new IllegalStateException("inventory full");
                inv.setItem(slot, i);
                out("* " + w[1] + " slot " + slot + ": " + item(i));
            }
            case "anvil" -> out("* anvil result: " + item(online(w[1]).anvil(rest(line, 2))));
            case "tab" -> out("* " + server.tabComplete(sender(w[1]), rest(line, 2)));
            case "summon" -> {
                Entity e = server.summon(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                out("* summoned " + e + " at " + where(e.getLocation()));
            }
            case "entities" -> {
                for (Entity e : server.world().getEntities()) {
                    out("* " + (e instanceof StandInPlayer ? "Player " + e.getName() : e.toString()) + " at " + where(e.getLocation())
                        + (e instanceof Damageable d ? " health " + d.getHealth() : ""));
                }
            }
            case "info" -> {
                StandInPlayer p = server.player(w[1], false);
                if (p == null) throw new IllegalArgumentException("no player " + w[1]);
                Location l = p.getLocation();
                out("* " + p.getName() + (p.isOnline() ? " online" : " offline") + " at " + where(l) + " yaw " + l.getYaw() + " pitch " + l.getPitch());
                out("* health " + p.getHealth() + (p.isDead() ? " (dead)" : "") + " food " + p.getFoodLevel() + " gamemode " + p.getGameMode()
                    + " walkspeed " + p.getWalkSpeed() + " flyspeed " + p.getFlySpeed() + " allowflight " + p.getAllowFlight()
                    + " flying " + p.isFlying() + " op " + p.isOp() + " open " + p.getOpenInventory().getType());
                StringBuilder sb = new StringBuilder("* inventory:");
                ItemStack[] c = p.getInventory().getContents();
                for (int i = 0; i < c.length; i++) if (c[i] != null) sb.append(' ').append(i).append('=').append(item(c[i])).append(';');
                out(sb.toString());
            }
            default -> server.dispatchCommand(server.getConsoleSender(), line);
        }
    }
}
