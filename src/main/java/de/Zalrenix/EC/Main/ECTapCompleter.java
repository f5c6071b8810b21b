/*
 * Suggests reload, help, add and remove for the first argument of /EasyCommands, which Main
 * registers it for, and nothing for later arguments. The list is built fresh on each call and is
 * not narrowed by what the player has typed.
 */
package de.Zalrenix.EC.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class ECTapCompleter implements TabCompleter {

	@SuppressWarnings("unused")
	private Main plugin;
	
	 public ECTapCompleter(Main main) {
	        plugin = main;
	    }
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
 
        List<String> ECnames = new ArrayList<>();
       
        
        ECnames.add("reload");
        ECnames.add("help");
        ECnames.add("add");
        ECnames.add("remove");
        
        
        if(args.length == 1) {
            return ECnames;
        } else {
        	// Cancel Autocomplete
        	ECnames.clear();
        	// An empty list rather than null keeps Bukkit from falling back to suggesting online
        	// player names.
        	return ECnames;
        }
        
	}

}
