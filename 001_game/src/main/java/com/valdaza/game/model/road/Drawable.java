/*
 * ImageShape extended with three state images, an index, selection, focus and communicating flags,
 * and a text container.
 */
package com.valdaza.game.model.road;

import java.awt.Image;

import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;

public interface Drawable extends ImageShape {

	Image getNormalImage();

	void setNormalImage(Image value);

	Image getOverImage();

	void setOverImage(Image value);

	Image getDownImage();

	void setDownImage(Image value);

	int getIndex();

	void setIndex(int value);

	boolean isSelected();

	void setSelected(boolean value);

	/**
	 * Focus is read-only here; unlike selection, it has no setter.
	 */
	boolean isFocused();

	boolean isCommunicating();

	void setCommunicating(boolean value);

	TextContainer getTextContainer();

	void setTextContainer(TextContainer value);

}
