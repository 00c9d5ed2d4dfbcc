package com.valdaza.game.track.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Incident State</b></em>',
 *
 * @see ModelPackage#getIncidentStateEnum()
 */
public enum IncidentState implements Enumerator {
    /**
     * The '<em><b>Raised</b></em>' literal object.
     *
     * @see #getValue
     */
    RAISED(0, "raised", "raised"),

    /**
     * The '<em><b>Opened</b></em>' literal object.
     *
     * @see #getValue
     */
    OPENED(1, "opened", "opened"),

    /**
     * The '<em><b>Closed</b></em>' literal object.
     *
     * @see #getValue
     */
    CLOSED(2, "closed", "closed"),

    /**
     * The '<em><b>Processed</b></em>' literal object.
     *
     * @see #getValue
     */
    PROCESSED(3, "processed", "processed");

    /**
     * An array of all the '<em><b>Incident State</b></em>' enumerators.
     */
    private static final IncidentState[] allValues = {RAISED, OPENED, CLOSED, PROCESSED,};

    static {
        // Builds a read-only list of the enumerators; the list is not kept.
        Collections.unmodifiableList(Arrays.asList(allValues));
    }

    /**
     * Returns the '<em><b>IncidentState</b></em>' literal with the specified literal value.
     */
    public static IncidentState get(String literal) {
        // Lookup compares against toString, which returns the literal, so "opened" yields OPENED
        // while "OPENED" or null yields null.
        for (int i = 0; i < allValues.length; ++i) {
            IncidentState result = allValues[i];
            if (result.toString().equals(literal)) return result;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     */
    private IncidentState(int value, String name, String literal) {
        // The integer value follows declaration order (RAISED 0 up to PROCESSED 3); reordering
        // literals without changing the numbers would break that match.
        this.value = value;
        this.label = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public final String toString() {
        // Returns the literal, not the constant name, so string round trips go through
        // get(String).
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
        // Returns the label passed to the constructor, which equals the literal for every constant
        // here.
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
} // IncidentState
