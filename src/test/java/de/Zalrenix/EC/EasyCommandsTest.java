/*
 * Runs the EasyCommands jar in a console server built in the working directory and checks what the
 * player, the console and the plug-in's files receive. Each test starts the server with start(),
 * feeds it lines with type(), and reads back every line printed since the last read. stdout and
 * stderr both go into one shared buffer, which output() empties. clean() runs before each test and
 * restore() after it, so the captured streams and the plug-in folder never carry over from one
 * test to the next.
 */
package de.Zalrenix.EC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Runs the plug-in jar on the stand-in server, in the scratch folder target/server, and reads what
 * reaches the player, the console and the files.
 */
class EasyCommandsTest {

	/**
	 * Relative path, so it resolves against the working directory, under the same plugins folder
	 * that the server scans for jars.
	 */
	static final File folder = new File("plugins/EasyCommands");
	/**
	 * Holds everything printed to System.out and System.err, in order, until output() takes it.
	 */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept from before the streams are captured, so restore() can put them back.
	 */
	final PrintStream stdout = System.out, stderr = System.err;
	Server server;

	@BeforeEach
	void clean() {
		// listFiles returns null when the folder does not exist yet, as on the very first run, so
		// the loop then runs over an empty array.
		File[] files = folder.listFiles();
		for (File file : files == null ? new File[0] : files) {
			file.delete();
		}
		// Autoflush is on, so every println reaches the buffer before the next assertion reads it.
		PrintStream capture = new PrintStream(out, true, StandardCharsets.UTF_8);
		System.setOut(capture);
		System.setErr(capture);
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
		System.setErr(stderr);
	}

	/** Writes Config.yml with these switches true, then starts the server. */
	String start(String... switches) throws IOException {
		// With no switches the cleared folder has no Config.yml, and the plug-in writes its own
		// first-start file, which the first test checks.
		if (switches.length > 0) {
			writeConfig(switches);
		}
		server = new Server();
		server.start();
		return output();
	}

	static void writeConfig(String... switches) throws IOException {
		folder.mkdirs();
		// For example, writeConfig("TS", "YT") writes "EC:\n  TS: true\n  YT: true\n". start()
		// never calls it with zero switches, which would write an empty key.
		Files.writeString(new File(folder, "Config.yml").toPath(), "EC:\n  " + String.join(": true\n  ", switches) + ": true\n");
	}

	/**
	 * Needs start() first, because server is null until then. Returns the output of all the lines
	 * together.
	 */
	String type(String... lines) {
		for (String line : lines) {
			server.type(line);
		}
		return output();
	}

	String output() {
		String text = out.toString(StandardCharsets.UTF_8);
		// Emptying the buffer means the next call returns only what was printed after this one.
		out.reset();
		return text;
	}

	static String read(String name) throws IOException {
		return Files.readString(new File(folder, name).toPath());
	}

	@Test
	void firstStartWritesEverySwitchFalseAndRegistersTheJoinListener() throws IOException {
		String started = start();
		assertTrue(started.contains("[EasyCommands] enable"));
		assertTrue(started.contains("[event] PlayerJoinEvent to de.Zalrenix.EC.Listener.Join_Listener.onJoin"));
		assertEquals("EC:\n  TS: false\n  TW: false\n  YT: false\n  SK: false\n  VO: false\n", read("Config.yml"));
		// Config.yml is the only file the first start creates.
		assertEquals(1, folder.list().length);
		server.stop();
		assertTrue(output().contains("[EasyCommands] disable"));
	}

	@Test
	void easyCommandsShowsVersionAndHelpAndSwitchesFeatures() throws IOException {
		start();
		assertTrue(type("/EasyCommands").contains("[to Player] §7[EasyCommands] is Enabled (Version: 3.0)"));
		assertTrue(type("/easycommands help").contains("/EasyCommands add [TeamSpeak | Twitter | Youtube ](more follow)"));
		// The trailing tab asks for completions. The server splits the text with limit -1, so the
		// trailing space passes one empty argument.
		assertTrue(type("/EasyCommands \t").contains("[tab] reload, help, add, remove\n"));
		assertTrue(type("/EasyCommands add \t").contains("[tab] \n"));

		assertTrue(type("/EasyCommands add youtube").contains("Plugin (Youtube) succsessfully enabeld"));
		assertTrue(read("Config.yml").contains("YT: true"));
		assertTrue(read("YoutubeLink.yml").contains("Link: Your Youtube Link. Perform /Youtube\n"));
		assertTrue(type("/EasyCommands add Youtube").contains("Plugin is already enabled. Please use /Youtube"));
		assertTrue(type("/EasyCommands remove Youtube").contains("Plugin (Youtube) succsessfully disabeld"));
		assertTrue(read("Config.yml").contains("YT: false"));
		assertEquals("[to Player] /Youtube help\n", type("/Youtube"));

		String usage = "Please use /EasyCommands add [TeamSpeak | Twitter | Youtube ](more follow)!";
		assertTrue(type("/EasyCommands add Skype").contains(usage));
		assertTrue(type("/EasyCommands add").contains(usage));
		assertTrue(type("/EasyCommands remove Youtube Twitter").contains("Please use /EasyCommands remove"));
		// Without a leading "/", the line runs as the console, which the plug-in refuses.
		assertTrue(type("EasyCommands").contains("Please perform this Command only when you are a Player"));
	}

