package com.valdaza.game.track.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Report</b></em>'.
 * The following features are supported:
 * 	title
 * 	description
 * 	state
 * 	day
 * 	hour
 * 	minute
 * 	second
 * 	imageID
 */
public interface Report extends EObject {
    /**
     * Returns the value of the '<em><b>Code</b></em>' data member.
     *
     * @return the value of the '<em>Code</em>' data member.
     * @see #setCode
     */
    String getTitle();

    /**
     * Sets the value of the '{@link Report#getCode <em>Code</em>}' data member.
     *
     * @param value the new value of the '<em>Code</em>' data member.
     * @see #getCode
     */
    void setTitle(String value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' data member.
     *
     * @return the value of the '<em>Description</em>' data member.
     * @see #setDescription
     */
    String getDescription();

    /**
     * Sets the value of the '{@link Report#getDescription <em>Description</em>}' data member.
     *
     * @param value the new value of the '<em>Description</em>' data member.
     * @see #getDescription
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>State</b></em>' data member.
     * The literals are from the enumeration {@link IncidentState}.
     *
     * @return the value of the '<em>State</em>' data member.
     * @see IncidentState
     * @see #setState
     */
    IncidentState getState();

    /**
     * Sets the value of the '{@link Report#getState <em>State</em>}' data member.
     *
     * @param value the new value of the '<em>State</em>' data member.
     * @see IncidentState
     * @see #getState
     */
    void setState(IncidentState value);

    /**
     * Returns the value of the '<em><b>Priority</b></em>' data member.
     *
     * @return the value of the '<em>Priority</em>' data member.
     * @see #setPriority
     */
    int getDay();

    /**
     * Sets the value of the '{@link Report#getPriority <em>Priority</em>}' data member.
     *
     * @param value the new value of the '<em>Priority</em>' data member.
     * @see #getPriority
     */
    void setDay(int value);

    /**
     * Returns the value of the '<em><b>Duration</b></em>' data member.
     *
     * @return the value of the '<em>Duration</em>' data member.
     * @see #setDuration
     */
    int getHour();

    /**
     * Sets the value of the '{@link Report#getDuration <em>Duration</em>}' data member.
     *
     * @param value the new value of the '<em>Duration</em>' data member.
     * @see #getDuration
     */
    void setHour(int value);

    /**
     * Returns the value of the '<em><b>Severity</b></em>' data member.
     *
     * @return the value of the '<em>Severity</em>' data member.
     * @see #setSeverity
     */
    int getMinute();

    /**
     * Sets the value of the '{@link Report#getSeverity <em>Severity</em>}' data member.
     *
     * @param value the new value of the '<em>Severity</em>' data member.
     * @see #getSeverity
     */
    void setMinute(int value);

    /**
     * Returns the value of the '<em><b>Distance</b></em>' data member.
     *
     * @return the value of the '<em>Distance</em>' data member.
     * @see #setDistance
     */
    int getSecond();

    /**
     * Sets the value of the '{@link Report#getDistance <em>Distance</em>}' data member.
     *
     * @param value the new value of the '<em>Distance</em>' data member.
     * @see #getDistance
     */
    void setSecond(int value);

    /**
     * Returns the value of the '<em><b>Note</b></em>' data member.
     *
     * @return the value of the '<em>Note</em>' data member.
     * @see #setNote
     */
    String getImageID();

    /**
     * Sets the value of the '{@link Report#getNote <em>Note</em>}' data member.
     *
     * @param value the new value of the '<em>Note</em>' data member.
     * @see #getNote
     */
    void setImageID(String value);

} // Report
