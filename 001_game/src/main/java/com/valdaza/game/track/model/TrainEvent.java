package com.valdaza.game.track.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Train Event</b></em>',
 *
 * @see ModelPackage#getTrainEventEnum()
 */
public enum TrainEvent implements Enumerator {
    /**
     * The '<em><b>TRAIN ENTER</b></em>' literal object.
     *
     * @see #getValue
     */
    TRAIN_ENTER(0, "train_enter", "train_enter"),

    /**
     * The '<em><b>TRAIN ARRIVED</b></em>' literal object.
     *
     * @see #getValue
     */
    TRAIN_ARRIVED(1, "train_arrived", "train_arrived"),

    /**
     * The '<em><b>TRAIN LOADED</b></em>' literal object.
     *
     * @see #getValue
     */
    TRAIN_LOADED(2, "train_loaded", "train_loaded");

    /**
     * An array of all the '<em><b>Train Event</b></em>' enumerators.
     */
    private static final TrainEvent[] allValues = {TRAIN_ENTER, TRAIN_ARRIVED, TRAIN_LOADED,};

    static {
        // Builds a read-only list of the enumerators; the list is not kept.
        Collections.unmodifiableList(Arrays.asList(allValues));
    }

    /**
     * Returns the '<em><b>TrainEvent</b></em>' literal with the specified literal value.
     */
    public static TrainEvent get(String literal) {
        // Literals use underscores, so "train_arrived" matches TRAIN_ARRIVED; "train arrived" or
        // null returns null.
        for (int i = 0; i < allValues.length; ++i) {
            TrainEvent result = allValues[i];
            if (result.toString().equals(literal)) return result;
        }
        return null;
    }

    /**
     * Only this class can construct instances.
     */
    private TrainEvent(int value, String name, String literal) {
        // Values run from TRAIN_ENTER 0 to TRAIN_LOADED 2 in declaration order.
        this.value = value;
        this.label = name;
        this.literal = literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     */
    @Override
    public final String toString() {
        // toString gives the underscore literal, which is what get(String) expects.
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
        // The label equals the literal for all three events.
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
} // TrainEvent
