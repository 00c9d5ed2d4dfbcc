/*
 * Drives the panels for the train selected in WorldScene.world: simple and detailed service
 * panels, simple and detailed consist panels, and a command bar. Each is loaded from its MXML
 * widget directory and paired with an updater registered in ObjectRegistry. Each frame, clear2
 * reads the selected contract, hides the panels when the selection clears or switches between a
 * train with and without a driver, and slides the simple panels down from above the screen.
 * showServiceDisplay and showConsistDisplay swap in the detailed panels, whose slide listeners set
 * the stopped flags clear2 uses to hide them again. Static methods manage the station layer that
 * holds RouteSelector.overlayItems.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Element;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Sized;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.ResourceImageLoader;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.awt.Image;
import java.awt.geom.Point2D;
import java.io.File;
import java.text.DecimalFormat;

import org.eclipse.emf.common.util.EList;

/**
 * Shows the simple and detailed service and consist displays and the command
 * bar for the selected train, sliding them in from the top of the screen.
 */
public final class SignalDisplayManager extends AbstractSceneItem {

    /** Parent scene */
    final WorldScene gameState;

    /** Simple service infobox */
    Group serviceSimple;

    /** Scene location update */
    private TrainStationInfo serviceSlider;

    /** Simple consist infobox */
    Group consistSimple;

    /** Scene location update */
    private TrainStatusPanel consistSlider;

    /** Service details */
    Group serviceDisplay;

    /** Scene location update */
    private TrainScheduleInfo serviceDisplaySlider;

    /** Consist details */
    Group consistDisplay;

    /** Scene location update */
    private TrainDetailsPanel consistDisplaySlider;

    /** Command bar */
    Group commandBar;

    /** Scene location update */
    private TrainCommandBar commandBarSlider;

    /* Current screen x locations for components */
    private int serviceSimpleX;

    /**
     * The x caches are filled on first use by the getters below, with 0 meaning not yet computed,
     * so a layout whose true result is 0 is recomputed on every call. Once set, they never change,
     * even if a panel's width does.
     */
    private int serviceSimpleEndX;

    private int consistSimpleX;

    private int serviceDisplayX;

    private int serviceDisplayEndX;

    private int consistDisplayX;

    private int commandBarX;

    /** Sprite which shows a signal when instructed */
    static ImageShape signalSprite;

    /** Images for the signal sprite */
    static Image emptyImage;

    /**
     * signalSprite shows activeImage while the station layer is up and emptyImage after
     * hideSignals; all three must be set before either static method runs.
     */
    static Image activeImage;

    /**
     * One decimal place with at least one integer digit: 12.345 formats as 12.3, and 0.04 as 0.0.
     */
    static DecimalFormat decimalFormat = new DecimalFormat("#####0.0");

    /** Whether or not service components are displayed */
    private boolean serviceShown = false;

    /** Whether or not consist components are displayed */
    private boolean consistShown = false;

    /**
     * Set by ServiceSlideListener and ConsistSlideListener when a detailed panel's slide-in stops;
     * cleared by clear2 after hiding the panels and by hideDisplays.
     */
    boolean serviceStopped = false;

    boolean consistStopped = false;

    /**
     * The selection clear2 last reset the panels for: the contract and its driver. lastSignal is
     * updated only for a non-null contract, so it keeps the previous driver after the selection
     * clears.
     */
    private Consist lastService;

    private Train lastSignal;

    /**
     * Aspect images for updateSignalImage. Red and yellow come from GameMain.config, and the
     * next-signal image from the simple consist widget.
     */
    Image aheadRedImage;

    Image aheadYellowImage;

    Image nextSignalImage;

