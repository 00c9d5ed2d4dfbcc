package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Linkable;
import com.valdaza.game.sm.model2.ModelPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * Class Stop.
 */
public final class Stop extends ModelBaseImpl implements Linkable
{
  /** Constructor for use by the factory */
  protected Stop()
  {
    super();
  }

  /**
   * Operation eStaticClass.
   * @return EClass
   */
  @Override
  protected final EClass eStaticClass()
  {
      // Stop adds no features, so every reflective call falls through to the base class; it
      // reports the linkable model class.
      return ModelPackage.LINKABLE;
  }
}
// end class Stop.
