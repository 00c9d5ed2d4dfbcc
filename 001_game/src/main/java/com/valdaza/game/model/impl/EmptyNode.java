/*
 * Model element with no features of its own: its only behaviour is reporting EMPTY_NODE as its
 * EClass, with everything else inherited from ModelBaseImpl.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ServiceLoadedCondition;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public final class EmptyNode extends ModelBaseImpl
  implements ServiceLoadedCondition
{
  protected EmptyNode()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.EMPTY_NODE;
  }
}
