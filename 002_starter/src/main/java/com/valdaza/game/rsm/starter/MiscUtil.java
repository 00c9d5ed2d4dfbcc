/*
 * Small static helpers for the starter: trimming that maps null to empty, a loose email check, the
 * hex MD5 password hash, and the path of the bundled Java launcher.
 */
package com.valdaza.game.rsm.starter;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.regex.Pattern;

public class MiscUtil
{
	private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

	public static String trim(String s)
	{
		return s == null ? "" : s.trim();
	}

	public static boolean isValidEmail(String email)
	{
		return EMAIL.matcher(email).matches();
	}

	/** The password hash that the server keeps and compares: MD5, as hex. */
	public static String hash(byte[] password)
	{
		try
		{
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(password));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static String digest(byte[] password)
	{
		return hash(password);
	}

	public static String getJavaExecutable()
	{
		// Any os.name containing "win" in lower case gets the .exe suffix, so "Windows" yields
		// javaw.exe.
		return System.getProperty("os.name").toLowerCase().contains("win") ? "javaw.exe" : "javaw";
	}

	public static String getJreBinDir()
	{
		return "jre6" + File.separator + "bin" + File.separator;
	}
}
