/*
 * Supplies tab completion for the first argument of /Vote while Main.Vote is on.
 */
package de.Zalrenix.EC.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class VOTapCompleter implements TabCompleter{
	
	private Main plugin;

	public VOTapCompleter(Main main) {
		this.plugin = main;
	}

	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		List<String> vonames = new ArrayList<String>();

		if (Main.Vote) {
			vonames.add("reload");
			vonames.add("boardcast");
			vonames.add("reset");
			vonames.add("help");
			// Only the first word gets the four subcommand names, unfiltered; later words, or a
			// switched-off flag, get an empty list and no suggestions.
			if (args.length == 1) {
				return vonames;
			}
		}
		vonames.clear();
		return vonames;
	}

}
