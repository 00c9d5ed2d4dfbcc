package com.valdaza.game.engine.diagram.widget;

import com.valdaza.game.engine.ui.ClippedGroup;

import java.awt.geom.Rectangle2D;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Base of a widget panel: a clipped group whose children move with it, with the current bounds
 * kept in the field bounds for subclasses, and a flag telling whether it takes mouse input.
 */
public abstract class Panel extends ClippedGroup
{
	/**
	 * Null until the first notification reaches the adapter; after that it holds the bounds as of
	 * the last change to this object.
	 */
	protected Rectangle2D.Float bounds;

	/**
	 * Starts true, so a new panel takes mouse input until told otherwise.
	 */
	private boolean acceptMouseEvent = true;

	protected Panel()
	{
		// setBounds is final in the base, so the field follows the bounds through notifications.
		eAdapters().add(new AdapterImpl()
		{
			@Override
			public void notifyChanged(Notification msg)
			{
				// Runs on every notification of this object, not only on bounds changes.
				bounds = getBounds();
			}
		});
	}

	public void setAcceptMouseEvent(boolean acceptMouseEvent)
	{
		this.acceptMouseEvent = acceptMouseEvent;
	}

	/**
	 * An inactive panel is put away: it is not shown and takes no mouse input.
	 */
	public void setActive(boolean active)
	{
		// Input is switched before visibility, so a panel is never shown while still refusing
		// input.
		setAcceptMouseEvent(active);
		setVisible(active);
	}

	public boolean isShown()
	{
		return isVisible();
	}
}
