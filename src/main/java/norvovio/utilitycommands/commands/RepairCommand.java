/*
 * Repairs the held item, or with "all" the inventory slots and worn armour as well, by setting
 * durability to 0, which counts as undamaged. Console senders get an error through LoggerMessage,
 * and players without the base permission get a permission message.
 */
package norvovio.utilitycommands.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utilitycommands.storage.LoggerMessage;
import norvovio.utilitycommands.storage.YML.Messages;
import norvovio.utilitycommands.utils.VariablesAndColor;

public class RepairCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // This check comes before every cast to Player below, which would fail for the console.
        if (!(sender instanceof Player)) {
            LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, Messages.getMessages().getString("Other.Mustbeaplayer").replace('&', '§'), sender);
            return true;
        }
        if(sender.hasPermission("utilitycommands.repair")) {
            if(args.length == 0) {
                // Durability counts damage taken, so 0 means intact; an item already at 0 gets the
                // max-durability message instead.
                if(((Player) sender).getItemInHand().getDurability() > 0) {
                    ((Player) sender).getItemInHand().setDurability((short) 0);
                    VariablesAndColor.sendMessage(((Player) sender), Messages.getMessages().getString("Repair.repaired"));
                } else {
                    VariablesAndColor.sendMessage(((Player) sender), Messages.getMessages().getString("Repair.max-durability"));
                }
            } else if (args.length == 1) {
                // Any other word, or lacking utilitycommands.repair.all, does nothing and sends no
                // reply.
                if(args[0].equalsIgnoreCase("all") && sender.hasPermission("utilitycommands.repair.all")) {
                    // Covers indices 0 to 36 inclusive; an empty slot gives null, and the
                    // exception that follows is swallowed by the empty catch so the loop moves on.
                    for (int i = 0; i <= 36; i++) {
                        try {
                            ((Player) sender).getInventory().getItem(i).setDurability((short) 0);
                        } catch(Exception e) {

                        }
                    }

                    ((Player) sender).getInventory().getItemInHand().setDurability((short) 0);

                    // Armour slots are checked for null before repair, unlike the slot loop, which
                    // relies on the catch.
                    if (((Player) sender).getInventory().getBoots() != null) {
                        ((Player) sender).getInventory().getBoots().setDurability((short) 0);
                    }
                    if(((Player) sender).getInventory().getLeggings() != null) {
                        ((Player) sender).getInventory().getLeggings().setDurability((short) 0);
                    }
                    if(((Player) sender).getInventory().getChestplate() != null) {
                        ((Player) sender).getInventory().getChestplate().setDurability((short) 0);
                    }
                    if(((Player) sender).getInventory().getHelmet() != null) {
                        ((Player) sender).getInventory().getHelmet().setDurability((short) 0);
                    }

                    VariablesAndColor.sendMessage(((Player) sender), Messages.getMessages().getString("Repair.repair-all"));
                }
            }

        } else {
            // Only players reach this line, since the console returned earlier, so the cast holds.
            VariablesAndColor.sendMessageWithPermission(((Player) sender), "utilitycommands.repair");
        }

        return true;
    }
}
