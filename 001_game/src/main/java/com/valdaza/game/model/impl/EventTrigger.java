/*
 * Model element carrying a service ID string (feature 14) and a ConsistEventType (feature 15).
 * Both setters are private, so the values change only through EMF's reflective eSet and eUnset.
 * Each write sends a SET notification to attached adapters, and toString prints both values.
 * Feature IDs this class does not handle go to AbstractElementImpl.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConsistEventType;
import com.valdaza.game.sm.model2.ServiceEvent;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class EventTrigger extends AbstractElementImpl
  implements ServiceEvent
{
  private String serviceId = null;

  /**
   * Used three ways: as the initial value, as the replacement for null in setEventType, and as the
   * value eIsSet compares against.
   */
  private static final ConsistEventType eventTypeDefault = ConsistEventType.LOCKED;

  private ConsistEventType eventType = eventTypeDefault;

  protected EventTrigger()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.EVENT_TRIGGER;
  }

  public final String getServiceId() {
    return this.serviceId;
  }

  private void setServiceId(String newServiceId) {
    String oldServiceId = this.serviceId;
    this.serviceId = newServiceId;
    // The notification carries old and new values and is sent even when they are equal; it is
    // skipped when no adapter needs it.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 14, oldServiceId, this.serviceId));
  }

  public final ConsistEventType getEventType() {
    return this.eventType;
  }

  private void setEventType(ConsistEventType newEventType) {
    ConsistEventType oldEventType = this.eventType;
    // Null is mapped to the default, so eSet(15, null) stores LOCKED, and eIsSet(15) then returns
    // false.
    this.eventType = (newEventType == null ? eventTypeDefault : newEventType);
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 15, oldEventType, this.eventType));
  }

  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 15:
      return getEventType();
    case 14:
      return getServiceId();
    }

    return super.eGet(featureID, resolve, coreType);
  }

  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 15:
      setEventType((ConsistEventType)newValue);
      return;
    case 14:
      setServiceId((String)newValue);
      return;
    }

    super.eSet(featureID, newValue);
  }

  public final void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 15:
      setEventType(eventTypeDefault);
      return;
    case 14:
      setServiceId(null);
      return;
    }

    super.eUnset(featureID);
  }

  public final boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 15:
      // An explicit LOCKED cannot be told apart from a value that was never set.
      return this.eventType != eventTypeDefault;
    case 14:
      return getServiceId() != null;
    }

    return super.eIsSet(featureID);
  }

  public final String toString()
  {
    // A proxy reports only the base form, without the field values.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (serviceID: ");
    result.append(this.serviceId);
    result.append(", eventType: ");
    result.append(this.eventType);
    result.append(')');
    return result.toString();
  }
}
