/*
 * Lets the player drag a sprite group with the left mouse button, checked once per scene update
 * through clear2. A left press inside the hit area records where the sprite was grabbed. Later
 * drag events move the sprite so that this grab offset stays under the cursor, and a left release
 * ends the drag. Each event it acts on is consumed from the shared Mouse queue, so a later
 * popEvent(false) does not also remove the next event.
 */
package com.valdaza.game.engine.input;

import java.awt.geom.Rectangle2D;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.objects.ObjectRegistry;

public final class DraggableSprite extends AbstractSceneItem {

	private final Group sprite;
	private Rectangle2D.Float bounds;
	private final boolean constrainX, constrainY;
	private float anchorX, anchorY;

	private DraggableSprite(final Group sprite, final int layer,
			final boolean constrainX, final boolean constrainY) {
		this.sprite = sprite;
		this.constrainX = false;
		this.constrainY = false;
		ObjectRegistry.addObject(this);
		setWidth(layer);
	}

	public DraggableSprite(final Group sprite, final Rectangle2D.Float bounds, final int layer) {
		this(sprite, layer, false, false);
		this.bounds = bounds;
		// The anchor is the hit rectangle's offset from the sprite, which lets clear2 move the
		// rectangle along with the sprite. For example, bounds at x 110 with the sprite at x 100
		// give anchorX 10.
		anchorX = bounds.x - sprite.getBounds().x;
		anchorY = bounds.y - sprite.getBounds().y;
	}

	private float grabOffsetX = 0f;
	private float grabOffsetY = 0f;

	private boolean dragging = false;

	@Override
	public final void clear2() {

		// A hidden sprite neither starts nor continues a drag, and its events stay in the queue
		// for other items.
		if (!sprite.isVisible()) {
			return;
		}

		Rectangle2D.Float bounds = sprite.getBounds();
		// Without explicit bounds, the sprite's own bounds are the hit area.
		if (this.bounds != null) {
			this.bounds.x = sprite.getBounds().x + anchorX;
			this.bounds.y = sprite.getBounds().y + anchorY;
			bounds = this.bounds;
		}

		// Start drag
		if (Mouse.isLeftReleased() && bounds.contains(Mouse.getX(), Mouse.getY())) {
			// Example grab offset: a press at x 130 on bounds starting at x 110 gives 20, so while
			// dragging the sprite is placed at cursor x minus 20.
			grabOffsetX = Mouse.getX() - bounds.x;
			grabOffsetY = Mouse.getY() - bounds.y;
			dragging = true;
			Mouse.consumeEvent();
		}

		// While dragging
		if (Mouse.isDragging() && dragging) {
			// Clamping below only raises negative coordinates to zero; there is no upper limit.
			float newX = Mouse.getX() - grabOffsetX;
			float newY = Mouse.getY() - grabOffsetY;

			// Apply optional clamping
			if (constrainX && newX < 0) {
				newX = 0;
			}
			if (constrainY && newY < 0) {
				newY = 0;
			}

			sprite.setPosition(newX, newY);
			Mouse.consumeEvent();
		}

		// Release drag
		if (Mouse.isLeftClicked() && dragging) {
			dragging = false;
			Mouse.consumeEvent();
		}
	}
}
