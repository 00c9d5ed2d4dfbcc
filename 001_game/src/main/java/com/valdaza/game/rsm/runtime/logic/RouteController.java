/*
 * Per-frame scene item that lets the player set or cancel a train route by clicking a track item.
 * A click calls selectRoute, which either cancels the route of the train on the selected track or
 * calls startRoute to fill routeTracks through TrackRouting and flash those tracks. While
 * GameControl.counter is 1, later frames wait for another item to set GameMessages.focusEntity;
 * the route is then trimmed to that track and opened, or cancelled. The selection state lives in
 * GameControl and GameMessages statics shared with other items, and getParentGroup resets all of
 * it. Subclasses decide when selection is enabled, which signal is selected and the direction.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Label;
import com.valdaza.game.model.road.Located;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.FrameAnimation;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.ui.RouteMarker;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public abstract class RouteController extends AbstractSceneItem {

	/**
	 * Track item whose target shape receives the clicks; its runtime type (Junction, Label or
	 * SwitchHandle) decides how selectRoute finds the train. reset sets it to null.
	 */
	protected Located trackItem;

	/** List of tracks involved in a route. */
	private List routeTracks = new ArrayList();

	/** Animations flashing the tracks of the selected route. */
	private List animations = new ArrayList();

	/**
	 * True when the chosen train has no driver; completion then registers the tracks with the
	 * train, and the flashing uses the open image instead of the using image.
	 */
	private boolean clearFirst = false;

	/** The train the route is being set for. */
	private Consist selectedTrain;

	/**
	 * Set by startRoute only when the route check left tracks in the list; completion in clear2
	 * runs only while it is true.
	 */
	private boolean routeActive = false;

	/** Scene object from outer-layer. */
	private final WorldScene session;

	public RouteController(final Located container, final WorldScene session) {
		this.trackItem = container;
		this.session = session;
	}

	@Override
	public final void clear2() {
		if (isEnabled()) {
			Mouse.updateAlpha(trackItem.getTarget());
		}

		if (Mouse.tryPress(trackItem.getTarget()) && isEnabled()) {
			/* 
			 * If selecting a route is not in progress yet, we use the click event over a track  
			 * to trigger a route selection.
			 */
			if (GameControl.counter != 1) {
				
				// A junction with no neighbours returns before the event is consumed.
				if (trackItem instanceof Junction && ((Junction) trackItem).getNeighbors().size() == 0) {
					GameMessages.showMessageAtCursor("Can not open, no approved services");
					return;
				}
					
				selectRoute();
				
				SoundEngine.playSound("CLICK_SIGNAL");

				/*
				 * While a route is being selected, a left click on the track
				 * that started it cancels the selection.
				 */
			} else if (GameControl.counter == 1 && Mouse.isLeftPressed() && GameMessages.focusEntity == null
					&& GameMessages.activeOverlay.equals(this)) {
				// Cancelling needs no focused track and this controller as the active overlay, so
				// a click here cannot cancel a selection started elsewhere.
				releaseAnimations();
				openAll();
				getParentGroup();

				SoundEngine.playSound("CLICK_SIGNAL");
			}
			// Consumes the press so other scene items do not react to the same click.
			Mouse.consumeEvent();
		}

		/*
		 * Complete the route at the track selected by the player.
		 */
		if (routeActive && GameControl.counter == 1 && GameMessages.focusEntity != null) {
			// Completion. Example: route [A, B, C, D] with C focused gives index 2, valid [A, B,
			// C], and retainAll drops D.
			final int index;
			if ((index = routeTracks.indexOf(GameMessages.focusEntity)) != -1) {
				// Copied because a subList view is backed by routeTracks, which retainAll then
				// changes.
				final List valid = new ArrayList(routeTracks.subList(0, index + 1));

				/* Drop the tracks beyond the selected one. */
				routeTracks.retainAll(valid);

				releaseAnimations();
				openAll();

				// Tracks are added to the driverless train before they are opened.
				if (clearFirst) {
					registerTracks();
				}

				TrackRouting.setTracksOpen(routeTracks, clearFirst);
			}

			// Cancel if the selected track is not part of the route.
			else {
				// A focused track outside the route stops the flashing and empties the list.
				cancelRoute();
			}

			// Runs in both branches, so selection mode always ends once a track is focused.
			getParentGroup();
		}
	}

	/**
	 * Reset track segment.
	 */
	public final void cancelRoute() {
		releaseAnimations();
		openAll();

		routeTracks.clear();
	}
	
	/**
	 * Resets the shared selection state. releaseAnimations and openAll must run before it: the
	 * animations list is cleared here without stopping them, and openAll iterates pendingMessages,
	 * which is set to null here.
	 */
	public final void getParentGroup() {
		GameMessages.focusEntity = null;
		GameMessages.activeOverlay = null;
		GameMessages.trackSignal = null;
		GameMessages.pendingMessages.clear();
		GameMessages.pendingMessages = null;
		routeActive = false;
		GameControl.counter = 0;
		animations.clear();

		RouteMarker.clear();
	}
	
	/**
	 * Decides between a new route and cancelling an existing one, based on the consists in the
	 * right connections of the selected signal.
	 */
	public final void selectRoute() {
		Signal track = getSelectedTrack();
		if (track == null) {
			return;
		}
		boolean newRoute = false, cancelRoute = false;
		Consist train = null;

		EList consists = track.getRightConnections();
		// An empty track starts a new route for a train waiting behind it; a track on a train's
		// route instead tries to cancel the leading train's route.
		if (consists.size() == 0) {

			// For a junction the train is the first outgoing link, with no further checks.
			if (trackItem instanceof Junction) {
				newRoute = true;
				train = (Consist) ((Junction) trackItem).getOutgoingLinks().get(0);
			} else if (trackItem instanceof Label) {

				Object next;
				// For a label the code looks one track back (reversed heading). If that track is
				// not closed and its train direction leads forward to this track, the first
				// consist on it gets the new route.
				if ((next = TrackRouting.findNextTrack(track, getHeading(), false)) instanceof Signal) {
					final Signal s;
					if ((s = (Signal) next).getState().getValue() == 1) {
						GameMessages.showMessageAtCursor("Previous track is in closed state.");
					} else {

						next = TrackRouting.findNextTrack(s, s.getTrainDirection(), false);

						if (next.equals(track)) {
							if (s.getRightConnections().size() != 0) {
								train = (Consist) s.getRightConnections().get(0);
								newRoute = true;
							} else
								System.out.println(new StringBuilder("possible bug: ").append(s.toString()));
						}
					}
				}

				/* Switch Handle */
			} else {
				// A switch handle uses the same backward look as a label, but gives no message
				// when the previous track is closed.
				if (trackItem instanceof SwitchHandle) {
					Object next;
					if ((next = TrackRouting.findNextTrack(track, getHeading(), false)) instanceof Signal) {
						final Signal s;
						if ((s = (Signal) next).getState().getValue() == 1) {

						} else if (s.getRightConnections().size() != 0) {
							newRoute = true;
							train = (Consist) s.getRightConnections().get(0);
						}
					}
				}
			}
		} else {
			// The track is occupied, so the code checks whether the leading consist's route may be
			// cancelled.
			final Consist leading = (Consist) consists.get(0);

			/* The train has no path connection ahead yet! */
			EList reservation;
			// With no reserved segments, cancelling is refused only when an approved-to-start
			// train's first linked segment is this track, its gap is under 400, it is moving and
			// it has a destination. For example, a gap of 250 at speed 5 gives the message, and a
			// gap of 450 cancels.
			if ((reservation = leading.getAdjacentSegments()).size() == 0) {

				if (leading.isApprovedToStart()) {

					if ((track).equals(leading.getLinkedSegments().get(0))) {

						if (leading.getFrontGap() >= 400.0F) {
							cancelRoute = true;

						} else {

							if (leading.getSpeed() == 0.0F || leading.getDestination() == null) {
								cancelRoute = true;

							} else {
								GameMessages.showMessageAtCursor("Can not cancel, train is too close");
							}
						}
					} else {
						cancelRoute = true;
					}
				} else {
					cancelRoute = true;
				}

				/*
				 * Determine whether the train is approaching to the specific
				 * distance from the last signal in path.
				 */
			} else {

				// Distance from the last reserved signal to this track, minus that signal's
				// length, plus the front gap. For example, 900 - 300 + 50 = 650, which is at least
				// 400, so the route is cancelled.
				float distance = TrackRouting.routeDistance(null, (Signal) reservation.get(reservation.size() - 1),
						track, TrainUtil.getDirection((Signal) reservation.get(reservation.size() - 1)));

				distance = (distance - ((Signal) reservation.get(reservation.size() - 1)).getLength());

				if ((distance += leading.getFrontGap()) >= 400.0F) {
					cancelRoute = true;

				} else if (leading.getSpeed() == 0.0F) {
					cancelRoute = true;

				} else
					GameMessages.showMessageAtCursor("Can not cancel, train is too close");
			}
		}

		if (newRoute) {
			// Set before startRoute because startRoute and completion both read it.
			clearFirst = (train.getDriver() == null);
			selectedTrain = train;

			startRoute(track, clearFirst, train);
		} else if (cancelRoute) {
			final Signal first = getSelectedTrack();

			// Only a track held by exactly one consist collects tracks to release. For example,
			// adjacent segments [S1, S2, S3, S4] with first = S2 yield [S2, S3, S4].
			if (first.getRightConnections().size() == 1) {

				/* Collect the tracks to release. */
				final Consist consist = (Consist) first.getRightConnections().get(0);

				final int index = consist.getAdjacentSegments().indexOf(first);
				routeTracks.addAll(new ArrayList(consist.getAdjacentSegments().subList(index, consist.getAdjacentSegments().size())));

				// Clears the connecting flag on both consists and drops the link between them.
				if (consist.isConnecting()) {
					consist.setConnecting(false);
					consist.getLinkedTrain().setConnecting(false);
					consist.setLinkedTrain((Consist) null);
				}
			}

			TrackRouting.closeUnusedTracks(routeTracks);
			// Emptied so the next selection starts from an empty list.
			routeTracks.clear();
		}
	}

	/**
	 * Seeds the route with the clicked signal and lets checkRouteAhead extend the list; its
	 * message is shown whatever the outcome.
	 */
	private void startRoute(final Signal s, boolean clear, Consist train) {
		routeTracks.clear();
		routeTracks.add(s);
		s.setTrainDirection(getDirection());

		/* Check this path all the way. */
		final String message = TrackRouting.checkRouteAhead(s, getDirection(), routeTracks, clear, train, session);

		GameMessages.showMessageAtCursor(message);

		/*
		 * Enter route selection mode and flash the tracks of the route.
		 */
		if (routeTracks.size() > 0) {
			routeActive = true;
			GameControl.counter = 1;
			GameMessages.activeOverlay = this;
			GameMessages.trackSignal = selectedTrain;
			// Must be a LinkedList because openAll and the loop below cast it to that type.
			GameMessages.pendingMessages = new LinkedList(routeTracks);

			Signal segment;
			for (final Iterator iterator = ((LinkedList) GameMessages.pendingMessages).iterator(); iterator.hasNext();) {
				segment = (Signal) iterator.next();
				segment.getTarget().setVisible(true);

				// Alternates the closed image with the open image (driverless train) or the using
				// image.
				final Animation animation = new FrameAnimation((ImageShape) segment.getTarget(), new Image[] { segment.getClosedImage(),
						clear ? segment.getOpenImage() : segment.getUsingImage() }, 200, 0, true);

				animation.setWidth(3);
				animation.start();
				animations.add(animation);
			}

			// Marks the first and last tracks of the route.
			RouteMarker.mark((Signal) routeTracks.get(0), (Signal) routeTracks.get(routeTracks.size() - 1));
			return;
		}
	}

	/**
	 * Appends the route tracks to the train's adjacent segments. For each track, it adds the up or
	 * down signal that matches the track's direction to the train's wagons list, skipping signals
	 * already there.
	 */
	private void registerTracks() {
		selectedTrain.getAdjacentSegments().addAll(routeTracks);
		final EList signals = selectedTrain.getWagons();

		Signal segment;
		for (final Iterator iterator = routeTracks.iterator(); iterator.hasNext();) {
			segment = (Signal) iterator.next();

			if (segment.getHasUpSignal() && TrainUtil.getDirection(segment).equals(Direction.UP)
					&& !signals.contains(segment.getUpSignal())) {
				signals.add(segment.getUpSignal());
			}

			if (segment.getHasDownSignal() && TrainUtil.getDirection(segment).equals(Direction.DOWN)
					&& !signals.contains(segment.getDownSignal())) {
				signals.add(segment.getDownSignal());
			}
		}
	}

	/**
	 * Passes each track of the pending route through the open state and
	 * restores its previous state.
	 */
	private static void openAll() {
		Signal s;
		for (final Iterator iterator = ((LinkedList) GameMessages.pendingMessages).iterator(); iterator.hasNext();) {
			// The previous state is read before OPEN is set, so each track ends in the state it
			// had before.
			final SignalState previous = (s = (Signal) iterator.next()).getState();
			s.setState(SignalState.OPEN);
			s.setState(previous);
		}
	}

	/**
	 * Stops each animation, hands it to the registry and hides its target; the list itself is
	 * emptied by getParentGroup.
	 */
	private void releaseAnimations() {
		for (final Iterator iterator = animations.iterator(); iterator.hasNext();) {
			final Animation animation = (Animation) iterator.next();
			animation.stop();
			ObjectRegistry.addPendingObject(animation);
			((Container) animation.getTarget()).setVisible(false);
		}
	}

	/**
	 * Query if Route selection is applicable at the moment.
	 */
	protected abstract boolean isEnabled();

	/**
	 * May return null, in which case selectRoute does nothing.
	 */
	protected abstract Signal getSelectedTrack();

	protected abstract Direction getDirection();

	/**
	 * Reverse of getDirection, used to look back from the selected track.
	 */
	private Direction getHeading() {
		return TrackRouting.reverse(getDirection());
	}

	@Override
	public void reset() {
		super.reset();

		// Only the lists are emptied; a pending selection in the shared statics is left untouched.
		if (routeTracks != null) {
			routeTracks.clear();
		}

		if (animations != null) {
			animations.clear();
		}

		trackItem = null;
		selectedTrain = null;
	}
}
