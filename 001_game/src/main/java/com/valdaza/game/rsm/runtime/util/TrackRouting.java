package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.util.CacheDisposer;
import com.valdaza.game.model.road.Detection;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Elements;
import com.valdaza.game.model.road.Group;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Label;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.LineStyle;
import com.valdaza.game.model.road.Port;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.Link;
import com.valdaza.game.model.road.ModelPackage;
import com.valdaza.game.model.road.TrafficLight;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.logic.SwitchEngine;
import com.valdaza.game.rsm.runtime.logic.VisibilityUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Utility class operating on the track topology: finds neighbouring blocks,
 * computes routes, opens/closes tracks, etc.
 */

public class TrackRouting {

	/**
	 * Route lengths keyed by from-name, "-", to-name and the direction literal; two tracks with
	 * the same name share entries, and entries are never removed here.
	 */
	private static Map distanceCache = new HashMap();

	private static VisibilityUpdater routeHelper = new VisibilityUpdater();

	/**
	 * Get the next block in direction
	 * @param currentTrack
	 * @param currentDirection
	 * @param setSwitch if true, will set the direction of the next Signal
	 * @return the next track in the direction if there is one, otherwise the
	 * Junction of currentTrack, or null if there is none.
	 */
	public static Object findNextTrack(Signal currentTrack, Direction currentDirection, boolean setSwitch) {
		// Vertical tracks take this branch and return from it; the tilted styles fall through to
		// the generic search below.
		if (currentTrack.getTrackType().equals(LineStyle.VERTICAL)) {
			if (currentDirection.equals(Direction.UP)) {
				if (currentTrack.isSwitchEnabled()) {
					// A connected switch always wins over plain neighbours; the first connected
					// one in list order is taken.
					for(Signal b : (List<Signal>)currentTrack.getPreviousTracks()) {
						if (b.isSwitchVisible()) {
							
							Direction newDir = Direction.UP;
							// Leaving a vertical track upward onto a slash turns the travel
							// direction to DOWN.
							if (b.getTrackType().equals(LineStyle.SLASH)) {
								newDir = Direction.DOWN;
							}
							if (setSwitch) {
								TrainUtil.setDirection(b, newDir);
							}
							return b;
						}
					}
				}
				// Only vertical or backslash tracks can continue upward in the up list; a slash
				// reached this way is reached through the down list instead.
				for(Signal b : (List<Signal>)currentTrack.getUpperLinks()) {
					if (b.getTrackType().equals(LineStyle.VERTICAL) || b.getTrackType().equals(LineStyle.BACKSLASH)) {
						Direction newDir = Direction.UP;
						if (setSwitch) {
							TrainUtil.setDirection(b, newDir);
						}
						return b;
					}
				}
				for(Signal b : (List<Signal>)currentTrack.getLowerLinks()) {
					if (b.getTrackType().equals(LineStyle.SLASH)) {
						Direction newDir = Direction.DOWN;
						if (setSwitch) {
							TrainUtil.setDirection(b, newDir);
						}
						return b;
					}

				}
			} else {
				if (currentTrack.isSwitchEnabled()) {
					for(Signal b : (List<Signal>)currentTrack.getIncomingSwitches()) {
						if (b.isSwitchVisible()) {
							
							Direction newDir = Direction.DOWN;
							if (b.getTrackType().equals(LineStyle.SLASH)) {
								newDir = Direction.UP;
							}
							if (setSwitch) {
								TrainUtil.setDirection(b, newDir);
							}
							return b;
						}
					}
				}

				for(Signal b : (List<Signal>)currentTrack.getUpperLinks()) {
					if (b.getTrackType().equals(LineStyle.SLASH)) {
						Direction newDir = Direction.UP;
						if (setSwitch) {
							TrainUtil.setDirection(b, newDir);
						}
						return b;
					}
				}
				for(Signal b : (List<Signal>)currentTrack.getLowerLinks()) {
					if (b.getTrackType().equals(LineStyle.BACKSLASH) || b.getTrackType().equals(LineStyle.VERTICAL)) {
						Direction newDir = Direction.DOWN;
						if (setSwitch) {
							TrainUtil.setDirection(b, newDir);
						}
						return b;
					}
				}
			}

			// With no track found, the junction is returned, so callers must test the result with
			// instanceof rather than casting it to Signal.
			if (currentTrack.getMarker() != null) {
				return currentTrack.getMarker();
			}
			return null;
		}
		if (currentDirection.equals(Direction.UP)) {

			if (currentTrack.isSwitchEnabled()) {
				for(Signal b : (List<Signal>)currentTrack.getPreviousTracks()) {
					if (b.isSwitchVisible()) {
						
						Direction newDir = Direction.UP;
						// A slash entering a vertical track reverses direction; every other
						// pairing keeps it.
						if (currentTrack.getTrackType().equals(LineStyle.SLASH) && b.getTrackType().equals(LineStyle.VERTICAL)) {
							newDir = Direction.DOWN;
						}
						if (setSwitch) {
							TrainUtil.setDirection(b, newDir);
						}
						return b;
					}
				}
			}

			// Only the first up track is used; the loop body always returns.
			for(Iterator it = currentTrack.getUpperLinks().iterator(); it.hasNext(); ) {
				Signal b = (Signal)it.next();
				Direction newDir = Direction.UP;
				if (currentTrack.getTrackType().equals(LineStyle.SLASH) && b.getTrackType().equals(LineStyle.VERTICAL)) {
					newDir = Direction.DOWN;
				}
				if (setSwitch) {
					TrainUtil.setDirection(b, newDir);
				}
				return b;
			}
		} else {
			if (currentTrack.isSwitchEnabled()) {
				for(Signal b : (List<Signal>)currentTrack.getIncomingSwitches()) {
					if (b.isSwitchVisible()) {
						
						Direction newDir = Direction.DOWN;
						if (currentTrack.getTrackType().equals(LineStyle.SLASH) && b.getTrackType().equals(LineStyle.VERTICAL)) {
							newDir = Direction.UP;
						}
						if (setSwitch) {
							TrainUtil.setDirection(b, newDir);
						}
						return b;
					}
				}
			}
			for(Iterator it = currentTrack.getLowerLinks().iterator(); it.hasNext(); ) {
				Signal b = (Signal)it.next();
				Direction newDir = Direction.DOWN;
				if (currentTrack.getTrackType().equals(LineStyle.SLASH) && b.getTrackType().equals(LineStyle.VERTICAL)) {
					newDir = Direction.UP;
				}
				if (setSwitch) {
					TrainUtil.setDirection(b, newDir);
				}
				return b;
			}
		}

		if (currentTrack.getMarker() != null) {
			return currentTrack.getMarker();
		}
		return null;
	}


