/*
 * Holds a text string with its color and font as an EMF object that draws nothing itself. The
 * three values are reached through typed accessors and through reflection as features 0, 1 and 2.
 * Each setter stores the value and sends a SET notification with old and new values when listeners
 * need one. TextBlock maps its features 27 to 29 onto these same IDs when it is viewed as the
 * diagram Label interface.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;

import java.awt.Color;
import java.awt.Font;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * The implementation of <em>diagram label</em>.
 * <br><br>This implementation keeps the label text together with its font and color information.
 */
public class Label extends MinimalEObjectImpl.Container implements com.valdaza.game.engine.diagram.Label {

	/**
	 * Creates a new Label instance.
	 */
	protected Label() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return DiagramClasses.markerMeta;
	}

	/**
	 * Stores the default diagram text string.
	 */
	private static String defaultText = null;

	/**
	 * Contains the configured diagram text string.
	 */
	private String text = null;

	@Override
	public final String getText() {
		return this.text;
	}

	/**
	 * There is no equality check, so storing the same text again still notifies; TextBlock.setText
	 * instead skips equal non-null text.
	 */
	@Override
	public final void setText(final String newText) {
		final String oldText = this.text;
		this.text = newText;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldText, this.text));
	}

	/**
	 * Stores the default diagram text color.
	 */
	private static Color defaultColor = null;

	/**
	 * Contains the configured diagram text color.
	 */
	private Color color = null;

	@Override
	public final Color getTextColor() {
		return this.color;
	}

	@Override
	public final void setTextColor(final Color newColor) {
		final Color oldColor = this.color;
		this.color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldColor, this.color));
	}

	/**
	 * Stores the default diagram text font.
	 */
	private static Font defaultFont = null;

	/**
	 * Contains the configured diagram text font.
	 */
	private Font font = null;

	@Override
	public final Font getFont() {
		return this.font;
	}

	@Override
	public final void setFont(final Font newFont) {
		final Font oldFont = this.font;
		this.font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldFont, this.font));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// Feature IDs 0 to 2 belong to this class; any other ID goes to the EMF base class.
		case 0:
			return getText();
		case 1:
			return getTextColor();
		case 2:
			return getFont();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// The casts throw ClassCastException for a value of another type; null is stored as
			// given.
			setText((String) newValue);
			return;
		case 1:
			setTextColor((Color) newValue);
			return;
		case 2:
			setFont((Font) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting goes through the setters, so it also sends a SET notification.
			setText(null);
			return;
		case 1:
			setTextColor((Color) null);
			return;
		case 2:
			setFont((Font) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Only null counts as unset, so any non-null text, color or font reports as set.
			return text != null ;
		case 1:
			return color != null ;
		case 2:
			return font != null ;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without the feature values.
		if (eIsProxy()) return super.toString();

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(this.text);
		result.append(", color: ");
		result.append(this.color);
		result.append(", font: ");
		result.append(this.font);
		result.append(')');
		return result.toString();
	}

}
