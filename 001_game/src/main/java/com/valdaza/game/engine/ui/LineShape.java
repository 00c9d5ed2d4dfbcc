/*
 * Model element for a straight segment drawn with a stroke width and colour, stored as features
 * 27, 28 and 29. They are reached both through typed setters that notify listeners and through the
 * reflective eGet, eSet, eUnset and eIsSet switches. getBounds derives the inherited rectangle
 * from the segment on each call. drawContent paints the segment on a Graphics2D, then restores the
 * pen and colour it changed.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Line;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class LineShape extends AbstractElement2 implements Line {

    private static Line2D.Float DEFAULT_LINE = null;

    /**
     * Null by default. eIsSet treats any non-null segment as set, and eUnset writes null back.
     */
    private Line2D.Float line = null;

    /**
     * Stroke width in user-space units for drawContent. setArrowSize writes it, and 1 is the
     * default that eIsSet and eUnset compare with.
     */
    private int width = 1;

    private static Color DEFAULT_COLOR = null;

    /**
     * Null until set; drawContent passes it straight to setColor on the Graphics.
     */
    private Color color = null;

    protected LineShape() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return DiagramClasses.strokeMeta;
    }

    @Override
    public final Line2D.Float getPoints() {
        return line;
    }

    @Override
    public final void setPoints(Line2D.Float newLine) {
        Line2D.Float oldLine = line;
        line = newLine;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27, oldLine, line));
    }

    @Override
    public final void setArrowSize(int newWidth) {
        int oldWidth = width;
        width = newWidth;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28, oldWidth, width));
    }

    @Override
    public final void setColor(Color newColor) {
        Color oldColor = color;
        color = newColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29, oldColor, color));
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 27:
                return getPoints();
            case 28:
                // The int is boxed to an Integer, the same type eSet casts to for this feature.
                return width;
            case 29:
                return color;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 27:
                setPoints((Line2D.Float)newValue);
                return;
            case 28:
                setArrowSize(((Integer)newValue).intValue());
                return;
            case 29:
                setColor((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 27:
                setPoints((Line2D.Float)null);
                return;
            case 28:
                setArrowSize(1);
                return;
            case 29:
                setColor((Color)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 27:
                return line != null;
            case 28:
                return width != 1;
            case 29:
                return color != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final Rectangle2D.Float getBounds() {
        // Recomputes the inherited rect from the segment before the superclass returns it. A
        // segment from (10, 20) to (50, 5) gives x 10, y 5, width 40, height 15.
        rect = (Rectangle2D.Float) line.getBounds2D();
        return super.getBounds();
    }

    @Override
    public final void drawContent(Graphics screen) {
        // The colour and stroke are saved first and restored after drawing, so later painting on
        // the same Graphics is unaffected.
        Color backup = screen.getColor();
        screen.setColor(color);

        Stroke oldPen = ((Graphics2D)screen).getStroke();
        // A new BasicStroke is built on every draw, so a width change shows on the next paint.
        Stroke newPen = new BasicStroke(width);
        ((Graphics2D)screen).setStroke(newPen);

        ((Graphics2D)screen).draw(line);

        ((Graphics2D)screen).setStroke(oldPen);
        screen.setColor(backup);
    }

    @Override
    public final String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (line: ");
        result.append(line);
        result.append(", width: ");
        result.append(width);
        result.append(", color: ");
        result.append(color);
        result.append(')');
        return result.toString();
    }

}
