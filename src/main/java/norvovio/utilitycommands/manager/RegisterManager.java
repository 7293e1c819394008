/*
 * Runs the plugin's startup wiring from a single static entry point. It loads descriptions and
 * YAML files, optionally checks for updates, starts metrics and creates the custom command alias
 * registration. It then disables EssentialsHome, binds command executors and tab completers,
 * registers event listeners, and loads spawn, settings, config and warp data. The order matters,
 * because the update check reads the config early and all of this plugin's scheduled tasks are
 * cancelled near the end, after most steps have run. The static aliases field is shared with the
 * rest of the plugin through getAliases.
 */
package norvovio.utilitycommands.manager;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.SimplePie;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.commands.ChatCommand;
import norvovio.utilitycommands.commands.ColorsCommand;
import norvovio.utilitycommands.commands.DamageCommand;
import norvovio.utilitycommands.commands.DisablePluginCommand;
import norvovio.utilitycommands.commands.DiscordCommand;
import norvovio.utilitycommands.commands.FeedCommand;
import norvovio.utilitycommands.commands.FlyCommand;
import norvovio.utilitycommands.commands.FlySpeedCommand;
import norvovio.utilitycommands.commands.GmCommand;
import norvovio.utilitycommands.commands.HealCommand;
import norvovio.utilitycommands.commands.HomeCommand;
import norvovio.utilitycommands.commands.InvseeCommand;
import norvovio.utilitycommands.commands.JoinCommand;
import norvovio.utilitycommands.commands.KillCommand;
import norvovio.utilitycommands.commands.LeaveCommand;
import norvovio.utilitycommands.commands.MuteAndFreezeCommand;
import norvovio.utilitycommands.commands.RepairCommand;
import norvovio.utilitycommands.commands.SiteCommand;
import norvovio.utilitycommands.commands.SpawnCommand;
import norvovio.utilitycommands.commands.StaffChatCommand;
import norvovio.utilitycommands.commands.UpAndDownCommand;
import norvovio.utilitycommands.commands.WalkCommand;
import norvovio.utilitycommands.commands.WorkbenchCommand;
import norvovio.utilitycommands.commands.YouTubeCommand;
import norvovio.utilitycommands.commands.customcommands.Custom1Command;
import norvovio.utilitycommands.commands.customcommands.Custom2Command;
import norvovio.utilitycommands.commands.customcommands.Custom3Command;
import norvovio.utilitycommands.commands.customcommands.Custom4Command;
import norvovio.utilitycommands.commands.customcommands.Custom5Command;
import norvovio.utilitycommands.commands.primary.PrimaryCommand;
import norvovio.utilitycommands.commands.primary.uHelpCommand;
import norvovio.utilitycommands.commands.primary.uReloadCommand;
import norvovio.utilitycommands.commands.primary.uVersionCommand;
import norvovio.utilitycommands.commands.warps.DeleteWarpCommand;
import norvovio.utilitycommands.commands.warps.ListWarpsCommand;
import norvovio.utilitycommands.commands.warps.SetWarpCommand;
import norvovio.utilitycommands.commands.warps.WarpCommand;
import norvovio.utilitycommands.events.DamageEvent;
import norvovio.utilitycommands.events.JoinEvent;
import norvovio.utilitycommands.events.MuteEvent;
import norvovio.utilitycommands.events.QuitEvent;
import norvovio.utilitycommands.events.RespawnEvent;
import norvovio.utilitycommands.listener.RepairListener;
import norvovio.utilitycommands.listener.WarpListener;
import norvovio.utilitycommands.storage.Settings;
import norvovio.utilitycommands.storage.TabulatorCompleter;
import norvovio.utilitycommands.task.AnvilTask;
import norvovio.utilitycommands.utils.CustomCommandAliasesRegistration;
import norvovio.utilitycommands.utils.PluginDescription;
import norvovio.utilitycommands.utils.UpdateChecker;

public class RegisterManager {
	/**
	 * Set during register, so it stays null until register has run.
	 */
	public static CustomCommandAliasesRegistration aliases;
	
