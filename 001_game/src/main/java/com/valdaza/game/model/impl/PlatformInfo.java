package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Counter;
import com.valdaza.game.sm.model2.IndexedPair;
import com.valdaza.game.sm.model2.ModelPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Class PlatformInfo.
 */
public final class PlatformInfo extends ModelBaseImpl implements Counter
{
  /** Attribute platformID */
  private int platformID = -1;
  /** Reference station */
  private IndexedPair station;

  /** Constructor for use by the factory */
  protected PlatformInfo()
  {
    // platformID starts at -1, which eIsSet treats as the unset marker.
    super();
  }

  /**
   * Operation eStaticClass.
   * @return EClass
   */
  @Override
  protected final EClass eStaticClass()
  {
      return ModelPackage.COUNTER;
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
  @Override
  public final void setPlatformID(int newPlatformID)
  {
    int oldPlatformID = platformID;
    platformID = newPlatformID;
    // Feature 0 here is this class's own numbering, since the base class contributes no lower IDs
    // on this path.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPlatformID, platformID));
  }

  /**
   * Accessor for reference station.
   * @return IndexedPair
   */
  @Override
  public final IndexedPair getStation(){ return station; }

  /**
   * Internal mutator for reference station.
   * @param newStation The new value for station
   * @param msgs The notification chain for updates
   * @return Notification
   */
  private NotificationChain basicSetStation(IndexedPair newStation, NotificationChain msgs)
  {
    IndexedPair oldStation = station;
    // Only assigns and records the notification; the caller handles the containment bookkeeping
    // and dispatch.
    station = newStation;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStation, station);
      // Notifications are chained so that removing the old station, adding the new one and the set
      // itself are sent together in one dispatch.
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Mutator for reference station.
   * @param newStation The new value for station
   */
  private void setStation(IndexedPair newStation)
  {
    // Replacing with the same object skips the containment work and only sends a touch
    // notification where old and new are equal.
    if (newStation != station)
    {
      NotificationChain msgs = null;
      // station is contained without an opposite reference
      if (station != null)
        msgs = ((InternalEObject)station).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 1, null, msgs);
      if (newStation != null)
        msgs = ((InternalEObject)newStation).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 1, null, msgs);
      msgs = basicSetStation(newStation, msgs);
      // Dispatch happens only after the field is updated, so listeners observe the final state.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, newStation, newStation));
  }

  /**
   * Implementation of the feature InternalEObject.eInverseRemove method.
   * @see org.eclipse.emf.ecore.InternalEObject InternalEObject
   * @param otherEnd the object being removed
   * @param featureID the integer identifier for the feature
   * @param msgs The notification chain for updates
   * @return NotificationChain
   */
  @Override
  public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 1:
        // Called when the station is moved elsewhere; clearing the field without going through
        // setStation avoids detaching it twice.
        return basicSetStation(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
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
        return getPlatformID();
      case 1:
        return getStation();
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
        // The value must be a non-null Integer; null throws NullPointerException on unboxing.
        setPlatformID((int)((Integer)newValue).intValue());
        return;
      case 1:
        setStation((IndexedPair) newValue);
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
        // Unsetting restores -1, the same marker eIsSet checks.
        setPlatformID(-1);
        return;
      case 1:
        setStation(null);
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
        // A real ID of -1 cannot be told apart from an unset one.
        return platformID != -1;
      case 1:
        return station != null;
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
// end class PlatformInfo.
