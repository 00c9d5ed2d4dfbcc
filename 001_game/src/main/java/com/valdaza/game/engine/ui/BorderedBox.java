/*
 * Paints a filled rectangle over the element's bounds and, when the border width is nonzero, an
 * outline drawn inside it. Border width, border color and background color are reached through the
 * Highlight accessors getLevel, getHighlightColor and getShadowColor, and through EMF reflection
 * as features 27, 28 and 29. Each setter sends a SET notification when listeners need one. Drawing
 * depends on the order beforeDraw, drawContent, afterDraw: the first saves the context color, the
 * second fills the background, and the third draws the border and restores the color.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Highlight;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A box drawn as a rectangle with an optional border.
 * <br><br>By default, there is no border. The rectangle (not the border) is painted filled
 * with the background color.
 */
public class BorderedBox extends AbstractElement2 implements Highlight {

	/**
	 * Creates a new BorderedBox instance.
	 */
	protected BorderedBox() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return DiagramClasses.textMeta;
	}

	/**
	 * Contains the border width.
	 */
	private int borderWidth = 0;

	/**
	 * The Highlight level of this box is its border width in drawing units; 0 means no border is
	 * drawn.
	 */
	@Override
	public final int getLevel() {
		return this.borderWidth;
	}

	/**
	 * There is no equality check, so setting the current width again still sends a notification
	 * with old and new values.
	 */
	@Override
	public final void setLevel(final int newBorderWidth) {
		final int oldBorderWidth = this.borderWidth;
		this.borderWidth = newBorderWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					27, oldBorderWidth,
					this.borderWidth));
	}

	/**
	 * Stores the default border color.
	 */
	private static Color defaultBorderColor = null;

	/**
	 * Contains the configured border color.
	 */
	private Color borderColor = null;

	@Override
	public final Color getHighlightColor() {
		return this.borderColor;
	}

	@Override
	public final void setHighlightColor(final Color newBorderColor) {
		final Color oldBorderColor = this.borderColor;
		this.borderColor = newBorderColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					28, oldBorderColor,
					this.borderColor));
	}

	/**
	 * Stores the default background color.
	 */
	private static Color defaultBkColor = null;

	/**
	 * Contains the configured background color.
	 */
	protected Color bkColor = null;

	/**
	 * The shadow color is the fill color that drawContent paints over the whole bounds.
	 */
	@Override
	public final Color getShadowColor() {
		return this.bkColor;
	}

	@Override
	public final void setShadowColor(final Color newBkColor) {
		final Color oldBkColor = this.bkColor;
		this.bkColor = newBkColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					29, oldBkColor,
					this.bkColor));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 27:
			return getLevel();
		case 28:
			return getHighlightColor();
		case 29:
			return getShadowColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 27:
			// The Integer cast unboxes, so a null value throws NullPointerException instead of
			// clearing the width.
			setLevel((Integer) newValue);
			return;
		case 28:
			setHighlightColor((Color) newValue);
			return;
		case 29:
			setShadowColor((Color) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 27:
			// Unsetting restores the starting values, 0 and null, and the setters still notify.
			// eIsSet then reports these as not set, so a width explicitly set to 0 looks the same
			// as one never set.
			setLevel(0);
			return;
		case 28:
			setHighlightColor((Color) null);
			return;
		case 29:
			setShadowColor((Color) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 27:
			return borderWidth != 0;
		case 28:
			return borderColor != null;
		case 29:
			return bkColor != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (borderWidth: ");
		result.append(this.borderWidth);
		result.append(", borderColor: ");
		result.append(this.borderColor);
		result.append(", bkColor: ");
		result.append(this.bkColor);
		result.append(')');
		return result.toString();
	}

	/**
	 * Holds the graphics color from before this shape is painted.
	 */
	private Color savedColor;

	@Override
	public final void beforeDraw(Graphics context, Rectangle2D.Float clipBox) {
		super.beforeDraw(context, clipBox);
		// Runs after the superclass step and saves the caller's color, so that afterDraw can put
		// it back after the fill and border have changed it.
		this.savedColor = context.getColor();
	}

	@Override
	public final void drawContent(Graphics context) {
		context.setColor(this.bkColor);
		// The int casts truncate the float bounds: x 10.7 and width 20.9 fill from 10 with width
		// 20.
		context.fillRect((int) getBounds().x, (int) getBounds().y,
				(int) getBounds().width, (int) getBounds().height);
	}

	@Override
	public final void afterDraw(Graphics context, Rectangle2D.Float clipBox) {
		super.afterDraw(context, clipBox);
		context.setColor(this.borderColor);
		if (this.borderWidth != 0) {
			// The outline is inset by the width on each side, so width and height shrink by twice
			// that amount. For example, bounds (0, 0, 100, 50) with width 4 give drawRect(4, 4,
			// 92, 42).
			final int tmpExtent = 2 * this.borderWidth;
			((Graphics2D) context).setStroke(new BasicStroke(borderWidth));
			context.drawRect(
					(int) (getBounds().x + this.borderWidth),
					(int) (getBounds().y + this.borderWidth),
					(int) (getBounds().width - tmpExtent),
					(int) (getBounds().height - tmpExtent));
		}
		// The color is restored whether or not a border was drawn; the stroke set above stays on
		// the context.
		context.setColor(this.savedColor);
	}

}
