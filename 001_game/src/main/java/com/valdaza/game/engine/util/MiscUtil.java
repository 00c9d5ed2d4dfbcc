package com.valdaza.game.engine.util;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Rectangle, file, zip and properties helpers. The packs, saves and stored strings are read and
 * written as they are: decodeFile and encodeFile copy the bytes, decodeString returns its argument.
 */
public final class MiscUtil
{
	/**
	 * Grows the rectangle in place by h on the left and right and by v on the top and bottom, as
	 * java.awt.Rectangle.grow does; negative values shrink it.
	 */
	public static void grow(Rectangle2D r, double h, double v)
	{
		// Example: (10, 10, 20, 5) grown by h = 2, v = 1 becomes (8, 9, 24, 7).
		r.setRect(r.getX() - h, r.getY() - v, r.getWidth() + 2 * h, r.getHeight() + 2 * v);
	}

	/**
	 * Insets the rectangle in place by h on each side horizontally and v vertically; negative values
	 * enlarge it.
	 */
	public static void inset(Rectangle2D r, double h, double v)
	{
		grow(r, -h, -v);
	}

	/**
	 * Moves bounds given relative to a parent panel into the parent's space by the parent's x and y.
	 */
	public static void fitInside(Rectangle2D.Float r, int parentX, int parentY)
	{
		// Only the origin moves; width and height are kept.
		r.x += parentX;
		r.y += parentY;
	}

	/**
	 * Writes the file src into a new zip file as the single entry prefix + its name.
	 */
	public static void zipFile(String src, String zip, String prefix)
	{
		File file = new File(src);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			// The prefix is joined to the name with no separator, so a folder prefix needs its own
			// trailing slash.
			out.putNextEntry(new ZipEntry(prefix + file.getName()));
			Files.copy(file.toPath(), out);
			out.closeEntry();
		}
		catch (IOException e)
		{
			// Failures are printed, not thrown; the caller gets no sign of them.
			e.printStackTrace();
		}
	}

	/**
	 * Extracts every entry of the zip file under destDir, creating folders as needed.
	 */
	public static void unzip(String zip, String destDir) throws IOException
	{
		try (ZipFile zipFile = new ZipFile(zip))
		{
			for (Enumeration entries = zipFile.entries(); entries.hasMoreElements();)
			{
				ZipEntry entry = (ZipEntry) entries.nextElement();
				File target = new File(destDir, entry.getName());
				if (entry.isDirectory())
				{
					target.mkdirs();
					continue;
				}
				// Entries may come without their folder entries, so the parent folder is made
				// before each file.
				target.getParentFile().mkdirs();
				try (InputStream in = zipFile.getInputStream(entry))
				{
					// A file already at the target is overwritten.
					Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	public static void copyFile(File src, File dest) throws IOException
	{
		Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * Deletes the folder and everything in it; a missing folder is left alone.
	 */
	public static void deleteDir(File dir)
	{
		// Null for a plain file or a missing path, so the same call also deletes single files.
		File[] files = dir.listFiles();
		if (files != null)
		{
			for (File file : files)
			{
				// Contents go before their folder, since a folder that is not empty cannot be
				// deleted.
				deleteDir(file);
			}
		}
		dir.delete();
	}

	/**
	 * Reads path + ".properties"; a missing or unreadable file gives empty properties.
	 */
	public static Properties loadProperties(String path)
	{
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(path + ".properties"))
		{
			properties.load(in);
		}
		catch (IOException e)
		{
		}
		return properties;
	}

	/**
	 * Copies the file as it is (no decoding is done here).
	 */
	public static void decodeFile(File src, File dest) throws IOException
	{
		copyFile(src, dest);
	}

	/**
	 * Copies the file as it is (no encoding is done here).
	 */
	public static void encodeFile(String src, String dest)
	{
		try
		{
			copyFile(new File(src), new File(dest));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the stored string as it is (no decoding is done here).
	 */
	public static String decodeString(String s)
	{
		return s;
	}
}
