/*
 * Runs the plugin's startup wiring from one static entry point: config files, the update check,
 * metrics, command executors and tab completers, event listeners, then spawn and warp data. Every
 * method works through the static UtilityCommands.plugin, which must already be set before
 * register is called. The steps run in a fixed order inside register, and the last call cancels
 * every scheduler task the plugin has at that point.
 */
package norvovio.utiliticommands.manager;

import norvovio.utiliticommands.UtilityCommands;
import norvovio.utiliticommands.commands.ChatCommand;
import norvovio.utiliticommands.commands.ColorsCommand;
import norvovio.utiliticommands.commands.DamageCommand;
import norvovio.utiliticommands.commands.DisablePluginCommand;
import norvovio.utiliticommands.commands.DiscordCommand;
import norvovio.utiliticommands.commands.FeedCommand;
import norvovio.utiliticommands.commands.FlyCommand;
import norvovio.utiliticommands.commands.FlySpeedCommand;
import norvovio.utiliticommands.commands.GmCommand;
import norvovio.utiliticommands.commands.HealCommand;
import norvovio.utiliticommands.commands.InvseeCommand;
import norvovio.utiliticommands.commands.JoinCommand;
import norvovio.utiliticommands.commands.KillCommand;
import norvovio.utiliticommands.commands.LeaveCommand;
import norvovio.utiliticommands.commands.RepairCommand;
import norvovio.utiliticommands.commands.SiteCommand;
import norvovio.utiliticommands.commands.SpawnCommand;
import norvovio.utiliticommands.commands.StaffChatCommand;
import norvovio.utiliticommands.commands.WalkCommand;
import norvovio.utiliticommands.commands.WorkbenchCommand;
import norvovio.utiliticommands.commands.YouTubeCommand;
import norvovio.utiliticommands.commands.customcommands.Custom1Command;
import norvovio.utiliticommands.commands.customcommands.Custom2Command;
import norvovio.utiliticommands.commands.customcommands.Custom3Command;
import norvovio.utiliticommands.commands.customcommands.Custom4Command;
import norvovio.utiliticommands.commands.customcommands.Custom5Command;
import norvovio.utiliticommands.commands.primary.PrimaryCommand;
import norvovio.utiliticommands.commands.primary.uHelpCommand;
import norvovio.utiliticommands.commands.primary.uReloadCommand;
import norvovio.utiliticommands.commands.primary.uVersionCommand;
import norvovio.utiliticommands.commands.warps.DeleteWarpCommand;
import norvovio.utiliticommands.commands.warps.ListWarpsCommand;
import norvovio.utiliticommands.commands.warps.SetWarpCommand;
import norvovio.utiliticommands.commands.warps.WarpCommand;
import norvovio.utiliticommands.events.DamageEvents;
import norvovio.utiliticommands.events.PlayerEvents;
import norvovio.utiliticommands.listener.RepairListener;
import norvovio.utiliticommands.listener.WarpListener;
import norvovio.utiliticommands.metrics.Metrics;
import norvovio.utiliticommands.storage.Settings;
import norvovio.utiliticommands.storage.TabulatorCompleter;
import norvovio.utiliticommands.task.AnvilTask;
import norvovio.utiliticommands.utils.CustomCommandAliasesRegistration;
import norvovio.utiliticommands.utils.UpdateChecker;

public class RegisterManager {

    /**
     * Set during register and null before it; read back through getAliases.
     */
    public static CustomCommandAliasesRegistration aliases;

    /**
     * registerYML runs ahead of registerUpdateChecker, which is the first step to read a value
     * from the plugin config.
     */
    public static void register() {
        registerYML();
        registerUpdateChecker();
        registerMetrics();
        registerCommand();
        registerTabulatorCompleter();
        registerEvents();
        AnvilTask.ColoredAnvils();

        // The alias registration is built after commands and listeners are in place and is kept in
        // the static aliases field.
        aliases = new CustomCommandAliasesRegistration(UtilityCommands.plugin);
        LocationManager.getManager().setupFiles();
        LocationManager.getManager().reloadConfig();
        StartManager.startPlugin();

        UtilityCommands.plugin.getConfig().options().copyDefaults(true);
        Settings.loadSettings(UtilityCommands.plugin);

        // saveDefaultConfig writes the bundled config.yml only when no file exists yet.
        // reloadConfig then rereads the file from disk, replacing the in-memory config that the
        // earlier steps read.
        UtilityCommands.plugin.saveDefaultConfig();
        UtilityCommands.plugin.reloadConfig();

        FileManager.loadWarps();
        // Cancels all tasks this plugin has scheduled with the Bukkit scheduler so far, including
        // any started by the steps above, so repeating work meant to outlive startup has to be
        // scheduled after register returns.
        UtilityCommands.plugin.getServer().getScheduler().cancelTasks(UtilityCommands.plugin);
    }

    public static void registerYML(){
        ConfigManager.registerConfig();
        ConfigManager.registerMessages();
        ConfigManager.registerCustom();
    }

    public static void registerUpdateChecker(){
        // The check ignores case, so "TRUE" also enables it; any other text skips the update
        // check.
        if(UtilityCommands.plugin.getConfig().getString("UpdateChecker").equalsIgnoreCase("true")){
            UpdateChecker.updateChecker();
        }
    }