    /**
     * Constructor getting the Group widgets and wiring up the updater classes
     * for the selected item details.
     */
    public SignalDisplayManager(WorldScene gameState) {
        // Each panel goes through the same steps. Load its widget directory and add the root group
        // to the scene layer, hidden. Then create its updater with this manager, give it the
        // loader's image map and properties, and register it in ObjectRegistry.
        this.gameState = gameState;
        ResourceImageLoader resources = GameMain.config;
        String widgetDirectory = RuntimePaths.getWidgetsDir();

        MXMLGUILoader serviceSimpleLoader = new MXMLGUILoader(widgetDirectory
                + "servicedisplaysimple" + File.separator,
                "servicedisplaysimple");
        this.serviceSimple = serviceSimpleLoader.getRoot();
        gameState.getLayer().getChildren().add(serviceSimple);
        serviceSimple.setVisible(false);

        this.serviceSlider = new TrainStationInfo(this);
        serviceSlider.setOptions(serviceSimpleLoader
                .getImageMap());
        serviceSlider.setComponents(serviceSimpleLoader.getProperties());
        serviceSlider.setWidth(3);
        ObjectRegistry.addObject(serviceSlider);

        MXMLGUILoader consistSimpleLoader = new MXMLGUILoader(widgetDirectory
                + "consistdisplaysimple" + File.separator,
                "consistdisplaysimple");
        this.consistSimple = consistSimpleLoader.getRoot();
        consistSimple.setLabel("consistdisplaysimple");
        gameState.getLayer().getChildren().add(consistSimple);
        consistSimple.setVisible(false);

        this.consistSlider = new TrainStatusPanel(this);
        consistSlider.setOptions(consistSimpleLoader
                .getImageMap());
        consistSlider.setComponents(consistSimpleLoader.getProperties());
        consistSlider.setWidth(3);
        ObjectRegistry.addObject(consistSlider);

        MXMLGUILoader serviceDisplayLoader = new MXMLGUILoader(widgetDirectory
                + "servicedisplay" + File.separator, "servicedisplay");
        this.serviceDisplay = serviceDisplayLoader.getRoot();
        gameState.getLayer().getChildren().add(serviceDisplay);
        serviceDisplay.setVisible(false);
        serviceDisplay.setLabel("servicedisplay");

        this.serviceDisplaySlider = new TrainScheduleInfo(this);
        serviceDisplaySlider.setOptions(serviceDisplayLoader
                .getImageMap());
        serviceDisplaySlider.setComponents(serviceDisplayLoader.getProperties());
        serviceDisplaySlider.setWidth(3);
        ObjectRegistry.addObject(serviceDisplaySlider);

        MXMLGUILoader consistDisplayLoader = new MXMLGUILoader(widgetDirectory
                + "consistdisplay" + File.separator, "consistdisplay");
        this.consistDisplay = consistDisplayLoader.getRoot();
        consistDisplay.setLabel("consistdisplay");
        gameState.getLayer().getChildren().add(consistDisplay);
        consistDisplay.setVisible(false);

        this.consistDisplaySlider = new TrainDetailsPanel(this);
        consistDisplaySlider.setOptions(consistDisplayLoader
                .getImageMap());
        consistDisplaySlider.setComponents(consistDisplayLoader.getProperties());
        consistDisplaySlider.setWidth(3);
        ObjectRegistry.addObject(consistDisplaySlider);

        MXMLGUILoader commandDisplayLoader = new MXMLGUILoader(widgetDirectory
                + "commandbar" + File.separator, "commandbar");
        this.commandBar = commandDisplayLoader.getRoot();
        commandBar.setLabel("commandbar");
        gameState.getLayer().getChildren().add(commandBar);
        commandBar.setVisible(false);

        // The command bar is centred horizontally and sits 150 above the bottom edge; on a
        // 1024-wide screen a 400-wide bar goes to x 312.
        if (commandBarX == 0)
            commandBarX = (int) ((ScreenUtil.screenWidth - commandBar.getBounds().width) / 2);
        commandBar.setPosition(commandBarX, ScreenUtil.screenHeight - 150);

        this.commandBarSlider = new TrainCommandBar(
                this);
        commandBarSlider.setOptions(commandDisplayLoader
                .getImageMap());
        commandBarSlider.setComponents(commandDisplayLoader.getProperties());
        commandBarSlider.setWidth(3);
        ObjectRegistry.addObject(commandBarSlider);

        aheadRedImage = resources.getImage("SIGNAL_AHEAD_RED");
        aheadYellowImage = resources.getImage("SIGNAL_AHEAD_YELLOW");

        nextSignalImage = (Image) consistSimpleLoader.getImageMap().get(
                "id_nextsignal");
    }