	/**
	 * Meant to run once when the plugin enables. A second call would create new executors and
	 * listeners, and registerEvents would add the listeners again, since Bukkit does not check for
	 * earlier registration.
	 */
	public static void register() {
		PluginDescription.description();
        YMLManager.registerYML();
        // The update checker reads the UpdateChecker key here, before the config is saved and
        // reloaded further down, so it sees the config as first loaded.
        registerUpdateChecker();
        registerMetrics();
        
        aliases = new CustomCommandAliasesRegistration();
		
        PluginManager.disableEssentials(); 
        registerCommands(); 
        registerTabulatorCompleter();
        registerEvents();
        AnvilTask.ColoredAnvils();
        // Setup comes before reload so that there is a file to read. DamageEvent reads the spawn
        // keys from this config.
        LocationManager.getManager().setupFiles();
        LocationManager.getManager().reloadConfig();
        StartManager.startPlugin();

        UtilityCommands.getPlugin().getConfig().options().copyDefaults(true); 

        Settings.loadSettings(UtilityCommands.getPlugin());
        // saveDefaultConfig writes the bundled config.yml only when no config file exists yet, and
        // reloadConfig then re-reads the file from disk. Code that calls getConfig afterwards sees
        // the file's current contents.
        UtilityCommands.getPlugin().saveDefaultConfig();
        UtilityCommands.getPlugin().reloadConfig();
        
        FileManager.loadWarps();
        
        // Cancels every scheduler task this plugin owns at this point, including any started by
        // the steps above. A task that must keep running has to be scheduled after this line.
        UtilityCommands.getPlugin().getServer().getScheduler().cancelTasks(UtilityCommands.getPlugin());

        // The static broadcast flags are read last, after the reload, so they take the file's
        // values. getBoolean yields false when both the key and any default are absent.
        MuteAndFreezeCommand.bcastmute = UtilityCommands.getPlugin().getConfig().getBoolean("BroadcastMute");
        MuteAndFreezeCommand.bcastfreeze = UtilityCommands.getPlugin().getConfig().getBoolean("BroadcastFreeze");
	}
	private static void registerUpdateChecker() {
        // Unlike the Damage switches, this key is matched ignoring case, so "TRUE" or "True" also
        // turn the check on.
        if (UtilityCommands.getPlugin().getConfig().getString("UpdateChecker").equalsIgnoreCase("true")) {
        	UpdateChecker.updateChecker();
        }
    }
    /**
     * Creates a bStats Metrics instance for this plugin with one simple pie chart.
     */
    private static void registerMetrics() {
        int pluginId = 0; // bStats plugin id
        Metrics metrics = new Metrics(UtilityCommands.getPlugin(), pluginId);
        metrics.addCustomChart(new SimplePie("", () -> {
            return ""; 
        }));
    }
    /**
     * Each listener is a fresh object, distinct from the executors created in registerCommands.
     * SpawnCommand and MuteAndFreezeCommand therefore act as listener and executor through
     * separate instances, sharing only static state.
     */
    private static void registerEvents() {
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new RespawnEvent(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new QuitEvent(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new MuteEvent(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new DamageEvent(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new JoinEvent(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new RepairListener(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new LocationManager(UtilityCommands.getPlugin()), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new SpawnCommand(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new WarpListener(), UtilityCommands.getPlugin());
    	UtilityCommands.getPlugin().getServer().getPluginManager().registerEvents(new MuteAndFreezeCommand(), UtilityCommands.getPlugin());
    }
    /**
     * getCommand looks the name up among the commands the plugin declares. Each name here must be
     * declared there, or setExecutor is called on null.
     */
    private static void registerCommands() {
    	// down and up share UpAndDownCommand, as colors and formats share ColorsCommand, but each
    	// name gets its own instance.
    	UtilityCommands.getPlugin().getCommand("down").setExecutor(new UpAndDownCommand());
    	UtilityCommands.getPlugin().getCommand("up").setExecutor(new UpAndDownCommand());
    	UtilityCommands.getPlugin().getCommand("youtube").setExecutor(new YouTubeCommand());
    	UtilityCommands.getPlugin().getCommand("site").setExecutor(new SiteCommand());
    	UtilityCommands.getPlugin().getCommand("discord").setExecutor(new DiscordCommand());
    	// Command names and class numbers are offset by one: custom runs Custom1Command and
    	// custom4 runs Custom5Command.
    	UtilityCommands.getPlugin().getCommand("custom").setExecutor(new Custom1Command());
    	UtilityCommands.getPlugin().getCommand("custom1").setExecutor(new Custom2Command());
    	UtilityCommands.getPlugin().getCommand("custom2").setExecutor(new Custom3Command());
    	UtilityCommands.getPlugin().getCommand("custom3").setExecutor(new Custom4Command());
    	UtilityCommands.getPlugin().getCommand("custom4").setExecutor(new Custom5Command());
    	UtilityCommands.getPlugin().getCommand("chat").setExecutor(new ChatCommand());            
		UtilityCommands.getPlugin().getCommand("repair").setExecutor(new RepairCommand()); 
		UtilityCommands.getPlugin().getCommand("heal").setExecutor(new HealCommand());
		UtilityCommands.getPlugin().getCommand("feed").setExecutor(new FeedCommand());
		UtilityCommands.getPlugin().getCommand("workbench").setExecutor(new WorkbenchCommand());
		UtilityCommands.getPlugin().getCommand("staffchat").setExecutor(new StaffChatCommand());
		UtilityCommands.getPlugin().getCommand("colors").setExecutor(new ColorsCommand());
		UtilityCommands.getPlugin().getCommand("formats").setExecutor(new ColorsCommand());
		UtilityCommands.getPlugin().getCommand("invsee").setExecutor(new InvseeCommand());
		UtilityCommands.getPlugin().getCommand("gm").setExecutor(new GmCommand());
		UtilityCommands.getPlugin().getCommand("fly").setExecutor(new FlyCommand());
		UtilityCommands.getPlugin().getCommand("flyspeed").setExecutor(new FlySpeedCommand());
		UtilityCommands.getPlugin().getCommand("walkspeed").setExecutor(new WalkCommand());
		UtilityCommands.getPlugin().getCommand("spawn").setExecutor(new SpawnCommand());
		UtilityCommands.getPlugin().getCommand("plugin").setExecutor(new DisablePluginCommand());
		UtilityCommands.getPlugin().getCommand("damage").setExecutor(new DamageCommand());
		UtilityCommands.getPlugin().getCommand("utilitycommands").setExecutor(new PrimaryCommand());
		UtilityCommands.getPlugin().getCommand("uhelp").setExecutor(new uHelpCommand());
		UtilityCommands.getPlugin().getCommand("ureload").setExecutor(new uReloadCommand());
		UtilityCommands.getPlugin().getCommand("uversion").setExecutor(new uVersionCommand());
		UtilityCommands.getPlugin().getCommand("join").setExecutor(new JoinCommand());
		UtilityCommands.getPlugin().getCommand("leave").setExecutor(new LeaveCommand());
		UtilityCommands.getPlugin().getCommand("kill").setExecutor(new KillCommand());
		UtilityCommands.getPlugin().getCommand("warp").setExecutor(new WarpCommand());
		UtilityCommands.getPlugin().getCommand("delwarp").setExecutor(new DeleteWarpCommand());
		UtilityCommands.getPlugin().getCommand("setwarp").setExecutor(new SetWarpCommand());
		UtilityCommands.getPlugin().getCommand("warplist").setExecutor(new ListWarpsCommand());
		// mute, unmute, freeze and unfreeze each get a separate MuteAndFreezeCommand, and the
		// listener registered above is yet another. Only static fields such as bcastmute and
		// bcastfreeze are common to all of them.
		UtilityCommands.getPlugin().getCommand("mute").setExecutor(new MuteAndFreezeCommand());
		UtilityCommands.getPlugin().getCommand("unmute").setExecutor(new MuteAndFreezeCommand());
		UtilityCommands.getPlugin().getCommand("freeze").setExecutor(new MuteAndFreezeCommand());
		UtilityCommands.getPlugin().getCommand("unfreeze").setExecutor(new MuteAndFreezeCommand());
		UtilityCommands.getPlugin().getCommand("home").setExecutor(new HomeCommand());
    }
    
	/**
	 * Every listed command uses the TabulatorCompleter class, each with its own instance. Commands
	 * not listed here keep Bukkit's default completion.
	 */
	private static void registerTabulatorCompleter() {
    	UtilityCommands.getPlugin().getCommand("gm").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("flyspeed").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("walkspeed").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("spawn").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("plugin").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("utilitycommands").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("uhelp").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("invsee").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("kill").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("damage").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("chat").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("heal").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("feed").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("leave").setTabCompleter(new TabulatorCompleter());
		UtilityCommands.getPlugin().getCommand("join").setTabCompleter(new TabulatorCompleter());
	}

	/**
	 * Returns the instance made by the last register call, or null if register has not run.
	 */
	public static CustomCommandAliasesRegistration getAliases() { return aliases; }
}
