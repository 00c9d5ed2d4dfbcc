/*
 * Sorts higher getWidth2 values first: for 5 and 2, compare returns 2 - 5 = -3, so the item with 5
 * goes ahead.
 */
package com.valdaza.game.engine.core.impl;

import java.util.Comparator;

import com.valdaza.game.engine.core.Grid;

/**
 * Orders items by descending z-index.
 */
final class ZIndexComparator implements Comparator {

	ZIndexComparator(SceneLinkImpl sceneLink) {
	}

	@Override
	public final int compare(Object paramObject1, Object paramObject2) {
		Grid item1 = (Grid) paramObject1;
		Grid item2 = (Grid) paramObject2;
		return item2.getWidth2() - item1.getWidth2();
	}
}