    /**
     * Places the station layers above the controller buttons when those are
     * shown, and fills the station panel with the carriage icons.
     */
    public final static void showSignals() {
        // The station layer defaults to x 10, 50 above the bottom. When the controller buttons are
        // visible at exactly 50 above the bottom, the layer moves up to 110 above it. On a
        // 768-high screen that is y 718 or y 658.
        int[] locations = {10, ScreenUtil.screenHeight - 20 - 30};

        int buttonY = ScreenUtil.screenHeight - 20;

        if (WorldScene.controllerButtons.isVisible()
                && (WorldScene.controllerButtons.getBounds().y == buttonY - 30)) {
            locations[0] = 10;
            locations[1] = ScreenUtil.screenHeight - 20 - 90;
        }

        WorldScene.stationLayer.setPosition(locations[0], locations[1]);

        WorldScene.stationButtonLayer.setPosition(locations[0], locations[1]);

        WorldScene.stationLayer.setVisible(true);
        WorldScene.stationButtonLayer.setVisible(true);

        // The panel's scroll bars are reinstalled, and then the panel is given the current
        // carriage icons and labels from RouteSelector.
        DragScrollHandler scroller = WorldScene.stationPanel.getImageLayer();
        scroller.reinstallBars();

        WorldScene.stationPanel.setScrollItems(RouteSelector.overlayItems);

        signalSprite.setImage(activeImage);
    }

    /**
     * Used to remove signal display - we never remove it, instead translate it
     * offscreen.
     */
    public static void hideSignals() {
        // Both station layers are moved to top -200 as well as hidden, and HudScreen's trigger
        // list is repositioned.
        WorldScene.stationLayer.setTop(-200);
        WorldScene.stationLayer.setVisible(false);
        WorldScene.stationButtonLayer.setTop(-200);
        WorldScene.stationButtonLayer.setVisible(false);
        HudScreen.repositionTriggerList();

        signalSprite.setImage(emptyImage);
    }

    /**
     * Slides in the detailed service display in place of the simple one.
     */
    public final void showServiceDisplay() {
        // The detailed service panel replaces the simple one and slides from just above the screen
        // down to y 0 at the shared service x; its listener sets serviceStopped when the slide
        // ends.
        serviceSimple.setVisible(false);
        serviceDisplay.setVisible(true);

        MoveAnimation slideUp = new MoveAnimation(
                new Point2D.Float(getServiceDisplayX(),
                        -serviceDisplay.getBounds().height), new Point2D.Float(
                        getServiceDisplayX(), 0), 100, 1, serviceDisplay);
        slideUp.start();
        slideUp.addListener(new ServiceSlideListener(this));
    }

