/*
 * Adds five image features, IDs 29 to 33, to those of ImageBox and keeps them in one array, where
 * the slot is the feature ID minus 29. Each named accessor reads or writes a fixed slot. The
 * reflective methods handle any ID from 29 to 33 with the same arithmetic and pass every other ID
 * to the superclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.engine.ui.ImageBox;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Sprite;

import java.awt.Image;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The route EClass ThumbMirror: after the UI image box (features 0-28), five images in feature
 * order 29-33: openImage (normal), closedImage (pressed), usingImage (hover), dispatchingImage
 * (disabled) and selectedImage.
 */
public class SpriteImpl extends ImageBox implements Sprite
{
	private final Image[] images = new Image[5];

	protected SpriteImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return Metadata.THUMB_MIRROR;
	}

	private void setImage(int featureID, Image value)
	{
		// For example, setHoverImage passes 31, which lands in images[2]; the notification carries
		// the feature ID, not the slot.
		Image old = images[featureID - 29];
		images[featureID - 29] = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, old, value));
	}

	@Override
	public Image getNormalImage()
	{
		return images[0];
	}

	@Override
	public void setNormalImage(Image value)
	{
		setImage(29, value);
	}

	@Override
	public Image getPressedImage()
	{
		return images[1];
	}

	@Override
	public void setPressedImage(Image value)
	{
		setImage(30, value);
	}

	@Override
	public Image getHoverImage()
	{
		return images[2];
	}

	@Override
	public void setHoverImage(Image value)
	{
		setImage(31, value);
	}

	@Override
	public Image getDisabledImage()
	{
		return images[3];
	}

	@Override
	public void setDisabledImage(Image value)
	{
		setImage(32, value);
	}

	@Override
	public Image getSelectedImage()
	{
		return images[4];
	}

	@Override
	public void setSelectedImage(Image value)
	{
		setImage(33, value);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		return featureID >= 29 && featureID <= 33 ? images[featureID - 29] : super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		if (featureID >= 29 && featureID <= 33)
			setImage(featureID, (Image) newValue);
		else
			super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		// Unsetting stores null, and eIsSet reports a slot as set only while it holds a non-null
		// image.
		if (featureID >= 29 && featureID <= 33)
			setImage(featureID, null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		return featureID >= 29 && featureID <= 33 ? images[featureID - 29] != null : super.eIsSet(featureID);
	}
}
