package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Sequence extends EObject
{

    public EList getElements();

    /**
     * Identifier of this sequence; the elements list is untyped.
     */
    public String getId();

    public void setId(String value);

}
