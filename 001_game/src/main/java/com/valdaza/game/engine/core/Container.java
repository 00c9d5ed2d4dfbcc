/*
 * Resettable model element holding a root Node2 and an EMF list of children.
 */
package com.valdaza.game.engine.core;

import org.eclipse.emf.common.util.EList;

public interface Container extends Resettable
{
  Node2 getRoot();
  EList getChildren();
}
