/*
 * Exposes the task meta-model as EMF meta-objects: activities, tasks, triggers, events, conditions
 * and stopwatches. Each classifier has an accessor that returns its EClass, EEnum or EDataType,
 * followed by one accessor per feature that returns its EAttribute or EReference. These objects
 * serve reflective access such as eGet and eSet by feature; nothing is built here. Every constant
 * goes through eINSTANCE, so touching any of them first runs TaskPackageImpl.init(). If that call
 * throws, the interface fails to initialise and cannot be used afterwards.
 */
package com.valdaza.game.sm.model.task;

import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The task model's package (http:///com/valdaza/game/sm/model/task.ecore): one accessor per classifier and
 * per feature, in the order TaskPackageImpl creates them.
 */
public interface TaskPackage extends EPackage
{
	/**
	 * The registered package; TaskPackageImpl.init() builds it together with the packages it refers to.
	 */
	TaskPackage eINSTANCE = TaskPackageImpl.init();

	/**
	 * The same object as eINSTANCE. Interface constants initialise in declaration order, so
	 * SERVICE_BINDING below already sees the built package.
	 */
	TaskPackage INSTANCE = eINSTANCE;

	/**
	 * The EClass SwitchableTable, as ServiceBindingImpl names it.
	 */
	EClass SERVICE_BINDING = eINSTANCE.getSwitchableTable();

	/**
	 * Activity has 27 feature accessors: 22 attributes and 5 references (Events, Tasks, Triggers,
	 * Stopwatches, SwitchableTable). ExcludeServiceID sits among the references, so the order here
	 * does not group features by kind.
	 */
	EClass getActivity();
	EAttribute getActivity_Servicename();
	EAttribute getActivity_Placementname();
	EAttribute getActivity_Time();
	EAttribute getActivity_Name();
	EAttribute getActivity_Description();
	EAttribute getActivity_Weather();
	EAttribute getActivity_Water_init();
	EAttribute getActivity_Fuel_init();
	EAttribute getActivity_Parts_init();
	EAttribute getActivity_Level();
	EAttribute getActivity_GainedExp();
	EAttribute getActivity_Tasknum();
	EAttribute getActivity_Country();
	EAttribute getActivity_ExpGoal();
	EAttribute getActivity_EndTime();
	EAttribute getActivity_HasNewTask();
	EAttribute getActivity_Station();
	EAttribute getActivity_Order();
	EAttribute getActivity_Age();
	EAttribute getActivity_EvaluateTaskInRealTime();
	EAttribute getActivity_DisableServiceTransformationNotice();
	EReference getActivity_Events();
	EReference getActivity_Tasks();
	EReference getActivity_Triggers();
	EAttribute getActivity_ExcludeServiceID();
	EReference getActivity_Stopwatches();
	EReference getActivity_SwitchableTable();

	/**
	 * Condition has no feature accessor of its own. The same holds for AND, OR and the other bare
	 * classes below, which this interface exposes only as EClass objects.
	 */
	EClass getCondition();

	EClass getTrackCondition();
	EAttribute getTrackCondition_TrackID();

	/**
	 * Event has six attributes and four references: further Events, EventTrigger,
	 * GeneratedStopwatch and StopwatchTrigger.
	 */
	EClass getEvent();
	EAttribute getEvent_Name();
	EAttribute getEvent_Description();
	EAttribute getEvent_Activated();
	EAttribute getEvent_ImageID();
	EAttribute getEvent_GenerateMessage();
	EAttribute getEvent_Triggerbytime();
	EReference getEvent_Events();
	EReference getEvent_EventTrigger();
	EReference getEvent_GeneratedStopwatch();
	EReference getEvent_StopwatchTrigger();

	/**
	 * PlatformCondition and YardCondition each pair an id attribute with a reference,
	 * RandomPlatformID or RandomYardID; RandomInt below has LowerBound and UpperBound attributes.
	 */
	EClass getPlatformCondition();
	EAttribute getPlatformCondition_PlatformID();
	EReference getPlatformCondition_RandomPlatformID();

	/**
	 * Relation has only references: one to Relation and one to Condition.
	 */
	EClass getRelation();
	EReference getRelation_Relation();
	EReference getRelation_Condition();

