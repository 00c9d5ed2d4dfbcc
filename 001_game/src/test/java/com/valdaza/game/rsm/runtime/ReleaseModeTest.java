package com.valdaza.game.rsm.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * The release start's pack sync (GameMain.syncFile, which main runs for game.rpk and each *.rcpk):
 * the pack is copied into the temp folder and unpacked there (packs are plain zips here); a missing
 * pack ends with the code's own error.
 */
public class ReleaseModeTest
{
	@Test
	public void packIsCopiedAndUnpackedIntoTheTempFolderAndAMissingOneFails() throws Exception
	{
		// Written to the working folder, where syncFile looks for the name it is given.
		File pack = new File("game.rpk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pack)))
		{
			zip.putNextEntry(new ZipEntry("release-test.txt"));
			zip.write("unpacked".getBytes());
		}
		// syncFile is private and static, so it is called by reflection with a null receiver.
		Method syncFile = GameMain.class.getDeclaredMethod("syncFile", String.class);
		syncFile.setAccessible(true);

		syncFile.invoke(null, "game.rpk");

		File temp = new File(System.getProperty("java.io.tmpdir"));
		assertEquals("unpacked", new String(Files.readAllBytes(new File(temp, "release-test.txt").toPath())));
		// The copy in the temp folder has the pack's exact length.
		assertEquals(pack.length(), new File(temp, "game.rpk").length());
		// No file named dgame.rpk may be left in the temp folder.
		assertFalse(new File(temp, "dgame.rpk").exists());
		pack.delete();
		try
		{
			// The pack was deleted, so this call must throw.
			syncFile.invoke(null, "game.rpk");
			throw new AssertionError("a missing game.rpk must fail");
		}
		catch (InvocationTargetException e)
		{
			// Reflection wraps the thrown exception; either missing-file exception counts as the
			// expected error.
			assertTrue(e.getCause() instanceof NoSuchFileException || e.getCause() instanceof FileNotFoundException);
		}
	}
}
