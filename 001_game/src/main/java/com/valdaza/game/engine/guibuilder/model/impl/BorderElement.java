package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.GuiBuilderLiterals;
import com.valdaza.game.engine.guibuilder.model.Shape;
import com.valdaza.game.engine.guibuilder.model.TextInput;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation object for {@link TextInput}.
 */
public final class BorderElement
extends AbstractElement
implements TextInput
{
    /**
     * Here given the default value.
     * Contains {@link String} color for elements, default value is {@code 255,255,255}.
     */
    private String color = "255,255,255";

    /**
     * Here given the default value.
     * Contains {@code int} borderWidth for elements, default value is {@code 1}.
     */
    private int borderWidth = 1;

    /**
     * Here given the default value.
     * Contains {@link String} borderColor for elements, default value is {@code 0,0,0}.
     */
    private String borderColor = "0,0,0";

    /**
     * Used in place of a {@code null} vector type.
     */
    private static Shape DEFAULT_VECTOR_TYPE = Shape.RECTANGLE;

    /**
     * The vector type of this element.
     * Here given the default value {@link #DEFAULT_VECTOR_TYPE}.
     */
    private Shape vectorType = DEFAULT_VECTOR_TYPE;

    /**
     * Construction goes through the superclass only, so all four fields start at their declared
     * defaults.
     */
    protected BorderElement()
    {
        super();
    }

    /**
     * Returns the model class of this element.
     */
    @Override
    protected final EClass eStaticClass()
    {
        // The model class returned here decides which feature ids 13 to 16 this object is asked
        // about, so it must match the switch cases below.
        return GuiBuilderLiterals.BORDER_ELEMENT;
    }

    /**
     * Returns the color.
     */
    @Override
    public final String getValue()
    {
        // This getter returns color, feature 13, whose default is "255,255,255".
        return color;
    }

    /**
     * Sets the color.
     * Notification fires only after action is done.
     */
    private void setId(final String newName)
    {
        // The old color is captured before the assignment so listeners receive both values.
        final String oldName = this.color;
        this.color = newName;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             13,
                                                                             oldName,
                                                                             this.color );
            eNotify( newNotification );
        }
    }

    /**
     * Returns the border width.
     */
    @Override
    public final int getMaxLength()
    {
        // This getter returns borderWidth, feature 14, whose default is 1.
        return borderWidth;
    }

    /**
     * Sets the border width.
     * Notification fires only after action is done.
     */
    private void setPositionX(final int newPositionX)
    {
        // The old width is captured first, so the notification reports the previous width
        // alongside the new one.
        final int oldPositionX = this.borderWidth;
        this.borderWidth = newPositionX;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             14,
                                                                             oldPositionX,
                                                                             this.borderWidth );
            eNotify( newNotification );
        }
    }

    /**
     * Returns the border color.
     */
    @Override
    public final String getPattern()
    {
        // This getter returns borderColor, feature 15, whose default is "0,0,0".
        return borderColor;
    }

    /**
     * Sets the border color.
     * Notification fires only after action is done.
     */
    private void setBorderColor(final String newBorderColor )
    {
        final String oldBorderColor = this.borderColor;
        this.borderColor = newBorderColor;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             15,
                                                                             oldBorderColor,
                                                                             this.borderColor );
            eNotify( newNotification );
        }
    }

    /**
     * Sets the vector type, {@code null} gives {@link #DEFAULT_VECTOR_TYPE}.
     * Notification fires only after action is done.
     */
    private void setVectorType(final Shape newVectorType )
    {
        final Shape oldVectorType = this.vectorType;
        // A null argument becomes DEFAULT_VECTOR_TYPE, so vectorType is never null.
        this.vectorType = null == newVectorType ? DEFAULT_VECTOR_TYPE : newVectorType;
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             16,
                                                                             oldVectorType,
                                                                             this.vectorType );
            eNotify( newNotification );
        }
    }

    @Override
    public final Object eGet( final int featureID,
                        final boolean resolve,
                        final boolean coreType )
    {
        // Ids 13 to 16 belong to this class; any other id falls through to AbstractElement.
        switch ( featureID )
        {
        case 13 :
            return color;
        case 14 :
            // borderWidth is boxed because reflective access returns an Object.
            return new Integer( borderWidth );
        case 15 :
            return borderColor;
        case 16 :
            return vectorType;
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
            setId( (String)newValue );
            return;
        case 14 :
            // A null value here throws NullPointerException on unboxing, because borderWidth is a
            // primitive.
            setPositionX( ( (Integer)newValue ).intValue() );
            return;
        case 15 :
            setBorderColor( (String)newValue );
            return;
        case 16 :
            setVectorType( (Shape)newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public final void eUnset( final int featureID )
    {
        // Each reset value must match both the field initializer and the comparison in eIsSet.
        switch ( featureID )
        {
        case 13 :
            // Unsetting color restores "255,255,255", not null, so color stays non-null after an
            // unset.
            setId( "255,255,255" ); //$NON-NLS-1$
            return;
        case 14 :
            setPositionX( 1 );
            return;
        case 15 :
            setBorderColor( "0,0,0" ); //$NON-NLS-1$
            return;
        case 16 :
            setVectorType( DEFAULT_VECTOR_TYPE );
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
            // Explicitly setting color to "255,255,255" makes the feature read as unset.
            return !"255,255,255".equals( color); //$NON-NLS-1$
        case 14 :
            // The feature is set for any width other than 1, including 0 and negative values.
            return 1 !=  borderWidth;
        case 15 :
            return !"0,0,0".equals( borderColor); //$NON-NLS-1$
        case 16 :
            return DEFAULT_VECTOR_TYPE != vectorType;
        }
        return super.eIsSet( featureID );
    }

    /**
     * toString for debugging uses.
     */
    @Override
    public final String toString()
    {
        // An unresolved proxy prints only the superclass text, because its fields are not
        // meaningful.
        if ( eIsProxy() ) return super.toString();
        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (color: " ); //$NON-NLS-1$
        result.append( color );
        result.append( ", borderWidth: " ); //$NON-NLS-1$
        result.append( borderWidth );
        result.append( ", borderColor: " ); //$NON-NLS-1$
        result.append( borderColor );
        result.append( ", vectorType: " ); //$NON-NLS-1$
        result.append( vectorType );
        result.append( ')' );
        return result.toString();
    }
}
