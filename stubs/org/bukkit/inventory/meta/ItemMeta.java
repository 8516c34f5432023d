// Stand-in for Bukkit.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	public String name;
	public List<String> lore;
	public Map<Enchantment, Integer> enchants = new HashMap<>();

	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Ignores the flag; Bukkit rejects levels above the maximum unless it is true.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }
}
