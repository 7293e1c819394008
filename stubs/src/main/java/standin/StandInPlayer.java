// Stand-in for the Bukkit server: a player with its state, messages and test actions (chat, move, break, ...).
package standin;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final UUID uuid;
    private final int entityId;
    private final List<String> messages = new ArrayList<>();
    private final Set<String> permissions = new LinkedHashSet<>();
    private final StandInInventory.Player inventory = new StandInInventory.Player(this);
    private String displayName;
    private boolean op, online, playedBefore, allowFlight, flying, dead;
    private Location location;
    private double health = 20, maxHealth = 20;
    private int food = 20;
    private float walkSpeed = 0.2f, flySpeed = 0.1f;
    private GameMode gameMode = GameMode.SURVIVAL;
    private InventoryView openView;
    private long teleports;

    StandInPlayer(StandInServer server, String name, int entityId) {
        this.server = server;
        this.name = name;
        this.displayName = name;
        this.entityId = entityId;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    // ---- state used by the server
    void joined(boolean playedBefore, Location spawn) {
        this.playedBefore = playedBefore;
        if (location == null) location = spawn.clone();
        online = true;
    }

    void left() { online = false; openView = null; }

    // ---- test API
    /** Messages as sent (with section-sign colour codes), oldest first. */
    public List<String> getMessages() { synchronized (messages) { return new ArrayList<>(messages); } }
    public void clearMessages() { synchronized (messages) { messages.clear(); } }
    /** Grants an exact permission node. */
    public void addPermission(String node) { permissions.add(node); }

    /** Fires PlayerMoveEvent; the move applies if not cancelled and no handler teleported the player. */
    public boolean move(double x, double y, double z) {
        Location from = getLocation();
        Location to = new Location(from.getWorld(), x, y, z, from.getYaw(), from.getPitch());
        long before = teleports;
        PlayerMoveEvent ev = new PlayerMoveEvent(this, from, to);
        server.getPluginManager().callEvent(ev);
        if (ev.isCancelled() || teleports != before || ev.getTo() == null) return false;
        location = ev.getTo().clone();
        return true;
    }

    /** Fires BlockBreakEvent; if not cancelled the block becomes AIR. */
    public boolean breakBlock(int x, int y, int z) {
        Block b = getWorld().getBlockAt(x, y, z);
        BlockBreakEvent ev = new BlockBreakEvent(b, this);
        server.getPluginManager().callEvent(ev);
        if (ev.isCancelled()) return false;
        b.setType(Material.AIR);
        return true;
    }

    /** Sets the block and fires BlockPlaceEvent; a cancelled event puts the old block back. */
    public boolean placeBlock(int x, int y, int z, Material m) {
        Block b = getWorld().getBlockAt(x, y, z);
        Material old = b.getType();
        b.setType(m);
        BlockPlaceEvent ev = new BlockPlaceEvent(b, this);
        server.getPluginManager().callEvent(ev);
        if (ev.isCancelled()) b.setType(old);
        return !ev.isCancelled();
    }

    /** Fires EntityDamageEvent; if not cancelled the event's damage is dealt. */
    public void hurt(EntityDamageEvent.DamageCause cause, double amount) {
        EntityDamageEvent ev = new EntityDamageEvent(this, cause, amount);
        server.getPluginManager().callEvent(ev);
        if (!ev.isCancelled()) damage(ev.getDamage());
    }

    /** Fires PlayerRespawnEvent (world spawn), then moves the player there alive with health and food 20. */
    public void respawn() {
        PlayerRespawnEvent ev = new PlayerRespawnEvent(this, getWorld().getSpawnLocation());
        server.getPluginManager().callEvent(ev);
        location = ev.getRespawnLocation().clone();
        health = maxHealth;
        food = 20;
        dead = false;
    }

    /** Fires PrepareAnvilEvent with a copy of the main-hand item as result; returns the event's final result. */
    public ItemStack anvil(String renameText) {
        ItemStack hand = inventory.getItemInMainHand();
        StandInInventory.Anvil anvil = new StandInInventory.Anvil(renameText);
        ItemStack result = null;
        if (hand.getType() != Material.AIR) {
            anvil.setItem(0, hand.clone());
            result = hand.clone();
            anvil.setItem(2, result);
        }
        PrepareAnvilEvent ev = new PrepareAnvilEvent(new StandInInventory.View(this, anvil, InventoryType.ANVIL), result);
        server.getPluginManager().callEvent(ev);
        return ev.getResult();
    }

    // ---- CommandSender
    @Override public void sendMessage(String message) {
        synchronized (messages) { messages.add(message); }
        server.emit(this, message);
    }
    @Override public String getName() { return name; }
    /** Op, or an exactly granted node. */
    @Override public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
    @Override public boolean isOp() { return op; }
    @Override public void setOp(boolean value) { op = value; }
    @Override public Server getServer() { return server; }

    // ---- Entity / Damageable
    @Override public org.bukkit.entity.EntityType getType() { return org.bukkit.entity.EntityType.PLAYER; }
    @Override public UUID getUniqueId() { return uuid; }
    @Override public int getEntityId() { return entityId; }
    @Override public Location getLocation() { return location.clone(); }
    @Override public World getWorld() { return location.getWorld(); }

    /** @throws IllegalArgumentException for a null location or one without a world */
    @Override public boolean teleport(Location l) {
        // No PlayerTeleportEvent is fired and true always comes back, whereas a real server lets a
        // listener cancel the teleport and then returns false.
        if (l == null || l.getWorld() == null) throw new IllegalArgumentException("location and its world cannot be null");
        location = l.clone();
        teleports++;
        return true;
    }

    @Override public void remove() { throw new UnsupportedOperationException("Cannot remove a player"); }
    @Override public boolean isDead() { return dead; }
    @Override public boolean isValid() { return online && !dead; }
    @Override public void damage(double amount) {
        // The raw amount is taken off with no damage event, armour or creative immunity, and
        // reaching zero fires no PlayerDeathEvent, unlike a real server.
        if (dead) return;
        health = Math.max(0, health - amount);
        if (health <= 0) dead = true;
    }
    @Override public double getHealth() { return health; }
    @Override public void setHealth(double h) {
        if (h < 0 || h > maxHealth) throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + h);
        health = h;
        if (h <= 0) dead = true;
    }
    @Override public double getMaxHealth() { return maxHealth; }

    // ---- Player
    @Override public String getDisplayName() { return displayName; }
    @Override public void setDisplayName(String n) { displayName = n == null ? name : n; }
    @Override public boolean isOnline() { return online; }
    @Override public boolean hasPlayedBefore() { return playedBefore; }
    @Override public boolean performCommand(String command) { return server.dispatchCommand(this, command); }

    /** A leading '/' runs a command; otherwise AsyncPlayerChatEvent, then PlayerChatEvent, then "<name> text" to everyone. */
    @Override public void chat(String text) {
        if (text.startsWith("/")) {
            performCommand(text.substring(1));
            return;
        }
        Set<Player> recipients = new LinkedHashSet<>(server.getOnlinePlayers());
        AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(true, this, text, recipients);
        server.getPluginManager().callEvent(async);
        // Both chat events run on the caller's thread, and PlayerChatEvent fires even without
        // listeners for it, which a real server skips.
        PlayerChatEvent sync = new PlayerChatEvent(this, async.getMessage(), async.getFormat(), async.getRecipients());
        sync.setCancelled(async.isCancelled());
        server.getPluginManager().callEvent(sync);
        if (async.isCancelled() || sync.isCancelled()) return;
        String line = String.format(sync.getFormat(), getDisplayName(), sync.getMessage());
        for (Player p : sync.getRecipients()) p.sendMessage(line);
        server.getConsoleSender().sendMessage(line);
    }

    @Override public void kickPlayer(String message) {
        // The kick message goes unused here, while a real server shows it to the kicked player.
        if (online) server.quit(name);
    }
    @Override public GameMode getGameMode() { return gameMode; }
    /** Creative and spectator allow flight; survival and adventure take it away. */
    @Override public void setGameMode(GameMode mode) {
        if (mode == null) throw new IllegalArgumentException("GameMode cannot be null");
        // No PlayerGameModeChangeEvent is fired, so no listener can cancel the change as it can on
        // a real server.
        gameMode = mode;
        boolean fly = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
        setAllowFlight(fly);
        if (mode == GameMode.SPECTATOR) flying = true;
    }
    @Override public float getWalkSpeed() { return walkSpeed; }
    @Override public void setWalkSpeed(float v) { checkSpeed(v); walkSpeed = v; }
    @Override public float getFlySpeed() { return flySpeed; }
    @Override public void setFlySpeed(float v) { checkSpeed(v); flySpeed = v; }

    private static void checkSpeed(float v) {
        if (v < -1f) throw new IllegalArgumentException(v + " is too low");
        if (v > 1f) throw new IllegalArgumentException(v + " is too high");
    }

    @Override public boolean getAllowFlight() { return allowFlight; }
    @Override public void setAllowFlight(boolean v) {
        allowFlight = v;
        if (!v) flying = false;
    }
    @Override public boolean isFlying() { return flying; }
    @Override public void setFlying(boolean v) {
        if (v && !allowFlight) throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        flying = v;
    }
    @Override public int getFoodLevel() { return food; }
    @Override public void setFoodLevel(int v) { food = v; }
    @Override public PlayerInventory getInventory() { return inventory; }
    @Override public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }
    @Override public void setItemInHand(ItemStack item) { inventory.setItemInMainHand(item); }

    @Override public InventoryView openInventory(Inventory inv) {
        // No InventoryOpenEvent is fired, so the null a real server returns for a cancelled open
        // cannot happen here.
        openView = new StandInInventory.View(this, inv, inv.getType());
        return openView;
    }

    @Override public InventoryView openWorkbench(Location location, boolean force) {
        // The location and force flag are ignored; a real server returns null when force is false
        // and no crafting table stands at the location.
        openView = new StandInInventory.View(this, new StandInInventory(InventoryType.WORKBENCH, 10), InventoryType.WORKBENCH);
        return openView;
    }

    /** What is open; with nothing open, the player's own crafting view. */
    @Override public InventoryView getOpenInventory() {
        if (openView != null) return openView;
        return new StandInInventory.View(this, new StandInInventory(InventoryType.CRAFTING, 5), InventoryType.CRAFTING);
    }

    @Override public void closeInventory() { openView = null; }

    @Override public String toString() { return "StandInPlayer{name=" + name + "}"; }
}
