/*
 * Closed set of four horizontal alignment constants on EMF's enumerator base. Their integer values
 * 0 to 3 match their positions in VALUES: ABSOLUTE, LEFT, MIDDLE, RIGHT.
 */
package com.valdaza.game.engine.guibuilder.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class HorizontalAlignment extends AbstractEnumerator {
    public static final HorizontalAlignment ABSOLUTE = new HorizontalAlignment(0, "absolute", "absolute");
    public static final HorizontalAlignment LEFT = new HorizontalAlignment(1, "left", "left");
    public static final HorizontalAlignment MIDDLE = new HorizontalAlignment(2, "middle", "middle");
    public static final HorizontalAlignment RIGHT = new HorizontalAlignment(3, "right", "right");
    private static final HorizontalAlignment[] VALUES;

    static {
        VALUES = new HorizontalAlignment[]{ABSOLUTE, LEFT, MIDDLE, RIGHT};
        Collections.unmodifiableList(Arrays.asList(VALUES));
    }

    /**
     * Scans VALUES and compares each constant's toString, which is its EMF literal, with the
     * argument. For example, get("middle") returns MIDDLE, while a null, unknown or differently
     * cased string such as "Middle" returns null rather than throwing.
     */
    public static HorizontalAlignment get(String literal) {
        for(int i = 0; i < VALUES.length; ++i) {
            HorizontalAlignment result;
            if ((result = VALUES[i]).toString().equals(literal)) {
                return result;
            }
        }

        return null;
    }

    private HorizontalAlignment(int value, String name, String literal) {
        super(value, name, literal);
    }
}
