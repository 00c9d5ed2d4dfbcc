/*
 * Draws and updates the per-frame overlay for the track signals of a layout and turns mouse hover
 * over a signal into routing handles. The constructor builds a highlight image, an info text and
 * two handle icons, binds each icon to a SwitchHandle or CancelHandle placed in the layout's
 * boxes, and drives it through a SectionLogic registered in ObjectRegistry. Each clear2 pass walks
 * every signal to keep its decorations in step with its flags, resolves hover, then refreshes
 * signal markers and detector locks. Lazily built sprites are kept in maps keyed by signal, label
 * or junction, and highlightedSwitch and hoveredItem carry state from one pass to the next.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.CacheDisposer;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Elements;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Label;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.Frame2;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Port;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.ui.MessageBox;
import com.valdaza.game.rsm.runtime.ui.SignalPopup;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public final class SwitchEngine extends AbstractSceneItem {

	/**
	 * Maintenance limit in milliseconds: 15 * 60 * 1000 = 900000. clear2 compares each signal's
	 * accumulated maintenance time against it.
	 */
	private static int maintainLimit = 15 * 60 * 1000;

	private final Layout trackModel;
	private ImageShape highlight;
	private final Group scene;

	private Signal highlightedSwitch;
	private Signal hoveredItem;

	private TextContainer infoLabel;
	private boolean debugInfo = GameMain.debugMode;
	private SelectionHandler switchSelector = new SelectionHandler();
	private VisibilityUpdater cancelSelector = new VisibilityUpdater();

	private ImageShape switchHandleIcon;
	/**
	 * Lock sprites keyed by signal, created the first time a signal is locked and removed again
	 * when it unlocks.
	 */
	private Map lockIcons = new HashMap();
	/**
	 * One 30-second IntervalTimer per snowed signal, created only once that signal's snow time
	 * passes three minutes.
	 */
	private Map snowTimers = new HashMap();
	/**
	 * MessageBox groups keyed by Label node, built lazily by updateSignalMarkers.
	 */
	private Map signalMarkers = new HashMap();

	/**
	 * Static, so every construction replaces the images that all instances use for maintenance
	 * markers.
	 */
	private static Image maintainIcon;
	private static Image urgentIcon;
	private IntervalTimer refreshTimer = new IntervalTimer();

	private SwitchHandle switchHandle;
	private CancelHandle cancelHandle;
	private SectionLogic switchController;
	private ImageShape cancelHandleIcon;
	
	private SectionLogic cancelController;
	private final WorldScene view;
	/**
	 * Lock sprites keyed by junction. detectorActive records whether a junction was already
	 * hovered, so the timetable is shown once per hover and not on every pass.
	 */
	private Map detectorLocks = new HashMap(); 
	private boolean detectorActive = false;
	

	public SwitchEngine(Layout trackModel, Group scene, WorldScene view) {
		this.trackModel = trackModel;
		this.scene = scene;
		this.view = view;

		// The highlight takes the image's own width and height and stays hidden until a switchable
		// signal is hovered.
		Image image = GameMain.config.getImage("IMAGE_SWITCH_HIGHLIGHT");
		this.highlight = ElementFactory.createImage(new Rectangle2D.Float(0.0f, 0.0f, image.getWidth(null), image.getHeight(null)),
				image, false);
		this.highlight.setVisible(false);
		this.scene.getChildren().add(this.highlight);

		// text label showing information about the track item under the mouse
		this.infoLabel = ElementFactory.createText(Color.red, "Arial", Font.PLAIN, 12, new Rectangle2D.Float(0.0f, 0.0f, 200,
				440), "");
		infoLabel.setVisible(false);
		this.scene.getChildren().add(infoLabel);

		this.switchHandleIcon = ElementFactory.createImageAt(0f, 0f, GameMain.config
				.getImage("TRACK_END_HANDLE"), false);
		this.switchHandleIcon.setVisible(false);
		// Besides being hidden, the icon is moved to x -100, away from the visible area, until
		// routeOpen places it.
		this.switchHandleIcon.setLeft(-100.0F);
		this.switchHandleIcon.setLabel("handle");
		this.scene.getChildren().add(switchHandleIcon);

		this.cancelHandleIcon = ElementFactory.createImageAt(0.0F, 0.0F, GameMain.config.getImage("TRACK_END_HANDLE_CANCEL"), false);
		this.cancelHandleIcon.setVisible(false);
		this.cancelHandleIcon.setLeft(-100.0F);
		this.cancelHandleIcon.setLabel("removehandle");
		this.scene.getChildren().add(cancelHandleIcon);

		// Each handle wraps its icon through setTarget and is added to the layout's boxes, so the
		// layout holds it like its other elements.
		this.switchHandle = new SwitchHandle(this);
		this.switchHandle.setTarget(switchHandleIcon);
		trackModel.getBoxes().add(switchHandle);

		this.cancelHandle = new CancelHandle(this);
		this.cancelHandle.setTarget(cancelHandleIcon);
		trackModel.getBoxes().add(cancelHandle);

		// The controllers are registered globally with width 3. routeOpen and routeClose later
		// point them at a target signal through setSection.
		this.switchController = new SectionLogic(switchHandle, view);
		ObjectRegistry.addObject(switchController);
		this.switchController.setWidth(3);

		this.cancelController = new SectionLogic(cancelHandle, view);
		ObjectRegistry.addObject(cancelController);
		this.cancelController.setWidth(3);

		// Only the rendered images are kept, as the static maintenance icons. The ImageShape
		// wrappers are dropped.
		ImageShape yellowIcon = createTextIcon(Color.YELLOW);
		maintainIcon = yellowIcon.getImage();

		ImageShape redIcon = createTextIcon(Color.RED);
		urgentIcon = redIcon.getImage();

		refreshTimer.setInterval(3000);
	}

	/**
	 * Renders a bold 11pt Verdana "!" in the given colour inside a 100x20 box and returns it as an
	 * image shape.
	 */
	private static ImageShape createTextIcon(Color color) {
		ImageShape icon;
		Rectangle2D.Float textRect;
		textRect = new Rectangle2D.Float(0.0F, 0.0F, 100.0F, 20.0F);
		TextContainer text = ElementFactory.createText(color, "Verdana", Font.BOLD, 11, textRect, "!");
		icon = ElementFactory.renderText(text);
		return icon;
	}

	/**
	 * Main per-frame pass. The superclass runs first, then each signal is decorated and hover is
	 * handled, so the hover results reflect this pass's flags.
	 */
	@Override
	public final void clear2() {
		super.clear2();
		int i;
		int size;
		Signal switcherTarget = null;
		Signal tooltipTarget = null;
		EList signals = trackModel.getTargets();
		size = signals.size();
		for (i = 0; i < size; i++) {
			Signal signal = (Signal) signals.get(i);

			// A signal with exactly two left connections gets a red "][" label 12 right of and 6
			// below its target's corner. For a target at (100, 50) that is (112, 56). The label is
			// created once, stored as the start point, and released when the count changes.
			if (signal.getLeftConnections().size() == 2) {
				ImageShape label = signal.getStartPoint();
				float left = signal.getTarget().getBounds().x + 12.0F;
				float top = signal.getTarget().getBounds().y + 6.0F;
				if (label == null) {
					Rectangle2D.Float textRect = new Rectangle2D.Float(left, top, 100.0F, 20.0F);
					TextContainer text = ElementFactory.createText(Color.RED, "Arial", Font.BOLD, 11, textRect, "][");
					label = ElementFactory.renderText(text);
					scene.getChildren().add(label);
					signal.setStartPoint(label);
				}
				label.setPosition(left, top);
			} else {
				ImageShape label = signal.getStartPoint();
				if (label != null) {
					ElementFactory.release(label);
					signal.setStartPoint(null);
				}
			}

			// The broken "X", the maintenance icon and the snow icon share the signal's end-point
			// slot. The chain gives broken first priority, then maintenance, then snow, and
			// releases the slot when none applies.
			if (signal.isBroken()) {
				float left = signal.getTarget().getBounds().x + 12.0F;
				float top = signal.getTarget().getBounds().y + 7.0F;
				ImageShape icon = signal.getEndPoint();
				if (icon == null) {
					Rectangle2D.Float textRect;
					textRect = new Rectangle2D.Float(left, top, 100.0F, 20.0F);
					TextContainer text = ElementFactory.createText(Color.RED, "Verdana", Font.BOLD, 11, textRect, "X");
					icon = ElementFactory.renderText(text);
					scene.getChildren().add(icon);
					signal.setEndPoint(icon);
				}
				icon.setPosition(left, top);
			} else if (signal.isNeedMaintenance()) {
				float left = signal.getTarget().getBounds().x + 14.0F;
				float top = signal.getTarget().getBounds().y + 7.0F;
				ImageShape icon = signal.getEndPoint();
				if (icon == null) {
					icon = ElementFactory.createImage(new Rectangle2D.Float(left, top, 100.0F, 20.0F), maintainIcon, false);
					scene.getChildren().add(icon);
					signal.setEndPoint(icon);
				}
				icon.setPosition(left, top);
				// Maintenance time grows by the elapsed game time of every pass while the flag is
				// set.
				signal.setMaintenanceTimePassed((int) (signal.getMaintenanceTimePassed() + getElapsedGameTime()));
				// Time left before the limit. If 800000 ms have passed, timegap is 100000, below
				// 120000, so the icon switches to the red urgent image. Nothing in this block
				// switches it back.
				int timegap = SwitchEngine.maintainLimit - signal.getMaintenanceTimePassed();
				if (timegap < 2 * 60 * 1000) {
					icon.setImage(urgentIcon);
				}
				// Past the limit, maintenance ends only if the state value is not 2. The signal
				// then becomes clickable again, the counter resets and the icon is released. With
				// state value 2, time keeps accumulating and the check repeats on later passes.
				if (signal.getMaintenanceTimePassed() > SwitchEngine.maintainLimit && signal.getState().getValue() != 2) {
					signal.setSwitchClickable(true);
					signal.setMaintenanceTimePassed(0);
					signal.setNeedMaintenance(false);
					signal.setEndPoint(null);
					ElementFactory.release(icon);
				}
			} else if (signal.isNeedSweepSnow()) {
				float left = signal.getTarget().getBounds().x + 8.0F;
				float top = signal.getTarget().getBounds().y;
				ImageShape icon = signal.getEndPoint();
				if (icon == null) {
					Image snowImage = GameMain.config.getImage("SNOW");
					icon = ElementFactory.createImage(new Rectangle2D.Float(left, top, 14.0F, 13.0F), snowImage, false);
					scene.getChildren().add(icon);
					signal.setEndPoint(icon);
				}
				// Snow time accumulates like maintenance time. After 3 minutes (180000 ms), the
				// signal's own timer fires effect 15 each time advance reports that an interval
				// has elapsed.
				signal.setSnowTime((int) (signal.getSnowTime() + getElapsedGameTime()));
				if (signal.getSnowTime() > 3 * 60 * 1000) {
					IntervalTimer timer = (IntervalTimer) snowTimers.get(signal);
					if (timer == null) {
						timer = new IntervalTimer();
						timer.setInterval(30 * 1000);
						snowTimers.put(signal, timer);
					}
					boolean update = timer.advance(getElapsedGameTime());
					if (update) {
						EffectHelper.playEffect(15, signal);
					}
				}
				icon.setPosition(left, top);
			} else {
				ImageShape icon = signal.getEndPoint();
				if (icon != null) {
					ElementFactory.release(icon);
					signal.setEndPoint(null);
				}
			}

			// Lock sprites live on the view's layer, not on the scene group. On unlock the sprite
			// is detached, reset and emptied, and its map entry is removed, so a later lock builds
			// a fresh one.
			if (signal.isLock()) {
				float x;
				float y;
				x = signal.getTarget().getBounds().x + 10.0F;
				y = signal.getTarget().getBounds().y + 5.0F;
				Group lock = (Group) lockIcons.get(signal);
				if (lock == null) {
					Stroke layer = view.getLayer();
					lock = EffectHelper.createSprite(layer, GameMain.config.getImage("LOCK"));
					lockIcons.put(signal, lock);
				}
				lock.setPosition(x, y);
			} else {
				Group lock = (Group) lockIcons.get(signal);
				if (lock != null) {
					Stroke layer = view.getLayer();
					layer.getChildren().remove(lock);
					lock.reset();
					lock.getChildren().clear();
					lockIcons.remove(signal);
				}
			}

			// The task marker sits at the target's x and 2 above its y. It is created on first
			// need and released when the flag clears.
			if (signal.isShowTaskMarker()) {
				if (signal.getLabelPoint() != null) {
					ImageShape marker = signal.getLabelPoint();
					marker.setPosition(signal.getTarget().getBounds().x, signal.getTarget().getBounds().y - 2.0F);
				} else {
					ImageShape marker = ElementFactory.createImageAt(0.0F, 0.0F, GameMain.config
							.getImage("TRACK_TASK_MARKER"), false);
					signal.setLabelPoint(marker);
					marker.setPosition(signal.getTarget().getBounds().x, signal.getTarget().getBounds().y - 2.0F);
					scene.getChildren().add(marker);
				}
			} else {
				if (signal.getLabelPoint() != null) {
					ElementFactory.release(signal.getLabelPoint());
					signal.setLabelPoint(null);
				}
			}

			// Because these are plain overwrites inside the loop, the last hovered signal in list
			// order becomes both the tooltip target and the switch target.
			boolean mouseInside = Mouse.isOver(signal.getTarget());
			if (mouseInside) {
				tooltipTarget = signal;
				switchSelector.setSegment(signal);
				switchSelector.update();
				// A signal is offered for switching only when switching is enabled, it is
				// clickable and its state is CLOSED.
				if (signal.isSwitchEnabled() && signal.isSwitchClickable() && signal.getState().equals(SignalState.CLOSED)) {
					switcherTarget = signal;

					// A left press while GameControl.counter is 0 and canSwitch holds updates the
					// cancel selector and plays the sound. The continue then skips this signal's
					// train-routing checks, but the remaining signals are still processed.
					if (GameControl.counter == 0 && Mouse.isLeftPressed() && canSwitch(signal)) {
						this.cancelSelector.setSegment(signal);
						this.cancelSelector.updateVisibility();
						SoundEngine.playSound("SWITCHER");
						continue;
					}
				}

				// Looks at the first consist on the signal. From the last of its adjacent segments
				// it finds the next track. If that track is a signal with state value 1, the train
				// is not approved to force stop, and no overlay is active or the overlay belongs
				// to this train, routeOpen shows the switch handle.
				if (signal.getLeftConnections().size() != 0) {
					Consist train = (Consist) signal.getLeftConnections().get(0);
					EList trackList = train.getAdjacentSegments();
					if (trackList.size() != 0) {
						Signal sigNext = (Signal) trackList.get(trackList.size() - 1);
						Direction sigDir = TrainUtil.getDirection(sigNext);

						Object nextTrack = TrackRouting.findNextTrack(sigNext, sigDir, false);
						if (nextTrack instanceof Signal) {
							Signal theSigNext = (Signal) nextTrack;
							if (theSigNext.getState().getValue() == 1) {
								if (!train.isApproveToForceStop()) {
									if ((GameMessages.activeOverlay != null && train.equals(GameMessages.trackSignal))
											|| GameMessages.activeOverlay == null) {
										Direction nextDir = TrainUtil.getDirection(theSigNext);
										// The target for the switch controller comes from the same
										// lookup, with the last argument true.
										Signal sigAfter = (Signal) TrackRouting.findNextTrack(sigNext, TrainUtil
												.getDirection(sigNext), true);
										if (!sigAfter.getHasUpSignal() || !(sigAfter.getUpSignal() instanceof Label)
												|| TrainUtil.getDirection(sigAfter).getValue() != 0) {
											if (sigAfter.getHasDownSignal()) {
												if (sigAfter.getDownSignal() instanceof Label) {
													TrainUtil.getDirection(sigAfter).getValue();
												}
											}
										}
										this.routeOpen(train, sigNext, sigAfter);
										// For the train held in GameMessages.trackSignal, the
										// target signal also takes the direction of the track
										// found ahead.
										if (train.equals(GameMessages.trackSignal)) {
											TrainUtil.setDirection(sigAfter, nextDir);
										}
									}
								}
							}
						}
					}
					// Rear side: from the last linked segment it finds the track behind. When that
					// is a signal with state value 0 or 4, no overlay is active and the train is
					// not approved to force stop, routeClose shows the cancel handle.
					trackList = train.getLinkedSegments();
					if (trackList.size() != 0) {
						Signal signalNext = (Signal) trackList.get(trackList.size() - 1);
						Direction rearDir = TrainUtil.getDirection(signalNext);
						Object nextTrack = TrackRouting.findNextTrack(signalNext, rearDir, false);
						if (nextTrack instanceof Signal) {
							Signal trackBehind = (Signal) nextTrack;
							if (trackBehind.getState().getValue() == 0 || trackBehind.getState().getValue() == 4) {
								if (!train.isApproveToForceStop()) {
									if (GameMessages.activeOverlay == null) {
										if (!trackBehind.getHasUpSignal() || !(trackBehind.getUpSignal() instanceof Label)
												|| TrainUtil.getDirection(trackBehind).getValue() != 0) {
											if (trackBehind.getHasDownSignal()) {
												if (trackBehind.getDownSignal() instanceof Label) {
													TrainUtil.getDirection(trackBehind).getValue();
												}
											}
										}
										this.routeClose(train, signalNext, trackBehind);
									}
								}
							}
						}
					}
				}
			}
		}
		int signalCounter;
		// The previous switch's linked neighbours are hidden first. The highlight and neighbours
		// are then shown again only for this pass's switch target, so the highlight follows the
		// hover.
		if (highlightedSwitch != null) {
			setLinkedVisible(highlightedSwitch, false);
			highlightedSwitch = null;
		}
		if (switcherTarget != null) {
			highlightedSwitch = switcherTarget;
			highlight.setPosition(switcherTarget.getTarget().getBounds().x, switcherTarget.getTarget().getBounds().y - 2.0F);
			setLinkedVisible(switcherTarget, true);
			if (!highlight.isVisible()) {
				highlight.setVisible(true);
			}
		} else if (highlight.isVisible()) {
			highlight.setVisible(false);
		}
		// Leaving a hovered signal marks it if it is not marked yet.
		if (hoveredItem != null) {
			if (!hoveredItem.getHasHumping()) {
				hoveredItem.setHasHumping(true);
			}
			hoveredItem = null;
		}
		if (tooltipTarget != null) {
			hoveredItem = tooltipTarget;
			// While counter is 1 and the target has a pending message, the popup is requested on
			// every pass that the signal stays hovered.
			if (GameControl.counter == 1 && GameMessages.pendingMessages.contains(tooltipTarget)) {
				SignalPopup.show(tooltipTarget);
			}
			// The debug text adds the first consist's front and rear gaps, platform size,
			// remaining maintenance time, neighbour counts and port lanes. Showing it also marks
			// the signal.
			if (debugInfo) {
				infoLabel.setPosition(tooltipTarget.getTarget().getBounds().x + 25.0F, tooltipTarget.getTarget().getBounds().y);
				String msg = "id:" + tooltipTarget.getTrackId() + " dir:" + TrainUtil.getDirection(tooltipTarget).getLiteral()
						+ " platformMarker:" + tooltipTarget.getHasHumping() + "\n" + "upcoming consist:"
						+ tooltipTarget.getLeftConnections().size();
				if (tooltipTarget.getLeftConnections().size() != 0) {
					msg = msg + "\nfront:" + ((Consist) tooltipTarget.getLeftConnections().get(0)).getFrontGap() + "\nrear:"
							+ ((Consist) tooltipTarget.getLeftConnections().get(0)).getRearGap();
				}
				if (tooltipTarget.getHasHumping()) {
					// Platform size is reported only when the up track is a Frame2.
					Frame2 platform = tooltipTarget.getUpTrack() instanceof Frame2 ? (Frame2) tooltipTarget.getUpTrack() : null;
					if (platform != null) {
						msg += "\nplatformsize:" + platform.getTracks().size();
					}
				}
				if (tooltipTarget.isNeedMaintenance()) {
					int timegap = SwitchEngine.maintainLimit - tooltipTarget.getMaintenanceTimePassed();
					msg += "\nmaintain:" + timegap;
				}
				if (tooltipTarget.isSwitchEnabled()) {
					if (tooltipTarget.getIncomingSwitches().size() != 0) {
						msg += "\ndir:down " + tooltipTarget.getIncomingSwitches().size();
					}
					if (tooltipTarget.getPreviousTracks().size() != 0) {
						msg += "\ndir:up " + tooltipTarget.getPreviousTracks().size();
					}
					Elements down = tooltipTarget.getEndStation();
					if (down != null) {
						msg += "\ndir:down";
						for (Iterator portIt = down.getSignals().iterator(); portIt.hasNext();) {
							Port p = (Port) portIt.next();
							if (p.getLane() != null) {
								msg = msg + "\nid:" + p.getLane().getTrackId() + " dir:" + p.getDirection().getLiteral();
							}
						}
					}
					down = tooltipTarget.getStartStation();
					if (down != null) {
						msg += "\ndir:up";
						for (Iterator portIt = down.getSignals().iterator(); portIt.hasNext();) {
							Port p = (Port) portIt.next();
							if (p.getLane() != null) {
								msg = msg + "\nid:" + p.getLane().getTrackId() + " dir:" + p.getDirection().getLiteral();
							}
						}
					}
				}
				if (tooltipTarget.getMarker() != null) {
					msg += "\nout of station range";
				}
				infoLabel.setText(msg);
				infoLabel.setVisible(true);
				if (tooltipTarget.getHasHumping() == false) {
					tooltipTarget.setHasHumping(true);
				}
			} else {
				// The normal tooltip lists the id and every consist on the signal, with the driver
				// code in parentheses when a driver is set, for example "id:12, consist:T1(D)".
				infoLabel.setPosition(tooltipTarget.getTarget().getBounds().x + 25.0F, tooltipTarget.getTarget().getBounds().y);
				String center = "id:" + tooltipTarget.getTrackId();
				EList cns = tooltipTarget.getLeftConnections();
				if (cns.size() > 0) {
					int signalCount = cns.size();
					for (signalCounter = 0; signalCounter < signalCount; ++signalCounter) {
						Consist consist = (Consist) cns.get(signalCounter);
						center += ", consist:" + consist.getName()
								+ ((consist.getDriver() != null) ? ("(" + consist.getDriver().getCode() + ")") : "");
					}
				}
				if (tooltipTarget.getMarker() != null) {
					center += "\nout of station range";
				}
				infoLabel.setText(center);
				infoLabel.setVisible(true);
			}
		} else {
			// With nothing hovered, the info text and both handle icons are hidden. Handles placed
			// by routeOpen or routeClose therefore stay visible only while some signal is under
			// the mouse.
			infoLabel.setVisible(false);
			switchHandleIcon.setVisible(false);
			cancelHandleIcon.setVisible(false);
		}

		// Markers and detectors are refreshed after the signal loop on every pass.
		updateSignalMarkers();
		updateDetectors();
	}

	/**
	 * Every junction point of every shape link gets a lazily created lock sprite, shown at the
	 * junction while its shape is visible. The last junction under the mouse wins. The timetable
	 * opens only when hovering starts and is cleared on each pass with no hovered junction.
	 */
	private void updateDetectors() {
		Junction activeDetector = null;
		EList shapes = trackModel.getLinks();
		int shapeCount = shapes.size();
		for (int i = 0; i < shapeCount; i++) {
			Shape s = (Shape) shapes.get(i);
			int detSize = s.getPoints().size();
			for (int d = 0; d < detSize; d++) {
				Junction junction = (Junction) s.getPoints().get(d);
				Group lock;
				if (detectorLocks.containsKey(junction) == false) {
					lock = EffectHelper.createSprite(view.getLayer(), GameMain.config.getImage("LOCK"));
					detectorLocks.put(junction, lock);
				} else {
					lock = (Group) detectorLocks.get(junction);
				}
				if (s.isVisible()) {
					lock.setVisible(true);
					lock.setPosition(junction.getTarget().getBounds().x, junction.getTarget().getBounds().y);
				} else {
					lock.setVisible(false);
				}
				// Hit testing here uses the target bounds and the mouse position, while signals
				// use Mouse.isOver.
				boolean mouseInside = junction.getTarget().getBounds().contains(Mouse.getPosition());
				if (mouseInside) {
					activeDetector = junction;
				}
			}
		}
		if (activeDetector != null) {
			if (!detectorActive) {
				detectorActive = true;
				GameMessages.showTimetable(activeDetector);
			}
		} else {
			detectorActive = false;
			GameMessages.clearTimetable();
		}
	}

	/**
	 * Each Label node among the linked signals gets a 35x36 MessageBox on the view layer, built
	 * hidden and animated. Its boolean argument is whether the direction value is 0.
	 */
	private void updateSignalMarkers() {
		int i;
		RoadNode item;
		Group signalMarker;
		EList roadNodes = trackModel.getLinkedSignals();
		int roadNodeCount = roadNodes.size();
		for (i = 0; i < roadNodeCount; i++) {
			item = (RoadNode) roadNodes.get(i);
			if (item instanceof Label) {
				signalMarker = (Group) signalMarkers.get(item);
				if (signalMarker == null) {
					MessageBox messageBox = new MessageBox(0, 0, 35, 36, view.getLayer(), item.getDirection()
							.getValue() == 0);
					messageBox.setVisible(false);
					messageBox.animate();
					signalMarker = messageBox.getGroup();
					signalMarkers.put(item, signalMarker);
				}
				// A released signal's marker is shown at +15 x for direction value 0 and at -25 x
				// otherwise, 5 above the target in both cases. A non-released signal's marker is
				// hidden.
				if (TrackRouting.isSignalReleased(item)) {
					if (item.getDirection().getValue() == 0) {
						signalMarker.setPosition(item.getTarget().getBounds().x + 15.0F, item.getTarget().getBounds().y - 5.0F);
					} else {
						signalMarker.setPosition(item.getTarget().getBounds().x - 25.0F, item.getTarget().getBounds().y - 5.0F);
					}
					signalMarker.setVisible(true);
					continue;
				}
				signalMarker.setVisible(false);
			}
		}
	}

	/**
	 * Switching is refused for a broken or disabled signal, or when any previous track or incoming
	 * switch is not CLOSED. With both neighbour lists empty, the result is true.
	 */
	public static boolean canSwitch(Signal signal) {
		if (signal.isBroken()) {
			return false;
		}

		if (!signal.isSwitchEnabled()) {
			return false;
		}

		for (Iterator neighit = signal.getPreviousTracks().iterator(); neighit.hasNext();) {
			Signal neighbour = (Signal) neighit.next();
			if (!neighbour.getState().equals(SignalState.CLOSED))
				return false;
		}

		for (Iterator neighit = signal.getIncomingSwitches().iterator(); neighit.hasNext();) {
			Signal neighbour = (Signal) neighit.next();
			if (!neighbour.getState().equals(SignalState.CLOSED))
				return false;
		}
		return true;
	}

	/**
	 * Puts the switch handle 6 right of the train's signal and points the switch controller at the
	 * target signal.
	 */
	private void routeOpen(Consist consist, Signal trainSignal, Signal targetSignal) {
		this.switchHandleIcon.setVisible(true);
		this.switchHandleIcon.setPosition(trainSignal.getTarget().getBounds().x + 6.0F, trainSignal.getTarget().getBounds().y);
		this.switchController.setSection(targetSignal);
	}

	/**
	 * Mirrors routeOpen for the cancel handle and the cancel controller.
	 */
	private void routeClose(Consist consist, Signal trainSignal, Signal targetSignal) {
		this.cancelHandleIcon.setVisible(true);
		this.cancelHandleIcon.setPosition(trainSignal.getTarget().getBounds().x + 6.0F, trainSignal.getTarget().getBounds().y);
		this.cancelController.setSection(targetSignal);
	}

	/**
	 * Shows or hides the targets of the neighbour lanes on the start station's ports. Ports
	 * without a lane are skipped. If a start station exists, the method returns early and the end
	 * station is not touched.
	 */
	private static void setLinkedVisible(Signal signal, boolean visible) {
		if (signal.getStartStation() != null) {
			for (Iterator it = signal.getStartStation().getSignals().iterator(); it.hasNext();) {
				Port p = (Port) it.next();
				Signal neighbour = p.getLane();
				if (neighbour != null) {
					neighbour.getTarget().setVisible(visible);
				}
			}
			return;
		}
		if (signal.getEndStation() != null) {
			for (Iterator it = signal.getEndStation().getSignals().iterator(); it.hasNext();) {
				Port p = (Port) it.next();
				Signal neighbour = p.getLane();
				if (neighbour != null) {
					neighbour.getTarget().setVisible(visible);
				}
			}
		}
	}

	/**
	 * Cleanup is delegated entirely to CacheDisposer.release for this object.
	 */
	@Override
	public final void reset() {
		CacheDisposer.release(this);
	}
}
