/*
 * Model element pairing a service ID string (feature 4) with a boolean triggered flag (feature 5).
 * The ID setter is private, but the flag setter is public, so code can flip the flag directly as
 * well as through eSet; both paths notify attached adapters. eUnset restores null and false, and
 * eIsSet reports only a non-null ID or a true flag. Other feature IDs go to NamedContainer.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.ServiceLoadedAndStartTrigger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class TriggerState extends NamedContainer
  implements ServiceLoadedAndStartTrigger
{
  private String serviceId = null;

  private boolean triggered = false;

  protected TriggerState()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.TRIGGER_STATE;
  }

  public final String getServiceId() {
    return this.serviceId;
  }

  private void setServiceId(String __serviceId) {
    String oldServiceId = this.serviceId;
    this.serviceId = __serviceId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 4, oldServiceId, this.serviceId));
  }

  public final boolean isTriggered() {
    return this.triggered;
  }

  /**
   * Notifies even when the flag already holds the requested value, so calling setTriggered(true)
   * twice sends two notifications when adapters are attached.
   */
  public final void setTriggered(boolean newTriggered) {
    boolean oldTriggered = this.triggered;
    this.triggered = newTriggered;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 5, oldTriggered, this.triggered));
  }

  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 5:
      // Returns the shared Boolean constants instead of allocating new objects.
      return isTriggered() ? Boolean.TRUE : Boolean.FALSE;
    case 4:
      return getServiceId();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 5:
      // newValue must be a non-null Boolean.
      setTriggered(((Boolean)newValue).booleanValue());
      return;
    case 4:
      setServiceId((String)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public final void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 5:
      setTriggered(false);
      return;
    case 4:
      setServiceId(null);
      return;
    }
    super.eUnset(featureID);
  }

  public final boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 5:
      // False is both the default and the unset state, so eIsSet(5) is true only while the flag is
      // raised.
      return this.triggered != false;
    case 4:
      return getServiceId() != null;
    }
    return super.eIsSet(featureID);
  }

  public final String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (serviceID: ");
    result.append(this.serviceId);
    result.append(", triggered: ");
    result.append(this.triggered);
    result.append(')');
    return result.toString();
  }
}
