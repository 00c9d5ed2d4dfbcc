package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.LockState;
import com.valdaza.game.sm.model2.Lockable;
import com.valdaza.game.sm.model2.ModelPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Class EventBase.
 */
public abstract class EventBase extends AbstractElementImpl implements Lockable
{
  /** Default value of attribute eventType */
  private static LockState defaultEventType = LockState.LOCKED;
  /** Attribute eventType */
  private LockState eventType = defaultEventType;

  /** Constructor for use by the factory */
  protected EventBase()
  {
    super();
  }

  /**
   * Operation eStaticClass.
   * @return EClass
   */
  @Override
  protected EClass eStaticClass()
  {
      // Subclasses override this to report their own model class, so it is left non-final here.
      return ModelPackage.LOCKABLE;
  }

  /**
   * Accessor for attribute eventType.
   * @return LockState
   */
  @Override
  public final LockState getEventType(){return eventType;}

  /**
   * Mutator for attribute eventType.
   * @param newEventType The new value for eventType
   */
  private void setEventType(LockState newEventType)
  {
    LockState oldEventType = eventType;
    // A null value is replaced by the default, so eventType is never null and unsetting equals
    // setting LOCKED.
    eventType = newEventType == null ? defaultEventType : newEventType;
    // Feature ID 14 must match the ID used in eGet, eSet, eUnset and eIsSet below, or listeners
    // see the wrong feature.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 14, oldEventType, eventType));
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
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      // IDs below 14 belong to the superclass; subclasses continue numbering from 15.
      case 14:
        return getEventType();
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
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 14:
        setEventType((LockState)newValue);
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
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 14:
        setEventType(defaultEventType);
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
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 14:
        // Reference comparison works because enum constants are singletons; setting LOCKED
        // explicitly still counts as unset.
        return eventType != defaultEventType;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Implementation of the <code>toString</code> method.
   * @see java.lang.Object Object
   * @return String representation of the object
   */
  @Override
  public String toString()
  {
    // A proxy has no loaded values, so only the superclass form is printed.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (eventType: ");
    result.append(eventType);
    result.append(')');
    return result.toString();
  }

}
// end class EventBase.
