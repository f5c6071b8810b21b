/*
 * Listens for PlayerJoinEvent; the handler body is empty, so a join does nothing here.
 */
package de.Zalrenix.EC.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join_Listener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
	}

}
