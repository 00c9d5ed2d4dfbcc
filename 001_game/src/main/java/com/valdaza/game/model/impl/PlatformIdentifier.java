package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.LockableValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Class PlatformIdentifier.
 */
public final class PlatformIdentifier extends EventBase implements LockableValue
{
  /** Attribute platformID */
  private int platformID = -1;

  /** Constructor for use by the factory */
  protected PlatformIdentifier()
  {
    // platformID defaults to -1, which means unset.
    super();
  }

  /**
   * Operation eStaticClass.
   * @return EClass
   */
  @Override
  protected final EClass eStaticClass()
  {
      return ModelPackage.PLATFORM_IDENTIFIED;
  }

  /**
   * Accessor for attribute platformID.
   * @return int
   */
  @Override
  public final int getPlatformID(){return platformID;}

  /**
   * Mutator for attribute platformID.
   * @param newPlatformID The new value for platformID
   */
  private void setPlatformID(int newPlatformID)
  {
    int oldPlatformID = platformID;
    platformID = newPlatformID;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPlatformID, platformID));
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
      // Other IDs, including EventBase's 14, are passed to the superclass.
      case 15:
        return getPlatformID();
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
      case 15:
        // A null value throws NullPointerException on unboxing, so callers must unset instead of
        // setting null.
        setPlatformID((int)((Integer)newValue).intValue());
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
      case 15:
        setPlatformID(-1);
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
      case 15:
        // Storing -1 explicitly makes the feature read as unset.
        return platformID != -1;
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
    result.append(" (platformID: ");
    result.append(platformID);
    result.append(')');
    return result.toString();
  }

}
// end class PlatformIdentifier.
