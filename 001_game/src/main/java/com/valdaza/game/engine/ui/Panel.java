/*
 * Acts as an EMF canvas that holds a width, a height, a Graphics context, a list of contained
 * Stroke shapes and a separate Stroke reference. All five are reached through typed accessors and
 * through reflection as features 0 to 4. The shapes list is created on first use and keeps a
 * two-way containment link with each Stroke: adding one sets that Stroke's feature 12 to this
 * panel. When a Stroke changes the link from its own side, EMF calls back through eInverseAdd or
 * eInverseRemove with feature 3. On first read, getStroke resolves the Stroke reference if it is a
 * proxy.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.Canvas;
import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Stroke;

import java.awt.Graphics;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The class is final and its constructor is protected, so only code in this package can create
 * instances.
 */
public final class Panel extends MinimalEObjectImpl.Container implements Canvas {
  /**
   * Contains the panel width.
   */
  private int width = 0;

  @Override
  public final int getWidth() {
    return this.width;
  }

  /**
   * There is no range check, so zero or negative widths are stored, and eIsSet treats 0 as unset;
   * the same holds for height.
   */
  @Override
  public final void setWidth(final int newWidth) {
    final int oldWidth = this.width;
    this.width = newWidth;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          0, oldWidth, this.width));
  }

  /**
   * Contains the panel height.
   */
  private int height = 0;

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final void setHeight(final int newHeight) {
    final int oldHeight = this.height;
    this.height = newHeight;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          1, oldHeight, this.height));
  }

  /**
   * Stores the default graphics object.
   */
  private static Graphics sharedGraphic = null;

  /**
   * Contains the graphics context.
   */
  private Graphics graphic = null;

  @Override
  public final Graphics getGraphics() {
    return this.graphic;
  }

  @Override
  public final void setGraphics(final Graphics newGraphic) {
    final Graphics oldGraphic = this.graphic;
    this.graphic = newGraphic;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          2, oldGraphic, this.graphic));
  }

  @Override
  public final EList getShapes() {
    // The list is created on first access, so reading shapes here or through eGet creates it.
    // eIsSet reads the field instead and does not.
    if (this.children == null) {
      // Feature 3 is this panel's shapes list and 12 is the feature on each Stroke that points
      // back to its container, so adding or removing a Stroke updates both sides.
      this.children = (EList) new EObjectContainmentWithInverseEList(
          Stroke.class, this,
          3,
          12);
    }
    return this.children;
  }

  private EList children = null;

  @Override
  public final Stroke getStroke() {
    // Only an unresolved proxy is resolved. When eResolveProxy returns the same proxy, the field
    // stays unchanged and no notification is sent.
    if ((this.owner != null) && this.owner.eIsProxy()) {
      InternalEObject oldOwner = (InternalEObject) this.owner;
      this.owner = (Stroke) eResolveProxy(oldOwner);
      if ((this.owner != oldOwner) && eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.RESOLVE,
            4, oldOwner, this.owner));
    }
    return this.owner;
  }

  @Override
  public final void setStroke(final Stroke newOwner) {
    // Sets only this side of the reference; unlike the shapes list, nothing on the Stroke is
    // updated.
    Stroke oldOwner = this.owner;
    this.owner = newOwner;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          4, oldOwner, this.owner));
  }

  private Stroke owner;

  /**
   * Creates a new Panel instance.
   */
  protected Panel() {
    // Empty
  }

  @Override
  protected final EClass eStaticClass() {
    return DiagramClasses.imageMeta;
  }

  @Override
  public final NotificationChain eInverseAdd(
      final InternalEObject otherEnd,
      final int featureID,
      final NotificationChain msgs) {
    switch (featureID) {
      case 3:
        // basicAdd inserts without calling back into the Stroke, which is already setting its own
        // container, so the inverse update does not loop.
        return ((InternalEList) getShapes()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public final NotificationChain eInverseRemove(
      final InternalEObject otherEnd,
      final int featureID,
      final NotificationChain msgs) {
    switch (featureID) {
      case 3:
        return ((InternalEList) getShapes()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public final Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getWidth();
      case 1:
        return getHeight();
      case 2:
        return getGraphics();
      case 3:
        return getShapes();
      case 4:
        // With resolve false, the raw field is returned, which may be an unresolved proxy.
        if (resolve) return getStroke();
        return owner;
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public final void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setWidth(((Integer) newValue).intValue());
        return;
      case 1:
        setHeight(((Integer) newValue).intValue());
        return;
      case 2:
        setGraphics((Graphics) newValue);
        return;
      case 3:
        // Clearing first removes each current Stroke from this panel, then every element of the
        // given collection is added. A value that is not a Collection throws ClassCastException.
        getShapes().clear();
        ((EList) getShapes()).addAll((Collection) newValue);
        return;
      case 4:
        setStroke((Stroke) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public final void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setWidth(0);
        return;
      case 1:
        setHeight(0);
        return;
      case 2:
        setGraphics((Graphics) null);
        return;
      case 3:
        getShapes().clear();
        return;
      case 4:
        setStroke((Stroke) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public final boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        return this.width != 0;
      case 1:
        return this.height != 0;
      case 2:
        return this.graphic != null ;
      case 3:
        // Reads the field so that an untouched list is not created; an empty list counts as unset.
        return (this.children != null) && !this.children.isEmpty();
      case 4:
        return this.owner != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public final String toString() {
    if (eIsProxy()) return super.toString();

    // Only width, height and graphic are printed; shapes and stroke are left out.
    final StringBuffer result = new StringBuffer(super.toString());
    result.append(" (width: "); //$NON-NLS-1$
    result.append(this.width);
    result.append(", height: "); //$NON-NLS-1$
    result.append(this.height);
    result.append(", graphic: "); //$NON-NLS-1$
    result.append(this.graphic);
    result.append(')');
    return result.toString();
  }

}
