package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Tagged;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Class Sound.
 */
public final class Sound extends AbstractElementImpl implements Tagged
{
  /** Attribute sound */
  private static String defaultSound = null;
  /**
   * The default is null, so a new Sound reports the feature as unset.
   */
  private String sound = defaultSound;

  /** Constructor for use by the factory */
  protected Sound()
  {
    super();
  }

  /**
   * Operation eStaticClass.
   * @return EClass
   */
  @Override
  protected final EClass eStaticClass()
  {
      return ModelPackage.TAGGED;
  }

  /**
   * Accessor for attribute sound.
   * @return String
   */
  @Override
  public final String getSound(){return sound;}

  /**
   * Mutator for attribute sound.
   * @param newSound The new value for sound
   */
  private void setSound(String newSound)
  {
    String oldSound = sound;
    // Null is accepted and stored as-is, unlike EventBase, which substitutes its default.
    sound = newSound ;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 14, oldSound, sound));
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
  public final Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 14:
        return getSound();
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
  public final void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 14:
        setSound((String)newValue);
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
  public final void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 14:
        setSound(defaultSound);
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
  public final boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 14:
        // This works for a null or non-null default; with the current null default it reduces to
        // sound != null.
        return defaultSound == null ? sound != null : !defaultSound.equals(sound);
    }
    return super.eIsSet(featureID);
  }

  /**
   * Implementation of the <code>toString</code> method.
   * @see java.lang.Object Object
   * @return String representation of the object
   */
  @Override
  public final String toString()
  {
    if (eIsProxy()) return super.toString();

    // A null sound is printed as the text null.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (sound: ");
    result.append(sound);
    result.append(')');
    return result.toString();
  }

}
// end class Sound.
