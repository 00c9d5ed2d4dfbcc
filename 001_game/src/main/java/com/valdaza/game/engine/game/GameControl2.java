/*
 * Static wrappers that map game-level pause, running and layer calls onto the shared GameEntry
 * window, plus a frame delay derived from ScreenUtil.frameTimeMillis.
 */
package com.valdaza.game.engine.game;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Canvas;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;

import org.eclipse.emf.common.util.EList;

public class GameControl2 {

	public static void pauseGame() {
		GameEntry.core.run();
	}

	public static void resumeGame() {
		GameEntry.core.stop();
	}

	public static void resetPause() {
		GameEntry.core.setFullscreen(false);
	}

	public static boolean isPaused() {
		return GameEntry.core.isVisible();
	}

	public static long getFrameDelayMs() {
		// Zero is replaced by 1 to avoid division by zero; for example, frameTimeMillis 20 gives
		// 50, and 0 gives 1000.
		return 1000L / (ScreenUtil.frameTimeMillis == 0 ? 1 : ScreenUtil.frameTimeMillis);
	}

	public static Stroke getFirstLayer() {
		return ((Canvas) GameEntry.core.getState().getBindings().get(0)).getStroke();
	}

	public static void setRunning(boolean running) {
		GameEntry.core.setResizable(running);
	}

	public static void moveToTop(Group box, Stroke layer) {
		EList layers = layer.getChildren();
		// Moves box to the last index of the layer's child list.
		layers.move(layers.size() - 1, box);
	}


	public String toText(Object val) {
		return val.toString();
	}
}
