// Stand-in for the Bukkit API: a player places a block (the block already shows the new type).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
    private final Player player;
    private boolean cancel;

    public BlockPlaceEvent(Block placedBlock, Player player) { super(placedBlock); this.player = player; }

    public Player getPlayer() { return player; }
    public Block getBlockPlaced() { return getBlock(); }
    @Override public boolean isCancelled() { return cancel; }
    @Override public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
