// Stand-in for the Bukkit API: a command with name, aliases, usage, description and permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public abstract class Command {
    private final String name;
    private String label;
    private List<String> aliases;
    private String usage;
    private String description;
    private String permission;
    private String permissionMessage;

    protected Command(String name) { this(name, "", "/" + name, new ArrayList<>()); }

    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
        this.label = name;
        this.description = description == null ? "" : description;
        this.usage = usageMessage == null ? "/" + name : usageMessage;
        this.aliases = new ArrayList<>(aliases);
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    /** Default completion: names of online players starting with the last argument. */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        List<String> out = new ArrayList<>();
        // No arguments match every online player here, whereas Bukkit's Command returns an empty
        // list; this stub also skips Bukkit's check that a player sender can see each listed
        // player.
        String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
        for (Player p : Bukkit.getOnlinePlayers()) if (p.getName().toLowerCase().startsWith(last)) out.add(p.getName());
        out.sort(String.CASE_INSENSITIVE_ORDER);
        return out;
    }

    public String getName() { return name; }
    public String getLabel() { return label; }
    /**
     * Always takes the label and returns true; Bukkit's Command returns false once the command is
     * registered and turns a null label into an empty string.
     */
    public boolean setLabel(String label) { this.label = label; return true; }
    public List<String> getAliases() { return aliases; }
    public Command setAliases(List<String> aliases) { this.aliases = new ArrayList<>(aliases); return this; }
    public String getUsage() { return usage; }
    public Command setUsage(String usage) { this.usage = usage == null ? "" : usage; return this; }
    public String getDescription() { return description; }
    public Command setDescription(String description) { this.description = description == null ? "" : description; return this; }
    public String getPermission() { return permission; }
    public void setPermission(String permission) { this.permission = permission; }
    public String getPermissionMessage() { return permissionMessage; }
    public Command setPermissionMessage(String message) { this.permissionMessage = message; return this; }

    /** True when the command has no permission or the sender has one of its ';'-separated nodes. */
    public boolean testPermissionSilent(CommandSender target) {
        if (permission == null || permission.isEmpty()) return true;
        for (String p : permission.split(";")) if (target.hasPermission(p)) return true;
        return false;
    }

    /** Like testPermissionSilent, telling the sender when it fails. */
    public boolean testPermission(CommandSender target) {
        if (testPermissionSilent(target)) return true;
        if (permissionMessage == null) {
            target.sendMessage("\u00A7cI'm sorry, but you do not have permission to perform this command. "
                + "Please contact the server administrators if you believe that this is in error.");
        } else if (!permissionMessage.isEmpty()) {
            for (String line : permissionMessage.replace("<permission>", permission).split("\n")) target.sendMessage(line);
        }
        return false;
    }

    @Override public String toString() { return getClass().getName() + "(" + name + ")"; }
}
