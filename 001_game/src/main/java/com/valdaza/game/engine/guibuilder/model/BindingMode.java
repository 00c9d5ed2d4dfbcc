/*
 * Closed set of three binding-mode constants on EMF's enumerator base. Each constant pairs an
 * integer value (0 to 2) with a name and a literal, and VALUES fixes the order used for lookup.
 */
package com.valdaza.game.engine.guibuilder.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class BindingMode extends AbstractEnumerator {
    public static final BindingMode STATIC = new BindingMode(0, "static", "static");
    public static final BindingMode DYNAMIC = new BindingMode(1, "dynamic", "dynamic");
    public static final BindingMode INPUT = new BindingMode(2, "input", "input");
    private static final BindingMode[] VALUES;

    static {
        VALUES = new BindingMode[]{STATIC, DYNAMIC, INPUT};
        Collections.unmodifiableList(Arrays.asList(VALUES));
    }

    /**
     * Scans VALUES and compares each constant's toString, which for EMF enumerators is its
     * literal. For example, get("input") returns INPUT, while an unknown, differently cased or
     * null literal returns null instead of throwing.
     */
    public static BindingMode get(String literal) {
        for(int i = 0; i < VALUES.length; ++i) {
            BindingMode result;
            if ((result = VALUES[i]).toString().equals(literal)) {
                return result;
            }
        }

        return null;
    }

    private BindingMode(int value, String name, String literal) {
        super(value, name, literal);
    }
}
