/*
 * Layout model object with twenty reflective features: a name and five numeric limits (0–5),
 * width, height, top and left (6–9), a one-sided Drawable reference (10), and nine lazily created
 * lists (11–19). Three lists own their elements. In boxes (11) the elements keep a back reference
 * to this layout, while in anchors (16) and links (17) they do not. The other six lists only refer
 * to objects and resolve proxies when read. Every setter records the value and notifies listeners
 * when any are attached. eGet, eSet, eUnset and eIsSet switch on the feature number and send
 * unknown numbers to the superclass, while eInverseAdd and eInverseRemove keep the owned lists in
 * step when an element changes its container from its own side.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Group;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Metadata;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class SignalImpl extends MinimalEObjectImpl.Container implements Layout
{
  private static String nameDefault    = null;
  private String   name                = null;
  /**
   * 25.0 is the default for this feature: eUnset restores it, and eIsSet reports feature 1 as set
   * only when the value differs from it; every other number defaults to 0.
   */
  private float    speedLimit          = 25.0F;
  private int      redLimit            = 0;
  private float    flashingLimit       = 0.0F;
  private float    yellowLimit         = 0.0F;
  private float    greenLimit          = 0.0F;
  private int      width               = 0;
  private int      height              = 0;
  private int      top                 = 0;
  private int      left                = 0;
  private Drawable controller          = null;
  /**
   * List fields start null and are built by their getters on first call, so code in this class
   * reaches them through the getters except where only emptiness is checked.
   */
  private EList    boxes               = null;
  private EList    targets             = null;
  private EList    peers               = null;
  private EList    linkedSignals       = null;
  private EList    relatedSignals      = null;
  private EList    anchors             = null;
  private EList    links               = null;
  private EList    groups              = null;
  private EList    signalGroups        = null;

  protected SignalImpl()
  {
  }

  protected final EClass eStaticClass()
  {
    return Metadata.LAYOUT;
  }

  @Override
  public final String getName()
  {
    return this.name;
  }

  @Override
  public final void setName( String newName )
  {
    // Event type 1 is a SET and 0 is the name's feature number; the setters below follow the same
    // pattern with feature numbers 1 to 10, building the notification only when a listener needs
    // it.
    String oldName = this.name;
    this.name = newName;
    if( super.eNotificationRequired() )
    {
      super.eNotify( new ENotificationImpl( this, 1, 0, oldName, this.name ) );
    }
  }

  @Override
  public final float getSpeedLimit()
  {
    return this.speedLimit;
  }

  @Override
  public final void setSpeedLimit( float newSpeedLimit )
  {
    // The float old and new values go into the notification as primitives, so listeners receive a
    // float change rather than boxed objects.
    final float oldSpeedLimit = this.speedLimit;
    this.speedLimit = newSpeedLimit;
    if( super.eNotificationRequired() )
    {
      super.eNotify( new ENotificationImpl( this, 1, 1, oldSpeedLimit, this.speedLimit ) );
    }
  }

  @Override
  public final int getRedLimit()
  {
    return this.redLimit;
  }

  @Override
  public final void setRedLimit( int newRedLimit )
  {
    final int oldRedLimit = this.redLimit;
    this.redLimit = newRedLimit;
    if( super.eNotificationRequired() )
    {
      super.eNotify( new ENotificationImpl( this, 1, 2, oldRedLimit, this.redLimit ) );
    }
  }

  @Override
  public final float getFlashingLimit()
  {
    return this.flashingLimit;
  }

  @Override
  public final void setFlashingLimit( float newFlashingLimit )
  {
    final float oldFlashingLimit = this.flashingLimit;
    this.flashingLimit = newFlashingLimit;
    if( eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 3, oldFlashingLimit, this.flashingLimit ) );
    }
  }

  @Override
  public final float getYellowLimit()
  {
    return this.yellowLimit;
  }

  @Override
  public final void setYellowLimit( float newYellowLimit )
  {
    final float oldYellowLimit = this.yellowLimit;
    this.yellowLimit = newYellowLimit;
    if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 4, oldYellowLimit, this.yellowLimit ) );
    }
  }

  @Override
  public final float getGreenLimit()
  {
    return this.greenLimit;
  }

  @Override
  public final void setGreenLimit( float newGreenLimit )
  {
    final float oldGreenLimit = this.greenLimit;
    this.greenLimit = newGreenLimit;
    if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 5, oldGreenLimit, this.greenLimit ) );
    }
  }

  @Override
  public final int getWidth()
  {
    return this.width;
  }

  @Override
  public final void setWidth( int newWidth )
  {
    final int oldWidth = this.width;
    this.width = newWidth;
    if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 6, oldWidth, this.width ) );
    }
  }

  @Override
  public final int getHeight()
  {
    return this.height;
  }

  @Override
  public final void setHeight( int newHeight )
  {
    final int oldHeight = this.height;
    this.height = newHeight;
    if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 7, oldHeight, this.height ) );
    }
  }

  @Override
  public final int getTop()
  {
    return this.top;
  }

  @Override
  public final void setTop( int newTop )
  {
    final int oldTop = this.top;
    this.top = newTop;
    if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 8, oldTop, this.top ) );
    }
  }

  @Override
  public final int getLeft()
  {
    return this.left;
  }

  @Override
  public final void setLeft( int newLeft )
  {
    final int oldLeft = this.left;
    this.left = newLeft;
    if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 9, oldLeft, this.left ) );
    }
  }

  @Override
  public final Drawable getController()
  {
    // Returned as stored, with no proxy resolution, so eGet gives the same object whether or not
    // resolve is requested.
    return this.controller;
  }

  @Override
  public final void setController( Drawable newController )
  {
    // A one-sided reference: the Drawable is not informed, so no inverse call or notification
    // chain is needed.
    final Drawable oldController = this.controller;
    this.controller = newController;
    if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 10, oldController, this.controller ) );
    }
  }

  @Override
  public final EList getBoxes()
  {
    // Created on first call and reused afterwards; the reflective methods below also go through
    // this getter, because the field may still be null.
    if( this.boxes == null )
    {
      // Contained objects point back to this layout through their feature 4
      this.boxes = new EObjectContainmentWithInverseEList( GameObject.class, this, 11, 4 );
    }
    // Adding an element moves it out of any previous container and makes this layout its
    // container; removing it clears that link.
    return this.boxes;
  }

  @Override
  public final EList getTargets()
  {
    if( this.targets == null )
    {
      // A resolving list: reading an element replaces a proxy with the resolved object, and like
      // lists 13–15, 18 and 19 it does not own its elements.
      this.targets = new EObjectResolvingEList( Signal.class, this, 12 );
    }
    return this.targets;
  }

  @Override
  public final EList getPeers()
  {
    if( this.peers == null )
    {
      this.peers = new EObjectResolvingEList( Route.class, this, 13 );
    }
    return this.peers;
  }

  @Override
  public final EList getLinkedSignals()
  {
    if( this.linkedSignals == null )
    {
      this.linkedSignals = new EObjectResolvingEList( RoadNode.class, this, 14 );
    }
    return this.linkedSignals;
  }

  @Override
  public final EList getRelatedSignals()
  {
    if( this.relatedSignals == null )
    {
      this.relatedSignals = new EObjectResolvingEList( Signal.class, this, 15 );
    }
    return this.relatedSignals;
  }

  @Override
  public final EList getAnchors()
  {
    if( this.anchors == null )
    {
      // Containment without an inverse feature, unlike boxes: anchors and links still take
      // ownership of what is added, but no feature on the element side is set.
      this.anchors = new EObjectContainmentEList( Group.class, this, 16 );
    }
    return this.anchors;
  }

  @Override
  public final EList getLinks()
  {
    if( this.links == null )
    {
      this.links = new EObjectContainmentEList( Shape.class, this, 17 );
    }
    return this.links;
  }

  @Override
  public final EList getGroups()
  {
    if( this.groups == null )
    {
      // Crossing is the interface LinkImpl implements, so LinkImpl objects can be referenced from
      // this list.
      this.groups = new EObjectResolvingEList( Crossing.class, this, 18 );
    }
    return this.groups;
  }

  @Override
  public final EList getSignalGroups()
  {
    if( this.signalGroups == null )
    {
      this.signalGroups = new EObjectResolvingEList( Track.class, this, 19 );
    }
    return this.signalGroups;
  }

  @Override
  public final NotificationChain eInverseAdd( InternalEObject otherEnd, int featureID, NotificationChain msgs )
  {
    // Only boxes appears here because its elements can start the link from their own side, as when
    // a GameObject sets its container to this layout; basicAdd adds without calling back into the
    // element.
    switch( featureID )
    {
    case 11:
      return (( InternalEList )this.getBoxes()).basicAdd( otherEnd, msgs );
    default:
      return super.eInverseAdd( otherEnd, featureID, msgs );
    }
  }

  @Override
  public final NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID, NotificationChain msgs )
  {
    // Called when an owned element leaves for another container or is detached from its own side;
    // basicRemove drops it from the list without a further call back to the element.
    switch( featureID )
    {
    case 11:
      return (( InternalEList )this.getBoxes()).basicRemove( otherEnd, msgs );
    case 16:
      return (( InternalEList )this.getAnchors()).basicRemove( otherEnd, msgs );
    case 17:
      return (( InternalEList )this.getLinks()).basicRemove( otherEnd, msgs );
    default:
      return super.eInverseRemove( otherEnd, featureID, msgs );
    }
  }

  @Override
  public final Object eGet( int featureID, boolean resolve, boolean coreType )
  {
    // Numeric features come back boxed: a Float for 1 and 3–5, and an Integer for 2 and 6–9. List
    // features return the live list, created on demand.
    switch( featureID )
    {
    case 0:
      return this.getName();
    case 1:
      return this.getSpeedLimit();
    case 2:
      return this.getRedLimit();
    case 3:
      return this.getFlashingLimit();
    case 4:
      return this.getYellowLimit();
    case 5:
      return this.getGreenLimit();
    case 6:
      return this.getWidth();
    case 7:
      return this.getHeight();
    case 8:
      return this.getTop();
    case 9:
      return this.getLeft();
    case 10:
      return this.getController();
    case 11:
      return this.getBoxes();
    case 12:
      return this.getTargets();
    case 13:
      return this.getPeers();
    case 14:
      return this.getLinkedSignals();
    case 15:
      return this.getRelatedSignals();
    case 16:
      return this.getAnchors();
    case 17:
      return this.getLinks();
    case 18:
      return this.getGroups();
    case 19:
      return this.getSignalGroups();
    default:
      return super.eGet( featureID, resolve, coreType );
    }
  }

  @Override
  public final void eSet( int featureID, Object o )
  {
    // Numeric features need exactly the matching wrapper type: any other type fails the cast and
    // null fails the unboxing. For example, eSet(2, 3.0f) throws, while eSet(2, 3) sets the red
    // limit to 3.
    switch( featureID )
    {
    case 0:
      this.setName( ( String )o );
      return;
    case 1:
      this.setSpeedLimit( (( Float )o).floatValue() );
      return;
    case 2:
      this.setRedLimit( (( Integer )o).intValue() );
      return;
    case 3:
      this.setFlashingLimit( (( Float )o).floatValue() );
      return;
    case 4:
      this.setYellowLimit( (( Float )o).floatValue() );
      return;
    case 5:
      this.setGreenLimit( (( Float )o).floatValue() );
      return;
    case 6:
      this.setWidth( (( Integer )o).intValue() );
      return;
    case 7:
      this.setHeight( (( Integer )o).intValue() );
      return;
    case 8:
      this.setTop( (( Integer )o).intValue() );
      return;
    case 9:
      this.setLeft( (( Integer )o).intValue() );
      return;
    case 10:
      this.setController( ( Drawable )o );
      return;
    case 11:
      // A list feature is replaced by clearing it and then adding every element of the given
      // collection. For the owned boxes list, clearing detaches the old elements from this layout,
      // and adding moves the new ones out of any other container.
      this.getBoxes().clear();
      this.getBoxes().addAll( ( Collection )o );
      return;
    case 12:
      this.getTargets().clear();
      this.getTargets().addAll( ( Collection )o );
      return;
    case 13:
      this.getPeers().clear();
      this.getPeers().addAll( ( Collection )o );
      return;
    case 14:
      this.getLinkedSignals().clear();
      this.getLinkedSignals().addAll( ( Collection )o );
      return;
    case 15:
      this.getRelatedSignals().clear();
      this.getRelatedSignals().addAll( ( Collection )o );
      return;
    case 16:
      this.getAnchors().clear();
      this.getAnchors().addAll( ( Collection )o );
      return;
    case 17:
      this.getLinks().clear();
      this.getLinks().addAll( ( Collection )o );
      return;
    case 18:
      this.getGroups().clear();
      this.getGroups().addAll( ( Collection )o );
      return;
    case 19:
      this.getSignalGroups().clear();
      this.getSignalGroups().addAll( ( Collection )o );
      return;
    default:
      super.eSet( featureID, o );
    }
  }

  @Override
  public final void eUnset( int featureID )
  {
    switch( featureID )
    {
    case 0:
      this.setName( ( String )null );
      return;
    case 1:
      // Restores the 25.0 default so eIsSet(1) reports false afterwards; the other numeric
      // features go back to 0.
      this.setSpeedLimit( 25.0f );
      return;
    case 2:
      this.setRedLimit( 0 );
      return;
    case 3:
      this.setFlashingLimit( 0.0f );
      return;
    case 4:
      this.setYellowLimit( 0.0f );
      return;
    case 5:
      this.setGreenLimit( 0.0f );
      return;
    case 6:
      this.setWidth( 0 );
      return;
    case 7:
      this.setHeight( 0 );
      return;
    case 8:
      this.setTop( 0 );
      return;
    case 9:
      this.setLeft( 0 );
      return;
    case 10:
      this.setController( ( Drawable )null );
      return;
    case 11:
      // Unsetting a list empties it but keeps the list object, so eIsSet reports false because the
      // list is empty rather than null.
      this.getBoxes().clear();
      return;
    case 12:
      this.getTargets().clear();
      return;
    case 13:
      this.getPeers().clear();
      return;
    case 14:
      this.getLinkedSignals().clear();
      return;
    case 15:
      this.getRelatedSignals().clear();
      return;
    case 16:
      this.getAnchors().clear();
      return;
    case 17:
      this.getLinks().clear();
      return;
    case 18:
      this.getGroups().clear();
      return;
    case 19:
      this.getSignalGroups().clear();
      return;
    default:
      super.eUnset( featureID );
    }
  }

  @Override
  public final boolean eIsSet( int featureID )
  {
    switch( featureID )
    {
    case 0:
      return this.name != null;
    case 1:
      // Exact float comparison: only a value of exactly 25.0 counts as unset, so 25.01 counts as
      // set.
      return this.speedLimit != 25.0f;
    case 2:
      return this.redLimit != 0;
    case 3:
      return this.flashingLimit != 0.0f;
    case 4:
      return this.yellowLimit != 0.0f;
    case 5:
      return this.greenLimit != 0.0f;
    case 6:
      return this.width != 0;
    case 7:
      return this.height != 0;
    case 8:
      return this.top != 0;
    case 9:
      return this.left != 0;
    case 10:
      return this.controller != null;
    case 11:
      // A list that was never created and an empty one both count as unset, and reading the field
      // directly here never creates the list.
      return this.boxes != null && !this.boxes.isEmpty();
    case 12:
      return this.targets != null && !this.targets.isEmpty();
    case 13:
      return this.peers != null && !this.peers.isEmpty();
    case 14:
      return this.linkedSignals != null && !this.linkedSignals.isEmpty();
    case 15:
      return this.relatedSignals != null && !this.relatedSignals.isEmpty();
    case 16:
      return this.anchors != null && !this.anchors.isEmpty();
    case 17:
      return this.links != null && !this.links.isEmpty();
    case 18:
      return this.groups != null && !this.groups.isEmpty();
    case 19:
      return this.signalGroups != null && !this.signalGroups.isEmpty();
    default:
      return super.eIsSet( featureID );
    }
  }

  @Override
  public final String toString()
  {
    // A proxy prints only the base description; otherwise the name and the nine numeric values are
    // appended, but not the controller or any list.
    if( this.eIsProxy() )
    {
      return super.toString();
    }
    final StringBuffer sb = new StringBuffer( super.toString() );
    sb.append( " (name: " );
    sb.append( this.name );
    sb.append( ", speedlimit: " );
    sb.append( this.speedLimit );
    sb.append( ", redLimit: " );
    sb.append( this.redLimit );
    sb.append( ", flashingLimit: " );
    sb.append( this.flashingLimit );
    sb.append( ", yellowLimit: " );
    sb.append( this.yellowLimit );
    sb.append( ", greenLimit: " );
    sb.append( this.greenLimit );
    sb.append( ", width: " );
    sb.append( this.width );
    sb.append( ", height: " );
    sb.append( this.height );
    sb.append( ", top: " );
    sb.append( this.top );
    sb.append( ", left: " );
    sb.append( this.left );
    sb.append( ')' );
    return sb.toString();
  }
}
