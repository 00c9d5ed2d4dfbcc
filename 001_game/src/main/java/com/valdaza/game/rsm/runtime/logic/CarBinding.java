package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.model.road.Signal;

/**
 * Base for objects bound to a track segment.
 */
public abstract class CarBinding {

    /**
     * Bound segment; may be null until setSegment is called.
     */
    protected Signal segment;

    public final void setSegment(Signal segment) {

        this.segment = segment;
    }

}
