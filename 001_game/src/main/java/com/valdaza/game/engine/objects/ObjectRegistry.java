/*
 * Holds three static lists of Grid objects: live objects, pending ones and stale ones. clearAll
 * empties the pending and stale lists, first resetting each listed grid and every item inside it;
 * the objects list and the flags are left as they are.
 */
package com.valdaza.game.engine.objects;

import com.valdaza.game.engine.core.Grid;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ObjectRegistry {

	private static List objects = new ArrayList();
	private static List pendingObjects = new ArrayList();
	private static List staleObjects = new ArrayList();
	public static volatile boolean flushing = false;
	/**
	 * Set by addObject; pending and stale additions leave it unchanged.
	 */
	public static boolean dirty = true;


	public static void addObject(Grid object) {
		objects.add(object);
		dirty = true;
	}

	public static void addPendingObject(Grid object) {
		pendingObjects.add(object);
	}

	public static void addStaleObject(Grid object) {
		staleObjects.add(object);
	}

	public static List getObjects() {
		return objects;
	}

	public static List getPendingObjects() {
		return pendingObjects;
	}

	public static List getStaleObjects() {
		return staleObjects;
	}

	public static void clearAll() {
		// Null entries are skipped, but the clear that follows still removes them.
		Iterator it = pendingObjects.iterator();
		while (it.hasNext()) {
			Grid diagramObject = (Grid) it.next();
			if (diagramObject != null) {
				Grid sheet = diagramObject;
				Iterator it1 = sheet.getItems().iterator();
				while (it1.hasNext()) {
					Grid diagramObject1 = (Grid) it1.next();
					Grid sheet1 = diagramObject1;
					sheet1.reset();
					// Items get width and depth -1, the same marker GameLayer.dispose writes into
					// game-loop items it detaches from a layer.
					sheet1.setWidth(-1);
					sheet1.setDepth(-1);
				}

				sheet.getItems().clear();
				sheet.reset();
			}

		}

		pendingObjects.clear();
		it = staleObjects.iterator();
		while (it.hasNext()) {
			Grid diagramObject = (Grid) it.next();
			if (diagramObject != null) {
				Grid sheet = diagramObject;
				Iterator it2 = sheet.getItems().iterator();
				while (it2.hasNext()) {
					Grid diagramObject2 = (Grid) it2.next();
					Grid sheet1 = diagramObject2;
					sheet1.reset();
					sheet1.setWidth(-1);
					sheet1.setDepth(-1);
				}

				sheet.getItems().clear();
				sheet.reset();
			}

		}

		staleObjects.clear();
	}
}
