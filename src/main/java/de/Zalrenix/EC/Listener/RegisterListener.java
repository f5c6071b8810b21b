/*
 * Registers Join_Listener with Main's instance, which onEnable sets first; a NullPointerException
 * here is caught and dropped.
 */
package de.Zalrenix.EC.Listener;

import de.Zalrenix.EC.Main.Main;

import org.bukkit.Bukkit;

public class RegisterListener {
	public static void registerListener() {
		try {
			Main m = Main.getInstance();
			Bukkit.getPluginManager().registerEvents(new Join_Listener(), m);
		} catch (NullPointerException e) {
		}
	}
}
