package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.crossing.impl.RoadElement;

/**
 * Handle used as the shape of the route-open control; it keeps no reference to the engine.
 */
public class SwitchHandle extends RoadElement
{
    /**
     * Creates a new SwitchHandle object.
     *
     * @param switchEngine the engine that owns this handle
     */
    public SwitchHandle(SwitchEngine switchEngine)
    {
    }
}
