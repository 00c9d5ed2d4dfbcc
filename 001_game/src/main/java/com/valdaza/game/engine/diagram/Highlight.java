/*
 * Container with an int level plus separate highlight and shadow colors, each with a getter and
 * setter.
 */
package com.valdaza.game.engine.diagram;

import java.awt.Color;

public interface Highlight extends Container
{
    int getLevel();

    void setLevel(int level);

    Color getHighlightColor();

    void setHighlightColor(Color v);

    Color getShadowColor();

    void setShadowColor(Color v);
}