    public static void registerMetrics() {
        int pluginId = 12224;
        // Metrics receives the plugin and the numeric plugin id, and the object is not stored
        // anywhere once this method ends.
        final Metrics metrics = new Metrics(UtilityCommands.plugin, pluginId);
        metrics.addCustomChart(new Metrics.SimplePie("", () -> ""));
    }

    /**
     * Each listener is a new instance registered with this plugin as its owner. The SpawnCommand
     * listener here is therefore a different object from the SpawnCommand executor set in
     * registerCommand, and the two share no instance fields.
     */
    public static void registerEvents(){
        org.bukkit.plugin.PluginManager pm = UtilityCommands.plugin.getServer().getPluginManager();
        pm.registerEvents(new DamageEvents(UtilityCommands.plugin), UtilityCommands.plugin);
        pm.registerEvents(new PlayerEvents(UtilityCommands.plugin), UtilityCommands.plugin);
        pm.registerEvents(new RepairListener(), UtilityCommands.plugin);
        pm.registerEvents(new LocationManager(UtilityCommands.plugin), UtilityCommands.plugin);
        pm.registerEvents(new SpawnCommand(), UtilityCommands.plugin);
        pm.registerEvents(new WarpListener(UtilityCommands.plugin), UtilityCommands.plugin);
    }

    /**
     * Every name passed to getCommand must be declared in the plugin's plugin.yml, because
     * getCommand returns null for an unknown name and the setExecutor call on that result would
     * then throw.
     */
    public static void registerCommand(){
        UtilityCommands up = UtilityCommands.plugin;

        //Basic Commands
        up.getCommand("youtube").setExecutor(new YouTubeCommand());
        up.getCommand("site").setExecutor(new SiteCommand());
        up.getCommand("discord").setExecutor(new DiscordCommand());
        //Custom Commands
        up.getCommand("custom").setExecutor(new Custom1Command());
        up.getCommand("custom1").setExecutor(new Custom2Command());
        up.getCommand("custom2").setExecutor(new Custom3Command());
        up.getCommand("custom3").setExecutor(new Custom4Command());
        up.getCommand("custom4").setExecutor(new Custom5Command());
        //Extra Commands
        up.getCommand("chat").setExecutor(new ChatCommand());
        up.getCommand("repair").setExecutor(new RepairCommand());
        up.getCommand("heal").setExecutor(new HealCommand());
        up.getCommand("feed").setExecutor(new FeedCommand());
        up.getCommand("workbench").setExecutor(new WorkbenchCommand());
        up.getCommand("staffchat").setExecutor(new StaffChatCommand());
        up.getCommand("colors").setExecutor(new ColorsCommand());
        // colors and formats run the same command class, each through its own instance.
        up.getCommand("formats").setExecutor(new ColorsCommand());
        up.getCommand("invsee").setExecutor(new InvseeCommand());
        up.getCommand("gm").setExecutor(new GmCommand());
        up.getCommand("fly").setExecutor(new FlyCommand());
        up.getCommand("flyspeed").setExecutor(new FlySpeedCommand());
        up.getCommand("walkspeed").setExecutor(new WalkCommand());
        up.getCommand("spawn").setExecutor(new SpawnCommand());
        up.getCommand("plugin").setExecutor(new DisablePluginCommand());
        up.getCommand("damage").setExecutor(new DamageCommand());
        up.getCommand("utilitycommands").setExecutor(new PrimaryCommand());
        up.getCommand("uhelp").setExecutor(new uHelpCommand());
        up.getCommand("ureload").setExecutor(new uReloadCommand());
        up.getCommand("uversion").setExecutor(new uVersionCommand());
        up.getCommand("join").setExecutor(new JoinCommand());
        up.getCommand("leave").setExecutor(new LeaveCommand());
        up.getCommand("kill").setExecutor(new KillCommand());
        up.getCommand("warp").setExecutor(new WarpCommand());
        up.getCommand("delwarp").setExecutor(new DeleteWarpCommand());
        up.getCommand("setwarp").setExecutor(new SetWarpCommand());
        up.getCommand("warplist").setExecutor(new ListWarpsCommand());
    }

    /**
     * These nine commands get tab completion here, each with its own TabulatorCompleter. Attaching
     * a completer does not depend on the executor, so the two registration steps work in either
     * order.
     */
    public static void registerTabulatorCompleter(){
        UtilityCommands up = UtilityCommands.plugin;

        up.getCommand("gm").setTabCompleter(new TabulatorCompleter());
        up.getCommand("flyspeed").setTabCompleter(new TabulatorCompleter());
        up.getCommand("walkspeed").setTabCompleter(new TabulatorCompleter());
        up.getCommand("spawn").setTabCompleter(new TabulatorCompleter());
        up.getCommand("plugin").setTabCompleter(new TabulatorCompleter());
        up.getCommand("utilitycommands").setTabCompleter(new TabulatorCompleter());
        up.getCommand("uhelp").setTabCompleter(new TabulatorCompleter());
        up.getCommand("invsee").setTabCompleter(new TabulatorCompleter());
        up.getCommand("kill").setTabCompleter(new TabulatorCompleter());
    }

    /**
     * Returns null if called before register has run.
     */
    public static CustomCommandAliasesRegistration getAliases(){
        return aliases;
    }

}
