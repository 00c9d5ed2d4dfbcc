/*
 * Runs a scripted activity on top of the world session, which is read through the static
 * WorldScene.world. The constructor splits the timetable into a time-sorted trigger list and a
 * triggered-events list, starts the tasks that are ready and loads the text-message and bubble
 * widgets. Each clear2 call then fires due time events and repeating events, checks stages,
 * evaluates active tasks against their AND/OR condition groups, counts down stopwatches, and ends
 * the activity with a success or failure screen once the world clock reaches the end time.
 * activate applies one event's effect to tracks, services, consists, mouse filters, game speed or
 * windows, and starts that event's linked stopwatches. State lives in the shared EMF model
 * objects, so taking an element out of one of these lists is what stops it from being processed
 * again.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.VerticalAlignment;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.game.GameTime;
import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.sm.model2.AND;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.TaskFactory;
import com.valdaza.game.sm.model2.RouteSettings;
import com.valdaza.game.sm.model2.ListHolder;
import com.valdaza.game.sm.model2.CarEvent;
import com.valdaza.game.sm.model2.CarTarget;
import com.valdaza.game.sm.model2.Sized;
import com.valdaza.game.sm.model2.Resettable;
import com.valdaza.game.sm.model2.Action;
import com.valdaza.game.sm.model2.ElementContainer;
import com.valdaza.game.sm.model2.CarCondition;
import com.valdaza.game.sm.model2.ConsistEvent;
import com.valdaza.game.sm.model2.ConsistTarget;
import com.valdaza.game.sm.model2.ClearMouseRegistryEvent;
import com.valdaza.game.sm.model2.ElementAccessor;
import com.valdaza.game.sm.model2.ElementContainerAccessor;
import com.valdaza.game.sm.model2.ClearCannotClickMouseRegistryEvent;
import com.valdaza.game.sm.model2.Event;
import com.valdaza.game.sm.model2.EventGroup;
import com.valdaza.game.sm.model2.Events;
import com.valdaza.game.sm.model2.GameSpeedType;
import com.valdaza.game.sm.model2.GameSpeedEvent;
import com.valdaza.game.sm.model2.Labeled;
import com.valdaza.game.sm.model2.SetCannotClickGameObjectsEvent;
import com.valdaza.game.sm.model2.Titled;
import com.valdaza.game.sm.model2.Linkable;
import com.valdaza.game.sm.model2.Timed;
import com.valdaza.game.sm.model2.Enableable;
import com.valdaza.game.sm.model2.TransformToServiceEvent;
import com.valdaza.game.sm.model2.NameValuePairHolder;
import com.valdaza.game.sm.model2.TrackRightDirectionCondition;
import com.valdaza.game.sm.model2.Counter;
import com.valdaza.game.sm.model2.LockableValue;
import com.valdaza.game.sm.model2.Tagged;
import com.valdaza.game.sm.model2.ConsistSelectionCondition;
import com.valdaza.game.sm.model2.ServiceSelectionCondition;
import com.valdaza.game.sm.model2.CreateTaskEvent;
import com.valdaza.game.sm.model2.TransformToConsistEvent;
import com.valdaza.game.sm.model2.Route;
import com.valdaza.game.sm.model2.Scheduled;
import com.valdaza.game.sm.model2.TimeEvent;
import com.valdaza.game.sm.model2.Sequence;
import com.valdaza.game.sm.model2.ServiceDelayedEvent;
import com.valdaza.game.sm.model2.ServiceLeaveStationTrigger;
import com.valdaza.game.sm.model2.ServiceLoadedAndStartTrigger;
import com.valdaza.game.sm.model2.ServiceEvent;
import com.valdaza.game.sm.model2.ServiceLoadedCondition;
import com.valdaza.game.sm.model2.ServiceLoadingTrigger;
import com.valdaza.game.sm.model2.SignalCondition;
import com.valdaza.game.sm.model2.ServiceReferenceAccessor;
import com.valdaza.game.sm.model2.Identifiable;
import com.valdaza.game.sm.model2.ServiceLoadedTrigger;
import com.valdaza.game.sm.model2.SetServicePropertyEvent;
import com.valdaza.game.sm.model2.SetTaskStateEvent;
import com.valdaza.game.sm.model2.ShowTextMessageEvent;
import com.valdaza.game.sm.model2.ClickSwitchEvent;
import com.valdaza.game.sm.model2.SpeedCondition;
import com.valdaza.game.sm.model2.SpeedEvent;
import com.valdaza.game.sm.model2.SpeedTrigger;
import com.valdaza.game.sm.model2.CloserStationEvent;
import com.valdaza.game.sm.model2.Triggerable;
import com.valdaza.game.sm.model2.Stopwatch;
import com.valdaza.game.sm.model2.SwitchEvent;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.TaskRelationshipTrigger;
import com.valdaza.game.sm.model2.State;
import com.valdaza.game.sm.model2.ConditionTarget;
import com.valdaza.game.sm.model2.TimeAware;
import com.valdaza.game.sm.model2.AcurrateTimeCondition;
import com.valdaza.game.sm.model2.ConfirmRouteEndCondition;
import com.valdaza.game.sm.model2.TrackCondition;
import com.valdaza.game.sm.model2.SetTrackMarkerEvent;
import com.valdaza.game.sm.model2.Textual;
import com.valdaza.game.sm.model2.EventHolder;
import com.valdaza.game.sm.model2.TrainPassLocationTrigger;
import com.valdaza.game.sm.model2.UITarget;
import com.valdaza.game.sm.model2.UITarget2;
import com.valdaza.game.sm.model2.Describable;
import com.valdaza.game.sm.model2.ShowHideLayer;
import com.valdaza.game.sm.model2.NamedValue;
import com.valdaza.game.sm.model2.YardCondition;
import com.valdaza.game.sm.model2.YardEvent;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.model.service.ModelFactory;
import com.valdaza.game.model.service.ModelPackage;
import com.valdaza.game.model.service.StopType;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.TrainPackage;
import com.valdaza.game.sm.model.train.Engine;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.track.model.Alert;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Session;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.ui.SearchDialog;
import com.valdaza.game.rsm.runtime.dialog.TrackHint;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The item takes no mouse events itself; interaction goes through the views it registers and
 * through the Mouse whitelist, blacklist and allowed-source sets that its events and tasks change.
 */
public final class ActivityRunner extends AbstractSceneItem
{
	/**
	 * Sorted by EventTimeComparator in the constructor, and clear2 only inspects index 0, so
	 * anything added here later must keep the earliest event first.
	 */
	private EList triggers;
	/**
	 * The route's task list. Tasks are evaluated only while their state value is 1, and
	 * generateTasks appends cloned tasks to this same list.
	 */
	private EList tasks;
	/**
	 * Stages waiting for their condition. A stage that processStage reports as reached is removed,
	 * so it fires once; processTimedEvents also removes finished stopwatches from this list.
	 */
	private EList stages;
	/**
	 * clear2 checks triggers only on calls where this timer's advance, fed the elapsed game time,
	 * returns true.
	 */
	private IntervalTimer triggerTimer = new IntervalTimer();
	/**
	 * Gates stage processing, task evaluation and the end-of-activity check in clear2 in the same
	 * way.
	 */
	private IntervalTimer taskTimer = new IntervalTimer();
	/**
	 * The world route's segment list, which receives the Alert objects that showNotification
	 * creates.
	 */
	private EList messages;
	/**
	 * Round-robin cursor into stages, used when tasks are not evaluated in real time. It wraps to
	 * 0 after passing the end.
	 */
	private int stageIndex = 0;
	/**
	 * Round-robin cursor into tasks. generateTasks resets it to 0 after appending a clone.
	 */
	private int taskIndex = 0;
	/**
	 * Four-part time array from parseTimeArray; elements 0 to 3 fill the day, hour, minute and
	 * second slots of the clock comparisons in clear2.
	 */
	private int[] startTime;
	Activity activityData;
	/**
	 * Once set, clear2 stops right after super.clear2, so triggers, stages, tasks and stopwatches
	 * all stop.
	 */
	private boolean finished = false;
	/**
	 * The scene that gives the display layer and the track model; it is separate from the static
	 * WorldScene.world session data read elsewhere.
	 */
	final WorldScene session;
	/**
	 * Stopwatches from the activity region. processTimedEvents advances only the ones that are
	 * activated.
	 */
	private EList timedEvents;
	/**
	 * Repeating CreateTaskEvents that fire again on every trigger tick until their passed time
	 * reaches their duration.
	 */
	private EList activeTriggers;
	/**
	 * Shared text-message window. It is attached to the layer while a message is open and detached
	 * by removeMessage.
	 */
	private Group textMessageWindow;
	/**
	 * Shared bubble window for tasks shown in a bubble; startTask attaches it and closeBubble
	 * detaches it.
	 */
	Group bubbleWindow;
	private TextMessageView textMessageView;
	private BubbleView bubbleView;
	/**
	 * Window label to Group. findWidget fills it only when caching is requested; completeTask and
	 * leaveActivity remove entries.
	 */
	Map windowCache = new HashMap();
	/**
	 * Maps a window-and-control key to its widget. findWidgetIn fills it, and the constructor
	 * seeds it with the two proceed buttons.
	 */
	Map controlCache = new HashMap();
	/**
	 * Kept after construction because the bubble arrows and the proceed button are looked up by id
	 * in its properties.
	 */
	private MXMLGUILoader bubbleLoader;
	/**
	 * Static, so it is shared across runners. It is closed and set to null when a ShowHideLayer
	 * event hides the window labelled finddialog.
	 */
	public static SearchDialog findDialog;
	
	/**
	 * Builds all runtime state from WorldScene.world, which must already hold the location, its
	 * timetable, route, resource and region, and the world route.
	 */
	public ActivityRunner(WorldScene session)
	{
		this.session = session;
		
		// Mouse events are off for the runner; the text view, bubble view and result screens it
		// registers handle input.
		this.setAcceptMouseEvent(false);
		
		// Both timers get the same interval of 20, so trigger checks and task checks run on
		// matching cycles.
		triggerTimer.setInterval(20);
		taskTimer.setInterval(20);
		
		activityData = WorldScene.world.getLocation();
		
		// The activity's end time, which the clock checks below run against
		startTime = WorldTimeUtil.parseTimeArray(activityData.getEndTime());
		
		// With no timetable, triggers and activeTriggers stay null and the null checks in clear2
		// skip both.
		Events events = activityData.getTimetable();
		
		if (events != null)
		{
			triggers = events.getEvent();
			// The timetable's has-duration list becomes activeTriggers, so repeating events stored
			// there start firing without first passing through triggers.
			activeTriggers = events.getHasDurationEvents();
			List reactiveEvents = new ArrayList();
			
			// An event with an event trigger, with a stopwatch trigger, or not marked
			// trigger-by-time is copied into the triggered-events list. The else-if chain adds
			// each such event once, and the event also stays in triggers.
			for (Iterator x = triggers.iterator(); x.hasNext();)
			{
				final Event event = (Event) x.next();
				
				if (event.getEventTrigger() != null)
				{
					reactiveEvents.add(event);
				}
				else if (event.getStopwatchTrigger() != null)
				{
					reactiveEvents.add(event);
				}
				else if (!event.isTriggerbytime())
				{
					reactiveEvents.add(event);
				}
			}
			
			// The temporary list is emptied once its contents are copied into the model list.
			events.getTriggeredEvents().addAll(reactiveEvents);
			reactiveEvents.clear();
			
			// Puts the earliest event at index 0, because clear2 checks only that first element.
			ECollections.sort(triggers, new EventTimeComparator(this));
		}
		
		Route route = activityData.getRoute();
		
		if (route != null)
		{
			// tasks stays null when the route has none; clear2 then skips both task loops.
			tasks = route.getTasks();
			
			if (tasks != null && tasks.size() != 0)
			{
				for (Iterator i = tasks.iterator(); i.hasNext();)
				{
					final ModelObject task = (ModelObject) i.next();
					
					// Starts at once only tasks that are not templates, have no target, still have
					// state value 0 and are not bubble tasks. The rest are left for
					// activateStageTasks or generateTasks.
					if (!task.isTemplate() && task.getTarget() == null && task.getState().getValue() == 0 && !task.isShowInBubble())
					{
						startTask(task);
					}
				}
			}
		}
		
		ElementContainerAccessor stageCont = activityData.getResource();
		
		if (stageCont != null)
		{
			// stages stays null when the activity has no resource.
			stages = stageCont.getItems();
		}
		
		EventGroup eventGroup = activityData.getRegion();
		
		if (eventGroup != null)
		{
			// timedEvents stays null without a region, and processTimedEvents then returns at
			// once.
			timedEvents = eventGroup.getEvents();
		}
		
		messages = WorldScene.world.getRoute().getSegments();
		
		for (Iterator i = WorldScene.world.getLocation().getTasks().iterator(); i.hasNext();)
		{
			final Sequence seq = (Sequence) i.next();
			// Registers each existing sequence's consist id as a known name; addSequenceEntries
			// does the same for sequences created later.
			Finder.knownNames.add(seq.getConsistID());
		}
		
		// The loader reads the widget definition from the textMessage folder under the widgets
		// directory.
		final MXMLGUILoader textLoader = new MXMLGUILoader(RuntimePaths.getWidgetsDir() + "textMessage" + File.separator, "textMessage");
		
		textMessageWindow = textLoader.getRoot();
		// findWidget matches windows by this label, and the label is also the prefix of the
		// proceed button's key in controlCache.
		textMessageWindow.setLabel("textMessage");
		
		textMessageView = new TextMessageView(this);
		textMessageView.setOptions(textLoader.getImageMap());
		textMessageView.setComponents(textLoader.getProperties());
		textMessageView.setWidth(3);
		
		// The bubble loader is kept in a field, unlike the text loader, because its widgets are
		// looked up again after construction.
		bubbleLoader = new MXMLGUILoader(RuntimePaths.getWidgetsDir() + "bubbleMessage" + File.separator, "bubbleMessage");
		bubbleWindow = bubbleLoader.getRoot();
		bubbleWindow.setLabel("bubbleMessage");
		
		bubbleView = new BubbleView(this);
		bubbleView.setOptions(bubbleLoader.getImageMap());
		bubbleView.setComponents(bubbleLoader.getProperties());
		bubbleView.setWidth(3);
		
		// Arrows and the proceed button start hidden; positionBubble shows only the arrow it
		// chooses.
		hideBubbleArrows();
		
		// cache proceed button
		String s = "id_proceed";
		
		// Key is the window label followed directly by the control id, so these two entries are
		// keyed differently from the comma-separated keys that findWidgetIn builds.
		String textKey = textMessageWindow.getLabel() + s;
		String bubbleKey = bubbleWindow.getLabel() + s;
		
		controlCache.put(textKey, (Container) textLoader.getProperties().get(s));
		controlCache.put(bubbleKey, (Container) bubbleLoader.getProperties().get(s));
	}
	
