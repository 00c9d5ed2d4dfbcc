/*
 * Adds eight features, IDs 29 to 36, to those of ImageBox: three images, an index, three flags and
 * a text container. Each setter stores the value and then calls changed, which sends one SET
 * notification carrying the old and new values when listeners are attached. The reflective methods
 * map IDs 29 to 36 to these fields and hand any other ID to ImageBox. eSet turns null into each
 * feature's default, which lets eUnset reset every one of them through a single path.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.ui.ImageBox;
import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.Metadata;

import java.awt.Image;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The route EClass TrainControlButton: after the UI image box (features 0-28), 29 normalImage,
 * 30 downImage, 31 overImage, 32 index, 33 selected, 34 communicating, 35 focused and
 * 36 TextGameObject (the button's text container).
 */
public class LaneOccupancyBase extends ImageBox implements Drawable
{
	private Image normalImage;

	private Image downImage;

	private Image overImage;

	private int index;

	private boolean selected;

	private boolean communicating;

	private boolean focused;

	private TextContainer textContainer;

	protected LaneOccupancyBase()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return Metadata.TRAIN_CONTROL_BUTTON;
	}

	/**
	 * Skips building the notification when no adapter is listening.
	 */
	private void changed(int featureID, Object oldValue, Object newValue)
	{
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
	}

	@Override
	public Image getNormalImage()
	{
		return normalImage;
	}

	@Override
	public void setNormalImage(Image value)
	{
		Image old = normalImage;
		normalImage = value;
		changed(29, old, value);
	}

	@Override
	public Image getDownImage()
	{
		return downImage;
	}

	@Override
	public void setDownImage(Image value)
	{
		Image old = downImage;
		downImage = value;
		changed(30, old, value);
	}

	@Override
	public Image getOverImage()
	{
		return overImage;
	}

	@Override
	public void setOverImage(Image value)
	{
		Image old = overImage;
		overImage = value;
		changed(31, old, value);
	}

	@Override
	public int getIndex()
	{
		return index;
	}

	@Override
	public void setIndex(int value)
	{
		int old = index;
		index = value;
		changed(32, old, value);
	}

	@Override
	public boolean isSelected()
	{
		return selected;
	}

	@Override
	public void setSelected(boolean value)
	{
		boolean old = selected;
		selected = value;
		changed(33, old, value);
	}

	@Override
	public boolean isCommunicating()
	{
		return communicating;
	}

	@Override
	public void setCommunicating(boolean value)
	{
		boolean old = communicating;
		communicating = value;
		changed(34, old, value);
	}

	@Override
	public boolean isFocused()
	{
		return focused;
	}

	public void setFocused(boolean value)
	{
		boolean old = focused;
		focused = value;
		changed(35, old, value);
	}

	@Override
	public TextContainer getTextContainer()
	{
		return textContainer;
	}

	@Override
	public void setTextContainer(TextContainer value)
	{
		TextContainer old = textContainer;
		textContainer = value;
		changed(36, old, value);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 29:
				// Returns the fields directly rather than calling the getters; int and boolean
				// values come back boxed for the reflective caller.
				return normalImage;
			case 30:
				return downImage;
			case 31:
				return overImage;
			case 32:
				return index;
			case 33:
				return selected;
			case 34:
				return communicating;
			case 35:
				return focused;
			case 36:
				return textContainer;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 29:
				setNormalImage((Image) newValue);
				return;
			case 30:
				setDownImage((Image) newValue);
				return;
			case 31:
				setOverImage((Image) newValue);
				return;
			case 32:
				// A null value, which eUnset passes, becomes 0 instead of failing the Integer
				// unboxing.
				setIndex(newValue == null ? 0 : (Integer) newValue);
				return;
			case 33:
				// Boolean.TRUE.equals maps both null and FALSE to false, so eUnset can reset this
				// flag through eSet.
				setSelected(Boolean.TRUE.equals(newValue));
				return;
			case 34:
				setCommunicating(Boolean.TRUE.equals(newValue));
				return;
			case 35:
				setFocused(Boolean.TRUE.equals(newValue));
				return;
			case 36:
				setTextContainer((TextContainer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		// Relies on eSet turning null into each default: images and the text container become
		// null, index becomes 0 and the flags become false. The results match what eIsSet treats
		// as unset.
		if (featureID >= 29 && featureID <= 36)
			eSet(featureID, null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 29:
				return normalImage != null;
			case 30:
				return downImage != null;
			case 31:
				return overImage != null;
			case 32:
				// Each check compares with the Java default of its field, 0, false or null, so
				// setting index back to 0 or a flag to false reads as unset.
				return index != 0;
			case 33:
				return selected;
			case 34:
				return communicating;
			case 35:
				return focused;
			case 36:
				return textContainer != null;
		}
		return super.eIsSet(featureID);
	}
}
