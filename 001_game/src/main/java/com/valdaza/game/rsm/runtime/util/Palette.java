/*
 * Shared colors held as interface constants and reached by name; three are made by ColorCache from
 * RGB values.
 */
package com.valdaza.game.rsm.runtime.util;

import java.awt.Color;

import com.valdaza.game.engine.util.ColorCache;

public interface Palette {

	public final static Color gray = ColorCache.rgbColor(102, 102, 102);
	public final static Color darkGray = ColorCache.rgbColor(20, 20, 20);
	public final static Color accentGreen = ColorCache.rgbColor(205, 255, 1);
	
	/**
	 * accentBlue is built here with new Color, not through ColorCache.
	 */
	static Color createAccentBlue() {
	
		Color localColor = new Color(51, 255, 255);
		return new Color(0, 153, 255);
		
	}
	
	public final static Color accentBlue = createAccentBlue();
		
}
