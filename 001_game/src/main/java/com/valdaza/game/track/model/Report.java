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
     * Returns the value of the '<em><b>Title</b></em>' data member.
     *
     * @return the value of the '<em>Title</em>' data member.
     * @see #setTitle
     */
    String getTitle();

    /**
     * Sets the value of the '{@link Report#getTitle <em>Title</em>}' data member.
     *
     * @param value the new value of the '<em>Title</em>' data member.
     * @see #getTitle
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
     * Returns the value of the '<em><b>Day</b></em>' data member.
     *
     * @return the value of the '<em>Day</em>' data member.
     * @see #setDay
     */
    int getDay();

    /**
     * Sets the value of the '{@link Report#getDay <em>Day</em>}' data member.
     *
     * @param value the new value of the '<em>Day</em>' data member.
     * @see #getDay
     */
    void setDay(int value);

    /**
     * Returns the value of the '<em><b>Hour</b></em>' data member.
     *
     * @return the value of the '<em>Hour</em>' data member.
     * @see #setHour
     */
    int getHour();

    /**
     * Sets the value of the '{@link Report#getHour <em>Hour</em>}' data member.
     *
     * @param value the new value of the '<em>Hour</em>' data member.
     * @see #getHour
     */
    void setHour(int value);

    /**
     * Returns the value of the '<em><b>Minute</b></em>' data member.
     *
     * @return the value of the '<em>Minute</em>' data member.
     * @see #setMinute
     */
    int getMinute();

    /**
     * Sets the value of the '{@link Report#getMinute <em>Minute</em>}' data member.
     *
     * @param value the new value of the '<em>Minute</em>' data member.
     * @see #getMinute
     */
    void setMinute(int value);

    /**
     * Returns the value of the '<em><b>Second</b></em>' data member.
     *
     * @return the value of the '<em>Second</em>' data member.
     * @see #setSecond
     */
    int getSecond();

    /**
     * Sets the value of the '{@link Report#getSecond <em>Second</em>}' data member.
     *
     * @param value the new value of the '<em>Second</em>' data member.
     * @see #getSecond
     */
    void setSecond(int value);

    /**
     * Returns the value of the '<em><b>ImageID</b></em>' data member.
     *
     * @return the value of the '<em>ImageID</em>' data member.
     * @see #setImageID
     */
    String getImageID();

    /**
     * Sets the value of the '{@link Report#getImageID <em>ImageID</em>}' data member.
     *
     * @param value the new value of the '<em>ImageID</em>' data member.
     * @see #getImageID
     */
    void setImageID(String value);

} // Report
