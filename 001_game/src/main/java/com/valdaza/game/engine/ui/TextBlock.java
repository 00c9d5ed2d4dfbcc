/*
 * Draws multi-line text in a set color and font at the element's bounds, one line for each
 * newline-separated segment. Text, color and font are exposed as EMF features 27, 28 and 29.
 * eBaseStructuralFeatureID and eDerivedStructuralFeatureID translate these IDs to and from 0, 1
 * and 2 of the diagram Label interface, so code using Label feature IDs reaches the same values
 * here. The text and color setters skip equal non-null values without notifying, while setFont
 * always stores and notifies.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.TextContainer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <em>Diagram text</em> interface implementation. The diagram element draws its text line by line,
 * starting at the top-left corner of its bounds.
 */
public class TextBlock extends AbstractElement2 implements TextContainer {

	/**
	 * Creates a new TextBlock instance.
	 */
	protected TextBlock() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return DiagramClasses.lineMeta;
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

	@Override
	public final void setText(final String newText) {
		// Skips only when the current text is non-null and equal to the new one; starting from
		// null, every call stores and notifies, even null to null.
		if (this.text != null && this.text.equals(newText))
			return; // No change notifications
		final String oldText = this.text;
		this.text = newText;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					27, oldText, this.text));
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
		// Same rule as setText: an equal color is ignored, but any change to or from null
		// notifies.
		if (this.color != null && this.color.equals(newColor))
			return; // No change notifications
		final Color oldColor = this.color;
		this.color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					28, oldColor, this.color));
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
		// There is no equality check here, so an identical font still notifies.
		final Font oldFont = this.font;
		this.font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					29, oldFont, this.font));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 27:
			return getText();
		case 28:
			return getTextColor();
		case 29:
			return getFont();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 27:
			setText((String) newValue);
			return;
		case 28:
			setTextColor((Color) newValue);
			return;
		case 29:
			setFont((Font) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 27:
			setText(null);
			return;
		case 28:
			setTextColor((Color) null);
			return;
		case 29:
			setFont((Font) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 27:
			return text != null ;
		case 28:
			return color != null ;
		case 29:
			return font != null ;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int featureID, Class baseClass) {
		if (baseClass == com.valdaza.game.engine.diagram.Label.class) {
			// Maps this element's text features to those of the label interface
			switch (featureID) {
			case 27:
				return 0;
			case 28:
				return 1;
			case 29:
				return 2;
			// -1 tells EMF that the ID has no counterpart in the Label interface.
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(featureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int featureID, Class baseClass) {
		// This is the reverse of the mapping above; for example, Label's text feature 0 becomes 27
		// on this element.
		if (baseClass == com.valdaza.game.engine.diagram.Label.class) {
			switch (featureID) {
			case 0:
				return 27;
			case 1:
				return 28;
			case 2:
				return 29;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(featureID, baseClass);
	}

	@Override
	public String toString() {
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

	@Override
	public final void drawContent(Graphics context) {
		// Color and font stay set on the context after drawing.
		context.setColor(this.color);
		context.setFont(font);
		// The loop below calls font.getSize(), so a font must be set before drawing.
		final FontMetrics fntMetrics = context.getFontMetrics(font);
		final int top = 
				fntMetrics.getMaxAscent() + fntMetrics.getMaxDescent() + fntMetrics.getLeading();
		// With max ascent 12, max descent 3, leading 1 and descent 3, top is 16 and dy is 13, so
		// the first baseline is 13 units below the top of the bounds.
		final int dy = top - fntMetrics.getDescent();
		// Null text is drawn as empty.
		final String text = this.text == null ? "" : this.text;
		// Splits only on the newline character, so a carriage return from CRLF text stays at the
		// end of each line, and split drops trailing empty lines.
		final String[] lines = text.split("\\n");
		for (int i = 0; i < lines.length; i++) {
			// Lines advance by the font's point size, not by top. With a 12-point font, the third
			// line (i = 2) sits at bounds.y + dy + 24.
			context.drawString(lines[i], (int) getBounds().x,
					(int) (getBounds().y + dy + i * font.getSize()));
		}
	}

}
