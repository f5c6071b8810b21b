/*
 * Supplies tab completion for its command's first argument while Main.Skype is on.
 */
package de.Zalrenix.EC.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class SKTapCompleter implements TabCompleter {

	private Main plugin;

	public SKTapCompleter(Main main) {
		this.plugin = main;
	}

	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		List<String> sknames = new ArrayList<String>();

		if (Main.Skype) {
			sknames.add("reload");
			sknames.add("boardcast");
			sknames.add("reset");
			sknames.add("help");
			// The four names are returned without filtering by what was typed; any other position,
			// or a switched-off flag, gets an empty list and so no suggestions.
			if (args.length == 1) {
				return sknames;
			}
		}
		sknames.clear();
		return sknames;
	}
}
