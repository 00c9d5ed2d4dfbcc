package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.Viewable;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.widget.ListPanel;
import com.valdaza.game.rsm.runtime.util.Palette;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;

/**
 * The layout comes from the loadSavedDialog MXML file, and only the list parts are built in code.
 */
public class SavedDialog extends ListPanel implements Palette {
	/**
	 * The interpreter
	 */
	private MXMLGUILoader loader;
	/**
	 * The constructor
	 * @param direction The direction of the list
	 */
	public SavedDialog(int direction) {
		super(direction);
	}
	/**
	 * Creates the GUI background 
	 * @return The GUI background
	 */
	@Override
	public final Group createListContainer() {
		// The loader is kept because createVerticalThumb and getLoader read it. Until this method
		// has run, loader is null and createVerticalThumb throws a NullPointerException.
		loader = new MXMLGUILoader(RuntimePaths.getLoadSavedDialogDir(), "loadSavedDialog");
		return loader.getRoot();
	}
	/**
	 * Creates the list cursor
	 * @return The list cursor
	 */
	@Override
	public final Container createCursor() {
		return ElementFactory.createBox(new Rectangle2D.Float(0, 0, 514, 24), accentGreen, accentGreen, 0);
	}
	/**
	 * Creates the list selection marker
	 * @return the list selection marker
	 */
	@Override
	public final Container createMarker() {
		Highlight box = ElementFactory.createBox(new Rectangle2D.Float(0.0f, 0.0f, 514, 24), accentGreen, accentGreen, 0);
		// The marker has the same 514x24 size as the cursor, drawn at opacity 50 so it can be told
		// apart from it.
		box.setOpacity(50.0f);
		return box;
	}
	/**
	 * Creates the list template
	 * @return The list template
	 */
	@Override
	public final TextContainer createTemplate() {
		return ElementFactory.createText(Color.BLACK, "Arial", Font.PLAIN, 11, new Rectangle2D.Float(0, 0, 514, 24), "");
	}
	/**
	 * This method is called whenever the selected item in the list changes
	 */
	@Override
	protected void onSelectionChanged() {};
	/**
	 * Creates the horizontal scroller cursor
	 * @return The horizontal scroller cursor
	 */
	@Override
	public final Container getMarkerCursor() {
		// This list has no horizontal scroller.
		return null;
	}
	/**
	 * Creates the vertical scroller cursor
	 * @return The vertical scroller cursor
	 */
	@Override
	public final Container getHeaderCursor() {
		// The thumb is the element with id "id_vscroll" in the loaded layout. The cast throws a
		// ClassCastException if that element is not a Container.
		return (Container)loader.getProperties().get("id_vscroll");
	}
	/**
	 * Creates the scrollable viewport
	 * @return The scrollable viewport
	 */
	@Override
	public final Group createContainer() {
		// The viewport is 528 wide, which is 14 pixels wider than the 514-wide rows.
		return ElementFactory.createRectAt(0, 0, 528, 240);
	}
	/**
	 * Returns the MXML interpreter
	 * @return The MXML interpreter
	 */
	public final Viewable getLoader() {
		return loader;
	}
}
