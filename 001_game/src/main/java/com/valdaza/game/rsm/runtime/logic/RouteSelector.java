/*
 * A per-frame scene item tied to one map element, a Track or a Crossing, and to the train reached
 * through it. Each clear2 call does one of two things. It queues the selector for removal when the
 * element no longer fits the train's state. Otherwise it handles clicks on the element, sets its
 * normal, over or down image, and draws an arrow and box to the end of the train's route while the
 * element is communicating. Static selectElement moves the world's selection and route highlights
 * to a new train. layoutRoute fills the shared overlayItems list with carriage icons and labels,
 * which SignalDisplayManager.showSignals hands to the station panel.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Line;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.MiscUtil;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.display.CarriageIcon;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.ResourceImageLoader;
import com.valdaza.game.rsm.runtime.util.TrainImageCache;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.awt.Color;
import java.awt.Image;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Lets a train be selected through its element on the map and points from
 * that element to the end of the train's route. Also builds the carriage
 * icons of the selected train.
 */
public final class RouteSelector extends AbstractSceneItem {

    /** The train selected when the selector is used */
    private Consist service;

    /** The element over which this selector lies */
    private Drawable element;

    /** Arrow between route and element */
    private Line pointerLine;

    /** Box marking the end of the route */
    private ImageShape foundBox;

    /** Resource images */
    private ResourceImageLoader strings = GameMain.config;

    private final WorldScene gameState;

    /**
     * The element must be a Track or a Crossing: the train comes from the track's lane or from the
     * crossing's endpoint route, and any other type fails the cast. The arrow and the 25 by 25 box
     * start hidden and are added to the given group.
     */
    public RouteSelector(Drawable element, Group group, WorldScene gameState) {
        this.element = element;
        this.gameState = gameState;

        // get service
        if (element instanceof Track)
            service = ((Track) element).getLane();
        else
            service = ((Crossing) element).getEndpoint().getRoute();

        Line2D.Float end1 = new Line2D.Float();
        pointerLine = ElementFactory.createLine(Color.yellow, 1, end1);
        pointerLine.setVisible(false);
        pointerLine.setDepth(50);
        foundBox = ElementFactory.createImage(new Rectangle2D.Float(0, 0, 25,
                25), strings.getImage("FOUND_BOX"), false);
        foundBox.setVisible(false);

        group.getChildren().add(pointerLine);
        group.getChildren().add(foundBox);
    }

    /**
     * Runs each frame. The selector stays alive in only two cases: a Track whose train has no
     * driver but still has a track, or a Crossing whose train has a driver that is hidden. Every
     * other combination queues it in ObjectRegistry for removal and skips the input and drawing
     * below.
     */
    @Override
    public final void clear2() {
        // remove this selector once its element no longer fits the train
        if (service.getDriver() == null && element instanceof Crossing)
            ObjectRegistry.addPendingObject(this);
        else if (service.getDriver() != null && element instanceof Track)
            ObjectRegistry.addPendingObject(this);
        else if (service.getDriver() != null && element instanceof Crossing
                && !service.getDriver().isHidden())
            ObjectRegistry.addPendingObject(this);
        else if (service.getDriver() == null && service.getTrack() == null)
            ObjectRegistry.addPendingObject(this);
        else {
            // The bounds are copied into a new rectangle so grow(-3, -3) works on the copy, and
            // the hit test uses that adjusted area rather than the element's own bounds object.
            Rectangle2D.Float bounds = element.getBounds();
            Rectangle2D.Float expanded = new Rectangle2D.Float(bounds.x,
                    bounds.y, bounds.width, bounds.height);

            MiscUtil.grow(expanded, -3D, -3D);

            // check for click on widget
            if (element.getParentGroup().isVisible()
                    && expanded.contains(Mouse.getX(), Mouse.getY())) {
                // Buttons are read only for events of type 500; the double-click check below runs
                // for any event while the cursor is inside.
                if (Mouse.getEventType() == 500) {
                    if (Mouse.getButton() == 1) {
                        SoundEngine.playSound("CLICK2");

                        // select this element unless it is already selected
                        if (!element.isSelected())
                            selectElement(element, service);
                    } else if (Mouse.getButton() == 3) {
                        SoundEngine.playSound("CLICK2");

                        // select this element unless it is already selected
                        if (!element.isSelected())
                            selectElement(element, service);

                        // Toggled even when the element was already selected, so repeated button 3
                        // events switch the route arrow on and off.
                        element.setCommunicating(!element.isCommunicating());
                    }
                }

                // A double-click highlights the train's tail segment as found by TrainUtil;
                // nothing happens when there is none.
                if (Mouse.isLeftDoubleClick()) {
                    Signal first = TrainUtil.getTailSegment(service);

                    if (first != null) {
                        GameMessages.highlightYellow(first, gameState);
                    }
                }
            }

            if (element.isSelected())
                element.setImage(element.getDownImage());
            else if (element.isFocused()) // hover
                element.setImage(element.getOverImage());
            else
                element.setImage(element.getNormalImage());

            if (element.isCommunicating()) {
                pointerLine.setVisible(true);
                foundBox.setVisible(true);
                pointAtRouteEnd();
            } else {
                pointerLine.setVisible(false);
                foundBox.setVisible(false);
            }
        }
    }