	/**
	 * Get whether a Signal has a neighbour in the Direction
	 * @param sig
	 * @param currentDirection
	 * @return
	 */
	public static boolean hasNeighbourInDirection(Signal sig, Direction currentDirection) {
		// Only switches count here, not plain up or down tracks; value 0 is taken as up and 1 as
		// down.
		if (sig.isSwitchEnabled() && ((currentDirection.getValue() == 0 &&
				sig.getPreviousTracks().size() != 0) || 
				(currentDirection.getValue() == 1 && 
						sig.getIncomingSwitches().size() != 0))) {
			return true;
		}
		return false;
	}

	
	
	/**
	 * Get the node on the side of the track in the given direction
	 * @param side
	 * @param id
	 * @return
	 */
	public static RoadNode getSideElement(Signal side, Direction id) {
		if (id.getValue() == 0) {
			return side.getUpSignal();
		} 
		return side.getDownSignal();
	}
	

	/**
	 * Find a Label node in a Layout by its name.
	 * @param layout
	 * @param name
	 * @return
	 */
	public static RoadNode findSignalByName(Layout layout,String name) {
		Iterator iter = layout.getLinkedSignals().iterator();
		RoadNode node;
		while(iter.hasNext()) {
			node = (RoadNode)iter.next();
			if (node instanceof Label && name.equals(((Label)node).getSignalID())) {
				return node;
			}
		}
		return null;
	}
	


