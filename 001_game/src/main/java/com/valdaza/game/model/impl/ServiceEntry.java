package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.RouteSettings;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Class ServiceEntry.
 */
public final class ServiceEntry extends AbstractElementImpl implements RouteSettings
{
  /** Attribute serviceID */
  private static String defaultServiceID = null;
  /**
   * Every string attribute defaults to null, so a new entry reports all of them as unset.
   */
  private String serviceID = defaultServiceID;
  /** Attribute arrivalTime */
  private static String defaultArrivalTime = null;
  private String arrivalTime = defaultArrivalTime;
  /** Attribute departureTime */
  private static String defaultDepartureTime = null;
  private String departureTime = defaultDepartureTime;
  /** Attribute stationaryType */
  private static String defaultStationaryType = null;
  private String stationaryType = defaultStationaryType;
  /** Attribute newServiceID */
  private static String defaultNewServiceID = null;
  private String newServiceID = defaultNewServiceID;
  /** Attribute relativeTime */
  private boolean relativeTime = false;
  /** Attribute startingName */
  private static String defaultStartingName = null;
  private String startingName = defaultStartingName;
  /** Attribute terminalName */
  private static String defaultTerminalName = null;
  private String terminalName = defaultTerminalName;
  /** Attribute fromStation */
  private static String defaultFromStation = null;
  private String fromStation = defaultFromStation;
  /** Attribute toStation */
  private static String defaultToStation = null;
  private String toStation = defaultToStation;