	EClass getAND();

	EClass getOR();

	/**
	 * Tasks references Activity and Task, and Task in turn has a Tasks reference.
	 */
	EClass getTasks();
	EReference getTasks_Activity();
	EReference getTasks_Task();

	/**
	 * Task has 11 attributes, among them name, state, duration and three display flags, and 3
	 * references: Tasks, ConditionTarget and Trigger.
	 */
	EClass getTask();
	EAttribute getTask_Name();
	EAttribute getTask_Description();
	EAttribute getTask_State();
	EAttribute getTask_ExpPlus();
	EAttribute getTask_Duration();
	EAttribute getTask_Passed();
	EAttribute getTask_HasDuration();
	EAttribute getTask_Template();
	EAttribute getTask_ShowInBubble();
	EAttribute getTask_ShowTaskInList();
	EAttribute getTask_Showproceed();
	EReference getTask_Tasks();
	EReference getTask_ConditionTarget();
	EReference getTask_Trigger();

	EClass getReplaceCondition();
	EAttribute getReplaceCondition_Oldids();
	EAttribute getReplaceCondition_Newids();

	/**
	 * ConditionTarget's only feature is its Relation reference; ConsistTarget and ServiceTarget,
	 * and later CarTarget and UITarget, carry id attributes instead.
	 */
	EClass getConditionTarget();
	EReference getConditionTarget_Relation();

	EClass getConsistTarget();
	EAttribute getConsistTarget_ConsistID();

	EClass getServiceTarget();
	EAttribute getServiceTarget_ServiceID();

	/**
	 * Has the same Day, Hour, Minute and Second attributes as TimeTrigger and TimeEvent below,
	 * plus Relative, RelativeBaseTime, RelativeSetuped and CompareBaseTime.
	 */
	EClass getAcurrateTimeCondition();
	EAttribute getAcurrateTimeCondition_Day();
	EAttribute getAcurrateTimeCondition_Hour();
	EAttribute getAcurrateTimeCondition_Minute();
	EAttribute getAcurrateTimeCondition_Second();
	EAttribute getAcurrateTimeCondition_Relative();
	EAttribute getAcurrateTimeCondition_RelativeBaseTime();
	EAttribute getAcurrateTimeCondition_RelativeSetuped();
	EAttribute getAcurrateTimeCondition_CompareBaseTime();

	EClass getRegionCondition();
	EAttribute getRegionCondition_RegionID();

	/**
	 * Its single attribute is Operator; an Operator EEnum is also declared among the enumerations
	 * at the end.
	 */
	EClass getOperatorable();
	EAttribute getOperatorable_Operator();

	EClass getYardCondition();
	EAttribute getYardCondition_YardID();
	EReference getYardCondition_RandomYardID();

	EClass getRandomInt();
	EAttribute getRandomInt_LowerBound();
	EAttribute getRandomInt_UpperBound();

	EClass getSignalCondition();
	EAttribute getSignalCondition_Condition();

	/**
	 * Triggers has, like Tasks, an Activity reference next to a reference to its entry class, here
	 * Trigger.
	 */
	EClass getTriggers();
	EReference getTriggers_Activity();
	EReference getTriggers_Trigger();

	/**
	 * Trigger has one attribute, Name, and three references: Triggers, TriggeredTask and
	 * TriggeredEvent.
	 */
	EClass getTrigger();
	EAttribute getTrigger_Name();
	EReference getTrigger_Triggers();
	EReference getTrigger_TriggeredTask();
	EReference getTrigger_TriggeredEvent();

	EClass getTaskRelationshipTrigger();
	EReference getTaskRelationshipTrigger_OnCompletion();

	EClass getTimeTrigger();
	EAttribute getTimeTrigger_Day();
	EAttribute getTimeTrigger_Hour();
	EAttribute getTimeTrigger_Minute();
	EAttribute getTimeTrigger_Second();

	/**
	 * Has a ServiceID plus Newday, Newhour, Newminute and Newsecond attributes.
	 */
	EClass getServiceDelayedEvent();
	EAttribute getServiceDelayedEvent_ServiceID();
	EAttribute getServiceDelayedEvent_Newday();
	EAttribute getServiceDelayedEvent_Newhour();
	EAttribute getServiceDelayedEvent_Newminute();
	EAttribute getServiceDelayedEvent_Newsecond();

