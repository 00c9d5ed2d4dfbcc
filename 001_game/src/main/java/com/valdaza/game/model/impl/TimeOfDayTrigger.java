/*
 * Model element holding a service ID string (feature 14) and four int time parts, day, hour,
 * minute and second, under features 15 to 18. Public getters read the values. Writes go through
 * EMF's eSet and eUnset, which call private setters that send SET notifications with old and new
 * values when adapters listen. Each int starts at 0 and counts as unset at 0, and any other
 * feature ID is handed to AbstractElementImpl.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.ServiceDelayedEvent;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class TimeOfDayTrigger extends AbstractElementImpl
  implements ServiceDelayedEvent
{
  private String serviceId = null;

  /**
   * The four time fields are independent of one another and are stored without any range check, so
   * a value such as 25 for the hour is kept as given.
   */
  private int day = 0;

  private int hour = 0;

  private int minute = 0;

  private int second = 0;

  protected TimeOfDayTrigger()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.TIME_OF_DAY_TRIGGER;
  }

  public final String getServiceId() {
    return this.serviceId;
  }

  private void setServiceId(String __serviceId) {
    String oldServiceId = this.serviceId;
    this.serviceId = __serviceId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 14, oldServiceId, this.serviceId));
  }

  /**
   * Getter names differ from the field names: getNewday returns day, and the hour, minute and
   * second getters pair the same way.
   */
  public final int getNewday() {
    return this.day;
  }

  public final int getNewhour() {
    return this.hour;
  }

  public final int getNewminute() {
    return this.minute;
  }

  public final int getNewsecond() {
    return this.second;
  }

  private void setNewday(int newDay)
  {
    int oldDay = this.day;
    this.day = newDay;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 15, oldDay, this.day));
  }

  private void setNewhour(int newHour)
  {
    int oldHour = this.hour;
    this.hour = newHour;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 16, oldHour, this.hour));
  }

  private void setNewminute(int newMinute)
  {
    int oldMinute = this.minute;
    this.minute = newMinute;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 17, oldMinute, this.minute));
  }

  private void setNewsecond(int newSecond)
  {
    int oldSecond = this.second;
    this.second = newSecond;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 18, oldSecond, this.second));
  }

  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 14:
      return getServiceId();
    case 15:
      // Reads the fields directly and boxes them, because eGet returns Object.
      return Integer.valueOf(this.day);
    case 16:
      return Integer.valueOf(this.hour);
    case 17:
      return Integer.valueOf(this.minute);
    case 18:
      return Integer.valueOf(this.second);
    }

    return super.eGet(featureID, resolve, coreType);
  }

  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 14:
      setServiceId((String)newValue);
      return;
    case 15:
      // Unboxing requires a non-null Integer for each of features 15 to 18.
      setNewday(((Integer)newValue).intValue());
      return;
    case 16:
      // For example, eSet(16, Integer.valueOf(7)) reaches setNewhour(7), which notifies feature 16
      // with old 0 and new 7.
      setNewhour(((Integer)newValue).intValue());
      return;
    case 17:
      setNewminute(((Integer)newValue).intValue());
      return;
    case 18:
      setNewsecond(((Integer)newValue).intValue());
      return;
    }

    super.eSet(featureID, newValue);
  }

  public final void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 14:
      setServiceId(null);
      return;
    case 15:
      // Unset means 0, the same as the initial value, and the change is still notified.
      setNewday(0);
      return;
    case 16:
      setNewhour(0);
      return;
    case 17:
      setNewminute(0);
      return;
    case 18:
      setNewsecond(0);
      return;
    }

    super.eUnset(featureID);
  }

  public final boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 14:
      return getServiceId() != null;
    case 15:
      // An explicit 0 reads as unset, so a trigger with only hour 7 set reports eIsSet true for 16
      // and false for 15, 17 and 18.
      return this.day != 0;
    case 16:
      return this.hour != 0;
    case 17:
      return this.minute != 0;
    case 18:
      return this.second != 0;
    }

    return super.eIsSet(featureID);
  }

  public final String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (serviceID: ");
    result.append(this.serviceId);
    result.append(", newday: ");
    result.append(this.day);
    result.append(", newhour: ");
    result.append(this.hour);
    result.append(", newminute: ");
    result.append(this.minute);
    result.append(", newsecond: ");
    result.append(this.second);
    result.append(')');
    return result.toString();
  }
}
