package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.base.Marker;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.engine.widget.ListPanel;
import com.valdaza.game.rsm.runtime.util.Palette;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;

/**
 * A fixed-size list panel: a 306x180 background, 280x20 rows and a 285x160 viewport.
 */
public class DialogTemplate extends ListPanel implements Marker, Palette {
	/**
	 * The constructor
	 * @param direction The direction of the dialog
	 */
	public DialogTemplate(int direction) {
		super(direction);
	}
	/**
	 * The outlined background box, made by createListContainer during construction
	 */
	private Highlight box;
	/**
	 * Returns the list as the combo box whose background the selectors colour
	 * @return This list
	 */
	public final DialogTemplate getComboBox() {
		return this;
	}
	/**
	 * Sets the fill colour of the background box
	 * @param color The fill colour
	 */
	public final void setBackground(Color color) {
		box.setShadowColor(color);
	}
	/**
	 * Creates the GUI background
	 * @return The GUI background
	 */
	@Override
	public final Group createListContainer() {
		Group background = ElementFactory.createRectAt(0, 0, 306, 180);
		// The box copies the background's bounds exactly, so the white and accentGreen box with
		// weight 2 outlines the whole 306x180 area.
		box = ElementFactory.createBox(new Rectangle2D.Float(background.getBounds().x, background.getBounds().y, background.getBounds().width, background.getBounds().height), Color.white, accentGreen, 2);
		background.getChildren().add(box);
		return background;
	}
	/**
	 * Creates the list cursor
	 * @return The list cursor
	 */
	@Override
	public final Container createCursor() {
		// The cursor has the same 280x20 size as the row template, so it covers exactly one row.
		return ElementFactory.createBox(new Rectangle2D.Float(0, 0, 280, 20), accentGreen, accentGreen, 0);
	}
	/**
	 * Creates the list selection marker
	 * @return The list selection marker
	 */
	@Override
	public final Container createMarker() {
		// This list has no separate selection marker; only the cursor shows the current row.
		return null;
	}
	/**
	 * Creates the list template
	 * @return The list template
	 */
	@Override
	public final TextContainer createTemplate() {
		// The row template holds empty text in 17pt Arial Black and is sized to match the cursor.
		return ElementFactory.createText(Color.BLACK, "Arial Black", Font.PLAIN, 17, new Rectangle2D.Float(0, 0, 280, 20), "");
	}
	/**
	 * This method is called whenever the selected item in the list changes
	 */
	@Override
	protected void onSelectionChanged() {};
	/**
	 * Returns the layout manager
	 * @return The layout manager
	 */
	@Override
	public final DragScrollHandler getLayoutManager() {
		return layoutManager;
	}
	/**
	 * Creates the horizontal scroller cursor
	 * @return The horizontal scroller cursor
	 */
	@Override
	public final Container getMarkerCursor() {
		return ElementFactory.createBox(new Rectangle2D.Float(0, 0, 40, 12), accentGreen, accentGreen, 0);
	}
	/**
	 * Creates the vertical scroller cursor
	 * @return The vertical scroller cursor
	 */
	@Override
	public final Container getHeaderCursor() {
		return ElementFactory.createBox(new Rectangle2D.Float(0, 0, 12, 40), accentGreen, accentGreen, 0);
	}
	/**
	 * Creates the scrollable viewport
	 * @return The scrollable viewport
	 */
	@Override
	public final Group createContainer() {
		return ElementFactory.createRectAt(0, 0, 285, 160);
	}
}
