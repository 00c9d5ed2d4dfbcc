/*
 * Full-screen layer that builds the next world scene while a progress widget is on show. It is
 * made either from a sequence and an activity or from a save file path. Its lifecycle methods load
 * the bar image, build the widget tree and register a LoadingProgressScreen. That screen starts a
 * LoadingTask and, once the task is done, hands the new scene's layer to GameEntry. The
 * package-visible fields are written and read by those two classes.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.BackgroundTask;
import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.base.LocalGUILoader;
import com.valdaza.game.engine.base.Viewable;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.VerticalAlignment;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.railway.model.Sequence;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Color;
import java.awt.Image;

public final class LoadingDialog extends GameLayer {
    BackgroundTask progress;
    Viewable loader;
    private LoadingProgressScreen loadingTask;
    private Group guiGroup;
    Image background;
    WorldScene nextScreen;
    Sequence sceneData;

    Activity sceneEntry;
    public LoadingDialog(int screen, Color color, Sequence factoryModel, Activity activity) {
        super(2, color, 0);
        this.sceneData = factoryModel;
        this.sceneEntry = activity;
    }

    String sceneName;
    /**
     * Only this constructor sets sceneName; LoadingTask passes whether it is non-null to
     * WorldScene as a flag, together with the path itself.
     */
    public LoadingDialog(int screen, Color color, String path) {
        super(2, color, 0);
        this.sceneName = path;
    }

    @Override
    protected final void bindEvents() {
        // Reads loader, which is only built in createObjects, so loader must already be set when
        // this runs; the progress screen looks up the bar widgets "1", "2", ... and "loadingText"
        // in its properties.
        this.loadingTask = new LoadingProgressScreen(this);
        this.loadingTask.setComponents(this.loader.getProperties());
        this.loadingTask.setWidth(this.layer.getThickness());
        ObjectRegistry.addObject(this.loadingTask);
    }

    @Override
    protected final void layout() {
    }

    @Override
    protected final void loadContent() {
        // Image painted onto each filled progress segment.
        this.background = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "hori-red.png");
    }

    @Override
    protected final void createObjects() {
        this.loader = new LocalGUILoader("toControllerLoading", "toControllerLoading", RuntimePaths.getWidgetsDir());
        this.guiGroup = this.loader.getRoot();
        this.guiGroup.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
        this.guiGroup.setVerticalAlignment(VerticalAlignment.CENTER);
        this.addObject(this.guiGroup);
    }
}
