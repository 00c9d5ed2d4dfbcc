/*
 * Orders DisplayMode objects by ascending width; modes of equal width compare as equal, whatever
 * their height.
 */
package com.valdaza.game.engine.base;

import java.awt.DisplayMode;
import java.util.Comparator;

final class DisplayModeWidthComparator implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		DisplayMode b2 = (DisplayMode) b;
		DisplayMode a2 = (DisplayMode) a;

		return a2.getWidth() - b2.getWidth();
	}
}
