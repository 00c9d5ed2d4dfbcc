package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.IndexedPair;
import com.valdaza.game.sm.model2.ModelPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Class IntRange.
 */
public final class IntRange extends MinimalEObjectImpl.Container implements IndexedPair
{
  /** Attribute lowerBound */
  private int lowerBound = 0;
  /** Attribute upperBound */
  private int upperBound = 0;

  /** Constructor for use by the factory */
  protected IntRange()
  {
    // Both bounds start at 0, which is also the unset marker in eIsSet.
    super();
  }

  /**
   * Operation eStaticClass.
   * @return EClass
   */
  protected final EClass eStaticClass()
  {
      // Extends the minimal container directly, so feature IDs start at 0 with no inherited
      // attributes.
      return ModelPackage.INDEXED_PAIR;
  }

  /**
   * Accessor for attribute lowerBound.
   * @return int
   */
  @Override
  public final int getLowerBound(){return lowerBound;}

  /**
   * Mutator for attribute lowerBound.
   * @param newLowerBound The new value for lowerBound
   */
  private void setLowerBound(int newLowerBound)
  {
    int oldLowerBound = lowerBound;
    // There is no check that lowerBound stays at or below upperBound; either may be set
    // independently.
    lowerBound = newLowerBound;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLowerBound, lowerBound));
  }

  /**
   * Accessor for attribute upperBound.
   * @return int
   */
  @Override
  public final int getUpperBound(){return upperBound;}

  /**
   * Mutator for attribute upperBound.
   * @param newUpperBound The new value for upperBound
   */
  private void setUpperBound(int newUpperBound)
  {
    int oldUpperBound = upperBound;
    upperBound = newUpperBound;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUpperBound, upperBound));
  }

  /**
   * Implementation of EObject:eGet
   * @see org.eclipse.emf.ecore.EObject eObject
   * @param featureID the integer identifier for the feature
   * @param resolve a boolean indicating whether a proxy should be resolved or just returned
   * @param coreType a boolean indicating whether the core type value should be returned
   * @return Object representing the value of the feature
   */
  @Override
  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 0:
        return getLowerBound();
      case 1:
        return getUpperBound();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Implementation of EObject::eSet
   * @see org.eclipse.emf.ecore.EObject eObject
   * @param featureID the integer identifier for the feature
   * @param newValue the new value for the feature (or null for a reference)
   */
  @Override
  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 0:
        // Values must be non-null Integers; null fails on unboxing.
        setLowerBound((int)((Integer)newValue).intValue());
        return;
      case 1:
        setUpperBound((int)((Integer)newValue).intValue());
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Implementation of EObject::eUnset
   * @see org.eclipse.emf.ecore.EObject eObject
   * @param featureID the integer identifier for the feature
   */
  @Override
  public final void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 0:
        // Unset restores 0, matching the initial value.
        setLowerBound(0);
        return;
      case 1:
        setUpperBound(0);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Implementation of EObject::eIsSet
   * @see org.eclipse.emf.ecore.EObject eObject
   * @param featureID the integer identifier for the feature
   * @return <code>true</code> if the feature is set; <code>false</code> otherwise
   */
  @Override
  public final boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 0:
        // An explicit 0 bound reads as unset, so a range such as 0 to 5 reports only the upper
        // bound as set.
        return lowerBound != 0;
      case 1:
        return upperBound != 0;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Implementation of the <code>toString</code> method.
   * @see java.lang.Object Object
   * @return String representation of the object
   */
  @Override
  public final String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (lowerBound: ");
    result.append(lowerBound);
    result.append(", upperBound: ");
    result.append(upperBound);
    result.append(')');
    return result.toString();
  }

}
// end class IntRange.
