package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Textual;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Class Region.
 */
public final class Region extends ModelBaseImpl implements Textual
{
  /** Attribute regionID */
  private static String defaultRegionID = null;
  /**
   * The default is null, so a new Region reports regionID as unset.
   */
  private String regionID = defaultRegionID;

  /** Constructor for use by the factory */
  protected Region()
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
      return ModelPackage.TEXTUAL;
  }

  /**
   * Accessor for attribute regionID.
   * @return String
   */
  @Override
  public final String getRegionID(){return regionID;}

  /**
   * Mutator for attribute regionID.
   * @param newRegionID The new value for regionID
   */
  private void setRegionID(String newRegionID)
  {
    String oldRegionID = regionID;
    regionID = newRegionID ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRegionID, regionID));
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
        return getRegionID();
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
        setRegionID((String)newValue);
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
        setRegionID(defaultRegionID);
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
        // With the null default this is a plain null check, so an empty string counts as set.
        return defaultRegionID == null ? regionID != null : !defaultRegionID.equals(regionID);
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
    result.append(" (regionID: ");
    result.append(regionID);
    result.append(')');
    return result.toString();
  }

}
// end class Region.
