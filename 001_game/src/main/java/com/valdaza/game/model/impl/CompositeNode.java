/*
 * Holds two lazily created containment lists, conditions under feature 0 and actions under feature
 * 1, and routes EMF's reflective calls (eGet, eSet, eUnset, eIsSet and eInverseRemove) to them by
 * feature ID. Any ID other than 0 or 1 falls through to the superclass. The class is abstract, so
 * instances come from subclasses, and it reports COMPOSITE_NODE as its static EClass.
 */
package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.Action;
import com.valdaza.game.sm.model2.ElementContainer;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class CompositeNode extends MinimalEObjectImpl.Container implements ElementContainer
{
  /**
   * Null until the first getter call; eIsSet reads the field directly, so a query never forces the
   * list into existence.
   */
  private EList conditions;
  private EList actions;

  protected CompositeNode()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return ModelPackage.COMPOSITE_NODE;
  }

  public final EList getConditions()
  {
    if (this.conditions == null)
    {
      // Created on demand with this object as owner and feature ID 0; as a containment list,
      // adding an element makes this node its container.
      this.conditions = new EObjectContainmentEList(ElementContainer.class, this, 0);
    }

    return this.conditions;
  }

  public final EList getActions()
  {
    if (this.actions == null)
    {
      this.actions = new EObjectContainmentEList(Action.class, this, 1);
    }

    return this.actions;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 0:
      // Called when a contained child leaves this node, for example when it is added to another
      // container; basicRemove drops it from the list without sending a further inverse call back
      // to the child.
      return ((InternalEList)getConditions()).basicRemove(otherEnd, msgs);
    case 1:
      return ((InternalEList)getActions()).basicRemove(otherEnd, msgs);
    }

    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 0:
      return getConditions();
    case 1:
      return getActions();
    }

    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0:
      // eSet replaces the whole list by clearing first and then adding the new collection, so
      // eSet(0, [a, b]) on a list holding [c] leaves [a, b].
      getConditions().clear();
      getConditions().addAll((Collection)newValue);
      return;
    case 1:
      getActions().clear();
      getActions().addAll((Collection)newValue);
      return;
    }

    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0:
      getConditions().clear();
      return;
    case 1:
      getActions().clear();
      return;
    }

    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0:
      // An empty list counts as unset, the same state eUnset leaves behind.
      return (this.conditions != null) && (!this.conditions.isEmpty());
    case 1:
      return (this.actions != null) && (!this.actions.isEmpty());
    }

    return super.eIsSet(featureID);
  }
}
