package com.valdaza.game.track.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Metrics</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link Metrics#getCount <em>Count</em>}</li>
 * <li>{@link Metrics#getLimit <em>Limit</em>}</li>
 * <li>{@link Metrics#getSpeed <em>Speed</em>}</li>
 * <li>{@link Metrics#getWeight <em>Weight</em>}</li>
 * <li>{@link Metrics#getTimestamp <em>Timestamp</em>}</li>
 * <li>{@link Metrics#getCapacity <em>Capacity</em>}</li>
 * </ul>
 */
public interface Metrics extends EObject {
    /**
     * Returns the value of the '<em><b>Count</b></em>' data member.
     *
     * @return the value of the '<em>Count</em>' data member.
     * @see #setCount
     */
    int getCount();

    /**
     * Sets the value of the '{@link Metrics#getCount <em>Count</em>}' data member.
     *
     * @param value the new value of the '<em>Count</em>' data member.
     * @see #getCount
     */
    void setCount(int value);

    /**
     * Returns the value of the '<em><b>Limit</b></em>' data member.
     *
     * @return the value of the '<em>Limit</em>' data member.
     * @see #setLimit
     */
    int getLimit();

    /**
     * Sets the value of the '{@link Metrics#getLimit <em>Limit</em>}' data member.
     *
     * @param value the new value of the '<em>Limit</em>' data member.
     * @see #getLimit
     */
    void setLimit(int value);

    /**
     * Returns the value of the '<em><b>Speed</b></em>' data member.
     *
     * @return the value of the '<em>Speed</em>' data member.
     * @see #setSpeed
     */
    int getSpeed();

    /**
     * Sets the value of the '{@link Metrics#getSpeed <em>Speed</em>}' data member.
     *
     * @param value the new value of the '<em>Speed</em>' data member.
     * @see #getSpeed
     */
    void setSpeed(int value);

    /**
     * Returns the value of the '<em><b>Weight</b></em>' data member.
     *
     * @return the value of the '<em>Weight</em>' data member.
     * @see #setWeight
     */
    int getWeight();

    /**
     * Sets the value of the '{@link Metrics#getWeight <em>Weight</em>}' data member.
     *
     * @param value the new value of the '<em>Weight</em>' data member.
     * @see #getWeight
     */
    void setWeight(int value);

    /**
     * Returns the value of the '<em><b>Timestamp</b></em>' data member.
     *
     * @return the value of the '<em>Timestamp</em>' data member.
     * @see #setTimestamp
     */
    long getTimestamp();

    /**
     * Sets the value of the '{@link Metrics#getTimestamp <em>Timestamp</em>}' data member.
     *
     * @param value the new value of the '<em>Timestamp</em>' data member.
     * @see #getTimestamp
     */
    void setTimestamp(long value);

    /**
     * Capacity is an int like count and limit; no bounds are enforced on it here.
     */
    int getCapacity();

    /**
     * Accepts any int, including negative values and zero.
     */
    void setCapacity(int value);

} // Metrics