	/**
	 * Of Tasks, Triggers, Events and Stopwatches, only Events has four references: Activity,
	 * Event, TriggeredEvents and HasDurationEvents.
	 */
	EClass getEvents();
	EReference getEvents_Activity();
	EReference getEvents_Event();
	EReference getEvents_TriggeredEvents();
	EReference getEvents_HasDurationEvents();

	EClass getTimeEvent();
	EAttribute getTimeEvent_Day();
	EAttribute getTimeEvent_Hour();
	EAttribute getTimeEvent_Minute();
	EAttribute getTimeEvent_Second();

	/**
	 * TrackEvent, CloserStationEvent, PYEvent, ServiceEvent, ConsistEvent and CarEvent each have
	 * an EventType attribute. EEnums named TrackEventType, CloserStationEventType and PYEventType
	 * are declared at the end.
	 */
	EClass getTrackEvent();
	EAttribute getTrackEvent_EventType();
	EAttribute getTrackEvent_TrackIDs();

	EClass getSpeedEvent();
	EAttribute getSpeedEvent_Radio();

	EClass getCloserStationEvent();
	EAttribute getCloserStationEvent_EventType();
	EAttribute getCloserStationEvent_CloserstationName();

	EClass getServiceActivationTrigger();
	EAttribute getServiceActivationTrigger_ServiceID();

	EClass getPlatformEvent();
	EAttribute getPlatformEvent_PlatformID();

	EClass getYardEvent();
	EAttribute getYardEvent_YardID();

	EClass getPYEvent();
	EAttribute getPYEvent_EventType();

	EClass getCarCondition();
	EAttribute getCarCondition_CarID();

	EClass getLeaveStationCondition();

	EClass getMessageEvent();

	EClass getServiceLoadedCondition();

	EClass getServiceEvent();
	EAttribute getServiceEvent_ServiceID();
	EAttribute getServiceEvent_EventType();

	EClass getConsistEvent();
	EAttribute getConsistEvent_ConsistID();
	EAttribute getConsistEvent_EventType();

	/**
	 * TrainPassLocationTrigger and SpeedTrigger both have TrainType and TrainID attributes; the
	 * first adds TrackID and the second Speed.
	 */
	EClass getTrainPassLocationTrigger();
	EAttribute getTrainPassLocationTrigger_TrainType();
	EAttribute getTrainPassLocationTrigger_TrackID();
	EAttribute getTrainPassLocationTrigger_TrainID();

	EClass getServiceLoadedTrigger();
	EAttribute getServiceLoadedTrigger_ServiceID();

	EClass getTransformToServiceEvent();
	EAttribute getTransformToServiceEvent_ConsistID();
	EAttribute getTransformToServiceEvent_ServiceID();

	/**
	 * Stopwatch has four attributes and three references: Stopwatches, GeneratorEvent and
	 * StopwatchTriggeredEvents.
	 */
	EClass getStopwatch();
	EAttribute getStopwatch_Name();
	EAttribute getStopwatch_Duration();
	EAttribute getStopwatch_Passed();
	EAttribute getStopwatch_Activated();
	EReference getStopwatch_Stopwatches();
	EReference getStopwatch_GeneratorEvent();
	EReference getStopwatch_StopwatchTriggeredEvents();

	EClass getStopwatches();
	EReference getStopwatches_Stopwatch();
	EReference getStopwatches_Activity();

	/**
	 * SwitchableTable's features are split: ServiceID is declared here and ConsistID after
	 * OutsideCloserCondition near the end.
	 */
	EClass getSwitchableTable();
	EAttribute getSwitchableTable_ServiceID();

	EClass getSwitchableTableEvent();
	EAttribute getSwitchableTableEvent_ConsistID();
	EAttribute getSwitchableTableEvent_ServiceID();

	EClass getPlaySoundEvent();
	EAttribute getPlaySoundEvent_Sound();

	EClass getSpeedCondition();
	EAttribute getSpeedCondition_Value();
	EAttribute getSpeedCondition_ForceFail();