    /**
     * Selects an item on the map. Will unselect the current one
     */
    public static void selectElement(Drawable element, Consist service) {
        // unselect existing... if not us (we dont need to)
        Drawable currentElement = WorldScene.world.getVehicle().getController();
        // The current selection lives on the world's vehicle controller; a null controller means
        // there is nothing to unselect.
        if (currentElement != null) {
            // same? then return
            Consist currentService = TrainUtil.getTrainOf(currentElement);
            // Choosing any element of the train that is already selected does nothing, and this
            // early return also skips setting WorldScene.loaded.
            if (currentService != null && currentService.equals(service)) {
                return;
            }

            if (currentService != null) {
                Consist oldService = currentService;

                // Every linked segment of the old train gets its route's normal image back,
                // undoing resetRouteStates.
                for (Iterator i = currentService.getLinkedSegments().iterator(); i.hasNext();) {
                    Signal segment = (Signal) i.next();
                    segment.getRoute().setImage(segment.getRoute().getNormalImage());
                }

                // For a train with a driver, the station end that updateRouteStates marked is
                // restored too. That is the to-station segment while the train is approved to
                // enter and its head has not left the from station; otherwise it is the
                // from-station segment while the train is in the to station.
                if (oldService.getDriver() != null) {
                    if (oldService.isApprovedToEnterStation()
                            && !oldService.isHeadOutOfFromCloserStation()) {
                        if (oldService.getToStation() != null) {
                            Signal endSignal = oldService.getToStation().getSegment();
                            endSignal.getRoute().setImage(endSignal.getRoute().getNormalImage());
                        }
                    } else if (oldService.isInToCloserStation()
                            && oldService.getFromStation() != null) {
                        Signal endSignal = oldService.getFromStation().getSegment();
                        endSignal.getRoute().setImage(endSignal.getRoute().getNormalImage());
                    }
                }
            }

            currentElement.setSelected(false);
        }

        if (element != null) {
            // select new
            element.setSelected(true);
            WorldScene.world.getVehicle().setController(element);

            if (service != null) {
                WorldScene.world.setContract(service);
                // rebuild the carriage icons for the new train
                clearItems();
                // clearItems must run before layoutRoute, because layoutRoute only appends to
                // overlayItems; without it the old train's icons would stay in the list.
                layoutRoute(service);

                // Route images are marked only when the train's own map element is the selected
                // one: its track when there is no driver, or its driver's timetable crossing when
                // there is one.
                if (service.getDriver() == null) {
                    Track track = service.getTrack();
                    if (track != null && track.isSelected()) {
                        updateRouteStates(service);
                    }
                } else {// potentially route selected...
                    Crossing junction = service.getDriver().getTimetable();

                    if (junction != null && junction.isSelected()) {
                        updateRouteStates(service);
                    }
                }
            }
        } else { // unselect all
            // A null element clears the contract, hides the station layer and empties the carriage
            // icons.
            WorldScene.world.setContract(null);
            SignalDisplayManager.hideSignals();
            clearItems();
        }

        WorldScene.loaded = true;
    }

