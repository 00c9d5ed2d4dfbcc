/*
 * Model object that adds one two-way reference, feature 37, holding a Train, on top of what
 * LaneOccupancyBase provides; the Train keeps the other side as its feature 2. setEndpoint updates
 * both sides: it removes this object from the old Train, adds it to the new one, records the value
 * and dispatches all gathered notifications together. eInverseAdd and eInverseRemove are the
 * callbacks a Train uses to update this side. The reflective methods route feature 37 here and
 * every other feature to the superclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.service.Train;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class LinkImpl extends LaneOccupancyBase implements Crossing
{
  private Train endpoint;

  protected LinkImpl( )
  {
  }

  @Override
  protected final EClass eStaticClass( )
  {
    return Metadata.SERVICE_CONTROL_BUTTON;
  }

  @Override
  public final Train getEndpoint( )
  {
    // Resolves a proxy on first read and keeps the result; a RESOLVE notification (event type 9)
    // is sent only if a different object came back.
    if( this.endpoint != null && this.endpoint.eIsProxy() )
    {
      final InternalEObject oldEndpoint = ( InternalEObject )this.endpoint;
      this.endpoint = ( Train )super.eResolveProxy( oldEndpoint );
      if( this.endpoint != oldEndpoint )
      {
        if( super.eNotificationRequired() )
        {
          super.eNotify( new ENotificationImpl( this, 9, 37, oldEndpoint, this.endpoint ) );
        }
      }
    }
    return this.endpoint;
  }

  /**
   * Stores the value without calling the Train. Any notification is appended to msgs, or becomes
   * the chain itself when msgs is null, so the caller must dispatch what is returned.
   */
  private NotificationChain basicSetEndpoint( Train newEndpoint, NotificationChain msgs )
  {
    final Train oldEndpoint = this.endpoint;
    this.endpoint = newEndpoint;
    if( super.eNotificationRequired() )
    {
      final ENotificationImpl eNotificationImpl = new ENotificationImpl( this, 1, 37, oldEndpoint, this.endpoint );
      if( msgs == null )
      {
        msgs = eNotificationImpl;
      }
      else
      {
        msgs.add( eNotificationImpl );
      }
    }
    return msgs;
  }

  @Override
  public final void setEndpoint( final Train newEndpoint )
  {
    // Compares by reference: passing the current Train again makes no inverse calls and only sends
    // a touch notification with equal old and new values.
    if( newEndpoint != this.endpoint )
    {
      // Keep the opposite reference (feature 2 of the endpoint) in sync
      NotificationChain msgs = null;
      if( this.endpoint != null )
      {
        msgs = (( InternalEObject )this.endpoint).eInverseRemove( this, 2, Train.class, null );
      }
      if( newEndpoint != null )
      {
        msgs = (( InternalEObject )newEndpoint).eInverseAdd( this, 2, Train.class, msgs );
      }
      final NotificationChain result = this.basicSetEndpoint( newEndpoint, msgs );
      if( result != null )
      {
        result.dispatch();
      }
    }
    else if( this.eNotificationRequired() )
    {
      this.eNotify( new ENotificationImpl( this, 1, 37, newEndpoint, newEndpoint ) );
    }
  }

  @Override
  public final NotificationChain eInverseAdd( final InternalEObject internalEObject, final int n, final NotificationChain notificationChain )
  {
    switch( n )
    {
    // Reached when a Train links itself to this object; any previous Train is told to drop this
    // object first, because the single field can hold only one link.
    case 37:
      NotificationChain msgs = notificationChain;
      if( this.endpoint != null )
      {
        msgs = (( InternalEObject )this.endpoint).eInverseRemove( this, 2, Train.class, notificationChain );
      }
      return this.basicSetEndpoint( ( Train )internalEObject, msgs );
    default:
      return super.eInverseAdd( internalEObject, n, notificationChain );
    }
  }

  @Override
  public final NotificationChain eInverseRemove( final InternalEObject internalEObject, final int n, final NotificationChain notificationChain )
  {
    switch( n )
    {
    case 37:
      // The Train has already dropped its side, so only this field is cleared.
      return this.basicSetEndpoint( null, notificationChain );
    default:
      return super.eInverseRemove( internalEObject, n, notificationChain );
    }
  }

  @Override
  public final Object eGet( final int n, final boolean resolve, final boolean coreType )
  {
    switch( n )
    {
    case 37:
      if( resolve )
      {
        return this.getEndpoint();
      }
      return this.endpoint;
    default:
      return super.eGet( n, resolve, coreType );
    }
  }

  @Override
  public final void eSet( final int n, final Object o )
  {
    switch( n )
    {
    case 37:
      this.setEndpoint( ( Train )o );
      return;
    default:
      super.eSet( n, o );
    }
  }

  @Override
  public final void eUnset( final int n )
  {
    switch( n )
    {
    case 37:
      this.setEndpoint( ( Train )null );
      return;
    default:
      super.eUnset( n );
    }
  }

  @Override
  public final boolean eIsSet( final int n )
  {
    switch( n )
    {
    case 37:
      // Reads the field directly, so a proxy counts as set without being resolved.
      return this.endpoint != null;
    default:
      return super.eIsSet( n );
    }
  }
}