	/**
	 * Has a ServiceID attribute and a ServicePropertyValue reference; ServicePropertyValue itself
	 * has Name and Value attributes.
	 */
	EClass getSetServicePropertyEvent();
	EAttribute getSetServicePropertyEvent_ServiceID();
	EReference getSetServicePropertyEvent_ServicePropertyValue();

	EClass getServicePropertyValue();
	EAttribute getServicePropertyValue_Name();
	EAttribute getServicePropertyValue_Value();

	EClass getServiceLeaveStationTrigger();
	EAttribute getServiceLeaveStationTrigger_ServiceID();

	/**
	 * Has ten attributes, from ServiceID to ToStation, the most of any event class here.
	 */
	EClass getRegainServiceEvent();
	EAttribute getRegainServiceEvent_ServiceID();
	EAttribute getRegainServiceEvent_ArrivalTime();
	EAttribute getRegainServiceEvent_DepartureTime();
	EAttribute getRegainServiceEvent_StationaryType();
	EAttribute getRegainServiceEvent_NewServiceID();
	EAttribute getRegainServiceEvent_RelativeTime();
	EAttribute getRegainServiceEvent_StartingName();
	EAttribute getRegainServiceEvent_TerminalName();
	EAttribute getRegainServiceEvent_FromStation();
	EAttribute getRegainServiceEvent_ToStation();

	EClass getServiceLoadingTrigger();
	EAttribute getServiceLoadingTrigger_ServiceID();
	EAttribute getServiceLoadingTrigger_Lessthan();

	EClass getCarTarget();
	EAttribute getCarTarget_CarID();

	EClass getTransformToConsistEvent();
	EAttribute getTransformToConsistEvent_ServiceID();

	EClass getCarEvent();
	EAttribute getCarEvent_CarID();
	EAttribute getCarEvent_EventType();

	EClass getSpeedTrigger();
	EAttribute getSpeedTrigger_TrainType();
	EAttribute getSpeedTrigger_Speed();
	EAttribute getSpeedTrigger_TrainID();

	EClass getServiceLoadedAndStartTrigger();
	EAttribute getServiceLoadedAndStartTrigger_ServiceID();
	EAttribute getServiceLoadedAndStartTrigger_Triggered();

	/**
	 * Has five attributes and two references, TemplateTask and Relation.
	 */
	EClass getCreateTaskEvent();
	EAttribute getCreateTaskEvent_TargetType();
	EAttribute getCreateTaskEvent_HasDuration();
	EAttribute getCreateTaskEvent_Duration();
	EAttribute getCreateTaskEvent_Passed();
	EReference getCreateTaskEvent_TemplateTask();
	EAttribute getCreateTaskEvent_AlreadyCreated();
	EReference getCreateTaskEvent_Relation();

	/**
	 * UITarget has 15 attributes. UITarget2 further down repeats ten of them in the same order and
	 * lacks Relative, RelativeX, RelativeY, Modal and RemoveWhenEvaluatedTrue.
	 */
	EClass getUITarget();
	EAttribute getUITarget_UiID();
	EAttribute getUITarget_LayerID();
	EAttribute getUITarget_Tracksection();
	EAttribute getUITarget_Closestation();
	EAttribute getUITarget_Consistlabel();
	EAttribute getUITarget_Servicelabel();
	EAttribute getUITarget_Signal();
	EAttribute getUITarget_LockMouse();
	EAttribute getUITarget_LockMousePosition();
	EAttribute getUITarget_Relative();
	EAttribute getUITarget_RelativeX();
	EAttribute getUITarget_RelativeY();
	EAttribute getUITarget_Modal();
	EAttribute getUITarget_CacheSupport();
	EAttribute getUITarget_RemoveWhenEvaluatedTrue();

	/**
	 * Has only references: OnProceedTask and OnProceedEvent.
	 */
	EClass getShowTextMessageEvent();
	EReference getShowTextMessageEvent_OnProceedTask();
	EReference getShowTextMessageEvent_OnProceedEvent();

	EClass getMouseHoverCondition();

	EClass getMouseClickCondition();

	EClass getTrackRightDirectionCondition();
	EAttribute getTrackRightDirectionCondition_Direction();
	EAttribute getTrackRightDirectionCondition_DirectionTrackID();

