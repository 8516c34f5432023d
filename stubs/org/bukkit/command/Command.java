// Stand-in for Bukkit: a command from plugin.yml.
package org.bukkit.command;

public class Command {

	String name;
	public CommandExecutor executor;

	public Command(String name, CommandExecutor executor) {
		this.name = name;
		this.executor = executor;
	}

	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
