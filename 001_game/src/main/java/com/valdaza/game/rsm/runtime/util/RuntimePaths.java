/*
 * Computes every runtime path once, in the static initializer, and hands the paths out through
 * getters. In debug mode the asset root is gameroot under the working directory; otherwise it is
 * the system temp directory, which TempDirCleaner, registered here as a shutdown hook, later
 * clears. The saved-archive, dump-archive and profile locations always sit under the working
 * directory's gameroot, whatever the mode. Directory strings end with a separator, so callers can
 * append file names directly.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.rsm.runtime.GameMain;

import java.io.File;

public final class RuntimePaths {
	/**
	 * The licence and cookie files live in the user's home directory, outside both roots, so the
	 * temp cleanup never reaches them.
	 */
	private static String licenseFile = new StringBuilder().append(System.getProperty("user.home")).append(File.separator).append("rsm.license").toString();
	private static String workingDir = new StringBuilder().append(System.getProperty("user.dir")).append(File.separator).toString();
	/**
	 * Package-private so TempDirCleaner can build the paths it deletes.
	 */
	static String tempDir = new StringBuilder().append(System.getProperty("java.io.tmpdir")).append(File.separator).toString();
	private static String cookieFile = new StringBuilder().append(System.getProperty("user.home")).append(File.separator).append("rsmcookie").toString();
	private static String rootDir;
	private static String soundsDir;
	private static String imagesDir;
	private static String widgetsDir;
	private static String routeDir;
	private static String commonDir;
	private static String savedDir;
	private static String dumpDir;
	private static String gameRootSavedDir;
	private static String gameRootDumpDir;
	private static String profileDir;
	private static String mainDir;
	private static String activitySelectionDir;
	private static String titlebarDir;
	private static String timetableDir;

	private static String taskDisplayDir;
	private static String optionsDialogDir;
	private static String t_titlebarDir;
	private static String bottombarDir;
	private static String ingameMenuDir;
	private static String ticketboardDir;
	private static String entranceDir;
	private static String loadSavedDialogDir;
	private static String actSuccessDir;
	private static String actFailedDir;
	private static String voiceDir;

	static {
		// The root must be chosen before any derived path is built. Every later assignment depends
		// on rootDir, except the gameroot saved, dump and profile paths.
		if (GameMain.isDebug())
			rootDir = workingDir + "gameroot" + File.separator;
		else
			rootDir = tempDir;

		savedDir = rootDir + "saved" + File.separator;
		dumpDir = rootDir + "dump" + File.separator;
		gameRootSavedDir = workingDir + "gameroot" + File.separator + "saved" + File.separator;
		gameRootDumpDir = workingDir + "gameroot" + File.separator + "dump" + File.separator;

		commonDir = rootDir + "common" + File.separator;
		soundsDir = commonDir + "sounds" + File.separator;
		voiceDir = commonDir + "voice" + File.separator;
		imagesDir = commonDir + "images" + File.separator;
		widgetsDir = commonDir + "widgets" + File.separator;
		routeDir = rootDir + "route" + File.separator;
		// Unlike the other paths, this one is a file path with no trailing separator, because
		// GameControl reads and writes the profile model at exactly this location.
		profileDir = workingDir + "gameroot" + File.separator + "profile";

		mainDir = widgetsDir + "main" + File.separator;
		activitySelectionDir = widgetsDir + "activitySelection" + File.separator;
		titlebarDir = widgetsDir + "titlebar" + File.separator;
		actSuccessDir = widgetsDir + "act_success" + File.separator;
		actFailedDir = widgetsDir + "act_failed" + File.separator;
		t_titlebarDir = widgetsDir + "t_titlebar" + File.separator;
		bottombarDir = widgetsDir + "bottombar" + File.separator;
		timetableDir = widgetsDir + "timetable" + File.separator;
		taskDisplayDir = widgetsDir + "taskDisplay" + File.separator;
		ingameMenuDir = widgetsDir + "ingame_menu" + File.separator;
		ticketboardDir = widgetsDir + "ticket_board" + File.separator;
		entranceDir = widgetsDir + "entrance" + File.separator;
		loadSavedDialogDir = widgetsDir + "loadSavedDialog" + File.separator;
		optionsDialogDir = widgetsDir + "optionsDialog" + File.separator;

		// The hook is added when the class is first initialized, so the cleanup is registered once
		// per JVM.
		Runtime.getRuntime().addShutdownHook(new TempDirCleaner());
	}

	public static String getTempDir() {
		return tempDir;
	}

	public static String getWorkingDir() {
		return workingDir;
	}

	public static String getLicenseFile() {
		return licenseFile;
	}

	public static String getOptionsDialogDir() {
		return optionsDialogDir;
	}

	public static String getSoundsDir() {
		return soundsDir;
	}

	public static String getVoiceDir() {
		return voiceDir;
	}

	public static String getImagesDir() {
		return imagesDir;
	}

	public static String getWidgetsDir() {
		return widgetsDir;
	}

	public static String getActivitySelectionDir() {
		return activitySelectionDir;
	}

	public static String getTitlebarDir() {
		return titlebarDir;
	}

	public static String getTimetableDir() {
		return timetableDir;
	}

	public static String getTaskDisplayDir() {
		return taskDisplayDir;
	}

	public static String getRouteDir() {
		return routeDir;
	}

	/**
	 * For route id "r1" this gives routeDir followed by r1, trains and trainset, each ending with
	 * the platform separator.
	 */
	public static String getTrainsetDir(String routeId) {
		return routeDir + routeId + File.separator + "trains" + File.separator + "trainset" + File.separator;
	}

	public static String getSavedDir() {
		return savedDir;
	}

	public static String getProfileDir() {
		return profileDir;
	}

	public static String getIngameMenuDir() {
		return ingameMenuDir;
	}

	public static String getLoadSavedDialogDir() {
		return loadSavedDialogDir;
	}

	public static String getActFailedDir() {
		return actFailedDir;
	}

	public static String getActSuccessDir() {
		return actSuccessDir;
	}

	public static String getMainDir() {
		return mainDir;
	}

	/**
	 * Resolves route, section, activity and the from_image folder. It returns the path only if the
	 * directory exists and null otherwise, so callers must check the result before use.
	 */
	public static String findImageDir(String routeId, String section, String from) {
		String imgDir = routeDir + routeId + File.separator + section + File.separator + "activity" + File.separator + from + "_image" + File.separator;

		File file = new File(imgDir);
		if (file.exists()) {
			return imgDir;
		}
		return null;
	}

	/**
	 * Resolves the same way as findImageDir but with a _sound suffix, and returns null when the
	 * directory is absent.
	 */
	public static String findSoundDir(String routeId, String section, String from) {
		String soundDir = routeDir + routeId + File.separator + section + File.separator + "activity" + File.separator + from + "_sound" + File.separator;

		File file = new File(soundDir);
		if (file.exists()) {
			return soundDir;
		}
		return null;
	}

	/**
	 * Returns the asset path under the route only when it exists on disk. No separator is
	 * appended, since the asset may be a file.
	 */
	public static String findPath(String routeId, String asset) {
		String path = routeDir + routeId + File.separator + asset;
		File file = new File(path);
		if (file.exists()) {
			return path;
		}
		return null;
	}

	public static String getDumpDir() {
		return dumpDir;
	}

	/**
	 * Unlike getSavedDir, this path ignores debug mode; the archive step of archiveSave writes its
	 * files here.
	 */
	public static String getGameRootSavedDir() {
		return gameRootSavedDir;
	}

	public static String getGameRootDumpDir() {
		return gameRootDumpDir;
	}

	public static String getCookieFile() {
		return cookieFile;
	}
}
