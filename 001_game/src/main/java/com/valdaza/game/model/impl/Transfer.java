package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Resettable;
import org.eclipse.emf.ecore.EClass;

/**
 * Class Transfer.
 */
public final class Transfer extends ModelBaseImpl implements Resettable
{
  /** Constructor for use by the factory */
  protected Transfer()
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
      // Transfer holds no state of its own; it reports the resettable model class and inherits all
      // feature handling.
      return ModelPackage.RESETTABLE;
  }
}
// end class Transfer.