    /**
     * Marks route images as selected, using the same station conditions as the unselect branch of
     * selectElement. With no driver, or once the head has left the from station and the train is
     * not in the to station, all linked segments are marked; otherwise only one station's segment
     * is.
     */
    private static void updateRouteStates(Consist service) {
        if (service.getDriver() == null
                || (service.isHeadOutOfFromCloserStation() && !service.isInToCloserStation())) {
            resetRouteStates(service);
        } else if (service.isApprovedToEnterStation()
                && !service.isHeadOutOfFromCloserStation()) {
            if (service.getToStation() != null) {
                Signal endSignal = service.getToStation().getSegment();
                endSignal.getRoute().setImage(endSignal.getRoute().getSelectedImage());
            }
        } else if (service.isInToCloserStation()) {
            if (service.getFromStation() != null) {
                Signal endSignal = service.getFromStation().getSegment();
                endSignal.getRoute().setImage(endSignal.getRoute().getSelectedImage());
            }
        }
    }

    private static void resetRouteStates(Consist service) {
        for (Iterator i = service.getLinkedSegments().iterator(); i.hasNext();) {
            Signal segment = (Signal) i.next();
            segment.getRoute().setImage(segment.getRoute().getSelectedImage());
        }
    }

    /**
     * Points at the last segment of the route, or else at the next or the
     * target junction.
     */
    private void pointAtRouteEnd() {
        // The target of the last linked segment comes first. Without segments, the to station's
        // target is used while the head has not left the from station; failing that, the from
        // station's target is used when the train is in the to station. If none of these applies,
        // the arrow and box keep their previous position.
        int size = service.getLinkedSegments().size();

        if (size > 0) {
            updatePointer(((Signal) service.getLinkedSegments().get(size - 1)).getTarget().getBounds());
        } else if (!service.isHeadOutOfFromCloserStation()
                && service.getToStation() != null) {
            updatePointer(service.getToStation().getTarget().getBounds());
        } else if (service.getFromStation() != null
                && service.isInToCloserStation()) {
            updatePointer(service.getFromStation().getTarget().getBounds());
        }
    }

    /**
     * Appends one icon and one label for each stop of the train to overlayItems, placing them from
     * x 0 rightward. It then re-applies the station layer's current visibility, so callers clear
     * the list first.
     */
    public static void layoutRoute(Consist service) {
        boolean showDisplays = WorldScene.stationLayer.isVisible();
        Consist origSvn = service;
        int direction;
        Junction link = origSvn.getToStation();

        // junction case
        if (!origSvn.isHeadOutOfFromCloserStation()) {
            // Direction comes from the to-station junction while the head has not left the from
            // station (1 if there is none). Otherwise it comes from the from station while the
            // train is in the to station, or else from the last linked segment, and it defaults to
            // 1.
            direction = link != null
                    ? link.getDirection().getValue()
                    : 1;
        
        } else if (origSvn.isInToCloserStation()) {
            direction = origSvn.getFromStation().getDirection().getValue();
        
        } else if (origSvn.getLinkedSegments().size() != 0) {
            Signal end = (Signal) origSvn.getLinkedSegments().get(origSvn.getLinkedSegments().size() - 1);
            direction = TrainUtil.getDirection(end).getValue();
        
        } else {
            direction = 1;
        }

        int nextX = 0;

        EList icons = origSvn.getStops();
        // Direction 1 lays the stops out last to first, and any other value first to last.
        // Example: stops A, B, C with direction 1 put C at x 0, then B, then A at the right end.
        if (direction == 1) {
            for (int i = icons.size() - 1; i >= 0; i--)
                nextX = layoutItem(nextX, icons, i);
        } else {
            for (int i = 0; i < icons.size(); i++)
                nextX = layoutItem(nextX, icons, i);
        }

        // When the station layer was visible, showSignals hands the new icons to the station
        // panel; otherwise the layer is hidden again.
        if (showDisplays)
            SignalDisplayManager.showSignals();
        else
            SignalDisplayManager.hideSignals();
    }

