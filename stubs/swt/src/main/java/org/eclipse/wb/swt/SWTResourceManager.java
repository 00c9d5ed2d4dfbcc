/*
 * Stand-in for the SWTResourceManager helper that the starter's window code names (no Maven Central
 * package holds it): only the members the starter calls. Images, colours and fonts are made once and kept.
 */
package org.eclipse.wb.swt;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class SWTResourceManager
{
	private static final Map<String, Image> images = new HashMap<String, Image>();
	private static final Map<RGB, Color> colors = new HashMap<RGB, Color>();
	private static final Map<String, Font> fonts = new HashMap<String, Font>();

	public static Color getColor(int systemColorID)
	{
		return Display.getCurrent().getSystemColor(systemColorID);
	}

	public static Color getColor(int r, int g, int b)
	{
		return colors.computeIfAbsent(new RGB(r, g, b), rgb -> new Color(Display.getCurrent(), rgb));
	}

	public static Image getImage(Class<?> clazz, String path)
	{
		String key = clazz.getName() + '|' + path;
		Image image = images.get(key);
		if (image == null)
		{
			try (InputStream in = clazz.getResourceAsStream(path))
			{
				if (in == null)
				{
					// A missing resource gives null here; WindowBuilder's class returns a
					// placeholder image instead.
					return null;
				}
				image = new Image(Display.getCurrent(), in);
				images.put(key, image);
			}
			catch (IOException e)
			{
				return null;
			}
		}
		return image;
	}

	public static Font getFont(String name, int height, int style)
	{
		return fonts.computeIfAbsent(name + '|' + height + '|' + style,
				key -> new Font(Display.getCurrent(), new FontData(name, height, style)));
	}
}
