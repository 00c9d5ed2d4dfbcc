/*
 * Builds a scrolling text panel through the ComponentPanel hooks. createListContainer gives a 100
 * by 100 outlined background, createContainer gives the viewport inset by 3 px, and
 * getHeaderCursor gives the 12 by 30 thumb, made once and then reused. setWidth and setHeight keep
 * the 3 px margins and the thumb's width out of the viewport. setLines refills the viewport with
 * 16 px rows.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.widget.ComponentPanel;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.rsm.runtime.util.Palette;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;

/**
 * A text panel: an outlined box holding lines of text in a viewport 3 px inside it, scrolled by a
 * vertical thumb on the right.
 */
public class PanelBox extends ComponentPanel implements Palette {
	/**
	 * Set only by createListContainer; setBackground, setWidth and setHeight all use it, so that
	 * hook must have run first.
	 */
	private Highlight box;
	/**
	 * Made on the first getHeaderCursor call; setWidth and setLines read its bounds and so rely on
	 * that call having happened.
	 */
	private Container thumb;

	public PanelBox() {
		super(0);
		initialize(2);
	}

	@Override
	public final Group createListContainer() {
		Group background = ElementFactory.createRectAt(0, 0, 100, 100);
		box = ElementFactory.createBox(new Rectangle2D.Float(0, 0, 100, 100), Color.white, accentGreen, 1);
		background.getChildren().add(box);
		return background;
	}

	@Override
	public final Group createContainer() {
		return ElementFactory.createRectAt(3, 3, 82, 94);
	}

	@Override
	public final Container getHeaderCursor() {
		if (thumb == null) {
			thumb = ElementFactory.createBox(new Rectangle2D.Float(0, 0, 12, 30), accentGreen, accentGreen, 0);
		}
		return thumb;
	}

	@Override
	public final Container getMarkerCursor() {
		return null;
	}

	public final void setBackground(Color color) {
		// Recolours only the outlined box, not the viewport or its labels.
		box.setShadowColor(color);
	}

	public final void setWidth(float width) {
		headerContainer.setWidth(width);
		box.setWidth(width);
		// The viewport loses two 3 px margins and the thumb width: a 100 wide panel gives 100 - 6
		// - 12 = 82, the width createContainer starts with.
		bodyContainer.setWidth(width - 6 - thumb.getBounds().width);
	}

	public final void setHeight(float height) {
		headerContainer.setHeight(height);
		box.setHeight(height);
		// Only the two margins come off the height: 100 gives 94, as in createContainer.
		bodyContainer.setHeight(height - 6);
	}

	public final DragScrollHandler getScrollHandler() {
		return layout;
	}

	/**
	 * Replaces the text with the given lines, one label each from the top of the viewport.
	 */
	public final void setLines(String[] lines) {
		// Both the viewport's children and the inherited children list are emptied, so old labels
		// leave the display and the list alike.
		bodyContainer.getChildren().clear();
		children.clear();
		Rectangle2D.Float view = bodyContainer.getBounds();
		// Rows start 2 px inside the viewport's top and left and step 16 px each with no gap, so
		// the third line sits at view.y + 34.
		float y = view.y + 2;
		for (int i = 0; i < lines.length; i++) {
			TextContainer label = ElementFactory.createText(Color.BLACK, "Arial", Font.PLAIN, 12, new Rectangle2D.Float(view.x + 2, y, view.width - 4, 16), lines[i]);
			bodyContainer.getChildren().add(label);
			children.add(label);
			y += 16;
		}
		// The thumb returns to the viewport top and keeps its x.
		thumb.setPosition(thumb.getBounds().x, view.y);
		layout.getParentGroup();
	}
}
