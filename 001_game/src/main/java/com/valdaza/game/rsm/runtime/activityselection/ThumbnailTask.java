/*
 * Timer task that re-renders the world minimap only while WorldScene.loaded is set. It sorts the
 * shared thumbnail list with ThumbnailComparator so that text items follow sprites, renders the
 * list into a translucent image of the given size, sets that image on the minimap sprite and
 * clears the flag.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.rsm.runtime.GameMain;

import java.awt.Image;
import java.awt.Transparency;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

/**
 * thumbnails
 */
final class ThumbnailTask extends TimerTask {

    /** scene */
    private WorldScene world;

    /** list */
    private final List thumbnails;

    /** width */
    private final float thumbWidth;

    /** height */
    private final float thumbHeight;

    /**
     * constructor
     */
    ThumbnailTask(WorldScene world, List list, float width, float height) {
        this.world = world;
        this.thumbnails = list;
        this.thumbWidth = width;
        this.thumbHeight = height;
    }

    @Override
    final public void run() {
        // While the flag is clear, the minimap is left unchanged.
        if (!WorldScene.loaded) {
            return;
        }
        // The shared list is sorted in place.
        Collections.sort(this.thumbnails, new ThumbnailComparator(this));
        Image image = ImageLoader.renderComponents((int) this.thumbWidth, (int) this.thumbHeight, this.thumbnails,
                Transparency.TRANSLUCENT);
        this.world.minimapSprite.setImage(image);
        if (GameMain.debugMode) {
            System.out.println("Thumbnail thread is working");
        }
        // Cleared only after the new image is set, so the next run waits for another change to be
        // flagged.
        WorldScene.loaded = false;
    }
}
