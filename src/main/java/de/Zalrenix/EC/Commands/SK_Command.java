/*
 * Handles the /SKype command. It shows, broadcasts, resets or replaces a text stored under SK.Link
 * in a YAML file, and it can also reload the server or list help. The static file and cfg are
 * shared by every instance, and each change goes through cfg.set followed by cfg.save. Nothing
 * runs unless the Main.Skype flag is set, and only players can use the command. Subcommands are
 * matched case-insensitively, and any other first argument becomes new stored text.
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

public class SK_Command implements CommandExecutor {
	/**
	 * Link2 holds the colour-translated text sent to chat, while Link holds the raw text written
	 * to the file. Both are instance fields that each call overwrites.
	 */
	public String Link2 = "";
	public String Link = "";
	/**
	 * The path is relative to the server's working directory. cfg is read once, when the class is
	 * initialised, so later edits to the file on disk are not seen by this code.
	 */
	public static File file = new File("plugins/EasyCommands", "SKypeID.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (Main.Skype) {
			if (!(sender instanceof Player)) {
				// A console sender gets this message on standard error, not through
				// sender.sendMessage.
				System.err.println(Main.pl + "Please perform this Command only when you are a Player");
				return true;
			}
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("SKype")) {
				if(args.length == 0) {
					if(p.hasPermission("SKype.getLink")) {
						// '$' is the colour prefix here, so a stored "$aJoin us" is shown as green
						// "Join us".
						Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("SK.Link"));
						p.sendMessage(Link2);
					} else {
						p.sendMessage(ChatColor.DARK_RED + Main.error);
					}
				} else if(args[0].equalsIgnoreCase("boardcast")) {
					// Subcommands accept no extra words. For example, "/SKype help me" is rejected
					// instead of being stored as text, because the first word matches a
					// subcommand.
					if(args.length >= 2) {
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					} else {
					if(p.hasPermission("SKype.boardcast")) {
						Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("SK.Link"));
						Bukkit.broadcastMessage(Link2);
						p.sendMessage(ChatColor.GRAY + "You boardcast the SKype Link");
					} else {
						p.sendMessage(ChatColor.DARK_RED + Main.error);
					}
					}
				} else if(args[0].equalsIgnoreCase("reset")) {
					if(args.length >= 2) {
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					} else {
					if(p.hasPermission("SKype.reset")) {
						// Copies SK.ResetLink over SK.Link and saves the file, so the reset value
						// persists.
						Link = cfg.getString("SK.ResetLink");
						cfg.set("SK.Link", Link);
						try {
							cfg.save(file);
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(ChatColor.GRAY + "You Reset the SKype ID");
						// Re-enters this handler with no arguments, which takes the show-link
						// branch and displays the restored text to the player.
						p.performCommand("SKype");
					} else {
						p.sendMessage(ChatColor.DARK_RED + Main.error);
					}
					}
				} else if(args[0].equalsIgnoreCase("reload")) {
					if(args.length >= 2) {
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					} else {
					if(p.hasPermission("SKype.reload")) {
						// Reloads the whole server, not just this plugin's file.
						p.getServer().reload();
						p.sendMessage(ChatColor.GRAY + "You reload the Config");
					} else {
						p.sendMessage(ChatColor.DARK_RED + Main.error);
					}
					}
				} else if(args[0].equalsIgnoreCase("help")) {
					if(args.length >= 2) {
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
					} else {
					if(p.hasPermission("SKype.help")) {
							p.sendMessage(ChatColor.AQUA + "/SKype");
							p.sendMessage(ChatColor.AQUA + " > Show the SKype ID");
							p.sendMessage(ChatColor.AQUA + "/SKype 'Your text'");
							p.sendMessage(ChatColor.AQUA + " > Set your text to the SKype ID");
							p.sendMessage(ChatColor.AQUA + "/SKype reload");
							p.sendMessage(ChatColor.AQUA + " > Reload the Config");
							p.sendMessage(ChatColor.AQUA + "/SKype boardcast");
							p.sendMessage(ChatColor.AQUA + " > Boardcast your SKype Link");
							p.sendMessage(ChatColor.AQUA + "/SKype reset");
							p.sendMessage(ChatColor.AQUA + " > Reset the SKype ID from the Config");
							p.sendMessage(ChatColor.AQUA + "/SKype help");
							p.sendMessage(ChatColor.AQUA + " > Show the help");
					} else {
						p.sendMessage(ChatColor.DARK_RED + Main.error);
					}
					}
				} else {
					// Joins the arguments with single spaces. For example, args {"$aJoin","us"}
					// gives "$aJoin us". The text is stored raw, keeping its '$' codes so that
					// later display can translate them.
					if(p.hasPermission("SKype.setLink")) {
						// Starts from the current link, already translated. With 11 or more
						// arguments nothing is saved.
						Link = ChatColor.translateAlternateColorCodes('$', cfg.getString("SK.Link"));
						if(args.length == 1) {
							Link = args[0];
						}
						if(args.length == 2) {
							Link = args[0] + " " + args[1];
						}
						if(args.length == 3) {
							Link = args[0] + " " + args[1] + " " + args[2];
						}
						if(args.length == 4) {
							Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3];
						}
						if(args.length == 5) {
							Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4];
						}
						if(args.length == 6) {
							Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5];
						}
						if(args.length == 7) {
							Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6];
						}
						if(args.length == 8) {
							Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7];
						}
						if(args.length == 9) {
							Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " + args[8];
						}
						if(args.length == 10) {
							Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " + args[8] + " " + args[9];
						}
						if(args.length >= 11) {
							p.sendMessage(ChatColor.DARK_RED + "To many Arguments!" + "For more Arguments please open the SKype.yml in the Plugin Folder!");
							return true;
						}
						// The confirmation message shows the translated form, while cfg receives
						// the untranslated Link.
						p.sendMessage(ChatColor.GRAY + "/SKype | /SK set to: '" + ChatColor.translateAlternateColorCodes('$', Link) + "'");
						cfg.set("SK.Link", Link);
						try {
							cfg.save(file);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						p.sendMessage(ChatColor.DARK_RED + Main.error);
					}
				
				}
			}
			// Returns true whenever the flag is on, even if the command name did not match.
			// Returning false when the flag is off makes Bukkit show the command's usage text.
			return true;
		}
		return false;
	}
	
}