	/**
	 * Collect all the Tracks from currentTrack to destination
	 * @param sList list to be filled with all Tracks from "from" to "to"
	 * @param from track whose element groups are not followed
	 * @param currentTrack routing will be based on this point
	 * @param destination will be added to the list to fill, and once reached we return true
	 * @param currentDirection will be used in finding the next track
	 * @return whether destination was reached
	 */
	public static boolean collectRoute(List sList, Signal from, Signal currentTrack, 
			Signal destination, Direction currentDirection) {
		
		Port port;
		// With switches ahead, each port is a fixed chain of tracks, so it is tried as a unit and
		// backed out when it fails.
		if (hasNeighbourInDirection(currentTrack, currentDirection)) {
			Elements se = (currentDirection.getValue() == 0 ? 
					currentTrack.getStartStation() : currentTrack.getEndStation());
			Iterator ports = se.getSignals().iterator();
			while(ports.hasNext()) {
				port = (Port)ports.next();
				if (port.getLanes().contains(destination)) {
					// Only tracks before the destination in the port are added, so the route ends
					// exactly at the destination.
					int index = port.getLanes().indexOf(destination);
					ArrayList newList = 
						new ArrayList(port.getLanes().subList(0, index));
					newList.add(destination);
					sList.addAll(newList);
					TrainUtil.setDirection(destination, 
							((Link)port.getCrossings().get(index)).getDirection());
					return true;
				}
				// Ports containing "from" are skipped, which keeps the search from turning back
				// into where it came from.
				if (!port.getLanes().contains(from)) {
					Signal nextTrack = port.getLane();
					sList.addAll(port.getLanes());
					if (nextTrack != null) {
						boolean found = collectRoute(sList, from, nextTrack, destination, port.getDirection());
						if (found) {
							return true;
						}
					}
					// Backtracking: the port's tracks were added before the recursive call and are
					// taken out again when the branch fails.
					sList.removeAll(port.getLanes());
				}
			}
			
			return false;
		} else {
			// only one track is in the link
			sList.add(currentTrack);
			// Passing true here sets the next track's direction, which the recursive call then
			// reads back.
			Object o = findNextTrack(currentTrack, 
					currentDirection, true);
			if (o instanceof Signal) {
				Signal sig = (Signal)o;
				sList.add(sig);
				if (sig.equals(destination)) {
					return true;
				}
				boolean rBool = collectRoute(sList, from, sig, 
						destination, TrainUtil.getDirection(sig));
				if (rBool) {
					return true;
				} 
			}
		}
		return false;
	}

	
	public static Direction reverse(Direction d) {
		if (d.equals(Direction.DOWN)) {
			return Direction.UP;
		}
		return Direction.DOWN;
	}


	/**
	 * Find a Signal in a Layout by its name.
	 * @param layout
	 * @param name
	 * @return
	 */
	public static Signal findTrackByName(Layout layout, String name) {
		Iterator iter = layout.getTargets().iterator();
		Signal track;
		String trackName;
		while(iter.hasNext()) {
			track = (Signal)iter.next();
			if ((trackName = track.getTrackId()).equals(name)) {
				return track;
			}
		}
		return null;
	}
	

	/**
	 * Open Tracks in a List. Tracks whose state has the value 2 keep their state.
	 * @param tracks
	 * @param reopen
	 */
	public static void setTracksOpen(List tracks, boolean reopen) {
		for(Signal b : (List<Signal>)tracks) {
			// State value 2 is left as it is; every other state becomes OPEN or, when reopening,
			// DISPATCHING.
			if (b.getState().getValue() != 2) {
				if (!reopen) {
					b.setState(SignalState.OPEN);
				} else {
					b.setState(SignalState.DISPATCHING);
				}
			}
			// With exactly two trains on one track, the second follows the first, and list order
			// decides which train leads.
			if (b.getLeftConnections().size() == 2) {
				((Consist)b.getLeftConnections().get(1)).setConnecting(true);
				((Consist)b.getLeftConnections().get(0)).setConnecting(true);
				((Consist)b.getLeftConnections().get(1)).setLinkedTrain(((Consist)b.getLeftConnections().get(0)));
			}
		}
	}
	
	
	
	
	/**
	 * Close the Tracks holding one train and set the signals of all Tracks to red.
	 * @param tracks
	 */
	public static void closeUnusedTracks(List tracks) {
		for(Signal r : (List<Signal>)tracks) {
			// Only tracks on exactly one train's route are closed, but the lights are set to red at
			// both ends of every track.
			if (r.getRightConnections().size() == 1) {
				r.setState(SignalState.CLOSED);
			}
			if (r.getHasUpSignal()) {
				((Signal)r).getUpSignal().setState(TrafficLight.RED);
			}
			if (r.getHasDownSignal()) {
				((Signal)r).getDownSignal().setState(TrafficLight.RED);
			}
			
		}
	}

