/*
 * Runs /twitter for players while Main.Twitter is on, storing the link text in TwitterLink.yml
 * under TW.Link. No arguments shows the text, and boardcast sends it to everyone. Reset copies
 * TW.ResetLink over it, reload reloads the server and help lists usage. Any other words become the
 * new text. Raw '$' colour codes are stored and translated only for display, and each action needs
 * its own Twitter permission node.
 */
package de.Zalrenix.EC.Commands;

import de.Zalrenix.EC.Main.Main;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TW_Command implements CommandExecutor{

  /**
   * Link2 carries translated text for display and Link carries raw text for storage. Both live on
   * the single registered executor instance, not per call.
   */
  public String Link2 = "";
	public String Link = "";
	/**
	 * Read once when the class loads and shared by all instances. Later edits to the file on disk
	 * are not seen until this copy is reloaded.
	 */
	public static File file = new File("plugins/EasyCommands","TwitterLink.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Tested on each call so that /EasyCommands remove Twitter disables this command
		// immediately.
		if(Main.Twitter == true){
			if(!(sender instanceof Player)){
				System.err.println(Main.pl + "Please perform this Command only when you are a Player");
				return true;
			}
			Player p = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("twitter")){
				if(args.length == 0){
					if(p.hasPermission("Twitter.getLink")){
						// '$' followed by a colour character becomes a colour code, so '$bFollow
						// us' is shown in aqua.
						Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("TW.Link"));
						p.sendMessage(Link2);
					}else p.sendMessage(ChatColor.DARK_RED + Main.error);
				}else if(args[0].equalsIgnoreCase("boardcast")){
					if(args.length >= 2){
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					}else if(p.hasPermission("Twitter.boardcast")){
						Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("TW.Link"));
						Bukkit.broadcastMessage(Link2);
						p.sendMessage(ChatColor.GRAY + "You boardcast the Twitter Link");
					}else p.sendMessage(ChatColor.DARK_RED + Main.error);
				}else if(args[0].equalsIgnoreCase("reset")){
					if(args.length >= 2){
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					}else if(p.hasPermission("Twitter.reset")){
						// TW.ResetLink is the stored default, and assigning it to TW.Link discards
						// whatever text was set before.
						Link = cfg.getString("TW.ResetLink");
						cfg.set("TW.Link", Link);
						try{
							cfg.save(file);
						}catch(IOException e){e.printStackTrace();}
						p.sendMessage(ChatColor.GRAY + "You Reset the Twitter Link");
						// Calls this command with no arguments to show the restored text, which
						// goes through the getLink permission check again.
						p.performCommand("twitter");
					}else p.sendMessage(ChatColor.DARK_RED + Main.error);
				}else if(args[0].equalsIgnoreCase("reload")){
					if(args.length >= 2){
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					}else if(p.hasPermission("Twitter.reload")){
						p.getServer().reload();
						p.sendMessage(ChatColor.GRAY + "You reload the Config");
					}else p.sendMessage(ChatColor.DARK_RED + Main.error);
				}else if(args[0].equalsIgnoreCase("help")){
					if(args.length >= 2){
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					}else if(p.hasPermission("Twitter.help")){
						p.sendMessage(ChatColor.AQUA + "/Twitter");
						p.sendMessage(ChatColor.AQUA + " > Show the Twitter Link");
						p.sendMessage(ChatColor.AQUA + "/Twitter 'Your text'");
						p.sendMessage(ChatColor.AQUA + " > Set your text to the Twitter Link");
						p.sendMessage(ChatColor.AQUA + "/Twitter reload");
						p.sendMessage(ChatColor.AQUA + " > Reload the Config");
						p.sendMessage(ChatColor.AQUA + "/Twitter boardcast");
						p.sendMessage(ChatColor.AQUA + " > Boardcast your Twitter Link");
						p.sendMessage(ChatColor.AQUA + "/Twitter reset");
						p.sendMessage(ChatColor.AQUA + " > Reset the Twitter Link from the Config");
						p.sendMessage(ChatColor.AQUA + "/Twitter help");
						p.sendMessage(ChatColor.AQUA + " > Show the help");
					}else p.sendMessage(ChatColor.DARK_RED + Main.error);
				}else{
				// Reached by any first word other than the five keywords, so text beginning with
				// 'help' or 'reset' cannot be stored this way.
				if(p.hasPermission("Twitter.setLink")){
					// args holds at least one word here, so for 1 to 10 words one of the
					// assignments below always overwrites this value.
					Link = ChatColor.translateAlternateColorCodes('$', cfg.getString("TW.Link"));
					// Words are rejoined with single spaces: '/twitter $bFollow us' stores
					// '$bFollow us'.
					if(args.length == 1){Link = args[0];}
					if(args.length == 2){Link = (args[0] + " " + args[1]);}
					if(args.length == 3){Link = (args[0] + " " + args[1] + " " + args[2]);}
					if(args.length == 4){Link = (args[0] + " " + args[1] + " " + args[2] + " " + args[3]);}
					if(args.length == 5){Link = (args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);}
					if(args.length == 6){Link = (args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5]);}
					if(args.length == 7){Link = (args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6]);}
					if(args.length == 8){Link = (args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7]);}
					if(args.length == 9){Link = (args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " + args[8]);}
					if(args.length == 10){Link = (args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " + args[8] + " " + args[9]);}
					// At 11 words or more nothing is saved.
					if(args.length >= 11){p.sendMessage(ChatColor.DARK_RED + "To many Arguments!" + "For more Arguments please open the Twitter.yml in the Plugin Folder!"); return true;}
					// The player sees the text with colours applied, while TW.Link keeps the '$'
					// codes.
					p.sendMessage(ChatColor.GRAY + "/Twitter | /tw set to: '" + ChatColor.translateAlternateColorCodes('$', Link) + "'");
					cfg.set("TW.Link", Link);
					try{
						cfg.save(file);
					}catch(IOException e){e.printStackTrace();}
				}else p.sendMessage(ChatColor.DARK_RED + Main.error);
			}
		}
		return true;
		}
		// Returning false makes Bukkit send the command's usage text, which a switched-off
		// Twitter gets.
		return false;
	}

}
