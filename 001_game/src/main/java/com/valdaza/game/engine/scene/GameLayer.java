package com.valdaza.game.engine.scene;

import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base for a layer registered under its z value. The constructor calls the subclass hooks in a
 * fixed order: createObjects, loadContent, layout, bindEvents.
 */
public abstract class GameLayer {

	protected Stroke layer;

	private static Map layersById = new HashMap();

	public GameLayer(int z, Color color, int index) {
		// The index argument is ignored here; every layer goes onto the first canvas.
		layer = GameEntry.createLayer(z, color, 0);
		// A second layer with the same z replaces the first in the lookup map.
		layersById.put(new Integer(z), layer);
		createObjects();
		loadContent();
		layout();
		bindEvents();
	}


	protected abstract void loadContent();
	protected abstract void createObjects();
	protected abstract void bindEvents();
	protected abstract void layout();

	public final Stroke getLayer() {
		return layer;
	}
	protected final void addObject(Group group) {
		layer.getChildren().add(group);
	}

	public static Stroke findLayer(int z) {
		return (Stroke) layersById.get(new Integer(z));
	}

	/**
	 * Stops the layer's sounds and hands its groups to the display list.
	 */
	public void dispose() {
		SoundEngine.stopGroup(layer.getThickness());
		Iterator it = layer.getChildren().iterator();
		while (it.hasNext()) {
			Group box = (Group) it.next();
			ElementFactory.release(box);
		}

		// detach game loop items from this layer; items no longer on any layer are queued for cleanup
		it = GameEntry.getGameLoop().getChildren().iterator();
		while (it.hasNext()) {
			Grid item = (Grid) it.next();
			if (item.getHeight2() == layer.getThickness()) {
				item.setWidth(-1);
			}

			if (item.getDepth() == layer.getThickness()) {
				item.setDepth(-1);
			}

			// Only items that were detached from both this layer and any other layer are queued;
			// ObjectRegistry.clearAll resets them later.
			if ((item.getHeight2() == -1) && (item.getDepth() == -1)) {
				ObjectRegistry.addPendingObject(item);
			}

		}

		layersById.remove(new Integer(layer.getThickness()));
	}
}
