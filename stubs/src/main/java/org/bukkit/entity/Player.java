// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public interface Player extends HumanEntity, CommandSender {
    String getDisplayName();
    void setDisplayName(String name);
    boolean isOnline();
    boolean hasPlayedBefore();
    boolean performCommand(String command);
    /** Says the text in chat as the player (a leading '/' runs a command). */
    void chat(String message);
    void kickPlayer(String message);
    GameMode getGameMode();
    void setGameMode(GameMode mode);
    float getWalkSpeed();
    /** @throws IllegalArgumentException outside -1..1 */
    void setWalkSpeed(float value);
    float getFlySpeed();
    /** @throws IllegalArgumentException outside -1..1 */
    void setFlySpeed(float value);
    boolean getAllowFlight();
    void setAllowFlight(boolean flight);
    boolean isFlying();
    /** @throws IllegalArgumentException when flying is requested without allow-flight */
    void setFlying(boolean value);
    int getFoodLevel();
    void setFoodLevel(int value);
    PlayerInventory getInventory();
    @Deprecated ItemStack getItemInHand();
    @Deprecated void setItemInHand(ItemStack item);
    InventoryView openInventory(Inventory inventory);
    InventoryView openWorkbench(Location location, boolean force);
    InventoryView getOpenInventory();
    void closeInventory();
}
