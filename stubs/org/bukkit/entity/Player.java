// Stand-in for Bukkit, also its own inventory; what it is shown goes to standard output.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	String name;
	List<String> permissions;
	public List<String> shown = new ArrayList<>();
	public ItemStack[] contents = new ItemStack[36];
	public Location location = new Location(0, 64, 0);
	public int health = 20;
	public GameMode gameMode;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public String getName() { return name; }

	public void sendMessage(String message) {
		shown.add(message);
		System.out.println(message);
	}

	public boolean isOp() { return permissions.contains("op"); }
	public boolean hasPermission(String permission) { return isOp() || permissions.contains(permission); }
	public Player getInventory() { return this; }
	public void clear() { contents = new ItemStack[36]; }
	public ItemStack[] getContents() { return contents; }
	public void setContents(ItemStack[] contents) { this.contents = contents; }
	public void setItem(int slot, ItemStack item) { contents[slot] = item; }
	public Location getLocation() { return location; }
	/**
	 * Sets the location without any event, unlike Bukkit, which fires PlayerTeleportEvent first.
	 */
	public void teleport(Location location) { System.out.println(this.location = location); }
	/**
	 * Prints the level but stores nothing, unlike Bukkit, where getLevel afterwards returns it.
	 */
	public void setLevel(int level) { System.out.println("level " + level); }
	public void setGameMode(GameMode gameMode) { System.out.println("game mode " + (this.gameMode = gameMode)); }
	public void setHealth(int health) { System.out.println("health " + (this.health = health)); }
}
