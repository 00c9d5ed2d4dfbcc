package com.valdaza.game.track.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Procedure</b></em>'.
 * The following features are supported:
 * 	label
 * 	tag
 * 	steps
 */
public interface Procedure extends EObject {
    /**
     * Returns the value of the '<em><b>Label</b></em>' data member.
     *
     * @return the value of the '<em>Label</em>' data member.
     * @see #setLabel
     */
    String getLabel();

    /**
     * Sets the value of the '{@link Procedure#getLabel <em>Label</em>}' data member.
     *
     * @param value the new value of the '<em>Label</em>' data member.
     * @see #getLabel
     */
    void setLabel(String value);

    /**
     * Returns the value of the '<em><b>Tag</b></em>' data member.
     *
     * @return the value of the '<em>Tag</em>' data member.
     * @see #setTag
     */
    String getTag();

    /**
     * Sets the value of the '{@link Procedure#getTag <em>Tag</em>}' data member.
     *
     * @param value the new value of the '<em>Tag</em>' data member.
     * @see #getTag
     */
    void setTag(String value);

    /**
     * Returns the value of the '<em><b>Steps</b></em>' list.
     *
     * @return the value of the '<em>Steps</em>' list.
     */
    EList getSteps();

} // Procedure