	/**
	 * Force close a Track in all circumstances.
	 * @param tracks
	 */
	public static void forceCloseTracks(List tracks) {
		for(Signal r : (List<Signal>)tracks) {
			((Signal)r).setState(SignalState.CLOSED);
			if (r.getHasUpSignal()) {
				((Signal)r).getUpSignal().setState(TrafficLight.RED);
			}
			if (r.getHasDownSignal()) {
				((Signal)r).getDownSignal().setState(TrafficLight.RED);
			}
			if (r.getHasCloserStation()) {
				// The junction is cleared only when it holds exactly one car.
				if (r.getMarker().getOutgoingLinks().size() == 1) {
					r.getMarker().setState(Detection.NOCAR);
					r.getMarker().getOutgoingLinks().clear();
				}
			}
		}
	}

	/**
	 * 
	 * @param currentTrack
	 * @param currentDirection
	 * @param sList
	 * @param check
	 * @param t
	 * @param ws
	 * @return null or an empty string if okay, otherwise an error message
	 */
	public static String checkRouteAhead(Signal currentTrack, 
			Direction currentDirection, List sList, boolean check, 
			Consist t, WorldScene ws) {
		
		Signal newSig, newSig2;
		Object nextSig;
		String errorMessage;
		
		// Each pass either moves currentTrack forward, lets routeHelper switch a closed single
		// neighbour and tries again, or leaves the loop.
		while(true) {
			if (!currentTrack.isSwitchVisible()) {
				// An unconnected track with exactly one neighbour on one side and none on the
				// other gets that neighbour switched, if it is connected, closed and SwitchRules
				// allows it.
				if (currentTrack.getOutgoingSwitches().size() == 1 && 
						currentTrack.getNextTracks().size() == 0 &&
						(newSig = (Signal)currentTrack.getOutgoingSwitches().get(0)).isSwitchVisible() &&
						newSig.getState().equals(SignalState.CLOSED) &&
						newSig.isSwitchVisible() && 
						SwitchEngine.canSwitch(newSig)) {
					routeHelper.setSegment(newSig);
					routeHelper.updateVisibility();
					continue;
				} else if (currentTrack.getOutgoingSwitches().size() == 0 && 
						currentTrack.getNextTracks().size() == 1 &&
						(newSig = (Signal)currentTrack.getNextTracks().get(0)).isSwitchVisible() &&
						newSig.getState().equals(SignalState.CLOSED) &&
						newSig.isSwitchVisible() && 
						SwitchEngine.canSwitch(newSig)) {
					routeHelper.setSegment(newSig);
					routeHelper.updateVisibility();
					continue;
				} else {
					// In check mode nothing is undone or reported; the track is dropped and an
					// empty string is returned.
					if (check) {
						sList.remove(currentTrack);
						return "";
					}
					clearRouteTail(t, currentTrack, sList);
					if (sList.size() == 0) {
						GameMessages.highlightRed(currentTrack, ws);
						return "Switch direction is incorrect";
					}
					return "";
				}
			}
			// A track that is not CLOSED ends the route, and it is taken out of the list.
			if (!currentTrack.getState().equals(SignalState.CLOSED)) {
				sList.remove(currentTrack);
				break;
			}
			if (currentTrack.getYard() != null) {
				if (hasOtherConnection(currentTrack)) {
					sList.remove(currentTrack);
					break;
				}
			}
			// When a locked track leaves part of the route standing, the loop goes on without an
			// error.
			if (currentTrack.isLock()) {
				if (check) {
					sList.remove(currentTrack);
					return "";
				}
				clearRouteTail(t, currentTrack, sList);
				
				if (sList.size() == 0) {
					GameMessages.highlightRed(currentTrack, ws);
					return "There're locked tracks ahead";
				}
			}
			// A probe with false first, so that switches are set only after the next track is
			// known to be usable.
			nextSig = findNextTrack(currentTrack, 
					currentDirection, false);
			
			if (nextSig instanceof Signal) {
				newSig = (Signal)nextSig;
				if (newSig.getState().equals(SignalState.CLOSED) && 
						(newSig.getYard() == null || !hasOtherConnection(newSig))) {
					newSig2 = (Signal)findNextTrack(currentTrack, 
							currentDirection, true);
					sList.add(newSig2);
					Direction d = TrainUtil.getDirection(newSig2);
					if (d.equals(Direction.UP)) {
						// Without check, the route stops before a track whose far node is some
						// other Label, and that track is removed.
						if (!check && newSig2.getHasUpSignal() && newSig2.getUpSignal() instanceof Label &&
								!newSig2.getUpSignal().equals(currentTrack)) {
							sList.remove(newSig2);
							break;
						}
					} else {
						if (!check && newSig2.getHasDownSignal() && newSig2.getDownSignal() instanceof Label &&
								!newSig2.getDownSignal().equals(currentTrack)) {
							sList.remove(newSig2);
							break;
						}
					}
					currentTrack = newSig2;
					currentDirection = d;
					continue;
				} else {
					if (!check) {
						if (GameMessages.enabled) {
							// The last two entries, or fewer, are dropped from the route. For
							// example, five entries leave three.
							List l1 = sList, l2 = new ArrayList();
							for(int i=l1.size()-1;i>=l1.size()-2 && i>= 0;i--) {
								l2.add((Signal)l1.get(i));
							}
							l1.removeAll(l2);
							l2.clear();
						} else {
							removeRecentBlocks(sList);
						}
						if (sList.size() == 0) {
							GameMessages.highlightRed(currentTrack, ws);
							
							errorMessage = "Can not open, next block is not clear";
							return errorMessage;
						}
					} else {
						EList l = newSig.getLeftConnections();
						if (l.size() != 0) {
							Consist t2 = (Consist)l.get(0);
							// In check mode, the occupied next track joins the list only when its
							// first train is stopped, not both waiting and loaded, and has entered
							// all its tracks.
							if (t2.getSpeed() == 0) {
								if (!t2.isWaitForEnteringStation() || !t2.isApprovedToStart()) {
									if (t2.getAdjacentSegments().size() == t2.getLinkedSegments().size()) {
										// Two trains already on the track go over the limit of two
										// consists.
										if (newSig.getLeftConnections().size() > 1) {
											errorMessage = 
												"Can not open, one track can only contain up to 2 consists";
											return errorMessage;
										}
										sList.add(newSig);
									}
								}
							}
						}
					}
					break;
				}
			} else if (nextSig instanceof Junction) {
				if (check) {
					sList.remove(currentTrack);
					return "";
				}
				if (((Junction)nextSig).getSignal().isVisible()) {
					sList.remove(currentTrack);
					GameMessages.highlightRed(currentTrack, ws);
					return "Can not leave the station because of the locking of closer station";
				}
				if (((Junction)nextSig).getState().equals(Detection.CARINRANGE)) {
					if (((Junction)nextSig).getIncomingLinks().size() > 0) {
						int ln = ((Junction)nextSig).getSignal().getX();
						// A car in range is accepted while the next station has a free line; when
						// all lines are taken, opening is refused.
						if (((Junction)nextSig).getSignal().getLinks().size() != ln) {
							// ok
						} else {
							sList.remove(((Junction)nextSig).getSegment());
							GameMessages.highlightRed(((Junction)nextSig).getSegment(), ws);
							errorMessage = "Can not open to terminal because lines of next station is full, please wait";
							return errorMessage;
						}
					} else {
						// In range with no cars counts as an inbound train, and the whole route is
						// discarded.
						sList.clear();
						GameMessages.highlightRed(((Junction)nextSig).getSegment(), ws);
						errorMessage = "Can not open, there's inbound train";
						return errorMessage;
					}
				}
				break;
			} else {
				break;
			}
		}
		return null;
	}

	
	/**
	 * Removes entries from the end of the list, going back to and including the nearest one whose
	 * node lies in its own direction of travel.
	 */
	private static void removeRecentBlocks(List l) {
		List l2 = new ArrayList();
		Signal newSig;
		for(int i=l.size()-1;i>=0;i--) {
			newSig = (Signal)l.get(i);
			l2.add(newSig);
			int val = TrainUtil.getDirection(newSig).getValue();
			if (val == 0) {
				if (newSig.getHasUpSignal()) {
					break;
				}
			} else {
				if (newSig.getHasDownSignal()) {
					break;
				}
			}
		}
		l.removeAll(l2);
		l2.clear();
	}

	
	/**
	 * With no train the whole route is cleared; otherwise lastSig and the tail are removed,
	 * stopping before a station track that matches the route direction, or after a track that has
	 * a node ahead.
	 */
	private static void clearRouteTail(Consist t, Signal lastSig, List sList) {
		if (t == null) {
			sList.clear();
			return;
		}
		
		sList.remove(lastSig);
		Signal newSig;
		List l2 = new ArrayList();
		if (sList.size() > 0) {
			for(int i=sList.size()-1;i>=0;i--) {
				newSig = (Signal)sList.get(i);
				// stop at a station track matching the train's route direction
				if ((newSig.getUpTrack() != null && t.getFromStation().getDirection().getValue() == 1) ||
						(newSig.eGet(ModelPackage.eINSTANCE.getPlatformForPysection2()) != null && t.getFromStation().getDirection().getValue() == 0)) {
					break;
				}
				boolean breakCondition = false;
				int val = TrainUtil.getDirection(newSig).getValue();
				if ((val == 0 && newSig.getHasUpSignal())) {
					l2.add(newSig);
					breakCondition = true;
				} else if ((val == 1 && newSig.getHasDownSignal())) {
					l2.add(newSig);
					breakCondition = true;
				}
				if (breakCondition) {
					break;
				}
				l2.add(newSig);
			}
		}
		sList.removeAll(l2);
		l2.clear();
	}

