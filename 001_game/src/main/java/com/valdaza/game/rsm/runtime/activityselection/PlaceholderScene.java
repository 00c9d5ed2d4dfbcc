/*
 * Save-list dialog built with a size of 2 that prints each newly selected item to standard output.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.rsm.runtime.ui.SavedDialog;

final class PlaceholderScene
  extends SavedDialog
{
  PlaceholderScene(LoadGameScene scene, int size)
  {
    super(2);
  }
  
  @Override
  protected final void onSelectionChanged()
  {
    System.out.println(getSelected());
  }
}
