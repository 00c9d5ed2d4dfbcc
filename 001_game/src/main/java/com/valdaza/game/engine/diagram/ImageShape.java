/*
 * Container holding an AWT Image plus a setter-only scaled flag.
 */
package com.valdaza.game.engine.diagram;

import java.awt.Image;

public interface ImageShape extends Container
{
    Image getImage();

    void setImage(Image image);

    void setScaled(boolean scaled);
}
