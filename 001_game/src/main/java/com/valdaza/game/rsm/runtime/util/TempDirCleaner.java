/*
 * A shutdown-hook thread that, outside debug mode, deletes the common, route, dump and saved trees
 * in the temp directory. It reads debugMode when the JVM exits.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.util.MiscUtil;
import com.valdaza.game.rsm.runtime.GameMain;

import java.io.File;

final class TempDirCleaner extends Thread {
	@Override
	public final void run() {
		if (!GameMain.debugMode) {
			MiscUtil.deleteDir(new File(RuntimePaths.tempDir + File.separator + "common"));
			MiscUtil.deleteDir(new File(RuntimePaths.tempDir + File.separator + "route"));
			MiscUtil.deleteDir(new File(RuntimePaths.tempDir + File.separator + "dump"));
			MiscUtil.deleteDir(new File(RuntimePaths.tempDir + File.separator + "saved"));
		}
	}
}
