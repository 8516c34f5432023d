/*
 * Registers itself with the plugin's event manager on construction, then replaces each player's
 * join message with their name and a green [+] tag.
 */
package mc.TopSoft.de;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	public JoinListener(TopSoftMain plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.setJoinMessage("§a"+e.getPlayer().getName()+" §a[+]");
	}
}
