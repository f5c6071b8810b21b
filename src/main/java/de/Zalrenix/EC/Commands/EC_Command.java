/*
 * Handles /EasyCommands for players. With no argument it shows status lines, and the reload, help,
 * add and remove subcommands each check their own permission node first. Add and remove switch the
 * TeamSpeak, Youtube and Twitter features by flipping static flags in Main, which TS_Command and
 * TW_Command test on every call. The same choice is written under the EC.TS, EC.YT and EC.TW keys
 * of Config.yml. Turning a feature on also calls its Config setup method; turning it off does not.
 */
package de.Zalrenix.EC.Commands;

import de.Zalrenix.EC.Main.Config;
import de.Zalrenix.EC.Main.Main;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class EC_Command implements CommandExecutor{

	/**
	 * Shared by every instance: Config.yml is read once when the class is first loaded, and each
	 * add or remove writes the whole in-memory copy back to this path.
	 */
	public static File file = new File("plugins/EasyCommands","Config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders are stopped before the cast below. Returning true keeps Bukkit from
		// printing usage text.
		if(!(sender instanceof Player)){
			System.err.println(Main.pl + "Please perform this Command only when you are a Player");
			return true;
		}
			Player p = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("EasyCommands")){
					// This length test must come before any subcommand test, since args[0] does
					// not exist when no words were given.
					if(args.length == 0){
						if(p.hasPermission("EasyCommands.show")){
							p.sendMessage(ChatColor.GRAY + Main.pl + "is Enabled (Version: " + Main.version + ")");
							p.sendMessage(ChatColor.GRAY + Main.pl + "Please report Bugs and send me Ideas");
							p.sendMessage(ChatColor.GRAY + Main.pl + "For help, please perform /EasyCommands help");
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else if(args[0].equalsIgnoreCase("reload")){
						// Reload and help take no extra words. For example, '/EasyCommands reload
						// now' is refused before any permission is checked.
						if(args.length >= 2){
							p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
						}else if(p.hasPermission("EasyCommands.reload")){
							// Server.reload reloads the whole server, every plugin included, not
							// only this plugin's files.
							p.getServer().reload();
							p.sendMessage(ChatColor.GRAY + Main.pl + "You reload the Config successfully ");
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else if(args[0].equalsIgnoreCase("help")){
						if(args.length >= 2){
							p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
						}else if(p.hasPermission("EasyCommands.help")){
							p.sendMessage(ChatColor.AQUA + "/EasyCommands");
							p.sendMessage(ChatColor.AQUA + " > Show the Version");
							p.sendMessage(ChatColor.AQUA + "/EasyCommands reload");
							p.sendMessage(ChatColor.AQUA + " > Reload all Configs");
							p.sendMessage(ChatColor.AQUA + "/EasyCommands add [TeamSpeak | Twitter | Youtube ](more follow)");
							p.sendMessage(ChatColor.AQUA + " > Add a Plugin");
							p.sendMessage(ChatColor.AQUA + "/EasyCommands remove [TeamSpeak | Twitter | Youtube ](more follow)");
							p.sendMessage(ChatColor.AQUA + " > Remove a Plugin");
							p.sendMessage(ChatColor.AQUA + "/EasyCommands help");
							p.sendMessage(ChatColor.AQUA + " > Show the help");
						}else p.sendMessage(ChatColor.DARK_RED + Main.error);
					}else if(args[0].equalsIgnoreCase("add")){
						// Exactly two words are needed, such as 'add Twitter'. Names match
						// case-insensitively, so 'add twitter' is accepted too.
						if(args.length == 2){
							if(p.hasPermission("EasyCommands.add")){
								if(args[1].equalsIgnoreCase("TeamSpeak")){
									// Whether a feature is already on is decided by the flag in
									// Main, not by the file; the file key is only written here.
									if(Main.TeamSpeak){
										p.sendMessage(ChatColor.DARK_RED + Main.pl + "Plugin is already enabled. Please use /TeamSpeak");
									}else{
										cfg.set("EC.TS", true);
										p.sendMessage(ChatColor.GRAY + Main.pl + "Plugin (TeamSpeak) succsessfully enabeld");
										Main.TeamSpeak = true;
										// Runs each time the feature goes from off to on, after
										// the flag has been set.
										Config.ConfigTS();
									}
								}else if(args[1].equalsIgnoreCase("Youtube")){
									if(Main.Youtube){
										p.sendMessage(ChatColor.DARK_RED + Main.pl + "Plugin is already enabled. Please use /Youtube");
									}else{
										cfg.set("EC.YT", true);
										p.sendMessage(ChatColor.GRAY + Main.pl + "Plugin (Youtube) succsessfully enabeld");
										Main.Youtube = true;
										Config.ConfigYT();
									}
								}else if(args[1].equalsIgnoreCase("Twitter")){
									if(Main.Twitter){
										p.sendMessage(ChatColor.DARK_RED + Main.pl + "Plugin is already enabled. Please use /Twitter");
									}else{
										cfg.set("EC.TW", true);
										p.sendMessage(ChatColor.GRAY + Main.pl + "Plugin (Twitter) succsessfully enabeld");
										Main.Twitter = true;
										Config.ConfigTW();
									}
								}else p.sendMessage(ChatColor.DARK_RED + "Please use /EasyCommands add [TeamSpeak | Twitter | Youtube ](more follow)!");
								// The save runs after every second word in this branch, matched or
								// not. An unmatched name therefore writes the file back unchanged.
								try{
									cfg.save(file);
								}catch(IOException e){ e.printStackTrace();}
							}else p.sendMessage(ChatColor.DARK_RED + Main.error);
						}else p.sendMessage(ChatColor.DARK_RED + "Please use /EasyCommands add [TeamSpeak | Twitter | Youtube ](more follow)!");
					}else if(args[0].equalsIgnoreCase("remove")){
						// Mirrors add, but turning a feature off only clears the flag and the key;
						// no Config method is called.
						if(args.length == 2){
							if(p.hasPermission("EasyCommands.remove")){
								if(args[1].equalsIgnoreCase("TeamSpeak")){
									if(Main.TeamSpeak){
										cfg.set("EC.TS", false);
										p.sendMessage(ChatColor.GRAY + Main.pl + "Plugin (TeamSpeak) succsessfully disabeld");
										// While this flag is false, the TeamSpeak executor returns
										// false on every call until add sets it again.
										Main.TeamSpeak = false;
									}else{
										p.sendMessage(ChatColor.DARK_RED + Main.pl + "Plugin is already disabeld.");
									}
								}else if(args[1].equalsIgnoreCase("Youtube")){
									if(Main.Youtube){
										cfg.set("EC.YT", false);
										p.sendMessage(ChatColor.GRAY + Main.pl + "Plugin (Youtube) succsessfully disabeld");
										Main.Youtube = false;
									}else{
										p.sendMessage(ChatColor.DARK_RED + Main.pl + "Plugin is already disabeld.");
									}
								}else if(args[1].equalsIgnoreCase("Twitter")){
									if(Main.Twitter){
										cfg.set("EC.TW", false);
										p.sendMessage(ChatColor.GRAY + Main.pl + "Plugin (Twitter) succsessfully disabeld");
										Main.Twitter = false;
									}else{
										p.sendMessage(ChatColor.DARK_RED + Main.pl + "Plugin is already disabeld.");
									}
								}else p.sendMessage(ChatColor.DARK_RED + "Please use /EasyCommands remove [TeamSpeak | Twitter | Youtube ](more follow)!");
								try{
									cfg.save(file);
								}catch(IOException e){ e.printStackTrace();}
							}else p.sendMessage(ChatColor.DARK_RED + Main.error);
						}else p.sendMessage(ChatColor.DARK_RED + "Please use /EasyCommands remove [TeamSpeak | Twitter | Youtube ](more follow)!");
					}else return false;
			}
			// Returning false above makes Bukkit send the command's usage text for an unknown
			// subcommand.
			return true;
		}
}
