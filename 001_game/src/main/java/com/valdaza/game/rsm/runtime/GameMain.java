/*
 * Starts the game. It picks the server URLs from the debug system property. Outside debug mode it
 * shows a startup window, redirects stderr to a log file, unpacks game.rpk and every .rcpk archive
 * into the temp directory, and moves .rsms saves from the old save directory into the saved
 * directory. It then loads the stored email and a uuid, creating the uuid file if it is absent,
 * loads the cursor images, starts GameEntry with the GameControl profile, registers the sound
 * keys, adds the loading scene and sends a "start" log. submitLog hands the static logUrl, email
 * and uuid to a LogSubmitter thread, so main must set them first.
 */
package com.valdaza.game.rsm.runtime;

import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.FileMd5Utils;
import com.valdaza.game.engine.util.MiscUtil;
import com.valdaza.game.rsm.runtime.activityselection.LoadGameScene;
import com.valdaza.game.rsm.runtime.util.ClassPreloader;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.ResourceImageLoader;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

public class GameMain {

	/**
	 * Base for the login and log URLs built in main; debug mode replaces it with a localhost
	 * address before either is built.
	 */
	private static String baseUrl = "http://www.trainsite.example/api";
	/**
	 * Set once in main and read by each LogSubmitter thread when it runs.
	 */
	public static String logUrl;
	/**
	 * Package-private so LogSubmitter can send them; both stay null until main reads or creates
	 * the license and cookie files, or when those reads fail.
	 */
	static String email;
	static String uuid;
	private static boolean releaseMode = false;
	public static boolean debugMode = false;
	public static ResourceImageLoader config = new ResourceImageLoader();

	public static boolean isDebug() {
		// debugMode changes only when the property is set, and Boolean.valueOf is true only for
		// "true" in any letter case, so -Ddebug=1 leaves the game in release mode.
		if (System.getProperty("debug") != null) {
			debugMode = Boolean.valueOf(System.getProperty("debug"));
		}
		return debugMode;
	}

