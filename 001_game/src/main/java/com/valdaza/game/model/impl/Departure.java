package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Enableable;
import com.valdaza.game.sm.model2.ModelPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * Class Departure.
 */
public final class Departure extends ModelBaseImpl implements Enableable
{
  /** Constructor for use by the factory */
  protected Departure()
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
      // Departure holds no state of its own; it reports the enableable model class and inherits
      // all feature handling.
      return ModelPackage.ENABLEABLE;
  }
}
// end class Departure.
