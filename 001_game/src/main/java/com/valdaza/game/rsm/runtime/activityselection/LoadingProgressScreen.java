/*
 * Per-frame driver for a LoadingDialog. Its first clear2 call creates and starts the LoadingTask
 * and stores it in the owner. After that, every call paints one bar segment per unit of progress
 * and shows the status text. When the task reports state 0, it plays a sound, disposes the owner
 * and passes the owner's layer and the result layer to GameEntry.insertLayer.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.sound.SoundEngine;

final class LoadingProgressScreen extends ComponentGroup {
    private LoadingDialog owner;
    private boolean initialized = false;

    LoadingProgressScreen(LoadingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void addComponent(String name, Container component) {
    }

    @Override
    public final void clear2() {
        super.clear2();
        // The flag makes sure the task is created and started only once per screen.
        if(!this.initialized) {
            owner.progress = new LoadingTask(owner);
            owner.progress.startTask();
            this.initialized = true;
        }

        int state;
        // A state of 0 means the background loading has finished.
        if((state = owner.progress.getState()) == 0) {
            this.showLoadingText(owner.progress.getProgress(), owner.progress.getStatus());
            // The result is cast to Stroke; LoadingTask returns the new WorldScene's layer.
            Stroke layer = (Stroke)owner.progress.getResult();
            SoundEngine.playInGroup("NOISE", 3);
            owner.dispose();
            GameEntry.insertLayer(owner.getLayer(), layer);
        } else {
            this.showLoadingText(owner.progress.getProgress(), owner.progress.getStatus());
        }

    }

    private void showLoadingText(int progress, String status) {
        // Segments 1 to progress receive the bar image: with progress 0 none change, and with
        // progress 3 the widgets named "1", "2" and "3" are painted.
        for(int index = 1; index <= progress; ++index) {
            ImageShape bar;
            (bar = (ImageShape)owner.loader.getProperties().get(String.valueOf(index))).setImage(owner.background);
        }

        TextContainer loadingText;
        (loadingText = (TextContainer)owner.loader.getProperties().get("loadingText")).setText(status);
    }
}
