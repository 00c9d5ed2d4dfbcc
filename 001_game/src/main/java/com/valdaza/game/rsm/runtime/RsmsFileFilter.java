/*
 * Accepts names ending in .rsms; GameMain moves each matching save out of the old save directory.
 */
package com.valdaza.game.rsm.runtime;

import java.io.File;
import java.io.FilenameFilter;

final class RsmsFileFilter implements FilenameFilter {
	@Override
	public final boolean accept(File file, String name) {
		return name.endsWith(".rsms");
	}
}
