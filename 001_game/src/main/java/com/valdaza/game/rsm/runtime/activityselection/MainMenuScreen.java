/*
 * Runs the animated main menu of the load-game scene. Once components are loaded, it caches the
 * normal and hover images, builds two trains from image parts inserted in front of the grass, and
 * sets three leaves drifting. Each clear2 frame restores the welcome text unless a hovered button
 * replaced it, toggles the mandy image blink, and starts a train pass when either train timer
 * fires. addComponent routes the menu buttons to handleButton, which swaps hover images and opens
 * the new-game layer, the load panel, the options dialog or the exit confirmation.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.engine.util.MiscUtil;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Color;
import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

final class MainMenuScreen extends ComponentGroup {
    private Image optionsImage;
    private Image endSelectedImage;
    private Image loadSelectedImage;
    /**
     * Cleared by a hovered button so that button's hint text is not overwritten by the welcome
     * message in the same frame.
     */
    private boolean messageShown;
    private Image endImage;
    private Image newSelectedImage;
    private Image newImage;
    private Image optionsSelectedImage;
    private Image loadImage;
    private TextContainer welcomeText;
    private String welcomeMessage;
    private ImageShape mandy;
    private Image mandyImage;
    private Image mandySelectedImage;
    /**
     * Blink pair: after an interval of 4000 the mandy image switches to its selected image, and
     * blinkOffTimer switches it back after 200.
     */
    private IntervalTimer blinkTimer;
    private IntervalTimer blinkOffTimer;
    /**
     * Left and right trains start a pass each time their timer fires, at intervals of 25000 and
     * 45000.
     */
    private IntervalTimer leftTrainTimer;
    private IntervalTimer rightTrainTimer;
    private Group leftTrainTrack;
    private Group rightTrainTrack;
    /**
     * Start positions captured once after placement; every pass starts again from them.
     */
    private int leftTrainX;
    private int leftTrainY;
    private int rightTrainX;
    private int rightTrainY;
    private ImageShape leaf1;
    private ImageShape leaf2;
    private ImageShape leaf3;
    /**
     * True while the normal mandy image is shown; it decides which of the two blink timers gets
     * advanced.
     */
    private boolean mandyIdle = true;
    final LoadGameScene screen;

    MainMenuScreen(LoadGameScene screen) {
        this.blinkTimer = new IntervalTimer();
        this.blinkOffTimer = new IntervalTimer();
        this.leftTrainTimer = new IntervalTimer();
        this.rightTrainTimer = new IntervalTimer();
        this.screen = screen;
    }

    @Override
    protected final void onComponentsLoaded() {
        super.onComponentsLoaded();
        this.newSelectedImage = (Image)this.optionMap.get("sid_new");
        this.loadSelectedImage = (Image)this.optionMap.get("sid_load");
        this.optionsSelectedImage = (Image)this.optionMap.get("sid_options");
        this.optionMap.get("sid_credit");
        this.endSelectedImage = (Image)this.optionMap.get("sid_end");
        this.newImage = (Image)this.optionMap.get("id_new");
        this.loadImage = (Image)this.optionMap.get("id_load");
        this.optionsImage = (Image)this.optionMap.get("id_options");
        this.optionMap.get("id_credit");
        this.endImage = (Image)this.optionMap.get("id_end");
        this.mandyImage = (Image)this.optionMap.get("id_mandy");
        this.mandySelectedImage = (Image)this.optionMap.get("sid_mandy");
        this.welcomeText = (TextContainer)this.componentMap.get("id_welcome");
        this.welcomeMessage = "Hi, I'm Mandy! Welcome to Railway Station Master.";
        this.mandy = (ImageShape)this.componentMap.get("id_mandy");
        this.leaf1 = (ImageShape)this.componentMap.get("id_leaf1");
        this.leaf2 = (ImageShape)this.componentMap.get("id_leaf2");
        this.leaf3 = (ImageShape)this.componentMap.get("id_leaf3");
        this.blinkTimer.setInterval(4000);
        this.blinkOffTimer.setInterval(200);
        this.leftTrainTimer.setInterval(25000);
        this.rightTrainTimer.setInterval(45000);
        // The left train is one wide image; its height sets the top so the image's bottom sits 31
        // above the scenery's bottom edge.
        Image trainImage = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "connectedAcela2.png");
        int trainHeight = trainImage.getHeight(null);
        Container scenery = (Container)this.componentMap.get("id_scenery");
        Rectangle2D.Float sceneryBounds = scenery.getBounds();
        // Placed at x 2200 and passed through splitLargeComponent; the returned group's ports are
        // the parts handled below.
        this.leftTrainTrack = ImageLoader.splitLargeComponent(ElementFactory.createImageAt(2200.0F, (int)(sceneryBounds.getY() + (double)sceneryBounds.height - 31.0D - (double)trainHeight), trainImage, false));
        List parts = this.leftTrainTrack.getPorts();
        Rectangle2D.Float clipBounds;
        // The clip rectangle is a copy of the scenery bounds passed to MiscUtil.inset with -12, so
        // the scenery's own bounds are left untouched.
        MiscUtil.inset(clipBounds = new Rectangle2D.Float(sceneryBounds.x, sceneryBounds.y, sceneryBounds.width, sceneryBounds.height), -12.0D, -12.0D);
        Iterator iterator = parts.iterator();

        Container part;
        while(iterator.hasNext()) {
            part = (Container)iterator.next();
            // Each part is locked and given the clip rectangle through setTitleBounds.
            part.setLocked(true);
            part.setTitleBounds(clipBounds);
        }

        // Inserting at the grass component's index puts the parts just before it in
        // mainContainer's children; id_grass must be a child, or indexOf gives -1 and the insert
        // fails.
        this.screen.mainContainer.getChildren().addAll(this.screen.mainContainer.getChildren().indexOf(this.componentMap.get("id_grass")), parts);
        this.leftTrainX = (int)this.leftTrainTrack.getBounds().x;
        this.leftTrainY = (int)this.leftTrainTrack.getBounds().y;
        // Exactly 25 names, matching the fixed loop count in buildTrainRow; they are laid out left
        // to right in this order.
        String[] coachFiles = new String[]{"indialuggage.png", "indiachaircar.png", "indiasleeper.png", "indiasleeper.png", "indiasleeper.png", "indiasleeper.png", "indiasleeper.png", "indiasleeper.png", "indiasleeper.png", "indiasleeper.png", "indiasleeper.png", "indiapantry.png", "indiasleeper.png", "indiaac.png", "indiaac.png", "indiaac.png", "indiaac.png", "indiaac.png", "indiaac.png", "indiaac.png", "indiaac.png", "indiachaircar.png", "indiachaircar.png", "indialuggage.png", "wap7.png"};
        this.buildTrainRow(coachFiles);
        // Each leaf gets its own endless move loop, restarted by TrainMoveListener.
        this.startTrainMove(this.leaf1);
        this.startTrainMove(this.leaf2);
        this.startTrainMove(this.leaf3);
        // The license text is emptied each time components load.
        TextContainer licenseText;
        (licenseText = (TextContainer)this.componentMap.get("id_license")).setText("");
    }

    /**
     * Lays out the coach images left to right from x 0, moving each next x on by the previous
     * image's width; widths 100 and 120 give x 0 and 100 and a row width of 220. The array needs
     * at least 25 entries.
     */
    private void buildTrainRow(String[] fileNames) {
        this.rightTrainTrack = ElementFactory.createEmptyRect();
        int x = 0;

        ImageShape coach;
        for(int index = 0; index < 25; ++index) {
            Image coachImage = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + fileNames[index]);
            int coachWidth = coachImage.getWidth(null);
            coach = ElementFactory.createImageAt(x, 0.0F, coachImage, false);
            x += coachWidth;
            this.rightTrainTrack.getChildren().add(coach);
            // Each coach goes into both the children and the ports; only the ports are clipped and
            // inserted into the scene below.
            this.rightTrainTrack.getPorts().add(coach);
        }

        this.rightTrainTrack.setWidth(x);
        Container scenery = (Container)this.componentMap.get("id_scenery");
        Rectangle2D.Float sceneryBounds = scenery.getBounds();
        // The row starts fully left of the scenery (scenery x minus the total width), with its top
        // 31 plus 218 above the scenery's bottom edge.
        this.rightTrainTrack.setPosition(sceneryBounds.x - x, (int)(sceneryBounds.getY() + (double)sceneryBounds.height - 31.0D - 218.0D));
        Rectangle2D.Float clipBounds;
        MiscUtil.inset(clipBounds = new Rectangle2D.Float(sceneryBounds.x, sceneryBounds.y, sceneryBounds.width, sceneryBounds.height), -12.0D, -12.0D);
        EList ports = this.rightTrainTrack.getPorts();
        Iterator iterator = ports.iterator();

        Container part;
        while(iterator.hasNext()) {
            part = (Container)iterator.next();
            part.setLocked(true);
            part.setTitleBounds(clipBounds);
        }

        this.screen.mainContainer.getChildren().addAll(this.screen.mainContainer.getChildren().indexOf(this.componentMap.get("id_grass")), ports);
        // Captured after setPosition so every right-hand pass starts off to the left of the
        // scenery.
        this.rightTrainX = (int)this.rightTrainTrack.getBounds().x;
        this.rightTrainY = (int)this.rightTrainTrack.getBounds().y;
    }

    /**
     * Moves a train horizontally from its start position at a fixed y. Direction 0 ends at minus
     * (train width + 40), and any other direction ends at screenWidth. The duration is
     * MathEngine.randomInt(min, max) seconds times 1000.
     */
    private void runTrainPass(int startX, int startY, Group train, int direction, int minSeconds, int maxSeconds) {
        int seconds = MathEngine.randomInt(minSeconds, maxSeconds);
        MoveAnimation animation;
        (animation = new MoveAnimation(new Point2D.Float((float)startX, (float)startY), new Point2D.Float(direction == 0 ? -train.getBounds().width - 40.0F : ScreenUtil.screenWidth, (float)startY), seconds * 1000, 0, train, null, true)).addListener(new TrainPassListener(this, animation));
        animation.start();
        // Pitch is 8 divided by the pass length in seconds, so a 5-second pass gets 1.6 and a
        // 20-second pass gets 0.4.
        SoundEngine.setPitch("TRAINPASS", 8.0F / (float)seconds);
        SoundEngine.playInGroup("TRAINPASS", 0);
    }

    /**
     * Moves a target from a random point near the scenery's top-left (x offset 5 to 140, y offset
     * 0 to 150) to a random x offset of 5 to 290 at 25 above the scenery bottom, over randomInt(5,
     * 15) times 1000. Package-visible because TrainMoveListener calls it to start the next move.
     */
    final void startTrainMove(Object target) {
        Rectangle2D.Float bounds = ((Container)this.componentMap.get("id_scenery")).getBounds();
        double groundY = bounds.getY() + (double)bounds.height - 25.0D;
        MoveAnimation animation = new MoveAnimation(new Point2D.Float(bounds.x + (float)MathEngine.randomInt(5, 140), bounds.y + (float)MathEngine.randomInt(0, 150)), new Point2D.Float(bounds.x + (float)MathEngine.randomInt(5, 290), (int)groundY), MathEngine.randomInt(5, 15) * 1000, 0, target);
        animation.addListener(new TrainMoveListener(this, animation, target));
        animation.start();
    }

    @Override
    public final void clear2() {
        // Set true before super.clear2 and checked after it; a hover handler that clears it during
        // that call keeps its hint text on screen.
        this.messageShown = true;
        super.clear2();
        if (this.messageShown) {
            this.welcomeText.setText(this.welcomeMessage);
        }

        // Only the timer that matches the current blink phase is advanced, so the 4000 wait and
        // the 200 blink alternate.
        if (this.mandyIdle && this.blinkTimer.advance(getElapsedGameTime())) {
            this.mandy.setImage(this.mandySelectedImage);
            this.mandyIdle = false;
        }

        if (!this.mandyIdle && this.blinkOffTimer.advance(getElapsedGameTime())) {
            this.mandy.setImage(this.mandyImage);
            this.mandyIdle = true;
        }

        // Left passes run leftward (direction 0) for 5 to 20 seconds, right passes run rightward
        // for 20 to 40 seconds.
        if (this.leftTrainTimer.advance(getElapsedGameTime())) {
            this.runTrainPass(this.leftTrainX, this.leftTrainY, this.leftTrainTrack, 0, 5, 20);
        }

        if (this.rightTrainTimer.advance(getElapsedGameTime())) {
            this.runTrainPass(this.rightTrainX, this.rightTrainY, this.rightTrainTrack, 1, 20, 40);
        }

    }

    @Override
    public final void addComponent(String name, Container component) {
        if (name.equals("id_new")) {
            this.handleButton("id_new", component);
        } else if (name.equals("id_load")) {
            this.handleButton("id_load", component);
        } else if (name.equals("id_options")) {
            this.handleButton("id_options", component);
        } else if (name.equals("id_credit")) {
            this.handleButton("id_credit", component);
        } else if (name.equals("id_end")) {
            this.handleButton("id_end", component);
        }

    }

    /**
     * For every handled button, hover sets the selected image and a hint text and clears
     * messageShown; a press plays a click and then runs the button's action.
     */
    private void handleButton(String name, Container component) {
        ImageShape shape = (ImageShape)component;
        if (name.equals("id_new")) {
            if (Mouse.isOver(component)) {
                shape.setImage(this.newSelectedImage);
                this.welcomeText.setText("Start a new game!");
                this.messageShown = false;
            } else {
                shape.setImage(this.newImage);
            }

            if (Mouse.tryPress(component)) {
                SoundEngine.playSound("CLICK2");
                Stroke layer;
                // Reuses layer 1 when findLayer returns one; otherwise it builds a new
                // ActivitySelectionScene with id 1 and adds its layer.
                if ((layer = LoadGameScene.findLayer(1)) == null) {
                    ActivitySelectionScene scene = new ActivitySelectionScene(1, Color.BLACK);
                    layer = scene.getLayer();
                }

                GameEntry.addLayer(layer);
            }

        } else {
            if (name.equals("id_load")) {
                if (Mouse.isOver(component)) {
                    shape.setImage(this.loadSelectedImage);
                    this.welcomeText.setText("Load a saved game!");
                    this.messageShown = false;
                } else {
                    shape.setImage(this.loadImage);
                }

                if (Mouse.tryPress(component)) {
                    SoundEngine.playSound("CLICK2");
                    // Opacity 200 dims the menu; ExitDialogHandler.getParentGroup sets it back to
                    // 0 when the panel closes.
                    this.screen.overlay.setOpacity(200.0F);
                    this.screen.gameView.getHeaderContainer().setVisible(true);
                    this.screen.gameView.getBodyContainer().setVisible(true);
                    // The header is centred on screen, and the body is placed 80 right of and 120
                    // below the header's top-left corner.
                    this.screen.gameView.getHeaderContainer().setPosition(ScreenUtil.centerX((int)this.screen.gameView.getHeaderContainer().getBounds().width), ScreenUtil.centerY((int)this.screen.gameView.getHeaderContainer().getBounds().height));
                    this.screen.gameView.getBodyContainer().setPosition(this.screen.gameView.getHeaderContainer().getBounds().x + 80.0F, this.screen.gameView.getHeaderContainer().getBounds().y + 120.0F);
                    this.screen.gameView.refresh((Object)null);
                    // Input is limited to the two lists and their items until the panel closes and
                    // the sources are cleared.
                    Set loadSources;
                    (loadSources = new HashSet()).add(this.screen.saveView);
                    loadSources.add(this.screen.gameView);
                    loadSources.addAll(this.screen.saveView.getItems());
                    loadSources.addAll(this.screen.gameView.getItems());
                    Mouse.setAllowedSources(loadSources);
                    Keyboard.setAllowedSources(loadSources);
                }

            } else if (name.equals("id_options")) {
                if (Mouse.isOver(component)) {
                    shape.setImage(this.optionsSelectedImage);
                    this.welcomeText.setText("Adjust system settings & preference!");
                    this.messageShown = false;
                } else {
                    shape.setImage(this.optionsImage);
                }

                if (Mouse.tryPress(component)) {
                    SoundEngine.playSound("CLICK2");
                    // OptionsDialog resets this opacity to 0 on both confirm and cancel.
                    this.screen.overlay.setOpacity(200.0F);
                    new OptionsDialog(this);
                }

            } else if (name.equals("id_end")) {
                if (Mouse.isOver(component)) {
                    shape.setImage(this.endSelectedImage);
                    this.welcomeText.setText("Exit game!");
                    this.messageShown = false;
                } else {
                    shape.setImage(this.endImage);
                }

                if (Mouse.tryPress(component)) {
                    SoundEngine.playSound("CLICK2");
                    // The exit dialog dims to 180 and accepts input only from confirmView until
                    // ExitConfirmHandler's cancel clears the sources.
                    this.screen.overlay.setOpacity(180.0F);
                    this.screen.confirmDialog.setVisible(true);
                    HashSet exitSources;
                    (exitSources = new HashSet()).add(this.screen.confirmView);
                    Mouse.setAllowedSources(exitSources);
                    Keyboard.setAllowedSources(exitSources);
                }

            }
        }
    }

}
