/*
 * Resettable style holding a color, an int thickness and a Drawable, a dashed flag and a Canvas
 * that are only read, plus child strokes and a parent stroke.
 */
package com.valdaza.game.engine.diagram;

import java.awt.Color;

import org.eclipse.emf.common.util.EList;

import com.valdaza.game.engine.core.Resettable;

public interface Stroke extends Resettable
{

    int getThickness();

    void setColor(Color color);

    void setThickness(int thickness);

    void setDrawable(Drawable drawable);

    Color getColor();

    boolean isDashed();

    Canvas getCanvas();

    Drawable getDrawable();

    EList getChildren();

    Stroke getParentStroke();
}
