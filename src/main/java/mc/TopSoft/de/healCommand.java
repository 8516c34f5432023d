/*
 * Handles /heal: reads a message template and a health value from the plugin config, puts the
 * sender's name in place of [Player], translates & color codes, then sets health.
 */
package mc.TopSoft.de;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class healCommand implements CommandExecutor {
	
   private TopSoftMain plugin;

	public healCommand(TopSoftMain topSoftMain) {
		this.plugin = topSoftMain;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		String msg = plugin.getConfig().getString("Config.message");
		msg = msg.replace("[Player]", p.getName());
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		int herzen = plugin.getConfig().getInt("Config.lives");
		// Bukkit rejects a value below zero or above the player's max health.
		p.setHealth(herzen);
		
		
		return true;
	}

}
