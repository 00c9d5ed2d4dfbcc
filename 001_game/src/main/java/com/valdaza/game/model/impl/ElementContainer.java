/*
 * Implements a model object that sits in an Activity and owns a list of elements, keeping both
 * links bidirectional. Its container link (feature 0) is paired with feature 23 of the Activity.
 * Its items list (feature 1) is paired with feature 1 of each element, which NamedContainer treats
 * as its container link. Both setting the container and adding items go through EMF's inverse-add
 * and inverse-remove calls, so each side updates the other exactly once. The calls also gather
 * change notifications into one chain that is sent at the end. The eGet, eSet, eUnset and eIsSet
 * switches expose the same two features to reflective callers by number.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.ElementAccessor;
import com.valdaza.game.sm.model2.ElementContainerAccessor;
import com.valdaza.game.sm.model2.ModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Element Container</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.ElementContainer#getContainer <em>Container</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.ElementContainer#getItems <em>Items</em>}</li>
 * </ul>
 * </p>
 */
public final class ElementContainer
    extends MinimalEObjectImpl.Container
    implements ElementContainerAccessor {

    /**
     * The cached value of the '{@link #getItems() <em>Items</em>}' containment reference list.
     * @see #getItems()
     */
    private EList items;

    /**
     * Create an instance of '<em><b>Element Container</b></em>'.
     */
    protected ElementContainer() {
        super();
    }

    /**
     * @return the encapsulating class '<em><b>Element Container</b></em>'
     */
    protected final EClass eStaticClass() {
        return ModelPackage.ELEMENT_CONTAINER;
    }

    /**
     * @return the value of the '<em><b>Container</b></em>' container reference
     * @see #setContainer
     */
    private Activity getContainer() {
        // The object may be held through some other containment feature; in that case it is not in
        // an Activity, so null is returned instead of that other container.
        if (eContainerFeatureID() != 0) {
            return null;
        }
        return (Activity)eContainer();
    }

    private NotificationChain basicSetContainer(final Activity newContainer,
            NotificationChain msgs) {
        // Only records the new container and feature 0 on this side. The caller must already have
        // told the Activity, or be the Activity, or the two ends disagree.
        msgs = eBasicSetContainer((InternalEObject)newContainer,
                                  0, msgs);
        return msgs;
    }

    private void setContainer(final Activity newContainer) {
        // Real work is needed when the container changes, or when it is the same object but
        // reached through another feature. Passing the current container again, or null while
        // already detached, falls through to the notification-only branch.
        if ((newContainer != eInternalContainer())
            || ((eContainerFeatureID() != 0) && (newContainer != null))) {
            // This refuses a container that lies inside this object's own subtree, which would
            // otherwise form a containment cycle.
            if (EcoreUtil.isAncestor(this, newContainer)) {
                throw new IllegalArgumentException(
                        "Recursive containment not allowed for " + toString()); //$NON-NLS-1$
            }
            NotificationChain msgs = null;
            // The object is detached from its old owner first, so that owner's list no longer
            // holds it once the new owner adds it.
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newContainer != null) {
                // The Activity adds this object on its side under feature 23. That inverse call
                // does not call back here, so basicSetContainer below sets this side.
                msgs = ((InternalEObject)newContainer).eInverseAdd(this,
                                                                   23,
                                                                   Activity.class,
                                                                   msgs);
            }
            msgs = basicSetContainer(newContainer, msgs);
            // Notifications from the removal, the add and the set are gathered in one chain and
            // sent together after all three steps.
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            // The container is unchanged, so listeners get a SET whose old and new values are the
            // same object.
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          0, newContainer,
                                          newContainer));
        }
    }

    /**
     * @return the value of the '<em><b>Items</b></em>' containment reference list
     */
    @Override
    public final EList getItems() {
        // The list is created on first use. Adding an element calls that element's inverse-add
        // with feature 1, which sets its container to this; removing it clears that container.
        if (items == null) {
            items = new EObjectContainmentWithInverseEList(
                    ElementAccessor.class, this,
                    1,
                    1);
        }
        return items;
    }

    @Override
    public final NotificationChain eInverseAdd(final InternalEObject otherEnd,
            final int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The inverse-add comes from the other end, which has already recorded this
                // object. Here the object only leaves its previous owner and records the new one.
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetContainer((Activity)otherEnd, msgs);
            case 1:
                // basicAdd inserts without calling back into the element, because the element
                // started the exchange and has set its own side.
                return ((InternalEList)getItems()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public final NotificationChain eInverseRemove(final InternalEObject otherEnd,
            final int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The Activity is dropping this object, so only the local pointer is cleared; the
                // Activity handles its own list.
                return basicSetContainer(null, msgs);
            case 1:
                return ((InternalEList)getItems()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public final NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        // When held under feature 0, the Activity is asked to remove this object from its feature
        // 23. Other container features are left to the superclass.
        switch (eContainerFeatureID()) {
            case 0:
                return eInternalContainer().eInverseRemove(this,
                                                           23,
                                                           Activity.class,
                                                           msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public final Object eGet(final int featureID, final boolean resolve,
            final boolean coreType) {
        switch (featureID) {
            case 0:
                return getContainer();
            case 1:
                return getItems();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 0:
                setContainer((Activity)newValue);
                return;
            case 1:
                // Clearing first releases every old item from this container before the new
                // collection is added. The new items then become owned here through the list's
                // inverse handling.
                getItems().clear();
                getItems().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(final int featureID) {
        switch (featureID) {
            case 0:
                setContainer((Activity)null);
                return;
            case 1:
                getItems().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 0:
                return getContainer() != null;
            case 1:
                // The field is read directly, so asking whether the list is set never creates an
                // empty list.
                return (items != null) && !items.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // ElementContainer
