/*
 * Keeps two independent lists of strings, old IDs under feature 0 and new IDs under feature 1,
 * each created lazily and exposed through the reflective EMF accessors. eSet replaces a list's
 * contents, eUnset empties it, and eIsSet treats an empty or never-created list as unset. Nothing
 * here ties entries of one list to positions in the other or keeps their lengths equal.
 */
package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.ListHolder;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public final class IdMapping extends ModelBaseImpl
  implements ListHolder
{
  private EList oldIds;
  private EList newIds;

  protected IdMapping()
  {
    super();
  }

  protected final EClass eStaticClass()
  {
    return ModelPackage.ID_MAPPING;
  }

  public final EList getOldIds()
  {
    if (this.oldIds == null)
    {
      // A unique list: a string already present is not added again, so eSet(0, [a, a, b]) stores
      // [a, b].
      this.oldIds = new EDataTypeUniqueEList(String.class, this, 0);
    }

    return this.oldIds;
  }

  public final EList getNewIds()
  {
    if (this.newIds == null)
    {
      this.newIds = new EDataTypeUniqueEList(String.class, this, 1);
    }

    return this.newIds;
  }

  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 0:
      return getOldIds();
    case 1:
      return getNewIds();
    }

    return super.eGet(featureID, resolve, coreType);
  }

  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0:
      getOldIds().clear();
      getOldIds().addAll((Collection)newValue);
      return;
    case 1:
      getNewIds().clear();
      getNewIds().addAll((Collection)newValue);
      return;
    }

    super.eSet(featureID, newValue);
  }

  public final void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0:
      getOldIds().clear();
      return;
    case 1:
      getNewIds().clear();
      return;
    }

    super.eUnset(featureID);
  }

  public final boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0:
      // Checks the field rather than the getter, so the query does not create the list.
      return (this.oldIds != null) && (!this.oldIds.isEmpty());
    case 1:
      return (this.newIds != null) && (!this.newIds.isEmpty());
    }

    return super.eIsSet(featureID);
  }

  public final String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (oldids: ");
    // Prints null for a list that has never been created.
    result.append(this.oldIds);
    result.append(", newids: ");
    result.append(this.newIds);
    result.append(')');
    return result.toString();
  }
}