	public static void main(String[] args) throws IOException {
		GameMain.isDebug();
		// releaseMode is simply the negation of debugMode and is passed on to GameEntry.start.
		if(!GameMain.debugMode){
			releaseMode = true;
		}
		if(GameMain.debugMode){
			GameMain.baseUrl = "http://localhost/api";
		}
		String loginUrl = baseUrl+"/login.php";
		logUrl = baseUrl+"/log.php";
		// Use the legacy merge sort to avoid "Comparison method
		// violates its general contract"
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

		StartupWindow rsmFrame = null;
		if(!GameMain.debugMode){
			PrintStream game = null;
			try {
				 // The relative path resolves against the process working directory; if the file
				 // cannot be opened, stderr keeps its old target and startup continues.
				 game = new PrintStream("jre6/game.log");
				System.setErr(game);
			} catch (FileNotFoundException e3) {
			
				e3.printStackTrace();
			}

			rsmFrame = new StartupWindow();
			rsmFrame.frame.setVisible(true);
			// game.rpk is synced before the .rcpk archives; an IOException from any syncFile call
			// propagates out of main and stops startup.
			syncFile("game.rpk");
			// The percentages are fixed milestones set between steps, not measured progress.
			rsmFrame.getProgressLabel().setText("30%");
			String workingDir = RuntimePaths.getWorkingDir();
			File file_dir = new File(workingDir);
			File[] files = file_dir.listFiles(new RcpkFileFilter());

			for (int i = 0; i < files.length; i++) {
				syncFile(files[i].getName());
			}

			rsmFrame.getProgressLabel().setText("80%");
			// move saves from the old save directory into the current one
			File old_saved_dir = new File(RuntimePaths.getGameRootSavedDir());
			if (old_saved_dir.exists()) {
				File[] rsms = old_saved_dir.listFiles(new RsmsFileFilter());
				for (int i = 0; i < rsms.length; i++) {
					String filename = rsms[i].getName();
					// The saved directory is created only when at least one .rsms file exists;
					// mkdir creates just the last path element, so its parent must already exist.
					File saved_dir = new File(RuntimePaths.getSavedDir());
					if (!saved_dir.exists()) {
						saved_dir.mkdir();
					}
					File tempf = new File(RuntimePaths.getGameRootSavedDir()
							+ filename);
					File newf = new File(RuntimePaths.getSavedDir() + filename);
					// Each save is decoded into the saved directory under its own name, unzipped
					// there, and then the decoded archive is deleted, leaving only the unzipped
					// contents.
					MiscUtil.decodeFile(tempf, newf);
					MiscUtil.unzip(RuntimePaths.getSavedDir() + filename,
							RuntimePaths.getSavedDir());
					File f = new File(RuntimePaths.getSavedDir() + filename);
					f.delete();
				}
			}
			rsmFrame.getProgressLabel().setText("100%");
			try {
				// The half-second pause keeps "100%" visible before the window is disposed.
				Thread.sleep(500);
			} catch (InterruptedException e2) {
				e2.printStackTrace();
			}
			rsmFrame.frame.dispose();
		}
		// A missing license file or a failed read leaves email null; the open stream is closed in
		// finally either way.
		File file = new File(RuntimePaths.getLicenseFile());
		if (file.exists()) {
			Properties prop = new Properties();
			InputStream in = null;
			try {
				in = new FileInputStream(file);
				prop.load(in);
				email = MiscUtil.decodeString(((String) prop.get("email")));
			} catch (FileNotFoundException e) {
			} catch (IOException ignored) {
			} finally {
				if (in != null)
					try {
						in.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
			}
		}
		// An existing cookie file supplies the uuid; otherwise a new one is created so that later
		// starts reuse it.
		File cookieFile = new File(RuntimePaths.getCookieFile());
		if (cookieFile.exists()) {
			// read uuid from the file
			Properties prop = new Properties();
			InputStream in = null;
			try {
				in = new FileInputStream(cookieFile);
				prop.load(in);
				uuid = MiscUtil.decodeString(((String) prop.get("uuid")));
			} catch (FileNotFoundException e) {
			} catch (IOException ignored) {
			} finally {
				if (in != null)
					try {
						in.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
			}
		} else {
			// create a new uuid and store it in the cookie file
			Properties prop = new Properties();
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(cookieFile);
				// The new id is the current System.nanoTime value written as a decimal string,
				// e.g. "81234567890123".
				String uuid_ = String.valueOf(System.nanoTime());
				prop.setProperty("uuid", uuid_);
				prop.store(out, null);
				// uuid is assigned only after store succeeds, so a failed write leaves it null for
				// this run while the property is still missing on disk.
				uuid = uuid_;
			} catch (FileNotFoundException e) {
			} catch (IOException ignored) {
			} finally {
				if (out != null)
					try {
						out.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
			}
		}
		new ClassPreloader();

		if (GameMain.debugMode)
			printSystemProperties();
		// Both cursor images are loaded before GameEntry.start is called.
		ImageLoader.loadImageFile(RuntimePaths.getImagesDir()
				+ "defaultmouse.png");
		ImageLoader.loadImageFile(RuntimePaths.getImagesDir()
				+ "defaultmousepressed.png");
		// The profile supplies the window width, height, depth and rate passed to GameEntry.start.
		Profile model = GameControl.getModel();
		GameEntry.start("Railway Station Master - Northwind Works Game", model.getWidth(),
				model.getHeight(), model.getDepth(), model.getRate(),
				releaseMode, null);
		GameControl2.setRunning(model.isAntiAliasing());

		GameEntry.update();

		String sound_path = RuntimePaths.getSoundsDir();
		// Each call binds a key to a file in the sounds directory with a boolean flag. Several
		// keys share a file, e.g. CLICK2 and CLICK_SIGNAL both use click3.wav. Each setVolume call
		// follows the playFile for its key.
		SoundEngine.playFile("SWITCHER", sound_path + "switch2.wav", false);
		SoundEngine.playFile("CLICK2", sound_path + "click3.wav", false);
		SoundEngine.playFile("NOISE", sound_path + "noise.wav", true);
		SoundEngine.setVolume("NOISE", 0.6F);
		SoundEngine.playFile("CLOSERSTATION_LEAVE", sound_path + "zeng.wav",
				false);
		SoundEngine.playFile("COUPLE", sound_path + "couple.wav", false);
		SoundEngine.playFile("CLICK_SIGNAL", sound_path + "click3.wav", false);
		SoundEngine.playFile("DU_DU", sound_path + "dudu.wav", false);
		SoundEngine.playFileAt("DU_DU2", sound_path + "dudu2.wav", false,
				100.0F, 0, 0);
		SoundEngine.playFileAt("TELEPHONE_RING", sound_path
				+ "TelephoneRing.wav", false, -100.0F, 0, 0);
		SoundEngine.playFile("MESSAGE_OPEN", sound_path + "messageopen.wav",
				false);
		SoundEngine
				.playFile("PICKUP_PHONE", sound_path + "pickupPhone.wav", false);
		SoundEngine.playFile("CLICK_COMMAND", sound_path + "clickcmd.wav",
				false);
		SoundEngine.playFile("TRAIN_DECOUPLE", sound_path + "decouple.wav",
				false);
		SoundEngine.playFile("ADD_MONEY", sound_path + "addexp.wav", false);
		SoundEngine.playFile("BOOK_PAGE_CHANGE", sound_path
				+ "bookpagechange.wav", false);
		SoundEngine.playFile("CLICK_UI", sound_path + "clickui.wav", false);
		SoundEngine.playFileAt("CROSSING", sound_path + "crossingmono.wav",
				true, 0, 0, 0);
		SoundEngine.playFile("CHANGESPEED", sound_path + "changespeed.wav",
				false);
		SoundEngine.playFile("REPAIR", sound_path + "repair.wav", false);
		SoundEngine.setVolume("REPAIR", 0.7F);
		SoundEngine.playFile("PASSENGER", sound_path + "passenger.wav", false);
		SoundEngine.playFile("WATER", sound_path + "water.wav", false);
		SoundEngine.setVolume("WATER", 0.7F);
		SoundEngine.playFile("FUEL", sound_path + "fuel.wav", false);
		SoundEngine.setVolume("FUEL", 0.5F);
		SoundEngine.playFile("START", sound_path + "start2.wav", false);
		SoundEngine.playFile("BELL", sound_path + "bell.wav", false);
		SoundEngine.playFile("STEAM_START", sound_path + "steam_start.wav",
				false);
		SoundEngine.playFile("ELECTRIC_START", sound_path
				+ "electric_start.wav", false);
		SoundEngine.playFile("ERROR", sound_path + "error.wav", false);
		SoundEngine.playFile("PAUSE", sound_path + "dangdang.wav", false);
		SoundEngine.setVolume("PAUSE", 0.5F);
		SoundEngine
				.playFile("CLOCK_MUSIC", sound_path + "clockmusic.wav", false);
		SoundEngine.playFile("TICK", sound_path + "tick.wav", false);
		SoundEngine.setVolume("TICK", 0.2F);
		SoundEngine.playFile("NEWTASK", sound_path + "newtask.wav", false);
		SoundEngine.playFile("TASK_COMPLETE", sound_path + "taskcomplete.wav",
				false);
		SoundEngine.playFile("TASK_FAILED", sound_path + "taskfailed.wav",
				false);
		SoundEngine.playFile("STOPWATCH", sound_path + "stopwatch.wav", true);
		SoundEngine.playFile("REVERSE", sound_path + "reverse.wav", false);
		SoundEngine.playFile("GOODS", sound_path + "loadgood.wav", false);
		SoundEngine.playFile("GOODS2", sound_path + "loadgoods2.wav", false);
		SoundEngine.playFile("DOOR_OPEN", sound_path + "dooropen.wav", false);
		SoundEngine.playFile("DOOR_OPEN2", sound_path + "dooropen2.wav", false);
		SoundEngine.playFile("SNOW", sound_path + "snow.wav", false);
		SoundEngine.playFile("TRACK_BROKEN", sound_path + "trackbroken.wav",
				false);
		SoundEngine.playFile("TRAINPASS", sound_path + "trainpass.wav", false);
		// The loading scene's layer is the only layer added here before the start log is sent.
		Stroke loginscene = new LoadGameScene(0, Color.BLACK).getLayer();
		Stroke choseScene = loginscene;
		Stroke mainScene = loginscene;
		GameEntry.addLayer(loginscene);
		// submitLog returns at once because the request runs on its own thread, so shutdown is
		// reached without waiting for the server.
		submitLog("maingame", "", "start");
		GameEntry.shutdown();
	}

	/**
	 * Copies the working-directory file into the temp directory only when the temp copy is missing
	 * or its MD5 differs. It then decodes that copy to a "d"-prefixed file, unzips the result into
	 * the temp directory and deletes the decoded file. For example, game.rpk yields temp/game.rpk
	 * and then temp/dgame.rpk. Decoding and unzipping happen on every call, even when the copy is
	 * skipped.
	 */
	private static void syncFile(String file) throws IOException {
		File game_zipfile = new File(RuntimePaths.getWorkingDir() + file);
		File newgame = new File(RuntimePaths.getTempDir() + game_zipfile.getName());
		// Because of short-circuit evaluation, MD5 hashes are computed only when the temp copy
		// already exists.
		if ((!newgame.exists())
				|| (!FileMd5Utils.getMd5(game_zipfile)
						.equals(FileMd5Utils.getMd5(newgame)))) {
			MiscUtil.copyFile(game_zipfile, newgame);
		}
		File dest = new File(RuntimePaths.getTempDir() + "d" + game_zipfile.getName());
		MiscUtil.decodeFile(newgame, dest);
		MiscUtil.unzip(RuntimePaths.getTempDir() + "d" + game_zipfile.getName(),
				RuntimePaths.getTempDir());
		dest.delete();
	}

	/**
	 * Called only in debug mode; prints every JVM system property as "key : value" on stdout.
	 */
	private static void printSystemProperties() {
		Properties props = System.getProperties();
		for (Object key : props.keySet()) {
			System.out.println((String) key + " : "
					+ props.getProperty((String) key));
		}
	}
	
	/**
	 * Each call starts a new LogSubmitter thread and returns immediately.
	 */
	public static void submitLog(String pageName, String value, String action) {
		LogSubmitter submitter = new LogSubmitter(pageName, value, action);
		submitter.start();
	}
}
