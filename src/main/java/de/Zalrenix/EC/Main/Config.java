/*
 * Creates each feature's YAML file with starter values when it is missing. Every method makes the
 * parent folder, creates the empty file, puts defaults into the command class's static cfg and
 * saves that cfg to the file. Because the defaults go into the same cfg object the command reads,
 * they apply at once without a reload. Main calls ConfigEC on every enable and the others only
 * when their flag is on. CheckEnable reads the flags before ConfigEC runs, so switches that
 * ConfigEC writes take effect only on a later enable.
 */
package de.Zalrenix.EC.Main;

import de.Zalrenix.EC.Commands.EC_Command;
import de.Zalrenix.EC.Commands.SK_Command;
import de.Zalrenix.EC.Commands.TS_Command;
import de.Zalrenix.EC.Commands.TW_Command;
import de.Zalrenix.EC.Commands.VO_Command;
import de.Zalrenix.EC.Commands.YT_Command;

import java.io.IOException;

public class Config {

	/**
	 * An existing file is left untouched, so values edited in it are kept.
	 */
	public static void ConfigYT() {
		if (!YT_Command.file.exists()) {
			// mkdirs creates any missing folders, then createNewFile makes an empty file; a
			// failure there is only printed, and the save below is still tried.
			YT_Command.file.getParentFile().mkdirs();
			try {
				YT_Command.file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// Link is what /Youtube shows, and ResetLink is what the reset subcommand copies back
			// into Link; both start as instructions for the admin.
			YT_Command.cfg.set("YT.Link", "Your Youtube Link. Perform /Youtube");
			YT_Command.cfg.set("YT.ResetLink", "Your Youtube Link. Perform /Youtube reset");
			// The '#' key only holds a note for whoever edits the file; YT_Command never reads it.
			YT_Command.cfg.set("YT.#",
					"Perform /Youtube reload after Change. If not, the Plugin reset the Strings. Use >$< For Color Codes");
			try {
				// The save writes only the keys set above, since cfg was loaded from a file that
				// did not exist yet.
				YT_Command.cfg.save(YT_Command.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(Main.pl + "Youtube Config found!");
		} else {
			System.out.println(Main.pl + "Youtube Config found!");
		}
	}

	/**
	 * Same steps as ConfigYT, for the Twitter file and the TW keys.
	 */
	public static void ConfigTW() {
		if (!TW_Command.file.exists()) {
			TW_Command.file.getParentFile().mkdirs();
			try {
				TW_Command.file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			TW_Command.cfg.set("TW.Link", "Your Twitter Link. Perform /Twitter");
			TW_Command.cfg.set("TW.ResetLink", "Your Twitter Link. Perform /Twitter reset");
			TW_Command.cfg.set("TW.#",
					"Perform /Twitter reload after Change. If not, the Plugin reset the Strings. Use >$< For Color Codes");
			try {
				TW_Command.cfg.save(TW_Command.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(Main.pl + "Twitter Config found!");
		} else {
			System.out.println(Main.pl + "Twitter Config found!");
		}
	}

	/**
	 * Same steps as ConfigYT, for the TeamSpeak file and the TS keys.
	 */
	public static void ConfigTS() {
		if (!TS_Command.file.exists()) {
			TS_Command.file.getParentFile().mkdirs();
			try {
				TS_Command.file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			TS_Command.cfg.set("TS.Link", "Your TeamSpeak Link. Perform /TeamSpeak");
			TS_Command.cfg.set("TS.ResetLink", "Your TeamSpeak Link. Perform /TeamSpeak reset");
			TS_Command.cfg.set("TS.#",
					"Perform /TeamSpeak reload after Change. If not, the Plugin reset the Strings. Use >$< For Color Codes");
			try {
				TS_Command.cfg.save(TS_Command.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(Main.pl + "TeamSpeak Config found!");
		} else {
			System.out.println(Main.pl + "TeamSpeak Config found!");
		}
	}

	/**
	 * Same steps as ConfigYT, for the SKype file and the SK keys.
	 */
	public static void ConfigSK() {
		if (!SK_Command.file.exists()) {
			SK_Command.file.getParentFile().mkdirs();
			try {
				SK_Command.file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			SK_Command.cfg.set("SK.Link", "Your SKype ID. Perform /SKype");
			SK_Command.cfg.set("SK.ResetLink", "Your SKype ID. Perform /SKype reset");
			SK_Command.cfg.set("SK.#",
					"Perform /SKype reload after Change. If not, the Plugin reset the Strings. Use >$< For Color Codes");
			try {
				SK_Command.cfg.save(SK_Command.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(Main.pl + "SKype Config found!");
		} else {
			System.out.println(Main.pl + "SKype Config found!");
		}
	}

	/**
	 * Same steps as ConfigYT, for the Vote file and the VO keys.
	 */
	public static void ConfigVO() {
		if (!VO_Command.file.exists()) {
			VO_Command.file.getParentFile().mkdirs();
			try {
				VO_Command.file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			VO_Command.cfg.set("VO.Link", "Your Vote Link. Perform /Vote");
			VO_Command.cfg.set("VO.ResetLink", "Your Vote Link. Perform /Vote reset");
			VO_Command.cfg.set("VO.#",
					"Perform /Vote reload after Change. If not, the Plugin reset the Strings. Use >$< For Color Codes");
			try {
				VO_Command.cfg.save(VO_Command.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(Main.pl + "Vote Config found!");
		} else {
			System.out.println(Main.pl + "Vote Config found!");
		}
	}

	/**
	 * Writes the five switches that CheckEnable copies into Main's flags; the keys EC.TS, EC.TW,
	 * EC.YT, EC.SK and EC.VO must match the ones CheckEnable reads.
	 */
	public static void ConfigEC() {
		if (!EC_Command.file.exists()) {
			EC_Command.file.getParentFile().mkdirs();
			try {
				EC_Command.file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// All features start disabled, so a fresh install enables nothing until this file is
			// edited.
			EC_Command.cfg.set("EC.TS", false);
			EC_Command.cfg.set("EC.TW", false);
			EC_Command.cfg.set("EC.YT", false);
			EC_Command.cfg.set("EC.SK", false);
			EC_Command.cfg.set("EC.VO", false);
			try {
				EC_Command.cfg.save(EC_Command.file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(Main.pl + "Main Config found!");
		} else {
			System.out.println(Main.pl + "Main Config found!");
		}
	}

}
