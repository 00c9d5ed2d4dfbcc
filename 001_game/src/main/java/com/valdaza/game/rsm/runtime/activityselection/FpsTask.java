/*
 * Writes GameControl2.getFrameDelayMs into the given label, prefixed with "fps: ", each time
 * clear2 runs; the world argument is not kept.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;

/**
 * fps object
 */
final class FpsTask extends AbstractSceneItem {

    /** fps label */
    private final TextContainer fpsLabel;

    /**
     * constructor
     */
    FpsTask(WorldScene world, TextContainer fpsLabel) {
        super();
        this.fpsLabel = fpsLabel;
    }

    @Override
    public void clear2() {
        this.fpsLabel.setText("fps: " + GameControl2.getFrameDelayMs());
    }
}
