/*
 * Model object holding an untyped list of service IDs and a settable consist ID.
 */
package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Sequence extends EObject
{

    public EList getServiceIDs();

    public String getConsistID();

    public void setConsistID(String value);

}
