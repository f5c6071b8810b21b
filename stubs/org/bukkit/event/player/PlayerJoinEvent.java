// Stand-in for the Bukkit API (stubs/): sent to the listeners when the player joins.
package org.bukkit.event.player;

public class PlayerJoinEvent {
}
