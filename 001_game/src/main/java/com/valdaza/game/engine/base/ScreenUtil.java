/*
 * Keeps shared screen state in static fields and, at class load, builds a width-sorted list of the
 * first screen's usable display modes for findMatchingMode. The centering helpers use screenWidth
 * and screenHeight, which stay 0 until assigned.
 */
package com.valdaza.game.engine.base;

import com.valdaza.game.engine.diagram.Group;

import java.awt.DisplayMode;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScreenUtil {
	public static Graphics graphics; 
	public static Graphics bufferGraphics;

	/**
	 * Integer division: 1000/40 is 25 milliseconds, matching 40 frames per second.
	 */
	public static long frameTimeMillis = 1000/40;

	public static int screenWidth;

	public static int screenHeight;
	
	/**
	 * Example: screenWidth 1280 and width 200 give 540; a width larger than the screen gives a
	 * negative offset.
	 */
	public static int centerX(int width){
		return (screenWidth-width)/2;
	}
	
	public static int centerY(int height){
		return (screenHeight-height)/2;
	}

	/**
	 * number of screens available to the game.
	 */
	public static int screenCount = 1;
	private static List displayModes;
	static {
		GraphicsEnvironment environment = GraphicsEnvironment
				.getLocalGraphicsEnvironment();

		GraphicsDevice device = environment.getScreenDevices()[0];
		displayModes = new ArrayList();
		DisplayMode[] modes = device.getDisplayModes();
		DisplayMode mm = null;

		Map distinctModes = new HashMap();
		for (int i = 0; i < modes.length; i++) {
			// skip modes narrower than 1024 pixels or below 16-bit colour (Linux lists every mode as multi-depth)
			if (modes[i].getWidth() < 1024 || (modes[i].getBitDepth() < 16 && modes[i].getBitDepth() != DisplayMode.BIT_DEPTH_MULTI)) {
				continue;
			}
			// The int addition runs before the string join, so the key is width plus height:
			// 1280x1024 gives "2304", and any mode with the same sum shares that slot.
			String key = modes[i].getWidth() + modes[i].getHeight()+"";
			if (!distinctModes.containsKey(key)) {
				distinctModes.put(key, modes[i]);
			} else {
				// A later mode replaces the kept one if either its bit depth or its refresh rate
				// is higher.
				if (((DisplayMode) distinctModes.get(key)).getBitDepth() < modes[i]
						.getBitDepth()
						|| ((DisplayMode) distinctModes.get(key))
								.getRefreshRate() < modes[i].getRefreshRate()) {
					distinctModes.put(key, modes[i]);
				}
			}
		}
		for (Iterator i = distinctModes.keySet().iterator(); i.hasNext();) {
			mm = (DisplayMode) distinctModes.get(i.next());
			displayModes.add(mm);
		}
		Collections.sort(displayModes, new DisplayModeWidthComparator());
		
		distinctModes.clear();

		screenCount = environment.getScreenDevices().length;

	}

	public static List getDisplayModes() {
		return displayModes;
	}

	/**
	 * The device is only consulted when no listed mode matches all four fields, and then its
	 * current mode is returned.
	 */
	public static DisplayMode findMatchingMode(DisplayMode mode,
			GraphicsDevice device) {
		List modes = displayModes;
		for (int i = 0; i < modes.size(); i++) {
			DisplayMode displayMode = (DisplayMode) modes.get(i);
			if (displayMode.getWidth() == mode.getWidth()
					&& displayMode.getHeight() == mode.getHeight()
					&& displayMode.getBitDepth() == mode.getBitDepth()
					&& displayMode.getRefreshRate() == mode.getRefreshRate()) {
				return displayMode;
			}
		}
		return device.getDisplayMode();
	}

	public static void centerOnScreen(Group game) {
		int x = (screenWidth - (int) game.getBounds().width) / 2;
		int y = (screenHeight - (int) game.getBounds().height) / 2;

	    
		game.setPosition(x, y);
	}

}
