package com.valdaza.game.track.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Caption</b></em>'.
 * The following features are supported:
 * 	text
 */
public interface Caption extends EObject {
    /**
     * Returns the value of the '<em><b>Text</b></em>' data member.
     *
     * @return the value of the '<em>Text</em>' data member.
     * @see #setText
     */
    String getText();

    /**
     * Sets the value of the '{@link Caption#getText <em>Text</em>}' data member.
     *
     * @param value the new value of the '<em>Text</em>' data member.
     * @see #getText
     */
    void setText(String value);

} // Caption
