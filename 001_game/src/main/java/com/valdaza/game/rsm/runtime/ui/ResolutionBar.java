package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.base.Marker;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.widget.ListPanel;
import com.valdaza.game.engine.widget.ValueDialog;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.geom.Rectangle2D;

public final class ResolutionBar extends ValueDialog implements Marker {
	/**
	 * The constructor
	 * @param list This is the list configurator
	 */
	public ResolutionBar(ListPanel list) {
		super(list);
	}
	/**
	 * Creates the GUI container
	 * @return The GUI container
	 */
	@Override
	public final Group createContainer() {
		Group container = ElementFactory.createRectAt(0, 0, 306, 42);
		// The background image is placed at the container's top-left corner, so it follows the
		// 306x42 rect if that origin changes.
		ImageShape image = ElementFactory.createImageAt(container.getBounds().x, container.getBounds().y, ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "resolutionBg.png"), false);
		container.getChildren().add(image);
		return container;
	}
	/**
	 * Creates the GUI label bounds
	 * @return The GUI label bounds
	 */
	@Override
	public final Rectangle2D.Float createLabelBounds() {
		Group container = getContainer();
		// The label is inset 7 right and 5 down but keeps the full container size, so at origin
		// (0,0) it spans 7 to 313 across and 5 to 47 down.
		Rectangle2D.Float bounds = new Rectangle2D.Float(container.getBounds().x + 7, container.getBounds().y + 5, container.getBounds().width, container.getBounds().height);
		return bounds;
	}
}
