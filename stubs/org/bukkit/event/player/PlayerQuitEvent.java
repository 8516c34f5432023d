// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {

	Player player;
	/**
	 * Null until set, unlike Bukkit, whose server fills in a default quit message.
	 */
	public String message;

	public PlayerQuitEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void setQuitMessage(String message) { this.message = message; }
}
