package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.BindingMode;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderLiterals;
import com.valdaza.game.engine.guibuilder.model.Label;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation object for {@link Label}.
 */
public final class TextElement
extends AbstractElement
implements Label
{
    /**
     * Here given the default value.
     * Contains {@link String} text for elements, default value is {@code null}.
     */
    private static String defaultText = null;

    /**
     * The simple property of this model element.
     * 
     * @see #defaultText
     */
    private String text = null;

    /**
     * Here given the default value.
     * Contains {@link String} font name for elements, default value is {@code Courier New}.
     */
    private String fontName = "Courier New"; //$NON-NLS-1$

    /**
     * Here given the default value.
     * Contains {@code int} size for elements, default value is {@code 10}.
     */
    private int size = 10;

    /**
     * Here given the default value.
     * Contains {@link String} color for elements, default value is {@code 0,0,0}.
     */
    private String color = "0,0,0"; //$NON-NLS-1$

    /**
     * Used in place of a {@code null} type.
     */
    private static BindingMode DEFAULT_TYPE = BindingMode.STATIC;

    /**
     * The type to keep data binding type.
     * Here given the default value {@link #DEFAULT_TYPE}.
     */
    private BindingMode type = DEFAULT_TYPE;

    /**
     * Construction goes through the superclass only, so every field starts at its declared default
     * and no notification is sent for those initial values.
     */
    protected TextElement()
    {
        super();
    }

    /**
     * Returns the model class of this element.
     */
    @Override
    protected final EClass eStaticClass()
    {
        // The model class returned here decides which feature ids 13 to 17 this object is asked
        // about, so it must match the switch cases below.
        return GuiBuilderLiterals.TEXT_ELEMENT;
    }

    /**
     * Returns the text.
     * 
     * @return the text
     */
    @Override
    public final String getName2()
    {
        return text;
    }

    /**
     * Sets the text.
     * Notification fires only after action is done.
     * 
     * @param newName to be setted
     */
    private void setId(final String newName)
    {
        // The old value is captured before the assignment so the SET notification can report both
        // the previous and the new text.
        final String oldName = this.text;
        this.text = newName;
        // Listeners are only told when some are attached, so a change made with no adapters costs
        // nothing beyond the assignment.
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             13,
                                                                             oldName,
                                                                             this.text );
            // Feature id 13 here must stay equal to the case 13 used in eGet, eSet, eUnset and
            // eIsSet, or listeners will see a different feature than the one changed.
            eNotify( newNotification );
        }
    }

    /**
     * Returns the font name.
     */
    @Override
    public final String getText()
    {
        // This getter returns fontName, feature 14, whose default is "Courier New".
        return fontName;
    }

    /**
     * Sets the font name.
     * Notification fires only after action is done.
     */
    private void setFontName(final String newFontName )
    {
        final String oldFontName = this.fontName;
        this.fontName = newFontName;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             14,
                                                                             oldFontName,
                                                                             this.fontName );
            eNotify( newNotification );
        }
    }

    /**
     * Returns the size.
     */
    @Override
    public final int getFontSize()
    {
        // This getter returns size, feature 15, which eUnset restores to 10.
        return size;
    }

    /**
     * Sets the size.
     * Notification fires only after action is done.
     */
    private void setPositionX(final int newPositionX)
    {
        final int oldPositionX = this.size;
        this.size = newPositionX;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             15,
                                                                             oldPositionX,
                                                                             this.size );
            eNotify( newNotification );
        }
    }

    /**
     * Returns the color.
     */
    @Override
    public final String getFontName()
    {
        // This getter returns color, feature 16, held as a comma-separated string such as "0,0,0".
        return color;
    }

    /**
     * Sets the color.
     * Notification fires only after action is done.
     */
    private void setColor(final String newColor )
    {
        final String oldColor = this.color;
        this.color = newColor;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             16,
                                                                             oldColor,
                                                                             this.color );
            eNotify( newNotification );
        }
    }

    /**
     * Sets the type, {@code null} gives {@link #DEFAULT_TYPE}.
     * Notification fires only after action is done.
     */
    private void setType(final BindingMode newType)
    {
        final BindingMode oldType = this.type;
        // A null argument is replaced by DEFAULT_TYPE, so type is never null and eIsSet can
        // compare it against the default with a reference check.
        this.type = null == newType ? DEFAULT_TYPE : newType;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             17,
                                                                             oldType,
                                                                             this.type );
            eNotify( newNotification );
        }
    }

    @Override
    public final Object eGet( final int featureID,
                        final boolean resolve,
                        final boolean coreType )
    {
        // Ids 13 to 17 belong to this class; any other id falls through to AbstractElement, which
        // handles 5 to 12 and defers the rest upward.
        switch ( featureID )
        {
        case 13 :
            return text;
        case 14 :
            return fontName;
        case 15 :
            // The int size is boxed because reflective access always returns an Object.
            return new Integer( size );
        case 16 :
            return color;
        case 17 :
            return type;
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
    public final void eSet( final int featureID, final Object newValue )
    {
        switch ( featureID )
        {
        case 13 :
            // The cast throws ClassCastException if the value is not a String; a null passes
            // through and stores null.
            setId( (String)newValue );
            return;
        case 14 :
            setFontName( (String)newValue );
            return;
        case 15 :
            // A null value here throws NullPointerException on unboxing, because size is a
            // primitive and has no unset state.
            setPositionX( ( (Integer)newValue ).intValue() );
            return;
        case 16 :
            setColor( (String)newValue );
            return;
        case 17 :
            setType( (BindingMode)newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public final void eUnset( final int featureID )
    {
        // Each reset value must equal the field's declared default and the value eIsSet compares
        // against, or an unset feature would still report as set.
        switch ( featureID )
        {
        case 13 :
            setId( (String)null );
            return;
        case 14 :
            // This literal must stay identical to the fontName initializer and to the check in
            // eIsSet.
            setFontName( "Courier New" ); //$NON-NLS-1$
            return;
        case 15 :
            setPositionX( 10 );
            return;
        case 16 :
            setColor( "0,0,0" ); //$NON-NLS-1$
            return;
        case 17 :
            setType( DEFAULT_TYPE );
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public final boolean eIsSet( final int featureID )
    {
        switch ( featureID )
        {
        case 13 :
            return null != text;
        case 14 :
            // A feature counts as set only when it differs from its default, so explicitly
            // assigning "Courier New" reads as unset.
            return !"Courier New".equals( fontName ); //$NON-NLS-1$
        case 15 :
            // With size set to 10, as in the initializer, the feature reports not set.
            return 10  != size;
        case 16 :
            return !"0,0,0".equals( color ); //$NON-NLS-1$
        case 17 :
            // A reference comparison is enough because setType never stores null and enum
            // constants are singletons.
            return DEFAULT_TYPE != type;
        }
        return super.eIsSet( featureID );
    }

    /**
     * toString for debugging uses.
     */
    @Override
    public final String toString()
    {
        // A proxy has not been resolved, so its field values are not meaningful and only the
        // superclass text is printed.
        if ( eIsProxy() ) return super.toString();
        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (text: " ); //$NON-NLS-1$
        result.append( this.text );
        result.append( ", fontName: " ); //$NON-NLS-1$
        result.append( this.fontName );
        result.append( ", size: " ); //$NON-NLS-1$
        result.append( this.size );
        result.append( ", color: " ); //$NON-NLS-1$
        result.append( this.color );
        result.append( ", type: " ); //$NON-NLS-1$
        result.append( this.type );
        result.append( ')' );
        return result.toString();
    }
}
