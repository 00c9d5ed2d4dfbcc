/*
 * Holds four integer timings that the public final getters expose. Only the reflective eSet and
 * eUnset change them, through private setters that notify listeners. The defaults 0, 45, 80 and
 * 120 appear in three places that must agree: the field initializers, eUnset and eIsSet. If only
 * one of them changes, a new object can report a feature as set, or eUnset can restore a different
 * value.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Extent;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * EMF model object holding four timing values: red, flashing, yellow and green.
 */
public final class SignalTiming extends EObjectImpl implements Extent {
    /** Red attribute (feature 0), default 0. */
    private int red = 0;

    /** Flashing attribute (feature 1), default 45. */
    private int flashing = 45;

    /** Yellow attribute (feature 2), default 80. */
    private int yellow = 80;

    /** Green attribute (feature 3), default 120. */
    private int green = 120;

    protected SignalTiming(
    ) {
        super();
    }

    protected final EClass eStaticClass(
    ) {
        return RailwayClasses.signalTiming;
    }

    /** Returns the red attribute. */
    @Override
    public final int getRed(
    ) {
        return ( int ) red;
    }

    /**
     * Any int is stored, including negatives. Listeners get a SET on feature 0 with the old and
     * new values; for example, changing 0 to 30 reports old 0 and new 30.
     */
    private void setRed(
            int  newMinX
        ) {
        int oldMinX = ( int ) red;
        red = newMinX;
        if ( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 0, oldMinX, red ) );
    }

    /** Returns the flashing attribute. */
    @Override
    public final int getFlashing(
    ) {
        return ( int ) flashing;
    }

    /**
     * Same pattern as setRed, reporting on feature 1; the default this field starts from is 45.
     */
    private void setFlashing(
            int  newMinY
        ) {
        int oldMinY = ( int ) flashing;
        flashing = newMinY;
        if ( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 1, oldMinY, flashing ) );
    }

    /** Returns the yellow attribute. */
    @Override
    public final int getYellow(
    ) {
        return ( int ) yellow;
    }

    /**
     * Same pattern as setRed, reporting on feature 2; the default this field starts from is 80.
     */
    private void setYellow(
            int  newMaxX
        ) {
        int oldMaxX = ( int ) yellow;
        yellow = newMaxX;
        if ( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 2, oldMaxX, yellow ) );
    }

    /** Returns the green attribute. */
    @Override
    public final int getGreen(
    ) {
        return ( int ) green;
    }

    /**
     * Same pattern as setRed, reporting on feature 3; the default this field starts from is 120.
     */
    private void setGreen(
            int  newMaxY
        ) {
        int oldMaxY = ( int ) green;
        green = newMaxY;
        if ( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 3, oldMaxY, green ) );
    }

    @Override
    public final Object eGet(
            int  featureID,
            boolean resolve,
            boolean coreType
        ) {
        // Each int is autoboxed to Integer; the resolve and coreType flags make no difference for
        // these plain attributes.
        switch ( featureID ) {
            case 0: // red
                return getRed();
            case 1: // flashing
                return getFlashing();
            case 2: // yellow
                return getYellow();
            case 3: // green
                return getGreen();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @Override
    public final void eSet(
            int  featureID,
            Object newValue
        ) {
        // newValue must be a non-null Integer; anything else throws when it is cast or unboxed.
        switch ( featureID ) {
            case 0: // red
                setRed( (( Integer ) newValue).intValue() );
                return;
            case 1: // flashing
                setFlashing( (( Integer ) newValue).intValue() );
                return;
            case 2: // yellow
                setYellow( (( Integer ) newValue).intValue() );
                return;
            case 3: // green
                setGreen( (( Integer ) newValue).intValue() );
                return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public final void eUnset(
            int  featureID
        ) {
        // Restores the initializer defaults through the setters, so a SET notification is sent
        // just as for any other change.
        switch ( featureID ) {
            case 0: // red
                setRed( 0 );
                return;
            case 1: // flashing
                setFlashing( 45 );
                return;
            case 2: // yellow
                setYellow( 80 );
                return;
            case 3: // green
                setGreen( 120 );
                return;
        }
        super.eUnset( featureID );
    }

    @Override
    public final boolean eIsSet(
            int  featureID
        ) {
        // Compares against the same defaults. For example, flashing at 45 reads as unset and 46 as
        // set, and a timing explicitly set to its default reads as unset.
        switch ( featureID ) {
            case 0: // red
                return red != 0;
            case 1: // flashing
                return flashing != 45;
            case 2: // yellow
                return yellow != 80;
            case 3: // green
                return green != 120;
        }
        return super.eIsSet( featureID );
    }

    @Override
    public final String toString(
    ) {
        // A new object prints its superclass text followed by " (red: 0, flashing: 45, yellow: 80,
        // green: 120)"; a proxy prints only the superclass text.
        if ( eIsProxy() ) return super.toString();

        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (red: " );
        result.append( red );
        result.append( ", flashing: " );
        result.append( flashing );
        result.append( ", yellow: " );
        result.append( yellow );
        result.append( ", green: " );
        result.append( green );
        result.append( ')' );
        return result.toString();
    }

}
