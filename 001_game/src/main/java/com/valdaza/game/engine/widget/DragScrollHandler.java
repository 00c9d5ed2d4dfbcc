/*
 * Scrolls a host widget's items by dragging thumb widgets. Flag bits choose a vertical thumb on
 * the viewport's right edge and a horizontal thumb under its bottom edge. On the first update
 * after construction, getParentGroup or reset, it measures the items' extent and stores each
 * item's starting position. Dragging a thumb maps its travel to a fraction of the overflow and
 * places every item at its stored position minus that amount. Drag state persists between updates,
 * so clear2 must run each frame for press, drag and release to be seen in order.
 */
package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.input.Mouse;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DragScrollHandler extends AbstractSceneItem
{

	/**
	 * Supplies the viewport, the content panel, both thumbs and the scrolled items.
	 */
	private final WidgetHost owner;
	private Group viewport;
	private Group contentPanel;
	private Container horizontalThumb; // thumb that moves horizontally
	private Container verticalThumb; // thumb that moves vertically
	private final int flags;
	private boolean hasVerticalBar = false;
	private boolean hasHorizontalBar = false;
	/**
	 * Largest right edge and largest bottom edge among the items, in the same coordinates as the
	 * viewport.
	 */
	private float contentWidth = 0;
	private float contentHeight = 0;
	/**
	 * Distance from the pointer to the thumb's top-left at press time, so the thumb keeps its grab
	 * point while dragged.
	 */
	private float dragOffsetX = 0;
	private float dragOffsetY = 0;
	private boolean positionsCaptured = false;
	/**
	 * Scrolling always places items relative to these stored positions, never relative to their
	 * current place.
	 */
	private Map originalPositions = new HashMap(); // each child --> its
													// original position
	private boolean dragging = false;
	private int dragAxis = 0; // 0 = vertical, 1 = horizontal
	private Rectangle2D.Float verticalThumbBounds;
	private Rectangle2D.Float horizontalThumbBounds;
	/**
	 * Highest top-left position the thumb may reach, i.e. the viewport's end minus the thumb's
	 * size.
	 */
	private float maxThumbY;
	private float maxThumbX;

	public DragScrollHandler(int flags, WidgetHost owner) {
		this.flags = flags;
		this.owner = owner;
		viewport = owner.getBodyContainer();
		viewport.setCollapsed(true);
		contentPanel = owner.getHeaderContainer();
		verticalThumb = owner.getHeaderCursor();
		horizontalThumb = owner.getMarkerCursor();
		setZindex(flags);
	}

	/**
	 * Place the thumbs along the viewport edges and add them to the content
	 * panel. Flag 2 enables the vertical bar, flag 1 the horizontal bar.
	 * 
	 * @param flags
	 */
	private void setZindex(int flags) {
		// Bit 2 installs the vertical thumb and bit 1 the horizontal one; flags 3 installs both.
		// The contains checks stop reinstallBars from adding a thumb twice.
		if ((flags & 2) == 2) {
			verticalThumb.setPosition(viewport.getBounds().x + viewport.getBounds().width, viewport.getBounds().y);
			if (!contentPanel.getChildren().contains(verticalThumb)) {
				contentPanel.getChildren().add(verticalThumb);
			}
			hasVerticalBar = true;
		}
		if ((flags & 1) == 1) {
			horizontalThumb.setPosition(viewport.getBounds().x, viewport.getBounds().y + viewport.getBounds().height);
			if (!contentPanel.getChildren().contains(horizontalThumb)) {
				contentPanel.getChildren().add(horizontalThumb);
			}
			hasHorizontalBar = true;
		}
	}

	public final void reinstallBars() {
		this.setZindex(flags);
	}

	/**
	 * Forces the layout to be captured again on the next update.
	 */
	public final void getParentGroup() {
		// Clearing the flag makes the next clear2 remeasure the content and recapture every item's
		// position.
		positionsCaptured = false;
	}

	/**
	 * @param dx
	 * @param dy
	 */
	public final void scrollBy(float dx, float dy) {
		// Grows the content extent and moves the stored positions by dx and dy. Items are not
		// moved here, only on the next drag. Items without a stored position are skipped.
		contentHeight += dy;
		contentWidth += dx;

		Iterator it = this.owner.getItems2().iterator();

		while (it.hasNext()) {
			Container cont = (Container) it.next();
			Point2D.Float originalPos = (Point2D.Float) originalPositions.get(cont);
			if (originalPos == null)
				continue;

			originalPos.x += dx;
			originalPos.y += dy;
		}

		refreshThumbBounds();
	}

	@Override
	public final void clear2() {
		super.clear2();

		// Capture layout only once
		if (!positionsCaptured) {
			// Runs again only after getParentGroup or reset clears the flag, so items added in
			// between have no stored position until then.
			refreshThumbBounds();

			// Compute total content size
			contentWidth = 0;
			contentHeight = 0;

			Iterator it = this.owner.getItems2().iterator();
			while (it.hasNext()) {
				Container cont = (Container) it.next();
				float right = cont.getBounds().x + cont.getBounds().width;
				float bottom = cont.getBounds().y + cont.getBounds().height;

				contentWidth = (right > contentWidth) ? right : contentWidth;
				contentHeight = (bottom > contentHeight) ? bottom : contentHeight;
			}

			// Store original positions for proper offset
			originalPositions.clear();
			it = this.owner.getItems2().iterator();
			while (it.hasNext()) {
				Container cont = (Container) it.next();
				originalPositions.put(cont, new Point2D.Float(cont.getBounds().x, cont.getBounds().y));
			}

			positionsCaptured = true;
		}

		// Check if user presses on a thumb
		if (Mouse.isLeftPressed()) {
			// The vertical thumb is tested first, so one press starts at most one drag axis.
			if (hasVerticalBar && verticalThumbBounds.contains(Mouse.getX(), Mouse.getY())) {
				dragOffsetY = Mouse.getY() - verticalThumbBounds.y;
				dragging = true;
				dragAxis = 0;
				Mouse.consumeEvent();
			}
			else if (hasHorizontalBar && horizontalThumbBounds.contains(Mouse.getX(), Mouse.getY())) {
				dragOffsetX = Mouse.getX() - horizontalThumbBounds.x;
				dragging = true;
				dragAxis = 1;
				Mouse.consumeEvent();
			}
		}

		// Handle dragging
		if (Mouse.isDragging() && dragging) {
			float newThumbY = Mouse.getY() - dragOffsetY;
			float newThumbX = Mouse.getX() - dragOffsetX;

			if (dragAxis == 0 && hasVerticalBar) {
				// Clamps the thumb between the viewport top and maxThumbY.
				if (newThumbY > maxThumbY)
					newThumbY = maxThumbY;
				if (newThumbY < viewport.getBounds().y)
					newThumbY = viewport.getBounds().y;
				verticalThumb.setPosition(verticalThumbBounds.x, newThumbY);

				// Example: viewport y 100, height 200 and a 40-tall thumb give maxThumbY 260.
				// Content bottom 500 gives offset 200. A thumb at 180 gives (80 / 160) * 200 =
				// 100, so items move up 100.
				float offset = contentHeight - viewport.getBounds().y - viewport.getBounds().height;
				float scrollOffset = (newThumbY - viewport.getBounds().y) / (maxThumbY - viewport.getBounds().y) * offset;

				// When the content fits, offset is not positive and the items stay put.
				if (offset > 0)
					offsetChildren(0, scrollOffset);
			}
			else if (dragAxis == 1 && hasHorizontalBar) {
				if (newThumbX > maxThumbX)
					newThumbX = maxThumbX;
				if (newThumbX < viewport.getBounds().x)
					newThumbX = viewport.getBounds().x;
				horizontalThumb.setPosition(newThumbX, horizontalThumbBounds.y);

				// Same mapping as the vertical case, along x, using the right edge.
				float offset = contentWidth - viewport.getBounds().x - viewport.getBounds().width;
				float scrollOffset = (newThumbX - viewport.getBounds().x) / (maxThumbX - viewport.getBounds().x) * offset;

				if (offset > 0)
					offsetChildren(scrollOffset, 0);
			}
			Mouse.consumeEvent();
		}

		// Stop dragging
		if (Mouse.isLeftClicked() && dragging) {
			dragging = false;
			Mouse.consumeEvent();
		}
	}

	/**
	 * Caches the thumb bounds and travel limits that the hit tests and clamping read.
	 */
	private void refreshThumbBounds() {
		if (hasVerticalBar) {
			verticalThumbBounds = verticalThumb.getBounds();
			maxThumbY = viewport.getBounds().y + viewport.getBounds().height - verticalThumbBounds.height;
		}

		if (hasHorizontalBar) {
			horizontalThumbBounds = horizontalThumb.getBounds();
			maxThumbX = viewport.getBounds().x + viewport.getBounds().width - horizontalThumbBounds.width;
		}
	}

	@Override
	public final void reset() {
		// After a reset, the captured positions are rebuilt on the next update.
		originalPositions.clear();
		positionsCaptured = false;
		super.reset();
	}

	/**
	 * Move all items (children) to their original position minus the given
	 * amount.
	 * 
	 * @param dx
	 * @param dy
	 */
	private void offsetChildren(float dx, float dy) {
		Iterator it = owner.getItems2().iterator();
		while (it.hasNext()) {
			Container cont = (Container) it.next();
			// Every item must have a stored position, since get returns null for one that was not
			// captured.
			Point2D.Float originalPos = (Point2D.Float) originalPositions.get(cont);
			cont.setPosition(originalPos.x - dx, originalPos.y - dy);
		}
	}

	/**
	 * Returns the contentPanel.
	 * 
	 * @return Returns the contentPanel.
	 */
	public final Group getContentPanel() {
		return contentPanel;
	}

	/**
	 * Returns the viewport.
	 * 
	 * @return Returns the viewport.
	 */
	public final Group getViewport() {
		return viewport;
	}

}
