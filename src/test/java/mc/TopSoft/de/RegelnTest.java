/*
 * Runs the plugin's commands and join and quit events against the stub server in src/stubs. Before
 * each test the saved config is deleted and a fresh Bukkit is built, which loads plugin.yml,
 * creates the main class and enables it. The type helper sends one command line as a player and
 * returns what that player was sent. Tests then check messages, inventory slots, location, health
 * and game mode on the stub player.
 */
package mc.TopSoft.de;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;

public class RegelnTest {

	Path config = Path.of("target/plugins/Regeln/config.yml");
	Bukkit server;
	/**
	 * The "op" entry makes isOp true in the stub, so Steve passes every permission check while
	 * Alex has none.
	 */
	Player op = new Player("Steve", "op");
	Player alex = new Player("Alex");

	@Before
	public void start() throws Exception {
		// Deleting this file makes the Bukkit constructor fall back to the config.yml resource.
		Files.deleteIfExists(config);
		server = new Bukkit("target/plugins");
	}

	/**
	 * Clears shown first so the result holds only this line's messages. The live list is returned,
	 * so read it before the next type call.
	 */
	List<String> type(Player p, String line) {
		p.shown.clear();
		server.type(p, line);
		return p.shown;
	}

	@Test
	public void joinAndQuit() throws Exception {
		assertEquals("§aAlex §a[+] §4Alex §4[-]", server.call(new PlayerJoinEvent(alex)).message + " " + server.call(new PlayerQuitEvent(alex)).message);
	}

	@Test
	public void regeln() {
		assertEquals(6, type(alex, "/regeln").size());
	}

	@Test
	public void daten() {
		assertEquals("§cSampleAuthor|SampleChannel", type(alex, "/daten youtube").get(1));
		assertEquals("§cNutze: /daten youtube", type(alex, "/daten x").get(0));
	}

	@Test
	public void back() {
		Location start = op.location;
		// The teleport runs only when type drains the scheduler after /back. assertSame then needs
		// the original location object back once every task has run.
		server.scheduleSyncDelayedTask(null, () -> op.teleport(new Location(5, 70, 5)), 50);
		type(op, "/back");
		assertSame(start, op.location);
	}

	@Test
	public void item() {
		type(op, "/item");
		var meta = op.contents[4].getItemMeta();
		assertEquals("STICK §6§lPremium-§a§lGutschein 3 {KNOCKBACK=2}", op.contents[4].type + " " + meta.name + " " + meta.lore.size() + " " + meta.enchants);
		assertEquals("§7[§aSystem§7] §4Falsche Eingabe!", type(op, "/item x").get(0));
	}

	@Test
	public void heal() throws Exception {
		assertEquals("§aDu wurdest geheilt, Steve!", type(op, "/heal").get(0));
		// Rebuilding the server makes the constructor read this file; the assertions expect '&c'
		// as §c, [Player] as the name and lives as health.
		Files.writeString(config, "Config: {message: '&c[Player]', lives: 10}");
		server = new Bukkit("target/plugins");
		assertEquals("§cSteve", type(op, "/heal").get(0));
		assertEquals(10, op.health);
	}

	@Test
	public void countdown() {
		// Runs twice, checking the thirteenth message (index 12) each time, so the command must
		// work again after its earlier tasks have finished.
		for (int i = 0; i < 2; i++) {
			assertEquals("§5Dein SpielModus wurde geändert!", type(op, "/countdown").get(12));
		}
		assertEquals(GameMode.SURVIVAL, op.gameMode);
	}

	@Test
	public void invAndClear() {
		type(op, "/item");
		var stick = op.contents[4];
		// The assertions expect weg to empty slot 4, holen to put back the same stack, and /clear
		// to leave nothing for holen.
		type(op, "/inv weg");
		assertNull(op.contents[4]);
		type(op, "/inv holen");
		assertSame(stick, op.contents[4]);
		type(op, "/clear");
		type(op, "/inv holen");
		assertNull(op.contents[4]);
	}

	@Test
	public void refusedWithoutPermission() {
		for (String line : List.of("/clear", "/back", "/countdown")) {
			assertEquals(List.of("§4Keine Permissions!"), type(alex, line));
		}
	}
}
