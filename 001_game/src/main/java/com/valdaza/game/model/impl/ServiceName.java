/*
 * Implements the reflective EMF accessors for its single string feature and delegates every other
 * feature ID to NamedContainer. A SET notification goes out on each write while adapters are
 * attached. The setter is private, so outside code changes the value only through eSet or eUnset.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.ServiceLeaveStationTrigger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Stores one service ID string under feature 4. It is exposed through getServiceId.
 */
public final class ServiceName extends NamedContainer
  implements ServiceLeaveStationTrigger
{
  private String serviceId = null;

  protected ServiceName()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.SERVICE_NAME;
  }

  public final String getServiceId() {
    return this.serviceId;
  }

  private void setServiceId(String __serviceId) {
    String oldName = this.serviceId;
    this.serviceId = __serviceId;
    // The notification is sent even if the new value equals the old one.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 4, oldName, this.serviceId));
  }

  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 4:
      return getServiceId();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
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
    case 4:
      // Only null counts as unset; eUnset restores null, so eIsSet(4) is false afterwards.
      return getServiceId() != null;
    }
    return super.eIsSet(featureID);
  }

  public final String toString()
  {
    // A proxy prints only the base form.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (serviceID: ");
    result.append(this.serviceId);
    result.append(')');
    return result.toString();
  }
}
