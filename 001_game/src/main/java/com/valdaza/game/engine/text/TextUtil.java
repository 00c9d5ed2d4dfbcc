/*
 * Measures, caches and lays out text using AWT fonts; the measuring calls use the shared
 * ScreenUtil.graphics, which must be assigned before they run. wrap greedily fills lines to a
 * pixel width, and centerHorizontally sets a label's left edge from its measured text.
 */
package com.valdaza.game.engine.text;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.TextContainer;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

public final class TextUtil {

	private static Map fontCache = new HashMap();
	
	public static FontMetrics getFontMetrics(Font font) {
		return ScreenUtil.graphics.getFontMetrics(font);
	}

	public static int stringWidth(FontMetrics model, String string){
		return model.stringWidth(string);	
	}
	public static int stringHeight(FontMetrics model, String string){
		// Line height times line count: "a\nb" at a 15-pixel font height gives 30. split drops
		// trailing empty pieces, so "a\n" counts as one line.
		return model.getHeight() * string.split("\n").length;
	}

	public static java.awt.geom.Rectangle2D stringBounds(
			FontMetrics model, String string){
		return model.getStringBounds(string, ScreenUtil.graphics);	
	}
	

	/**
	 * Fonts are cached under "name,style,size", e.g. "Serif,1,12", so equal arguments return the
	 * same Font object.
	 */
	public static Font getFont(String fName, int style, int size) {
		StringBuffer key = new StringBuffer();
		key.append(fName);
		key.append(",");
		key.append(style);
		key.append(",");
		key.append(size);

		Font f = (Font)fontCache.get(key.toString());
		if(f == null) {
			f = new Font(fName, style, size);
			fontCache.put(key.toString(), f);
		}
		return f;
		
	}

	public static void centerHorizontally(TextContainer labelModel, Container window) {
	    final Graphics context = ScreenUtil.graphics;
		Font font = labelModel.getFont();
		final FontMetrics metrics = context.getFontMetrics(font);
	    final Rectangle2D bounds2 = metrics.getStringBounds(labelModel.getText(), context);
	    final Rectangle2D.Float bounds = window.getBounds();
	    
	    // Example: a window at x 100 and width 400 with text 80 wide gives 100 + 200 - 40 = 260.
	    float x = (float) (bounds.x + (bounds.width / 2.0F) - bounds2.getWidth() / 2.0);
	    labelModel.setLeft(x);
	}

	/**
	 * The text with surrounding blanks removed; null gives "".
	 */
	public static String normalize(String text) {
		return text == null ? "" : text.trim();
	}

	public static boolean isBlank(String text) {
		return text == null || text.trim().length() == 0;
	}

	/**
	 * Only the whole text is trimmed; inner lines keep their own spaces.
	 */
	public static String[] splitLines(String text) {
		return normalize(text).split("\n");
	}

	/**
	 * Breaks the text into lines no wider than maxWidth pixels in the given font, at spaces where
	 * possible; a single word wider than that stands on its own line. Existing line breaks stay.
	 */
	public static String wrap(String text, Font font, int maxWidth) {
		FontMetrics metrics = getFontMetrics(font);
		StringBuilder result = new StringBuilder();
		String[] lines = normalize(text).split("\n");
		for (int i = 0; i < lines.length; i++) {
			if (i > 0) result.append('\n');
			StringBuilder line = new StringBuilder();
			for (String word : lines[i].split(" ")) {
				// A word joins the current line only if the joined text fits; an empty line takes
				// any word, so an over-wide word stands alone.
				if (line.length() > 0 && metrics.stringWidth(line + " " + word) > maxWidth) {
					result.append(line).append('\n');
					line.setLength(0);
				}
				if (line.length() > 0) line.append(' ');
				line.append(word);
			}
			result.append(line);
		}
		return result.toString();
	}
}
