/*
 * Accepts names ending in .rcpk; GameMain syncs each matching working-directory file at startup.
 */
package com.valdaza.game.rsm.runtime;

import java.io.File;
import java.io.FilenameFilter;

final class RcpkFileFilter implements FilenameFilter {
	@Override
	public final boolean accept(File file, String name) {
		return name.endsWith(".rcpk");
	}
}
