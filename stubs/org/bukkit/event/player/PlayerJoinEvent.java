// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {

	Player player;
	/**
	 * Null until set, unlike Bukkit, whose server fills in a default join message.
	 */
	public String message;

	public PlayerJoinEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void setJoinMessage(String message) { this.message = message; }
}
