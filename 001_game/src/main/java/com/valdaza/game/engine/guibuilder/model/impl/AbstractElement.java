package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.Component;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderLiterals;
import com.valdaza.game.engine.guibuilder.model.HorizontalAlignment;
import com.valdaza.game.engine.guibuilder.model.VerticalAlignment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation object for {@link Component}.
 * Holds the attributes shared by all elements.
 */
public abstract class AbstractElement
extends RectangleImpl
implements Component
{
    /**
     * Here given the default value.
     * Contains {@link String} id for elements, default value is {@code null}.
     */
    private static String defaultId = null;

    /**
     * The simple property of this model element.
     * 
     * @see #defaultId
     */
    private String id = null;

    /**
     * Here given the default value.
     * Contains {@code boolean} clickable for elements, default value is {@code false}.
     */
    private boolean clickable = false;

    /**
     * Here given the default value.
     * Contains {@code boolean} overable for elements, default value is {@code false}.
     */
    private boolean overable = false;

    /**
     * Here given the default value.
     * Contains {@code boolean} draggable for elements, default value is {@code false}.
     */
    private boolean draggable = false;

    /**
     * Here given the default value.
     * Contains {@code boolean} visible for elements, default value is {@code true}.
     */
    private boolean visible = true;

    /**
     * Here given the default value.
     * Contains {@code int} transparency for elements, default value is {@code 255}.
     */
    private int transparency = 255;

    /**
     * Used in place of a {@code null} horizontal alignment.
     */
    private static HorizontalAlignment DEFAULT_ALIGN = HorizontalAlignment.ABSOLUTE;

    /**
     * The horizontal alignment of this element.
     * Here given the default value {@link #DEFAULT_ALIGN}.
     */
    private HorizontalAlignment align = DEFAULT_ALIGN;

    /**
     * Used in place of a {@code null} vertical alignment.
     */
    private static VerticalAlignment DEFAULT_VALIGN = VerticalAlignment.ABSOLUTE;

    /**
     * The vertical alignment of this element.
     * Here given the default value {@link #DEFAULT_VALIGN}.
     */
    private VerticalAlignment valign = DEFAULT_VALIGN;

    /**
     * Construction goes through RectangleImpl first, then the shared fields take their declared
     * defaults with no notifications sent.
     */
    protected AbstractElement()
    {
        super();
    }

    /**
     * Returns the model class of this element.
     */
    @Override
    protected EClass eStaticClass()
    {
        // Subclasses override this method; the value here applies only when a subclass does not.
        return GuiBuilderLiterals.PANEL;
    }

    /**
     * Returns the id.
     */
    @Override
    public final String getName()
    {
        return id;
    }

    /**
     * Sets the id.
     * Notification fires only after action is done.
     */
    private void setId(final String newId)
    {
        // The old id is captured before the assignment so the SET notification can report both
        // values.
        final String oldId = this.id;
        this.id = newId;
        // A notification is built only when adapters are attached, so unobserved elements skip
        // creating the object.
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             5,
                                                                             oldId,
                                                                             this.id );
            eNotify( newNotification );
        }
    }

    /**
     * Sets the clickable flag.
     * Notification fires only after action is done.
     */
    private void setLocked(final boolean newLocked)
    {
        // The old clickable value is kept first so listeners receive the previous and the new
        // flag.
        final boolean oldIsLocked = this.clickable;
        this.clickable = newLocked;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             6,
                                                                             oldIsLocked,
                                                                             this.clickable );
            eNotify( newNotification );
        }
    }

    /**
     * Sets the overable flag.
     * Notification fires only after action is done.
     */
    private void setOverable(final boolean newPressed)
    {
        // The old overable value is kept first so the SET notification carries both flags.
        final boolean oldIsPressed = this.overable;
        this.overable = newPressed;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             7,
                                                                             oldIsPressed,
                                                                             this.overable );
            eNotify( newNotification );
        }
    }

    /**
     * Sets the draggable flag.
     * Notification fires only after action is done.
     */
    private void setDraggable(final boolean newHighlighted)
    {
        // The old draggable value is kept first so the notification reports the change correctly.
        final boolean oldIsHighlighted = this.draggable;
        this.draggable = newHighlighted;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             8,
                                                                             oldIsHighlighted,
                                                                             this.draggable );
            eNotify( newNotification );
        }
    }

    /**
     * Returns the visible flag.
     */
    @Override
    public final boolean isVisible()
    {
        return visible;
    }

    /**
     * Sets the visible flag.
     * Notification fires only after action is done.
     */
    private void setVisible(final boolean newVisible)
    {
        // The old visible value is kept first so listeners can see the switch between shown and
        // hidden.
        final boolean oldVisible = this.visible;
        this.visible = newVisible;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             9,
                                                                             oldVisible,
                                                                             this.visible );

            eNotify( newNotification );
        }
    }

    /**
     * Returns the transparency.
     */
    @Override
    public final int getZOrder()
    {
        // This getter returns transparency, feature 10, whose default is 255.
        return transparency;
    }

    /**
     * Sets the transparency.
     * Notification fires only after action is done.
     */
    private void setPositionX(final int newOrder)
    {
        // The old transparency is captured first so the notification carries both the previous and
        // the new value.
        final int oldOrder = this.transparency;
        this.transparency = newOrder;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             10,
                                                                             oldOrder,
                                                                             this.transparency );

            eNotify( newNotification );
        }
    }

    /**
     * Returns the horizontal alignment.
     */
    @Override
    public final HorizontalAlignment getHorizontalAlignment()
    {
        return align;
    }

    /**
     * Sets the horizontal alignment, {@code null} gives {@link #DEFAULT_ALIGN}.
     * Notification fires only after action is done.
     */
    private void setAlign(final HorizontalAlignment newAlign)
    {
        final HorizontalAlignment oldAlignment = this.align;
        // A null argument becomes DEFAULT_ALIGN, so align is never null and eIsSet can compare
        // references.
        this.align = null == newAlign ? DEFAULT_ALIGN : newAlign;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             11,
                                                                             oldAlignment,
                                                                             this.align );
            eNotify( newNotification );
        }
    }

    /**
     * Returns the vertical alignment.
     */
    @Override
    public final VerticalAlignment getVerticalAlignment()
    {
        return valign;
    }

    /**
     * Sets the vertical alignment, {@code null} gives {@link #DEFAULT_VALIGN}.
     * Notification fires only after action is done.
     */
    private void setValign(final VerticalAlignment valignment)
    {
        final VerticalAlignment oldAlignment = this.valign;
        // A null argument becomes DEFAULT_VALIGN, so valign is never null.
        this.valign = null == valignment ? DEFAULT_VALIGN : valignment;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             12,
                                                                             oldAlignment,
                                                                             this.valign );
            eNotify( newNotification );
        }
    }

    @Override
    public Object eGet( final int featureID,
                        final boolean resolve,
                        final boolean coreType )
    {
        // Ids not handled here fall through to RectangleImpl, which covers the lower ids.
        switch ( featureID )
        {
        case 5 :
            return id;
        case 6 :
            // The flags are returned as the shared Boolean constants rather than new objects.
            return clickable ? Boolean.TRUE : Boolean.FALSE;
        case 7 :
            return overable ?  Boolean.TRUE : Boolean.FALSE ;
        case 8 :
            return draggable ? Boolean.TRUE : Boolean.FALSE;
        case 9 :
            return visible ? Boolean.TRUE : Boolean.FALSE;
        case 10 :
            // transparency is boxed because reflective access returns an Object.
            return new Integer( transparency );
        case 11 :
            return align;
        case 12 :
            return valign;
        }
        return super.eGet( featureID, resolve, coreType );
    }

    /**
     * Sets the value of the feature with the given id.
     * 
     * @param featureID the id of the feature
     * @param newValue the new value of the feature
     */
    @Override
    public void eSet( final int featureID, final Object newValue )
    {
        switch ( featureID )
        {
        case 5 :
            setId( (String)newValue );
            return;
        case 6 :
            // A null value throws NullPointerException on unboxing, since the flags are primitives
            // with no unset state.
            setLocked( ( (Boolean)newValue ).booleanValue() );
            return;
        case 7 :
            setOverable( ( (Boolean)newValue ).booleanValue() );
            return;
        case 8 :
            setDraggable( ( (Boolean)newValue ).booleanValue() );
            return;
        case 9 :
            setVisible( ( (Boolean)newValue ).booleanValue() );
            return;
        case 10 :
            setPositionX( ( (Integer)newValue ).intValue() );
            return;
        case 11 :
            setAlign( (HorizontalAlignment)newValue );
            return;
        case 12 :
            setValign( (VerticalAlignment)newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }
    
    /**
     * Resets the feature with the given id to its default value.
     * 
     * @param featureID the id of the feature
     */
    @Override
    public void eUnset( final int featureID )
    {
        // Each reset value must equal the field initializer and the default that eIsSet tests
        // against.
        switch ( featureID )
        {
        case 5 :
            setId( (String)null );
            return;
        case 6 :
            setLocked( false );
            return;
        case 7 :
            setOverable( false );
            return;
        case 8 :
            setDraggable( false );
            return;
        case 9 :
            // visible defaults to true, so unsetting it shows the element rather than hiding it.
            setVisible( true );
            return;
        case 10 :
            setPositionX( 255 );
            return;
        case 11 :
            setAlign( DEFAULT_ALIGN );
            return;
        case 12 :
            setValign( DEFAULT_VALIGN );
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( final int featureID )
    {
        switch ( featureID )
        {
        case 5 :
            return null != id;
        case 6 :
            // The boolean flags whose default is false count as set only while they are true.
            return clickable;
        case 7 :
            return overable;
        case 8 :
            return draggable;
        case 9 :
            // visible is reported as set only when it is false, because its default is true.
            return !visible;
        case 10 :
            // transparency counts as set for any value other than 255.
            return 255 != transparency;
        case 11 :
            return DEFAULT_ALIGN != align;
        case 12 :
            return DEFAULT_VALIGN != valign;
        }
        return super.eIsSet( featureID );
    }

    /**
     * toString for debugging uses.
     */
    @Override
    public String toString()
    {
        // An unresolved proxy prints only the superclass text, because its fields are not
        // meaningful.
        if ( eIsProxy() ) return super.toString();
        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (id: " ); //$NON-NLS-1$
        result.append( this.id );
        result.append( ", clickable: " ); //$NON-NLS-1$
        result.append( this.clickable );
        result.append( ", overable: " ); //$NON-NLS-1$
        result.append( this.overable );
        result.append( ", draggable: " ); //$NON-NLS-1$
        result.append( this.draggable );
        result.append( ", visible: " ); //$NON-NLS-1$
        result.append( this.visible );
        result.append( ", transparency: " ); //$NON-NLS-1$
        result.append( this.transparency );
        result.append( ", align: " ); //$NON-NLS-1$
        result.append( this.align );
        result.append( ", valign: " ); //$NON-NLS-1$
        result.append( this.valign );
        result.append( ')' );
        return result.toString();
    }
}
