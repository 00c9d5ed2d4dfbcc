/*
 * Holds the visual state of a diagram element (label, description, bounds, animation state,
 * opacity, rotation, alignments, visibility, a scale ratio with recorded original bounds, and two
 * rotation-center coordinates) and exposes it through EMF's reflective feature-ID protocol. Each
 * setter stores its value, then sends a SET notification tagged with a feature index from 0 to 15
 * when eNotificationRequired reports a need. eGet, eSet, eUnset and eIsSet dispatch on those same
 * indices and hand any other index to AbstractTransform. Scaling through setMarginLeft records the
 * original bounds on first use; for a Container it then recomputes the bounds relative to the
 * parent group's recorded origin.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.AnimationState;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Element;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.VerticalAlignment;

import java.awt.geom.Rectangle2D;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class AbstractElement extends AbstractTransform implements Element {
  
  /**
   * The static defaults serve both as initial field values and as the reference that eIsSet
   * compares against. For object fields that comparison uses !=, so it tests reference identity.
   */
  private static String defaultName = null;
  private String name = defaultName;
  
  private static String defaultDescription = null;
  private String description = defaultDescription;
  
  private static Rectangle2D.Float defaultRect = null;
  /**
   * rect starts as null, so getBounds returns null until setBounds runs. The first setMarginLeft
   * call reads getBounds().width, so bounds must be set before it.
   */
  protected Rectangle2D.Float rect = defaultRect;
  
  private static AnimationState defaultObjectState = AnimationState.STOPPED;
  private AnimationState objectState = defaultObjectState;
  
  /**
   * eUnset restores opacity to 255 and eIsSet treats 255 as the default.
   */
  protected float transparency = 255;
  private double degree = 0;
  
  private static HorizontalAlignment defaultAlign = HorizontalAlignment.ABSOLUTE;
  private HorizontalAlignment align = defaultAlign;
  
  private static VerticalAlignment defaultValign = VerticalAlignment.ABSOLUTE;
  private VerticalAlignment valign = defaultValign;
  
  protected boolean visible = true;
  
  /**
   * A ratio of 1 means unscaled. The four org fields use -1 to mean nothing has been recorded yet,
   * which setMarginLeft checks before it captures the bounds.
   */
  protected float ratio = 1;
  protected float orgWidth = -1;
  protected float orgHeight = -1;
  protected float orgX = -1;
  protected float orgY = -1;
  
  private double rotateCenterX = 0;
  private double rotateCenterY = 0;
  
  protected AbstractElement() {}

  @Override
  protected EClass eStaticClass() {
    return DiagramClasses.bindingMeta;
  }

  @Override
  public final String getLabel() {
    return name;
  }

  @Override
  public final void setLabel(String newName) {
    // A null label is accepted and stored as is; eUnset clears the label by passing null.
    String oldName = name;
    name = newName;
    // The notification is only built when eNotificationRequired returns true. Its index 0 must
    // match case 0 in eGet, eSet, eUnset and eIsSet, and every other setter follows the same
    // pairing.
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }
  }

  /**
   * Private, so the description can only change through eSet or eUnset with feature 1.
   */
  private void setDescription(String newDescription) {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
    }
  }

  @Override
  public Rectangle2D.Float getBounds() {
    return rect;
  }

  @Override
  public final void setBounds(Rectangle2D.Float newRect) {
    Rectangle2D.Float oldRect = rect;
    rect = newRect;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRect, rect));
    }
  }

  private void setObjectState(AnimationState newObjectState) {
    AnimationState oldState = objectState;
    // A null argument becomes STOPPED, so objectState never holds null.
    objectState = newObjectState == null ? defaultObjectState : newObjectState;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldState, objectState));
    }
  }

  @Override
  public final float getOpacity() {
    return transparency;
  }

  @Override
  public final void setOpacity(float newTransparency) {
    float oldTransparency = transparency;
    transparency = newTransparency;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTransparency, transparency));
    }
  }

  @Override
  public final double getRotation() {
    return degree;
  }

  @Override
  public final void setRotation(double newDegree) {
    double oldDegree = degree;
    degree = newDegree;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDegree, degree));
    }
  }

  @Override
  public final HorizontalAlignment getHorizontalAlignment() {
    return align;
  }

  @Override
  public final void setHorizontalAlignment(HorizontalAlignment newAlign) {
    HorizontalAlignment oldAlign = align;
    // As in setVerticalAlignment, null falls back to ABSOLUTE rather than being stored.
    align = newAlign == null ? defaultAlign : newAlign;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAlign, align));
    }
  }

  @Override
  public final VerticalAlignment getVerticalAlignment() {
    return valign;
  }

  @Override
  public final void setVerticalAlignment(VerticalAlignment newValign) {
    VerticalAlignment oldValign = valign;
    valign = newValign == null ? defaultValign : newValign;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldValign, valign));
    }
  }
  
  @Override
  public final boolean isVisible(){
    return visible;
  }
  
  @Override
  public void setVisible(boolean newVisible){
    // Returns early when the value is unchanged. Unlike the other setters, this means a same-value
    // call sends no notification.
    if (newVisible == visible) return;
    boolean oldVisible = visible;
    visible = newVisible;
    if (eNotificationRequired()){
      eNotify (new ENotificationImpl(this, Notification.SET, 8, oldVisible, visible));
    }
  }
  
  @Override
  public final float getMarginLeft(){
    // Returns the scale ratio that setMarginLeft stores.
    return ratio;
  }
  
  @Override
  public final void setMarginLeft(float newRatio){
    // remember the original bounds the first time a ratio is applied
    if (orgWidth == -1 && orgHeight == -1){
      // Capture only happens while both orgWidth and orgHeight are -1. Width and height are
      // written straight to the fields, so no notification goes out for features 10 and 11.
      // Position goes through setMarginRight and setMarginBottom, which do notify features 12 and
      // 13.
      orgWidth = getBounds().width;
      orgHeight = getBounds().height;
      setMarginRight(getBounds().x);  
      setMarginBottom(getBounds().y);
    }
    // The ratio is stored and announced before the rescale, so the bounds below use the new value.
    float oldRatio = ratio;
    ratio = newRatio;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldRatio, ratio));
    }
    // The cast below needs getParentGroup() to be non-null. The anchor's stored original position,
    // from its getMarginRight and getMarginBottom, is used, not its current position.
    if (this instanceof Container){
      // scale the original bounds towards the anchor's original position
      getBounds().width = (int)(orgWidth * ratio);
      getBounds().height = (int)(orgHeight * ratio);
      // Example: orgX 100, an anchor getMarginRight of 40 and ratio 0.5 give 100 - (100 - 40) *
      // 0.5 = 70. At ratio 1 x returns to orgX, and at ratio 0 it lands on the anchor. The int
      // casts truncate toward zero, and these writes to the rectangle send no notification.
      getBounds().x = (int)(orgX - (orgX - ((Container)this).getParentGroup().getMarginRight()) * (1-ratio));
      getBounds().y = (int)(orgY - (orgY - ((Container)this).getParentGroup().getMarginBottom()) * (1-ratio));
    }
  }
  
  @Override
  public final float getMarginTop(){
    // Returns orgWidth, the width recorded before scaling, which setMarginTop writes.
    return orgWidth;
  }
  
  @Override
  public final void setMarginTop(float newOrgWidth){
    float oldOrgWidth = orgWidth;
    orgWidth = newOrgWidth;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOrgWidth, orgWidth));
    }
  }
  
  @Override
  public final void setLineWidth(float newOrgHeight){
    float oldOrgHeight = orgHeight;
    orgHeight = newOrgHeight;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOrgHeight, orgHeight));
    }
  }
  
  @Override
  public final float getMarginRight(){
    // Returns orgX, the recorded original x that setMarginLeft reads on a parent group as the
    // scaling anchor.
    return orgX;
  }
  
  @Override
  public final void setMarginRight(float newOrgX){
    float oldOrgX = orgX;
    orgX = newOrgX;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOrgX, orgX));
    }
  }
  
  @Override
  public final float getMarginBottom(){
    return orgY;
  }
  
  @Override
  public final void setMarginBottom(float newOrgY){
    float oldOrgY = orgY;
    orgY = newOrgY;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 13, oldOrgY, orgY));
    }
  }
  
  public final double getRotateCenterX(){
    return rotateCenterX;
  }

  @Override
  public final void setScale(double newRotateCenterX) {
    double oldRotateCenterX = rotateCenterX;
    rotateCenterX = newRotateCenterX;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 14, oldRotateCenterX, rotateCenterX));
    }
  }
  
  public final double getRotateCenterY(){
    return rotateCenterY;
  }

  @Override
  public final void setOffset(double newRotateCenterY){
    double oldRotateCenterY = rotateCenterY;
    rotateCenterY = newRotateCenterY;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 15, oldRotateCenterY, rotateCenterY));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getLabel();
      case 1:
        return description;
      case 2:
        return getBounds();
      case 3:
        return objectState;
      case 4:
        return new Float (getOpacity());
      case 5:
        return new Double (degree);
      case 6:
        return align;
      case 7:
        return valign;
      case 8:
        return new Boolean (visible);
      case 9:
        return new Float (ratio);
      case 10:
        return new Float (orgWidth);
      case 11:
        return new Float (orgHeight);
      case 12:
        return new Float (orgX);
      case 13:
        return new Float (orgY);
      case 14:
        return new Double (rotateCenterX);
      case 15:
        return new Double (rotateCenterY);
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setLabel((String)newValue);
        return;
      case 1:
        setDescription((String)newValue);
        return;
      case 2:
        setBounds((Rectangle2D.Float)newValue);
        return;
      case 3:
        setObjectState((AnimationState)newValue);
        return;
      case 4:
        setOpacity(((Float)newValue).floatValue());
        return;
      case 5:
        setRotation(((Double)newValue).doubleValue());
        return;
      case 6:
        setHorizontalAlignment((HorizontalAlignment)newValue);
        return;
      case 7:
        setVerticalAlignment((VerticalAlignment)newValue);
        return;
      case 8:
        setVisible((Boolean)newValue);
        return;
      case 9:
        // The Float is auto-unboxed, and setMarginLeft's first-capture and Container rescale logic
        // runs just as for a direct call.
        setMarginLeft(((Float)newValue));
        return;
      case 10:
        setMarginTop(((Float)newValue));
        return;
      case 11:
        setLineWidth(((Float)newValue));
        return;
      case 12:
        setMarginRight(((Float)newValue));
        return;
      case 13:
        setMarginBottom(((Float)newValue));
        return;
      case 14:
        setScale(((Double)newValue));
        return;
      case 15:
        setOffset(((Double)newValue));
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setLabel(null);
        return;
      case 1:
        setDescription (null);
        return;
      case 2:
        // The cast selects the Rectangle2D.Float overload and leaves rect null, matching
        // defaultRect.
        setBounds((Rectangle2D.Float)null);
        return;
      case 3:
        setObjectState(defaultObjectState);
        return;
      case 4:
        setOpacity(255);
        return;
      case 5:
        setRotation(0);
        return;
      case 6:
        setHorizontalAlignment(defaultAlign);
        return;
      case 7:
        setVerticalAlignment(defaultValign);
        return;
      case 8:
        setVisible(true);
        return;
      case 9:
        setMarginLeft(1);
        return;
      case 10:
        setMarginTop(-1);
        return;
      case 11:
        setLineWidth(-1);
        return;
      case 12:
        setMarginRight(-1);
        return;
      case 13:
        setMarginBottom(-1);
        return;
      case 14:
        setScale(0);
        return;
      case 15:
        setOffset(0);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // name's default is null, so this is true for any non-null label, even one equal to
        // another string.
        return name != defaultName;
      case 1:
        return description != defaultDescription;
      case 2:
        return rect != defaultRect;
      case 3:
        return objectState != defaultObjectState;
      case 4:
        return transparency != 255;
      case 5:
        return degree != 0;
      case 6:
        return align != defaultAlign;
      case 7:
        return valign != defaultValign;
      case 8:
        // Visibility counts as set only when it is false.
        return visible != true;
      case 9:
        return ratio != 1;
      case 10:
        return orgWidth != -1;
      case 11:
        return orgHeight != -1;
      case 12:
        return orgX != -1;
      case 13:
        return orgY != -1;
      case 14:
        return rotateCenterX != 0;
      case 15:
        return rotateCenterY != 0;
    }
    return super.eIsSet(featureID);
  }
  
  @Override
  public String toString() {
    // A proxy returns only the inherited text, without reading any field values.
    if (eIsProxy()) return super.toString();

    // The fields are appended in feature-index order, 0 to 15, inside one pair of parentheses
    // after the inherited text.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", description: ");
    result.append(description);
    result.append(", rect: ");
    result.append(rect);
    result.append(", objectState: ");
    result.append(objectState);
    result.append(", transparency: ");
    result.append(transparency);
    result.append(", degree: ");
    result.append(degree);
    result.append(", align: ");
    result.append(align);
    result.append(", valign: ");
    result.append(valign);
    result.append(", visible: ");
    result.append(visible);
    result.append(", ratio: ");
    result.append(ratio);
    result.append(", orgwidth: ");
    result.append(orgWidth);
    result.append(", orgheight: ");
    result.append(orgHeight);
    result.append(", orgx: ");
    result.append(orgX);
    result.append(", orgy: ");
    result.append(orgY);
    result.append(", rotateCenterX: ");
    result.append(rotateCenterX);
    result.append(", rotateCenterY: ");
    result.append(rotateCenterY);
    result.append(')');
    return result.toString();
  }

}
