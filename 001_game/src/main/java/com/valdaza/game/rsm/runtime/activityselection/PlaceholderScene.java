package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.rsm.runtime.ui.ListWidget;

/**
 * List widget that only prints the selection; the scene and size arguments are ignored and size is
 * always 2.
 */
final class PlaceholderScene
  extends ListWidget
{
  PlaceholderScene(LoadGameScene scene, int size)
  {
    super(2);
  }
  
  @Override
  protected final void onSelect()
  {
    // Selection is written to standard output only.
    System.out.println(getSelection());
  }
}