  /** Constructor for use by the factory */
  protected ServiceEntry()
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
      return ModelPackage.ROUTE_SETTINGS;
  }

  /**
   * Accessor for attribute serviceID.
   * @return String
   */
  @Override
  public final String getServiceID(){return serviceID;}

  /**
   * Mutator for attribute serviceID.
   * @param newServiceID The new value for serviceID
   */
  private void setServiceID(String newServiceID)
  {
    String oldServiceID = serviceID;
    serviceID = newServiceID ;
    // IDs run 14 to 23 in field order, after the superclass's features; each setter, eGet, eSet,
    // eUnset and eIsSet case must use the same number.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 14, oldServiceID, serviceID));
  }

  /**
   * Accessor for attribute arrivalTime.
   * @return String
   */
  @Override
  public final String getArrivalTime(){return arrivalTime;}

  /**
   * Mutator for attribute arrivalTime.
   * @param newArrivalTime The new value for arrivalTime
   */
  private void setArrivalTime(String newArrivalTime)
  {
    String oldArrivalTime = arrivalTime;
    arrivalTime = newArrivalTime ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 15, oldArrivalTime, arrivalTime));
  }

  /**
   * Accessor for attribute departureTime.
   * @return String
   */
  @Override
  public final String getDepartureTime(){return departureTime;}

  /**
   * Mutator for attribute departureTime.
   * @param newDepartureTime The new value for departureTime
   */
  private void setDepartureTime(String newDepartureTime)
  {
    String oldDepartureTime = departureTime;
    departureTime = newDepartureTime ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 16, oldDepartureTime, departureTime));
  }

  /**
   * Accessor for attribute stationaryType.
   * @return String
   */
  @Override
  public final String getStationaryType(){return stationaryType;}

  /**
   * Mutator for attribute stationaryType.
   * @param newStationaryType The new value for stationaryType
   */
  private void setStationaryType(String newStationaryType)
  {
    String oldStationaryType = stationaryType;
    stationaryType = newStationaryType ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 17, oldStationaryType, stationaryType));
  }

  /**
   * Accessor for attribute newServiceID.
   * @return String
   */
  @Override
  public final String getNewServiceID(){return newServiceID;}

  /**
   * Mutator for attribute newServiceID.
   * @param newNewServiceID The new value for newServiceID
   */
  private void setNewServiceID(String newNewServiceID)
  {
    String oldNewServiceID = newServiceID;
    newServiceID = newNewServiceID ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 18, oldNewServiceID, newServiceID));
  }

  /**
   * Query for the value of relativeTime.
   * @return boolean
   */
  @Override
  public final boolean isRelativeTime(){return relativeTime;}

  /**
   * Mutator for attribute relativeTime.
   * @param newRelativeTime The new value for relativeTime
   */
  private void setRelativeTime(boolean newRelativeTime)
  {
    boolean oldRelativeTime = relativeTime;
    relativeTime = newRelativeTime;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 19, oldRelativeTime, relativeTime));
  }

  /**
   * Accessor for attribute startingName.
   * @return String
   */
  @Override
  public final String getStartingName(){return startingName;}

  /**
   * Mutator for attribute startingName.
   * @param newStartingName The new value for startingName
   */
  private void setStartingName(String newStartingName)
  {
    String oldStartingName = startingName;
    startingName = newStartingName ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 20, oldStartingName, startingName));
  }

  /**
   * Accessor for attribute terminalName.
   * @return String
   */
  @Override
  public final String getTerminalName(){return terminalName;}

  /**
   * Mutator for attribute terminalName.
   * @param newTerminalName The new value for terminalName
   */
  private void setTerminalName(String newTerminalName)
  {
    String oldTerminalName = terminalName;
    terminalName = newTerminalName ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 21, oldTerminalName, terminalName));
  }

  /**
   * Accessor for attribute fromStation.
   * @return String
   */
  @Override
  public final String getFromStation(){return fromStation;}

  /**
   * Mutator for attribute fromStation.
   * @param newFromStation The new value for fromStation
   */
  private void setFromStation(String newFromStation)
  {
    String oldFromStation = fromStation;
    fromStation = newFromStation ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 22, oldFromStation, fromStation));
  }

  /**
   * Accessor for attribute toStation.
   * @return String
   */
  @Override
  public final String getToStation(){return toStation;}

  /**
   * Mutator for attribute toStation.
   * @param newToStation The new value for toStation
   */
  private void setToStation(String newToStation)
  {
    String oldToStation = toStation;
    toStation = newToStation ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 23, oldToStation, toStation));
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
      case 14:
        return getServiceID();
      case 15:
        return getArrivalTime();
      case 16:
        return getDepartureTime();
      case 17:
        return getStationaryType();
      case 18:
        return getNewServiceID();
      case 19:
        // The primitive is boxed to the shared Boolean constants for the reflective API.
        return isRelativeTime() ? Boolean.TRUE : Boolean.FALSE;
      case 20:
        return getStartingName();
      case 21:
        return getTerminalName();
      case 22:
        return getFromStation();
      case 23:
        return getToStation();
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
      case 14:
        setServiceID((String)newValue);
        return;
      case 15:
        setArrivalTime((String)newValue);
        return;
      case 16:
        setDepartureTime((String)newValue);
        return;
      case 17:
        setStationaryType((String)newValue);
        return;
      case 18:
        setNewServiceID((String)newValue);
        return;
      case 19:
        // A null value throws NullPointerException here; use eUnset to reset to false.
        setRelativeTime(((Boolean)newValue).booleanValue());
        return;
      case 20:
        setStartingName((String)newValue);
        return;
      case 21:
        setTerminalName((String)newValue);
        return;
      case 22:
        setFromStation((String)newValue);
        return;
      case 23:
        setToStation((String)newValue);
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
      case 14:
        setServiceID(defaultServiceID);
        return;
      case 15:
        setArrivalTime(defaultArrivalTime);
        return;
      case 16:
        setDepartureTime(defaultDepartureTime);
        return;
      case 17:
        setStationaryType(defaultStationaryType);
        return;
      case 18:
        setNewServiceID(defaultNewServiceID);
        return;
      case 19:
        // Unset means false, so an explicit false also reads as not set.
        setRelativeTime(false);
        return;
      case 20:
        setStartingName(defaultStartingName);
        return;
      case 21:
        setTerminalName(defaultTerminalName);
        return;
      case 22:
        setFromStation(defaultFromStation);
        return;
      case 23:
        setToStation(defaultToStation);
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
      case 14:
        // With null defaults each string case reduces to a null check, so an empty string counts
        // as set.
        return defaultServiceID == null ? serviceID != null : !defaultServiceID.equals(serviceID);
      case 15:
        return defaultArrivalTime == null ? arrivalTime != null : !defaultArrivalTime.equals(arrivalTime);
      case 16:
        return defaultDepartureTime == null ? departureTime != null : !defaultDepartureTime.equals(departureTime);
      case 17:
        return defaultStationaryType == null ? stationaryType != null : !defaultStationaryType.equals(stationaryType);
      case 18:
        return defaultNewServiceID == null ? newServiceID != null : !defaultNewServiceID.equals(newServiceID);
      case 19:
        // Set exactly when true.
        return relativeTime;
      case 20:
        return defaultStartingName == null ? startingName != null : !defaultStartingName.equals(startingName);
      case 21:
        return defaultTerminalName == null ? terminalName != null : !defaultTerminalName.equals(terminalName);
      case 22:
        return defaultFromStation == null ? fromStation != null : !defaultFromStation.equals(fromStation);
      case 23:
        return defaultToStation == null ? toStation != null : !defaultToStation.equals(toStation);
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
    result.append(" (serviceID: ");
    result.append(serviceID);
    result.append(", arrivalTime: ");
    result.append(arrivalTime);
    result.append(", departureTime: ");
    result.append(departureTime);
    result.append(", stationaryType: ");
    result.append(stationaryType);
    result.append(", newServiceID: ");
    result.append(newServiceID);
    result.append(", relativeTime: ");
    result.append(relativeTime);
    result.append(", startingName: ");
    result.append(startingName);
    // The label is capitalised differently from the field name; anything parsing this text must
    // match it exactly.
    result.append(", TerminalName: ");
    result.append(terminalName);
    result.append(", fromStation: ");
    result.append(fromStation);
    result.append(", toStation: ");
    result.append(toStation);
    result.append(')');
    return result.toString();
  }

}
// end class ServiceEntry.
