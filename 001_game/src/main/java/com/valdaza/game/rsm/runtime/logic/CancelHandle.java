package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.crossing.impl.RoadElement;

/**
 * Handle used as the shape of the route-cancel control; the engine argument is not kept.
 */
public class CancelHandle extends RoadElement
{
    /**
     * Creates a new CancelHandle object.
     *
     * @param _switchEngine the engine that owns this handle
     */
    public CancelHandle(SwitchEngine _switchEngine)
    {
    }
}
