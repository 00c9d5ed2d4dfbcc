/*
 * Implements an abstract named model element with three links. One is a container link (feature 1)
 * to an ElementContainerAccessor, paired with that container's items list. The other two are
 * non-containment lists: children (feature 2), paired with feature 13 of each ModelObject, and
 * references (feature 3), paired with feature 7 of each Event. setContainer and the inverse-add
 * and inverse-remove methods keep both ends of each link in step, and they gather notifications
 * into one chain that is dispatched at the end. The name is a plain attribute (feature 0) that
 * sends a SET notification when changed. eGet, eSet, eUnset and eIsSet map these feature numbers
 * onto the accessors for reflective callers. toString adds the name.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ElementAccessor;
import com.valdaza.game.sm.model2.ElementContainerAccessor;
import com.valdaza.game.sm.model2.Event;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class NamedContainer
                extends MinimalEObjectImpl.Container
                implements ElementAccessor {

    /**
     * The default value of the '<em>Name</em>' attribute.
     */
    private static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '<em>Name</em>' attribute.
     */
    private String name = NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
     * @see #getChildren()
     */
    private EList children;

    /**
     * The cached value of the '{@link #getReferences() <em>References</em>}' reference list.
     * @see #getReferences()
     */
    private EList references;

    protected NamedContainer() {
        super();
    }

    /**
     * @return the encapsulating class '<em><b>Node</b></em>'
     */
    protected EClass eStaticClass() {
        // This method is not final, so subclasses may report their own EClass in place of ELEMENT.
        return ModelPackage.ELEMENT;
    }

    /**
     * @return the value of the '<em>Name</em>' attribute
     */
    public String getName() {
        return name;
    }

    /**
     * @param newName the new value of the '<em>Name</em>' attribute
     */
    private void setName(final String newName) {
        // The old value is kept so the SET notification on feature 0 can carry both values.
        // Listeners are told even when the name does not change.
        final String oldName = name;
        this.name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          0, oldName,
                                          name));
        }
    }

    /**
     * @return the value of the '<em><b>Container</b></em>' container reference
     * @see #setContainer
     */
    private ElementContainerAccessor getContainer() {
        // Returns null unless the current container holds this object through feature 1, the items
        // list of an ElementContainer.
        if (eContainerFeatureID() != 1) {
            return null;
        }
        return (ElementContainerAccessor)eContainer();
    }

    private NotificationChain basicSetContainer(final ElementContainerAccessor newContainer,
            NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newContainer,
                                  1, msgs);
        return msgs;
    }

    private void setContainer(final ElementContainerAccessor newContainer) {
        // Work is done when the container object differs, or when it is the same object reached
        // through another feature. Otherwise only a notification is sent.
        if ((newContainer != eInternalContainer())
            || ((eContainerFeatureID() != 1) && (newContainer != null))) {
            // This rejects a new container that is a descendant of this object, which would make a
            // containment cycle.
            if (EcoreUtil.isAncestor(this, newContainer)) {
                throw new IllegalArgumentException(
                        "Recursive containment not allowed for " + toString()); //$NON-NLS-1$
            }
            NotificationChain msgs = null;
            // The object leaves its old container first, so that container's list drops it before
            // the new one adds it.
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newContainer != null) {
                // The container's inverse-add with feature 1 puts this object into its items list
                // through basicAdd. That call does not come back here.
                msgs = ((InternalEObject)newContainer).eInverseAdd(this,
                                                                   1,
                                                                   ElementContainerAccessor.class,
                                                                   msgs);
            }
            msgs = basicSetContainer(newContainer, msgs);
            // The notifications from detaching, adding and setting are sent together in one
            // dispatch.
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            // The container and feature are unchanged, so the notification has the same old and
            // new value.
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          1, newContainer,
                                          newContainer));
        }
    }

    /**
     * @return the value of the '<em><b>Children</b></em>' reference list
     */
    @Override
    public final EList getChildren() {
        if (children == null) {
            // Created lazily. Adding a child calls the child's inverse-add with feature 13, and a
            // proxy in the list is resolved when read.
            children = new EObjectWithInverseResolvingEList(ModelObject.class,
                    this, 2,
                    13);
        }
        return children;
    }

    /**
     * @return the value of the '<em><b>References</b></em>' reference list
     */
    @Override
    public final EList getReferences() {
        if (references == null) {
            // Created lazily. Each added Event is told through its feature 7, so both sides show
            // the link.
            references = new EObjectWithInverseResolvingEList(Event.class,
                    this, 3,
                    7);
        }
        return references;
    }

    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd,
            final int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                // The container end started the exchange and has already added this object, so
                // this side only leaves its previous owner and records the new one.
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetContainer((ElementContainerAccessor)otherEnd, msgs);
            case 2:
                // basicAdd and basicRemove change only this list, because the other end has
                // already updated itself.
                return ((InternalEList)getChildren()).basicAdd(otherEnd, msgs);
            case 3:
                return ((InternalEList)getReferences()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd,
            final int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                // The container is dropping this object, so only the local pointer is cleared.
                return basicSetContainer(null, msgs);
            case 2:
                return ((InternalEList)getChildren()).basicRemove(otherEnd, msgs);
            case 3:
                return ((InternalEList)getReferences()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 1:
                // When held in an items list, the ElementContainer is asked to remove this object
                // from that list.
                return eInternalContainer().eInverseRemove(this,
                                                           1,
                                                           ElementContainerAccessor.class,
                                                           msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve,
            final boolean coreType) {
        // Feature numbers 0 to 3 are name, container, children and references. Any other number
        // goes to the superclass.
        switch (featureID) {
            case 0:
                return name;
            case 1:
                return getContainer();
            case 2:
                return getChildren();
            case 3:
                return getReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                setContainer((ElementContainerAccessor)newValue);
                return;
            case 2:
                // The children list is replaced. Clearing unlinks every old child through its
                // inverse feature before the new collection is linked.
                getChildren().clear();
                getChildren().addAll((Collection)newValue);
                return;
            case 3:
                getReferences().clear();
                getReferences().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting the name means setting it to null, which eIsSet then reports as not
                // set.
                setName((String)null);
                return;
            case 1:
                setContainer((ElementContainerAccessor)null);
                return;
            case 2:
                getChildren().clear();
                return;
            case 3:
                getReferences().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 0:
                return name != null;
            case 1:
                return getContainer() != null;
            case 2:
                // The list is checked without calling getChildren, so no list is created just to
                // answer the query.
                return (children != null) && !children.isEmpty();
            case 3:
                return (references != null) && !references.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base text, without the name.
        if (eIsProxy()) {
            return super.toString();
        }

        // For the name "a" the output ends in " (name: a)". A null name appends the text "null".
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: "); //$NON-NLS-1$
        result.append(name);
        result.append(')');
        return result.toString();
    }

} // NamedContainer
