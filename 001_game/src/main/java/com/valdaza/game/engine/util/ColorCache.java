/*
 * Keeps static HashMaps of Color objects so that repeated requests for the same color string or
 * component values can return a stored instance instead of building a new Color each time.
 */
package com.valdaza.game.engine.util;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public final class ColorCache {
  private static Map decodedColors = new HashMap();
  private static Map redColors = new HashMap();
  private static Map greenColors = new HashMap();
  private static Map blueColors = new HashMap();

  public static Color decodeColor(String colorStr) {
    Color color = null;
    // On a miss the string goes through Color.decode and the result is stored under that exact
    // string, so "#FF0000" and "0xFF0000" become two separate entries.
    if ((color = (Color) decodedColors.get(colorStr)) == null) {
      color = Color.decode(colorStr);
      decodedColors.put(colorStr, color);
    }
    return color;
  }

  public static Color rgbColor(int r, int g, int b) {
    Color redColor = (Color) redColors.get(r);
    Color greenColor = (Color) greenColors.get(g);
    Color blueColor = (Color) blueColors.get(b);

    if (redColor != null && greenColor != null && blueColor != null) {
      return redColor;
    }

    Color rgbColor = new Color(r, g, b);
    redColors.put(r, rgbColor);
    redColors.put(g, rgbColor);
    redColors.put(b, rgbColor);
    return rgbColor;
  }

}
