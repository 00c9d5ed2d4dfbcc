package com.valdaza.game.track.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Step</b></em>',
 *
 * @see ModelPackage#getServiceStepEnum()
 */
public enum ServiceStep implements Enumerator {

    /**
     * The '<em><b>NONE</b></em>' literal object.
     */
    NONE(0, "none", "none"),

    /**
     * The '<em><b>ENTER</b></em>' literal object.
     */
    ENTER(1, "enter", "enter"),

    /**
     * The '<em><b>START</b></em>' literal object.
     */
    START(2, "start", "start"),

    /**
     * The '<em><b>WATER</b></em>' literal object.
     */
    WATER(3, "water", "water"),

    /**
     * The '<em><b>FUEL</b></em>' literal object.
     */
    FUEL(4, "fuel", "fuel"),

    /**
     * The '<em><b>MAINTAIN</b></em>' literal object.
     */
    MAINTAIN(5, "maintain", "maintain"),

    /**
     * The '<em><b>LOAD</b></em>' literal object.
     */
    LOAD(6, "load", "load"),

    /**
     * The '<em><b>POWER</b></em>' literal object.
     */
    POWER(7, "power", "power"),

    /**
     * The '<em><b>END</b></em>' literal object.
     */
    END(8, "end", "end");

    /**
     * An array of all the '<em><b>Step</b></em>' enumerators.
     */
    private static final ServiceStep[] allValues = {NONE, ENTER, START, WATER, FUEL, MAINTAIN, LOAD, POWER, END,};

    static {
        // Builds a read-only list of the enumerators; the list is not kept.
        Collections.unmodifiableList(Arrays.asList(allValues));
    }

    /**
     * Returns the '<em><b>Step</b></em>' literal with the specified literal value.
     */

    public static ServiceStep get(String literal) {
        // Linear search over the nine steps by literal; an unknown or null literal returns null,
        // never NONE, so callers must handle null themselves.
        for (int i = 0; i < allValues.length; ++i) {
            ServiceStep result = allValues[i];
            if (result.toString().equals(literal)) return result;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     */
    private ServiceStep(int value, String name, String literal) {
        // Values run from NONE 0 through END 8 in declaration order; new steps added in the middle
        // would shift that sequence.
        this.value = value;
        this.label = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public final String toString() {
        // Gives the lower-case literal, for example "fuel" for FUEL, which is the key get(String)
        // matches.
        return literal;
    }

    /**
     * The integer value of the enumerator.
     */
    private final int value;

    /**
     * Returns the integer value of the enumerator.
     */
    public final int getValue() {
        return value;
    }

    /**
     * Returns the name of the enumerator.
     */
    public final String getName() {
        // The label equals the literal for every constant, so getName and getLiteral return the
        // same text.
        return label;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    public final String getLiteral() {
        return literal;
    }

    /**
     * The name of the enumerator.
     */
    private final String label;

    /**
     * The literal value of the enumerator.
     */
    private final String literal;
} // ServiceStep
