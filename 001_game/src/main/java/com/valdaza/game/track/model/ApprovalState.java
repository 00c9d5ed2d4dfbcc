package com.valdaza.game.track.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Approval State</b></em>',
 *
 * @see ModelPackage#getApprovalEnum()
 */
public enum ApprovalState implements Enumerator {
    /**
     * The '<em><b>NONE</b></em>' literal object.
     *
     * @see #getValue
     */
    NONE(0, "none", "none"),

    /**
     * The '<em><b>WAIT</b></em>' literal object.
     *
     * @see #getValue
     */
    WAIT(1, "wait", "wait"),

    /**
     * The '<em><b>APPROVE</b></em>' literal object.
     *
     * @see #getValue
     */
    APPROVE(2, "approve", "approve"),

    /**
     * The '<em><b>REJECT</b></em>' literal object.
     *
     * @see #getValue
     */
    REJECT(3, "reject", "reject");

    /**
     * An array of all the '<em><b>Approval State</b></em>' enumerators.
     */
    private static final ApprovalState[] allValues = {NONE, WAIT, APPROVE, REJECT,};

    static {
        // Builds a read-only list of the enumerators; the list is not kept.
        Collections.unmodifiableList(Arrays.asList(allValues));
    }

    /**
     * Returns the '<em><b>ApprovalState</b></em>' literal with the specified literal value.
     */
    public static ApprovalState get(String literal) {
        // Matching is exact and case sensitive: "approve" finds APPROVE, while "Approve" or null
        // returns null.
        for (int i = 0; i < allValues.length; ++i) {
            ApprovalState result = allValues[i];
            if (result.toString().equals(literal)) return result;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     */
    private ApprovalState(int value, String name, String literal) {
        // Values count from NONE 0 to REJECT 3 in declaration order, matching the order of
        // allValues.
        this.value = value;
        this.label = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public final String toString() {
        // Returns the literal rather than the constant name, so get(toString()) returns this same
        // constant.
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
        // Label and literal are the same string for every constant declared here.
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
} // ApprovalState
