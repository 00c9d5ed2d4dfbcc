package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Timed;
import org.eclipse.emf.ecore.EClass;

/**
 * Class Route.
 */
public final class Route extends AbstractElementImpl implements Timed
{
  /** Constructor for use by the factory */
  protected Route()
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
      // Route adds no features of its own, so its reflective behaviour comes entirely from the
      // superclass; the class is reported as the timed model class.
      return ModelPackage.TIMED;
  }
}
// end class Route.