	@Test
	void reloadReadsTheEditedConfig() throws IOException {
		start();
		// The file is rewritten after start(), so only the reload can make Twitter active.
		writeConfig("TW");
		assertTrue(type("/EasyCommands reload").contains("[EasyCommands] disable\n[EasyCommands] enable"));
		assertTrue(type("/Twitter").contains("[to Player] Your Twitter Link. Perform /Twitter\n"));
	}

	@Test
	void switchedOffLinkCommandsAnswerOnlyTheirUsage() throws IOException {
		start();
		for (String command : new String[] { "Youtube", "Twitter", "TeamSpeak", "SKype", "Vote" }) {
			assertEquals("[to Player] /" + command + " help\n", type("/" + command + " a link"));
			assertEquals("[tab] \n", type("/" + command + " \t"));
		}
		assertEquals(1, folder.list().length);
	}

	@Test
	void playerWithoutPermissionGetsTheError() throws IOException {
		start();
		// deop makes the player's hasPermission return false for every permission.
		type("deop");
		assertTrue(type("/EasyCommands").contains("§4You can´t do this!"));
		assertTrue(type("/EasyCommands add Youtube").contains("§4You can´t do this!"));
		assertTrue(read("Config.yml").contains("YT: false"));
	}

	@ParameterizedTest
	@CsvSource({ "Youtube, YT, YoutubeLink.yml, Youtube Link", "Twitter, TW, TwitterLink.yml, Twitter Link",
			"TeamSpeak, TS, TeamSpeakIP.yml, TeamSpeak Link", "SKype, SK, SKypeID.yml, SKype ID", "Vote, VO, VoteLink.yml, Vote Link" })
	void linkCommandSetsShowsResetsAndBroadcastsItsLink(String command, String key, String file, String name) throws IOException {
		// Only the first word of the name goes into the message, so "SKype ID" expects "SKype
		// Config found!".
		assertTrue(start(key).contains(name.split(" ")[0] + " Config found!"));
		assertTrue(read(file).contains(key + ":\n  Link: Your " + name));

		assertTrue(type("/" + command + " $aMy channel").contains("set to: '§aMy channel'"));
		// \w+ accepts any spelling after "Argu". Three words count as too many arguments.
		assertTrue(type("/" + command + " help me now").matches("\\[to Player\\] §4To many Argu\\w+!\n"));
		// Eleven arguments get the longer message, which continues with "For more".
		assertTrue(type("/" + command + " 1 2 3 4 5 6 7 8 9 10 11").matches("\\[to Player\\] §4To many Argu\\w+!For more.*\n"));
		assertTrue(read(file).contains("Link: $aMy channel\n"));
		assertEquals("[to Player] §aMy channel\n", type("/" + command));
		// "boardcast" is the spelling the plug-in itself answers to, as the tab completions show.
		assertTrue(type("/" + command + " boardcast").startsWith("[broadcast] §aMy channel\n"));
		assertTrue(type("/" + command + " help").contains("[to Player] §b/" + command + " reset\n"));
		assertEquals("[tab] reload, boardcast, reset, help\n", type("/" + command + " \t"));
		assertEquals("[tab] \n", type("/" + command + " reset \t"));

		String reset = "Your " + name + ". Perform /" + command + " reset";
		assertTrue(type("/" + command + " reset").contains("[to Player] " + reset + "\n"));
		assertTrue(read(file).contains("Link: " + reset + "\n"));

		assertTrue(type(command).contains("Please perform this Command only when you are a Player"));
		type("deop");
		assertTrue(type("/" + command + " other").startsWith("[to Player] §4You can´t do this!"));
		assertTrue(read(file).contains("Link: " + reset + "\n"));
	}
}