	EClass getClickSwitchEvent();
	EAttribute getClickSwitchEvent_SwitchID();

	EClass getConfirmRouteEndCondition();
	EAttribute getConfirmRouteEndCondition_EndTrackID();

	EClass getLockTrackSelectionEvent();
	EAttribute getLockTrackSelectionEvent_TrackID();

	EClass getClearMouseRegistryEvent();

	EClass getSwitchEvent();
	EAttribute getSwitchEvent_Type();
	EAttribute getSwitchEvent_TrackIDs();

	EClass getGameSpeedEvent();
	EAttribute getGameSpeedEvent_Gamespeed();

	EClass getMouseDbclickCondition();

	EClass getServiceSelectionCondition();
	EAttribute getServiceSelectionCondition_ServiceID();

	EClass getConsistSelectionCondition();
	EAttribute getConsistSelectionCondition_ConsistID();

	/**
	 * LockMouseEvent and LockToGameObjectEvent both have LayerID, UiID and CacheSupport; the first
	 * adds Eventtype and the second Set.
	 */
	EClass getLockMouseEvent();
	EAttribute getLockMouseEvent_Eventtype();
	EAttribute getLockMouseEvent_LayerID();
	EAttribute getLockMouseEvent_UiID();
	EAttribute getLockMouseEvent_CacheSupport();

	EClass getLockToGameObjectEvent();
	EAttribute getLockToGameObjectEvent_LayerID();
	EAttribute getLockToGameObjectEvent_UiID();
	EAttribute getLockToGameObjectEvent_Set();
	EAttribute getLockToGameObjectEvent_CacheSupport();

	/**
	 * Pairs a State attribute with a Task reference; a State EEnum is declared at the end.
	 */
	EClass getSetTaskStateEvent();
	EAttribute getSetTaskStateEvent_State();
	EReference getSetTaskStateEvent_Task();

	EClass getSetTrackMarkerEvent();
	EAttribute getSetTrackMarkerEvent_Set();
	EAttribute getSetTrackMarkerEvent_TrackIDs();

	/**
	 * Reaches its targets through the UITarget2 reference, not through UITarget.
	 */
	EClass getSetCannotClickGameObjectsEvent();
	EAttribute getSetCannotClickGameObjectsEvent_Set();
	EReference getSetCannotClickGameObjectsEvent_UITarget2();

	EClass getClearCannotClickMouseRegistryEvent();

	EClass getUITarget2();
	EAttribute getUITarget2_UiID();
	EAttribute getUITarget2_LayerID();
	EAttribute getUITarget2_Tracksection();
	EAttribute getUITarget2_Closestation();
	EAttribute getUITarget2_Consistlabel();
	EAttribute getUITarget2_Servicelabel();
	EAttribute getUITarget2_Signal();
	EAttribute getUITarget2_LockMouse();
	EAttribute getUITarget2_LockMousePosition();
	EAttribute getUITarget2_CacheSupport();

	EClass getLayerVisibleCondition();
	EAttribute getLayerVisibleCondition_LayerID();

	EClass getDoNothingEvent();

	EClass getShowHideLayer();
	EAttribute getShowHideLayer_LayerID();
	EAttribute getShowHideLayer_Show();

	EClass getOutsideCloserCondition();
	/**
	 * Returns the ConsistID attribute of SwitchableTable; OutsideCloserCondition above has no
	 * feature accessor.
	 */
	EAttribute getSwitchableTable_ConsistID();

	/**
	 * Sixteen EEnum accessors follow, from Weather to GameSpeedType.
	 */
	EEnum getWeather();

	EEnum getState();

	EEnum getOperator();

	EEnum getSignalConditionType();

	EEnum getTrackEventType();

	EEnum getCloserStationEventType();

	EEnum getPYEventType();

	EEnum getLevelType();

	EEnum getTrainEventType();

	EEnum getTrainType();

	EEnum getRelativeBaseTime();

	EEnum getBaseTime();

	EEnum getActivityAge();

	EEnum getConditionTargetType();

	EEnum getSwitchEventType();

	EEnum getGameSpeedType();

	/**
	 * Integer and String are returned as the model's own EDataType objects, not as Java classes.
	 */
	EDataType getInteger();

	EDataType getString();
}
