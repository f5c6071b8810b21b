/*
 * Handles the /Vote command while Main.Vote is on. With no argument it shows the stored vote link.
 * The words boardcast, reset, reload and help run those actions, and any other text becomes the
 * new link. The link lives under VO.Link in a YAML file loaded once into a static configuration
 * shared by every instance, and set and reset write it straight back to disk. Each action checks
 * its own Vote.* permission and sends Main.error when it is missing.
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

public class VO_Command implements CommandExecutor{
	
	/**
	 * Link2 and Link are scratch holders that every branch assigns before reading, so no value
	 * carries over from one command to the next.
	 */
	public String Link2 = "";
	public String Link = "";
	
	/**
	 * The path is relative to the server's working directory, so the file ends up in
	 * plugins/EasyCommands.
	 */
	public static File file = new File("plugins/EasyCommands", "VoteLink.yml");//Here you can change your Config Name!
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(Main.Vote)
		{
		// Console senders only get a line on standard error, and true is returned so Bukkit prints
		// no usage text.
		if(!(sender instanceof Player))
		{
			System.err.println(Main.pl + "Please perform this Command only when you are a Player");
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("Vote"))
		{
			if(args.length == 0)
			{
				if(p.hasPermission("Vote.getLink"))
				{
					// The stored text keeps its '$' codes, which become colors only here, so
					// "$aVote" is shown as green "Vote".
					Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("VO.Link"));
					p.sendMessage(Link2);
				}
				else
				{
					p.sendMessage(ChatColor.DARK_RED + Main.error);
				}
			}
			else if(args[0].equalsIgnoreCase("boardcast"))
			{
				// Each subcommand accepts no further words, so "/Vote reset now" is refused, and
				// it cannot be set as a link either.
				if(args.length >= 2)
				{
					p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
				}
				else if(p.hasPermission("Vote.boardcast"))
				{
					Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("VO.Link"));
					Bukkit.broadcastMessage(Link2);
					p.sendMessage(ChatColor.GRAY + "You boardcast the Vote Link");
				}
				else
				{
					p.sendMessage(ChatColor.DARK_RED + Main.error);
				}
			}
			else if(args[0].equalsIgnoreCase("reset"))
			{
				if(args.length >= 2)
				{
					p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
				}
				else if(p.hasPermission("Vote.reset"))
				{
					// The reset value is copied raw, with its '$' codes, so it is colored on
					// display just like a link set by hand.
					Link = cfg.getString("VO.ResetLink");
					cfg.set("VO.Link", Link);
					// A failed save only prints the stack trace; the value in memory has already
					// changed and the player still gets the message below.
					try {
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}
					p.sendMessage(ChatColor.GRAY + "You Reset the Vote Link");
					// Runs /Vote with no arguments as the player, which shows the new link only if
					// they also hold Vote.getLink.
					p.performCommand("Vote");
				}
				else
				{
					p.sendMessage(ChatColor.DARK_RED + Main.error);
				}
			}
			else if(args[0].equalsIgnoreCase("reload"))
			{
				if(args.length >= 2)
				{
					p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
				}
				else if(p.hasPermission("Vote.reload"))
				{
					// Reloads the whole server, all plugins included, not only this command's
					// file.
					p.getServer().reload();
					p.sendMessage(ChatColor.GRAY + "You reload the Config");
				}
				else
				{
					p.sendMessage(ChatColor.DARK_RED + Main.error);
				}
			}
			else if(args[0].equalsIgnoreCase("help"))
			{
				if(args.length >= 2)
				{
					p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
				}
				else if(p.hasPermission("Vote.help"))
				{
					p.sendMessage(ChatColor.AQUA + "/Vote");
					p.sendMessage(ChatColor.AQUA + " > Show the Vote Link");
					p.sendMessage(ChatColor.AQUA + "/Vote 'Your text'");
					p.sendMessage(ChatColor.AQUA + " > Set your text to the Vote Link");
					p.sendMessage(ChatColor.AQUA + "/Vote reload");
					p.sendMessage(ChatColor.AQUA + " > Reload the Config");
					p.sendMessage(ChatColor.AQUA + "/Vote boardcast");
					p.sendMessage(ChatColor.AQUA + " > Boardcast your Vote Link");
					p.sendMessage(ChatColor.AQUA + "/Vote reset");
					p.sendMessage(ChatColor.AQUA + " > Reset the Vote Link from the Config");
					p.sendMessage(ChatColor.AQUA + "/Vote help");
					p.sendMessage(ChatColor.AQUA + " > Show the help");
				}
				else
				{
					p.sendMessage(ChatColor.DARK_RED + Main.error);
				}
			}
			else
			{
				if(p.hasPermission("Vote.setLink"))
				{
					Link = ChatColor.translateAlternateColorCodes('$', cfg.getString("VO.Link"));			
					// Joins one to ten words with single spaces and stores them without color
					// translation, so args ["$aVote", "here"] give "$aVote here".
					if(args.length == 1)
					{
						Link = args[0];
					}
					if(args.length== 2)
					{
						Link =  args[0] + " " + args[1];
					}
					if(args.length== 3)
					{
						Link =  args[0] + " " + args[1] + " " + args[2];
					}
					if(args.length== 4)
					{
						Link =  args[0] + " " + args[1] + " " + args[2] + " " + args[3];
					}
					if(args.length== 5)
					{
						Link =  args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4];
					}
					if(args.length== 6)
					{
						Link =  args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5];
					}
					if(args.length== 7)
					{
						Link =  args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6];
					}
					if(args.length== 8)
					{
						Link =  args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7];
					}
					if(args.length== 9)
					{
						Link =  args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " + args[8];
					}
					if(args.length== 10)
					{
						Link =  args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4] + " " + args[5] + " " + args[6] + " " + args[7] + " " + args[8] + " " + args[9];
					}
					// Eleven or more words end the call before anything is saved, so the old link
					// stays in place.
					if(args.length >= 11)
					{
						p.sendMessage(ChatColor.DARK_RED + "To many Arguments!" + "For more Arguments please open the VoteLink.yml in the Plugin Folder!");
						return true;
					}
					p.sendMessage(ChatColor.GRAY + "/Vote | /v set to: " + "'" + ChatColor.translateAlternateColorCodes('$', Link) + "'");
					cfg.set("VO.Link", Link);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				}
				else
				{
					p.sendMessage(ChatColor.DARK_RED + Main.error);
				}
			}
		}
		return true;
		}
		// Bukkit treats false as a failed command and sends the usage text from plugin.yml. Only
		// a switched-off Vote ends here.
		return false;
		
		
	}

}
