/*
 * Background job that builds the WorldScene from the owner's activity, sequence or path and
 * returns that scene's layer as the result LoadingProgressScreen reads.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.base.BackgroundTask;
import com.valdaza.game.engine.objects.ObjectRegistry;

import java.awt.Color;

final class LoadingTask extends BackgroundTask {
    private LoadingDialog owner;

    LoadingTask(LoadingDialog owner) {
        this.owner = owner;
    }

    @Override
    protected final void execute() {
        // ObjectRegistry.flushing stays true only while the scene is built and the effects are set
        // up, and is then reset to false.
        ObjectRegistry.flushing = true;
        this.owner.nextScreen = new WorldScene(3, Color.BLACK, owner.progress, owner.sceneEntry, owner.sceneData, owner.sceneName != null, owner.sceneName);
        EffectHelper.init();
        ObjectRegistry.flushing = false;
    }

    @Override
    public final Object getResult() {
        return owner.nextScreen.getLayer();
    }
}
