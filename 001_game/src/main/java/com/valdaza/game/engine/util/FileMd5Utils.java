/*
 * Computes a file's MD5 by streaming it through a DigestInputStream into a null sink, so the
 * digest fills as bytes pass and the file is never held whole in memory.
 */
package com.valdaza.game.engine.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * MD5 of a file's bytes as 32 lower-case hex digits, the form the server sends.
 */
public final class FileMd5Utils
{
	public static String getMd5(File file) throws IOException
	{
		try (DigestInputStream in = new DigestInputStream(Files.newInputStream(file.toPath()),
				MessageDigest.getInstance("MD5")))
		{
			in.transferTo(OutputStream.nullOutputStream());
			return HexFormat.of().formatHex(in.getMessageDigest().digest());
		}
		catch (NoSuchAlgorithmException e)
		{
			// A missing MD5 provider is reported as an IOException, so callers handle one checked
			// exception type.
			throw new IOException(e);
		}
	}
}
