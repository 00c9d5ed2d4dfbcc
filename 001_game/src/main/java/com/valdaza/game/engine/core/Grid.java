/*
 * Resettable model element with width, depth and an item list; no height setter is declared.
 */
package com.valdaza.game.engine.core;

import org.eclipse.emf.common.util.EList;

public interface Grid extends Resettable
{
  int getWidth2();
  int getHeight2();
  void setWidth(int value);
  int getDepth();
  void setDepth(int value);
  EList getItems();
  void clear2();
}
