/*
 * Handles the /Youtube command for players: with no arguments it shows the stored link, the words
 * boardcast, reset, reload and help pick a subcommand, and any other words become the new link.
 * The link lives in the static cfg read from YoutubeLink.yml, the same object Config.ConfigYT
 * fills with defaults, and set and reset save it back to that file at once. The command acts only
 * while Main.Youtube is true, a flag CheckEnable sets at enable time. Each branch checks its own
 * Youtube.* permission and otherwise sends Main.error.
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

public class YT_Command implements CommandExecutor {

	/**
	 * Link2 and Link are working values for one call; each branch assigns them before reading, so
	 * what they keep between calls is never used.
	 */
	public String Link2 = "";
	public String Link = "";
	/**
	 * The path is relative to the server's working directory, and cfg is read once when this class
	 * loads, so later hand edits to the file are only seen after a fresh load of the class.
	 */
	public static File file = new File("plugins/EasyCommands", "YoutubeLink.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// While the feature is off, false is returned for every sender, which Bukkit answers with
		// the command's usage text.
		if (Main.Youtube) {

			if (sender instanceof Player) {
				Player p = (Player) sender;

				if (cmd.getName().equalsIgnoreCase("Youtube")) {

					// No arguments shows the link with '$' codes turned into chat colours, e.g. a
					// stored '$cMy channel' shows in red.
					if (args.length == 0) {

						if (p.hasPermission("Youtube.getLink")) {
							Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("YT.Link"));
							p.sendMessage(Link2);
						} else {
							p.sendMessage(ChatColor.DARK_RED + Main.error);
						}

					} else {

//Boardcast
						if (args[0].equalsIgnoreCase("boardcast")) {

							// A subcommand takes no further words: '/Youtube boardcast now' has
							// two arguments and is refused.
							if (args.length >= 2) {
								p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
							} else {
								if (p.hasPermission("Youtube.boardcast")) {

									Link2 = ChatColor.translateAlternateColorCodes('$', cfg.getString("YT.Link"));
									Bukkit.broadcastMessage(Link2);
									p.sendMessage(ChatColor.GRAY + "You boardcast the Youtube Link");

								} else {
									p.sendMessage(ChatColor.DARK_RED + Main.error);
								}
							}

						} else {

//Reset
							if (args[0].equalsIgnoreCase("reset")) {

								if (args.length >= 2) {
									p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
								} else {
									if (p.hasPermission("Youtube.reset")) {
										// The reset target is whatever the file holds under
										// YT.ResetLink, copied over YT.Link, not a built-in
										// default.
										Link = cfg.getString("YT.ResetLink");
										cfg.set("YT.Link", Link);
										try {
											cfg.save(file);
										} catch (IOException e) {
											e.printStackTrace();
										}
										p.sendMessage(ChatColor.GRAY + "You Reset the Youtube Link");
										// Shows the new link by running /Youtube as the player,
										// which goes through the no-argument branch and so also
										// needs Youtube.getLink.
										p.performCommand("Youtube");

									} else {
										p.sendMessage(ChatColor.DARK_RED + Main.error);
									}
								}

							} else {

//Reload
								if (args[0].equalsIgnoreCase("reload")) {

									if (args.length >= 2) {
										p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
									} else {
										if (p.hasPermission("Youtube.reload")) {

											// Reloads the whole server, not only this plugin; this
											// is how hand edits to YoutubeLink.yml get read again.
											p.getServer().reload();
											p.sendMessage(ChatColor.GRAY + "You reload the Config");
										} else {
											p.sendMessage(ChatColor.DARK_RED + Main.error);
										}
									}

								} else {

//Help
									if (args[0].equalsIgnoreCase("help")) {
										if (args.length >= 2) {
											p.sendMessage(ChatColor.DARK_RED + "To many Arguments!");
										} else {
											if (p.hasPermission("Youtube.help")) {

												p.sendMessage(ChatColor.AQUA + "/Youtube");
												p.sendMessage(ChatColor.AQUA + " > Show the Youtube Link");
												p.sendMessage(ChatColor.AQUA + "/Youtube 'Your text'");
												p.sendMessage(ChatColor.AQUA + " > Set your text to the Youtube Link");
												p.sendMessage(ChatColor.AQUA + "/Youtube reload");
												p.sendMessage(ChatColor.AQUA + " > Reload the Config");
												p.sendMessage(ChatColor.AQUA + "/Youtube boardcast");
												p.sendMessage(ChatColor.AQUA + " > Boardcast your Youtube Link");
												p.sendMessage(ChatColor.AQUA + "/Youtube reset");
												p.sendMessage(
														ChatColor.AQUA + " > Reset the Youtube Link from the Config");
												p.sendMessage(ChatColor.AQUA + "/Youtube help");
												p.sendMessage(ChatColor.AQUA + " > Show the help");
											} else {
												p.sendMessage(ChatColor.DARK_RED + Main.error);
											}
										}

									} else {
// Set the link from the arguments (up to 10 words)

										if (p.hasPermission("Youtube.setLink")) {
											Link = ChatColor.translateAlternateColorCodes('$', cfg.getString("YT.Link"));

											// Any first word other than the four subcommand names
											// lands here, so a link cannot start with one of them.
											// Words are joined with single spaces, e.g. ['$9My',
											// 'channel'] gives '$9My channel'.
											if (args.length == 1) {
												Link = args[0];
											}
											if (args.length == 2) {
												Link = args[0] + " " + args[1];
											}
											if (args.length == 3) {
												Link = args[0] + " " + args[1] + " " + args[2];
											}
											if (args.length == 4) {
												Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3];
											}
											if (args.length == 5) {
												Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " "
														+ args[4];
											}
											if (args.length == 6) {
												Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " "
														+ args[4] + " " + args[5];
											}
											if (args.length == 7) {
												Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " "
														+ args[4] + " " + args[5] + " " + args[6];
											}
											if (args.length == 8) {
												Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " "
														+ args[4] + " " + args[5] + " " + args[6] + " " + args[7];
											}
											if (args.length == 9) {
												Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " "
														+ args[4] + " " + args[5] + " " + args[6] + " " + args[7]
														+ " " + args[8];

											}
											if (args.length == 10) {
												Link = args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " "
														+ args[4] + " " + args[5] + " " + args[6] + " " + args[7]
														+ " " + args[8] + " " + args[9];
											}
											// Eleven or more words are refused before anything is
											// saved, so the stored link stays as it was.
											if (args.length >= 11) {
												p.sendMessage(ChatColor.DARK_RED + "To many Arguments!"
														+ "For more Arguments please open the Youtube.yml in the Plugin Folder!");
												return true;
											}
											p.sendMessage(ChatColor.GRAY + "/Youtube | /YT set to: '"
													+ ChatColor.translateAlternateColorCodes('$', Link) + "'");
											// Stored with the raw '$' codes, which are translated
											// again each time the link is shown.
											cfg.set("YT.Link", Link);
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
							}
						}
					}
				}
			} else {
				// A non-player sender gets no reply; the notice goes to the server's standard
				// error stream and true is still returned.
				System.err
						.println(Main.pl + "Please perform this Command only when you are a Player");
			}
			return true;
		}
		return false;
	}
}
