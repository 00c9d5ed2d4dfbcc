package com.valdaza.game.engine.sound;

import com.valdaza.game.engine.game.GameControl2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import paulscode.sound.SoundSystem;
import paulscode.sound.SoundSystemConfig;
import paulscode.sound.SoundSystemException;
import paulscode.sound.codecs.CodecWav;
import paulscode.sound.libraries.LibraryLWJGLOpenAL;

public class SoundEngine {
	// Shared sound system instance
	static SoundSystem system;

	// Registers the OpenAL library and the WAV codec, then sets up the listener
	static {
		try {
			SoundSystemConfig.addLibrary(LibraryLWJGLOpenAL.class);
			SoundSystemConfig.setCodec("wav", CodecWav.class);
			SoundSystemConfig.PREFIX_URL = "^[f][i][l][e]:///.*";

		} catch (SoundSystemException e) {
			// On failure only a message is printed, and the SoundSystem below is still
			// constructed.
			System.err.println("error linking with the plugins");
		}
		system = new SoundSystem();
		system.setListenerPosition(0, 0, 0);
		system.setListenerOrientation(0, 0, -1, 0, -1, 0);

		Runtime.getRuntime().addShutdownHook(new ShutdownHook());
	}

	/**
	 * Only registers a non-attenuated source at the origin under sname; playSound or playInGroup
	 * must start it later.
	 */
	public static void playFile(String sname, String file, boolean toLoop) {
		createSource(sname, file, toLoop, 0, 0, 0, SoundSystemConfig.ATTENUATION_NONE);
	}

	public static void playFileAt(String sname, String file, boolean toLoop, float x, float y, float z) {
		createSource(sname, file, toLoop, x, y, z, SoundSystemConfig.ATTENUATION_ROLLOFF);
	}

	private static void createSource(String sname, String file, boolean toLoop, float x, float y, float z,
			int attenType) {
		system.newSource(false, sname, "file:///" + file, toLoop, x, y, z, attenType, SoundSystemConfig.getDefaultRolloff());
	}

	public static void playSound(String file) {
		// Plays the source registered under this name by playFile or playStreaming.
		system.play(file);
	}

	/**
	 * Fires a temporary, non-looping, unnamed source, so it cannot be stopped or adjusted through
	 * this class.
	 */
	public static void playOnce(String file) {
		system.quickPlay(false,"file:///"+file, false, 0, 0, 0, SoundSystemConfig.ATTENUATION_NONE, SoundSystemConfig.getDefaultRolloff());
	}


	/**
	 * Group id to the names started with playInGroup; entries are only added, and removeSource
	 * does not touch them.
	 */
	private static Map<Integer, Set<String>> sourcesByGroup = new HashMap<Integer, Set<String>>();
	public static void playInGroup(String file, int group) {
		try {
			// Playback starts before the bookkeeping, so a name already in the group is replayed
			// and then the early return skips re-adding it.
			system.play(file);
			Set<String> set = sourcesByGroup.get(group);
			if (set == null) {
				set = new HashSet<String>();
				set.add(file);
				sourcesByGroup.put(group, set);
			} else if(set.contains(file)) {
				return;
			} else {
				set.add(file);
				sourcesByGroup.put(group, set);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void stopSource(String sourceName) {
		system.stop(sourceName);
	}

	public static boolean isPlaying(String sourceName) {
		return system.playing(sourceName);
	}

	public static void stopGroup(int group) {
		// Stops each recorded source but keeps the group's membership; an unknown group does
		// nothing.
		Set<String> set = sourcesByGroup.get(group);
		if (set == null) { return; }
		for (String sound: set) {
			system.stop(sound);
		}	
	}
	
	public static void removeSource(String sound) {
		system.removeSource(sound);
	}
	
	public static void setVolume(String sourceName, float vol) {
		system.setVolume(sourceName, vol);
	}
	
	public static void setMasterVolume(float vol) {
		system.setMasterVolume(vol);
	}

	public static void setPosition(String sourceName, float x, float y) {
		system.setPosition(sourceName, x, y, 0);
	}

	public static void setPitch(String source, float pitch) {
		system.setPitch(source, pitch);
	}
	
	// For streaming sounds from files
	public static void queueSound(String sound, String file) {
		system.queueSound(sound, "file:///"+file);
	}
	public static void playStreaming(String sound) {
		// Creates a non-looping streaming source at the origin; files added afterwards with
		// queueSound feed it once it is started.
		system.newStreamingSource(false, sound, "", false, 0, 0, 0, 0, SoundSystemConfig.getDefaultRolloff());
	}
	/**
	 * Demo: streams two queued files as group 0, waits a second, polls every 100 ms until playback
	 * ends, then removes the source.
	 */
	public static void main(String[] args) throws InterruptedException {
		playStreaming("abc");
		queueSound("abc", "e:/shoeshineshop.wav");
		queueSound("abc", "e:/talkforever16.wav");
		
		playInGroup("abc", 0);
		Thread.sleep(1000);
		while(system.playing("abc"))Thread.sleep(100);
		
		system.removeSource("abc");
	}

}
