package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *             Interface for entities that have schedule information
 *           
 */
public interface Scheduled extends TimeEvent
{

    public String getConsistID();


    /**
     * Untyped list of service IDs.
     */
    public EList getServiceIDs();
}