	/**
	 * Hides all ten arrow widgets and the proceed button. closeBubble calls it so that the next
	 * positionBubble search starts with nothing shown.
	 */
	final void hideBubbleArrows()
	{
		((Container) bubbleLoader.getProperties().get("id_left1")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_left2")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_right1")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_right2")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_top1")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_top2")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_top3")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_bottom1")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_bottom2")).setVisible(false);
		((Container) bubbleLoader.getProperties().get("id_bottom3")).setVisible(false);
		
		((Container) bubbleLoader.getProperties().get("id_proceed")).setVisible(false);
	}
	
	/**
	 * Closes the text message and removes the mouse restriction that the ShowTextMessageEvent
	 * branch of activate set up. With a null event, as startTask passes, only the window is
	 * closed.
	 */
	private void removeMessage(ShowTextMessageEvent messageAction)
	{
		session.getLayer().getChildren().remove(textMessageWindow);
		Mouse.clearAllowedSources();
		
		// The event's source task is started and its destination event fired; the destination is
		// then removed from the triggered-events list.
		if (messageAction != null)
		{
			if (messageAction.getSource() != null)
			{
				startTask(messageAction.getSource());
			}
			
			if (messageAction.getDestination() != null)
			{
				activate(messageAction.getDestination());
				activityData.getTimetable().getTriggeredEvents().remove(messageAction.getDestination());
			}
		}
	}
	
	/**
	 * Resolves the widget a task or event points at. Plain UI targets are found by window label
	 * and control id, with optional caching; the other kinds go through Finder or TrackRouting.
	 * The widget argument is returned unchanged when no branch sets it, and callers pass null.
	 */
	private Container findTargetWidget(UITarget target, Container widget)
	{
		String windowName = target.getLayerID();
		String controlName = target.getUiID();
		
		if (!target.isTrackSection() && !target.isCloseStation() && !target.isConsistLabel() && !target.isServiceLabel() && !target.isSignal())
		{
			widget = findWidgetIn(windowName, controlName, findWidget(windowName, target.isCacheSupport()), target.isCacheSupport());
		}
		else if (target.isTrackSection())
		{
			// An id starting with C or S is a special form, and only the C form is resolved:
			// C,consist,position, with a direction for headd. For example C,T1,head gives the
			// widget of the last segment of consist T1, and C,T1,headd,up gives the next track up
			// from there. An S id, or another position, returns the argument.
			if (controlName.startsWith("C") || controlName.startsWith("S"))
			{
				if (controlName.startsWith("C"))
				{
					String[] values = controlName.split(",");
					String trainId = values[1];
					String position = values[2];
					Consist train = Finder.findDefinitionByName(trainId);
					
					if ("head".equals(position))
					{
						// The last entry in the consist's segment list is the one used for the
						// head position.
						Signal signal = (Signal) train.getSegments().get(train.getSegments().size() - 1);
						widget = signal.getTarget();
					}
					else if ("headd".equals(position))
					{
						String direction = values[3];
						Signal signal = (Signal) train.getSegments().get(train.getSegments().size() - 1);
						
						if ("up".equals(direction))
						{
							signal = (Signal) TrackRouting.findNextTrack(signal, Direction.UP, false);
							widget = signal.getTarget();
						}
					}
				}
			}
			else
			{
				// A plain id is a track section id in the scene's track model.
				Signal signal = Finder.findTrackSection(session.getTrackModel(), controlName);
				widget = signal.getTarget();
			}
		}
		else if (target.isCloseStation())
		{
			// The first point of the named shape, cast to Junction, provides the widget.
			Shape junc = Finder.findSceneByName(controlName);
			widget = ((Junction) junc.getPoints().get(0)).getTarget();
		}
		else if (target.isConsistLabel())
		{
			Consist train = Finder.findDefinitionByName(controlName);
			
			if (train != null)
			{
				// The frame of the label's parent group is returned, not the label itself; a
				// consist that is not found leaves the argument unchanged.
				CarLabel label = (CarLabel) Finder.findMarkerByDefinition(train);
				widget = label.getParentGroup().getFrame();
			}
		}
		else if (target.isServiceLabel())
		{
			Train service = Finder.findTypeByName(controlName);
			
			if (service != null)
			{
				CarLabel label = (CarLabel) Finder.findMarkerByDefinition(service.getRoute());
				widget = label.getParentGroup().getFrame();
			}
		}
		else if (target.isSignal())
		{
			// A signal node with this name comes first. Otherwise the track section with that id
			// is used, and the widget comes from its neighbour in the UP direction, or from the
			// DOWN neighbour when there is none up.
			RoadNode node = TrackRouting.findSignalByName(session.getTrackModel(), controlName);
			
			if (node != null)
			{
				widget = node.getTarget();
			}
			else
			{
				Signal signal = Finder.findTrackSection(session.getTrackModel(), controlName);
				RoadNode up = TrackRouting.getSideElement(signal, Direction.UP);
				
				if (up == null)
				{
					widget = TrackRouting.getSideElement(signal, Direction.DOWN).getTarget();
				}
				else
				{
					widget = up.getTarget();
				}
			}
		}
		
		return widget;
	}
	
	/**
	 * Same resolution as the UITarget overload, except that a track-section id is always looked up
	 * directly. The C and S forms are not handled here.
	 */
	private Container findTargetWidget(UITarget2 target, Container widget)
	{
		String windowName = target.getLayerID();
		String controlName = target.getUiID();
		
		if (!target.isTrackSection() && !target.isCloseStation() && !target.isConsistLabel() && !target.isServiceLabel() && !target.isSignal())
		{
			widget = findWidgetIn(windowName, controlName, findWidget(windowName, target.isCacheSupport()), target.isCacheSupport());
		}
		else if (target.isTrackSection())
		{
			Signal signal = Finder.findTrackSection(session.getTrackModel(), controlName);
			widget = signal.getTarget();
		}
		else if (target.isCloseStation())
		{
			Shape junc = Finder.findSceneByName(controlName);
			widget = ((Junction) junc.getPoints().get(0)).getTarget();
		}
		else if (target.isConsistLabel())
		{
			Consist train = Finder.findDefinitionByName(controlName);
			
			if (train != null)
			{
				CarLabel label = (CarLabel) Finder.findMarkerByDefinition(train);
				widget = label.getParentGroup().getFrame();
			}
		}
		else if (target.isServiceLabel())
		{
			Train service = Finder.findTypeByName(controlName);
			
			if (service != null)
			{
				CarLabel label = (CarLabel) Finder.findMarkerByDefinition(service.getRoute());
				widget = label.getParentGroup().getFrame();
			}
		}
		else if (target.isSignal())
		{
			RoadNode node = TrackRouting.findSignalByName(session.getTrackModel(), controlName);
			
			if (node != null)
			{
				widget = node.getTarget();
			}
			else
			{
				Signal signal = Finder.findTrackSection(session.getTrackModel(), controlName);
				RoadNode up = TrackRouting.getSideElement(signal, Direction.UP);
				
				if (up == null)
				{
					widget = TrackRouting.getSideElement(signal, Direction.DOWN).getTarget();
				}
				else
				{
					widget = up.getTarget();
				}
			}
		}
		
		return widget;
	}
	
	/**
	 * Places the bubble so that the named arrow's anchor sits 8 units right of and below (x, y),
	 * and returns whether the bubble background then lies fully on screen. diffx and diffy are the
	 * arrow's offset inside its group. Example: id_bottom1 at offset (0, 40) with height 12 gives
	 * diffy 52, so the group goes to y + 8 - 52.
	 */
	private boolean positionBubble(float x, float y, String name)
	{
		Container bubbleArrow = (Container) bubbleLoader.getProperties().get(name);
		
		float diffx = (bubbleArrow.getBounds().x - bubbleArrow.getParentGroup().getBounds().x);
		float diffy = (bubbleArrow.getBounds().y - bubbleArrow.getParentGroup().getBounds().y);
		
		// Bottom arrows anchor at their lower edge.
		if ("id_bottom1".equals(name) || "id_bottom2".equals(name) || "id_bottom3".equals(name))
		{
			diffy += bubbleArrow.getBounds().height;
		}
		
		// Right-hand arrows, and the third top and bottom arrows, anchor at their right edge.
		if ("id_bottom3".equals(name) || "id_top3".equals(name) || "id_right1".equals(name) || "id_right2".equals(name))
		{
			diffx += bubbleArrow.getBounds().width;
		}
		
		// The group is moved even if the fit check then fails. The next attempt, or
		// centerOnScreen, moves it again.
		bubbleArrow.getParentGroup().setPosition(x + 8 - diffx, y + 8 - diffy);
		
		// check whether the whole bubble fits on screen
		boolean widgetFits = new Rectangle(0, 0, ScreenUtil.screenWidth, ScreenUtil.screenHeight).contains(((Container) bubbleLoader.getProperties().get("id_bg")).getBounds());
		
		// Only an arrow that fits is made visible, so arrows from failed attempts stay hidden.
		if (widgetFits)
		{
			bubbleArrow.setVisible(true);
		}
		
		return widgetFits;
	}
	
	/**
	 * Marks the tracks and highlights the trains referenced anywhere inside the given task.
	 * 
	 * @param task
	 *            The task to process
	 */
	private static void markReferencedObjects(ModelObject task)
	{
		// eAllContents walks every nested object of the task, so conditions inside nested groups
		// are marked too. The branches exclude each other, so an object that matches several types
		// is handled only by the first match.
		for (TreeIterator i = task.eAllContents(); i.hasNext();)
		{
			EObject content = (EObject) i.next();
			
			if (content instanceof TrackCondition)
			{
				TrackCondition trackCond = (TrackCondition) content;
				
				for (Iterator m = trackCond.getTrackIDs().iterator(); m.hasNext();)
				{
					Integer id = (Integer) m.next();
					// Track ids are looked up in the world vehicle model, and ids that match no
					// section are skipped.
					Signal track = Finder.findTrackSection(WorldScene.world.getVehicle(), String.valueOf(id));
					
					if (track != null)
					{
						track.setShowTaskMarker(true);
					}
				}
			}
			else if (content instanceof ConsistTarget)
			{
				ConsistTarget consistCond = (ConsistTarget) content;
				String consistName = consistCond.getConsistId();
				
				if (consistName != null)
				{
					Consist consist = Finder.findDefinitionByName(consistName);
					
					if (consist != null)
					{
						consist.setHasTask(true);
					}
				}
			}
			else if (content instanceof ServiceReferenceAccessor)
			{
				ServiceReferenceAccessor servRef = (ServiceReferenceAccessor) content;
				String serviceId = servRef.getServiceId();
				
				if (serviceId != null)
				{
					Train service = Finder.findTypeByName(serviceId);
					
					if (service != null)
					{
						if (service.getRoute() != null)
						{
							service.getRoute().setHasTask(true);
						}
					}
				}
			}
			else if (content instanceof CarTarget)
			{
				CarTarget carCond = (CarTarget) content;
				String carId = carCond.getCarID();
				
				if (carId != null)
				{
					// Car ids use the single-label lookup, not the consist-name lookup.
					Consist car = Finder.findSingleLabelDefinition(carId);
					
					if (car != null)
					{
						car.setHasTask(true);
					}
				}
			}
		}
	}
	
	@Override
	public final void clear2()
	{
		// The base item's update runs before the finished check, so it continues after the
		// activity ends.
		super.clear2();
		
		// skip this routine
		if (finished)
		{
			return;
		}
		
		// Trigger work happens only on calls where the timer reports its interval, not on every
		// call.
		if (triggerTimer.advance(getElapsedGameTime()))
		{
			// check triggers
			if (triggers != null && triggers.size() != 0)
			{
				// check first trigger
				TimeEvent trigger = (TimeEvent) triggers.get(0);
				Session session = WorldScene.world;
				// True once the clock reaches the event's day, hour, minute and second. Because
				// the list is sorted and only index 0 is checked, at most one trigger fires per
				// tick; events due together fire on consecutive ticks.
				boolean after = WorldTimeUtil.isNotAfter(trigger.getDay(), trigger.getHour(), trigger.getMinute(), trigger.getSecond(), session.getMetrics().getCapacity(), session.getMetrics().getCount(), session.getMetrics().getLimit(), session.getMetrics().getSpeed());
				
				if (after)
				{
					// emit event
					activate(trigger);
					
					// remove
					if (trigger instanceof CreateTaskEvent)
					{
						CreateTaskEvent delay = (CreateTaskEvent) trigger;
						
						// A repeating event is moved from triggers into activeTriggers, which fires
						// it again on every tick until its limit runs out.
						if (delay.isHasDuration())
						{
							activeTriggers.add(delay);
						}
						else
						{
							triggers.remove(trigger);
						}
					}
					else
					{
						triggers.remove(trigger);
					}
				}
			}
			
			// check delayed events
			if (activeTriggers != null)
			{
				// Each entry fires on every trigger tick while passed grows by the elapsed game
				// time. It is removed once passed reaches duration × 1000; for example, duration 5
				// keeps firing until passed is 5000.
				for (Iterator i = activeTriggers.iterator(); i.hasNext();)
				{
					TimeEvent obj = (TimeEvent) i.next();
					
					if (obj instanceof CreateTaskEvent)
					{
						activate(obj);
						CreateTaskEvent delay = (CreateTaskEvent) obj;
						
						// record
						delay.setPassed((int) (delay.getPassed() + getElapsedGameTime()));
						
						if (delay.getPassed() >= (delay.getDuration() * 1000))
						{
							i.remove();
						}
					}
				}
			}
		}
		
		// update timed tasks
		if (tasks != null && tasks.size() != 0)
		{
			// Runs on every call, outside both timers. Each active task with a duration gathers
			// elapsed time, which updateTask and evaluateTask compare with duration × 1000 to fail
			// the task.
			for (Iterator i = tasks.iterator(); i.hasNext();)
			{
				ModelObject task = (ModelObject) i.next();
				int state = task.getState().getValue();
				
				if (task.isHasDuration() && state == 1)
				{
					// record
					task.setPassed((int) (task.getPassed() + getElapsedGameTime()));
				}
			}
		}
		
		// Stage, task and end-time checks run only on calls where taskTimer reports its interval.
		if (taskTimer.advance(getElapsedGameTime()))
		{
			// When isEvaluateTaskInRealTime is false, one stage and one task are examined per tick
			// in turn; when it is true, all of them are examined on every tick.
			boolean paused = activityData.isEvaluateTaskInRealTime();
			
			if (!paused)
			{
				// update next element if any
				if (stages != null && stages.size() != 0)
				{
					int total = stages.size();
					
					// A reached stage is removed and the index stays, so the next stage moves into
					// that slot; an unreached stage moves the index on. With three stages, ticks
					// one to three check indices 0, 1 and 2, tick four only resets the index, and
					// tick five checks index 0 again.
					if (stageIndex < total)
					{
						ElementAccessor stage = (ElementAccessor) stages.get(stageIndex);
						boolean process = processStage(stage);
						
						if (process)
						{
							stages.remove(stage);
						}
						else
						{
							stageIndex++;
						}
					}
					else
					{
						stageIndex = 0;
					}
				}
			}
			else
			{
				// update all elements
				if (stages != null && stages.size() != 0)
				{
					// Iterator.remove drops reached stages without disturbing the loop.
					for (Iterator i = stages.iterator(); i.hasNext();)
					{
						ElementAccessor obj = (ElementAccessor) i.next();
						boolean process = processStage(obj);
						
						if (process)
						{
							i.remove();
						}
					}
				}
			}
			
			paused = activityData.isEvaluateTaskInRealTime();
			
			if (!paused)
			{
				// update next element if any
				if (tasks != null && tasks.size() != 0)
				{
					int total = tasks.size();
					
					// Tasks are never removed here, so taskIndex moves on every tick and wraps.
					// Finished tasks are still visited, but updateTask ignores any state other
					// than 1.
					if (taskIndex < total)
					{
						ModelObject task = (ModelObject) tasks.get(taskIndex);
						updateTask(task);
						taskIndex++;
					}
					else
					{
						taskIndex = 0;
					}
				}
			}
			else
			{
				// update all tasks
				if (tasks != null && tasks.size() != 0)
				{
					for (Iterator i = tasks.iterator(); i.hasNext();)
					{
						ModelObject task = (ModelObject) i.next();
						updateTask(task);
					}
				}
			}
			
			// check whether the activity time is over
			Metrics metrics = WorldScene.world.getMetrics();
			// Once the world clock is at or past the end time, the activity ends: finished
			// is set, clear2 returns early from then on, and a success or failure window appears
			// depending on the score.
			boolean failed = WorldTimeUtil.isNotAfter(startTime[0], startTime[1], startTime[2], startTime[3], metrics.getCapacity(), metrics.getCount(), metrics.getLimit(), metrics.getSpeed());
			
			if (failed)
			{
				finished = true;
				
				// Success needs gained experience of at least the goal. Both outcomes save the
				// record, centre a result window from the matching directory on the layer,
				// register a BattleResultScreen for it and pause the game; only success plays the
				// firework sound.
				if (activityData.getGainedExp() >= activityData.getExpGoal())
				{
					// save
					GameControl.saveRecord(activityData);
					
					// pop out
					Group successGroup;
					MXMLGUILoader loader = new MXMLGUILoader(RuntimePaths.getActSuccessDir(), "act_success");
					successGroup = loader.getRoot();
					successGroup.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
					successGroup.setVerticalAlignment(VerticalAlignment.CENTER);
					
					session.getLayer().getChildren().add(successGroup);
					
					// play firework sound
					SoundEngine.playOnce(RuntimePaths.getSoundsDir() + "firework.wav");
					
					BattleResultScreen doomsday = new BattleResultScreen(this, loader);
					doomsday.setOptions(loader.getImageMap());
					doomsday.setComponents(loader.getProperties());
					doomsday.setWidth(3);
					
					ObjectRegistry.addObject(doomsday);
					
					// pause
					GameControl2.pauseGame();
				}
				else
				{
					// save
					GameControl.saveRecord(activityData);
					
					// pop out
					Group failedGroup;
					MXMLGUILoader loader = new MXMLGUILoader(RuntimePaths.getActFailedDir(), "act_failed");
					failedGroup = loader.getRoot();
					failedGroup.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
					failedGroup.setVerticalAlignment(VerticalAlignment.CENTER);
					
					session.getLayer().getChildren().add(failedGroup);
					
					BattleResultScreen screen = new BattleResultScreen(this, loader);
					screen.setOptions(loader.getImageMap());
					screen.setComponents(loader.getProperties());
					screen.setWidth(3);
					
					ObjectRegistry.addObject(screen);
					
					// pause
					GameControl2.pauseGame();
				}
			}
			
			// elapsed is what elapsedMillis gives from the end time to the clock. Below 600000 ms,
			// GameTime.paused is set, and that also stops this check from running on later calls.
			if (!GameTime.paused)
			{
				long elapsed = WorldTimeUtil.elapsedMillis(startTime[0], startTime[1], startTime[2], startTime[3], metrics.getCapacity(), metrics.getCount(), metrics.getLimit(), metrics.getSpeed());
				
				// check less than ten minutes remaining
				if (elapsed < (10 * 60 * 1000))
				{
					GameTime.paused = true;
				}
			}
		}
		
		// check timed events
		processTimedEvents();
	}
	
	/**
	 * Stopwatches count only once activated, which activate does for an event's generated
	 * stopwatches. When passed reaches duration × 1000 (duration 30 fires at 30000), each linked
	 * event fires and the stopwatch is removed from both stages and timedEvents, so it fires once.
	 */
	private void processTimedEvents()
	{
		if (timedEvents == null || timedEvents.size() == 0)
		{
			return;
		}
		
		for (Iterator i = timedEvents.iterator(); i.hasNext();)
		{
			Stopwatch timer = (Stopwatch) i.next();
			
			if (timer.isActivated())
			{
				// record
				timer.setPassed((int) (timer.getPassed() + getElapsedGameTime()));
				
				if (timer.getPassed() >= timer.getDuration() * 1000)
				{
					Metrics metrics = WorldScene.world.getMetrics();
					EList events = timer.getRoutes();
					
					for (Iterator j = events.iterator(); j.hasNext();)
					{
						// The event is stamped with the current clock before activate, so a
						// notification from showNotification records the firing time. It is then
						// removed from the triggered-events list.
						TimeEvent event = (TimeEvent) j.next();
						
						// update trigger time
						event.setDay(metrics.getCapacity());
						event.setHour(metrics.getCount());
						event.setMinute(metrics.getLimit());
						event.setSecond(metrics.getSpeed());
						
						activate(event);
						
						// remove
						activityData.getTimetable().getTriggeredEvents().remove(event);
					}
					
					// Removing it from stages as well keeps the stage loop from seeing the
					// stopwatch again.
					stages.remove(timer);
					i.remove();
				}
			}
		}
	}
	
	/**
	 * Checks whether the given stage is reached; if so its tasks are started and its actions fired.
	 * 
	 * @param stage
	 *            The stage to process.
	 * @return {@code true} if reached, else {@code false}.
	 */
	private boolean processStage(ElementAccessor stage)
	{
		// Branches are tried in order, and a stage is handled by the first type it matches. On
		// success each branch starts the stage's tasks before it fires the stage's events, then
		// returns true so the caller removes the stage.
		if (stage instanceof TimeAware)
		{
			// check if time reached
			TimeAware timeStage = (TimeAware) stage;
			Session session = WorldScene.world;
			boolean ok = WorldTimeUtil.isNotAfter(timeStage.getDay(), timeStage.getHour(), timeStage.getMinute(), timeStage.getSecond(), session.getMetrics().getCapacity(), session.getMetrics().getCount(), session.getMetrics().getLimit(), session.getMetrics().getSpeed());
			
			if (ok)
			{
				activateStageTasks(stage);
				applyStageActions(stage);
				
				return true;
			}
		}
		else if (stage instanceof ServiceLoadedAndStartTrigger)
		{
			// check if service started
			ServiceLoadedAndStartTrigger loadStage = (ServiceLoadedAndStartTrigger) stage;
			String serviceId = loadStage.getServiceId();
			Train service = Finder.findTypeByName(serviceId);
			// The named service must exist, because the lookup result is used without a null
			// check. Its hidden flag is what releases this stage.
			boolean completed = service.isHidden();
			
			if (completed)
			{
				activateStageTasks(stage);
				applyStageActions(stage);
				
				return true;
			}
		}
		else if (stage instanceof ServiceLeaveStationTrigger)
		{
			// check if service finished
			ServiceLeaveStationTrigger unloadStage = (ServiceLeaveStationTrigger) stage;
			String serviceId = unloadStage.getServiceId();
			Train service = Finder.findTypeByName(serviceId);
			// The service's reversed flag releases this stage, and here too the service must
			// exist.
			boolean empty = service.isReversed();
			
			if (empty)
			{
				activateStageTasks(stage);
				applyStageActions(stage);
				
				return true;
			}
		}
		else if (stage instanceof TaskRelationshipTrigger)
		{
			// check if task state reached
			TaskRelationshipTrigger depend = (TaskRelationshipTrigger) stage;
			ModelObject task = depend.getTask();
			
			int taskState = task.getState().getValue();
			
			// Fires once the referenced task's state value is 2.
			if (taskState == 2)
			{
				activateStageTasks(stage);
				applyStageActions(stage);
				
				return true;
			}
		}
		else if (stage instanceof TrainPassLocationTrigger)
		{
			// check marker
			TrainPassLocationTrigger marker = (TrainPassLocationTrigger) stage;
			
			// Only the headd position of the C form is resolved here. An S id, or a C id with any
			// other position or an unknown consist, leaves track null, and the contains checks
			// below are then made with null.
			int op = marker.getTrainType().getValue();
			String targetId = String.valueOf(marker.getTrackId());
			Signal track = null;
			
			if (targetId.startsWith("C") || targetId.startsWith("S"))
			{
				// special check
				if (targetId.startsWith("C"))
				{
					String[] values = targetId.split(",");
					String trainId = values[1];
					String position = values[2];
					Consist train = Finder.findDefinitionByName(trainId);
					
					if (train != null)
					{
						if ("headd".equals(position))
						{
							String direction = values[3];
							track = (Signal) train.getSegments().get(train.getSegments().size() - 1);
							
							if ("up".equals(direction))
							{
								track = (Signal) TrackRouting.findNextTrack(track, Direction.UP, false);
							}
						}
					}
				}
			}
			else
			{
				track = Finder.findTrackSection(session.getTrackModel(), String.valueOf(targetId));
			}
			
			// Train type 1 looks the train up as a consist by name; any other value treats the id
			// as a service and checks its consist's segments.
			if (op == 1)
			{
				Consist train = Finder.findDefinitionByName(marker.getTrainId());
				
				if (train != null)
				{
					boolean ok = train.getSegments().contains(track);
					
					if (ok)
					{
						activateStageTasks(stage);
						applyStageActions(stage);
						
						return true;
					}
				}
			}
			else
			{
				Train service = Finder.findTypeByName(marker.getTrainId());
				
				if (service != null)
				{
					Consist car = service.getRoute();
					
					if (car != null)
					{
						boolean ok = car.getSegments().contains(track);
						
						if (ok)
						{
							activateStageTasks(stage);
							applyStageActions(stage);
							
							return true;
						}
					}
				}
			}
		}
		else if (stage instanceof ServiceLoadedTrigger)
		{
			ServiceLoadedTrigger terminatedStage = (ServiceLoadedTrigger) stage;
			Train service = Finder.findTypeByName(terminatedStage.getServiceId());
			
			// Fires when the named service exists and is flagged diverted.
			if (service != null && service.isDiverted())
			{
				activateStageTasks(stage);
				applyStageActions(stage);
				
				return true;
			}
		}
		else if (stage instanceof ServiceLoadingTrigger)
		{
			// check speed
			ServiceLoadingTrigger speedCond = (ServiceLoadingTrigger) stage;
			String serviceId = speedCond.getServiceId();
			Train service = Finder.findTypeByName(serviceId);
			
			// Fires when the service is flagged cancelled and its max speed is below the stage's
			// lessThan value.
			if (service != null && service.isCancelled() && service.getMaxSpeed() < speedCond.getLessThan())
			{
				activateStageTasks(stage);
				applyStageActions(stage);
				
				return true;
			}
		}
		else if (stage instanceof SpeedTrigger)
		{
			SpeedTrigger layerOrSpeedStage = (SpeedTrigger) stage;
			String serviceId = layerOrSpeedStage.getTrainID();
			// Type 1 checks the named consist's speed directly. Otherwise the service must be
			// hidden and not reversed, and after the speed matches, its consist must be neither
			// head-out nor approved to enter the station.
			int condition = layerOrSpeedStage.getTrainType().getValue();
			boolean completed = false;
			
			if (condition == 1)
			{
				Consist car = Finder.findDefinitionByName(serviceId);
				
				if (car != null)
				{
					completed = checkSpeed(layerOrSpeedStage, car.getSpeed());
					
					if (completed)
					{
						activateStageTasks(stage);
						applyStageActions(stage);
						
						return true;
					}
				}
			}
			else
			{
				// get train
				Train service = Finder.findTypeByName(serviceId);
				Consist car = service != null ? service.getRoute() : null;
				
				// should be started and not finished
				if (service != null && car != null && service.isHidden() && !service.isReversed())
				{
					completed = checkSpeed(layerOrSpeedStage, car.getSpeed());
					
					if (completed)
					{
						if (!car.isHeadOutOfFromCloserStation() && !car.isApprovedToEnterStation())
						{
							activateStageTasks(stage);
							applyStageActions(stage);
							return true;
						}
					}
				}
			}
		}
		else if (stage instanceof Titled)
		{
			// Fires when the named service exists and is hidden; the lookup is done twice.
			if (Finder.findTypeByName(((Titled) stage).getServiceId()) != null && Finder.findTypeByName(((Titled) stage).getServiceId()).isHidden())
			{
				activateStageTasks(stage);
				applyStageActions(stage);
				
				return true;
			}
		}
		
		// Not reached yet: the stage stays in the list and is tried again on a later tick.
		return false;
	}
	
	/**
	 * Checks if the given speed is valid against the condition contained in the given speed stage. Returns
	 * {@code false} if not, else returns {@code true}.
	 */
	private static boolean checkSpeed(SpeedTrigger speedStage, float speed)
	{
		// Operators 1 and 4 both test strictly less, and 2 and 5 both strictly greater, unlike
		// SpeedCondition in checkCondition, where 4 and 5 include equality. Speed 40 against 40
		// with operator 4 gives false here. Unknown operators give false.
		boolean checkOk = false;
		
		switch (speedStage.getOperator().getValue())
		{
			case 0:
				checkOk = (speed == speedStage.getSpeed());
				break;
			case 1:
			case 4:
				checkOk = (speed < speedStage.getSpeed());
				break;
			case 2:
			case 5:
				checkOk = (speed > speedStage.getSpeed());
				break;
			case 3:
				checkOk = (speed != speedStage.getSpeed());
				break;
			default:
				break;
		}
		
		return checkOk;
	}
	
	/**
	 * Fires the events the stage triggers, stamped with the current clock, and takes them off the
	 * trigger queue, as a finished stopwatch does with its linked events.
	 */
	private void applyStageActions(ElementAccessor stage)
	{
		// Each referenced event is stamped with the current clock before activate, so its
		// notification carries the firing time. It is then dropped from the triggered-events list.
		Metrics metrics = WorldScene.world.getMetrics();
		
		for (Iterator i = stage.getReferences().iterator(); i.hasNext();)
		{
			TimeEvent event = (TimeEvent) i.next();
			event.setDay(metrics.getCapacity());
			event.setHour(metrics.getCount());
			event.setMinute(metrics.getLimit());
			event.setSecond(metrics.getSpeed());
			activate(event);
			activityData.getTimetable().getTriggeredEvents().remove(event);
		}
	}
	
	/**
	 * Starts all tasks of the given stage.
	 * 
	 * @param stage
	 *            The stage with the required tasks.
	 */
	private void activateStageTasks(ElementAccessor stage)
	{
		// Each child goes through startTask in list order, so bubble tasks open the bubble and the
		// others are marked and announced.
		EList tasks = stage.getChildren();
		
		for (Iterator i = tasks.iterator(); i.hasNext();)
		{
			ModelObject obj = (ModelObject) i.next();
			startTask(obj);
		}
	}
	
	/**
	 * Sets the task to ACTIVATED and presents it. A bubble task closes any open text message,
	 * fills the bubble and anchors it at the target widget's centre plus any relative offset,
	 * trying arrow placements until one fits; other tasks raise the activity's new-task flag, play
	 * NEWTASK and mark the tracks and trains they refer to.
	 */
	private void startTask(ModelObject task)
	{
		task.setState(State.ACTIVATED);
		
		if (task.isShowInBubble())
		{
			// A non-null container means the text window is still on the layer. Passing null
			// closes it without starting or firing anything.
			if (textMessageWindow.eContainer() != null)
			{
				removeMessage(null);
			}
			
			session.getLayer().getChildren().add(bubbleWindow);
			
			if (task.isShowProceed())
			{
				((Container) bubbleLoader.getProperties().get("id_proceed")).setVisible(true);
			}
			
			bubbleView.setText(task.getDescription());
			bubbleView.setEvent(task);
			
			// center on target
			if (task.getCondition() instanceof UITarget)
			{
				UITarget uiTarget = (UITarget) task.getCondition();
				Container compo = findTargetWidget(uiTarget, (Container) null);
				
				if (compo != null)
				{
					// The anchor is the widget centre; bounds x 100 and width 40 give targetX 120.
					float targetX = compo.getBounds().x + (compo.getBounds().width / 2f);
					float targetY = compo.getBounds().y + (compo.getBounds().height / 2f);
					
					// apply offset if any
					if (uiTarget.isRelative())
					{
						targetX += uiTarget.getRelativeX();
						targetY += uiTarget.getRelativeY();
					}
					
					// position on widget
					if (!positionBubble(targetX, targetY, "id_left1"))
					{
						if (!positionBubble(targetX, targetY, "id_left2"))
						{
							if (!positionBubble(targetX, targetY, "id_right1"))
							{
								if (!positionBubble(targetX, targetY, "id_right2"))
								{
									if (!positionBubble(targetX, targetY, "id_top1"))
									{
										if (!positionBubble(targetX, targetY, "id_top2"))
										{
											if (!positionBubble(targetX, targetY, "id_top3"))
											{
												if (!positionBubble(targetX, targetY, "id_bottom1"))
												{
													if (!positionBubble(targetX, targetY, "id_bottom2"))
													{
														if (!positionBubble(targetX, targetY, "id_bottom3"))
														{
															ScreenUtil.centerOnScreen(bubbleWindow);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				else
				{
					ScreenUtil.centerOnScreen(bubbleWindow);
				}
			}
			else
			{
				ScreenUtil.centerOnScreen(bubbleWindow);
			}
			
			// Registers the bubble view so it can receive input while the bubble is open.
			ObjectRegistry.addObject(bubbleView);
			
			// A modal UI task makes the bubble view the only allowed mouse source; closeBubble
			// clears this for modal tasks only.
			if (task.getCondition() instanceof UITarget && ((UITarget) task.getCondition()).isModal())
			{
				HashSet sources = new HashSet();
				sources.add(bubbleView);
				Mouse.setAllowedSources(sources);
			}
		}
		else
		{
			activityData.setHasNewTask(true);
			SoundEngine.playSound("NEWTASK");
			markReferencedObjects(task);
		}
	}
	
	/**
	 * Evaluates the given task and updates its state.
	 */
	private void updateTask(ModelObject task)
	{
		// Only tasks with state value 1 are evaluated, even though the caller visits every task.
		if (task.getState().getValue() == 1)
		{
			ConditionTarget target = task.getCondition();
			
			if (target == null)
			{
				return;
			}
			else if (target instanceof ConsistTarget)
			{
				String consistName = ((ConsistTarget) target).getConsistId();
				Consist consist = null;
				
				// A named consist is evaluated alone, and a name that finds nothing leaves the
				// task untouched. With a blank name, each consist the world owner holds is tried
				// until an evaluation returns state value 2 or 3.
				if (consistName != null && !consistName.trim().equals(""))
				{
					consist = Finder.findDefinitionByName(consistName);
					
					if (consist == null)
					{
						return;
					}
					
					evaluateTask(task, target, consist);
					return;
				}
				
				EList consists = WorldScene.world.getOwner().getParts();
				
				for (Iterator i = consists.iterator(); i.hasNext();)
				{
					consist = (Consist) i.next();
					
					State taskState = evaluateTask(task, target, consist);
					
					if (taskState.getValue() == 2 || taskState.getValue() == 3)
					{
						return;
					}
				}
			}
			else if (target instanceof ServiceReferenceAccessor)
			{
				ServiceReferenceAccessor servRef = (ServiceReferenceAccessor) target;
				String serviceId = servRef.getServiceId();
				
				if (serviceId == null)
				{
					return;
				}
				
				Train service = Finder.findTypeByName(serviceId);
				
				if (service == null)
				{
					return;
				}
				
				// highlight
				if (service.getRoute() != null)
				{
					service.getRoute().setHasTask(true);
				}
				
				// The group is checked before the timeout, so a condition can change the task's
				// state, for example through failTask, in the same pass.
				boolean ok = checkConditionGroup(target.getTarget(), service, task);
				
				// The timeout overrides success: once duration × 1000 has passed, the task fails
				// even when ok is true.
				if (task.isHasDuration() && task.getPassed() >= (task.getDuration() * 1000))
				{
					failTask(task);
					// remove highlight
					if (service.getRoute() != null)
					{
						service.getRoute().setHasTask(false);
					}
					return;
				}
				
				if (ok)
				{
					task.setState(State.COMPLETED);
					SoundEngine.playSound("TASK_COMPLETE");
					
					// remove highlight
					if (service.getRoute() != null)
					{
						service.getRoute().setHasTask(false);
					}
					
					task.getGroup().getActivity().setHasNewTask(true);
					
					// The task's exp reward is passed to EffectHelper.advanceTime. Only this
					// service path also shows the exp gain message; evaluateTask does not.
					EffectHelper.advanceTime(task.getExpPlus());
					
					// display message
					GameMessages.showExpGain(task.getExpPlus(), 201, 44);
					return;
				}
			}
			else if (target instanceof CarTarget)
			{
				String carId = ((CarTarget) target).getCarID();
				Consist car = null;
				
				// A blank car id leaves the task untouched; unlike consists, cars are not scanned
				// one by one.
				if (carId != null && !carId.trim().equals(""))
				{
					car = Finder.findDefinitionByLabel(carId);
					
					if (car == null)
					{
						return;
					}
					
					evaluateTask(task, target, car);
					return;
				}
			}
			else if (target instanceof UITarget)
			{
				UITarget appWinTarget = (UITarget) target;
				String widgetId = appWinTarget.getUiID();
				Container compo = findTargetWidget(appWinTarget, (Container) null);
				
				// A UI task moves forward only while its widget can be found. While it can, the
				// whitelist entries and mouse recentring are set again on every evaluation.
				if (compo != null)
				{
					// The proceed button is whitelisted too, so the bubble can still be dismissed
					// while the mouse is locked to the target; completeTask removes both entries.
					if (appWinTarget.isLockMouse())
					{
						Mouse.addToWhitelist(compo);
						
						// force allow proceed button
						Container b = (Container) bubbleLoader.getProperties().get("id_proceed");
						Mouse.addToWhitelist(b);
					}
					
					// center mouse on target if required
					if (appWinTarget.isLockMousePosition())
					{
						Mouse.centerOn(compo);
						Mouse.recenterEnabled = true;
					}
					
					UITarget targetView = (UITarget) target;
					Signal signal = Finder.findTrackSection(session.getTrackModel(), widgetId);
					
					EList conditions;
					ElementContainer group;
					Action targetObj;
					boolean subOK = false;
					
					// Only the first action of the target group is checked, and its type chooses
					// the test.
					if ((group = targetView.getTarget()) != null && (conditions = group.getActions()).size() != 0)
					{
						targetObj = (Action) conditions.get(0);
						
						// Passes when the widget is expanded, collapsing it as a side effect, or
						// when its parent group is hidden.
						if (targetObj instanceof Linkable)
						{
							// check if widget expanded or contextual menu not showing
							if (compo.isExpanded())
							{
								// collapse now
								compo.setExpanded(false);
								subOK = true;
							}
							else
							{
								subOK = !compo.getParentGroup().isVisible();
							}
						}
						else if (targetObj instanceof Enableable)
						{
							// check if mouse over widget
							subOK = Mouse.isOver(compo);
						}
						else if (targetObj instanceof TrackRightDirectionCondition)
						{
							// Passes when the next track from this widget's section, in the given
							// direction, is a Signal whose id matches the expected one.
							Direction dir = ((TrackRightDirectionCondition) targetObj).getDirection();
							String nextTrackId = ((TrackRightDirectionCondition) targetObj).getDirectionTrackId();
							Object nextTrack = TrackRouting.findNextTrack(signal, dir, false);
							
							subOK = nextTrack instanceof Signal && ((Signal) nextTrack).getTrackId().equals(nextTrackId);
						}
						else if (targetObj instanceof ConfirmRouteEndCondition)
						{
							// The end track is resolved like a track-section target: a plain id,
							// or C,consist,head or C,consist,headd with an optional up.
							String trackId = ((ConfirmRouteEndCondition) targetObj).getEndTrackID();
							Signal track = null;
							
							// process special conditions
							if (!trackId.startsWith("C") && !trackId.startsWith("S"))
							{
								track = Finder.findTrackSection(session.getTrackModel(), trackId);
							}
							else if (trackId.startsWith("C"))
							{
								String[] values = trackId.split(",");
								String trainId = values[1];
								String position = values[2];
								Consist train = Finder.findDefinitionByName(trainId);
								
								if ("head".equals(position))
								{
									track = (Signal) train.getSegments().get(train.getSegments().size() - 1);
								}
								else if ("headd".equals(position))
								{
									String direction = values[3];
									track = (Signal) train.getSegments().get(train.getSegments().size() - 1);
									
									if ("up".equals(direction))
									{
										track = (Signal) TrackRouting.findNextTrack(track, Direction.UP, false);
									}
								}
							}
							
							// The labelled block lets each check leave early with break loop while
							// keeping subOK as it stands.
							loop:
							{
								// A track whose state value is neither 0 nor 4 passes only when
								// its state is 2 and a consist among its left connections is
								// connecting.
								if (track.getState().getValue() != 0 && track.getState().getValue() != 4)
								{
									if (track.getState().getValue() == 2)
									{
										// check referenced train if done
										for (Iterator i = track.getLeftConnections().iterator(); i.hasNext();)
										{
											Consist refTrain = (Consist) i.next();
											
											if (refTrain.isConnecting())
											{
												subOK = true;
												break loop;
											}
										}
									}
								}
								else
								{
									// For a track in state 0 or 4, a missing neighbour on either
									// side, or a Junction on either side, passes at once.
									Object downObj = TrackRouting.findNextTrack(track, Direction.DOWN, false);
									Object upObj = TrackRouting.findNextTrack(track, Direction.UP, false);
									
									if (downObj == null || upObj == null)
									{
										subOK = true;
										break loop;
									}
									
									if (downObj instanceof Junction || upObj instanceof Junction)
									{
										subOK = true;
										break loop;
									}
									
									// Otherwise it passes when either neighbour's state is neither
									// 0 nor 4, unless a neighbour in state 2 has a connecting
									// consist. When both neighbours are in state 0 or 4, subOK
									// stays false.
									if (((Signal) downObj).getState().getValue() != 0 && ((Signal) downObj).getState().getValue() != 4 || ((Signal) upObj).getState().getValue() != 0 && ((Signal) upObj).getState().getValue() != 4)
									{
										if (((Signal) downObj).getState().getValue() == 2)
										{
											// a done train on the neighbour blocks the check
											for (Iterator i = ((Signal) downObj).getLeftConnections().iterator(); i.hasNext();)
											{
												Consist refTrain = (Consist) i.next();
												
												if (refTrain.isConnecting())
												{
													break loop;
												}
											}
										}
										
										if (((Signal) upObj).getState().getValue() == 2)
										{
											for (Iterator i = ((Signal) upObj).getLeftConnections().iterator(); i.hasNext();)
											{
												Consist refTrain = (Consist) i.next();
												
												if (refTrain.isConnecting())
												{
													break loop;
												}
											}
										}
										
										subOK = true;
									}
								}
							}
						}
						else if (targetObj instanceof Resettable)
						{
							// Passes only when the widget is collapsed, expanding it as a side
							// effect.
							if (compo.isCollapsed())
							{
								// expand now
								compo.setCollapsed(false);
								subOK = true;
							}
						}
						else if (targetObj instanceof ServiceSelectionCondition)
						{
							// check if serviceId refers to player
							Consist dataTrain = WorldScene.world.getContract();
							
							// Passes when the named service's consist has the same name as the
							// world's contract consist.
							if (dataTrain != null)
							{
								String serviceId = ((ServiceSelectionCondition) targetObj).getServiceId();
								Train service = Finder.findTypeByName(serviceId);
								
								if (service != null)
								{
									Consist trackTrain = service.getRoute();
									
									if (trackTrain != null)
									{
										// compare consist names
										subOK = dataTrain.getName().equals(trackTrain.getName());
									}
								}
							}
						}
						else if (targetObj instanceof ConsistSelectionCondition)
						{
							// check if consist refers to player
							Consist dataTrain = WorldScene.world.getContract();
							
							if (dataTrain != null)
							{
								String consistName = ((ConsistSelectionCondition) targetObj).getConsistId();
								Consist trackTrain = Finder.findDefinitionByName(consistName);
								
								if (trackTrain != null)
								{
									// compare consist names
									subOK = dataTrain.getName().equals(trackTrain.getName());
								}
							}
						}
						else if (targetObj instanceof NamedValue)
						{
							String valueName = ((NamedValue) targetObj).getLayerID();
							
							// Passes when the named window is visible and still attached to a
							// container.
							if (valueName != null)
							{
								Group cont = findWidget(valueName, false);
								
								if (cont != null)
								{
									subOK = (cont.isVisible() && cont.eContainer() != null);
								}
							}
						}
					}
					
					// Any other first-action type, or an empty target group, leaves subOK false,
					// so the task stays active.
					boolean ok = subOK;
					
					if (ok)
					{
						completeTask(task);
					}
				}
			}
		}
	}
	
	/**
	 * Marks a UI task COMPLETED and undoes what updateTask set up for it: cache entries if
	 * requested, the whitelist entries for the widget and the proceed button, and mouse
	 * recentring. The task's condition must be a UITarget. No sound or exp is given here, unlike
	 * evaluateTask.
	 */
	public final void completeTask(ModelObject task)
	{
		UITarget uiTarget = (UITarget) task.getCondition();
		// retrieve the target widget for future processing
		Container targetWidget = findTargetWidget(uiTarget, (Container) null);
		
		// update task to mark complete
		task.setState(State.COMPLETED);
		
		// clear cache if marked
		if (uiTarget.isRemoveWhenEvaluatedTrue())
		{
			windowCache.remove(uiTarget.getLayerID());
			controlCache.remove(uiTarget.getLayerID() + "," + uiTarget.getUiID());
		}
		
		// remove from whitelist if marked
		if (uiTarget.isLockMouse())
		{
			Mouse.removeFromWhitelist(targetWidget);
			// remove force allow proceed button
			Container b = (Container) bubbleLoader.getProperties().get("id_proceed");
			Mouse.removeFromWhitelist(b);
		}
		
		// remove centering and allow free-mouse
		if (uiTarget.isLockMousePosition())
		{
			Mouse.recenterEnabled = false;
		}
	}
	
	/**
	 * Finds an opened window identified by the given name, optionally caching the result.
	 */
	private Group findWidget(String name, boolean uncheck)
	{
		// With caching on, a cached window is returned without checking that it is still on the
		// layer. Otherwise the layer's children are scanned in order, each cast to Group, and the
		// first whose label equals name is returned, or null.
		if (uncheck && windowCache.containsKey(name))
		{
			return (Group) windowCache.get(name);
		}
		
		// look within opened windows
		for (Iterator i = session.getLayer().getChildren().iterator(); i.hasNext();)
		{
			Group group = (Group) i.next();
			
			if (name.equals(group.getLabel()))
			{
				// add to cache if marked
				if (uncheck)
				{
					windowCache.put(name, group);
				}
				
				// return window
				return group;
			}
		}
		
		return null;
	}
	
	/**
	 * Same cache rule, keyed as window,control. Only the window's direct children are searched,
	 * and window must be non-null when the key is not cached.
	 */
	private Container findWidgetIn(String windowName, String controlName, Group window, boolean uncheck)
	{
		String key = windowName + "," + controlName;
		
		if (uncheck && controlCache.containsKey(key))
		{
			return (Container) controlCache.get(key);
		}
		
		EList components = window.getChildren();
		
		for (Iterator i = components.iterator(); i.hasNext();)
		{
			Container widget = (Container) i.next();
			
			if (controlName.equals(widget.getLabel()))
			{
				// add to cache if marked
				if (uncheck)
				{
					controlCache.put(key, widget);
				}
				
				// return component
				return widget;
			}
		}
		
		return null;
	}
	
	/**
	 * Sets the provided task state to FAILED and plays the failure sound.
	 * 
	 * @param task
	 *            The task to fail.
	 */
	private static void failTask(ModelObject task)
	{
		// The task's timer and highlight are not touched here; callers clear the highlight
		// themselves.
		task.setState(State.FAILED);
		SoundEngine.playSound("TASK_FAILED");
	}
	
	/**
	 * Evaluates the given task against the given train and updates its state.
	 * 
	 * @return The new state of the task
	 */
	private State evaluateTask(ModelObject task, ConditionTarget obj, Consist target)
	{
		// Highlights the consist unless the condition is a ConsistTarget with a blank id, which is
		// the case where updateTask tries every consist.
		if (target != null && (!(obj instanceof ConsistTarget) || ((ConsistTarget) obj).getConsistId() != null && !((ConsistTarget) obj).getConsistId().trim().equals("")))
		{
			// highlight
			target.setHasTask(true);
		}
		
		boolean ok = checkConditionGroup(obj.getTarget(), target, task);
		
		// Checked after the group, so it overrides success: duration 60 with passed 60020 fails
		// the task even when ok is true. Failure and completion both clear the highlight.
		if (task.isHasDuration() && task.getPassed() >= (task.getDuration() * 1000))
		{
			failTask(task);
			
			if (target != null)
			{
				target.setHasTask(false);
			}
			
			return State.FAILED;
		}
		
		// Completion plays the sound, raises the activity's new-task flag and passes the exp
		// reward to EffectHelper. Otherwise the current state is returned, which a condition may
		// already have changed.
		if (ok)
		{
			task.setState(State.COMPLETED);
			SoundEngine.playSound("TASK_COMPLETE");
			task.getGroup().getActivity().setHasNewTask(true);
			
			EffectHelper.advanceTime(task.getExpPlus());
			
			if (target != null)
			{
				target.setHasTask(false);
			}
			
			return State.COMPLETED;
		}
		
		return task.getState();
	}
	
	/**
	 * Evaluates a condition group recursively. A null group is false. An AND group needs every
	 * action and then every sub-group to pass; any other group is an OR. Because evaluation stops
	 * early, later conditions with side effects may not run.
	 */
	private boolean checkConditionGroup(ElementContainer group, Object target, ModelObject task)
	{
		if (group == null)
		{
			return false;
		}
		
		// AND stops at the first failure; an empty AND group is true.
		if (group instanceof AND)
		{
			for (Iterator i = group.getActions().iterator(); i.hasNext();)
			{
				Action item = (Action) i.next();
				boolean ok = checkCondition(item, target, task);
				
				if (!ok)
				{
					return false;
				}
			}
			
			for (Iterator i = group.getConditions().iterator(); i.hasNext();)
			{
				ElementContainer subGroup = (ElementContainer) i.next();
				boolean ok = checkConditionGroup(subGroup, target, task);
				
				if (!ok)
				{
					return false;
				}
			}
			
			return true;
		}
		else
		{
			// OR stops at the first success; an empty OR group is false.
			for (Iterator i = group.getActions().iterator(); i.hasNext();)
			{
				Action item = (Action) i.next();
				boolean ok = checkCondition(item, target, task);
				
				if (ok)
				{
					return true;
				}
			}
			
			for (Iterator i = group.getConditions().iterator(); i.hasNext();)
			{
				ElementContainer subGroup = (ElementContainer) i.next();
				boolean ok = checkConditionGroup(subGroup, target, task);
				
				if (ok)
				{
					return true;
				}
			}
			
			return false;
		}
	}
	
	/**
	 * Checks one condition against a Train or a Consist, and checkTrain maps a Train to its route
	 * consist. Several branches change the task: SignalCondition and SpeedCondition can fail or
	 * complete it, and Counter, YardCondition and relative time conditions fix their values on
	 * first use and write them into the description. Unknown types give false.
	 */
	private boolean checkCondition(Action cond, Object target, ModelObject task)
	{
		if (cond instanceof SignalCondition)
		{
			SignalCondition signalStage = (SignalCondition) cond;
			int condition = signalStage.getCondition().getValue();
			
			if (target instanceof Train)
			{
				Train service = (Train) target;
				
				// Only reversed services are judged. Condition 0 needs neither special nor
				// express, 2 needs not special, and any other value needs not express. A mismatch
				// fails the task and still returns false.
				if (service.isReversed())
				{
					if (condition == 0)
					{
						if (!service.isSpecial() && !service.isExpress())
						{
							return true;
						}
						
						failTask(task);
					}
					else if (condition == 2)
					{
						if (!service.isSpecial())
						{
							return true;
						}
						
						failTask(task);
					}
					else
					{
						if (!service.isExpress())
						{
							return true;
						}
						
						failTask(task);
					}
				}
			}
			
			return false;
		}
		else if (cond instanceof Textual)
		{
			Textual routeStage = (Textual) cond;
			Consist car = checkTrain(target);
			
			if (car == null)
			{
				return false;
			}
			
			if (car.getSegments().size() == 0)
			{
				return false;
			}
			
			// Every segment of the consist must have a track id equal to the region id, and an
			// empty segment list fails.
			String name = routeStage.getRegionID();
			
			// every track of the train must carry the name
			for (Iterator i = car.getSegments().iterator(); i.hasNext();)
			{
				Signal track = (Signal) i.next();
				
				if (!name.equals(track.getTrackId()))
				{
					return false;
				}
			}
			
			return true;
		}
		else if (cond instanceof ListHolder)
		{
			ListHolder requiredStage = (ListHolder) cond;
			Consist car = checkTrain(target);
			
			if (car == null)
			{
				return false;
			}
			
			// No carriage may be named in oldIds, and each name in newIds must match some
			// carriage. Carriages A, B and C pass with oldIds X and newIds A and B; adding a
			// carriage X fails.
			EList excluded = requiredStage.getOldIds();
			EList required = requiredStage.getNewIds();
			
			boolean found;
			
			for (Iterator i = car.getStops().iterator(); i.hasNext();)
			{
				Carriage attr = (Carriage) i.next();
				
				if (excluded.contains(attr.getName()))
				{
					return false;
				}
			}
			
			for (Iterator i = required.iterator(); i.hasNext();)
			{
				String name = (String) i.next();
				
				// ensure that it exists
				found = false;
				
				for (Iterator j = car.getStops().iterator(); j.hasNext();)
				{
					Carriage attr = (Carriage) j.next();
					
					if (name.equals(attr.getName()))
					{
						found = true;
						break;
					}
				}
				
				if (!found)
				{
					return false;
				}
			}
			
			return true;
		}
		else if (cond instanceof CarCondition)
		{
			return checkConsist((CarCondition) cond, target);
		}
		// check if correct platform
		else if (cond instanceof Counter)
		{
			Counter platformStage = (Counter) cond;
			Consist car = checkTrain(target);
			
			if (car == null)
			{
				return false;
			}
			
			// A platform id of -1 with a station range is resolved once: the random value replaces
			// -1 and the {platformID} placeholder in the description, so later checks use that
			// number.
			int platformId = platformStage.getPlatformID();
			
			if (platformId == -1 && platformStage.getStation() != null)
			{
				platformId = MathEngine.randomInt(platformStage.getStation().getLowerBound(), platformStage.getStation().getUpperBound());
				
				// update task display and cond
				platformStage.setPlatformID(platformId);
				task.setDescription(task.getDescription().replaceAll("\\{platformID\\}", String.valueOf(platformId)));
			}
			
			// find on route
			for (Iterator i = car.getSegments().iterator(); i.hasNext();)
			{
				Signal track = (Signal) i.next();
				
				// -2 accepts any segment with a non-empty platform marker; otherwise a marker must
				// equal the id written as text.
				if (platformId == -2 && track.getPlatformMarkerId() != null && !"".equals(track.getPlatformMarkerId()))
				{
					return true;
				}
				
				if ((String.valueOf(platformId)).equals(track.getPlatformMarkerId()))
				{
					return true;
				}
			}
			
			return false;
		}
		// check if correct yard
		else if (cond instanceof YardCondition)
		{
			YardCondition yardStage = (YardCondition) cond;
			Consist car = checkTrain(target);
			
			if (car == null)
			{
				return false;
			}
			
			// Yards follow the platform rules: -1 with a range is drawn once and written into
			// {yardID}, and -2 accepts any non-empty yard marker.
			int yardId = yardStage.getYardID();
			
			if (yardId == -1 && yardStage.getTrack() != null)
			{
				yardId = MathEngine.randomInt(yardStage.getTrack().getLowerBound(), yardStage.getTrack().getUpperBound());
				
				// update task display and cond
				yardStage.setYardID(yardId);
				task.setDescription(task.getDescription().replaceAll("\\{yardID\\}", String.valueOf(yardId)));
			}
			
			// find on route
			for (Iterator i = car.getSegments().iterator(); i.hasNext();)
			{
				Signal track = (Signal) i.next();
				
				if (yardId == -2 && track.getYardMarkerId() != null && !"".equals(track.getYardMarkerId()))
				{
					return true;
				}
				
				if ((String.valueOf(yardId)).equals(track.getYardMarkerId()))
				{
					return true;
				}
			}
			
			return false;
		}
		else if (cond instanceof TrackCondition)
		{
			TrackCondition trackStage = (TrackCondition) cond;
			Consist car = checkTrain(target);
			
			if (car == null)
			{
				return false;
			}
			
			// Every listed id must appear among the consist's segments. Each match clears that
			// track's task marker, which markReferencedObjects set, even when a later id fails.
			for (Iterator i = trackStage.getTrackIDs().iterator(); i.hasNext();)
			{
				Integer trackId = (Integer) i.next();
				boolean found = false;
				
				// find track
				for (Iterator j = car.getSegments().iterator(); j.hasNext();)
				{
					Signal track = (Signal) j.next();
					
					if (track.getTrackId().equals(String.valueOf(trackId)))
					{
						track.setShowTaskMarker(false);
						found = true;
						break;
					}
				}
				
				// look within travelled tracks
				if (!found)
				{
					for (Iterator j = car.getSegments().iterator(); j.hasNext();)
					{
						Signal track = (Signal) j.next();
						
						if (track.getTrackId().equals(String.valueOf(trackId)))
						{
							track.setShowTaskMarker(false);
							found = true;
							break;
						}
					}
				}
				
				if (!found)
				{
					return false;
				}
			}
			
			return true;
		}
		else if (cond instanceof AcurrateTimeCondition)
		{
			AcurrateTimeCondition timeCond = (AcurrateTimeCondition) cond;
			int condition = timeCond.getOperator().getValue();
			int day = WorldScene.world.getMetrics().getCapacity();
			int hour = WorldScene.world.getMetrics().getCount();
			int minute = WorldScene.world.getMetrics().getLimit();
			int second = WorldScene.world.getMetrics().getSpeed();
			
			// ensure adjustment first
			if (timeCond.isRelative() && !timeCond.isRelativeSetuped())
			{
				// Set up once per condition. Base 0 adds the condition's second field, taken as an
				// offset, to the current clock; 1 and 2 add it to a Train's slack or layover time.
				// A Consist target skips setup, so it is tried again next time.
				int value = timeCond.getRelativeBaseTime().getValue();
				
				switch (value)
				{
					case 0: {
						// The second field is read as the offset before setSecond overwrites it,
						// so after setup the four fields hold the resolved time and the setup flag
						// keeps the offset from being applied twice.
						int[] parts = WorldTimeUtil.shiftTime(timeCond.getSecond(), day, hour, minute, second);
						
						// update values
						timeCond.setDay(parts[0]);
						timeCond.setHour(parts[1]);
						timeCond.setMinute(parts[2]);
						timeCond.setSecond(parts[3]);
						timeCond.setRelativeSetuped(true);
						
						// replace text
						task.setDescription(task.getDescription().replaceAll("\\{relativeTime\\}", WorldTimeUtil.formatTimeArray(parts)));
						
						break;
					}
					
					case 1: {
						if (target instanceof Train)
						{
							Train service = (Train) target;
							Time startTime = service.getSlackTime();
							
							int[] parts = WorldTimeUtil.shiftTime(timeCond.getSecond(), startTime.getDay(), startTime.getHour(), startTime.getMinute(), startTime.getSecond());
							
							// update values
							timeCond.setDay(parts[0]);
							timeCond.setHour(parts[1]);
							timeCond.setMinute(parts[2]);
							timeCond.setSecond(parts[3]);
							timeCond.setRelativeSetuped(true);
							
							// replace text
							task.setDescription(task.getDescription().replaceAll("\\{relativeTime\\}", WorldTimeUtil.formatTimeArray(parts)));
						}
						
						break;
					}
					
					case 2: {
						if (target instanceof Train)
						{
							Train service = (Train) target;
							Time endTime = service.getLayoverTime();
							
							int[] parts = WorldTimeUtil.shiftTime(timeCond.getSecond(), endTime.getDay(), endTime.getHour(), endTime.getMinute(), endTime.getSecond());
							
							// update values
							timeCond.setDay(parts[0]);
							timeCond.setHour(parts[1]);
							timeCond.setMinute(parts[2]);
							timeCond.setSecond(parts[3]);
							timeCond.setRelativeSetuped(true);
							
							// replace text
							task.setDescription(task.getDescription().replaceAll("\\{relativeTime\\}", WorldTimeUtil.formatTimeArray(parts)));
						}
						
						break;
					}
					
					default:
						break;
				}
			}
			
			// Operators 2 and 5 pass when the condition time is not after the base (now, slack
			// time or layover time); 1 and 4 pass when the base is not after the condition time.
			// Other operators, or a missing base time, give false.
			switch (condition)
			{
				case 2:
				case 5: {
					if (timeCond.getCompareBaseTime().getValue() == 0)
					{
						// check difference
						return WorldTimeUtil.isNotAfter(timeCond.getDay(), timeCond.getHour(), timeCond.getMinute(), timeCond.getSecond(), day, hour, minute, second);
					}
					else if (timeCond.getCompareBaseTime().getValue() == 1)
					{
						if (target instanceof Train)
						{
							Train service = (Train) target;
							Time startTime = service.getSlackTime();
							
							if (startTime != null)
							{
								// check difference
								return WorldTimeUtil.isNotAfter(timeCond.getDay(), timeCond.getHour(), timeCond.getMinute(), timeCond.getSecond(), startTime.getDay(), startTime.getHour(), startTime.getMinute(), startTime.getSecond());
							}
						}
					}
					else
					{
						if (target instanceof Train)
						{
							Train service = (Train) target;
							Time endTime = service.getLayoverTime();
							
							if (endTime != null)
							{
								// check difference
								return WorldTimeUtil.isNotAfter(timeCond.getDay(), timeCond.getHour(), timeCond.getMinute(), timeCond.getSecond(), endTime.getDay(), endTime.getHour(), endTime.getMinute(), endTime.getSecond());
							}
						}
					}
					
					return false;
				}
				
				case 1:
				case 4: {
					if (timeCond.getCompareBaseTime().getValue() == 0)
					{
						// check difference
						return WorldTimeUtil.isNotAfter(day, hour, minute, second, timeCond.getDay(), timeCond.getHour(), timeCond.getMinute(), timeCond.getSecond());
					}
					else if (timeCond.getCompareBaseTime().getValue() == 1)
					{
						if (target instanceof Train)
						{
							Train service = (Train) target;
							Time startTime = service.getSlackTime();
							
							if (startTime != null)
							{
								// check difference
								return WorldTimeUtil.isNotAfter(startTime.getDay(), startTime.getHour(), startTime.getMinute(), startTime.getSecond(), timeCond.getDay(), timeCond.getHour(), timeCond.getMinute(), timeCond.getSecond());
							}
						}
					}
					else
					{
						if (target instanceof Train)
						{
							Train service = (Train) target;
							Time endTime = service.getLayoverTime();
							
							if (endTime != null)
							{
								// check difference
								return WorldTimeUtil.isNotAfter(endTime.getDay(), endTime.getHour(), endTime.getMinute(), endTime.getSecond(), timeCond.getDay(), timeCond.getHour(), timeCond.getMinute(), timeCond.getSecond());
							}
						}
					}
					
					return false;
				}
				
				default:
					break;
			}
			
			return false;
		}
		else if (cond instanceof ServiceLoadedCondition)
		{
			if (target instanceof Train)
			{
				Train service = (Train) target;
				
				// Passes for a service that is diverted and whose consist is approved to enter the
				// station.
				if (service.getRoute() != null && service.getRoute().isApprovedToEnterStation() && service.isDiverted())
				{
					return true;
				}
			}
			
			return false;
		}
		else if (cond instanceof Identifiable)
		{
			if (target instanceof Train)
			{
				Train service = (Train) target;
				
				if (service.isOvernight())
				{
					return true;
				}
			}
			
			return false;
		}
		else if (cond instanceof Triggerable)
		{
			// Any Consist target passes at once; a service needs its consist to be both head-out
			// and approved.
			if (target instanceof Consist)
			{
				return true;
			}
			else if (target instanceof Train)
			{
				Train service = (Train) target;
				
				if (service.getRoute().isHeadOutOfFromCloserStation() && service.getRoute().isApprovedToEnterStation())
				{
					return true;
				}
			}
			
			return false;
		}
		else if (cond instanceof SpeedCondition)
		{
			SpeedCondition speedStage = (SpeedCondition) cond;
			Consist consist = checkTrain(target);
			boolean ok = false;
			
			if (consist != null)
			{
				// The speed is truncated to int before comparing, so 39.9 counts as 39. Operators
				// 0 to 5 are ==, <, >, !=, <= and >=, and any other value gives false.
				int speedValue = (int) consist.getSpeed();
				int targetValue = speedStage.getValue();
				int operator = speedStage.getOperator().getValue();
				
				switch (operator)
				{
					case 0:
						ok = (speedValue == targetValue);
						break;
					case 1:
						ok = (speedValue < targetValue);
						break;
					case 2:
						ok = (speedValue > targetValue);
						break;
					case 3:
						ok = (speedValue != targetValue);
						break;
					case 4:
						ok = (speedValue <= targetValue);
						break;
					case 5:
						ok = (speedValue >= targetValue);
						break;
					default:
						ok = false;
						break;
				}
			}
			
			// process special only
			if (!speedStage.isForceFail())
			{
				return ok;
			}
			
			// With forceFail, a mismatch fails the task, and a match completes it only for a
			// reversed service. Both cases fall through to return false, so the group never
			// reports success, and evaluateTask returns the state set here.
			if (!ok)
			{
				// fail task
				failTask(task);
			}
			else
			{
				if (target instanceof Train)
				{
					Train service = (Train) target;
					
					if (service.isReversed())
					{
						// complete task
						task.setState(State.COMPLETED);
						SoundEngine.playSound("TASK_COMPLETE");
						
						if (service.getRoute() != null)
						{
							service.getRoute().setHasTask(false);
						}
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * A Train maps to its consist and anything else is cast to Consist. A null target gives null,
	 * which callers treat as not met.
	 */
	private static Consist checkTrain(Object target)
	{
		if (target instanceof Train)
		{
			return ((Train) target).getRoute();
		}
		
		return (Consist) target;
	}
	
	/**
	 * Checks that every attribute of the target train (except group attributes) is named in the consist condition and
	 * that no attribute or name is left unmatched.
	 */
	private boolean checkConsist(CarCondition consist, Object target)
	{
		// Works on copies of both lists, and finally clears the copies on every return path.
		// Engines skip the name check but still use up a matching name if one is listed.
		Consist car = checkTrain(target);
		
		if (car == null)
		{
			return false;
		}
		
		List originalValues = new ArrayList(car.getStops());
		List uncheckedValues = null;
		
		try
		{
			EList consistValues = consist.getCarIds();
			uncheckedValues = new ArrayList(consistValues);
			
			// compare to consist attributes
			for (Iterator i = car.getStops().iterator(); i.hasNext();)
			{
				Carriage currentAttr = (Carriage) i.next();
				
				// Carriages A and B with ids A and B pass; ids A, B and C leave C unchecked and
				// fail; an unlisted carriage D fails at once.
				if (!(currentAttr instanceof Engine) && !consistValues.contains(currentAttr.getName()))
				{
					return false;
				}
				
				// remove from list of checked values
				originalValues.remove(currentAttr);
				// remove from list of unchecked values
				uncheckedValues.remove(currentAttr.getName());
			}
			
			// ensure nothing is left on either side
			return originalValues.size() == 0 && uncheckedValues.size() == 0;
		}
		finally
		{
			originalValues.clear();
			
			if (uncheckedValues != null)
			{
				uncheckedValues.clear();
			}
		}
	}
	
	/**
	 * Applies one event's effect according to its type. The first matching branch wins, so an
	 * event that implements several types is handled only once. After the branch, every stopwatch
	 * in the event's generated list is activated whatever the branch did. Branches that call
	 * showNotification also mark the event activated.
	 */
	private void activate(TimeEvent action)
	{
		if (action instanceof SpeedEvent)
		{
			SpeedEvent speedAction = (SpeedEvent) action;
			// Each limit is multiplied by the ratio and truncated to a whole number: 80 × 0.75
			// gives 60, and 55 × 0.9 gives 49.
			WorldScene.world.getVehicle().setGreenLimit((float) (int) (WorldScene.world.getVehicle().getGreenLimit() * speedAction.getRadio()));
			WorldScene.world.getVehicle().setYellowLimit((float) (int) (WorldScene.world.getVehicle().getYellowLimit() * speedAction.getRadio()));
			WorldScene.world.getVehicle().setFlashingLimit((float) (int) (WorldScene.world.getVehicle().getFlashingLimit() * speedAction.getRadio()));
			showNotification("Top speedlimit adjusted!", speedAction.getDescription(), action);
		}
		else if (action instanceof EventHolder)
		{
			EventHolder problemAction = (EventHolder) action;
			// Type 0 breaks the track; 1 breaks it when its state value is 2 and otherwise flags
			// it for maintenance; 2 flags snow sweeping; 3 unlocks and 4 locks. Unknown tracks are
			// skipped, and one notification covers the whole event.
			int problem = problemAction.getEventType().getValue();
			
			for (Iterator i = problemAction.getTrackIDs().iterator(); i.hasNext();)
			{
				Integer trackId = (Integer) i.next();
				Signal track = Finder.findTrackSection(WorldScene.world.getVehicle(), String.valueOf(trackId));
				
				if (track != null)
				{
					switch (problem)
					{
						case 0:
							track.setBroken(true);
							SoundEngine.playSound("TRACK_BROKEN");
							break;
						case 1:
							if (track.getState().getValue() == 2)
							{
								track.setBroken(true);
							}
							else
							{
								track.setNeedMaintenance(true);
							}
							SoundEngine.playSound("TRACK_BROKEN");
							break;
						case 2:
							track.setNeedSweepSnow(true);
							SoundEngine.playSound("SNOW");
							break;
						case 3:
							track.setLock(false);
							break;
						case 4:
							track.setLock(true);
							break;
						default:
							break;
					}
				}
			}
			
			showNotification("Track problems raised by inspector!", problemAction.getDescription(), action);
		}
		else if (action instanceof ServiceDelayedEvent)
		{
			ServiceDelayedEvent delayAction = (ServiceDelayedEvent) action;
			Train service = Finder.findTypeByName(delayAction.getServiceId());
			
			// Only services that are not hidden are delayed. The planned time is set to the
			// event's time, and the start time gets a separate copy of it.
			if (service != null && !service.isHidden())
			{
				Time time = ModelFactory.INSTANCE.createTime();
				time.setDay(delayAction.getDay());
				time.setHour(delayAction.getHour());
				time.setMinute(delayAction.getMinute());
				time.setSecond(delayAction.getSecond());
				service.setPlannedTime(time);
				service.setStartTime((Time) EcoreUtil.copy(time));
				showNotification("Service " + service.getCode() + " delayed!", delayAction.getDescription(), action);
			}
		}
		else if (action instanceof CloserStationEvent)
		{
			CloserStationEvent stationAction = (CloserStationEvent) action;
			Shape station = Finder.findSceneByName(stationAction.getCloserstationName());
			
			if (station != null)
			{
				// Event type 0 shows the station and any other value hides it.
				if (stationAction.getEventType().getValue() == 0)
				{
					station.setVisible(true);
				}
				else
				{
					station.setVisible(false);
				}
				
				showNotification("Closer station " + stationAction.getCloserstationName() + " was " + stationAction.getEventType().getLiteral() + "!", stationAction.getDescription(), stationAction);
			}
		}
		else if (action instanceof LockableValue)
		{
			handlePlatformEvent(action);
		}
		else if (action instanceof YardEvent)
		{
			handleYardEvent(action);
		}
		else if (action instanceof Timed)
		{
			showNotification(action.getName(), action.getDescription(), action);
		}
		else if (action instanceof ServiceEvent)
		{
			ServiceEvent lockAction = (ServiceEvent) action;
			Train service = Finder.findTypeByName(lockAction.getServiceId());
			
			if (service != null)
			{
				// Event type 0 locks the service's consist and any other value unlocks it; the
				// consist must exist.
				if (lockAction.getEventType().getValue() == 0)
				{
					service.getRoute().setLocked(true);
				}
				else
				{
					service.getRoute().setLocked(false);
				}
				
				String literal = lockAction.getEventType().getLiteral();
				showNotification("Service " + service.getCode() + " is " + literal + "!", lockAction.getDescription(), action);
			}
		}
		else if (action instanceof ConsistEvent)
		{
			ConsistEvent lockAction = (ConsistEvent) action;
			Consist consist = Finder.findDefinitionByName(lockAction.getConsistId());
			
			if (consist != null)
			{
				if (lockAction.getEventType().getValue() == 0)
				{
					consist.setLocked(true);
				}
				else
				{
					consist.setLocked(false);
				}
				
				String literal = lockAction.getEventType().getLiteral();
				showNotification("Consist " + consist.getName() + " is " + literal + "!", lockAction.getDescription(), action);
			}
		}
		else if (action instanceof TransformToServiceEvent)
		{
			TransformToServiceEvent moveAction = (TransformToServiceEvent) action;
			String destination = moveAction.getServiceId();
			Consist consist = Finder.findDefinitionByName(moveAction.getConsistId());
			
			if (consist != null)
			{
				TrainUtil.dispatchTrainTo(consist, destination, session);
				showNotification(moveAction.getName(), moveAction.getDescription(), action);
			}
		}
		else if (action instanceof Scheduled)
		{
			addSequenceEntries(action);
		}
		else if (action instanceof Tagged)
		{
			String fileName = ((Tagged) action).getSound();
			// The sound file is resolved in the activity's own sound folder, located by country,
			// station and activity name.
			String dir = RuntimePaths.findSoundDir(activityData.getCountry(), activityData.getStation(), activityData.getName());
			SoundEngine.playOnce(dir + fileName);
		}
		else if (action instanceof SetServicePropertyEvent)
		{
			setServiceProperties(action);
		}
		else if (action instanceof RouteSettings)
		{
			// Puts the service and its consist into the world and resets its run state. Each
			// override field is applied only when it is non-empty. Times are absolute strings, or,
			// when relative, integer offsets from the current clock parsed with Integer.parseInt,
			// which throws on text that is not a number.
			RouteSettings addAction = (RouteSettings) action;
			Train service = Finder.findTypeByName(addAction.getServiceID());
			
			if (service != null)
			{
				WorldScene.world.getCargo().getServices().add(service);
				WorldScene.world.getOwner().getParts().add(service.getRoute());
				service.setHidden(false);
				service.setSlackTime((Time) null);
				service.setLayoverTime((Time) null);
				service.setDelayed(false);
				
				String name = addAction.getStartingName();
				
				if (name != null && !"".equals(name))
				{
					service.setLabel(name);
				}
				
				String type = addAction.getStationaryType();
				
				if (type != null && !"".equals(type))
				{
					service.setStopType(StopType.getByLiteral(type));
				}
				
				String origin = addAction.getFromStation();
				
				if (origin != null && !"".equals(origin))
				{
					service.setDescription(origin);
				}
				
				String destination = addAction.getToStation();
				
				if (destination != null && !"".equals(destination))
				{
					service.setRemark(destination);
				}
				
				String label = addAction.getTerminalName();
				
				if (label != null && !"".equals(label))
				{
					service.setNote(label);
				}
				
				String id = addAction.getNewServiceID();
				
				if (id != null && !"".equals(id))
				{
					service.setCode(id);
				}
				
				String startText = addAction.getDepartureTime();
				String endText = addAction.getArrivalTime();
				
				if (!addAction.isRelativeTime())
				{
					if (startText != null && !"".equals(startText))
					{
						int[] parts = WorldTimeUtil.parseTimeArray(startText);
						Time time = ModelFactory.INSTANCE.createTime();
						time.setDay(parts[0]);
						time.setHour(parts[1]);
						time.setMinute(parts[2]);
						time.setSecond(parts[3]);
						service.setStartTime(time);
					}
					
					if (endText != null && !"".equals(endText))
					{
						int[] parts = WorldTimeUtil.parseTimeArray(endText);
						Time time = ModelFactory.INSTANCE.createTime();
						time.setDay(parts[0]);
						time.setHour(parts[1]);
						time.setMinute(parts[2]);
						time.setSecond(parts[3]);
						service.setEndTime(time);
					}
				}
				else
				{
					Metrics clock = WorldScene.world.getMetrics();
					
					if (startText != null && !"".equals(startText))
					{
						int[] parts = WorldTimeUtil.shiftTime(Integer.parseInt(startText), clock.getCapacity(), clock.getCount(), clock.getLimit(), clock.getSpeed());
						Time time = ModelFactory.INSTANCE.createTime();
						time.setDay(parts[0]);
						time.setHour(parts[1]);
						time.setMinute(parts[2]);
						time.setSecond(parts[3]);
						service.setStartTime(time);
					}
					
					if (endText != null && !"".equals(endText))
					{
						int[] parts = WorldTimeUtil.shiftTime(Integer.parseInt(endText), clock.getCapacity(), clock.getCount(), clock.getLimit(), clock.getSpeed());
						Time time = ModelFactory.INSTANCE.createTime();
						time.setDay(parts[0]);
						time.setHour(parts[1]);
						time.setMinute(parts[2]);
						time.setSecond(parts[3]);
						service.setEndTime(time);
					}
				}
				
				// The station is named by the description, which fromStation may have just set. If
				// it is not found, only an error line is printed, and the planned time and speed
				// limit stay unchanged.
				Shape station = Finder.findSceneByName(service.getDescription());
				
				if (station != null)
				{
					service.setPlannedTime(TrainUtil.computeTravelClock(station, service, WorldScene.world.getVehicle()));
					service.getRoute().setMaxSpeedLimit((float) ((Junction) station.getPoints().get(0)).getSpeedLimit());
				}
				else
				{
					System.err.println("can not find closer station with name " + service.getDescription() + " in activity " + activityData.getName());
				}
				
				service.setExpress(false);
				service.setMaxSpeed(0);
				service.setDelay(0);
				service.setCancelled(false);
				service.setDiverted(false);
				service.setOvernight(false);
				service.setSeats(0);
				service.setPriority(0);
				service.eSet(ModelPackage.INSTANCE.isServiceDelayed(), Integer.valueOf(0));
				service.setReversed(false);
				service.getRoute().setHeadOutOfFromCloserStation(false);
				service.getRoute().setApprovedToEnterStation(false);
				service.getRoute().setWaitForStarting(false);
				
				// Stop type value 2 starts the service overnight with its consist already
				// head-out, approved and waiting. Every type except value 3 gets a turn time
				// computed from the remark, which toStation may have set.
				if (service.getStopType().getValue() == 2)
				{
					service.setOvernight(true);
					service.getRoute().setHeadOutOfFromCloserStation(true);
					service.getRoute().setApprovedToEnterStation(true);
					service.getRoute().setWaitForStarting(true);
				}
				
				if (service.getStopType().getValue() != 3)
				{
					service.setTurnTime(TrainUtil.computeTimetableClock(service.getRemark(), service, WorldScene.world.getVehicle()));
				}
			}
		}
		else if (action instanceof TransformToConsistEvent)
		{
			TransformToConsistEvent resetAction = (TransformToConsistEvent) action;
			Train service = Finder.findTypeByName(resetAction.getLabel());
			
			if (service != null)
			{
				TrainUtil.dispatchService(service, session);
				showNotification(resetAction.getName(), resetAction.getDescription(), action);
			}
		}
		else if (action instanceof CarEvent)
		{
			CarEvent lockAction = (CarEvent) action;
			String carId = lockAction.getCarID();
			Consist car = Finder.findSingleLabelDefinition(carId);
			
			if (car != null)
			{
				if (lockAction.getEventType().getValue() == 0)
				{
					car.setLocked(true);
				}
				else
				{
					car.setLocked(false);
				}
				
				String literal = lockAction.getEventType().getLiteral();
				showNotification("Car " + carId + " is " + literal + "!", lockAction.getDescription(), action);
			}
		}
		else if (action instanceof CreateTaskEvent)
		{
			generateTasks(action);
		}
		else if (action instanceof ShowTextMessageEvent)
		{
			// Attaches the shared text window and makes the text view the only allowed mouse
			// source until removeMessage clears it.
			ShowTextMessageEvent messageAction = (ShowTextMessageEvent) action;
			String text = messageAction.getDescription();
			
			session.getLayer().getChildren().add(textMessageWindow);
			ScreenUtil.centerOnScreen(textMessageWindow);
			
			textMessageView.setText(text);
			textMessageView.setEvent(messageAction);
			
			ObjectRegistry.addObject(textMessageView);
			
			HashSet sources = new HashSet();
			sources.add(textMessageView);
			Mouse.setAllowedSources(sources);
		}
		else if (action instanceof ClickSwitchEvent)
		{
			String trackId = ((ClickSwitchEvent) action).getSwitchID();
			Signal track = Finder.findTrackSection(session.getTrackModel(), trackId);
			
			// Switches only when the track is clickable, in state CLOSED and allowed by
			// SwitchEngine.canSwitch; the track id must resolve.
			if (track.isSwitchClickable() && track.getState().equals(SignalState.CLOSED) && track.isSwitchClickable() && SwitchEngine.canSwitch(track))
			{
				VisibilityUpdater command = new VisibilityUpdater();
				command.setSegment(track);
				command.updateVisibility();
			}
		}
		else if (action instanceof Labeled)
		{
			String trackId = ((Labeled) action).getTrackID();
			Signal track = Finder.findTrackSection(session.getTrackModel(), trackId);
			// Whitelists the section's widget so it can be clicked and shows the hint for that id;
			// the section must exist.
			Mouse.addToWhitelist(track.getTarget());
			TrackHint.show(trackId);
		}
		else if (action instanceof ClearMouseRegistryEvent)
		{
			Mouse.clearWhitelist();
		}
		else if (action instanceof SwitchEvent)
		{
			setSignalLamps(action);
		}
		else if (action instanceof GameSpeedEvent)
		{
			GameSpeedType speed = ((GameSpeedEvent) action).getGamespeed();
			
			// Values 0, 1 and 2 give time scales 1, 2 and 4. Any other value keeps the current
			// scale but still plays the speed sound.
			if (speed.getValue() == 0)
			{
				GameTime.timeScale = 1;
			}
			else if (speed.getValue() == 1)
			{
				GameTime.timeScale = 2;
			}
			else if (speed.getValue() == 2)
			{
				GameTime.timeScale = 4;
			}
			
			EffectHelper.playSpeedSound();
		}
		else if (action instanceof Sized)
		{
			Sized centerAction = (Sized) action;
			
			// Event type 0 centres the mouse on the widget and turns recentring on; any other
			// value turns recentring off.
			if (centerAction.getEventtype() == 0)
			{
				String windowName = centerAction.getLayerID();
				Container widget = findWidgetIn(windowName, centerAction.getUiID(), findWidget(windowName, centerAction.isCacheSupport()), centerAction.isCacheSupport());
				Mouse.centerOn(widget);
				Mouse.recenterEnabled = true;
			}
			else
			{
				Mouse.recenterEnabled = false;
			}
		}
		else if (action instanceof Describable)
		{
			Describable whitelistAction = (Describable) action;
			String windowName = whitelistAction.getLayerID();
			Container widget = findWidgetIn(windowName, whitelistAction.getUiID(), findWidget(windowName, whitelistAction.isCacheSupport()), whitelistAction.isCacheSupport());
			
			// Set adds the widget to the mouse whitelist and unset removes it.
			if (whitelistAction.isSet())
			{
				Mouse.addToWhitelist(widget);
			}
			else
			{
				Mouse.removeFromWhitelist(widget);
			}
		}
		else if (action instanceof SetTaskStateEvent)
		{
			setTaskStates(action);
		}
		else if (action instanceof SetTrackMarkerEvent)
		{
			setTrackMarkers(action);
		}
		else if (action instanceof SetCannotClickGameObjectsEvent)
		{
			SetCannotClickGameObjectsEvent hintAction = (SetCannotClickGameObjectsEvent) action;
			Container widget = findTargetWidget(hintAction.getTarget(), (Container) null);
			
			// The widget is resolved like a task target; set blacklists it and unset takes it off
			// the blacklist.
			if (hintAction.getSet())
			{
				Mouse.addToBlacklist(widget);
			}
			else
			{
				Mouse.removeFromBlacklist(widget);
			}
		}
		else if (action instanceof ClearCannotClickMouseRegistryEvent)
		{
			Mouse.clearBlacklist();
		}
		else if (action instanceof ShowHideLayer)
		{
			ShowHideLayer windowAction = (ShowHideLayer) action;
			Group window = findWidget(windowAction.getLayerID(), false);
			
			if (window != null)
			{
				window.setVisible(windowAction.isShow());
				
				// Hiding the window labelled finddialog also closes the shared SearchDialog and
				// clears the static field.
				if ("finddialog".equals(window.getLabel()) && !windowAction.isShow())
				{
					findDialog.close();
					findDialog = null;
				}
			}
		}
		
		// start the stopwatches linked to this event
		for (Iterator i = action.getGeneratedStopwatch().iterator(); i.hasNext();)
		{
			Stopwatch stopwatch = (Stopwatch) i.next();
			stopwatch.setActivated(true);
		}
	}
	
	/**
	 * Here the track ids are strings, unlike the Integer lists of other events. Each id must
	 * resolve, because the result is used without a check.
	 */
	private void setTrackMarkers(TimeEvent action)
	{
		SetTrackMarkerEvent trackAction = (SetTrackMarkerEvent) action;
		EList signalNamesList = trackAction.getTrackIDs();
		
		for (Iterator i = signalNamesList.iterator(); i.hasNext();)
		{
			String signalId = (String) i.next();
			Signal track = Finder.findTrackSection(session.getTrackModel(), signalId);
			
			track.setShowTaskMarker(trackAction.getSet());
		}
	}
	
	/**
	 * Sets every referenced task to the event's state directly, with no sound, exp or highlight
	 * change.
	 */
	private static void setTaskStates(TimeEvent action)
	{
		SetTaskStateEvent colorAction = (SetTaskStateEvent) action;
		State color = colorAction.getState();
		EList list = colorAction.getReferences();
		
		for (Iterator i = list.iterator(); i.hasNext();)
		{
			ModelObject context = (ModelObject) i.next();
			context.setState(color);
		}
	}
	
	/**
	 * For each existing switch-enabled track, type 0 makes the switch unclickable and any other
	 * type makes it clickable; tracks without an enabled switch are left alone.
	 */
	private void setSignalLamps(TimeEvent action)
	{
		SwitchEvent lightAction = (SwitchEvent) action;
		EList list = lightAction.getTrackIDs();
		
		for (Iterator i = list.iterator(); i.hasNext();)
		{
			Integer trackId = (Integer) i.next();
			Signal track = Finder.findTrackSection(session.getTrackModel(), String.valueOf(trackId));
			
			if (track != null)
			{
				if (track.isSwitchEnabled())
				{
					if (lightAction.getType().getValue() == 0)
					{
						track.setSwitchClickable(false);
					}
					else
					{
						track.setSwitchClickable(true);
					}
				}
			}
		}
	}
	
	/**
	 * Clones the event's template task for each service (type 0) or consist (type 1) that meets
	 * the timer-spec group and is not yet in alreadyCreated. Each clone is appended to the route
	 * tasks and the task panel, started, and recorded, so repeated firings skip it. Type 2 throws
	 * UnsupportedOperationException; other types do nothing.
	 */
	private void generateTasks(TimeEvent action)
	{
		CreateTaskEvent depAction = (CreateTaskEvent) action;
		int targetType = depAction.getTargetType().getValue();
		
		if (targetType == 0)
		{
			for (Iterator i = WorldScene.world.getCargo().getServices().iterator(); i.hasNext();)
			{
				Train service = (Train) i.next();
				
				// Service codes are recorded here, so a code is never cloned twice for the same
				// event.
				if (depAction.getAlreadyCreated().contains(service.getCode()))
				{
					continue; // already activated
				}
				
				// The group is checked with a fresh throwaway task, so conditions that fail or
				// rewrite a task change only that object.
				boolean met = checkConditionGroup(depAction.getTimerSpec(), service, TaskFactory.INSTANCE.createModelObject());
				
				if (met)
				{
					// clone the task template
					ModelObject context = depAction.getTarget();
					ModelObject newContext = (ModelObject) EcoreUtil.copy(context);
					
					newContext.setTemplate(false);
					// For type 0 the template's target must be a ServiceReferenceAccessor; for
					// type 1 it must be a ConsistTarget.
					ServiceReferenceAccessor target = (ServiceReferenceAccessor) newContext.getTarget();
					target.setServiceId(service.getCode());
					
					// update label
					newContext.setDescription(newContext.getDescription().replaceAll("\\{id\\}", service.getCode()));
					
					// add to list of tasks
					activityData.getRoute().getTasks().add(newContext);
					
					// activate
					WorldScene.taskPanel.addTask(newContext);
					startTask(newContext);
					
					// set as activated
					depAction.getAlreadyCreated().add(service.getCode());
					// Resets the round-robin cursor so the next task tick starts from the first
					// task.
					taskIndex = 0;
				}
			}
			
			return;
		}
		
		if (targetType == 1)
		{
			for (Iterator i = WorldScene.world.getOwner().getParts().iterator(); i.hasNext();)
			{
				Consist car = (Consist) i.next();
				
				if (depAction.getAlreadyCreated().contains(car.getName()))
				{
					continue; // already activated
				}
				
				boolean met = checkConditionGroup(depAction.getTimerSpec(), car, TaskFactory.INSTANCE.createModelObject());
				
				if (met)
				{
					// clone the task template
					ModelObject context = depAction.getTarget();
					ModelObject newContext = (ModelObject) EcoreUtil.copy(context);
					
					newContext.setTemplate(false);
					((ConsistTarget) newContext.getTarget()).setConsistId(car.getName());
					
					// update label
					newContext.setDescription(newContext.getDescription().replaceAll("\\{id\\}", car.getName()));
					
					// add to list of tasks
					activityData.getRoute().getTasks().add(newContext);
					
					// activate
					WorldScene.taskPanel.addTask(newContext);
					startTask(newContext);
					
					// set as activated
					depAction.getAlreadyCreated().add(car.getName());
					taskIndex = 0;
				}
			}
			
			return;
		}
		
		// Car targets are rejected with an exception.
		if (targetType == 2)
		{
			throw new UnsupportedOperationException("we do not support CarTarget currently!!");
		}
	}
	
	private static void setServiceProperties(TimeEvent action)
	{
		SetServicePropertyEvent attrAction = (SetServicePropertyEvent) action;
		String trainId = attrAction.getServiceID();
		Train train = Finder.findTypeByName(trainId);
		
		// An unknown service ends processing, and unknown feature names are skipped.
		if (train == null)
		{
			return;
		}
		
		EList list = attrAction.getConditions();
		
		for (Iterator i = list.iterator(); i.hasNext();)
		{
			NameValuePairHolder changedValue = (NameValuePairHolder) i.next();
			String name = changedValue.getName();
			
			// The delayed feature takes an integer value; Integer.parseInt throws on other text.
			if (ModelPackage.INSTANCE.isServiceDelayed().getName().equals(name))
			{
				int plannedTime = Integer.parseInt(changedValue.getValue());
				train.eSet(ModelPackage.INSTANCE.isServiceDelayed(), Integer.valueOf(plannedTime));
				
				continue;
			}
			
			if (ModelPackage.INSTANCE.getServiceCrew().getName().equals(name))
			{
				String timeValue = changedValue.getValue();
				Time date = ModelFactory.INSTANCE.createTime();
				
				// now takes the current clock; any other value is parsed as a time string.
				if ("now".equals(timeValue))
				{
					date.setDay(WorldScene.world.getMetrics().getCapacity());
					date.setHour(WorldScene.world.getMetrics().getCount());
					date.setMinute(WorldScene.world.getMetrics().getLimit());
					date.setSecond(WorldScene.world.getMetrics().getSpeed());
				}
				else
				{
					int[] ts = WorldTimeUtil.parseTimeArray(timeValue);
					date.setDay(ts[0]);
					date.setHour(ts[1]);
					date.setMinute(ts[2]);
					date.setSecond(ts[3]);
				}
				
				// get offset
				long offset = WorldTimeUtil.elapsedMillis(date, train.getPlannedTime());
				// offset is what elapsedMillis gives from the new time to the old planned time. A
				// positive offset passes offset / 1000 to shiftTime for start and end; zero or
				// negative passes the negated value to differenceParts. An offset of 90000 passes
				// 90 to shiftTime.
				train.setPlannedTime(date);
				
				Time start = train.getStartTime();
				
				if (start != null)
				{
					// shift start time by the same offset
					if (offset > 0)
					{
						train.setStartTime(WorldTimeUtil.toTimeObject(WorldTimeUtil.shiftTime((int) (offset / 1000), start.getDay(), start.getHour(), start.getMinute(), start.getSecond())));
					}
					else
					{
						train.setStartTime(WorldTimeUtil.toTimeObject(WorldTimeUtil.differenceParts(-(int) (offset / 1000), start.getDay(), start.getHour(), start.getMinute(), start.getSecond())));
					}
				}
				
				Time end = train.getEndTime();
				
				if (end != null)
				{
					// shift end time by the same offset
					if (offset > 0)
					{
						train.setEndTime(WorldTimeUtil.toTimeObject(WorldTimeUtil.shiftTime((int) (offset / 1000), end.getDay(), end.getHour(), end.getMinute(), end.getSecond())));
						continue;
					}
					
					train.setEndTime(WorldTimeUtil.toTimeObject(WorldTimeUtil.differenceParts(-(int) (offset / 1000), end.getDay(), end.getHour(), end.getMinute(), end.getSecond())));
				}
				
				continue;
			}
			
			// The consist speed limit is only ever lowered, and only for a consist that is
			// head-out.
			if (TrainPackage.INSTANCE.getConsistMaxSpeedLimit().getName().equals(name))
			{
				float maxSpeed = Float.parseFloat(changedValue.getValue());
				
				// only lower the limit
				if (train.getRoute() != null && train.getRoute().isHeadOutOfFromCloserStation() && train.getRoute().getMaxSpeedLimit() > maxSpeed)
				{
					train.getRoute().setMaxSpeedLimit(maxSpeed);
				}
			}
		}
	}
	
	private void addSequenceEntries(TimeEvent action)
	{
		Scheduled alertAction = (Scheduled) action;
		String label = alertAction.getConsistID();
		boolean found = false;
		
		// find existing else create new
		for (Iterator i = activityData.getTasks().iterator(); i.hasNext();)
		{
			Sequence alerts = (Sequence) i.next();
			
			// The service ids are added to the existing sequence for this consist id, or else to a
			// new sequence whose id also becomes a known name.
			if (alerts.getConsistID().equals(label))
			{
				alerts.getServiceIDs().addAll(alertAction.getServiceIDs());
				found = true;
				break;
			}
		}
		
		if (!found)
		{
			Sequence alerts = TaskFactory.INSTANCE.createSequence();
			alerts.setConsistID(label);
			alerts.getServiceIDs().addAll(alertAction.getServiceIDs());
			activityData.getTasks().add(alerts);
			
			// add new label
			Finder.knownNames.add(label);
		}
		
		// notify
		showNotification(alertAction.getName(), alertAction.getDescription(), alertAction);
	}
	
	private void handleYardEvent(TimeEvent action)
	{
		YardEvent yardAction = (YardEvent) action;
		int yardIdentifier = yardAction.getYardID();
		
		// Yard id -1, or an id with no marked sections, does nothing, not even a notification.
		if (yardIdentifier == -1)
		{
			return;
		}
		
		List signals = Finder.findMarkedSections(String.valueOf(yardIdentifier));
		
		if (signals.size() == 0)
		{
			return; //no tracks with such yard identifier
		}
		
		// set state of tracks
		for (Iterator i = signals.iterator(); i.hasNext();)
		{
			Signal track = (Signal) i.next();
			
			// Event type 0 locks every matching section and any other value unlocks them.
			if (yardAction.getEventType().getValue() == 0)
			{
				track.setLock(true);
			}
			else
			{
				track.setLock(false);
			}
		}
		
		// notify
		showNotification("Yard " + yardIdentifier + " was " + yardAction.getEventType().getLiteral(), yardAction.getDescription(), yardAction);
	}
	
	private void handlePlatformEvent(TimeEvent action)
	{
		LockableValue platformAction = (LockableValue) action;
		int platformIdentifier = platformAction.getPlatformID();
		
		// Same rules as yards but over flagged sections: -1 or no match does nothing, type 0 locks
		// and any other value unlocks.
		if (platformIdentifier == -1)
		{
			return;
		}
		
		List signals = Finder.findFlaggedSections(String.valueOf(platformIdentifier));
		
		if (signals.size() == 0)
		{
			return; //no tracks with such platform identifier
		}
		
		// set state of tracks
		for (Iterator i = signals.iterator(); i.hasNext();)
		{
			Signal track = (Signal) i.next();
			
			if (platformAction.getEventType().getValue() == 0)
			{
				track.setLock(true);
			}
			else
			{
				track.setLock(false);
			}
		}
		
		// notify
		showNotification("Platform " + platformIdentifier + " was " + platformAction.getEventType().getLiteral(), platformAction.getDescription(), platformAction);
	}
	
	private void showNotification(String release, String version, TimeEvent trigger)
	{
		// The parameters are the title, the description and the source event. When the event asks
		// for a message, a RAISED Alert with the event's time fields is appended to messages and
		// the HUD window manager is refreshed.
		if (trigger.isGenerateMessage())
		{
			Alert alert = com.valdaza.game.track.model.ModelFactory.INSTANCE.createAlert();
			alert.setTitle(release);
			alert.setDescription(version);
			alert.setState(IncidentState.RAISED);
			alert.setDay(trigger.getDay());
			alert.setHour(trigger.getHour());
			alert.setMinute(trigger.getMinute());
			alert.setSecond(trigger.getSecond());
			
			// set if registered
			if (trigger.getImageID() != null && !trigger.getImageID().trim().equals(""))
			{
				// A blank image id is stored as null.
				alert.setImageID(trigger.getImageID());
			}
			else
			{
				alert.setImageID(null);
			}
			
			messages.add(alert);
			
			HudScreen.windowManager.refresh();
		}
		
		// The event is marked activated whether or not a message was made.
		trigger.setActivated(true);
	}
	
	/**
	 * Package-level entry that closes the text message and runs its follow-ups: starting the
	 * source task and firing the destination event.
	 */
	static void closeMessage(ActivityRunner runner, ShowTextMessageEvent messageAction)
	{
		runner.removeMessage(messageAction);
	}
	
	/**
	 * Detaches the bubble and hides its arrows and proceed button for the next use. The mouse
	 * restriction is lifted only for modal UITarget tasks, matching what startTask set.
	 */
	static void closeBubble(ActivityRunner runner, ModelObject task)
	{
		runner.session.getLayer().getChildren().remove(runner.bubbleWindow);
		runner.hideBubbleArrows();
		
		if (task.getCondition() instanceof UITarget && ((UITarget) task.getCondition()).isModal())
		{
			Mouse.clearAllowedSources();
		}
	}
	
	/**
	 * Disposes the session, resets the result loader and empties both widget caches so nothing is
	 * found through them afterwards.
	 */
	static void leaveActivity(ActivityRunner runner, MXMLGUILoader loader)
	{
		runner.session.dispose();
		loader.reset();
		runner.controlCache.clear();
		runner.windowCache.clear();
		
		// Layer 1 is preferred as the reference, and layer 0 is used when there is no layer 1.
		Stroke layout = GameLayer.findLayer(1);
		
		if (layout == null)
		{
			layout = GameLayer.findLayer(0);
		}
		
		// Reinserts the session layer relative to the layer found above, then resumes the game
		// that the end-of-activity branch of clear2 paused.
		GameEntry.insertLayer(runner.session.getLayer(), layout);
		GameControl2.resumeGame();
	}
}
