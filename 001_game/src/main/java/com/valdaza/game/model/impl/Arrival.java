package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Triggerable;
import org.eclipse.emf.ecore.EClass;

/**
 * Class Arrival.
 */
public final class Arrival extends ModelBaseImpl implements Triggerable
{
  /** Constructor for use by the factory */
  protected Arrival()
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
      // Arrival holds no state of its own; it reports the triggerable model class and inherits all
      // feature handling.
      return ModelPackage.TRIGGERABLE;
  }
}
// end class Arrival.