    public static void clearItems() {
        overlayItems.clear();
    }
    
    public static List overlayItems = new ArrayList();
    
    /**
     * Places stop i at nextX and returns the x just past its icon, so widths add up: icons 40 and
     * 60 wide land at 0 and 40, and the next x is 100.
     */
    private static int layoutItem(int nextX, EList icons, int i) {
        Carriage carriage = (Carriage) icons.get(i);
        boolean backwards = carriage.isImageDir();
        Image usableImage = (Image) TrainImageCache.scaledImages.get(carriage.getImage().toLowerCase());
        Image backImage = (Image) TrainImageCache.scaledImages.get("b_"
                + carriage.getImage().toLowerCase());

        // Images are looked up by the lowercased carriage image name. The b_-prefixed variant is
        // drawn only when it exists and isImageDir is false; otherwise the plain image is used.
        if (backImage == null)
            backImage = usableImage;

        if (backwards)
            backImage = usableImage;

        CarriageIcon rsi = new CarriageIcon();
        rsi.setBounds(new Rectangle2D.Float(nextX, 0, backImage.getWidth(null),
                backImage.getHeight(null)));
        rsi.setImage(backImage);
        rsi.setEnabled(false);
        rsi.setCarriage(carriage);
        rsi.setLabel(carriage.getName());

        // The label sits 20 below the icon's top at the same x, in a fixed 100 by 22 box, and
        // shows the carriage name on two lines.
        Rectangle2D.Float rect = new Rectangle2D.Float(nextX, 20, 100, 22);
        ImageShape stext = ElementFactory.renderText(ElementFactory.createText(Color.yellow, "Arial", 0, 9, rect,
                carriage.getName() + "\n" + carriage.getName()));

        overlayItems.add(rsi);
        overlayItems.add(stext);

        nextX = (int) (rsi.getBounds().x + rsi.getBounds().width);
        return nextX;
    }

    /**
     * Draws the pointer line from the element to the given bounds and moves
     * the found box there.
     */
    private void updatePointer(Rectangle2D.Float bounds) {

        if (element.isSelected()) {
            pointerLine.setArrowSize(3);
        } else {
            pointerLine.setArrowSize(1);
        }

        // The arrow runs from the top centre of the element to a point 15 right of and 30 below
        // the target's corner. With element x 100, width 40, y 200 and a target at (300, 50), it
        // goes from (120, 200) to (315, 80). The arrow size is 3 for a selected element and 1
        // otherwise.
        pointerLine.getPoints().setLine(
                element.getBounds().x + element.getBounds().width / 2,
                element.getBounds().y, bounds.x + 15, bounds.y + 30);
        
        foundBox.setPosition(bounds.x + 3, bounds.y + 4);
    }

    /**
     * Releases the arrow and box to ElementFactory and drops the references; clear2 must not run
     * after this, as service and element are null.
     */
    @Override
    public final void reset() {
        ElementFactory.release(foundBox);
        ElementFactory.release(pointerLine);

        if (service != null) {
            service = null;
        }

        if (element != null) {
            element = null;
        }

        if (strings != null) {
            strings = null;
        }
    }

}
