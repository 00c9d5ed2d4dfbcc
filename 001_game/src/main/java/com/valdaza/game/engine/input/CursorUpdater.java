/*
 * Each tick swaps the cursor image between its pressed and normal forms, based on the front queued
 * mouse event, and then moves the image to the recorded cursor position.
 */
package com.valdaza.game.engine.input;

import com.valdaza.game.engine.base.Marker;
import com.valdaza.game.engine.base.TimedTask;
import com.valdaza.game.engine.diagram.ImageShape;

public final class CursorUpdater extends TimedTask implements Marker {

	@Override
	public final void tick() {
		// A left-button press at the front of the queue shows the pressed image, a left release
		// restores the normal one, and any other event keeps the current image.
		if (Mouse.isLeftReleased()) {
			cursorImage.setImage(Mouse.getPressedCursorImage());
			
		}
		else if (Mouse.isLeftClicked()) {
			cursorImage.setImage(Mouse.getCursorImage());
		}
		cursorImage.setPosition(Mouse.getRawX(), Mouse.getY());
	}

	private static ImageShape cursorImage;
	
}
