/*
 * ImageShape extended with five settable images, one each for the normal, pressed, hover, disabled
 * and selected looks.
 */
package com.valdaza.game.model.road;

import java.awt.Image;

import com.valdaza.game.engine.diagram.ImageShape;

public interface Sprite extends ImageShape {

	Image getNormalImage();

	void setNormalImage(Image value);

	Image getPressedImage();

	void setPressedImage(Image value);

	Image getHoverImage();

	void setHoverImage(Image value);

	Image getDisabledImage();

	void setDisabledImage(Image value);

	Image getSelectedImage();

	void setSelectedImage(Image value);

}
