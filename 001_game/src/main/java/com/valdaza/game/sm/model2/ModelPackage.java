/*
 * Gives each task-model EClass a constant, so callers and implementations share one reference per
 * classifier instead of calling TaskPackage getters. A field's name often differs from the
 * classifier it holds: ACTION is Condition, CONSIST is SwitchableTableEvent and TRAIN is
 * TrainPassLocationTrigger. Find a classifier by the getter a field calls, not by the field's
 * name.
 */
package com.valdaza.game.sm.model2;

import com.valdaza.game.sm.model.task.TaskPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * The task model's EClasses as constants, under the names the task impls return from eStaticClass()
 * (each comment names the EClass). Read from TaskPackage.eINSTANCE when this interface is first used.
 */
public interface ModelPackage
{
	/**
	 * Each initializer calls a TaskPackage getter, so none of these is a compile-time constant.
	 * The first read of any field runs every initializer in order, and all of them come from the
	 * same TaskPackage.eINSTANCE.
	 */
	EClass ACTIVITY = TaskPackage.eINSTANCE.getActivity();
	/**
	 * ACTION holds Condition, the same classifier the Action interface in this package describes.
	 */
	EClass ACTION = TaskPackage.eINSTANCE.getCondition(); // Condition
	EClass TRACK_ID_LIST = TaskPackage.eINSTANCE.getTrackCondition(); // TrackCondition
	EClass EVENT = TaskPackage.eINSTANCE.getEvent();
	EClass COUNTER = TaskPackage.eINSTANCE.getPlatformCondition(); // PlatformCondition
	/**
	 * Relation, the classifier behind the ElementContainer-typed getters marked feature Relation,
	 * sits here under COMPOSITE_NODE. ELEMENT_CONTAINER below holds Triggers instead.
	 */
	EClass COMPOSITE_NODE = TaskPackage.eINSTANCE.getRelation(); // Relation
	EClass AND = TaskPackage.eINSTANCE.getAND();
	EClass CONTAINER = TaskPackage.eINSTANCE.getOR(); // OR
	/**
	 * ROUTE holds Tasks, the feature Activity.getRoute reads; MODEL_OBJECT on the next line holds
	 * Task, the type ElementAccessor.getChildren and CreateTaskEvent.getTarget return.
	 */
	EClass ROUTE = TaskPackage.eINSTANCE.getTasks(); // Tasks
	EClass MODEL_OBJECT = TaskPackage.eINSTANCE.getTask(); // Task
	EClass ID_MAPPING = TaskPackage.eINSTANCE.getReplaceCondition(); // ReplaceCondition
	EClass CONDITION_TARGET = TaskPackage.eINSTANCE.getConditionTarget();
	EClass CONSIST_TARGET = TaskPackage.eINSTANCE.getConsistTarget();
	EClass SERVICE_REFERENCE = TaskPackage.eINSTANCE.getServiceTarget(); // ServiceTarget
	EClass ACURRATE_TIME_CONDITION = TaskPackage.eINSTANCE.getAcurrateTimeCondition();
	EClass TEXTUAL = TaskPackage.eINSTANCE.getRegionCondition(); // RegionCondition
	EClass YARD_LINK = TaskPackage.eINSTANCE.getYardCondition(); // YardCondition
	EClass INDEXED_PAIR = TaskPackage.eINSTANCE.getRandomInt(); // RandomInt
	EClass SIGNAL_CONDITION = TaskPackage.eINSTANCE.getSignalCondition();
	/**
	 * These two belong to ElementContainerAccessor (Triggers) and ElementAccessor (Trigger), not
	 * to the ElementContainer interface.
	 */
	EClass ELEMENT_CONTAINER = TaskPackage.eINSTANCE.getTriggers(); // Triggers
	EClass ELEMENT = TaskPackage.eINSTANCE.getTrigger(); // Trigger
	EClass TASK_RELATIONSHIP_TRIGGER = TaskPackage.eINSTANCE.getTaskRelationshipTrigger();
	EClass TIME_OF_DAY = TaskPackage.eINSTANCE.getTimeTrigger(); // TimeTrigger
	EClass TIME_OF_DAY_TRIGGER = TaskPackage.eINSTANCE.getServiceDelayedEvent(); // ServiceDelayedEvent
	/**
	 * Events is the type reached through Activity.getTimetable and Event.getEvents.
	 */
	EClass EVENTS = TaskPackage.eINSTANCE.getEvents();
	EClass TIME_EVENT = TaskPackage.eINSTANCE.getTimeEvent();
	/**
	 * TrackEvent is the classifier the EventHolder interface describes.
	 */
	EClass TRACK_EVENT = TaskPackage.eINSTANCE.getTrackEvent();
	EClass SPEED_EVENT = TaskPackage.eINSTANCE.getSpeedEvent();
	EClass CLOSER_STATION_EVENT = TaskPackage.eINSTANCE.getCloserStationEvent();
	EClass SERVICE_ACTIVATION_TRIGGER = TaskPackage.eINSTANCE.getServiceActivationTrigger();
	EClass PLATFORM_IDENTIFIED = TaskPackage.eINSTANCE.getPlatformEvent(); // PlatformEvent
	EClass YARD_REFERENCE = TaskPackage.eINSTANCE.getYardEvent(); // YardEvent
	EClass LOCKABLE = TaskPackage.eINSTANCE.getPYEvent(); // PYEvent
	EClass CAR_CONDITION = TaskPackage.eINSTANCE.getCarCondition();
	EClass LEAVE_STATION_CONDITION = TaskPackage.eINSTANCE.getLeaveStationCondition();
	EClass TIMED = TaskPackage.eINSTANCE.getMessageEvent(); // MessageEvent
	EClass EMPTY_NODE = TaskPackage.eINSTANCE.getServiceLoadedCondition(); // ServiceLoadedCondition
	EClass EVENT_TRIGGER = TaskPackage.eINSTANCE.getServiceEvent(); // ServiceEvent
	EClass CONSIST_EVENT = TaskPackage.eINSTANCE.getConsistEvent();
	EClass TRAIN = TaskPackage.eINSTANCE.getTrainPassLocationTrigger(); // TrainPassLocationTrigger
	EClass SERVICE_TAG = TaskPackage.eINSTANCE.getServiceLoadedTrigger(); // ServiceLoadedTrigger
	EClass SERVICE_CONSISTENCY = TaskPackage.eINSTANCE.getTransformToServiceEvent(); // TransformToServiceEvent
	/**
	 * TIMED_EVENT is Stopwatch and EVENT_GROUP is Stopwatches, the classifiers behind Event's
	 * stopwatch links and the EventGroup returned by Activity.getRegion.
	 */
	EClass TIMED_EVENT = TaskPackage.eINSTANCE.getStopwatch(); // Stopwatch
	EClass EVENT_GROUP = TaskPackage.eINSTANCE.getStopwatches(); // Stopwatches
	/**
	 * SERVICE_BINDING is SwitchableTable, the feature behind Activity.getTasks. CONSIST below is
	 * SwitchableTableEvent, which is not the train package's Consist.
	 */
	EClass SERVICE_BINDING = TaskPackage.eINSTANCE.getSwitchableTable(); // SwitchableTable
	EClass CONSIST = TaskPackage.eINSTANCE.getSwitchableTableEvent(); // SwitchableTableEvent
	EClass TAGGED = TaskPackage.eINSTANCE.getPlaySoundEvent(); // PlaySoundEvent
	EClass SPEED_CONDITION = TaskPackage.eINSTANCE.getSpeedCondition();
	EClass SET_SERVICE_PROPERTY_EVENT = TaskPackage.eINSTANCE.getSetServicePropertyEvent();
	EClass NAME_VALUE_PAIR = TaskPackage.eINSTANCE.getServicePropertyValue(); // ServicePropertyValue
	EClass SERVICE_NAME = TaskPackage.eINSTANCE.getServiceLeaveStationTrigger(); // ServiceLeaveStationTrigger
	EClass ROUTE_SETTINGS = TaskPackage.eINSTANCE.getRegainServiceEvent(); // RegainServiceEvent
	EClass LESS_THAN_CONDITION = TaskPackage.eINSTANCE.getServiceLoadingTrigger(); // ServiceLoadingTrigger
	EClass CAR_TARGET = TaskPackage.eINSTANCE.getCarTarget();
	EClass SERVICE_LABEL = TaskPackage.eINSTANCE.getTransformToConsistEvent(); // TransformToConsistEvent
	EClass CAR_EVENT = TaskPackage.eINSTANCE.getCarEvent();
	EClass SPEED_TRIGGER = TaskPackage.eINSTANCE.getSpeedTrigger();
	EClass TRIGGER_STATE = TaskPackage.eINSTANCE.getServiceLoadedAndStartTrigger(); // ServiceLoadedAndStartTrigger
	EClass CREATE_TASK_EVENT = TaskPackage.eINSTANCE.getCreateTaskEvent();
	/**
	 * UITarget and UITarget2 are separate classifiers with separate getters, held here as
	 * UI_WIDGET and, further down, UI_ITEM.
	 */
	EClass UI_WIDGET = TaskPackage.eINSTANCE.getUITarget(); // UITarget
	EClass SHOW_TEXT_MESSAGE_EVENT = TaskPackage.eINSTANCE.getShowTextMessageEvent();
	EClass ENABLEABLE = TaskPackage.eINSTANCE.getMouseHoverCondition(); // MouseHoverCondition
	EClass LINKABLE = TaskPackage.eINSTANCE.getMouseClickCondition(); // MouseClickCondition
	EClass TRACK_DIRECTION = TaskPackage.eINSTANCE.getTrackRightDirectionCondition(); // TrackRightDirectionCondition
	EClass ABSTRACT_NODE = TaskPackage.eINSTANCE.getClickSwitchEvent(); // ClickSwitchEvent
	EClass CONFIRM_ROUTE_END_CONDITION = TaskPackage.eINSTANCE.getConfirmRouteEndCondition();
	EClass LOCK_TRACK_SELECTION_EVENT = TaskPackage.eINSTANCE.getLockTrackSelectionEvent();
	EClass CLEAR_MOUSE_REGISTRY_EVENT = TaskPackage.eINSTANCE.getClearMouseRegistryEvent();
	/**
	 * LOCK holds SwitchEvent; LockType is the enum whose javadoc names SwitchEventType.
	 */
	EClass LOCK = TaskPackage.eINSTANCE.getSwitchEvent(); // SwitchEvent
	EClass GAME_SPEED_EVENT = TaskPackage.eINSTANCE.getGameSpeedEvent();
	EClass RESETTABLE = TaskPackage.eINSTANCE.getMouseDbclickCondition(); // MouseDbclickCondition
	EClass SERVICE_IDENTITY = TaskPackage.eINSTANCE.getServiceSelectionCondition(); // ServiceSelectionCondition
	EClass CONSIST_SELECTION_CONDITION = TaskPackage.eINSTANCE.getConsistSelectionCondition(); // ConsistSelectioinCondition
	EClass LOCK_MOUSE_EVENT = TaskPackage.eINSTANCE.getLockMouseEvent();
	EClass LOCK_TO_GAME_OBJECT_EVENT = TaskPackage.eINSTANCE.getLockToGameObjectEvent();
	EClass SET_TASK_STATE_EVENT = TaskPackage.eINSTANCE.getSetTaskStateEvent();
	EClass SET_TRACK_MARKER_EVENT = TaskPackage.eINSTANCE.getSetTrackMarkerEvent();
	EClass SET_CANNOT_CLICK_GAME_OBJECTS_EVENT = TaskPackage.eINSTANCE.getSetCannotClickGameObjectsEvent();
	EClass CLEAR_CANNOT_CLICK_MOUSE_REGISTRY_EVENT = TaskPackage.eINSTANCE.getClearCannotClickMouseRegistryEvent();
	EClass UI_ITEM = TaskPackage.eINSTANCE.getUITarget2(); // UITarget2
	EClass LAYER_VISIBLE_CONDITION = TaskPackage.eINSTANCE.getLayerVisibleCondition();
	EClass DO_NOTHING_EVENT = TaskPackage.eINSTANCE.getDoNothingEvent();
	EClass SHOW_HIDE_LAYER = TaskPackage.eINSTANCE.getShowHideLayer();
	/**
	 * TRIGGERABLE holds OutsideCloserCondition. A new classifier needs a new field calling its
	 * TaskPackage getter, and its implementation's eStaticClass() must return that same field.
	 */
	EClass TRIGGERABLE = TaskPackage.eINSTANCE.getOutsideCloserCondition(); // OutsideCloserCondition
}
