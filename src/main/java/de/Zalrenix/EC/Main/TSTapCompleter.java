/*
 * Offers the TeamSpeak command's four subcommand names for the first argument while Main.TeamSpeak
 * is on, and an empty list otherwise. Main registers it for the TeamSpeak command.
 */
package de.Zalrenix.EC.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TSTapCompleter  implements TabCompleter {

	@SuppressWarnings("unused")
	private Main plugin;
	
	 public TSTapCompleter(Main main) {
	        plugin = main;
	    }
	
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
 
        List<String> tsnames = new ArrayList<>();

        
        // The flag is read on every call, so with the feature off no words are offered, not even
        // for the first argument.
        if(Main.TeamSpeak) {
        
	        tsnames.add("reload");
	        tsnames.add("boardcast");
	        tsnames.add("reset");
	        tsnames.add("help");

	        
	        if(args.length == 1) {
	            return tsnames;
	        } else {
	        	// Cancel Autocomplete
	        	tsnames.clear();
	        	return tsnames;
	        	
	        }
        }else {
        	// Cancel Autocomplete
        	tsnames.clear();
        	// Returning an empty list instead of null stops Bukkit's default completion with
        	// player names.
        	return tsnames;
        }
	}

}
