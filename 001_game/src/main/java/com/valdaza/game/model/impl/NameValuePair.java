/*
 * Plain EMF object holding a name string (feature 0) and a value string (feature 1), both starting
 * as null. It extends MinimalEObjectImpl.Container directly, so its own feature IDs start at 0 and
 * any other ID goes to that base class. The setters are private, so changes come through eSet or
 * eUnset, and each one sends a SET notification when adapters are present.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.NameValuePairHolder;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public final class NameValuePair extends MinimalEObjectImpl.Container
  implements NameValuePairHolder
{
  private String name = null;

  private String value = null;

  protected NameValuePair()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.NAME_VALUE_PAIR;
  }

  public final String getName() {
    return this.name;
  }

  private void setName(String __name) {
    String oldName = this.name;
    this.name = __name;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 0, oldName, this.name));
  }

  public final String getValue() {
    return this.value;
  }

  private void setValue(String newValue) {
    String oldValue = this.value;
    this.value = newValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 1, oldValue, this.value));
  }

  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 1:
      return getValue();
    case 0:
      return getName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 1:
      setValue((String)newValue);
      return;
    case 0:
      setName((String)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public final void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 1:
      // Unsetting writes null through the setter, so listeners are told of the change.
      setValue(null);
      return;
    case 0:
      setName(null);
      return;
    }
    super.eUnset(featureID);
  }

  public final boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 1:
      // Only null means unset; an empty string counts as set.
      return getValue() != null;
    case 0:
      return getName() != null;
    }
    return super.eIsSet(featureID);
  }

  public final String toString()
  {
    if (eIsProxy()) return super.toString();

    // Values that were never set print as null.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(this.name);
    result.append(", value: ");
    result.append(this.value);
    result.append(')');
    return result.toString();
  }
}
