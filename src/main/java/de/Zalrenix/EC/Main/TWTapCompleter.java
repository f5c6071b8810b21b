/*
 * Offers the Twitter command's four subcommand names for the first argument while Main.Twitter is
 * on, and an empty list otherwise. Main registers it for the Twitter command.
 */
package de.Zalrenix.EC.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TWTapCompleter implements TabCompleter {

	
	@SuppressWarnings("unused")
	private Main plugin;
	
	 public TWTapCompleter(Main main) {
	        plugin = main;
	    }
	
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
 
        List<String> twnames = new ArrayList<>();
        
        // The flag is read on every call, so with the feature off no words are offered, not even
        // for the first argument.
        if(Main.Twitter) {
	        
	        twnames.add("reload");
	        twnames.add("boardcast");
	        twnames.add("reset");
	        twnames.add("help");
	        
	        if(args.length == 1) {
	            return twnames;
	        } else {
	        	// Cancel Autocomplete
	        	twnames.clear();
	        	return twnames;
	        	
	        }
        }else {
        	// Cancel Autocomplete
        	twnames.clear();
        	// Returning an empty list instead of null stops Bukkit's default completion with
        	// player names.
        	return twnames;
        }
	}

}
