package de.Zalrenix.EC.Main;

import de.Zalrenix.EC.Commands.RegisterCommands;
import de.Zalrenix.EC.Listener.RegisterListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


	public static String pl = "[EasyCommands] ";
	private static Main m;
	public static String error = "You can´t do this!";

	public static String version = "3.0";
//BoardcastPacks
	public static boolean Twitter = false;
	public static boolean Youtube = false;
	public static boolean TeamSpeak = false;
	public static boolean Skype = false;
	public static boolean Vote = false;

	public void onEnable() {

		// Set first so that getInstance returns this plugin to everything called later in
		// onEnable.
		m = this;
		
//Check Enables from EasyCommands Command Config
		CheckEnable.Check();

//Send message to Console, that the Plugin is enable
		System.out.println(pl + "enable");

//Register Commands
		RegisterCommands.registerCommand();

//Register Listener
		RegisterListener.registerListener();

//Create the main Configuration
		Config.ConfigEC();

//Tap Completer EasyCommands
		this.getCommand("EasyCommands").setTabCompleter(new ECTapCompleter(this));

//if enable false --> no Youtube Config is created
		if (Youtube) {
			Config.ConfigYT();
		}
//register the Youtube Completer
		this.getCommand("Youtube").setTabCompleter(new YTTapCompleter(this));

//if enable false --> no Twitter Config is created
		if (Twitter) {
			Config.ConfigTW();
		}
//register the Twitter Completer
		this.getCommand("Twitter").setTabCompleter(new TWTapCompleter(this));
		
//if  enable  false --> no TeamSpeak Config is created
		if (TeamSpeak) {
			Config.ConfigTS();
		}
//register the TeamSpeak Completer
		this.getCommand("TeamSpeak").setTabCompleter(new TSTapCompleter(this));

//if  enable  false --> no SKype Config is created
		if (Skype) {
			Config.ConfigSK();
		}
//register the SKype Completer
		this.getCommand("SKype").setTabCompleter(new SKTapCompleter(this));

//if  enable  false --> no Vote Config is created
		if (Vote) {
			Config.ConfigVO();
		}
//register the Vote Completer
		this.getCommand("Vote").setTabCompleter(new VOTapCompleter(this));
	}

//Disable Code
	public void onDisable() {
//Send message to Console, that the Plugin is disable
		System.out.println(pl + "disable");
	}

//get Instace
	public static Main getInstance() {
		return m;
	}
	
}
