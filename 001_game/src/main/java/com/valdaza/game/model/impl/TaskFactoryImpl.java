/*
 * Builds task-model objects and converts task-model enum values to and from strings for EMF,
 * choosing the action by the classifier ID of the EClass or EDataType passed in. init returns the
 * factory found in the global package registry under the task model's namespace URI, and otherwise
 * a fresh instance, logging any failure of the lookup. create maps classifier IDs to new
 * implementation objects and routes IDs 9, 25, 36 and 45 through the typed create methods at the
 * end, so the reflective and typed paths build the same classes. createFromString and
 * convertToString cover data type IDs 85 to 102: sixteen enums handled by literal and two handed
 * to the base factory.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConsistEventType;
import com.valdaza.game.sm.model2.EventType;
import com.valdaza.game.sm.model2.TrainType;
import com.valdaza.game.sm.model2.Weather;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public final class TaskFactoryImpl extends EFactoryImpl implements com.valdaza.game.sm.model2.TaskFactory {
	// Prefers the factory registered for the task model, falling back to a new instance.
	public static com.valdaza.game.sm.model2.TaskFactory init() {
		try {
			com.valdaza.game.sm.model2.TaskFactory theTaskFactory;
			// The try block covers both the registry lookup and the cast. If the registered
			// factory is not a TaskFactory, the ClassCastException is caught and logged, and the
			// method falls back like a null lookup.
			if((theTaskFactory = (com.valdaza.game.sm.model2.TaskFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/model/task.ecore")) != null) {
				return theTaskFactory;
			}
		} catch (Exception exception) {
			// The exception is logged instead of rethrown, so init never fails here. The caller
			// still gets a working factory from the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}

		// This line is reached on a null lookup or after a logged exception. Each such call builds
		// a separate instance, so callers in that state do not share one factory object.
		return new TaskFactoryImpl();
	}

	/**
	 * Every supported ID yields a fresh object on each call, and nothing is cached. For example,
	 * an EClass whose getClassifierID() is 69 gives a new LockImpl, and 57 gives a new TrainImpl.
	 */
	public final EObject create(EClass eClass) {
		// Only the classifier ID decides the result, not the EClass name or package. An EClass
		// from another package that happens to share an ID gets this package's class.
		switch(eClass.getClassifierID()) {
			case 0:
				MissionImpl missionImpl;
				return missionImpl = new MissionImpl();
			case 2:
				TrackIdList trackIdList;
				return trackIdList = new TrackIdList();
			// The IDs listed here, ID 1 (which has no case at all), and any negative or larger ID
			// all end in the exception. Its message uses eClass.getName(), so the error names the
			// requested class.
			case 3:
			case 5:
			case 11:
			case 16:
			case 21:
			case 26:
			case 33:
			default:
				throw new IllegalArgumentException("The class \'" + eClass.getName() + "\' is not a valid classifier");
			// Case order does not affect matching in a Java switch. IDs written after the default
			// label still reach their own case, so 4 creates a PlatformInfo even though it follows
			// default.
			case 4:
				PlatformInfo platformInfo;
				return platformInfo = new PlatformInfo();
			case 6:
				DefaultServiceElement defaultServiceElement;
				return defaultServiceElement = new DefaultServiceElement();
			case 7:
				Platform platform;
				return platform = new Platform();
			case 8:
				ChapterImpl chapterImpl;
				return chapterImpl = new ChapterImpl();
			case 9:
				// IDs 9, 25, 36 and 45 go through the typed create methods below. Changing
				// createModelObject, for instance, therefore also changes what ID 9 yields here.
				return this.createModelObject();
			case 10:
				IdMapping idMapping;
				return idMapping = new IdMapping();
			case 12:
				ConsistIdBaseImpl consistIdBaseImpl;
				return consistIdBaseImpl = new ConsistIdBaseImpl();
			case 13:
				ServiceReference2 serviceReference2;
				return serviceReference2 = new ServiceReference2();
			case 14:
				TimeCondition timeCondition;
				return timeCondition = new TimeCondition();
			case 15:
				Region region;
				return region = new Region();
			case 17:
				YardLink yardLink;
				return yardLink = new YardLink();
			case 18:
				IntRange intRange;
				return intRange = new IntRange();
			case 19:
				ConditionStatus conditionStatus;
				return conditionStatus = new ConditionStatus();
			case 20:
				ElementContainer elementContainer;
				return elementContainer = new ElementContainer();
			case 22:
				TaskReferenceImpl taskReferenceImpl;
				return taskReferenceImpl = new TaskReferenceImpl();
			case 23:
				TimeOfDay timeOfDay;
				return timeOfDay = new TimeOfDay();
			case 24:
				TimeOfDayTrigger timeOfDayTrigger;
				return timeOfDayTrigger = new TimeOfDayTrigger();
			case 25:
				return this.createEvents();
			case 27:
				TrackEvent trackEvent;
				return trackEvent = new TrackEvent();
			case 28:
				RadioRange radioRange;
				return radioRange = new RadioRange();
			case 29:
				StationEvent stationEvent;
				return stationEvent = new StationEvent();
			case 30:
				ServiceReference serviceReference;
				return serviceReference = new ServiceReference();
			case 31:
				PlatformIdentifier platformIdentifier;
				return platformIdentifier = new PlatformIdentifier();
			case 32:
				YardReference yardReference;
				return yardReference = new YardReference();
			case 34:
				CarIdList carIdList;
				return carIdList = new CarIdList();
			case 35:
				LeaveStationConditionImpl leaveStationConditionImpl;
				return leaveStationConditionImpl = new LeaveStationConditionImpl();
			case 36:
				return this.createTimed();
			case 37:
				EmptyNode emptyNode;
				return emptyNode = new EmptyNode();
			case 38:
				EventTrigger eventTrigger;
				return eventTrigger = new EventTrigger();
			case 39:
				ConsistEventImpl consistEventImpl;
				return consistEventImpl = new ConsistEventImpl();
			case 40:
				Train train;
				return train = new Train();
			case 41:
				ServiceTag serviceTag;
				return serviceTag = new ServiceTag();
			case 42:
				ServiceConsistency serviceConsistency;
				return serviceConsistency = new ServiceConsistency();
			case 43:
				TimedEventImpl timedEventImpl;
				return timedEventImpl = new TimedEventImpl();
			case 44:
				EventGroupImpl eventGroupImpl;
				return eventGroupImpl = new EventGroupImpl();
			case 45:
				// ID 45 yields a ServiceBindingImpl through createSequence. Its constructor is
				// protected but callable there because both classes share a package.
				return this.createSequence();
			case 46:
				ConsistImpl consistImpl;
				return consistImpl = new ConsistImpl();
			case 47:
				Sound sound;
				return sound = new Sound();
			case 48:
				CompareCondition compareCondition;
				return compareCondition = new CompareCondition();
			case 49:
				ServiceRequirement serviceRequirement;
				return serviceRequirement = new ServiceRequirement();
			case 50:
				NameValuePair nameValuePair;
				return nameValuePair = new NameValuePair();
			case 51:
				ServiceName serviceName;
				return serviceName = new ServiceName();
			case 52:
				ServiceEntry serviceEntry;
				return serviceEntry = new ServiceEntry();
			case 53:
				LessThanCondition lessThanCondition;
				return lessThanCondition = new LessThanCondition();
			case 54:
				CarRef carRef;
				return carRef = new CarRef();
			case 55:
				ServiceLabel serviceLabel;
				return serviceLabel = new ServiceLabel();
			case 56:
				CarEvent carEvent;
				return carEvent = new CarEvent();
			case 57:
				TrainImpl trainImpl;
				return trainImpl = new TrainImpl();
			case 58:
				TriggerState triggerState;
				return triggerState = new TriggerState();
			case 59:
				TimedTargetImpl timedTargetImpl;
				return timedTargetImpl = new TimedTargetImpl();
			case 60:
				UiWidget uiWidget;
				return uiWidget = new UiWidget();
			case 61:
				TargetBinding targetBinding;
				return targetBinding = new TargetBinding();
			case 62:
				Departure departure;
				return departure = new Departure();
			case 63:
				Stop stop;
				return stop = new Stop();
			case 64:
				TrackDirection trackDirection;
				return trackDirection = new TrackDirection();
			case 65:
				SwitchRef switchRef;
				return switchRef = new SwitchRef();
			case 66:
				TrackEnd trackEnd;
				return trackEnd = new TrackEnd();
			case 67:
				LockTrackSelectionEventImpl lockTrackSelectionEventImpl;
				return lockTrackSelectionEventImpl = new LockTrackSelectionEventImpl();
			case 68:
				PlainElement plainElement;
				return plainElement = new PlainElement();
			case 69:
				LockImpl lockImpl;
				return lockImpl = new LockImpl();
			case 70:
				GameSpeedEventImpl gameSpeedEventImpl;
				return gameSpeedEventImpl = new GameSpeedEventImpl();
			case 71:
				Transfer transfer;
				return transfer = new Transfer();
			case 72:
				ServiceIdentity serviceIdentity;
				return serviceIdentity = new ServiceIdentity();
			case 73:
				ConsistIdImpl consistIdImpl;
				return consistIdImpl = new ConsistIdImpl();
			case 74:
				LockMouseEventImpl lockMouseEventImpl;
				return lockMouseEventImpl = new LockMouseEventImpl();
			case 75:
				LockToGameObjectEventImpl lockToGameObjectEventImpl;
				return lockToGameObjectEventImpl = new LockToGameObjectEventImpl();
			case 76:
				ActorStatus actorStatus;
				return actorStatus = new ActorStatus();
			case 77:
				TrackSelection trackSelection;
				return trackSelection = new TrackSelection();
			case 78:
				FlagTrigger flagTrigger;
				return flagTrigger = new FlagTrigger();
			case 79:
				SimpleElement simpleElement;
				return simpleElement = new SimpleElement();
			case 80:
				UiItem uiItem;
				return uiItem = new UiItem();
			case 81:
				LayerVisibleConditionImpl layerVisibleConditionImpl;
				return layerVisibleConditionImpl = new LayerVisibleConditionImpl();
			case 82:
				EmptyImpl emptyImpl;
				return emptyImpl = new EmptyImpl();
			case 83:
				LayerVisibility layerVisibility;
				return layerVisibility = new LayerVisibility();
			case 84:
				Arrival arrival;
				return arrival = new Arrival();
		}
	}

	@Override
	public final Object createFromString(EDataType eDataType, String initialValue) {
		// Only the data type's classifier ID selects the parser. For IDs 85 to 100, the text must
		// match an enum literal exactly through that enum's getByLiteral.
		switch(eDataType.getClassifierID()) {
			case 85:
				Weather weather;
				// A null lookup result is turned into an IllegalArgumentException naming both the
				// text and the data type, so callers never get null back for an enum type. Text
				// that is not a Weather literal, for example, throws instead of returning.
				if((weather = Weather.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return weather;
			case 86:
				com.valdaza.game.sm.model2.State state;
				if((state = com.valdaza.game.sm.model2.State.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return state;
			case 87:
				com.valdaza.game.sm.model2.ComparisonOperator comparisonOperator;
				if((comparisonOperator = com.valdaza.game.sm.model2.ComparisonOperator.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return comparisonOperator;
			case 88:
				com.valdaza.game.sm.model2.SignalConditionType signalConditionType;
				if((signalConditionType = com.valdaza.game.sm.model2.SignalConditionType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return signalConditionType;
			case 89:
				EventType eventType;
				if((eventType = EventType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return eventType;
			case 90:
				com.valdaza.game.sm.model2.CloserStationEventType closerStationEventType;
				if((closerStationEventType = com.valdaza.game.sm.model2.CloserStationEventType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return closerStationEventType;
			case 91:
				com.valdaza.game.sm.model2.LockState lockState;
				if((lockState = com.valdaza.game.sm.model2.LockState.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return lockState;
			case 92:
				com.valdaza.game.sm.model2.Difficulty difficulty;
				if((difficulty = com.valdaza.game.sm.model2.Difficulty.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return difficulty;
			case 93:
				ConsistEventType consistEventType;
				if((consistEventType = ConsistEventType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return consistEventType;
			case 94:
				TrainType trainType;
				if((trainType = TrainType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return trainType;
			case 95:
				com.valdaza.game.sm.model2.TimeType timeType;
				if((timeType = com.valdaza.game.sm.model2.TimeType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return timeType;
			case 96:
				com.valdaza.game.sm.model2.BaseTime baseTime;
				if((baseTime = com.valdaza.game.sm.model2.BaseTime.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return baseTime;
			case 97:
				com.valdaza.game.sm.model2.ActivityAge activityAge;
				if((activityAge = com.valdaza.game.sm.model2.ActivityAge.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return activityAge;
			case 98:
				com.valdaza.game.sm.model2.ConditionTargetType conditionTargetType;
				if((conditionTargetType = com.valdaza.game.sm.model2.ConditionTargetType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return conditionTargetType;
			case 99:
				com.valdaza.game.sm.model2.LockType lockType;
				if((lockType = com.valdaza.game.sm.model2.LockType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return lockType;
			case 100:
				com.valdaza.game.sm.model2.GameSpeedType gameSpeedType;
				if((gameSpeedType = com.valdaza.game.sm.model2.GameSpeedType.getByLiteral(initialValue)) == null) {
					throw new IllegalArgumentException("The value \'" + initialValue + "\' is not a valid enumerator of \'" + eDataType.getName() + "\'");
				}

				return gameSpeedType;
			case 101:
				// IDs 101 and 102 use the base factory's parsing. The casts hold only if those
				// data types produce Integer and String values; any other value type raises
				// ClassCastException.
				return (Integer)super.createFromString(eDataType, initialValue);
			case 102:
				return (String)super.createFromString(eDataType, initialValue);
			// Any ID outside 85 to 102 is rejected, even where the base class could have parsed
			// the data type.
			default:
				throw new IllegalArgumentException("The datatype \'" + eDataType.getName() + "\' is not a valid classifier");
		}
	}

	@Override
	public final String convertToString(EDataType eDataType, Object instanceValue) {
		// This method works in the reverse direction of createFromString. A round trip succeeds
		// only where an enum's toString returns the same text that its getByLiteral accepts.
		switch(eDataType.getClassifierID()) {
			case 85:
				// Null is passed through as null, so an unset enum attribute is written as null
				// instead of raising NullPointerException on toString.
				return instanceValue == null?null:instanceValue.toString();
			case 86:
				return instanceValue == null?null:instanceValue.toString();
			case 87:
				return instanceValue == null?null:instanceValue.toString();
			case 88:
				return instanceValue == null?null:instanceValue.toString();
			case 89:
				return instanceValue == null?null:instanceValue.toString();
			case 90:
				return instanceValue == null?null:instanceValue.toString();
			case 91:
				return instanceValue == null?null:instanceValue.toString();
			case 92:
				return instanceValue == null?null:instanceValue.toString();
			case 93:
				return instanceValue == null?null:instanceValue.toString();
			case 94:
				return instanceValue == null?null:instanceValue.toString();
			case 95:
				return instanceValue == null?null:instanceValue.toString();
			case 96:
				return instanceValue == null?null:instanceValue.toString();
			case 97:
				return instanceValue == null?null:instanceValue.toString();
			case 98:
				return instanceValue == null?null:instanceValue.toString();
			case 99:
				return instanceValue == null?null:instanceValue.toString();
			case 100:
				return instanceValue == null?null:instanceValue.toString();
			case 101:
				// IDs 101 and 102 are written by the base factory, matching how createFromString
				// parses them.
				return super.convertToString(eDataType, instanceValue);
			case 102:
				return super.convertToString(eDataType, instanceValue);
			// This default mirrors the one in createFromString, so both directions accept exactly
			// IDs 85 to 102.
			default:
				throw new IllegalArgumentException("The datatype \'" + eDataType.getName() + "\' is not a valid classifier");
		}
	}

	@Override
	public final com.valdaza.game.sm.model2.ModelObject createModelObject() {
		// The typed create methods return the interface type while building a specific
		// implementation; createModelObject gives a TaskImpl.
		TaskImpl taskImpl;
		return taskImpl = new TaskImpl();
	}

	@Override
	public final com.valdaza.game.sm.model2.Events createEvents() {
		// create uses this method for ID 25, so a direct call and a reflective create both produce
		// an EventsImpl.
		EventsImpl eventsImpl;
		return eventsImpl = new EventsImpl();
	}

	@Override
	public final com.valdaza.game.sm.model2.Timed createTimed() {
		// createTimed returns a Route as its Timed implementation.
		Route route;
		return route = new Route();
	}

	@Override
	public final com.valdaza.game.sm.model2.Sequence createSequence() {
		// The returned ServiceBindingImpl has no consist ID yet. Its service ID list stays
		// unallocated until it is first read.
		ServiceBindingImpl serviceBindingImpl;
		return serviceBindingImpl = new ServiceBindingImpl();
	}
}
