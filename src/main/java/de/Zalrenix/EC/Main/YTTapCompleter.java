/*
 * Offers reload, boardcast, reset and help for the first argument of /Youtube while Main.Youtube
 * is on. These are the same words YT_Command tests for its subcommands.
 */
package de.Zalrenix.EC.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class YTTapCompleter implements TabCompleter {

	
	@SuppressWarnings("unused")
	private Main plugin;
	
	 public YTTapCompleter(Main main) {
	        plugin = main;
	    }
	
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
 
        List<String> YTnames = new ArrayList<>();
        
        // With the feature off, no words are offered for any argument.
        if(Main.Youtube) {
        
        YTnames.add("reload");
        YTnames.add("boardcast");
        YTnames.add("reset");
        YTnames.add("help");
        
        if(args.length == 1) {
            return YTnames;
        } else {
//Cancel Autocomplete
        	YTnames.clear();
        	return YTnames;
        	
        }
        }else {
        	// Cancel Autocomplete
        	YTnames.clear();
        	// Returning an empty list instead of null stops Bukkit's default completion with
        	// player names.
        	return YTnames;
        }
	}

}
