/*
 * Sorts SaveFileEntry objects by the last-modified time of their files.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import java.util.Comparator;

final class ModifiedTimeComparator
  implements Comparator
{
  ModifiedTimeComparator(SaveFileLister lister) {}
  
  // Newest files first.
  @Override
  public final int compare(Object first, Object second)
  {
    SaveFileEntry firstEntry = (SaveFileEntry)first;
    SaveFileEntry secondEntry = (SaveFileEntry)second;
    
    long difference = firstEntry.file.lastModified() - secondEntry.file.lastModified();
    // The sign of the long difference is returned rather than a cast to int, which could overflow
    // and flip the order; equal times give 0.
    if (difference > 0L) {
      return -1;
    }
    if (difference < 0L) {
      return 1;
    }
    return 0;
  }
}
