package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Container;
import com.valdaza.game.sm.model2.ModelPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * Class Platform.
 */
public final class Platform extends CompositeNode implements Container
{
  /** Constructor for use by the factory */
  protected Platform()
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
      // Platform adds no features beyond its composite superclass; it reports the container model
      // class.
      return ModelPackage.CONTAINER;
  }
}
// end class Platform.
