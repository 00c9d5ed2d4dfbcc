/*
 * Carries one string feature, exposed reflectively through eGet, eSet, eUnset and eIsSet, and
 * reports SERVICE_ACTIVATION_TRIGGER as its EClass. Outside code reaches the private setter
 * through eSet or eUnset, and each write sends a SET notification when adapters are attached.
 * Other feature IDs pass to NamedContainer, and toString appends the stored value.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Titled;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Stores one service ID string under feature 4. getServiceId and setServiceId read and write that
 * field.
 */
public final class ServiceReference extends NamedContainer
  implements Titled
{
  private String serviceId = null;

  protected ServiceReference()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.SERVICE_ACTIVATION_TRIGGER;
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
      // The cast accepts a String or null; eSet(4, null) has the same effect as eUnset(4).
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
      // An empty string counts as set; only null is unset.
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
    result.append(')');
    return result.toString();
  }
}
