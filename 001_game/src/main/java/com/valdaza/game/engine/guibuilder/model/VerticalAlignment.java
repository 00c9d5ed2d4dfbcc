/*
 * Closed set of four vertical alignment constants on EMF's enumerator base. The values run
 * ABSOLUTE 0, TOP 1, BOTTOM 2, CENTER 3, so CENTER comes after BOTTOM both by value and in VALUES.
 */
package com.valdaza.game.engine.guibuilder.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class VerticalAlignment extends AbstractEnumerator {
    public static final VerticalAlignment ABSOLUTE = new VerticalAlignment(0, "absolute", "absolute");
    public static final VerticalAlignment TOP = new VerticalAlignment(1, "top", "top");
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(2, "bottom", "bottom");
    public static final VerticalAlignment CENTER = new VerticalAlignment(3, "center", "center");
    private static final VerticalAlignment[] VALUES;

    static {
        VALUES = new VerticalAlignment[]{ABSOLUTE, TOP, BOTTOM, CENTER};
        Collections.unmodifiableList(Arrays.asList(VALUES));
    }

    /**
     * Compares each constant's literal (its toString) with the argument, in VALUES order.
     * get("center") returns CENTER, while "Center", an empty string or null return null.
     */
    public static VerticalAlignment get(String literal) {
        for(int i = 0; i < VALUES.length; ++i) {
            VerticalAlignment result;
            if ((result = VALUES[i]).toString().equals(literal)) {
                return result;
            }
        }

        return null;
    }

    private VerticalAlignment(int value, String name, String literal) {
        super(value, name, literal);
    }
}
