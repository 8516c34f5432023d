// Stand-in for Bukkit and the server, also its plugin manager and scheduler.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	record Task(Runnable run, long at, long period) {}

	public static Bukkit server;
	JavaPlugin plugin;
	List<Listener> listeners = new ArrayList<>();
	Map<Integer, Task> tasks = new TreeMap<>();
	long tick;
	int lastId;

	public Bukkit(String folder) throws Exception {
		server = this;
		Map<String, Map<String, ?>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(folder, "" + yml.get("name"));
		File file = new File(plugin.dataFolder, "config.yml");
		plugin.config = new Yaml().load(file.exists() ? new FileInputStream(file) : Bukkit.class.getResourceAsStream("/config.yml"));
		for (String name : yml.get("commands").keySet()) {
			plugin.commands.put(name, new Command(name, plugin));
		}
		plugin.onEnable();
	}

	public static Bukkit getScheduler() { return server; }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public <E> E call(E event) throws Exception {
		for (Listener listener : listeners) {
			for (var m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
					m.invoke(listener, event);
				}
			}
		}
		return event;
	}

	public void type(Player p, String line) {
		String[] words = line.substring(1).split(" ");
		Command cmd = plugin.commands.get(words[0]);
		// The boolean from onCommand is ignored here, whereas Bukkit sends the usage text from
		// plugin.yml when it is false.
		cmd.executor.onCommand(p, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
		runTasks();
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable run, long delay, long period) {
		tasks.put(++lastId, new Task(run, tick + delay, period));
		return lastId;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable run, long delay) { return scheduleSyncRepeatingTask(plugin, run, delay, 0); }
	public void cancelTask(int id) { tasks.remove(id); }

	void runTasks() {
		// Unlike Bukkit's scheduler, which runs one tick per server tick, this loop advances ticks
		// at once until no task is left.
		for (; !tasks.isEmpty(); tick++) {
			new TreeMap<>(tasks).forEach((id, t) -> {
				if (t.at <= tick) {
					tasks.remove(id);
					if (t.period > 0) {
						tasks.put(id, new Task(t.run, tick + t.period, t.period));
					}
					t.run.run();
				}
			});
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit("plugins");
		Player p = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		p.sendMessage(server.call(new PlayerJoinEvent(p)).message);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.type(p, in.nextLine());
		}
		p.sendMessage(server.call(new PlayerQuitEvent(p)).message);
		server.plugin.onDisable();
	}
}
