// Stand-in for the Bukkit API: the server's table of commands by label.
package org.bukkit.command;

import java.util.*;

public class SimpleCommandMap {
    /** Every label (name, alias, "prefix:name") to its command; dispatch reads this map. */
    protected final Map<String, Command> knownCommands = new HashMap<>();

    /** Registers name and aliases (lower-case; first come keeps a plain label) and "prefix:label". */
    public boolean register(String fallbackPrefix, Command command) {
        String prefix = fallbackPrefix.toLowerCase(Locale.ENGLISH).trim();
        List<String> labels = new ArrayList<>();
        labels.add(command.getName());
        labels.addAll(command.getAliases());
        boolean registered = false;
        synchronized (knownCommands) {
            for (String l : labels) {
                String label = l.toLowerCase(Locale.ENGLISH).trim();
                if (label.isEmpty()) continue;
                Command prev = knownCommands.putIfAbsent(label, command);
                if (label.equals(command.getName().toLowerCase(Locale.ENGLISH))) registered = prev == null;
                knownCommands.put(prefix + ":" + label, command);
            }
        }
        return registered;
    }

    public Command getCommand(String label) {
        synchronized (knownCommands) { return knownCommands.get(label.toLowerCase(Locale.ENGLISH)); }
    }

    /** Runs the command; false when the label is unknown. Exceptions (CommandException) propagate. */
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        if (parts.length == 0 || parts[0].isEmpty()) return false;
        String label = parts[0].toLowerCase(Locale.ENGLISH);
        Command target = getCommand(label);
        if (target == null) return false;
        target.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
        return true;
    }

    /** Completes a line (no leading '/'): labels when it has no space yet, else the command's arguments. */
    public List<String> tabComplete(CommandSender sender, String cmdLine) {
        int space = cmdLine.indexOf(' ');
        if (space == -1) {
            String start = cmdLine.toLowerCase(Locale.ENGLISH);
            TreeSet<String> out = new TreeSet<>();
            synchronized (knownCommands) {
                for (Map.Entry<String, Command> e : knownCommands.entrySet()) {
                    if (e.getKey().startsWith(start) && e.getValue().testPermissionSilent(sender)) out.add(e.getKey());
                }
            }
            return new ArrayList<>(out);
        }
        String label = cmdLine.substring(0, space);
        Command target = getCommand(label);
        if (target == null || !target.testPermissionSilent(sender)) return null;
        String[] args = cmdLine.substring(space + 1).split(" ", -1);
        return target.tabComplete(sender, label.toLowerCase(Locale.ENGLISH), args);
    }
}
