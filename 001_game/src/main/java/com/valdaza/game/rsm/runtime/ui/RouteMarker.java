package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

import java.awt.geom.Rectangle2D;

/**
 * Marks the first and the last track of the route being picked with the "1" and "2" signs on the
 * track layer; clear takes them away.
 */
public final class RouteMarker {
	private static ImageShape first;
	private static ImageShape last;

	public static void mark(Signal from, Signal to) {
		// Clearing first keeps a second mark from leaving the previous pair on the layer.
		clear();
		first = place(from, "_1_YELLOW");
		last = place(to, "_2_YELLOW");
	}

	private static ImageShape place(Signal track, String sign) {
		// Each sign goes at the top left corner of the track's target bounds.
		Rectangle2D.Float at = track.getTarget().getBounds();
		ImageShape marker = ElementFactory.createImageAt(at.x, at.y, GameMain.config.getImage(sign), false);
		WorldScene.trackLayer.getChildren().add(marker);
		return marker;
	}

	public static void clear() {
		// mark sets both signs together, so first alone tells whether any are placed.
		if (first != null) {
			WorldScene.trackLayer.getChildren().remove(first);
			WorldScene.trackLayer.getChildren().remove(last);
			first = last = null;
		}
	}
}
