/*
 * Handles /item. With no arguments it builds a stick with a display name, three lore lines that
 * each start with the sender's name, and Knockback level 2. It places the stick in inventory slot
 * 4, replacing whatever was there, and confirms in chat. Any argument gets only an error and a
 * usage message.
 */
package mc.TopSoft.de;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class item implements CommandExecutor {
	
	   private TopSoftMain plugin;

		public item(TopSoftMain topSoftMain) {
			this.plugin = topSoftMain;
		}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			Player p = (Player) sender;
			if(args.length == 0) {
			ItemStack item1 = new ItemStack(Material.STICK);
			ItemMeta meta = item1.getItemMeta();
			meta.setDisplayName("§6§lPremium-§a§lGutschein");
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(p.getName() + " §eViel Spass");
			lore.add(p.getName() + " §eDu wirst sie Fertig machen!");
			lore.add(p.getName() + " §eDu brauchst hilfe? hole dir mehr freunde auf dem Server ");
			meta.setLore(lore);
			// The true flag lets the level go past the enchantment's normal maximum and allows it
			// on an item type it would not usually apply to.
			meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
			item1.setItemMeta(meta);
			
			
			// Index 4 is the fifth hotbar slot.
			p.getInventory().setItem(4, item1);
			
			
			p.sendMessage("§bDu hast den §0§lKnochen bekommen!");
			return true;
			} else {
				p.sendMessage("§7[§aSystem§7] §4Falsche Eingabe!");
				p.sendMessage("§7[§aSystem§7] §4Bitte gebe /Aura ein!");
				return true;
		
				}

			
		}

	

}
