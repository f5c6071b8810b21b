package de.Zalrenix.EC.Main;

import de.Zalrenix.EC.Commands.EC_Command;

public class CheckEnable {

	/**
	 * Copies the five EC switches into Main's flags; a missing key reads as false.
	 */
	public static void Check() {

		//Check EC_Command Config
		if(EC_Command.cfg.getBoolean("EC.TS")) {
			Main.TeamSpeak = true;
		}else {
			Main.TeamSpeak = false;
		}
		if(EC_Command.cfg.getBoolean("EC.TW")) {
			Main.Twitter = true;
		}else {
			Main.Twitter = false;
		}
		if(EC_Command.cfg.getBoolean("EC.YT")) {
			Main.Youtube = true;
		}else {
			Main.Youtube = false;
		}
		if(EC_Command.cfg.getBoolean("EC.SK")) {
			Main.Skype = true;
		}else {
			Main.Skype = false;
		}
		if(EC_Command.cfg.getBoolean("EC.VO")) {
			Main.Vote = true;
		}else {
			Main.Vote = false;
		}
	}

}