    /** Starts displaying or switching off the appropriate components */
    @Override
    public final void clear2() {
        super.clear2();

        Consist selectedService = WorldScene.world.getContract();

        // Panels are reset when nothing has been recorded yet, or when the selected train gained
        // or lost a driver compared with the last recorded one, so the service panel comes and
        // goes with the driver. Switching to another train of the same kind does not reset them.
        if (lastService == null
                || ((lastSignal == null && selectedService != null && selectedService
                        .getDriver() != null) || (lastSignal != null
                        && selectedService != null && selectedService.getDriver() == null))) {
            lastService = selectedService;

            if (selectedService != null)
                lastSignal = selectedService.getDriver();

            hideDisplays();
        }

        // With no selection the panels stay hidden and nothing slides in.
        if (selectedService == null)
            hideDisplays();
        else {
            // show the service display if not already showing, and if we have
            // a selected service
            if (!serviceShown && selectedService.getDriver() != null) {
                // The simple service panel appears only for a train with a driver, at the x that
                // centres it together with the simple consist panel.
                serviceShown = true;
                serviceSimple.setVisible(true);

                MoveAnimation slideUpService = new MoveAnimation(
                        new Point2D.Float(getServiceSimpleX(),
                                -serviceSimple.getBounds().height), new Point2D.Float(
                                getServiceSimpleX(), 0), 100, 1, serviceSimple);
                slideUpService.start();
            }

            // show consist display if not already showing
            if (!consistShown) {
                // The simple consist panel follows the service panel when there is a driver, and
                // is centred alone otherwise (see getServiceX).
                consistShown = true;
                consistSimple.setVisible(true);

                MoveAnimation slideUpConsist = new MoveAnimation(
                        new Point2D.Float(getServiceX(selectedService),
                                -consistSimple.getBounds().height), new Point2D.Float(
                                getServiceX(selectedService), 0), 100, 1,
                        consistSimple);
                slideUpConsist.start();
            }

            // if stopped (and not mouse over) we hide them
            if ((consistStopped || serviceStopped)
                    && (!Mouse.isOverRegion(consistDisplay) && !Mouse.isOverRegion(serviceDisplay))) {
                // Once a detailed slide has stopped and the mouse is over neither detailed panel,
                // both are hidden and the shown flags cleared, so the next frame slides the simple
                // panels in again.
                consistDisplay.setVisible(false);
                serviceDisplay.setVisible(false);

                consistShown = false;
                serviceShown = false;

                // re-set...
                consistStopped = false;
                serviceStopped = false;
            }
        }
    }

    /**
     * Displays the consist display for the service of the selected route
     * element.
     */
    public final void showConsistDisplay() {
        consistSimple.setVisible(false);
        consistDisplay.setVisible(true);

        MoveAnimation slideUp = new MoveAnimation(new Point2D.Float(
                getConsistX(WorldScene.world.getContract()),
                -consistDisplay.getBounds().height), new Point2D.Float(
                getConsistX(WorldScene.world.getContract()), 0), 100, 1, consistDisplay);
        slideUp.start();
        slideUp.addListener(new ConsistSlideListener(this));
    }

    /**
     * Only panels flagged as shown are touched; each hides both its simple and detailed panel and
     * clears its stopped flag.
     */
    private void hideDisplays() {
        if (serviceShown) {
            serviceSimple.setVisible(false);
            serviceDisplay.setVisible(false);
            this.serviceShown = false;
            this.serviceStopped = false;
        }

        if (consistShown) {
            consistSimple.setVisible(false);
            consistDisplay.setVisible(false);
            this.consistShown = false;
            this.consistStopped = false;
        }
    }

    /**
     * Centres the simple service and consist panels as one row: a 1024-wide screen with panels 300
     * and 200 wide gives x (1024 - 500) / 2 = 262.
     */
    private int getServiceSimpleX() {
        if (serviceSimpleX == 0) {
            serviceSimpleX = (int) ((ScreenUtil.screenWidth
                    - serviceSimple.getBounds().width - consistSimple.getBounds().width) / 2);
        }

        return serviceSimpleX;
    }

    private int getServiceDisplayX() {
        if (serviceDisplayX == 0) {
            serviceDisplayX = (int) ((ScreenUtil.screenWidth
                    - serviceDisplay.getBounds().width - consistDisplay.getBounds().width) / 2);
        }

        return serviceDisplayX;
    }

    /**
     * With a driver, the consist panel starts where the service panel ends, 262 + 300 = 562 in the
     * example above. Without one it is centred alone: (1024 - 200) / 2 = 412.
     */
    private int getServiceX(Consist service) {
        if (service.getDriver() != null) {
            if (serviceSimpleEndX == 0) {
                serviceSimpleEndX = (int) (getServiceSimpleX() + serviceSimple
                        .getBounds().width);
            }

            return serviceSimpleEndX;
        } else {
            if (consistSimpleX == 0) {
                consistSimpleX = (int) ((ScreenUtil.screenWidth - consistSimple
                        .getBounds().width) / 2);
            }

            return consistSimpleX;
        }

    }

