/*
 * Runs a Bukkit plugin that saves the default config, builds a JoinListener with this plugin,
 * gives /heal and /item to their own executors, and answers the other commands itself in
 * onCommand. onCommand checks the command name against each handled name in turn. A branch that
 * returns stops there; otherwise control falls through and ends at the final return true. /inv weg
 * and /inv holen share the inventory map, keyed by player name. /back and /countdown schedule
 * tasks on the server's main thread.
 */
package mc.TopSoft.de;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class TopSoftMain extends JavaPlugin implements Listener {
	
	
	/**
	 * Stashed inventory contents per player name; an entry is written by /inv weg and removed
	 * again by /inv holen.
	 */
	HashMap <String, ItemStack[]> inventory = new HashMap<>();
	/**
	 * Starting value for /countdown; each countdown task takes its own copy, so runs started
	 * together do not share a counter.
	 */
	int high = 11;
	/**
	 * Task id the scheduler returned for the most recent /back.
	 */
	int countdown;
	
	
	@Override	
	public void onEnable() {
		loadConfig();
		registerEvents();
		registerCommands();
		// Registers this class's @EventHandler methods, here onLeave, with the plugin manager.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[Regeln] gestartet!");
		
		System.out.println("[Plugin by: SampleAuthor]");
		System.out.println("[Plugin by: SampleAuthor]");
		System.out.println("[Plugin by: SampleAuthor]");
	}
	@Override
	public void onDisable() {
		System.out.println("Regeln deaktiviert!");
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
			Player p = (Player) sender;	
			if(cmd.getName().equalsIgnoreCase("Regeln")) {
				p.sendMessage("§e[1] §cNich Hacken!");
				p.sendMessage("§e[2] §cNicht Spamen!");
				p.sendMessage("§e[3] §cRespekt vor Teammitliedern haben!");
				p.sendMessage("§e[4] §cKein Betteln!");
				p.sendMessage("§e[5] §cKeine Beleidigungen auf Servern!");
				p.sendMessage("§e[6] §cKein Betteln nach Rängen!");
				return true;}
			if(cmd.getName().equalsIgnoreCase("clear")) {
				if(p.hasPermission("Regeln.clear")) {
				p.getInventory().clear();
				p.sendMessage("§cDu hast dein Inventar erfolgreich gecleart");
				// Without the permission the denial is sent and control falls through to the later
				// checks, ending at return true.
				return true;}else {
					p.sendMessage("§4Keine Permissions!");
				
				}}
			
			if(cmd.getName().equalsIgnoreCase("daten")) {
				if(args.length == 0) {
				p.sendMessage("§cNutze /daten youtube");
				return true;}
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("youtube")) {
						p.sendMessage("§3Usere YouTuber Heissen:");
						p.sendMessage("§cSampleAuthor|SampleChannel");
						
							return true;
					}else {
						p.sendMessage("§cNutze: /daten youtube");
						return true;
					}
				}else{
					p.sendMessage("§cNutze: /daten youtube");
					return true;
				}
				}
				
				// The permission check sits in this condition, so a player who lacks it lands in
				// the else branch, where the denial is sent for back or countdown.
				if(cmd.getName().equalsIgnoreCase("back") && p.hasPermission("Regeln.back")) {
					if(cmd.getName().equalsIgnoreCase("back")) {
						    final Location loc = p.getLocation();
						    p.sendMessage("§5Du wirst in 5 Sekunden zurück teleportiert!");
						     // 100 ticks is 5 seconds at 20 ticks per second; loc is taken before
						     // scheduling, so the player returns to where they stood when typing
						     // the command.
						     countdown = Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							@Override
							public void run() {
								p.teleport(loc);
								p.sendMessage("§6Du wurdest zurück Teleportet!");
								
							}
							
						}, 100);
							
						
					}
					
					return true;
				}else {
				
			if(cmd.getName().equalsIgnoreCase("countdown") && p.hasPermission("Regeln.countdown")) {
				if(cmd.getName().equalsIgnoreCase("countdown")) {
					p.sendMessage("§5Der coutdown wurde gestartet!");
					// A one-element array lets the anonymous Runnable read the task id that is
					// assigned only after the scheduling call returns.
					final int[] task = new int[1];
					task[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						// Starting from 11 and run every 20 ticks from delay 0, runs 1 to 11 show
						// 10 down to 0; run 12 finds 0, sets survival, resets the level and
						// cancels itself.
						int high = TopSoftMain.this.high;
						public void run() {
							if(high != 0) {
								high--;
								p.sendMessage("§4Der Coutdown endet in §c"+high);
								p.setLevel(high);
							}

							else {
								
								p.sendMessage("§5Dein SpielModus wurde geändert!");
								p.setGameMode(GameMode.SURVIVAL);
								p.setLevel(0);
							Bukkit.getScheduler().cancelTask(task[0]);
							}
						}
					}, 0L, 20L);
				}
				return true;}
				else if(cmd.getName().equalsIgnoreCase("back") || cmd.getName().equalsIgnoreCase("countdown")) {
					
					p.sendMessage("§4Keine Permissions!");
				}}
			// The length check keeps args[0] from going out of bounds; other subcommands fall
			// through to return true.
			if(cmd.getName().equalsIgnoreCase("inv") && args.length > 0) {
				if(args[0].equalsIgnoreCase("weg")) {
					p.sendMessage("§cDu hast dein Inevntar verstaut!");
					inventory.put(p.getName(), p.getInventory().getContents());
					p.getInventory().clear();
					return true;}
				if(args[0].equalsIgnoreCase("holen")) {
					
					p.sendMessage("§cDu hast dein Inevntar wieder!");
					// remove returns null when nothing is stored, and the inventory is then left
					// as it is.
					ItemStack[] contents = inventory.remove(p.getName());
					if(contents != null) {
					p.getInventory().setContents(contents);
					}
					
				}
			}


			return true;
			
		

}
	/**
	 * Sets the quit message to a colored name followed by [-]; both branches set the same text.
	 */
	@EventHandler
	public void onLeave(PlayerQuitEvent v) {
		Player p = v.getPlayer();
		if(p.isOp()) {
			v.setQuitMessage("§4"+p.getName()+" §4[-]");
		}else {
			v.setQuitMessage("§4"+p.getName()+" §4[-]");
		}
	}
	/**
	 * copyDefaults(true) merges the bundled config's defaults into the loaded one, and saveConfig
	 * writes the result out, so keys such as Config.message exist for /heal.
	 */
	public void loadConfig() {
	getConfig().options().copyDefaults(true);
	saveConfig();
}

public void registerEvents() {
	new JoinListener(this);
}

/**
 * getCommand looks up commands declared in plugin.yml; commands given their own executor here no
 * longer reach this class's onCommand.
 */
public void registerCommands () {
	getCommand("heal").setExecutor(new healCommand(this));
	getCommand("item").setExecutor(new item(this));
}


}
