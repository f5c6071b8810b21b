// Stand-in for the Bukkit API (stubs/): the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Returns null for a command that plugin.yml does not declare.
	 */
	public Command getCommand(String name) {
		return Bukkit.getServer().getCommand(name);
	}
}
