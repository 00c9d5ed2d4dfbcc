/*
 * Draws an image in the element's bounds. With texturePaint set, it draws the image at its natural
 * size at the top-left corner; otherwise it stretches the image to the bounds. When a rotation is
 * set, the context is rotated around the element's rotate center first. The image and the flag are
 * also reached through EMF reflection as features 27 and 28. When no bounds are stored, getBounds
 * takes them from the image size and stores them, so the image must be set before bounds are first
 * read.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.ImageShape;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <em>ImageShape</em> interface descendant implementation.
 */
public class ImageBox extends AbstractElement2 implements ImageShape {
	
	/**
	 * Creates a new ImageBox instance.
	 */
	protected ImageBox() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return DiagramClasses.shapeMeta;
	}

	/**
	 * Stores the default image pointer.
	 */
	private static Image defaultImage = null;

	/**
	 * Contains the configured image pointer.
	 */
	private Image image = null;

	@Override
	public final Image getImage() {
		return this.image;
	}

	@Override
	public final void setImage(final Image newImage) {
		// Compares references only: the same Image object returns without notifying, but a
		// distinct equal image is stored and notifies.
		if(newImage == this.image)
		    return;
		final Image oldImage = this.image;
		this.image = newImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					27, oldImage, this.image));
	}

	/**
	 * Contains the flag which is set for the texture paint and reset for image scaling.
	 */
	private boolean texturePaint = false;

	/**
	 * True makes drawContent paint the image at its natural size; false stretches it to the
	 * bounds.
	 */
	@Override
	public final void setScaled(final boolean newTexturePaint) {
		final boolean oldTexturePaint = this.texturePaint;
		this.texturePaint = newTexturePaint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					28, oldTexturePaint,
					this.texturePaint));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 27:
			return getImage();
		case 28:
			return texturePaint;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 27:
			setImage((Image) newValue);
			return;
		case 28:
			setScaled(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 27:
			setImage((Image) null);
			return;
		case 28:
			setScaled(false);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 27:
			return image != null ;
		case 28:
			return texturePaint;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (image: ");
		result.append(this.image);
		result.append(", texturePaint: ");
		result.append(this.texturePaint);
		result.append(')');
		return result.toString();
	}

	@Override
	public final void drawContent(Graphics graphics2D) {
		// Graphics2D rotates in radians about the rotate center, and the rotation applies to the
		// caller's context.
		if (getRotation() != 0.0) {
			((Graphics2D) graphics2D).rotate(getRotation(), getRotateCenterX(), getRotateCenterY());
		}

		// Texture mode passes only the position, so the image keeps its own size; otherwise it is
		// scaled to the truncated bounds size. When there is no image, nothing is drawn.
		if (texturePaint && image != null) {
			((Graphics2D) graphics2D).drawImage(image, (int) getBounds().x, (int) getBounds().y, null);
		} else if (image != null) {
			((Graphics2D) graphics2D).drawImage(image, (int) getBounds().x, (int) getBounds().y,
					(int) getBounds().width, (int) getBounds().height, null);
		}

		// The opposite rotation about the same center undoes the first one, so later drawing is
		// not rotated; rotation and center must not change in between.
		if (getRotation() != 0.0) {
			((Graphics2D) graphics2D).rotate(-getRotation(), getRotateCenterX(), getRotateCenterY());
		}
	}

	@Override
	public final Rectangle2D.Float getBounds() {
		Rectangle2D.Float res = super.getBounds();
		// A non-null image is required when no bounds are stored. getWidth and getHeight return -1
		// while the image size is not yet known, and those values would then be stored as the
		// bounds.
		if (res == null) {
			// Without explicit bounds, the image's own size is used
			res = new Rectangle2D.Float(0f, 0f, image.getWidth(null), image.getHeight(null));
			setBounds(res);
		}
		return res;
	}

}
