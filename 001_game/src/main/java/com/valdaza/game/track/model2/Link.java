/*
 * Abstract EMF base for link objects that adds a direction attribute (feature 7) and two Node2
 * references, start (feature 8) and end (feature 9). Feature IDs not handled here are passed on to
 * IdentifiedNodeImpl. Getters are public and final. The setters are private and reached through
 * the reflective eSet and eUnset. Setting an end detaches this link from the old node's opposite
 * feature (16 for start, 17 for end), attaches it to the new node, then stores the field, and
 * every notification goes out in one chain at the end. The reflective methods are not final, so
 * subclasses can extend the switches with their own features.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Elevation;
import com.valdaza.game.railway.model.Node2;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class Link extends IdentifiedNodeImpl implements com.valdaza.game.railway.model.Link {
    /** Default value of the direction attribute. */
    private static Elevation DEFAULT_DIRECTION = Elevation.UP;

    /** Direction attribute (feature 7). */
    private Elevation direction = DEFAULT_DIRECTION;

    /** Start node reference (feature 8), opposite feature 16 of the node. */
    private Node2 start;

    /** End node reference (feature 9), opposite feature 17 of the node. */
    private Node2 end;

    protected Link(
    ) {
        super();
    }

    /**
     * Not final, unlike the getters, so a subclass may return its own EClass.
     */
    @Override
    protected EClass eStaticClass(
    ) {
        return RailwayClasses.link;
    }

    /** Returns the direction attribute. */
    @Override
    public final Elevation getDirection(
    ) {
        return ( Elevation ) direction;
    }

    private void setDirection(
            Elevation  newDirection
        ) {
        Elevation oldDirection = ( Elevation ) direction;
        // A null argument stores DEFAULT_DIRECTION (UP), and the notification carries the stored
        // value rather than null.
        direction = newDirection == null ? DEFAULT_DIRECTION : newDirection;
        if ( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 7, oldDirection, direction ) );
    }

    /** Returns the start node, resolving it first if it is a proxy. */
    @Override
    public final Node2 getStart(
    ) {
        // A proxy start is resolved on first access and replaces the field. The RESOLVE
        // notification on feature 8 is sent only if resolution yields a different object, and eGet
        // with resolve false skips this step.
        if ( start != null && start.eIsProxy() ) {
            InternalEObject oldStart = ( InternalEObject ) start;
            start = ( Node2 ) eResolveProxy( oldStart );
            if ( start != oldStart ) {
                if ( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 8, oldStart, start ) );
            }
        }
        return start;
    }

    private void setStart(
            Node2  newStart
        ) {
        // Passing the current start changes nothing on the nodes but still emits a SET with equal
        // old and new values. Otherwise the old node drops this link from feature 16, the new node
        // adds it, and then basicSetStart runs. For example, moving from node A to node B combines
        // what A and B return with this SET into one dispatch.
        if ( newStart != start ) {
            NotificationChain msgs = null;
            if ( start != null )
                msgs = (( InternalEObject ) start).eInverseRemove( this, 16, Node2.class, msgs );
            if ( newStart != null )
                msgs = (( InternalEObject ) newStart).eInverseAdd( this, 16, Node2.class, msgs );
            msgs = basicSetStart( newStart, msgs );
            if ( msgs != null )
                msgs.dispatch();
        } else if ( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 8, newStart, newStart ) );
    }

    /**
     * Updates only this side and returns msgs with the SET appended, or the SET alone when msgs
     * was null, without dispatching it.
     */
    private NotificationChain basicSetStart(
            Node2  newStart,
            NotificationChain msgs
        ) {
        Node2 oldStart = ( Node2 ) start;
        start = newStart;
        if ( eNotificationRequired() ) {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 8, oldStart, newStart );
            if ( msgs == null )
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    /** Returns the end node, resolving it first if it is a proxy. */
    @Override
    public final Node2 getEnd(
    ) {
        // Same proxy handling as getStart, with RESOLVE sent on feature 9.
        if ( end != null && end.eIsProxy() ) {
            InternalEObject oldEnd = ( InternalEObject ) end;
            end = ( Node2 ) eResolveProxy( oldEnd );
            if ( end != oldEnd ) {
                if ( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 9, oldEnd, end ) );
            }
        }
        return end;
    }

    private void setEnd(
            Node2  newEnd
        ) {
        // Mirrors setStart, using opposite feature 17 on the node and feature 9 locally.
        if ( newEnd != end ) {
            NotificationChain msgs = null;
            if ( end != null )
                msgs = (( InternalEObject ) end).eInverseRemove( this, 17, Node2.class, msgs );
            if ( newEnd != null )
                msgs = (( InternalEObject ) newEnd).eInverseAdd( this, 17, Node2.class, msgs );
            msgs = basicSetEnd( newEnd, msgs );
            if ( msgs != null )
                msgs.dispatch();
        } else if ( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 9, newEnd, newEnd ) );
    }

    private NotificationChain basicSetEnd(
            Node2  newEnd,
            NotificationChain msgs
        ) {
        Node2 oldEnd = ( Node2 ) end;
        end = newEnd;
        if ( eNotificationRequired() ) {
            ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, 9, oldEnd, newEnd );
            if ( msgs == null )
                msgs = notification;
            else
                msgs.add( notification );
        }
        return msgs;
    }

    @Override
    public NotificationChain eInverseAdd(
            InternalEObject otherEnd,
            int  featureID,
            NotificationChain msgs
        ) {
        // Invoked by a node that links itself to this link. Each end holds one node, so the node
        // previously at that end is told to drop this link before the field is replaced.
        switch ( featureID ) {
            case 8: // start
                if ( start != null )
                    msgs = (( InternalEObject ) start).eInverseRemove( this, 16, Node2.class, msgs );
                return basicSetStart( ( Node2 ) otherEnd, msgs );
            case 9: // end
                if ( end != null )
                    msgs = (( InternalEObject ) end).eInverseRemove( this, 17, Node2.class, msgs );
                return basicSetEnd( ( Node2 ) otherEnd, msgs );
        }
        return super.eInverseAdd( otherEnd, featureID, msgs );
    }

    @Override
    public NotificationChain eInverseRemove(
            InternalEObject otherEnd,
            int  featureID,
            NotificationChain msgs
        ) {
        // The node has already removed its own side, so only the field is cleared, without calling
        // back.
        switch ( featureID ) {
            case 8: // start
                return basicSetStart( null, msgs );
            case 9: // end
                return basicSetEnd( null, msgs );
        }
        return super.eInverseRemove( otherEnd, featureID, msgs );
    }

    @Override
    public Object eGet(
            int  featureID,
            boolean resolve,
            boolean coreType
        ) {
        // With resolve false the raw field is returned, which may be an unresolved proxy.
        switch ( featureID ) {
            case 7: // direction
                return getDirection();
            case 8: // start
                if ( resolve )
                    return getStart();
                return start;
            case 9: // end
                if ( resolve )
                    return getEnd();
                return end;
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @Override
    public void eSet(
            int  featureID,
            Object newValue
        ) {
        // Direction must be an Elevation or null, and null stores UP; the ends must be Node2 or
        // null.
        switch ( featureID ) {
            case 7: // direction
                setDirection( ( Elevation ) newValue );
                return;
            case 8: // start
                setStart( ( Node2 ) newValue );
                return;
            case 9: // end
                setEnd( ( Node2 ) newValue );
                return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset(
            int  featureID
        ) {
        // Unsetting an end goes through its setter, so the old node's opposite feature is updated
        // as well.
        switch ( featureID ) {
            case 7: // direction
                setDirection( DEFAULT_DIRECTION );
                return;
            case 8: // start
                setStart( ( Node2 ) null );
                return;
            case 9: // end
                setEnd( ( Node2 ) null );
                return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet(
            int  featureID
        ) {
        // Set means different from the default, so an end left null, or direction explicitly
        // assigned UP, reads as unset.
        switch ( featureID ) {
            case 7: // direction
                return direction != DEFAULT_DIRECTION;
            case 8: // start
                return start != null;
            case 9: // end
                return end != null;
        }
        return super.eIsSet( featureID );
    }

    @Override
    public String toString(
    ) {
        // Only direction is appended after the superclass text; the ends are omitted, and a proxy
        // prints the superclass text alone.
        if ( eIsProxy() ) return super.toString();

        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (direction: " );
        result.append( direction );
        result.append( ')' );
        return result.toString();
    }

}
