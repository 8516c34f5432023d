// Stand-in for Bukkit, also the plugin's config.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {

	public File dataFolder;
	public Map<String, Object> config;
	public Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public abstract void onEnable();

	public abstract void onDisable();

	public Bukkit getServer() { return Bukkit.server; }
	public Command getCommand(String name) { return commands.get(name); }
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }

	public void copyDefaults(boolean copy) { } // Bukkit() reads the defaults

	Object get(String path) {
		Object value = config;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	/**
	 * getInt throws on a missing key, and both throw on a value of another type, unlike Bukkit,
	 * which gives 0 or the value as a string.
	 */
	public String getString(String path) { return (String) get(path); }
	public int getInt(String path) { return (int) get(path); }

	public void saveConfig() {
		dataFolder.mkdirs();
		try (FileWriter out = new FileWriter(new File(dataFolder, "config.yml"))) {
			new Yaml().dump(config, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
