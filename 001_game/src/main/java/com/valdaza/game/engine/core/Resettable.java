/*
 * Adds a single reset operation to EObject; Container and Grid extend it.
 */
package com.valdaza.game.engine.core;

import org.eclipse.emf.ecore.EObject;

public interface Resettable extends EObject
{
  void reset();
}
