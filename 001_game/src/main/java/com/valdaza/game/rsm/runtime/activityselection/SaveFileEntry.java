package com.valdaza.game.rsm.runtime.activityselection;

import java.io.File;
import java.util.Date;

/**
 * One list row per save file; the row text comes from toString.
 */
final class SaveFileEntry
{
  public File file;
  
  SaveFileEntry(LoadGameScene scene) {}
  
  // Shows the part of the file name after the first dash, then the modification date.
  @Override
  public final String toString()
  {
    String fileName;
    
    // With no dash, indexOf gives -1, so the whole name is shown; e.g. "a-b.rsmx" shows "b.rsmx".
    String title = (fileName = file.getName()).substring(fileName.indexOf("-") + 1);
    
    return new StringBuilder(String.valueOf(title)).append("\n").append(new Date(file.lastModified())).toString();
  }
}