    /**
     * Same placement rule as getServiceX, using the detailed panels' widths.
     */
    private int getConsistX(Consist service) {
        if (service.getDriver() != null) {
            if (serviceDisplayEndX == 0)
                serviceDisplayEndX = (int) (getServiceDisplayX() + serviceDisplay
                        .getBounds().width);

            return serviceDisplayEndX;
        } else {
            if (consistDisplayX == 0) {
                consistDisplayX = (int) ((ScreenUtil.screenWidth - consistDisplay
                        .getBounds().width) / 2);
            }

            return consistDisplayX;
        }
    }

    /**
     * Static method for turning around a train.
     */
    public static void reverseService(Consist service) {
        // After reversing, the carriage icons are rebuilt in the new order, which keeps the
        // station layer's shown state, and the current mouse event is consumed.
        TrainUtil.reverseTrain(service);
        RouteSelector.clearItems();
        RouteSelector.layoutRoute(service);
        Mouse.consumeEvent();

        SoundEngine.playSound("REVERSE");
    }

    /**
     * Shows the signal image that fits the first item on the train's route.
     */
    void updateSignalImage(Element shape, Consist train) {
        // The aspect comes from the train's first wagon, and an empty list gives 0. A RoadNode
        // gives its state value. Any other first wagon is treated as a Junction: it gives 3 only
        // when it is the to station, the train is in its from station and the to station's segment
        // state is 0, and 0 in every other case.
        EList items = train.getWagons();
        int aspect = 0;

        if (items.size() != 0) {
            Sized first = (Sized) items.get(0);

            if (first instanceof RoadNode) {
                aspect = ((RoadNode) first).getState().getValue();
            } else if (((Junction) first).equals(train.getToStation())) {
                if (train.isInFromCloserStation()) {
                    if (train.getToStation().getSegment().getState().getValue() == 0)
                        aspect = 3;
                    else
                        aspect = 0;
                } else {
                    aspect = 0;
                }
            }
        } else {
            aspect = 0;
        }

        // Being in the to station overrides the wagon result with 3.
        if (train.isInToCloserStation())
            aspect = 3;

        // Aspect 0 shows the red image, 1 or 2 the yellow one, and 3 the next-signal image; any
        // other value leaves the shape's image unchanged. Example: a RoadNode with state 2 shows
        // yellow.
        if (aspect == 0) {
            ((ImageShape) shape).setImage(aheadRedImage);
            return;
        }

        if (aspect != 2 && aspect != 1) {
            if (aspect == 3)
                ((ImageShape) shape).setImage(nextSignalImage);
            return;
        }

        ((ImageShape) shape).setImage(aheadYellowImage);
    }

    /**
     * Marks both trains for coupling and starts the coupling handler.
     */
    void coupleTrains(Consist train, Consist other) {
        // Both trains are flagged as connecting, and this train links to the other with a static
        // coupling; a CouplingHandler is then registered and passed to GameMessages.configureGrid.
        train.setConnecting(true);
        other.setConnecting(true);
        train.setConnecting(true);
        train.setLinkedTrain(other);
        train.setStaticCoupling(true);

        CouplingHandler handler = new CouplingHandler(train, gameState);
        ObjectRegistry.addObject(handler);
        GameMessages.configureGrid(handler);
    }

    /**
     * Joins the train to the other one, registering it on the segment beyond
     * its last one unless that segment already holds two trains.
     */
    void joinTrains(Consist train, Consist other) {
        // Joining needs at least one linked segment on this train, because the last one is read
        // without a size check.
        other.setConnecting(true);
        train.setConnecting(true);
        train.setLinkedTrain(other);

        Signal last = (Signal) train.getLinkedSegments().get(train.getLinkedSegments().size() - 1);
        // Unless the last segment already has exactly two left connections, the train is added
        // once to the left connections of the next track in that segment's train direction.
        if (last.getLeftConnections().size() != 2) {
            Signal next = (Signal) TrackRouting.findNextTrack(last, last.getTrainDirection(), false);
            if (!next.getLeftConnections().contains(train)) {
                next.getLeftConnections().add(train);
            }
        }

        train.setConnecting(true);
    }

}