	private static boolean hasOtherConnection(Signal currentTrack) {
		Iterator iter = currentTrack.getRelatedSwitches().iterator();
		Signal newSig;
		while(iter.hasNext()) {
			newSig = (Signal)iter.next();
			if (!currentTrack.getLowerLinks().contains(newSig) && 
					!currentTrack.getUpperLinks().contains(newSig) &&
					newSig.getState().getValue() != 1) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Get the length of the Route between the two Signals in the given Direction.
	 * Results are cached.
	 * @param avoid
	 * @param from
	 * @param to
	 * @param d
	 * @return
	 */
	public static int routeDistance(Signal avoid, Signal from, Signal to, Direction d) {
		// Equal tracks give 0 before the cache is read, so those pairs never take a cache entry.
		if (from.equals(to)) {
			return 0;
		}
		Integer i = (Integer)distanceCache.get(from.getTrackId()+"-"+to.getTrackId()+d.getLiteral());
		if (i == null) {
			// Results of -1 are cached as well, so an unreachable pair is not searched again.
			int k = routeDistanceFrom(avoid, from, to, d, 0);
			distanceCache.put(from.getTrackId()+"-"+to.getTrackId()+d.getLiteral(), k);
			return k;
		} 
		return i;
	}

	/**
	 * Calculate Route length from the given track.
	 * The result is -1 if the given Direction leads to nothing or to a Junction.
	 * @param avoid
	 * @param current
	 * @param to
	 * @param d
	 * @param distance
	 * @return
	 */
	private static int routeDistanceFrom(Signal avoid, Signal current, Signal to, Direction d, int distance) {
		int newDistance = distance+current.getLength();
		Object nextSig = findNextTrack(current, d, false);
		if (nextSig == null) {
			return -1;
		} else if (nextSig.equals(avoid)) {
			// Reaching "avoid" turns the search around on the same track, without adding its
			// length.
			d = reverse(d);
			return routeDistanceFrom(avoid, current, to, d, distance);
		} else if (nextSig.equals(to)) {
			return newDistance;
		} else if (nextSig instanceof Junction) {
			return -1;
		}
		// The previous track is passed as avoid, so the next step does not turn back onto it.
		int rest = routeDistance(current, (Signal)nextSig, to, TrainUtil.getDirection((Signal)nextSig));
		if (rest == -1) {
			return -1;
		}
		return newDistance + rest;
	}

	
	/**
	 * Count the train's tracks that are station tracks in its route direction.
	 * @param t
	 * @return the count (0 if below 60% of the train's tracks) and the last station id found
	 */
	public static int[] getRouteInfo(Consist t) {
		int distance = 0, val;
		int stationID = 0;
		if (t.getFromStation() != null) {
			val = t.getFromStation().getDirection().getValue();
			EList ls = t.getLinkedSegments(); 
			if (val == 1) {
				for(Signal b : (List<Signal>)ls) {
					if (b.getUpTrack() != null) {
						distance++;
						// The station id is parsed with Integer.parseInt, which throws on a
						// non-numeric id; the last match in the list wins.
						stationID = b.getUpTrack().getId();
					}
				}
			} else {
				for(Signal b : (List<Signal>)ls) {
					if (b.eGet(ModelPackage.eINSTANCE.getPlatformForPysection2()) != null) {
						distance++;
						stationID = ((Group) b.eGet(ModelPackage.eINSTANCE.getPlatformForPysection2())).getId();
					}
				}
			}
		}
		// Below 60 percent station tracks the count is reset to 0. For example, 5 of 10 tracks
		// gives 0.5, so the result is 0; 6 of 10 is kept.
		if (distance != 0 && t.getLinkedSegments().size() != 0) {
			float one = (float)distance/((float)t.getLinkedSegments().size());
			if (one < 0.6) {
				distance = 0;
			}
		}
		return new int[] {distance, stationID};
	}


	/**
	 * Clear locks from all tracks
	 * @param l
	 */
	public static void resetLocks(EList l) {
		for(Signal b : (List<Signal>)l) {
			if (b.isLock()) {
				b.setLock(false);
			}
			if (b.isNeedMaintenance()) {
				b.setNeedMaintenance(false);
			}
		}
	}
	
	
	
	/**
	 * Clear held state from all tracks
	 * @param l
	 */	
	public static void resetLockedTracks(EList l) {
		for(Signal b : (List<Signal>)l) {
			if (b.isNeedMaintenance()) {
				b.setNeedMaintenance(false);
				b.setMaintenanceTimePassed(0);
			}
		}
	}

	
	/**
	 * Clear occupied state from all tracks
	 * @param l
	 */
	public static void resetOccupied(EList l) {
		for(Signal b : (List<Signal>)l) {
			if (b.isNeedSweepSnow()) {
				b.setNeedSweepSnow(false);
				b.setSnowTime(0);
			}
		}
	}

	
	/**
	 * Whether any of the tracks has the state with value 2
	 * @param l
	 * @return
	 */
	public static boolean allOpen(List l) {
		for(Signal b : (List<Signal>)l) {
			if (b.getState().getValue() == 2) {
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Dispose of the cached objects held by this class.
	 */
	public static void disposeCache() {
		CacheDisposer.dispose(TrackRouting.class);
	}

	/**
	 * Get if the track at the Signal is released
	 * @param sig
	 * @return
	 */
	public static boolean isSignalReleased(RoadNode sig) {
		// Facing value 1 checks the up track going UP; any other value checks the down track going
		// DOWN.
		if (sig.getDirection().getValue() == 1) {
			Signal b = sig.getLane();
			if (b.getState().getValue() != 1) {
				return false;
			}
			Object next = findNextTrack(b, Direction.UP, false); 
			if (!(next instanceof Signal)) {
				return false;
			}
			int state = ((Signal)next).getState().getValue();
			if (state == 1) {
				return false;
			}
			// The check passes only when the next track leads back to b in its own direction.
			if (isNextTrack((Signal)next, b)) {
				return true;
			}
		} else {
			Signal b = sig.getCrossLane();
			if (b.getState().getValue() != 1) {
				return false;
			}
			Object next = findNextTrack(b, Direction.DOWN, false); 
			if (!(next instanceof Signal)) {
				return false;
			}
			int state = ((Signal)next).getState().getValue();
			if (state == 1) {
				return false;
			}
			if (isNextTrack((Signal)next, b)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Get if nextTrack can be accessed from currentTrack
	 * @param currentTrack
	 * @param nextTrack
	 */
	private static boolean isNextTrack(Signal currentTrack, Signal nextTrack) {
		return nextTrack.equals(findNextTrack(currentTrack, currentTrack.getTrainDirection(), false));
	}

	
	/**
	 * Get whether one of the tracks has a length of at least 200
	 * @param tracks
	 * @return
	 */
	public static boolean hasLongTrack(EList tracks) {
		for(Signal b : (List<Signal>)tracks) {
			if (b.getLength() >= 200) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Give the next track the direction of line1
	 * @param trainTrack
	 * @param incomingDirection
	 * @param line1
	 * @return the previous direction of the next track
	 */
	public static Direction exchangeDirection(Signal trainTrack, Direction incomingDirection, Signal line1) {
		Direction line1Direction = line1.getTrainDirection();
		// The cast assumes the next element is a Signal; a junction or null result would fail here
		// or on the next line.
		Signal connectedLine = (Signal)findNextTrack(trainTrack, incomingDirection, true);
		Direction connectedLineDirection = connectedLine.getTrainDirection();
		connectedLine.setTrainDirection(line1Direction);
		return connectedLineDirection;
	}
	
}
