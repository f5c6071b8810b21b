// Stand-in for the Bukkit API (stubs/): the one player of the stand-in server. An operator holds
// every permission, anybody else none.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final Server server;
	private boolean op = true;

	public Player(Server server) {
		this.server = server;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[to Player] " + message);
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	public Server getServer() {
		return server;
	}
}
