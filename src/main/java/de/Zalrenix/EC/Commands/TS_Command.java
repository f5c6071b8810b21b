/*
 * Runs /TeamSpeak for players while Main.TeamSpeak is on, keeping the link text in TeamSpeakIP.yml
 * under TS.Link. With no arguments it shows the stored text. The words boardcast, reset, reload
 * and help act as subcommands, and any other words replace the stored text. Text is saved raw with
 * '$' colour codes and translated only when shown. Each branch checks its own permission node, and
 * the method returns false while the flag is off.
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

public class TS_Command implements CommandExecutor{

  /**
   * Link2 holds translated text about to be shown and Link holds raw text about to be stored. Both
   * are fields of the single registered executor, so they keep their values between calls.
   */
  public String Link2 = "";
  public String Link = "";
	/**
	 * Loaded once per class. TS.Link and TS.ResetLink are both read from this in-memory copy, and
	 * every change is saved straight back to the file.
	 */
	public static File file = new File("plugins/EasyCommands","TeamSpeakIP.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Read on every call, so turning the feature off through /EasyCommands takes effect at
		// once without registering anything again.
		if(Main.TeamSpeak == true){
			if(!(sender instanceof Player)){
				System.err.println(Main.pl + "Please perform this Command only when you are a Player");
				return true;
			}
			Player p = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("TeamSpeak")){
					if(args.length == 0){
						if(p.hasPermission("TeamSpeak.getLink")){
							// translateAlternateColorCodes turns '$' followed by a colour
							// character into a real colour code; for example, '$aJoin us' shows in
							// green.
							Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("TS.Link"));
							p.sendMessage(Link2);
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else if(args[0].equalsIgnoreCase("boardcast")){
						if(args.length >= 2){
							p.sendMessage(ChatColor.DARK_RED + "To many ArgumenTS!");
						}else if(p.hasPermission("TeamSpeak.boardcast")){
							Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("TS.Link"));
							Bukkit.broadcastMessage(Link2);
							p.sendMessage(ChatColor.GRAY + "You boardcast the TeamSpeak Link");
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else if(args[0].equalsIgnoreCase("reset")){
						if(args.length >= 2){
							p.sendMessage(ChatColor.DARK_RED + "To many ArgumenTS!");
						}else if(p.hasPermission("TeamSpeak.reset")){
							// TS.ResetLink serves as the default text. Copying it into TS.Link and
							// saving overwrites any custom text.
							Link = cfg.getString("TS.ResetLink");
							cfg.set("TS.Link", Link);
							try{
								cfg.save(file);
							}catch(IOException e){e.printStackTrace();}
							p.sendMessage(ChatColor.GRAY + "You Reset the TeamSpeak Link");
							// Runs /TeamSpeak again with no arguments so the player sees the
							// restored text. That display still needs the getLink permission.
							p.performCommand("TeamSpeak");
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else if(args[0].equalsIgnoreCase("reload")){
						if(args.length >= 2){
							p.sendMessage(ChatColor.DARK_RED + "To many ArgumenTS!");
						}else if(p.hasPermission("TeamSpeak.reload")){
							p.getServer().reload();
							p.sendMessage(ChatColor.GRAY + "You reload the Config");
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else if(args[0].equalsIgnoreCase("help")){
						if(args.length >= 2){
							p.sendMessage(ChatColor.DARK_RED + "To many ArgumenTS!");
						}else if(p.hasPermission("TeamSpeak.help")){
							p.sendMessage(ChatColor.AQUA + "/TeamSpeak");
							p.sendMessage(ChatColor.AQUA + " > Show the TeamSpeak Link");
							p.sendMessage(ChatColor.AQUA + "/TeamSpeak 'Your text'");
							p.sendMessage(ChatColor.AQUA + " > Set your text to the TeamSpeak Link");
							p.sendMessage(ChatColor.AQUA + "/TeamSpeak reload");
							p.sendMessage(ChatColor.AQUA + " > Reload the Config");
							p.sendMessage(ChatColor.AQUA + "/TeamSpeak boardcast");
							p.sendMessage(ChatColor.AQUA + " > Boardcast your TeamSpeak Link");
							p.sendMessage(ChatColor.AQUA + "/TeamSpeak reset");
							p.sendMessage(ChatColor.AQUA + " > Reset the TeamSpeak Link from the Config");
							p.sendMessage(ChatColor.AQUA + "/TeamSpeak help");
							p.sendMessage(ChatColor.AQUA + " > Show the help");
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else{
							// Any first word that is not a subcommand keyword lands here, so link
							// text can never start with one of those keywords.
							if(p.hasPermission("TeamSpeak.setLink")){
								// When there are 1 to 10 words, this value is always replaced
								// below, because args is never empty in this branch.
								Link = ChatColor.translateAlternateColorCodes('$', cfg.getString("TS.Link"));
								// Words are joined with single spaces. For example, '/TeamSpeak
								// $aJoin our server' gives args of three words and stores '$aJoin
								// our server'.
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
								// With 11 or more words no branch above assigns, and nothing is
								// saved.
								if(args.length >= 11){p.sendMessage(ChatColor.DARK_RED + "To many ArgumenTS!" + "For more ArgumenTS please open the TeamSpeak.yml in the Plugin Folder!"); return true;}
								// The echo shows the colours translated, while the value saved
								// next keeps the raw '$' codes.
								p.sendMessage(ChatColor.GRAY + "/TeamSpeak | /TS set to: '" + ChatColor.translateAlternateColorCodes('$', Link) + "'");
								cfg.set("TS.Link", Link);
								try{
									cfg.save(file);
								}catch(IOException e){e.printStackTrace();}
							}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}
			}
			return true;
		}
		// A false result makes Bukkit send the command's usage text whenever TeamSpeak is switched
		// off.
		return false;
	}

}
