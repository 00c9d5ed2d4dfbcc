/*
 * Base model object for a rectangle with integer x, y, width and height (features 0–3), an
 * optional owning Layout (feature 4) and a one-sided reference to a Container (feature 5). Each
 * setter stores the value and then, only if listeners are attached, sends an EMF SET notification
 * carrying the old and new values. The container feature has two sides and is kept in step with
 * feature 11 of the Layout. Attaching, detaching and moving therefore pass through eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature, which gather notifications into one chain
 * that is dispatched at the end. The reflective eGet, eSet, eUnset and eIsSet switch on these
 * feature numbers and pass any other number to the superclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.engine.diagram.Container;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class BoundsImpl extends EObjectImpl implements GameObject
{
  private int x;
  private int y;
  private int width;
  private int height;
  private Container target;

  /**
   * Zero for all four numbers is the value eIsSet and eUnset treat as the default, so a new object
   * reports none of features 0–3 as set.
   */
  protected BoundsImpl( )
  {
    this.x = 0;
    this.y = 0;
    this.width = 0;
    this.height = 0;
  }

  protected EClass eStaticClass( )
  {
    return Metadata.GAME_OBJECT;
  }

  @Override
  public final int getX( )
  {
    return this.x;
  }

  @Override
  public final void setX( int newX )
  {
    // The old value is captured before the write so the notification can report both, and the
    // notification object is built only when a listener needs it.
    final int oldX = this.x;
    this.x = newX;
    if( super.eNotificationRequired() )
    {
      // Event type 1 is a SET and 0 is the feature number of x; setting x to the value it already
      // holds still sends a notification, with equal old and new values.
      super.eNotify( new ENotificationImpl( this, 1, 0, oldX, this.x ) );
    }
  }

  @Override
  public final int getY( )
  {
    return this.y;
  }

  @Override
  public final void setY( int newY )
  {
    final int oldY = this.y;
    this.y = newY;
    if( super.eNotificationRequired() )
    {
      super.eNotify( new ENotificationImpl( this, 1, 1, oldY, this.y ) );
    }
  }

  @Override
  public final int getWidth( )
  {
    return this.width;
  }

  @Override
  public final void setWidth( int newWidth )
  {
    final int oldWidth = this.width;
    this.width = newWidth;
    if( super.eNotificationRequired() )
    {
      super.eNotify( new ENotificationImpl( this, 1, 2, oldWidth, this.width ) );
    }
  }

  @Override
  public final int getHeight( )
  {
    return this.height;
  }

  @Override
  public final void setHeight( int newHeight )
  {
    final int oldHeight = this.height;
    this.height = newHeight;
    if( super.eNotificationRequired() )
    {
      super.eNotify( new ENotificationImpl( this, 1, 3, oldHeight, this.height ) );
    }
  }

  @Override
  public final Layout getContainer( )
  {
    // Only a layout holding this object in its feature 4 counts as the container
    if( this.eContainerFeatureID() != 4 )
    {
      return null;
    }
    // The cast holds because within this class only a Layout is ever recorded under feature 4,
    // through basicSetContainer.
    return ( Layout )this.eContainer();
  }

  /**
   * Records the new container under feature 4 without touching the Layout's list; the caller must
   * already have updated the other side and must dispatch the returned chain.
   */
  private NotificationChain basicSetContainer( Layout newContainer, NotificationChain msgs )
  {
    return eBasicSetContainer( ( InternalEObject )newContainer, 4, msgs );
  }

  private void setContainer( Layout newContainer )
  {
    // Same container under the same feature, or null when there is none: nothing moves, and only a
    // touch notification with equal old and new values is sent.
    if( newContainer == super.eInternalContainer() && ( super.eContainerFeatureID() == 4 || newContainer == null ) )
    {
      if( super.eNotificationRequired() )
      {
        super.eNotify( new ENotificationImpl( this, 1, 4, newContainer, newContainer ) );
      }
    }
    else
    {
      // Refuses to place this object inside itself or inside one of its own descendants, which
      // would make a containment cycle.
      if( EcoreUtil.isAncestor( this, newContainer ) )
      {
        throw new IllegalArgumentException( "Recursive containment not allowed for " + this.toString() );
      }
      NotificationChain msgs = null;
      // Order matters here. The object first leaves its old container, which removes it from the
      // old Layout's feature 11 list, then joins the new Layout's feature 11 list, and only then
      // records the new container. Moving from layout A to B thus removes from A's list, adds to
      // B's list, sets the container to B and sends all resulting notifications in one dispatch.
      if( super.eInternalContainer() != null )
      {
        msgs = super.eBasicRemoveFromContainer( null );
      }
      if( newContainer != null )
      {
        msgs = (( InternalEObject )newContainer).eInverseAdd( this, 11, Layout.class, msgs );
      }
      final NotificationChain result = this.basicSetContainer( newContainer, msgs );
      if( result != null )
      {
        result.dispatch();
      }
    }
  }

  @Override
  public final Container getTarget( )
  {
    // A proxy is resolved on first read and the resolved object replaces the field, so later reads
    // skip resolution; a RESOLVE notification (event type 9) goes out only when resolution
    // produced a different object.
    if( this.target != null && this.target.eIsProxy() )
    {
      final InternalEObject oldTarget = ( InternalEObject )this.target;
      this.target = ( Container )super.eResolveProxy( oldTarget );
      if( this.target != oldTarget )
      {
        if( super.eNotificationRequired() )
        {
          super.eNotify( new ENotificationImpl( this, 9, 5, oldTarget, this.target ) );
        }
      }
    }
    return this.target;
  }

  @Override
  public final void setTarget( Container newTarget )
  {
    // Unlike the container, the target is one-sided: no inverse call is made, so the Container is
    // not told about the change.
    final Container oldTarget = this.target;
    this.target = newTarget;
    if( super.eNotificationRequired() )
    {
      super.eNotify( new ENotificationImpl( this, 1, 5, oldTarget, this.target ) );
    }
  }

  @Override
  public NotificationChain eInverseAdd( InternalEObject otherEnd, int featureID, NotificationChain msgs )
  {
    // Called by a Layout when this object is added to its feature 11 list: any current container
    // is left first, then the Layout is recorded as container under feature 4.
    switch( featureID )
    {
    case 4:
      if( super.eInternalContainer() != null )
      {
        msgs = super.eBasicRemoveFromContainer( msgs );
      }
      return this.basicSetContainer( ( Layout )otherEnd, msgs );
    default:
      return super.eInverseAdd( otherEnd, featureID, msgs );
    }
  }

  @Override
  public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID, final NotificationChain notificationChain )
  {
    switch( featureID )
    {
    case 4:
      // The Layout has already removed this object from its list, so only the local side is
      // cleared.
      return this.basicSetContainer( null, notificationChain );
    default:
      return super.eInverseRemove( otherEnd, featureID, notificationChain );
    }
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature( final NotificationChain notificationChain )
  {
    switch( super.eContainerFeatureID() )
    {
    case 4:
      // Hands removal to the Layout's feature 11 so its list drops this object.
      return super.eInternalContainer().eInverseRemove( this, 11, Layout.class, notificationChain );
    default:
      return super.eBasicRemoveFromContainerFeature( notificationChain );
    }
  }

  @Override
  public Object eGet( final int featureID, final boolean resolve, final boolean coreType )
  {
    switch( featureID )
    {
    case 0:
      return this.getX();
    case 1:
      return this.getY();
    case 2:
      return this.getWidth();
    case 3:
      return this.getHeight();
    case 4:
      return this.getContainer();
    case 5:
      // With resolve false the stored reference is returned as is, which may still be an
      // unresolved proxy.
      if( resolve )
      {
        return this.getTarget();
      }
      return this.target;
    default:
      return super.eGet( featureID, resolve, coreType );
    }
  }

  @Override
  public void eSet( final int featureID, final Object o )
  {
    switch( featureID )
    {
    case 0:
      // Features 0–3 accept only an Integer: any other type fails the cast, and null fails the
      // unboxing into int.
      this.setX( ( Integer )o );
      return;
    case 1:
      this.setY( (( Integer )o).intValue() );
      return;
    case 2:
      this.setWidth( ( Integer )o );
      return;
    case 3:
      this.setHeight( ( Integer )o );
      return;
    case 4:
      // Goes through setContainer, so the Layout's list is updated as well as this side.
      this.setContainer( ( Layout )o );
      return;
    case 5:
      this.setTarget( ( Container )o );
      return;
    default:
      super.eSet( featureID, o );
    }
  }

  @Override
  public void eUnset( final int featureID )
  {
    switch( featureID )
    {
    case 0:
      // Unsetting a number writes 0, the same value eIsSet treats as unset, so an explicit 0
      // cannot be told apart from a value that was never set.
      this.setX( 0 );
      return;
    case 1:
      this.setY( 0 );
      return;
    case 2:
      this.setWidth( 0 );
      return;
    case 3:
      this.setHeight( 0 );
      return;
    case 4:
      this.setContainer( null );
      return;
    case 5:
      this.setTarget( ( Container )null );
      return;
    default:
      super.eUnset( featureID );
    }
  }

  @Override
  public boolean eIsSet( final int featureID )
  {
    switch( featureID )
    {
    case 0:
      return this.x != 0;
    case 1:
      return this.y != 0;
    case 2:
      return this.width != 0;
    case 3:
      return this.height != 0;
    case 4:
      // Uses getContainer, so a container held under any feature other than 4 counts as not set.
      return this.getContainer() != null;
    case 5:
      // Reads the field directly, so a proxy counts as set without being resolved.
      return this.target != null;
    default:
      return super.eIsSet( featureID );
    }
  }

  @Override
  public String toString()
  {
    // A proxy prints only the base description and skips its field values.
    if( this.eIsProxy() )
    {
      return super.toString();
    }
    final StringBuffer sb = new StringBuffer( super.toString() );
    sb.append( " (x: " );
    sb.append( this.x );
    sb.append( ", y: " );
    sb.append( this.y );
    sb.append( ", width: " );
    sb.append( this.width );
    sb.append( ", height: " );
    sb.append( this.height );
    sb.append( ')' );
    return sb.toString();
  }
}
