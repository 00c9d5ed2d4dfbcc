package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.model.road.Signal;
import com.valdaza.game.rsm.runtime.util.GameMessages;

/**
 * The hint over a track that can end the route being picked; it rises and fades once each time
 * the pointer comes to another such track.
 */
public final class SignalPopup {
	private static Signal shown;

	public static void show(Signal track) {
		// Compared by identity. shown is never reset, so returning to the last hinted track shows
		// nothing.
		if (track != shown) {
			shown = track;
			GameMessages.showMessageNear("Click to set the route to here", track.getTarget());
		}
	}
}
