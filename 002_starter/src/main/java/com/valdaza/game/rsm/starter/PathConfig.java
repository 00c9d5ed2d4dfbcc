/*
 * Builds file-system paths from JVM system properties once, when the class is loaded. The license
 * and cookie files sit directly in the user's home directory and are exposed through getters. The
 * static block picks the game base directory, either "gameroot" under the working directory or the
 * temp directory, and nests the common and widgets directories under it.
 */
package com.valdaza.game.rsm.starter;

import java.io.File;

public final class PathConfig {

	public static String getLicenseFilePath() {
		return licenseFilePath;
	}

	public static String getCookieFilePath() {
		return cookieFilePath;
	}

	/**
	 * With user.home "/home/u" on Unix this yields "/home/u/rsm.license"; logout deletes the file
	 * at this path.
	 */
	private static String licenseFilePath = System.getProperty("user.home") + File.separator + "rsm.license";
	private static String cookieFilePath = System.getProperty("user.home") + File.separator + "rsmcookie";
	/**
	 * These initializers must stay above the static block, because static initialization runs in
	 * textual order and the block reads workingDir and tempDir.
	 */
	private static String workingDir = System.getProperty("user.dir") + File.separator;
	private static String tempDir = System.getProperty("java.io.tmpdir");

	private static String baseDir;
	private static String commonDir;
	private static String widgetsDir;

	static {
		// game files live either under the working directory or in the temp directory
		if (Starter.useLocalGameRoot()) {
			baseDir = workingDir + File.separator + "gameroot" + File.separator;
		} else {
			baseDir = tempDir + File.separator;
		}

		commonDir = baseDir + "common" + File.separator;

		widgetsDir = commonDir + "widgets" + File.separator;
	}

}
