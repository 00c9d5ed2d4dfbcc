/*
 * EMF object with a name, an id, three images, x, y and width, a visibility flag, a description,
 * and raw point and link lists.
 */
package com.valdaza.game.model.road;

import java.awt.Image;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Shape extends EObject {

	String getName();

	void setName(String value);

	int getId();

	void setId(int value);

	Image getImage();

	void setImage(Image value);

	Image getHoverImage();

	void setHoverImage(Image value);

	Image getDownImage();

	void setDownImage(Image value);

	int getX();

	void setX(int value);

	int getY();

	void setY(int value);

	int getWidth();

	void setWidth(int value);

	boolean isVisible();

	void setVisible(boolean value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Raw EList getters, so element types are unchecked at compile time.
	 */
	EList getPoints();

	EList getLinks();

}
