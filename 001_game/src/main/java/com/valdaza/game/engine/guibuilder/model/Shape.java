/*
 * Two-valued shape enumeration on EMF's enumerator base: RECTANGLE is value 0 and ELLIPSE is value
 * 1.
 */
package com.valdaza.game.engine.guibuilder.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class Shape extends AbstractEnumerator {
    public static final Shape RECTANGLE = new Shape(0, "rectangle", "rectangle");
    public static final Shape ELLIPSE = new Shape(1, "ellipse", "ellipse");
    private static final Shape[] VALUES;

    static {
        VALUES = new Shape[]{RECTANGLE, ELLIPSE};
        Collections.unmodifiableList(Arrays.asList(VALUES));
    }

    /**
     * Case-sensitive literal lookup. get("ellipse") gives ELLIPSE, and any string that matches no
     * literal exactly, null included, gives null.
     */
    public static Shape get(String literal) {
        for(int i = 0; i < VALUES.length; ++i) {
            Shape result;
            if ((result = VALUES[i]).toString().equals(literal)) {
                return result;
            }
        }

        return null;
    }

    private Shape(int value, String name, String literal) {
        super(value, name, literal);
    }
}
