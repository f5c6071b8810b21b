/*
 * Binds each command name from plugin.yml to a new executor through the plugin instance returned
 * by Main.getInstance.
 */
package de.Zalrenix.EC.Commands;

import de.Zalrenix.EC.Main.Main;

public class RegisterCommands {

		public static void registerCommand(){
			// getCommand returns null for a name plugin.yml does not declare. The catch swallows
			// the resulting exception, so every binding after that line is skipped.
			try{
			Main m = Main.getInstance();
			m.getCommand("Youtube").setExecutor(new YT_Command());
			m.getCommand("Twitter").setExecutor(new TW_Command());
			m.getCommand("TeamSpeak").setExecutor(new TS_Command());
			m.getCommand("EasyCommands").setExecutor(new EC_Command());
			m.getCommand("SKype").setExecutor(new SK_Command());
			m.getCommand("Vote").setExecutor(new VO_Command());
			}catch(NullPointerException e){ }
		}
}
