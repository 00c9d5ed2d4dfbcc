/*
 * Model element holding a service ID string (feature 4) and an int threshold (feature 5). Both
 * have public getters but private setters, so writes come only through EMF's reflective eSet and
 * eUnset. Each write sends a SET notification with old and new values when adapters are listening.
 * Other feature IDs are delegated to NamedContainer.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ServiceLoadingTrigger;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class LessThanCondition extends NamedContainer
  implements ServiceLoadingTrigger
{
  private String serviceId = null;

  /**
   * Zero is both the starting value and what eUnset restores, so eIsSet(5) cannot tell an explicit
   * 0 from an unset value.
   */
  private int lessThan = 0;

  protected LessThanCondition()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.LESS_THAN_CONDITION;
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

  public final int getLessThan() {
    return this.lessThan;
  }

  private void setLessThan(int newLessThan) {
    int oldLessThan = this.lessThan;
    this.lessThan = newLessThan;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 5, oldLessThan, this.lessThan));
  }

  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 5:
      // The int is boxed because eGet returns Object.
      return Integer.valueOf(getLessThan());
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
      // newValue must be a non-null Integer; for example, eSet(5, Integer.valueOf(3)) on a fresh
      // object stores 3 and notifies old 0, new 3.
      setLessThan(((Integer)newValue).intValue());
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
      setLessThan(0);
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
      return this.lessThan != 0;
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
    result.append(", lessthan: ");
    result.append(this.lessThan);
    result.append(')');
    return result.toString();
  }
}
