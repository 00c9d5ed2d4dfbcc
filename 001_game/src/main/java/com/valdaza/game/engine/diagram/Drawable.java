/*
 * EMF object that paints itself onto a given AWT Graphics context.
 */
package com.valdaza.game.engine.diagram;

import java.awt.Graphics;

import org.eclipse.emf.ecore.EObject;

public interface Drawable extends EObject
{
    void paint(Graphics g);
}
