/*
 * Lists the .rsmx files in the saved directory as SaveFileEntry items, sorted newest first, for a
 * list widget.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.widget.ItemProvider;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SaveFileLister
  implements ItemProvider
{
  private LoadGameScene scene;
  
  SaveFileLister(LoadGameScene scene)
  {
    this.scene = scene;
  }
  

  @Override
  public final List load(Object parameter)
  {
    String path = RuntimePaths.getSavedDir();
    File directory;
    if (!(directory = new File(path)).exists()) {
      // A missing directory yields the shared immutable empty list, while an existing directory,
      // even an empty one, yields a new ArrayList.
      return Collections.EMPTY_LIST;
    }
    FilenameFilter filter = new RsmxFilenameFilter(this);
    File[] files = directory.listFiles(filter);
    

    ArrayList entries = new ArrayList();
    
    int i = 0;for (int count = files.length; i < count; i++) {
      SaveFileEntry entry;
      (entry = new SaveFileEntry(scene)).file = files[i];
      entries.add(entry);
    }
    
    // Files with equal modification times keep their listing order, since Collections.sort is
    // stable.
    Collections.sort(entries, new ModifiedTimeComparator(this));
    
    return entries;
  }
}
