/*
 * Extends Element with one string attribute, regionID, that EMF's reflective accessors reach as
 * feature ID 6. eGet, eSet, eUnset and eIsSet handle ID 6 here and pass every other ID to the
 * superclass. All writes, reflective ones included, go through setRegionID, so listeners are
 * notified the same way whichever path changes the value.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Text;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class RegionImpl extends Element implements Text
{
  private static String defaultRegionID = null;

  /**
   * Null means unset: eIsSet reports false for it and eUnset restores it.
   */
  private String regionID = null;

  protected RegionImpl()
  {
    super();
  }
  
  @Override
  protected final EClass eStaticClass()
  {
    return Metadata.regionClass;
  }

  @Override
  public final String getRegionID()
  {
    return regionID;
  }

  @Override
  public final void setRegionID(final String regionID)
  {
    // The old value is read before the overwrite so the SET notification can carry both old and
    // new values.
    final String oldRegionID = this.regionID;
    this.regionID = regionID;
    // 6 is the feature ID of regionID
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRegionID, this.regionID));
  }

  @Override
  public final Object eGet(final int featureID, final boolean resolve, final boolean coreType)
  {
    final RegionImpl region = this;
    switch (featureID)
    {
      case 6:
        return region.getRegionID();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public final void eSet(final int featureID, final Object newValue)
  {
    switch (featureID)
    {
      case 6:
        setRegionID((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public final void eUnset(final int featureID)
  {
    switch (featureID)
    {
      case 6:
        // Unsetting writes null through the setter, so listeners still get a SET notification with
        // the previous value.
        setRegionID(null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public final boolean eIsSet(final int featureID)
  {
    switch (featureID)
    {
      case 6:
        return regionID != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public final String toString()
  {
    // For a proxy only the superclass text is returned, without the attribute.
    if (eIsProxy())
      return super.toString();

    final StringBuffer result = new StringBuffer(super.toString());
    result.append(" (regionID: ");
    result.append(regionID);
    result.append(')');
    return result.toString();
  }

} //RegionImpl
