/*
 * Accepts a file only when its name ends in .rsmx, matched case-sensitively; the directory is not
 * consulted.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import java.io.File;
import java.io.FilenameFilter;

final class RsmxFilenameFilter
  implements FilenameFilter
{
  RsmxFilenameFilter(SaveFileLister lister) {}
  
  @Override
  public final boolean accept(File directory, String name) {
    return name.endsWith(".rsmx");
  }
}
