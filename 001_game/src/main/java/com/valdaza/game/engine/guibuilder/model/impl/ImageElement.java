package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.GuiBuilderLiterals;
import com.valdaza.game.engine.guibuilder.model.Picture;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation object for {@link Picture}.
 */
public final class ImageElement
extends AbstractElement
implements Picture
{
    /**
     * Here given the default value.
     * Contains {@link String} image for elements, default value is {@code null}.
     */
    private static String defaultImage = null;

    /**
     * The simple property of this model element.
     * 
     * @see #defaultImage
     */
    private String image = null;

    /**
     * Construction goes through the superclass only, so image starts as null and no notification
     * is sent.
     */
    protected ImageElement()
    {
        super();
    }

    /**
     * Returns the model class of this element.
     */
    @Override
    protected final EClass eStaticClass()
    {
        // The model class returned here decides which feature id 13 refers to, so it must agree
        // with the switch cases below.
        return GuiBuilderLiterals.IMAGE_ELEMENT;
    }

    /**
     * Returns the image.
     */
    @Override
    public final String getPath()
    {
        return image;
    }

    /**
     * Sets the image.
     * Notification fires only after action is done.
     */
    private void setId(final String newName)
    {
        // The old value is kept so the SET notification can carry both the previous and the new
        // image.
        final String oldName = this.image;
        this.image = newName;
        // A notification is built only when listeners are attached.
        if ( eNotificationRequired() )
        {
            // case: EAttribute
            final ENotificationImpl newNotification = new ENotificationImpl( this,
                                                                             Notification.SET,
                                                                             13,
                                                                             oldName,
                                                                             this.image );
            eNotify( newNotification );
        }
    }

    @Override
    public final Object eGet( final int featureID,
                        final boolean resolve,
                        final boolean coreType )
    {
        // Only id 13 belongs to this class; every other id goes to AbstractElement.
        switch ( featureID )
        {
        case 13 :
            return image;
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
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public final void eUnset( final int featureID )
    {
        switch ( featureID )
        {
        case 13 :
            // Unsetting stores null, the same value that eIsSet treats as the default.
            setId( (String)null );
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
            // An image is reported as set only when it is non-null, so an empty string still
            // counts as set.
            return null != image;
        }
        return super.eIsSet( featureID );
    }

    /**
     * toString for debugging uses.
     */
    @Override
    public final String toString()
    {
        // An unresolved proxy prints only the superclass text, because its image field is not
        // meaningful.
        if ( eIsProxy() ) return super.toString();
        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (image: " ); //$NON-NLS-1$
        result.append( this.image );
        result.append( ')' );
        return result.toString();
    }
}
