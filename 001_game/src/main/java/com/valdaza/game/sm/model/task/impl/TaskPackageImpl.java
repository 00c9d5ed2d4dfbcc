/*
 * Builds and serves the Ecore metamodel for activities, tasks, triggers, events, conditions and
 * stopwatches: 85 classes, 16 enums and 2 data types, registered under the task.ecore namespace
 * URI. The static init() obtains or constructs the single instance and makes sure each dependent
 * package exists. It then runs two passes over all of them: createPackageContents() allocates
 * every classifier and feature by numeric ID, and initializePackageContents() fills in names,
 * types, supertypes, bounds, defaults and reference opposites. Only after both passes is the
 * package frozen and put into the global registry. The getters return the stored classifiers or
 * pick a feature by its position in a class's own feature list, so each position must match the
 * order of the create calls.
 */
package com.valdaza.game.sm.model.task.impl;

import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;
import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.placement.PlacementPackageImpl;
import com.valdaza.game.model.road.ModelPackage;
import com.valdaza.game.crossing.impl.RoutePackageImpl;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.scenery.impl.SceneryPackageImpl;
import com.valdaza.game.model.service.impl.ServicePackageImpl;
import com.valdaza.game.sm.model.impl.SteamLocoPackageImpl;
import com.valdaza.game.sm.model2.AND;
import com.valdaza.game.sm.model2.AcurrateTimeCondition;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.ActivityAge;
import com.valdaza.game.sm.model2.BaseTime;
import com.valdaza.game.sm.model2.CarCondition;
import com.valdaza.game.sm.model2.CarEvent;
import com.valdaza.game.sm.model2.CarTarget;
import com.valdaza.game.sm.model2.ClearCannotClickMouseRegistryEvent;
import com.valdaza.game.sm.model2.ClearMouseRegistryEvent;
import com.valdaza.game.sm.model2.ClickSwitchEvent;
import com.valdaza.game.sm.model2.CloserStationEvent;
import com.valdaza.game.sm.model2.CloserStationEventType;
import com.valdaza.game.sm.model2.Action;
import com.valdaza.game.sm.model2.ConditionTarget;
import com.valdaza.game.sm.model2.ConditionTargetType;
import com.valdaza.game.sm.model2.ConfirmRouteEndCondition;
import com.valdaza.game.sm.model2.ConsistEvent;
import com.valdaza.game.sm.model2.ConsistSelectionCondition;
import com.valdaza.game.sm.model2.ConsistTarget;
import com.valdaza.game.sm.model2.CreateTaskEvent;
import com.valdaza.game.sm.model2.DoNothingEvent;
import com.valdaza.game.sm.model2.Event;
import com.valdaza.game.sm.model2.Events;
import com.valdaza.game.sm.model2.GameSpeedEvent;
import com.valdaza.game.sm.model2.GameSpeedType;
import com.valdaza.game.sm.model2.NamedValue;
import com.valdaza.game.sm.model2.Identifiable;
import com.valdaza.game.sm.model2.Difficulty;
import com.valdaza.game.sm.model2.Sized;
import com.valdaza.game.sm.model2.Describable;
import com.valdaza.game.sm.model2.Labeled;
import com.valdaza.game.sm.model2.Timed;
import com.valdaza.game.sm.model2.Linkable;
import com.valdaza.game.sm.model2.Resettable;
import com.valdaza.game.sm.model2.Enableable;
import com.valdaza.game.sm.model2.ComparisonOperator;
import com.valdaza.game.sm.model2.ComparableCondition;
import com.valdaza.game.sm.model2.Triggerable;
import com.valdaza.game.sm.model2.Lockable;
import com.valdaza.game.sm.model2.LockState;
import com.valdaza.game.sm.model2.Counter;
import com.valdaza.game.sm.model2.LockableValue;
import com.valdaza.game.sm.model2.Tagged;
import com.valdaza.game.sm.model2.IndexedPair;
import com.valdaza.game.sm.model2.RouteSettings;
import com.valdaza.game.sm.model2.Textual;
import com.valdaza.game.sm.model2.ElementContainer;
import com.valdaza.game.sm.model2.TimeType;
import com.valdaza.game.sm.model2.ListHolder;
import com.valdaza.game.sm.model2.Titled;
import com.valdaza.game.sm.model2.ServiceDelayedEvent;
import com.valdaza.game.sm.model2.ServiceEvent;
import com.valdaza.game.sm.model2.ServiceLeaveStationTrigger;
import com.valdaza.game.sm.model2.ServiceLoadedAndStartTrigger;
import com.valdaza.game.sm.model2.ServiceLoadedCondition;
import com.valdaza.game.sm.model2.ServiceLoadedTrigger;
import com.valdaza.game.sm.model2.ServiceLoadingTrigger;
import com.valdaza.game.sm.model2.NameValuePairHolder;
import com.valdaza.game.sm.model2.ServiceSelectionCondition;
import com.valdaza.game.sm.model2.ServiceReferenceAccessor;
import com.valdaza.game.sm.model2.SetCannotClickGameObjectsEvent;
import com.valdaza.game.sm.model2.SetServicePropertyEvent;
import com.valdaza.game.sm.model2.SetTaskStateEvent;
import com.valdaza.game.sm.model2.SetTrackMarkerEvent;
import com.valdaza.game.sm.model2.ShowHideLayer;
import com.valdaza.game.sm.model2.ShowTextMessageEvent;
import com.valdaza.game.sm.model2.SignalCondition;
import com.valdaza.game.sm.model2.SignalConditionType;
import com.valdaza.game.sm.model2.SpeedCondition;
import com.valdaza.game.sm.model2.SpeedEvent;
import com.valdaza.game.sm.model2.SpeedTrigger;
import com.valdaza.game.sm.model2.State;
import com.valdaza.game.sm.model2.Stopwatch;
import com.valdaza.game.sm.model2.EventGroup;
import com.valdaza.game.sm.model2.SwitchEvent;
import com.valdaza.game.sm.model2.LockType;
import com.valdaza.game.sm.model2.Sequence;
import com.valdaza.game.sm.model2.Scheduled;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.TaskFactory;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model2.TaskRelationshipTrigger;
import com.valdaza.game.sm.model2.Route;
import com.valdaza.game.sm.model2.TimeEvent;
import com.valdaza.game.sm.model2.TimeAware;
import com.valdaza.game.sm.model2.TrackCondition;
import com.valdaza.game.sm.model2.EventHolder;
import com.valdaza.game.sm.model2.EventType;
import com.valdaza.game.sm.model2.TrackRightDirectionCondition;
import com.valdaza.game.sm.model2.ConsistEventType;
import com.valdaza.game.sm.model2.TrainPassLocationTrigger;
import com.valdaza.game.sm.model2.TrainType;
import com.valdaza.game.sm.model2.TransformToConsistEvent;
import com.valdaza.game.sm.model2.TransformToServiceEvent;
import com.valdaza.game.sm.model2.ElementAccessor;
import com.valdaza.game.sm.model2.ElementContainerAccessor;
import com.valdaza.game.sm.model2.UITarget;
import com.valdaza.game.sm.model2.UITarget2;
import com.valdaza.game.sm.model2.Weather;
import com.valdaza.game.sm.model2.YardCondition;
import com.valdaza.game.sm.model2.YardEvent;
import com.valdaza.game.sm.model.train.TrainPackage;
import com.valdaza.game.sm.model.train.impl.TrainPackageImpl;
import com.valdaza.game.schedule.impl.WorldPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Implementation of the task model package.
 */
public final class TaskPackageImpl extends EPackageImpl implements TaskPackage {
    /**
     * Classifier fields start as null and are assigned once, by createPackageContents(). Every
     * getter below returns them without a check, so a getter called before that pass returns null,
     * and a feature getter fails with a NullPointerException when it calls
     * getEStructuralFeatures() on it.
     */
    private EClass activityClass = null;

    /**
     * Abstract root of the condition hierarchy. It declares no features of its own, so a subclass
     * that inherits only from it numbers its own features from 0.
     */
    private EClass conditionClass = null;

    private EClass trackConditionClass = null;

    /**
     * Abstract root of the event hierarchy. Its ten features take feature IDs 0 to 9, and
     * TimeEvent and every class below TimeEvent number their own features after them.
     */
    private EClass eventClass = null;

    private EClass platformConditionClass = null;

    private EClass relationClass = null;

    /**
     * AND and OR both extend Relation and add nothing. The two classifiers differ only in
     * identity, so code that has to tell a conjunction from a disjunction must compare EClasses or
     * instance types.
     */
    private EClass andClass = null;

    private EClass orClass = null;

    private EClass tasksClass = null;

    private EClass taskClass = null;

    private EClass replaceConditionClass = null;

    private EClass conditionTargetClass = null;

    private EClass consistTargetClass = null;

    private EClass serviceTargetClass = null;

    private EClass acurrateTimeConditionClass = null;

    private EClass regionConditionClass = null;

    private EClass operatorableClass = null;

    private EClass yardConditionClass = null;

    private EClass randomIntClass = null;

    private EClass signalConditionClass = null;

    /**
     * Triggers is the container class that an Activity holds. Trigger, on the next field, is the
     * abstract base of every concrete trigger, and its four features push each subclass's own IDs
     * to 4 and above.
     */
    private EClass triggersClass = null;

    private EClass triggerClass = null;

    private EClass taskRelationshipTriggerClass = null;

    private EClass timeTriggerClass = null;

    private EClass serviceDelayedEventClass = null;

    private EClass eventsClass = null;

    private EClass timeEventClass = null;

    private EClass trackEventClass = null;

    private EClass speedEventClass = null;

    private EClass closerStationEventClass = null;

    private EClass serviceActivationTriggerClass = null;

    private EClass platformEventClass = null;

    private EClass yardEventClass = null;

    private EClass pyEventClass = null;

    private EClass carConditionClass = null;

    private EClass leaveStationConditionClass = null;

    private EClass messageEventClass = null;

    private EClass serviceLoadedConditionClass = null;

    private EClass serviceEventClass = null;

    private EClass consistEventClass = null;

    private EClass trainPassLocationTriggerClass = null;

    private EClass serviceLoadedTriggerClass = null;

    private EClass transformToServiceEventClass = null;

    /**
     * Stopwatch instances are held by a Stopwatches container. They are linked to events in both
     * directions, through generatorEvent and through stopwatchTriggeredEvents.
     */
    private EClass stopwatchClass = null;

    private EClass stopwatchesClass = null;

    private EClass switchableTableClass = null;

    private EClass switchableTableEventClass = null;

    private EClass playSoundEventClass = null;

    private EClass speedConditionClass = null;

    private EClass setServicePropertyEventClass = null;

    private EClass servicePropertyValueClass = null;

    private EClass serviceLeaveStationTriggerClass = null;

    private EClass regainServiceEventClass = null;

    private EClass serviceLoadingTriggerClass = null;

    private EClass carTargetClass = null;

    private EClass transformToConsistEventClass = null;

    private EClass carEventClass = null;

    private EClass speedTriggerClass = null;

    private EClass serviceLoadedAndStartTriggerClass = null;

    private EClass createTaskEventClass = null;

    /**
     * UITarget is a ConditionTarget. UITarget2, a few fields below, has no supertype and a
     * narrower attribute set, which is why the two classes number their features differently.
     */
    private EClass uiTargetClass = null;

    private EClass showTextMessageEventClass = null;

    private EClass mouseHoverConditionClass = null;

    private EClass mouseClickConditionClass = null;

    private EClass trackRightDirectionConditionClass = null;

    private EClass clickSwitchEventClass = null;

    private EClass confirmRouteEndConditionClass = null;

    private EClass lockTrackSelectionEventClass = null;

    private EClass clearMouseRegistryEventClass = null;

    private EClass switchEventClass = null;

    private EClass gameSpeedEventClass = null;

    private EClass mouseDbclickConditionClass = null;

    private EClass serviceSelectionConditionClass = null;

    private EClass consistSelectionConditionClass = null;

    private EClass lockMouseEventClass = null;

    private EClass lockToGameObjectEventClass = null;

    private EClass setTaskStateEventClass = null;

    private EClass setTrackMarkerEventClass = null;

    private EClass setCannotClickGameObjectsEventClass = null;

    private EClass clearCannotClickMouseRegistryEventClass = null;

    private EClass uiTarget2Class = null;

    private EClass layerVisibleConditionClass = null;

    private EClass doNothingEventClass = null;

    private EClass showHideLayerClass = null;

    private EClass outsideCloserConditionClass = null;

    /**
     * Enum fields receive classifier IDs 85 to 100 in createPackageContents(). They get their
     * literals only in initializePackageContents(), so between the two passes they are empty
     * enums.
     */
    private EEnum weatherEnum = null;

    private EEnum stateEnum = null;

    private EEnum operatorEnum = null;

    private EEnum signalConditionTypeEnum = null;

    private EEnum trackEventTypeEnum = null;

    private EEnum closerStationEventTypeEnum = null;

    private EEnum pyEventTypeEnum = null;

    private EEnum levelTypeEnum = null;

    private EEnum trainEventTypeEnum = null;

    private EEnum trainTypeEnum = null;

    private EEnum relativeBaseTimeEnum = null;

    private EEnum baseTimeEnum = null;

    private EEnum activityAgeEnum = null;

    private EEnum conditionTargetTypeEnum = null;

    private EEnum switchEventTypeEnum = null;

    private EEnum gameSpeedTypeEnum = null;

    /**
     * These two data types have the boxed Integer and String as instance classes. Every
     * multi-valued attribute in the package uses one of them rather than ecorePackage's EInt or
     * EString.
     */
    private EDataType integerType = null;

    private EDataType stringType = null;

    /**
     * Guard for init() shared by the whole class. Once it is true, later calls return the
     * registered package instead of building another.
     */
    private static boolean isInited = false;

    /**
     * The registered package as this class, for the callers that preload it by this name. Declared
     * after isInited, so that flag is not reset once init() has run.
     */
    public static final TaskPackageImpl INSTANCE = (TaskPackageImpl) init();

    /**
     * Per-instance guards that make createPackageContents() and initializePackageContents() run
     * their bodies once. init() may reuse an instance found in the registry and call both methods
     * on it again, and these flags keep its feature lists from being filled twice.
     */
    private boolean isCreated = false;

    private boolean isInitialized = false;

    /**
     * Creates the package with its namespace URI and factory; use {@link #init()} to obtain the
     * registered, initialized instance.
     */
    private TaskPackageImpl() {
        // Passing TaskFactory.eINSTANCE ties object creation for this package's classes to that
        // factory. The URI string must stay identical to the one used in init() and
        // initializePackageContents(), or registry lookups and the created resource disagree.
        super("http:///com/valdaza/game/sm/model/task.ecore", TaskFactory.eINSTANCE);
    }

    /**
     * Creates, initializes and registers this package and the packages it depends on, or returns
     * the already registered package.
     */
    public static TaskPackage init() {
        // Taken on every call after the first. getEPackage resolves whatever is registered under
        // the URI, including a descriptor, and returns it as the interface type.
        if (isInited) {
            return (TaskPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore");
        }

        // Reuse a registered instance or create a new one
        TaskPackageImpl theTaskPackage = (TaskPackageImpl) (EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl
                ? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/task.ecore") : new TaskPackageImpl());

        // The flag is set before any dependent package is touched, so if obtaining one of them
        // calls back into init(), that call takes the early return instead of constructing a
        // second instance. The instance chosen just above was found with Registry.get rather than
        // getEPackage: a raw descriptor in the registry fails the instanceof test, and a fresh
        // TaskPackageImpl is created in that case.
        isInited = true;

        // Obtain or create the packages this one depends on
        WorldPackageImpl theWorldPackage = (WorldPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") instanceof WorldPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore")
                : com.valdaza.game.track.model.ModelPackage.eINSTANCE);
        // Every dependency follows one pattern. If the registry already holds an instance of the
        // expected implementation class under the package's URI, that instance is reused;
        // otherwise the fallback eINSTANCE constant is taken. The result is cast to the
        // implementation class because both setup passes are called on it below.
        RoutePackageImpl theRoutePackage = (RoutePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore")
                : ModelPackage.eINSTANCE);
        // The placement package is looked up by its own namespace URI. If this string differs from
        // the URI that package registers under, the test always fails and the eINSTANCE branch is
        // taken.
        PlacementPackageImpl thePlacementPackage = (PlacementPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") instanceof PlacementPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore")
                : PlacementPackage.eINSTANCE);
        // The service package's fallback is named with its full package path, as are those of the
        // world and steam-loco packages. The simple name ModelPackage is bound by import to the
        // road package, which serves the route fallback above.
        ServicePackageImpl theServicePackage = (ServicePackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/service.ecore") instanceof ServicePackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore")
                : com.valdaza.game.model.service.ModelPackage.eINSTANCE);
        // The train package is obtained like the others; its package interface is also imported by
        // simple name, which is why TrainPackage.eINSTANCE needs no qualification.
        TrainPackageImpl theTrainPackage = (TrainPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/train.ecore") instanceof TrainPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore")
                : TrainPackage.eINSTANCE);
        // The scenery lookup uses the same pattern, with SceneryPackage.eINSTANCE as the fallback
        // when nothing of the implementation type is registered yet.
        SceneryPackageImpl theSceneryPackage = (SceneryPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof SceneryPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore")
                : SceneryPackage.eINSTANCE);
        // The steam-loco fallback is the ModelPackage from the com.valdaza.game.sm.model package,
        // written in full to avoid the imported road ModelPackage.
        SteamLocoPackageImpl theSteamLocoPackage = (SteamLocoPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof SteamLocoPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore")
                : com.valdaza.game.sm.model.ModelPackage.eINSTANCE);
        // The UI package lives under the engine namespace rather than sm/model, and its fallback
        // constant is DiagramPackage.INSTANCE rather than an eINSTANCE field.
        UiPackageImpl theUiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore")
                : DiagramPackage.INSTANCE);

        // Create package meta-data objects
        theTaskPackage.createPackageContents();
        // First pass: every package allocates its classifiers before any package is initialised.
        // Cross-package lookups in the second pass, such as the direction enum this package reads
        // from the route package, then find objects that already exist.
        theWorldPackage.createPackageContents();
        theRoutePackage.createPackageContents();
        thePlacementPackage.createPackageContents();
        theServicePackage.createPackageContents();
        theTrainPackage.createPackageContents();
        theSceneryPackage.createPackageContents();
        theSteamLocoPackage.createPackageContents();
        theUiPackage.createPackageContents();

        // Initialize created meta-data
        theTaskPackage.initializePackageContents();
        // Second pass: names, types, supertypes and references are set. This package goes first,
        // and its initializePackageContents() reads the route package from the registry, so that
        // package must already be registered under the route URI at this point.
        theWorldPackage.initializePackageContents();
        theRoutePackage.initializePackageContents();
        thePlacementPackage.initializePackageContents();
        theServicePackage.initializePackageContents();
        theTrainPackage.initializePackageContents();
        theSceneryPackage.initializePackageContents();
        theSteamLocoPackage.initializePackageContents();
        theUiPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theTaskPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/task.ecore", theTaskPackage);
        // Returned through the TaskPackage interface; the INSTANCE field casts it back to the
        // implementation class.
        return theTaskPackage;
    }

    @Override
    public final EClass getActivity() {
        // Returns the classifier created with ID 0; it is null until createPackageContents() has
        // run.
        return activityClass;
    }

    @Override
    public final EAttribute getActivity_Servicename() {
        // Each Activity feature getter indexes the class's own feature list in the order of the
        // create calls. Indexes 0 to 20 are attributes, 21 to 23 references, 24 an attribute, and
        // 25 and 26 references. Each getter's cast must agree with that mix, or a
        // ClassCastException follows.
        return (EAttribute) activityClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getActivity_Placementname() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getActivity_Time() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getActivity_Name() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getActivity_Description() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getActivity_Weather() {
        // Index 5 is typed by the Weather enum of this package rather than by an Ecore primitive,
        // so its values are Weather literals.
        return (EAttribute) activityClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getActivity_Water_init() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getActivity_Fuel_init() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EAttribute getActivity_Parts_init() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(8);
    }

    @Override
    public final EAttribute getActivity_Level() {
        // Index 9 holds the LevelType enum, whose Java class is Difficulty, so the stored values
        // are Difficulty constants.
        return (EAttribute) activityClass.getEStructuralFeatures().get(9);
    }

    @Override
    public final EAttribute getActivity_GainedExp() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(10);
    }

    @Override
    public final EAttribute getActivity_Tasknum() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(11);
    }

    @Override
    public final EAttribute getActivity_Country() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(12);
    }

    @Override
    public final EAttribute getActivity_ExpGoal() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(13);
    }

    @Override
    public final EAttribute getActivity_EndTime() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(14);
    }

    @Override
    public final EAttribute getActivity_HasNewTask() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(15);
    }

    @Override
    public final EAttribute getActivity_Station() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(16);
    }

    @Override
    public final EAttribute getActivity_Order() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(17);
    }

    @Override
    public final EAttribute getActivity_Age() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(18);
    }

    @Override
    public final EAttribute getActivity_EvaluateTaskInRealTime() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(19);
    }

    @Override
    public final EAttribute getActivity_DisableServiceTransformationNotice() {
        return (EAttribute) activityClass.getEStructuralFeatures().get(20);
    }

    @Override
    public final EReference getActivity_Events() {
        // Index 21 is the containment of the activity's Events object. Its opposite,
        // Events.Activity, lets an Events object find its owning activity.
        return (EReference) activityClass.getEStructuralFeatures().get(21);
    }

    @Override
    public final EReference getActivity_Tasks() {
        return (EReference) activityClass.getEStructuralFeatures().get(22);
    }

    @Override
    public final EReference getActivity_Triggers() {
        return (EReference) activityClass.getEStructuralFeatures().get(23);
    }

    @Override
    public final EAttribute getActivity_ExcludeServiceID() {
        // Index 24 is the only attribute placed after the references. Moving it would shift
        // getActivity_Stopwatches and getActivity_SwitchableTable unless their indexes changed
        // with it.
        return (EAttribute) activityClass.getEStructuralFeatures().get(24);
    }

    @Override
    public final EReference getActivity_Stopwatches() {
        return (EReference) activityClass.getEStructuralFeatures().get(25);
    }

    @Override
    public final EReference getActivity_SwitchableTable() {
        // Index 26 is a many-valued containment with no opposite, so a SwitchableTable has no
        // back-pointer to the activity that holds it.
        return (EReference) activityClass.getEStructuralFeatures().get(26);
    }

    @Override
    public final EClass getCondition() {
        // Abstract, with no features of its own; the concrete conditions extend it and add their
        // own fields.
        return conditionClass;
    }

    @Override
    public final EClass getTrackCondition() {
        return trackConditionClass;
    }

    @Override
    public final EAttribute getTrackCondition_TrackID() {
        // Both index and feature ID are 0 here, because Condition contributes no features.
        return (EAttribute) trackConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getEvent() {
        return eventClass;
    }

    @Override
    public final EAttribute getEvent_Name() {
        // Event features 0 to 5 are attributes and 6 to 9 references. Because these ten take
        // feature IDs 0 to 9, TimeEvent's own attributes begin at ID 10 and those of every
        // TimeEvent subclass at 14.
        return (EAttribute) eventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getEvent_Description() {
        return (EAttribute) eventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getEvent_Activated() {
        return (EAttribute) eventClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getEvent_ImageID() {
        return (EAttribute) eventClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getEvent_GenerateMessage() {
        return (EAttribute) eventClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getEvent_Triggerbytime() {
        return (EAttribute) eventClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EReference getEvent_Events() {
        // Index 6 is the container back-pointer paired with Events.Event. EMF sets it when an
        // Event is added to that list and clears it when the Event is removed.
        return (EReference) eventClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EReference getEvent_EventTrigger() {
        return (EReference) eventClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EReference getEvent_GeneratedStopwatch() {
        // Index 8 is a many-valued cross-reference whose opposite is Stopwatch.generatorEvent, so
        // linking from either side updates both.
        return (EReference) eventClass.getEStructuralFeatures().get(8);
    }

    @Override
    public final EReference getEvent_StopwatchTrigger() {
        return (EReference) eventClass.getEStructuralFeatures().get(9);
    }

    @Override
    public final EClass getPlatformCondition() {
        return platformConditionClass;
    }

    @Override
    public final EAttribute getPlatformCondition_PlatformID() {
        // Index 0 is a fixed platform ID that defaults to -1. Index 1 is a contained RandomInt,
        // the same type YardCondition uses for its random yard ID.
        return (EAttribute) platformConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getPlatformCondition_RandomPlatformID() {
        return (EReference) platformConditionClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getRelation() {
        return relationClass;
    }

    @Override
    public final EReference getRelation_Relation() {
        // Relation holds two ordered containment lists, nested relations at index 0 and conditions
        // at index 1. This lets AND and OR nodes form a tree of any depth, with conditions as the
        // leaves.
        return (EReference) relationClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getRelation_Condition() {
        return (EReference) relationClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getAND() {
        // AND declares no features; everything it holds comes from Relation.
        return andClass;
    }

    @Override
    public final EClass getOR() {
        return orClass;
    }

    @Override
    public final EClass getTasks() {
        return tasksClass;
    }

    @Override
    public final EReference getTasks_Activity() {
        // Index 0 is the back-pointer to the owning Activity and index 1 the contained Task list.
        // Triggers uses the same layout, while Stopwatches puts its contained list first and its
        // Activity pointer second.
        return (EReference) tasksClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getTasks_Task() {
        return (EReference) tasksClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getTask() {
        return taskClass;
    }

    @Override
    public final EAttribute getTask_Name() {
        // Task lists eleven attributes, indexes 0 to 10, before its three references. Inserting an
        // attribute shifts getTask_Tasks, getTask_ConditionTarget and getTask_Trigger unless their
        // indexes move with it.
        return (EAttribute) taskClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTask_Description() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getTask_State() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getTask_ExpPlus() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getTask_Duration() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getTask_Passed() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getTask_HasDuration() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getTask_Template() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EAttribute getTask_ShowInBubble() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(8);
    }

    @Override
    public final EAttribute getTask_ShowTaskInList() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(9);
    }

    @Override
    public final EAttribute getTask_Showproceed() {
        return (EAttribute) taskClass.getEStructuralFeatures().get(10);
    }

    @Override
    public final EReference getTask_Tasks() {
        return (EReference) taskClass.getEStructuralFeatures().get(11);
    }

    @Override
    public final EReference getTask_ConditionTarget() {
        // Index 12 is the containment of at most one ConditionTarget. That target's Relation tree
        // holds the conditions the task is checked against.
        return (EReference) taskClass.getEStructuralFeatures().get(12);
    }

    @Override
    public final EReference getTask_Trigger() {
        // Index 13 is a single cross-reference to a Trigger. Its opposite, Trigger.triggeredTask,
        // is many-valued, so one trigger can serve several tasks while each task has at most one
        // trigger.
        return (EReference) taskClass.getEStructuralFeatures().get(13);
    }

    @Override
    public final EClass getReplaceCondition() {
        return replaceConditionClass;
    }

    @Override
    public final EAttribute getReplaceCondition_Oldids() {
        // ReplaceCondition holds two string lists, at indexes 0 and 1, declared with the same type
        // and bounds.
        return (EAttribute) replaceConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getReplaceCondition_Newids() {
        return (EAttribute) replaceConditionClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getConditionTarget() {
        return conditionTargetClass;
    }

    @Override
    public final EReference getConditionTarget_Relation() {
        // This is the one feature ConditionTarget declares, and every concrete target inherits it
        // as feature ID 0.
        return (EReference) conditionTargetClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getConsistTarget() {
        return consistTargetClass;
    }

    @Override
    public final EAttribute getConsistTarget_ConsistID() {
        // Local index 0 although the feature was created with ID 1. The list behind
        // getEStructuralFeatures() holds only this class's own features, while the feature ID
        // counts the inherited Relation reference first.
        return (EAttribute) consistTargetClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getServiceTarget() {
        return serviceTargetClass;
    }

    @Override
    public final EAttribute getServiceTarget_ServiceID() {
        // Index 0 with feature ID 1, for the same reason as ConsistTarget: the inherited Relation
        // reference takes ID 0.
        return (EAttribute) serviceTargetClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getAcurrateTimeCondition() {
        return acurrateTimeConditionClass;
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_Day() {
        // Local indexes 0 to 7 map to feature IDs 1 to 8. ID 0 is taken by operator, inherited
        // through Operatorable, because Condition, the first supertype, contributes nothing.
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_Hour() {
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_Minute() {
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_Second() {
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_Relative() {
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_RelativeBaseTime() {
        // Index 5 uses the RelativeBaseTime enum and index 7 uses BaseTime; these are two separate
        // enums backed by different Java classes, TimeType and BaseTime.
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_RelativeSetuped() {
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getAcurrateTimeCondition_CompareBaseTime() {
        return (EAttribute) acurrateTimeConditionClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EClass getRegionCondition() {
        return regionConditionClass;
    }

    @Override
    public final EAttribute getRegionCondition_RegionID() {
        return (EAttribute) regionConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getOperatorable() {
        return operatorableClass;
    }

    @Override
    public final EAttribute getOperatorable_Operator() {
        // Operatorable's single operator attribute is inherited by AcurrateTimeCondition,
        // SpeedCondition and SpeedTrigger. In the two conditions it takes ID 0, because Condition
        // adds nothing before it. In SpeedTrigger it takes ID 4, after Trigger's four features.
        return (EAttribute) operatorableClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getYardCondition() {
        return yardConditionClass;
    }

    @Override
    public final EAttribute getYardCondition_YardID() {
        // YardCondition repeats PlatformCondition's layout: a fixed ID at index 0, defaulting to
        // -1, and an optional contained RandomInt at index 1.
        return (EAttribute) yardConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getYardCondition_RandomYardID() {
        return (EReference) yardConditionClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getRandomInt() {
        return randomIntClass;
    }

    @Override
    public final EAttribute getRandomInt_LowerBound() {
        // RandomInt's two int bounds sit at indexes 0 and 1. It is reached only through
        // containment from PlatformCondition and YardCondition.
        return (EAttribute) randomIntClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getRandomInt_UpperBound() {
        return (EAttribute) randomIntClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSignalCondition() {
        return signalConditionClass;
    }

    @Override
    public final EAttribute getSignalCondition_Condition() {
        // The single attribute is typed by the SignalConditionType enum, which has three literals.
        return (EAttribute) signalConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getTriggers() {
        return triggersClass;
    }

    @Override
    public final EReference getTriggers_Activity() {
        // Triggers mirrors Tasks: a transient pointer back to the Activity at index 0, and the
        // contained trigger list at index 1.
        return (EReference) triggersClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getTriggers_Trigger() {
        return (EReference) triggersClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getTrigger() {
        return triggerClass;
    }

    @Override
    public final EAttribute getTrigger_Name() {
        // Trigger has one attribute and three references, feature IDs 0 to 3, so every concrete
        // trigger subclass starts its own features at 4.
        return (EAttribute) triggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getTrigger_Triggers() {
        return (EReference) triggerClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EReference getTrigger_TriggeredTask() {
        // Index 2 is the many-valued opposite of Task.trigger, and index 3, next, is the opposite
        // of Event.eventTrigger. Both are cross-references, not containment.
        return (EReference) triggerClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EReference getTrigger_TriggeredEvent() {
        return (EReference) triggerClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EClass getTaskRelationshipTrigger() {
        return taskRelationshipTriggerClass;
    }

    @Override
    public final EReference getTaskRelationshipTrigger_OnCompletion() {
        // Index 0, feature ID 4, is a one-way reference to a Task with no opposite, so the task
        // does not learn which relationship triggers watch it.
        return (EReference) taskRelationshipTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getTimeTrigger() {
        return timeTriggerClass;
    }

    @Override
    public final EAttribute getTimeTrigger_Day() {
        // TimeTrigger's day, hour, minute and second are local indexes 0 to 3 and feature IDs 4 to
        // 7.
        return (EAttribute) timeTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTimeTrigger_Hour() {
        return (EAttribute) timeTriggerClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getTimeTrigger_Minute() {
        return (EAttribute) timeTriggerClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getTimeTrigger_Second() {
        return (EAttribute) timeTriggerClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EClass getServiceDelayedEvent() {
        return serviceDelayedEventClass;
    }

    @Override
    public final EAttribute getServiceDelayedEvent_ServiceID() {
        // Local indexes 0 to 4 correspond to feature IDs 14 to 18. The first fourteen IDs belong
        // to Event (0 to 9) and TimeEvent (10 to 13).
        return (EAttribute) serviceDelayedEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getServiceDelayedEvent_Newday() {
        return (EAttribute) serviceDelayedEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getServiceDelayedEvent_Newhour() {
        return (EAttribute) serviceDelayedEventClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getServiceDelayedEvent_Newminute() {
        return (EAttribute) serviceDelayedEventClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getServiceDelayedEvent_Newsecond() {
        return (EAttribute) serviceDelayedEventClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EClass getEvents() {
        return eventsClass;
    }

    @Override
    public final EReference getEvents_Activity() {
        // Events has four references: the back-pointer to the Activity, then three containment
        // lists of Event.
        return (EReference) eventsClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getEvents_Event() {
        return (EReference) eventsClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EReference getEvents_TriggeredEvents() {
        // Indexes 2 and 3 are further containment lists of Event with no opposite. An Event can
        // belong to only one container, so an Event placed in one of these lists is removed from
        // any list that held it before.
        return (EReference) eventsClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EReference getEvents_HasDurationEvents() {
        return (EReference) eventsClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EClass getTimeEvent() {
        return timeEventClass;
    }

    @Override
    public final EAttribute getTimeEvent_Day() {
        // TimeEvent's time fields have local indexes 0 to 3 but feature IDs 10 to 13, following
        // Event's ten features.
        return (EAttribute) timeEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTimeEvent_Hour() {
        return (EAttribute) timeEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getTimeEvent_Minute() {
        return (EAttribute) timeEventClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getTimeEvent_Second() {
        return (EAttribute) timeEventClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EClass getTrackEvent() {
        return trackEventClass;
    }

    @Override
    public final EAttribute getTrackEvent_EventType() {
        // Index 0 is the TrackEventType enum and index 1 a list of Integer track IDs; their
        // feature IDs are 14 and 15.
        return (EAttribute) trackEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTrackEvent_TrackIDs() {
        return (EAttribute) trackEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSpeedEvent() {
        return speedEventClass;
    }

    @Override
    public final EAttribute getSpeedEvent_Radio() {
        // SpeedEvent has a single float attribute with feature ID 14.
        return (EAttribute) speedEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getCloserStationEvent() {
        return closerStationEventClass;
    }

    @Override
    public final EAttribute getCloserStationEvent_EventType() {
        // An enum event type and a station name string, with feature IDs 14 and 15.
        return (EAttribute) closerStationEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getCloserStationEvent_CloserstationName() {
        return (EAttribute) closerStationEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getServiceActivationTrigger() {
        return serviceActivationTriggerClass;
    }

    @Override
    public final EAttribute getServiceActivationTrigger_ServiceID() {
        // Index 0 carries feature ID 4, after the four features inherited from Trigger.
        return (EAttribute) serviceActivationTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getPlatformEvent() {
        return platformEventClass;
    }

    @Override
    public final EAttribute getPlatformEvent_PlatformID() {
        // The platform ID has feature ID 15, because PYEvent's eventType takes ID 14 between
        // TimeEvent and this class.
        return (EAttribute) platformEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getYardEvent() {
        return yardEventClass;
    }

    @Override
    public final EAttribute getYardEvent_YardID() {
        return (EAttribute) yardEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getPYEvent() {
        return pyEventClass;
    }

    @Override
    public final EAttribute getPYEvent_EventType() {
        // The abstract PYEvent adds one enum attribute, ID 14, which PlatformEvent and YardEvent
        // both inherit.
        return (EAttribute) pyEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getCarCondition() {
        return carConditionClass;
    }

    @Override
    public final EAttribute getCarCondition_CarID() {
        // The car ID here is a list of strings, unlike CarTarget and CarEvent, where it is a
        // single string.
        return (EAttribute) carConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getLeaveStationCondition() {
        // LeaveStationCondition, and MessageEvent and ServiceLoadedCondition after it, declare no
        // features. They are distinguished only by their classifier.
        return leaveStationConditionClass;
    }

    @Override
    public final EClass getMessageEvent() {
        return messageEventClass;
    }

    @Override
    public final EClass getServiceLoadedCondition() {
        return serviceLoadedConditionClass;
    }

    @Override
    public final EClass getServiceEvent() {
        return serviceEventClass;
    }

    @Override
    public final EAttribute getServiceEvent_ServiceID() {
        // A service ID string and a TrainEventType enum value, with feature IDs 14 and 15.
        // ConsistEvent and CarEvent share the same enum.
        return (EAttribute) serviceEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getServiceEvent_EventType() {
        return (EAttribute) serviceEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getConsistEvent() {
        return consistEventClass;
    }

    @Override
    public final EAttribute getConsistEvent_ConsistID() {
        return (EAttribute) consistEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getConsistEvent_EventType() {
        return (EAttribute) consistEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getTrainPassLocationTrigger() {
        return trainPassLocationTriggerClass;
    }

    @Override
    public final EAttribute getTrainPassLocationTrigger_TrainType() {
        // The three attributes are feature IDs 4 to 6: a TrainType enum, then track and train IDs
        // held as strings.
        return (EAttribute) trainPassLocationTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTrainPassLocationTrigger_TrackID() {
        return (EAttribute) trainPassLocationTriggerClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getTrainPassLocationTrigger_TrainID() {
        return (EAttribute) trainPassLocationTriggerClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EClass getServiceLoadedTrigger() {
        return serviceLoadedTriggerClass;
    }

    @Override
    public final EAttribute getServiceLoadedTrigger_ServiceID() {
        return (EAttribute) serviceLoadedTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getTransformToServiceEvent() {
        return transformToServiceEventClass;
    }

    @Override
    public final EAttribute getTransformToServiceEvent_ConsistID() {
        // Two string IDs, a consist ID followed by a service ID, with feature IDs 14 and 15.
        return (EAttribute) transformToServiceEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTransformToServiceEvent_ServiceID() {
        return (EAttribute) transformToServiceEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getStopwatch() {
        return stopwatchClass;
    }

    @Override
    public final EAttribute getStopwatch_Name() {
        // Stopwatch has no supertype, so its four attributes and three references take IDs 0 to 6
        // in creation order.
        return (EAttribute) stopwatchClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getStopwatch_Duration() {
        return (EAttribute) stopwatchClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getStopwatch_Passed() {
        return (EAttribute) stopwatchClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getStopwatch_Activated() {
        return (EAttribute) stopwatchClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EReference getStopwatch_Stopwatches() {
        return (EReference) stopwatchClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EReference getStopwatch_GeneratorEvent() {
        return (EReference) stopwatchClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EReference getStopwatch_StopwatchTriggeredEvents() {
        return (EReference) stopwatchClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EClass getStopwatches() {
        return stopwatchesClass;
    }

    @Override
    public final EReference getStopwatches_Stopwatch() {
        // The contained list is at index 0 and the Activity back-pointer at index 1, the reverse
        // of the Tasks and Triggers layout.
        return (EReference) stopwatchesClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getStopwatches_Activity() {
        return (EReference) stopwatchesClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSwitchableTable() {
        return switchableTableClass;
    }

    @Override
    public final EAttribute getSwitchableTable_ServiceID() {
        // Returns index 1. The getter for index 0, getSwitchableTable_ConsistID, is declared
        // further down, out of index order.
        return (EAttribute) switchableTableClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSwitchableTableEvent() {
        return switchableTableEventClass;
    }

    @Override
    public final EAttribute getSwitchableTableEvent_ConsistID() {
        // Same consist-and-service pair as SwitchableTable, shifted to feature IDs 14 and 15
        // because this class extends TimeEvent.
        return (EAttribute) switchableTableEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getSwitchableTableEvent_ServiceID() {
        return (EAttribute) switchableTableEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getPlaySoundEvent() {
        return playSoundEventClass;
    }

    @Override
    public final EAttribute getPlaySoundEvent_Sound() {
        // A single string attribute, feature ID 14.
        return (EAttribute) playSoundEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getSpeedCondition() {
        return speedConditionClass;
    }

    @Override
    public final EAttribute getSpeedCondition_Value() {
        // Index 0 is an int value and index 1 a boolean forceFail; their feature IDs are 1 and 2,
        // after the inherited operator.
        return (EAttribute) speedConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getSpeedCondition_ForceFail() {
        return (EAttribute) speedConditionClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSetServicePropertyEvent() {
        return setServicePropertyEventClass;
    }

    @Override
    public final EAttribute getSetServicePropertyEvent_ServiceID() {
        return (EAttribute) setServicePropertyEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getSetServicePropertyEvent_ServicePropertyValue() {
        // Index 1 is a many-valued containment of name-value pairs, reached through this event
        // only.
        return (EReference) setServicePropertyEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getServicePropertyValue() {
        return servicePropertyValueClass;
    }

    @Override
    public final EAttribute getServicePropertyValue_Name() {
        // ServicePropertyValue has no supertype, so its name and value strings are IDs 0 and 1.
        return (EAttribute) servicePropertyValueClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getServicePropertyValue_Value() {
        return (EAttribute) servicePropertyValueClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getServiceLeaveStationTrigger() {
        return serviceLeaveStationTriggerClass;
    }

    @Override
    public final EAttribute getServiceLeaveStationTrigger_ServiceID() {
        return (EAttribute) serviceLeaveStationTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getRegainServiceEvent() {
        return regainServiceEventClass;
    }

    @Override
    public final EAttribute getRegainServiceEvent_ServiceID() {
        // RegainServiceEvent has ten attributes at local indexes 0 to 9, feature IDs 14 to 23. All
        // are strings except relativeTime, a boolean at index 5.
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getRegainServiceEvent_ArrivalTime() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getRegainServiceEvent_DepartureTime() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getRegainServiceEvent_StationaryType() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getRegainServiceEvent_NewServiceID() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getRegainServiceEvent_RelativeTime() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getRegainServiceEvent_StartingName() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getRegainServiceEvent_TerminalName() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EAttribute getRegainServiceEvent_FromStation() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(8);
    }

    @Override
    public final EAttribute getRegainServiceEvent_ToStation() {
        return (EAttribute) regainServiceEventClass.getEStructuralFeatures().get(9);
    }

    @Override
    public final EClass getServiceLoadingTrigger() {
        return serviceLoadingTriggerClass;
    }

    @Override
    public final EAttribute getServiceLoadingTrigger_ServiceID() {
        // A service ID string and an int lessthan value, feature IDs 4 and 5.
        return (EAttribute) serviceLoadingTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getServiceLoadingTrigger_Lessthan() {
        return (EAttribute) serviceLoadingTriggerClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getCarTarget() {
        return carTargetClass;
    }

    @Override
    public final EAttribute getCarTarget_CarID() {
        // Index 0, feature ID 1, after the inherited Relation reference.
        return (EAttribute) carTargetClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getTransformToConsistEvent() {
        return transformToConsistEventClass;
    }

    @Override
    public final EAttribute getTransformToConsistEvent_ServiceID() {
        return (EAttribute) transformToConsistEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getCarEvent() {
        return carEventClass;
    }

    @Override
    public final EAttribute getCarEvent_CarID() {
        // A car ID string and a TrainEventType value, feature IDs 14 and 15.
        return (EAttribute) carEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getCarEvent_EventType() {
        return (EAttribute) carEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSpeedTrigger() {
        return speedTriggerClass;
    }

    @Override
    public final EAttribute getSpeedTrigger_TrainType() {
        // Feature IDs 5 to 7. ID 4 is the operator from Operatorable, which is listed after
        // Trigger among the supertypes.
        return (EAttribute) speedTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getSpeedTrigger_Speed() {
        return (EAttribute) speedTriggerClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getSpeedTrigger_TrainID() {
        return (EAttribute) speedTriggerClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EClass getServiceLoadedAndStartTrigger() {
        return serviceLoadedAndStartTriggerClass;
    }

    @Override
    public final EAttribute getServiceLoadedAndStartTrigger_ServiceID() {
        return (EAttribute) serviceLoadedAndStartTriggerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getServiceLoadedAndStartTrigger_Triggered() {
        // Index 1 is a boolean flag that defaults to false.
        return (EAttribute) serviceLoadedAndStartTriggerClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getCreateTaskEvent() {
        return createTaskEventClass;
    }

    @Override
    public final EAttribute getCreateTaskEvent_TargetType() {
        // Indexes 0 to 3 are attributes, 4 a reference, 5 an attribute and 6 a reference, with
        // feature IDs 14 to 20. Each getter's cast follows that mix.
        return (EAttribute) createTaskEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getCreateTaskEvent_HasDuration() {
        return (EAttribute) createTaskEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getCreateTaskEvent_Duration() {
        return (EAttribute) createTaskEventClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getCreateTaskEvent_Passed() {
        return (EAttribute) createTaskEventClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EReference getCreateTaskEvent_TemplateTask() {
        // Index 4 is a cross-reference to a Task, not containment, so the referenced task stays
        // owned wherever it is contained.
        return (EReference) createTaskEventClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getCreateTaskEvent_AlreadyCreated() {
        return (EAttribute) createTaskEventClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EReference getCreateTaskEvent_Relation() {
        // Index 6 contains a Relation tree of its own, just as ConditionTarget does.
        return (EReference) createTaskEventClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EClass getUITarget() {
        return uiTargetClass;
    }

    @Override
    public final EAttribute getUITarget_UiID() {
        // UITarget's fifteen attributes have local indexes 0 to 14 and feature IDs 1 to 15, after
        // the Relation reference inherited from ConditionTarget.
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getUITarget_LayerID() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getUITarget_Tracksection() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getUITarget_Closestation() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getUITarget_Consistlabel() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getUITarget_Servicelabel() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getUITarget_Signal() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getUITarget_LockMouse() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EAttribute getUITarget_LockMousePosition() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(8);
    }

    @Override
    public final EAttribute getUITarget_Relative() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(9);
    }

    @Override
    public final EAttribute getUITarget_RelativeX() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(10);
    }

    @Override
    public final EAttribute getUITarget_RelativeY() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(11);
    }

    @Override
    public final EAttribute getUITarget_Modal() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(12);
    }

    @Override
    public final EAttribute getUITarget_CacheSupport() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(13);
    }

    @Override
    public final EAttribute getUITarget_RemoveWhenEvaluatedTrue() {
        return (EAttribute) uiTargetClass.getEStructuralFeatures().get(14);
    }

    @Override
    public final EClass getShowTextMessageEvent() {
        return showTextMessageEventClass;
    }

    @Override
    public final EReference getShowTextMessageEvent_OnProceedTask() {
        // Both features are references, feature IDs 14 and 15: one to a Task and one to a
        // TimeEvent, each resolved as a cross-reference.
        return (EReference) showTextMessageEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getShowTextMessageEvent_OnProceedEvent() {
        return (EReference) showTextMessageEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getMouseHoverCondition() {
        // MouseHoverCondition, MouseClickCondition and MouseDbclickCondition carry no features.
        return mouseHoverConditionClass;
    }

    @Override
    public final EClass getMouseClickCondition() {
        return mouseClickConditionClass;
    }

    @Override
    public final EClass getTrackRightDirectionCondition() {
        return trackRightDirectionConditionClass;
    }

    @Override
    public final EAttribute getTrackRightDirectionCondition_Direction() {
        // The direction attribute is typed by an enum from the route package. It is the only
        // feature here whose type comes from another package.
        return (EAttribute) trackRightDirectionConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTrackRightDirectionCondition_DirectionTrackID() {
        return (EAttribute) trackRightDirectionConditionClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getClickSwitchEvent() {
        return clickSwitchEventClass;
    }

    @Override
    public final EAttribute getClickSwitchEvent_SwitchID() {
        // A single switch ID string, feature ID 14.
        return (EAttribute) clickSwitchEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getConfirmRouteEndCondition() {
        return confirmRouteEndConditionClass;
    }

    @Override
    public final EAttribute getConfirmRouteEndCondition_EndTrackID() {
        // A single end track ID string, feature ID 0.
        return (EAttribute) confirmRouteEndConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getLockTrackSelectionEvent() {
        return lockTrackSelectionEventClass;
    }

    @Override
    public final EAttribute getLockTrackSelectionEvent_TrackID() {
        // A single track ID string, feature ID 14.
        return (EAttribute) lockTrackSelectionEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getClearMouseRegistryEvent() {
        return clearMouseRegistryEventClass;
    }

    @Override
    public final EClass getSwitchEvent() {
        return switchEventClass;
    }

    @Override
    public final EAttribute getSwitchEvent_Type() {
        // A SwitchEventType value and a list of Integer track IDs, feature IDs 14 and 15.
        return (EAttribute) switchEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getSwitchEvent_TrackIDs() {
        return (EAttribute) switchEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getGameSpeedEvent() {
        return gameSpeedEventClass;
    }

    @Override
    public final EAttribute getGameSpeedEvent_Gamespeed() {
        // A single GameSpeedType value, feature ID 14.
        return (EAttribute) gameSpeedEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getMouseDbclickCondition() {
        return mouseDbclickConditionClass;
    }

    @Override
    public final EClass getServiceSelectionCondition() {
        return serviceSelectionConditionClass;
    }

    @Override
    public final EAttribute getServiceSelectionCondition_ServiceID() {
        // ServiceSelectionCondition and ConsistSelectionCondition each hold one ID string at
        // feature ID 0.
        return (EAttribute) serviceSelectionConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getConsistSelectionCondition() {
        return consistSelectionConditionClass;
    }

    @Override
    public final EAttribute getConsistSelectionCondition_ConsistID() {
        return (EAttribute) consistSelectionConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getLockMouseEvent() {
        return lockMouseEventClass;
    }

    @Override
    public final EAttribute getLockMouseEvent_Eventtype() {
        // Four attributes with feature IDs 14 to 17. The event type at index 0 is a plain int
        // here, not an enum.
        return (EAttribute) lockMouseEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getLockMouseEvent_LayerID() {
        return (EAttribute) lockMouseEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getLockMouseEvent_UiID() {
        return (EAttribute) lockMouseEventClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getLockMouseEvent_CacheSupport() {
        return (EAttribute) lockMouseEventClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EClass getLockToGameObjectEvent() {
        return lockToGameObjectEventClass;
    }

    @Override
    public final EAttribute getLockToGameObjectEvent_LayerID() {
        // Two ID strings and two booleans, feature IDs 14 to 17. Both booleans default to true.
        return (EAttribute) lockToGameObjectEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getLockToGameObjectEvent_UiID() {
        return (EAttribute) lockToGameObjectEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getLockToGameObjectEvent_Set() {
        return (EAttribute) lockToGameObjectEventClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getLockToGameObjectEvent_CacheSupport() {
        return (EAttribute) lockToGameObjectEventClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EClass getSetTaskStateEvent() {
        return setTaskStateEventClass;
    }

    @Override
    public final EAttribute getSetTaskStateEvent_State() {
        // Index 0 is a State enum value. Index 1 is a many-valued cross-reference to the tasks it
        // applies to.
        return (EAttribute) setTaskStateEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getSetTaskStateEvent_Task() {
        return (EReference) setTaskStateEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSetTrackMarkerEvent() {
        return setTrackMarkerEventClass;
    }

    @Override
    public final EAttribute getSetTrackMarkerEvent_Set() {
        // A boolean and a list of string track IDs, feature IDs 14 and 15.
        return (EAttribute) setTrackMarkerEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getSetTrackMarkerEvent_TrackIDs() {
        return (EAttribute) setTrackMarkerEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getSetCannotClickGameObjectsEvent() {
        return setCannotClickGameObjectsEventClass;
    }

    @Override
    public final EAttribute getSetCannotClickGameObjectsEvent_Set() {
        return (EAttribute) setCannotClickGameObjectsEventClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getSetCannotClickGameObjectsEvent_UITarget2() {
        // Index 1 contains at most one UITarget2. Being contained, that object cannot be shared
        // with another event.
        return (EReference) setCannotClickGameObjectsEventClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getClearCannotClickMouseRegistryEvent() {
        return clearCannotClickMouseRegistryEventClass;
    }

    @Override
    public final EClass getUITarget2() {
        return uiTarget2Class;
    }

    @Override
    public final EAttribute getUITarget2_UiID() {
        // UITarget2 has no supertype, so its ten attributes take IDs 0 to 9. It lacks UITarget's
        // Relation, relative position, modal and remove-when-true features.
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getUITarget2_LayerID() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getUITarget2_Tracksection() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getUITarget2_Closestation() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getUITarget2_Consistlabel() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getUITarget2_Servicelabel() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getUITarget2_Signal() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getUITarget2_LockMouse() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(7);
    }

    @Override
    public final EAttribute getUITarget2_LockMousePosition() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(8);
    }

    @Override
    public final EAttribute getUITarget2_CacheSupport() {
        return (EAttribute) uiTarget2Class.getEStructuralFeatures().get(9);
    }

    @Override
    public final EClass getLayerVisibleCondition() {
        return layerVisibleConditionClass;
    }

    @Override
    public final EAttribute getLayerVisibleCondition_LayerID() {
        // A single layer ID string, feature ID 0.
        return (EAttribute) layerVisibleConditionClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EClass getDoNothingEvent() {
        return doNothingEventClass;
    }

    @Override
    public final EClass getShowHideLayer() {
        return showHideLayerClass;
    }

    @Override
    public final EAttribute getShowHideLayer_LayerID() {
        // A layer ID and a show flag, feature IDs 14 and 15.
        return (EAttribute) showHideLayerClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getShowHideLayer_Show() {
        return (EAttribute) showHideLayerClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getOutsideCloserCondition() {
        // OutsideCloserCondition adds nothing to Condition.
        return outsideCloserConditionClass;
    }

    @Override
    public final EAttribute getSwitchableTable_ConsistID() {
        // Index 0 of SwitchableTable, the counterpart of getSwitchableTable_ServiceID above.
        return (EAttribute) switchableTableClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EEnum getWeather() {
        // Enum getters return the stored EEnum objects; their literal lists are empty until
        // initializePackageContents() has run.
        return weatherEnum;
    }

    @Override
    public final EEnum getState() {
        return stateEnum;
    }

    @Override
    public final EEnum getOperator() {
        return operatorEnum;
    }

    @Override
    public final EEnum getSignalConditionType() {
        return signalConditionTypeEnum;
    }

    @Override
    public final EEnum getTrackEventType() {
        return trackEventTypeEnum;
    }

    @Override
    public final EEnum getCloserStationEventType() {
        return closerStationEventTypeEnum;
    }

    @Override
    public final EEnum getPYEventType() {
        return pyEventTypeEnum;
    }

    @Override
    public final EEnum getLevelType() {
        return levelTypeEnum;
    }

    @Override
    public final EEnum getTrainEventType() {
        return trainEventTypeEnum;
    }

    @Override
    public final EEnum getTrainType() {
        return trainTypeEnum;
    }

    @Override
    public final EEnum getRelativeBaseTime() {
        return relativeBaseTimeEnum;
    }

    @Override
    public final EEnum getBaseTime() {
        return baseTimeEnum;
    }

    @Override
    public final EEnum getActivityAge() {
        return activityAgeEnum;
    }

    @Override
    public final EEnum getConditionTargetType() {
        return conditionTargetTypeEnum;
    }

    @Override
    public final EEnum getSwitchEventType() {
        return switchEventTypeEnum;
    }

    @Override
    public final EEnum getGameSpeedType() {
        return gameSpeedTypeEnum;
    }

    @Override
    public final EDataType getInteger() {
        // Returns the package's Integer data type, which is distinct from ecorePackage's EInt and
        // EIntegerObject.
        return integerType;
    }

    @Override
    public final EDataType getString() {
        return stringType;
    }

    /**
     * Creates the classifiers of the package and their features; only the first call has an effect.
     * Feature IDs continue after those inherited from the supertypes.
     */
    public final void createPackageContents() {
        if (isCreated) {
            return;
        }
        // The flag is set before any classifier is built, so a repeated call returns at once.
        isCreated = true;

        // Classifier IDs run consecutively from 0, one per createEClass call, and EPackageImpl
        // appends each new classifier to getEClassifiers(), so each ID equals the classifier's
        // list position. Activity gets 27 features, IDs 0 to 26, each created as the attribute or
        // reference its getter casts to.
        activityClass = createEClass(0);
        createEAttribute(activityClass, 0);
        createEAttribute(activityClass, 1);
        createEAttribute(activityClass, 2);
        createEAttribute(activityClass, 3);
        createEAttribute(activityClass, 4);
        createEAttribute(activityClass, 5);
        createEAttribute(activityClass, 6);
        createEAttribute(activityClass, 7);
        createEAttribute(activityClass, 8);
        createEAttribute(activityClass, 9);
        createEAttribute(activityClass, 10);
        createEAttribute(activityClass, 11);
        createEAttribute(activityClass, 12);
        createEAttribute(activityClass, 13);
        createEAttribute(activityClass, 14);
        createEAttribute(activityClass, 15);
        createEAttribute(activityClass, 16);
        createEAttribute(activityClass, 17);
        createEAttribute(activityClass, 18);
        createEAttribute(activityClass, 19);
        createEAttribute(activityClass, 20);
        // IDs 21 to 23 are references, then 24 switches back to an attribute; the getters' casts
        // mirror that sequence.
        createEReference(activityClass, 21);
        createEReference(activityClass, 22);
        createEReference(activityClass, 23);
        createEAttribute(activityClass, 24);
        createEReference(activityClass, 25);
        createEReference(activityClass, 26);

        // Condition has no features. Classes that extend only Condition therefore number their own
        // features from 0, as TrackCondition does on the next lines.
        conditionClass = createEClass(1);

        trackConditionClass = createEClass(2);
        createEAttribute(trackConditionClass, 0);

        // Event's ten features use IDs 0 to 9. TimeEvent, created later with ID 26, continues at
        // 10.
        eventClass = createEClass(3);
        createEAttribute(eventClass, 0);
        createEAttribute(eventClass, 1);
        createEAttribute(eventClass, 2);
        createEAttribute(eventClass, 3);
        createEAttribute(eventClass, 4);
        createEAttribute(eventClass, 5);
        createEReference(eventClass, 6);
        createEReference(eventClass, 7);
        createEReference(eventClass, 8);
        createEReference(eventClass, 9);

        platformConditionClass = createEClass(4);
        createEAttribute(platformConditionClass, 0);
        createEReference(platformConditionClass, 1);

        relationClass = createEClass(5);
        createEReference(relationClass, 0);
        createEReference(relationClass, 1);

        // AND and OR get classifier IDs 6 and 7 and no features.
        andClass = createEClass(6);

        orClass = createEClass(7);

        tasksClass = createEClass(8);
        createEReference(tasksClass, 0);
        createEReference(tasksClass, 1);

        // Task has fourteen features: attributes 0 to 10, then references 11 to 13.
        taskClass = createEClass(9);
        createEAttribute(taskClass, 0);
        createEAttribute(taskClass, 1);
        createEAttribute(taskClass, 2);
        createEAttribute(taskClass, 3);
        createEAttribute(taskClass, 4);
        createEAttribute(taskClass, 5);
        createEAttribute(taskClass, 6);
        createEAttribute(taskClass, 7);
        createEAttribute(taskClass, 8);
        createEAttribute(taskClass, 9);
        createEAttribute(taskClass, 10);
        createEReference(taskClass, 11);
        createEReference(taskClass, 12);
        createEReference(taskClass, 13);

        replaceConditionClass = createEClass(10);
        createEAttribute(replaceConditionClass, 0);
        createEAttribute(replaceConditionClass, 1);

        // ConditionTarget's one reference takes ID 0. Every target subclass starts its own
        // features at 1.
        conditionTargetClass = createEClass(11);
        createEReference(conditionTargetClass, 0);

        consistTargetClass = createEClass(12);
        // Starts at ID 1, counting the inherited Relation reference; the local getter index for
        // the same feature is 0.
        createEAttribute(consistTargetClass, 1);

        serviceTargetClass = createEClass(13);
        createEAttribute(serviceTargetClass, 1);

        acurrateTimeConditionClass = createEClass(14);
        // IDs 1 to 8. ID 0 is reserved for operator, inherited from Operatorable, because
        // Condition ahead of it has none.
        createEAttribute(acurrateTimeConditionClass, 1);
        createEAttribute(acurrateTimeConditionClass, 2);
        createEAttribute(acurrateTimeConditionClass, 3);
        createEAttribute(acurrateTimeConditionClass, 4);
        createEAttribute(acurrateTimeConditionClass, 5);
        createEAttribute(acurrateTimeConditionClass, 6);
        createEAttribute(acurrateTimeConditionClass, 7);
        createEAttribute(acurrateTimeConditionClass, 8);

        regionConditionClass = createEClass(15);
        createEAttribute(regionConditionClass, 0);

        // Operatorable's single attribute is ID 0 within the class itself; subclasses reach it at
        // the ID their supertype order gives it.
        operatorableClass = createEClass(16);
        createEAttribute(operatorableClass, 0);

        yardConditionClass = createEClass(17);
        createEAttribute(yardConditionClass, 0);
        createEReference(yardConditionClass, 1);

        randomIntClass = createEClass(18);
        createEAttribute(randomIntClass, 0);
        createEAttribute(randomIntClass, 1);

        signalConditionClass = createEClass(19);
        createEAttribute(signalConditionClass, 0);

        triggersClass = createEClass(20);
        createEReference(triggersClass, 0);
        createEReference(triggersClass, 1);

        // Trigger's features take IDs 0 to 3, so trigger subclasses start at 4.
        triggerClass = createEClass(21);
        createEAttribute(triggerClass, 0);
        createEReference(triggerClass, 1);
        createEReference(triggerClass, 2);
        createEReference(triggerClass, 3);

        taskRelationshipTriggerClass = createEClass(22);
        // ID 4, the first free ID after Trigger's four.
        createEReference(taskRelationshipTriggerClass, 4);

        timeTriggerClass = createEClass(23);
        // IDs 4 to 7 for day, hour, minute and second.
        createEAttribute(timeTriggerClass, 4);
        createEAttribute(timeTriggerClass, 5);
        createEAttribute(timeTriggerClass, 6);
        createEAttribute(timeTriggerClass, 7);

        serviceDelayedEventClass = createEClass(24);
        // IDs 14 to 18 are written out by hand here, before TimeEvent exists and before any
        // supertypes are attached. These numbers are not computed, so they stay correct only while
        // the inheritance set up in initializePackageContents() matches them.
        createEAttribute(serviceDelayedEventClass, 14);
        createEAttribute(serviceDelayedEventClass, 15);
        createEAttribute(serviceDelayedEventClass, 16);
        createEAttribute(serviceDelayedEventClass, 17);
        createEAttribute(serviceDelayedEventClass, 18);

        eventsClass = createEClass(25);
        createEReference(eventsClass, 0);
        createEReference(eventsClass, 1);
        createEReference(eventsClass, 2);
        createEReference(eventsClass, 3);

        timeEventClass = createEClass(26);
        // TimeEvent's IDs 10 to 13 follow Event's ten features.
        createEAttribute(timeEventClass, 10);
        createEAttribute(timeEventClass, 11);
        createEAttribute(timeEventClass, 12);
        createEAttribute(timeEventClass, 13);

        trackEventClass = createEClass(27);
        // IDs 14 and 15, the first two after Event and TimeEvent.
        createEAttribute(trackEventClass, 14);
        createEAttribute(trackEventClass, 15);

        speedEventClass = createEClass(28);
        createEAttribute(speedEventClass, 14);

        closerStationEventClass = createEClass(29);
        createEAttribute(closerStationEventClass, 14);
        createEAttribute(closerStationEventClass, 15);

        serviceActivationTriggerClass = createEClass(30);
        // A trigger subclass, so its single feature takes ID 4.
        createEAttribute(serviceActivationTriggerClass, 4);

        platformEventClass = createEClass(31);
        // ID 15, because PYEvent's own attribute takes 14 in the chain PlatformEvent to PYEvent to
        // TimeEvent to Event.
        createEAttribute(platformEventClass, 15);

        yardEventClass = createEClass(32);
        createEAttribute(yardEventClass, 15);

        pyEventClass = createEClass(33);
        // PYEvent's single attribute takes ID 14, and both of its subclasses inherit it.
        createEAttribute(pyEventClass, 14);

        carConditionClass = createEClass(34);
        createEAttribute(carConditionClass, 0);

        // LeaveStationCondition, MessageEvent and ServiceLoadedCondition are created with no
        // features.
        leaveStationConditionClass = createEClass(35);

        messageEventClass = createEClass(36);

        serviceLoadedConditionClass = createEClass(37);

        serviceEventClass = createEClass(38);
        createEAttribute(serviceEventClass, 14);
        createEAttribute(serviceEventClass, 15);

        consistEventClass = createEClass(39);
        createEAttribute(consistEventClass, 14);
        createEAttribute(consistEventClass, 15);

        trainPassLocationTriggerClass = createEClass(40);
        // IDs 4 to 6 after the trigger base.
        createEAttribute(trainPassLocationTriggerClass, 4);
        createEAttribute(trainPassLocationTriggerClass, 5);
        createEAttribute(trainPassLocationTriggerClass, 6);

        serviceLoadedTriggerClass = createEClass(41);
        createEAttribute(serviceLoadedTriggerClass, 4);

        transformToServiceEventClass = createEClass(42);
        createEAttribute(transformToServiceEventClass, 14);
        createEAttribute(transformToServiceEventClass, 15);

        stopwatchClass = createEClass(43);
        // Stopwatch has no supertype: attributes 0 to 3, then references 4 to 6.
        createEAttribute(stopwatchClass, 0);
        createEAttribute(stopwatchClass, 1);
        createEAttribute(stopwatchClass, 2);
        createEAttribute(stopwatchClass, 3);
        createEReference(stopwatchClass, 4);
        createEReference(stopwatchClass, 5);
        createEReference(stopwatchClass, 6);

        stopwatchesClass = createEClass(44);
        createEReference(stopwatchesClass, 0);
        createEReference(stopwatchesClass, 1);

        switchableTableClass = createEClass(45);
        // SwitchableTable has no supertype, so its IDs are 0 and 1.
        createEAttribute(switchableTableClass, 0);
        createEAttribute(switchableTableClass, 1);

        switchableTableEventClass = createEClass(46);
        createEAttribute(switchableTableEventClass, 14);
        createEAttribute(switchableTableEventClass, 15);

        playSoundEventClass = createEClass(47);
        createEAttribute(playSoundEventClass, 14);

        speedConditionClass = createEClass(48);
        // IDs 1 and 2 follow the operator inherited at 0.
        createEAttribute(speedConditionClass, 1);
        createEAttribute(speedConditionClass, 2);

        setServicePropertyEventClass = createEClass(49);
        createEAttribute(setServicePropertyEventClass, 14);
        // ID 15 is a reference even though the feature before it is an attribute.
        createEReference(setServicePropertyEventClass, 15);

        servicePropertyValueClass = createEClass(50);
        createEAttribute(servicePropertyValueClass, 0);
        createEAttribute(servicePropertyValueClass, 1);

        serviceLeaveStationTriggerClass = createEClass(51);
        createEAttribute(serviceLeaveStationTriggerClass, 4);

        regainServiceEventClass = createEClass(52);
        // Ten consecutive attributes, IDs 14 to 23.
        createEAttribute(regainServiceEventClass, 14);
        createEAttribute(regainServiceEventClass, 15);
        createEAttribute(regainServiceEventClass, 16);
        createEAttribute(regainServiceEventClass, 17);
        createEAttribute(regainServiceEventClass, 18);
        createEAttribute(regainServiceEventClass, 19);
        createEAttribute(regainServiceEventClass, 20);
        createEAttribute(regainServiceEventClass, 21);
        createEAttribute(regainServiceEventClass, 22);
        createEAttribute(regainServiceEventClass, 23);

        serviceLoadingTriggerClass = createEClass(53);
        createEAttribute(serviceLoadingTriggerClass, 4);
        createEAttribute(serviceLoadingTriggerClass, 5);

        carTargetClass = createEClass(54);
        // ID 1 after the inherited Relation reference.
        createEAttribute(carTargetClass, 1);

        transformToConsistEventClass = createEClass(55);
        createEAttribute(transformToConsistEventClass, 14);

        carEventClass = createEClass(56);
        createEAttribute(carEventClass, 14);
        createEAttribute(carEventClass, 15);

        speedTriggerClass = createEClass(57);
        // IDs 5 to 7. Trigger's features take 0 to 3 and the operator from Operatorable takes 4.
        createEAttribute(speedTriggerClass, 5);
        createEAttribute(speedTriggerClass, 6);
        createEAttribute(speedTriggerClass, 7);

        serviceLoadedAndStartTriggerClass = createEClass(58);
        createEAttribute(serviceLoadedAndStartTriggerClass, 4);
        createEAttribute(serviceLoadedAndStartTriggerClass, 5);

        createTaskEventClass = createEClass(59);
        // IDs 14 to 20, with references at 18 and 20; the getters cast in the same pattern.
        createEAttribute(createTaskEventClass, 14);
        createEAttribute(createTaskEventClass, 15);
        createEAttribute(createTaskEventClass, 16);
        createEAttribute(createTaskEventClass, 17);
        createEReference(createTaskEventClass, 18);
        createEAttribute(createTaskEventClass, 19);
        createEReference(createTaskEventClass, 20);

        uiTargetClass = createEClass(60);
        // Fifteen attributes, IDs 1 to 15, after the inherited Relation reference.
        createEAttribute(uiTargetClass, 1);
        createEAttribute(uiTargetClass, 2);
        createEAttribute(uiTargetClass, 3);
        createEAttribute(uiTargetClass, 4);
        createEAttribute(uiTargetClass, 5);
        createEAttribute(uiTargetClass, 6);
        createEAttribute(uiTargetClass, 7);
        createEAttribute(uiTargetClass, 8);
        createEAttribute(uiTargetClass, 9);
        createEAttribute(uiTargetClass, 10);
        createEAttribute(uiTargetClass, 11);
        createEAttribute(uiTargetClass, 12);
        createEAttribute(uiTargetClass, 13);
        createEAttribute(uiTargetClass, 14);
        createEAttribute(uiTargetClass, 15);

        showTextMessageEventClass = createEClass(61);
        // Two references, IDs 14 and 15, after the time event base.
        createEReference(showTextMessageEventClass, 14);
        createEReference(showTextMessageEventClass, 15);

        mouseHoverConditionClass = createEClass(62);

        mouseClickConditionClass = createEClass(63);

        trackRightDirectionConditionClass = createEClass(64);
        // IDs 0 and 1; a plain condition subclass.
        createEAttribute(trackRightDirectionConditionClass, 0);
        createEAttribute(trackRightDirectionConditionClass, 1);

        clickSwitchEventClass = createEClass(65);
        createEAttribute(clickSwitchEventClass, 14);

        confirmRouteEndConditionClass = createEClass(66);
        createEAttribute(confirmRouteEndConditionClass, 0);

        lockTrackSelectionEventClass = createEClass(67);
        createEAttribute(lockTrackSelectionEventClass, 14);

        clearMouseRegistryEventClass = createEClass(68);

        switchEventClass = createEClass(69);
        createEAttribute(switchEventClass, 14);
        createEAttribute(switchEventClass, 15);

        gameSpeedEventClass = createEClass(70);
        createEAttribute(gameSpeedEventClass, 14);

        mouseDbclickConditionClass = createEClass(71);

        serviceSelectionConditionClass = createEClass(72);
        createEAttribute(serviceSelectionConditionClass, 0);

        consistSelectionConditionClass = createEClass(73);
        createEAttribute(consistSelectionConditionClass, 0);

        lockMouseEventClass = createEClass(74);
        // Four attributes, IDs 14 to 17.
        createEAttribute(lockMouseEventClass, 14);
        createEAttribute(lockMouseEventClass, 15);
        createEAttribute(lockMouseEventClass, 16);
        createEAttribute(lockMouseEventClass, 17);

        lockToGameObjectEventClass = createEClass(75);
        createEAttribute(lockToGameObjectEventClass, 14);
        createEAttribute(lockToGameObjectEventClass, 15);
        createEAttribute(lockToGameObjectEventClass, 16);
        createEAttribute(lockToGameObjectEventClass, 17);

        setTaskStateEventClass = createEClass(76);
        // An attribute at 14 and a reference at 15.
        createEAttribute(setTaskStateEventClass, 14);
        createEReference(setTaskStateEventClass, 15);

        setTrackMarkerEventClass = createEClass(77);
        createEAttribute(setTrackMarkerEventClass, 14);
        createEAttribute(setTrackMarkerEventClass, 15);

        setCannotClickGameObjectsEventClass = createEClass(78);
        createEAttribute(setCannotClickGameObjectsEventClass, 14);
        createEReference(setCannotClickGameObjectsEventClass, 15);

        clearCannotClickMouseRegistryEventClass = createEClass(79);

        uiTarget2Class = createEClass(80);
        // No supertype, so IDs 0 to 9.
        createEAttribute(uiTarget2Class, 0);
        createEAttribute(uiTarget2Class, 1);
        createEAttribute(uiTarget2Class, 2);
        createEAttribute(uiTarget2Class, 3);
        createEAttribute(uiTarget2Class, 4);
        createEAttribute(uiTarget2Class, 5);
        createEAttribute(uiTarget2Class, 6);
        createEAttribute(uiTarget2Class, 7);
        createEAttribute(uiTarget2Class, 8);
        createEAttribute(uiTarget2Class, 9);

        layerVisibleConditionClass = createEClass(81);
        createEAttribute(layerVisibleConditionClass, 0);

        doNothingEventClass = createEClass(82);

        showHideLayerClass = createEClass(83);
        createEAttribute(showHideLayerClass, 14);
        createEAttribute(showHideLayerClass, 15);

        // ID 84 is the last class. The enums below continue the same classifier sequence.
        outsideCloserConditionClass = createEClass(84);

        // Create enums
        weatherEnum = createEEnum(85);
        // Enum classifier IDs run from 85, for Weather, to 100, for GameSpeedType. A class
        // inserted above would shift every enum and data type ID by one.
        stateEnum = createEEnum(86);
        operatorEnum = createEEnum(87);
        signalConditionTypeEnum = createEEnum(88);
        trackEventTypeEnum = createEEnum(89);
        closerStationEventTypeEnum = createEEnum(90);
        pyEventTypeEnum = createEEnum(91);
        levelTypeEnum = createEEnum(92);
        trainEventTypeEnum = createEEnum(93);
        trainTypeEnum = createEEnum(94);
        relativeBaseTimeEnum = createEEnum(95);
        baseTimeEnum = createEEnum(96);
        activityAgeEnum = createEEnum(97);
        conditionTargetTypeEnum = createEEnum(98);
        switchEventTypeEnum = createEEnum(99);
        gameSpeedTypeEnum = createEEnum(100);

        // Create data types
        integerType = createEDataType(101);
        // IDs 101 and 102 close the classifier list, after the last enum.
        stringType = createEDataType(102);
    }

    /**
     * Sets the supertypes, features, enum literals and data types of the created classifiers; only
     * the first call has an effect.
     */
    public final void initializePackageContents() {
        if (isInitialized) {
            return;
        }
        // The flag is set first so a repeated call leaves supertypes and features as they are
        // instead of adding them again.
        isInitialized = true;

        // Initialize package
        setName("task");
        // Prefix used when the package's namespace is written into serialised documents.
        setNsPrefix("com.valdaza.game.sm.model.task");
        // Must match the URI passed to the constructor and used for registration in init().
        setNsURI("http:///com/valdaza/game/sm/model/task.ecore");

        // Obtain other dependent packages
        ModelPackage theRoutePackage = (ModelPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore");

        // Add supertypes to classes
        trackConditionClass.getESuperTypes().add(getCondition());
        // Supertypes are attached only now, once all classes exist. The feature IDs handed out in
        // createPackageContents() already assume these inheritances, so a supertype added, removed
        // or reordered here must be matched there.
        platformConditionClass.getESuperTypes().add(getCondition());
        andClass.getESuperTypes().add(getRelation());
        orClass.getESuperTypes().add(getRelation());
        replaceConditionClass.getESuperTypes().add(getCondition());
        consistTargetClass.getESuperTypes().add(getConditionTarget());
        serviceTargetClass.getESuperTypes().add(getConditionTarget());
        acurrateTimeConditionClass.getESuperTypes().add(getCondition());
        // The second supertype. Listed after Condition, Operatorable's operator becomes this
        // class's first inherited feature, ID 0.
        acurrateTimeConditionClass.getESuperTypes().add(getOperatorable());
        regionConditionClass.getESuperTypes().add(getCondition());
        yardConditionClass.getESuperTypes().add(getCondition());
        signalConditionClass.getESuperTypes().add(getCondition());
        taskRelationshipTriggerClass.getESuperTypes().add(getTrigger());
        timeTriggerClass.getESuperTypes().add(getTrigger());
        // This class links to TimeEvent, and TimeEvent links to Event on the next line. Together
        // they form the chain behind the feature IDs starting at 14.
        serviceDelayedEventClass.getESuperTypes().add(getTimeEvent());
        timeEventClass.getESuperTypes().add(getEvent());
        trackEventClass.getESuperTypes().add(getTimeEvent());
        speedEventClass.getESuperTypes().add(getTimeEvent());
        closerStationEventClass.getESuperTypes().add(getTimeEvent());
        serviceActivationTriggerClass.getESuperTypes().add(getTrigger());
        // PlatformEvent and YardEvent extend PYEvent, three levels above Event, so they inherit
        // fifteen features before their own.
        platformEventClass.getESuperTypes().add(getPYEvent());
        yardEventClass.getESuperTypes().add(getPYEvent());
        pyEventClass.getESuperTypes().add(getTimeEvent());
        carConditionClass.getESuperTypes().add(getCondition());
        leaveStationConditionClass.getESuperTypes().add(getCondition());
        messageEventClass.getESuperTypes().add(getTimeEvent());
        serviceLoadedConditionClass.getESuperTypes().add(getCondition());
        serviceEventClass.getESuperTypes().add(getTimeEvent());
        consistEventClass.getESuperTypes().add(getTimeEvent());
        trainPassLocationTriggerClass.getESuperTypes().add(getTrigger());
        serviceLoadedTriggerClass.getESuperTypes().add(getTrigger());
        transformToServiceEventClass.getESuperTypes().add(getTimeEvent());
        switchableTableEventClass.getESuperTypes().add(getTimeEvent());
        playSoundEventClass.getESuperTypes().add(getTimeEvent());
        speedConditionClass.getESuperTypes().add(getCondition());
        // As with AcurrateTimeCondition, Condition is added before Operatorable, so operator takes
        // ID 0.
        speedConditionClass.getESuperTypes().add(getOperatorable());
        setServicePropertyEventClass.getESuperTypes().add(getTimeEvent());
        serviceLeaveStationTriggerClass.getESuperTypes().add(getTrigger());
        regainServiceEventClass.getESuperTypes().add(getTimeEvent());
        serviceLoadingTriggerClass.getESuperTypes().add(getTrigger());
        carTargetClass.getESuperTypes().add(getConditionTarget());
        transformToConsistEventClass.getESuperTypes().add(getTimeEvent());
        carEventClass.getESuperTypes().add(getTimeEvent());
        speedTriggerClass.getESuperTypes().add(getTrigger());
        // Trigger is added first, so its four features precede operator; that is why
        // SpeedTrigger's own IDs start at 5.
        speedTriggerClass.getESuperTypes().add(getOperatorable());
        serviceLoadedAndStartTriggerClass.getESuperTypes().add(getTrigger());
        createTaskEventClass.getESuperTypes().add(getTimeEvent());
        // The only visual target that extends ConditionTarget; UITarget2 gets no supertype.
        uiTargetClass.getESuperTypes().add(getConditionTarget());
        showTextMessageEventClass.getESuperTypes().add(getTimeEvent());
        mouseHoverConditionClass.getESuperTypes().add(getCondition());
        mouseClickConditionClass.getESuperTypes().add(getCondition());
        trackRightDirectionConditionClass.getESuperTypes().add(getCondition());
        clickSwitchEventClass.getESuperTypes().add(getTimeEvent());
        confirmRouteEndConditionClass.getESuperTypes().add(getCondition());
        lockTrackSelectionEventClass.getESuperTypes().add(getTimeEvent());
        clearMouseRegistryEventClass.getESuperTypes().add(getTimeEvent());
        switchEventClass.getESuperTypes().add(getTimeEvent());
        gameSpeedEventClass.getESuperTypes().add(getTimeEvent());
        mouseDbclickConditionClass.getESuperTypes().add(getCondition());
        serviceSelectionConditionClass.getESuperTypes().add(getCondition());
        consistSelectionConditionClass.getESuperTypes().add(getCondition());
        lockMouseEventClass.getESuperTypes().add(getTimeEvent());
        lockToGameObjectEventClass.getESuperTypes().add(getTimeEvent());
        setTaskStateEventClass.getESuperTypes().add(getTimeEvent());
        setTrackMarkerEventClass.getESuperTypes().add(getTimeEvent());
        setCannotClickGameObjectsEventClass.getESuperTypes().add(getTimeEvent());
        clearCannotClickMouseRegistryEventClass.getESuperTypes().add(getTimeEvent());
        layerVisibleConditionClass.getESuperTypes().add(getCondition());
        doNothingEventClass.getESuperTypes().add(getTimeEvent());
        showHideLayerClass.getESuperTypes().add(getTimeEvent());
        // OutsideCloserCondition is the last supertype link; every class without a line here, such
        // as Stopwatch or UITarget2, stays a root.
        outsideCloserConditionClass.getESuperTypes().add(getCondition());

        // Initialize classes and features
        initEClass(activityClass, Activity.class, "Activity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // initEAttribute takes the feature, type, name, default literal, lower and upper bound,
        // container class, then flags. Bounds of 0 and 1 make an optional single value, and the
        // default null leaves the data type's own default.
        initEAttribute(getActivity_Servicename(), ecorePackage.getEString(), "servicename", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Placementname(), ecorePackage.getEString(), "placementname", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Time(), ecorePackage.getEString(), "time", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Name(), ecorePackage.getEString(), "name", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Description(), ecorePackage.getEString(), "description", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by this package's Weather enum, so the stored value is one of the Weather literals
        // added later in this method.
        initEAttribute(getActivity_Weather(), getWeather(), "weather", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Defaults are literal strings converted through the attribute's type. A water_init never
        // set reads 1000, and fuel_init and parts_init below default to 1000 in the same way.
        initEAttribute(getActivity_Water_init(), ecorePackage.getEInt(), "water_init", "1000", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Fuel_init(), ecorePackage.getEInt(), "fuel_init", "1000", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Parts_init(), ecorePackage.getEInt(), "parts_init", "1000", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by LevelType, whose literals come from the Difficulty Java enum.
        initEAttribute(getActivity_Level(), getLevelType(), "level", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_GainedExp(), ecorePackage.getEInt(), "gainedExp", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Tasknum(), ecorePackage.getEInt(), "tasknum", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Country(), ecorePackage.getEString(), "country", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_ExpGoal(), ecorePackage.getEInt(), "expGoal", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_EndTime(), ecorePackage.getEString(), "endTime", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An explicit "false" default; a boolean feature whose default literal is null, such as
        // SetTrackMarkerEvent's set, also reads false from the EBoolean data type.
        initEAttribute(getActivity_HasNewTask(), ecorePackage.getEBoolean(), "hasNewTask", "false", 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Station(), ecorePackage.getEString(), "station", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Order(), ecorePackage.getEInt(), "order", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Age(), getActivityAge(), "age", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_EvaluateTaskInRealTime(), ecorePackage.getEBoolean(), "evaluateTaskInRealTime", "false", 0, 1, Activity.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_DisableServiceTransformationNotice(), ecorePackage.getEBoolean(), "disableServiceTransformationNotice", "false", 0, 1,
                Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The opposite feature is the third argument. Activity contains its Events object and
        // names Events.Activity as the opposite, so setting either side updates the other.
        // IS_COMPOSITE makes the Activity the owner, and a contained object resolves no proxies.
        initEReference(getActivity_Events(), getEvents(), getEvents_Activity(), "Events", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivity_Tasks(), getTasks(), getTasks_Activity(), "Tasks", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivity_Triggers(), getTriggers(), getTriggers_Activity(), "Triggers", null, 0, 1, Activity.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An upper bound of -1 makes the attribute many-valued. Multi-valued attributes use the
        // package's String data type rather than ecorePackage.getEString().
        initEAttribute(getActivity_ExcludeServiceID(), getString(), "excludeServiceID", null, 0, -1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivity_Stopwatches(), getStopwatches(), getStopwatches_Activity(), "Stopwatches", null, 0, 1, Activity.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued containment with a null opposite; contained tables hold no pointer back to
        // the activity.
        initEReference(getActivity_SwitchableTable(), getSwitchableTable(), null, "SwitchableTable", null, 0, -1, Activity.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract, so the factory cannot create a plain Condition. Its Java instance type is
        // Action, the name given in the import list.
        initEClass(conditionClass, Action.class, "Condition", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(trackConditionClass, TrackCondition.class, "TrackCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A many-valued Integer list, so elements are boxed and may be added or removed one at a
        // time through the feature's list.
        initEAttribute(getTrackCondition_TrackID(), getInteger(), "trackID", null, 0, -1, TrackCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract; only concrete subclasses below TimeEvent can be instantiated.
        initEClass(eventClass, Event.class, "Event", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEvent_Name(), ecorePackage.getEString(), "name", null, 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEvent_Description(), ecorePackage.getEString(), "description", null, 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEvent_Activated(), ecorePackage.getEBoolean(), "activated", "false", 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEvent_ImageID(), ecorePackage.getEString(), "imageID", null, 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike activated, generateMessage and triggerbytime default to true.
        initEAttribute(getEvent_GenerateMessage(), ecorePackage.getEBoolean(), "generateMessage", "true", 0, 1, Event.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEvent_Triggerbytime(), ecorePackage.getEBoolean(), "triggerbytime", "true", 0, 1, Event.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A transient container back-pointer: it is not saved, since the containing Events list
        // already records membership.
        initEReference(getEvent_Events(), getEvents(), getEvents_Event(), "Events", null, 0, 1, Event.class, IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A plain cross-reference, not containment, with proxy resolution enabled, so a target
        // stored in another resource can be loaded on access.
        initEReference(getEvent_EventTrigger(), getTrigger(), getTrigger_TriggeredEvent(), "eventTrigger", null, 0, 1, Event.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued cross-reference paired with Stopwatch.generatorEvent, which is
        // single-valued; one event can generate several stopwatches.
        initEReference(getEvent_GeneratedStopwatch(), getStopwatch(), getStopwatch_GeneratorEvent(), "generatedStopwatch", null, 0, -1, Event.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Single-valued side of the pair whose many-valued side is
        // Stopwatch.stopwatchTriggeredEvents.
        initEReference(getEvent_StopwatchTrigger(), getStopwatch(), getStopwatch_StopwatchTriggeredEvents(), "stopwatchTrigger", null, 0, 1,
                Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        // PlatformCondition's Java instance type is Counter; the EClass name and the Java type
        // name differ here, as they do for many classes in this method.
        initEClass(platformConditionClass, Counter.class, "PlatformCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A default of -1 means an unset platform ID reads -1 rather than 0; YardCondition's
        // yardID uses the same default.
        initEAttribute(getPlatformCondition_PlatformID(), ecorePackage.getEInt(), "platformID", "-1", 0, 1, Counter.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Contains at most one RandomInt. Replacing it detaches the previous one, because a
        // contained object has a single container.
        initEReference(getPlatformCondition_RandomPlatformID(), getRandomInt(), null, "randomPlatformID", null, 0, 1, Counter.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(relationClass, ElementContainer.class, "Relation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Relation contains further Relations of the same abstract type, so AND and OR nodes can
        // nest within each other to any depth.
        initEReference(getRelation_Relation(), getRelation(), null, "Relation", null, 0, -1, ElementContainer.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRelation_Condition(), getCondition(), null, "Condition", null, 0, -1, ElementContainer.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(andClass, AND.class, "AND", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // OR's instance class is given with its full package path, while AND's is imported.
        initEClass(orClass, com.valdaza.game.sm.model2.Container.class, "OR", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Tasks maps to the Java type Route, and Task on the following lines to ModelObject.
        initEClass(tasksClass, Route.class, "Tasks", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getTasks_Activity(), getActivity(), getActivity_Tasks(), "Activity", null, 0, 1, Route.class, IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Containment with opposite Task.Tasks: adding a Task to this list sets its back-pointer
        // to this Tasks object.
        initEReference(getTasks_Task(), getTask(), getTask_Tasks(), "Task", null, 0, -1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(taskClass, ModelObject.class, "Task", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTask_Name(), ecorePackage.getEString(), "name", null, 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_Description(), ecorePackage.getEString(), "description", null, 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_State(), getState(), "state", null, 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A task's expPlus defaults to 20 when never set.
        initEAttribute(getTask_ExpPlus(), ecorePackage.getEInt(), "expPlus", "20", 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_Duration(), ecorePackage.getEInt(), "duration", null, 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_Passed(), ecorePackage.getEInt(), "passed", null, 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_HasDuration(), ecorePackage.getEBoolean(), "hasDuration", "false", 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_Template(), ecorePackage.getEBoolean(), "template", "false", 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_ShowInBubble(), ecorePackage.getEBoolean(), "showInBubble", "false", 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // showTaskInList is the one Task boolean that defaults to true; the others default to
        // false.
        initEAttribute(getTask_ShowTaskInList(), ecorePackage.getEBoolean(), "showTaskInList", "true", 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTask_Showproceed(), ecorePackage.getEBoolean(), "showproceed", "false", 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Transient back-pointer to the owning Tasks container; it is rebuilt from containment,
        // not saved.
        initEReference(getTask_Tasks(), getTasks(), getTasks_Task(), "Tasks", null, 0, 1, ModelObject.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Containment of one abstract ConditionTarget, so the stored object is always one of its
        // concrete subclasses.
        initEReference(getTask_ConditionTarget(), getConditionTarget(), null, "ConditionTarget", null, 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Single-valued on the task side; setting it adds the task to that trigger's triggeredTask
        // list and removes it from the previous trigger's list.
        initEReference(getTask_Trigger(), getTrigger(), getTrigger_TriggeredTask(), "trigger", null, 0, 1, ModelObject.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(replaceConditionClass, ListHolder.class, "ReplaceCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both lists use the package's String type, with no bound on their length.
        initEAttribute(getReplaceCondition_Oldids(), getString(), "oldids", null, 0, -1, ListHolder.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getReplaceCondition_Newids(), getString(), "newids", null, 0, -1, ListHolder.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(conditionTargetClass, ConditionTarget.class, "ConditionTarget", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Containment of the root Relation of a condition tree. An AND or OR held here owns its
        // nested relations and conditions.
        initEReference(getConditionTarget_Relation(), getRelation(), null, "Relation", null, 0, 1, ConditionTarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(consistTargetClass, ConsistTarget.class, "ConsistTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getConsistTarget_ConsistID(), ecorePackage.getEString(), "consistID", null, 0, 1, ConsistTarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(serviceTargetClass, ServiceReferenceAccessor.class, "ServiceTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceTarget_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, ServiceReferenceAccessor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(acurrateTimeConditionClass, AcurrateTimeCondition.class, "AcurrateTimeCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAcurrateTimeCondition_Day(), ecorePackage.getEInt(), "day", null, 0, 1, AcurrateTimeCondition.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAcurrateTimeCondition_Hour(), ecorePackage.getEInt(), "hour", null, 0, 1, AcurrateTimeCondition.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAcurrateTimeCondition_Minute(), ecorePackage.getEInt(), "minute", null, 0, 1, AcurrateTimeCondition.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAcurrateTimeCondition_Second(), ecorePackage.getEInt(), "second", null, 0, 1, AcurrateTimeCondition.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // relative and relativeSetuped are booleans defaulting to false; the enum fields beside
        // them take their data type's default literal.
        initEAttribute(getAcurrateTimeCondition_Relative(), ecorePackage.getEBoolean(), "relative", "false", 0, 1, AcurrateTimeCondition.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by RelativeBaseTime, whose Java enum TimeType has three literals.
        initEAttribute(getAcurrateTimeCondition_RelativeBaseTime(), getRelativeBaseTime(), "relativeBaseTime", null, 0, 1,
                AcurrateTimeCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAcurrateTimeCondition_RelativeSetuped(), ecorePackage.getEBoolean(), "relativeSetuped", "false", 0, 1,
                AcurrateTimeCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by BaseTime, a separate enum from RelativeBaseTime, though both start with a
        // current-time literal.
        initEAttribute(getAcurrateTimeCondition_CompareBaseTime(), getBaseTime(), "compareBaseTime", null, 0, 1, AcurrateTimeCondition.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(regionConditionClass, Textual.class, "RegionCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getRegionCondition_RegionID(), ecorePackage.getEString(), "regionID", null, 0, 1, Textual.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract mix-in, used only as a second supertype.
        initEClass(operatorableClass, ComparableCondition.class, "Operatorable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getOperatorable_Operator(), getOperator(), "operator", null, 0, 1, ComparableCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(yardConditionClass, YardCondition.class, "YardCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // yardID defaults to -1, matching platformID.
        initEAttribute(getYardCondition_YardID(), ecorePackage.getEInt(), "yardID", "-1", 0, 1, YardCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getYardCondition_RandomYardID(), getRandomInt(), null, "randomYardID", null, 0, 1, YardCondition.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(randomIntClass, IndexedPair.class, "RandomInt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both bounds are ints with no explicit default, so an unset RandomInt reads 0 for each.
        initEAttribute(getRandomInt_LowerBound(), ecorePackage.getEInt(), "lowerBound", null, 0, 1, IndexedPair.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRandomInt_UpperBound(), ecorePackage.getEInt(), "upperBound", null, 0, 1, IndexedPair.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(signalConditionClass, SignalCondition.class, "SignalCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by the three-literal SignalConditionType enum.
        initEAttribute(getSignalCondition_Condition(), getSignalConditionType(), "condition", null, 0, 1, SignalCondition.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(triggersClass, ElementContainerAccessor.class, "Triggers", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Transient back-pointer to the Activity, the opposite of Activity.Triggers.
        initEReference(getTriggers_Activity(), getActivity(), getActivity_Triggers(), "Activity", null, 0, 1, ElementContainerAccessor.class, IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Contains all triggers of the activity, paired with the transient Trigger.Triggers
        // back-pointer.
        initEReference(getTriggers_Trigger(), getTrigger(), getTrigger_Triggers(), "Trigger", null, 0, -1, ElementContainerAccessor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract; instances are always one of the concrete trigger subclasses.
        initEClass(triggerClass, ElementAccessor.class, "Trigger", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTrigger_Name(), ecorePackage.getEString(), "name", null, 0, 1, ElementAccessor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTrigger_Triggers(), getTriggers(), getTriggers_Trigger(), "Triggers", null, 0, 1, ElementAccessor.class, IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued cross-reference with proxy resolution, opposite of Task.trigger.
        initEReference(getTrigger_TriggeredTask(), getTask(), getTask_Trigger(), "triggeredTask", null, 0, -1, ElementAccessor.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The same arrangement for events, opposite of Event.eventTrigger.
        initEReference(getTrigger_TriggeredEvent(), getEvent(), getEvent_EventTrigger(), "triggeredEvent", null, 0, -1, ElementAccessor.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(taskRelationshipTriggerClass, TaskRelationshipTrigger.class, "TaskRelationshipTrigger", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // No opposite: the referenced task does not point back to this trigger.
        initEReference(getTaskRelationshipTrigger_OnCompletion(), getTask(), null, "onCompletion", null, 0, 1, TaskRelationshipTrigger.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(timeTriggerClass, TimeAware.class, "TimeTrigger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // TimeTrigger's four int fields have no defaults, so unset values read 0.
        initEAttribute(getTimeTrigger_Day(), ecorePackage.getEInt(), "day", null, 0, 1, TimeAware.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTimeTrigger_Hour(), ecorePackage.getEInt(), "hour", null, 0, 1, TimeAware.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTimeTrigger_Minute(), ecorePackage.getEInt(), "minute", null, 0, 1, TimeAware.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTimeTrigger_Second(), ecorePackage.getEInt(), "second", null, 0, 1, TimeAware.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(serviceDelayedEventClass, ServiceDelayedEvent.class, "ServiceDelayedEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // A service ID and four ints, newday to newsecond.
        initEAttribute(getServiceDelayedEvent_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, ServiceDelayedEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServiceDelayedEvent_Newday(), ecorePackage.getEInt(), "newday", null, 0, 1, ServiceDelayedEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServiceDelayedEvent_Newhour(), ecorePackage.getEInt(), "newhour", null, 0, 1, ServiceDelayedEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServiceDelayedEvent_Newminute(), ecorePackage.getEInt(), "newminute", null, 0, 1, ServiceDelayedEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServiceDelayedEvent_Newsecond(), ecorePackage.getEInt(), "newsecond", null, 0, 1, ServiceDelayedEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(eventsClass, Events.class, "Events", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getEvents_Activity(), getActivity(), getActivity_Events(), "Activity", null, 0, 1, Events.class, IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The primary Event containment, paired with Event.Events. The two lists below hold Events
        // as well but have no opposite.
        initEReference(getEvents_Event(), getEvent(), getEvent_Events(), "Event", null, 0, -1, Events.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Containment again, so an Event moved here leaves the Event list, and its Event.Events
        // back-pointer is then cleared.
        initEReference(getEvents_TriggeredEvents(), getEvent(), null, "triggeredEvents", null, 0, -1, Events.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEvents_HasDurationEvents(), getEvent(), null, "hasDurationEvents", null, 0, -1, Events.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract; it adds day, hour, minute and second to Event.
        initEClass(timeEventClass, TimeEvent.class, "TimeEvent", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTimeEvent_Day(), ecorePackage.getEInt(), "day", null, 0, 1, TimeEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTimeEvent_Hour(), ecorePackage.getEInt(), "hour", null, 0, 1, TimeEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTimeEvent_Minute(), ecorePackage.getEInt(), "minute", null, 0, 1, TimeEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTimeEvent_Second(), ecorePackage.getEInt(), "second", null, 0, 1, TimeEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(trackEventClass, EventHolder.class, "TrackEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by TrackEventType, whose Java enum is EventType.
        initEAttribute(getTrackEvent_EventType(), getTrackEventType(), "eventType", null, 0, 1, EventHolder.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A many-valued Integer list, where TrainPassLocationTrigger keeps a single trackID
        // string.
        initEAttribute(getTrackEvent_TrackIDs(), getInteger(), "trackIDs", null, 0, -1, EventHolder.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(speedEventClass, SpeedEvent.class, "SpeedEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The one float attribute in the package.
        initEAttribute(getSpeedEvent_Radio(), ecorePackage.getEFloat(), "radio", null, 0, 1, SpeedEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(closerStationEventClass, CloserStationEvent.class, "CloserStationEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCloserStationEvent_EventType(), getCloserStationEventType(), "eventType", null, 0, 1, CloserStationEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCloserStationEvent_CloserstationName(), ecorePackage.getEString(), "closerstationName", null, 0, 1,
                CloserStationEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // ServiceActivationTrigger's Java instance type is Titled.
        initEClass(serviceActivationTriggerClass, Titled.class, "ServiceActivationTrigger", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceActivationTrigger_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, Titled.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(platformEventClass, LockableValue.class, "PlatformEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // PlatformEvent's platformID defaults to -1, matching PlatformCondition.
        initEAttribute(getPlatformEvent_PlatformID(), ecorePackage.getEInt(), "platformID", "-1", 0, 1, LockableValue.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(yardEventClass, YardEvent.class, "YardEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getYardEvent_YardID(), ecorePackage.getEInt(), "yardID", "-1", 0, 1, YardEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract, with Java type Lockable; its eventType is typed by PYEventType.
        initEClass(pyEventClass, Lockable.class, "PYEvent", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPYEvent_EventType(), getPYEventType(), "eventType", null, 0, 1, Lockable.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(carConditionClass, CarCondition.class, "CarCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Many-valued, using the package's String type.
        initEAttribute(getCarCondition_CarID(), getString(), "carID", null, 0, -1, CarCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // No features are declared; the class exists only to be told apart by type.
        initEClass(leaveStationConditionClass, Identifiable.class, "LeaveStationCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(messageEventClass, Timed.class, "MessageEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(serviceLoadedConditionClass, ServiceLoadedCondition.class, "ServiceLoadedCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(serviceEventClass, ServiceEvent.class, "ServiceEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceEvent_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, ServiceEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // ServiceEvent, ConsistEvent and CarEvent all use the TrainEventType enum for their
        // eventType.
        initEAttribute(getServiceEvent_EventType(), getTrainEventType(), "eventType", null, 0, 1, ServiceEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(consistEventClass, ConsistEvent.class, "ConsistEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getConsistEvent_ConsistID(), ecorePackage.getEString(), "consistID", null, 0, 1, ConsistEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConsistEvent_EventType(), getTrainEventType(), "eventType", null, 0, 1, ConsistEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(trainPassLocationTriggerClass, TrainPassLocationTrigger.class, "TrainPassLocationTrigger", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Typed by TrainType, which has SERVICE and CONSIST literals.
        initEAttribute(getTrainPassLocationTrigger_TrainType(), getTrainType(), "trainType", null, 0, 1, TrainPassLocationTrigger.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // trackID here is a single EString, not the Integer lists used by TrackCondition and
        // TrackEvent.
        initEAttribute(getTrainPassLocationTrigger_TrackID(), ecorePackage.getEString(), "trackID", null, 0, 1, TrainPassLocationTrigger.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTrainPassLocationTrigger_TrainID(), ecorePackage.getEString(), "trainID", null, 0, 1, TrainPassLocationTrigger.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(serviceLoadedTriggerClass, ServiceLoadedTrigger.class, "ServiceLoadedTrigger", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceLoadedTrigger_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, ServiceLoadedTrigger.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(transformToServiceEventClass, TransformToServiceEvent.class, "TransformToServiceEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTransformToServiceEvent_ConsistID(), ecorePackage.getEString(), "consistID", null, 0, 1, TransformToServiceEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTransformToServiceEvent_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, TransformToServiceEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Stopwatch's name, duration and passed have no defaults; activated defaults to false.
        initEClass(stopwatchClass, Stopwatch.class, "Stopwatch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStopwatch_Name(), ecorePackage.getEString(), "name", null, 0, 1, Stopwatch.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStopwatch_Duration(), ecorePackage.getEInt(), "duration", null, 0, 1, Stopwatch.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStopwatch_Passed(), ecorePackage.getEInt(), "passed", null, 0, 1, Stopwatch.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStopwatch_Activated(), ecorePackage.getEBoolean(), "activated", "false", 0, 1, Stopwatch.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Transient back-pointer to the Stopwatches container.
        initEReference(getStopwatch_Stopwatches(), getStopwatches(), getStopwatches_Stopwatch(), "Stopwatches", null, 0, 1, Stopwatch.class,
                IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The single-valued end of the generatedStopwatch pair, with proxy resolution.
        initEReference(getStopwatch_GeneratorEvent(), getEvent(), getEvent_GeneratedStopwatch(), "generatorEvent", null, 0, 1, Stopwatch.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued opposite of Event.stopwatchTrigger.
        initEReference(getStopwatch_StopwatchTriggeredEvents(), getEvent(), getEvent_StopwatchTrigger(), "stopwatchTriggeredEvents", null, 0, -1,
                Stopwatch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        // Stopwatches maps to the Java type EventGroup.
        initEClass(stopwatchesClass, EventGroup.class, "Stopwatches", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getStopwatches_Stopwatch(), getStopwatch(), getStopwatch_Stopwatches(), "Stopwatch", null, 0, -1, EventGroup.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Transient back-pointer, the opposite of Activity.Stopwatches.
        initEReference(getStopwatches_Activity(), getActivity(), getActivity_Stopwatches(), "Activity", null, 0, 1, EventGroup.class,
                IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(switchableTableClass, Sequence.class, "SwitchableTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // consistID is initialised first because it is local index 0, which
        // getSwitchableTable_ConsistID reads.
        initEAttribute(getSwitchableTable_ConsistID(), ecorePackage.getEString(), "consistID", null, 0, 1, Sequence.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A many-valued String list at local index 1.
        initEAttribute(getSwitchableTable_ServiceID(), getString(), "serviceID", null, 0, -1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(switchableTableEventClass, Scheduled.class, "SwitchableTableEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSwitchableTableEvent_ConsistID(), ecorePackage.getEString(), "consistID", null, 0, 1, Scheduled.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A many-valued String list at local index 1.
        initEAttribute(getSwitchableTableEvent_ServiceID(), getString(), "serviceID", null, 0, -1, Scheduled.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(playSoundEventClass, Tagged.class, "PlaySoundEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPlaySoundEvent_Sound(), ecorePackage.getEString(), "sound", null, 0, 1, Tagged.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(speedConditionClass, SpeedCondition.class, "SpeedCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSpeedCondition_Value(), ecorePackage.getEInt(), "value", null, 0, 1, SpeedCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // forceFail defaults to false; value has no default and reads 0.
        initEAttribute(getSpeedCondition_ForceFail(), ecorePackage.getEBoolean(), "forceFail", "false", 0, 1, SpeedCondition.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(setServicePropertyEventClass, SetServicePropertyEvent.class, "SetServicePropertyEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSetServicePropertyEvent_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, SetServicePropertyEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued containment of name-value pairs, with no opposite.
        initEReference(getSetServicePropertyEvent_ServicePropertyValue(), getServicePropertyValue(), null, "ServicePropertyValue", null, 0, -1,
                SetServicePropertyEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(servicePropertyValueClass, NameValuePairHolder.class, "ServicePropertyValue", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Both name and value are plain strings.
        initEAttribute(getServicePropertyValue_Name(), ecorePackage.getEString(), "name", null, 0, 1, NameValuePairHolder.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServicePropertyValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, NameValuePairHolder.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(serviceLeaveStationTriggerClass, ServiceLeaveStationTrigger.class, "ServiceLeaveStationTrigger", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceLeaveStationTrigger_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1,
                ServiceLeaveStationTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(regainServiceEventClass, RouteSettings.class, "RegainServiceEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getRegainServiceEvent_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRegainServiceEvent_ArrivalTime(), ecorePackage.getEString(), "arrivalTime", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRegainServiceEvent_DepartureTime(), ecorePackage.getEString(), "departureTime", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRegainServiceEvent_StationaryType(), ecorePackage.getEString(), "stationaryType", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRegainServiceEvent_NewServiceID(), ecorePackage.getEString(), "newServiceID", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // relativeTime is the only non-string attribute of RegainServiceEvent and defaults to
        // false.
        initEAttribute(getRegainServiceEvent_RelativeTime(), ecorePackage.getEBoolean(), "relativeTime", "false", 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRegainServiceEvent_StartingName(), ecorePackage.getEString(), "startingName", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This feature name starts with a capital letter, unlike its neighbours. The name is what
        // reflective lookup by name and serialisation use, so existing documents rely on it as
        // written.
        initEAttribute(getRegainServiceEvent_TerminalName(), ecorePackage.getEString(), "TerminalName", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRegainServiceEvent_FromStation(), ecorePackage.getEString(), "fromStation", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRegainServiceEvent_ToStation(), ecorePackage.getEString(), "toStation", null, 0, 1, RouteSettings.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(serviceLoadingTriggerClass, ServiceLoadingTrigger.class, "ServiceLoadingTrigger", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceLoadingTrigger_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, ServiceLoadingTrigger.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // lessthan is an int with no default.
        initEAttribute(getServiceLoadingTrigger_Lessthan(), ecorePackage.getEInt(), "lessthan", null, 0, 1, ServiceLoadingTrigger.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(carTargetClass, CarTarget.class, "CarTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // carID here is a single EString.
        initEAttribute(getCarTarget_CarID(), ecorePackage.getEString(), "carID", null, 0, 1, CarTarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(transformToConsistEventClass, TransformToConsistEvent.class, "TransformToConsistEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTransformToConsistEvent_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, TransformToConsistEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(carEventClass, CarEvent.class, "CarEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCarEvent_CarID(), ecorePackage.getEString(), "carID", null, 0, 1, CarEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by TrainEventType.
        initEAttribute(getCarEvent_EventType(), getTrainEventType(), "eventType", null, 0, 1, CarEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(speedTriggerClass, SpeedTrigger.class, "SpeedTrigger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A TrainType, an int speed and a train ID string.
        initEAttribute(getSpeedTrigger_TrainType(), getTrainType(), "trainType", null, 0, 1, SpeedTrigger.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSpeedTrigger_Speed(), ecorePackage.getEInt(), "speed", null, 0, 1, SpeedTrigger.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSpeedTrigger_TrainID(), ecorePackage.getEString(), "trainID", null, 0, 1, SpeedTrigger.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(serviceLoadedAndStartTriggerClass, ServiceLoadedAndStartTrigger.class, "ServiceLoadedAndStartTrigger", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceLoadedAndStartTrigger_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1,
                ServiceLoadedAndStartTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // triggered defaults to false.
        initEAttribute(getServiceLoadedAndStartTrigger_Triggered(), ecorePackage.getEBoolean(), "triggered", "false", 0, 1,
                ServiceLoadedAndStartTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(createTaskEventClass, CreateTaskEvent.class, "CreateTaskEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by ConditionTargetType, which has SERVICE, CONSIST and CAR literals.
        initEAttribute(getCreateTaskEvent_TargetType(), getConditionTargetType(), "targetType", null, 0, 1, CreateTaskEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCreateTaskEvent_HasDuration(), ecorePackage.getEBoolean(), "hasDuration", "false", 0, 1, CreateTaskEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCreateTaskEvent_Duration(), ecorePackage.getEInt(), "duration", null, 0, 1, CreateTaskEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCreateTaskEvent_Passed(), ecorePackage.getEInt(), "passed", null, 0, 1, CreateTaskEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A cross-reference with proxy resolution and no opposite.
        initEReference(getCreateTaskEvent_TemplateTask(), getTask(), null, "templateTask", null, 0, 1, CreateTaskEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued, using the package's String type.
        initEAttribute(getCreateTaskEvent_AlreadyCreated(), getString(), "alreadyCreated", null, 0, -1, CreateTaskEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Containment of the event's own Relation tree.
        initEReference(getCreateTaskEvent_Relation(), getRelation(), null, "Relation", null, 0, 1, CreateTaskEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(uiTargetClass, UITarget.class, "UITarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getUITarget_UiID(), ecorePackage.getEString(), "uiID", null, 0, 1, UITarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_LayerID(), ecorePackage.getEString(), "layerID", null, 0, 1, UITarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_Tracksection(), ecorePackage.getEBoolean(), "tracksection", "false", 0, 1, UITarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_Closestation(), ecorePackage.getEBoolean(), "closestation", "false", 0, 1, UITarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_Consistlabel(), ecorePackage.getEBoolean(), "consistlabel", "false", 0, 1, UITarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_Servicelabel(), ecorePackage.getEBoolean(), "servicelabel", "false", 0, 1, UITarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_Signal(), ecorePackage.getEBoolean(), "signal", "false", 0, 1, UITarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_LockMouse(), ecorePackage.getEBoolean(), "lockMouse", "false", 0, 1, UITarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_LockMousePosition(), ecorePackage.getEBoolean(), "lockMousePosition", "false", 0, 1, UITarget.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_Relative(), ecorePackage.getEBoolean(), "relative", "false", 0, 1, UITarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // relativeX and relativeY are ints without defaults, so unset values read 0.
        initEAttribute(getUITarget_RelativeX(), ecorePackage.getEInt(), "relativeX", null, 0, 1, UITarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_RelativeY(), ecorePackage.getEInt(), "relativeY", null, 0, 1, UITarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_Modal(), ecorePackage.getEBoolean(), "modal", "false", 0, 1, UITarget.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // cacheSupport defaults to true, as in UITarget2, LockMouseEvent and
        // LockToGameObjectEvent.
        initEAttribute(getUITarget_CacheSupport(), ecorePackage.getEBoolean(), "cacheSupport", "true", 0, 1, UITarget.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget_RemoveWhenEvaluatedTrue(), ecorePackage.getEBoolean(), "removeWhenEvaluatedTrue", "false", 0, 1, UITarget.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(showTextMessageEventClass, ShowTextMessageEvent.class, "ShowTextMessageEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // A cross-reference to a Task, with no opposite.
        initEReference(getShowTextMessageEvent_OnProceedTask(), getTask(), null, "onProceedTask", null, 0, 1, ShowTextMessageEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by the abstract TimeEvent, so any concrete time event may be referenced.
        initEReference(getShowTextMessageEvent_OnProceedEvent(), getTimeEvent(), null, "onProceedEvent", null, 0, 1, ShowTextMessageEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // MouseHoverCondition and MouseClickCondition have no features; their Java types are
        // Enableable and Linkable.
        initEClass(mouseHoverConditionClass, Enableable.class, "MouseHoverCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(mouseClickConditionClass, Linkable.class, "MouseClickCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(trackRightDirectionConditionClass, TrackRightDirectionCondition.class, "TrackRightDirectionCondition", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // theRoutePackage was read from the registry at the start of this method, so the route
        // package must already be registered under the route URI. If that lookup returned null,
        // this call throws a NullPointerException.
        initEAttribute(getTrackRightDirectionCondition_Direction(), theRoutePackage.getDirectionEnum(), "direction", null, 0, 1,
                TrackRightDirectionCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getTrackRightDirectionCondition_DirectionTrackID(), ecorePackage.getEString(), "directionTrackID", null, 0, 1,
                TrackRightDirectionCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(clickSwitchEventClass, ClickSwitchEvent.class, "ClickSwitchEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getClickSwitchEvent_SwitchID(), ecorePackage.getEString(), "switchID", null, 0, 1, ClickSwitchEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(confirmRouteEndConditionClass, ConfirmRouteEndCondition.class, "ConfirmRouteEndCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getConfirmRouteEndCondition_EndTrackID(), ecorePackage.getEString(), "endTrackID", null, 0, 1, ConfirmRouteEndCondition.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(lockTrackSelectionEventClass, Labeled.class, "LockTrackSelectionEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLockTrackSelectionEvent_TrackID(), ecorePackage.getEString(), "trackID", null, 0, 1, Labeled.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(clearMouseRegistryEventClass, ClearMouseRegistryEvent.class, "ClearMouseRegistryEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(switchEventClass, SwitchEvent.class, "SwitchEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by SwitchEventType, whose Java enum is LockType.
        initEAttribute(getSwitchEvent_Type(), getSwitchEventType(), "type", null, 0, 1, SwitchEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSwitchEvent_TrackIDs(), getInteger(), "trackIDs", null, 0, -1, SwitchEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(gameSpeedEventClass, GameSpeedEvent.class, "GameSpeedEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by GameSpeedType.
        initEAttribute(getGameSpeedEvent_Gamespeed(), getGameSpeedType(), "gamespeed", null, 0, 1, GameSpeedEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(mouseDbclickConditionClass, Resettable.class, "MouseDbclickCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(serviceSelectionConditionClass, ServiceSelectionCondition.class, "ServiceSelectionCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceSelectionCondition_ServiceID(), ecorePackage.getEString(), "serviceID", null, 0, 1, ServiceSelectionCondition.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(consistSelectionConditionClass, ConsistSelectionCondition.class, "ConsistSelectioinCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getConsistSelectionCondition_ConsistID(), ecorePackage.getEString(), "consistID", null, 0, 1, ConsistSelectionCondition.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(lockMouseEventClass, Sized.class, "LockMouseEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // eventtype is a plain int, not an enum.
        initEAttribute(getLockMouseEvent_Eventtype(), ecorePackage.getEInt(), "eventtype", null, 0, 1, Sized.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLockMouseEvent_LayerID(), ecorePackage.getEString(), "layerID", null, 0, 1, Sized.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLockMouseEvent_UiID(), ecorePackage.getEString(), "uiID", null, 0, 1, Sized.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLockMouseEvent_CacheSupport(), ecorePackage.getEBoolean(), "cacheSupport", "true", 0, 1, Sized.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(lockToGameObjectEventClass, Describable.class, "LockToGameObjectEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLockToGameObjectEvent_LayerID(), ecorePackage.getEString(), "layerID", null, 0, 1, Describable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLockToGameObjectEvent_UiID(), ecorePackage.getEString(), "uiID", null, 0, 1, Describable.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // set defaults to true.
        initEAttribute(getLockToGameObjectEvent_Set(), ecorePackage.getEBoolean(), "set", "true", 0, 1, Describable.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLockToGameObjectEvent_CacheSupport(), ecorePackage.getEBoolean(), "cacheSupport", "true", 0, 1,
                Describable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(setTaskStateEventClass, SetTaskStateEvent.class, "SetTaskStateEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSetTaskStateEvent_State(), getState(), "state", null, 0, 1, SetTaskStateEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A many-valued cross-reference to tasks. These tasks are not contained, so they remain in
        // their own Tasks lists.
        initEReference(getSetTaskStateEvent_Task(), getTask(), null, "Task", null, 0, -1, SetTaskStateEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(setTrackMarkerEventClass, SetTrackMarkerEvent.class, "SetTrackMarkerEvent", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // No default literal is given, so set reads false from the EBoolean data type, unlike the
        // other set attributes, which default to true.
        initEAttribute(getSetTrackMarkerEvent_Set(), ecorePackage.getEBoolean(), "set", null, 0, 1, SetTrackMarkerEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Track IDs are strings here, while SwitchEvent and TrackEvent hold Integer lists.
        initEAttribute(getSetTrackMarkerEvent_TrackIDs(), getString(), "trackIDs", null, 0, -1, SetTrackMarkerEvent.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(setCannotClickGameObjectsEventClass, SetCannotClickGameObjectsEvent.class, "SetCannotClickGameObjectsEvent", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSetCannotClickGameObjectsEvent_Set(), ecorePackage.getEBoolean(), "set", "true", 0, 1,
                SetCannotClickGameObjectsEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // Contains at most one UITarget2.
        initEReference(getSetCannotClickGameObjectsEvent_UITarget2(), getUITarget2(), null, "UITarget2", null, 0, 1,
                SetCannotClickGameObjectsEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(clearCannotClickMouseRegistryEventClass, ClearCannotClickMouseRegistryEvent.class, "ClearCannotClickMouseRegistryEvent",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Same attribute names as UITarget but a separate class with no supertype.
        initEClass(uiTarget2Class, UITarget2.class, "UITarget2", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getUITarget2_UiID(), ecorePackage.getEString(), "uiID", null, 0, 1, UITarget2.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_LayerID(), ecorePackage.getEString(), "layerID", null, 0, 1, UITarget2.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_Tracksection(), ecorePackage.getEBoolean(), "tracksection", "false", 0, 1, UITarget2.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_Closestation(), ecorePackage.getEBoolean(), "closestation", "false", 0, 1, UITarget2.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_Consistlabel(), ecorePackage.getEBoolean(), "consistlabel", "false", 0, 1, UITarget2.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_Servicelabel(), ecorePackage.getEBoolean(), "servicelabel", "false", 0, 1, UITarget2.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_Signal(), ecorePackage.getEBoolean(), "signal", "false", 0, 1, UITarget2.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_LockMouse(), ecorePackage.getEBoolean(), "lockMouse", "false", 0, 1, UITarget2.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUITarget2_LockMousePosition(), ecorePackage.getEBoolean(), "lockMousePosition", "false", 0, 1, UITarget2.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // cacheSupport defaults to true.
        initEAttribute(getUITarget2_CacheSupport(), ecorePackage.getEBoolean(), "cacheSupport", "true", 0, 1, UITarget2.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // LayerVisibleCondition's Java instance type is NamedValue.
        initEClass(layerVisibleConditionClass, NamedValue.class, "LayerVisibleCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLayerVisibleCondition_LayerID(), ecorePackage.getEString(), "layerID", null, 0, 1, NamedValue.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(doNothingEventClass, DoNothingEvent.class, "DoNothingEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(showHideLayerClass, ShowHideLayer.class, "ShowHideLayer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getShowHideLayer_LayerID(), ecorePackage.getEString(), "layerID", null, 0, 1, ShowHideLayer.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // show defaults to true.
        initEAttribute(getShowHideLayer_Show(), ecorePackage.getEBoolean(), "show", "true", 0, 1, ShowHideLayer.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // OutsideCloserCondition's Java type is Triggerable.
        initEClass(outsideCloserConditionClass, Triggerable.class, "OutsideCloserCondition", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        // Initialize enums and add enum literals
        initEEnum(weatherEnum, Weather.class, "Weather");
        // Literals are added in list order. Each literal takes its name and value from the Java
        // Enumerator passed, so the Java enum decides those while this order fixes its position in
        // getELiterals().
        addEEnumLiteral(weatherEnum, Weather.CLEAR);
        addEEnumLiteral(weatherEnum, Weather.RAINY);
        addEEnumLiteral(weatherEnum, Weather.SNOW);
        addEEnumLiteral(weatherEnum, Weather.CLOUDY);

        initEEnum(stateEnum, State.class, "State");
        // State has four literals.
        addEEnumLiteral(stateEnum, State.SLEEPING);
        addEEnumLiteral(stateEnum, State.ACTIVATED);
        addEEnumLiteral(stateEnum, State.COMPLETED);
        addEEnumLiteral(stateEnum, State.FAILED);

        initEEnum(operatorEnum, ComparisonOperator.class, "Operator");
        // ComparisonOperator gives six literals, used by the operator attribute of Operatorable.
        addEEnumLiteral(operatorEnum, ComparisonOperator.EQUAL);
        addEEnumLiteral(operatorEnum, ComparisonOperator.LESS);
        addEEnumLiteral(operatorEnum, ComparisonOperator.GREATER);
        addEEnumLiteral(operatorEnum, ComparisonOperator.NOT_EQUAL);
        addEEnumLiteral(operatorEnum, ComparisonOperator.LE);
        addEEnumLiteral(operatorEnum, ComparisonOperator.GE);

        initEEnum(signalConditionTypeEnum, SignalConditionType.class, "SignalConditionType");
        // SignalConditionType has three literals.
        addEEnumLiteral(signalConditionTypeEnum, SignalConditionType.ALL_GREEN);
        addEEnumLiteral(signalConditionTypeEnum, SignalConditionType.NO_RED);
        addEEnumLiteral(signalConditionTypeEnum, SignalConditionType.AT_LEAST_NO_FLASHING_YELLOW);

        initEEnum(trackEventTypeEnum, EventType.class, "TrackEventType");
        // TrackEventType is backed by the Java enum EventType and has five literals.
        addEEnumLiteral(trackEventTypeEnum, EventType.MAINTANENCE);
        addEEnumLiteral(trackEventTypeEnum, EventType.BROKEN);
        addEEnumLiteral(trackEventTypeEnum, EventType.SNOW);
        addEEnumLiteral(trackEventTypeEnum, EventType.UNLOCK);
        addEEnumLiteral(trackEventTypeEnum, EventType.LOCK);

        initEEnum(closerStationEventTypeEnum, CloserStationEventType.class, "CloserStationEventType");
        // CloserStationEventType has two literals.
        addEEnumLiteral(closerStationEventTypeEnum, CloserStationEventType.LOCKED);
        addEEnumLiteral(closerStationEventTypeEnum, CloserStationEventType.UNLOCKED);

        initEEnum(pyEventTypeEnum, LockState.class, "PYEventType");
        // PYEventType is backed by LockState, with the same two literal names as
        // CloserStationEventType.
        addEEnumLiteral(pyEventTypeEnum, LockState.LOCKED);
        addEEnumLiteral(pyEventTypeEnum, LockState.UNLOCKED);

        initEEnum(levelTypeEnum, Difficulty.class, "LevelType");
        // LevelType is backed by Difficulty and has three literals.
        addEEnumLiteral(levelTypeEnum, Difficulty.EASY);
        addEEnumLiteral(levelTypeEnum, Difficulty.MEDIUM);
        addEEnumLiteral(levelTypeEnum, Difficulty.HARD);

        initEEnum(trainEventTypeEnum, ConsistEventType.class, "TrainEventType");
        // TrainEventType is backed by ConsistEventType and has two literals.
        addEEnumLiteral(trainEventTypeEnum, ConsistEventType.LOCKED);
        addEEnumLiteral(trainEventTypeEnum, ConsistEventType.UNLOCKED);

        initEEnum(trainTypeEnum, TrainType.class, "TrainType");
        // TrainType has two literals.
        addEEnumLiteral(trainTypeEnum, TrainType.SERVICE);
        addEEnumLiteral(trainTypeEnum, TrainType.CONSIST);

        initEEnum(relativeBaseTimeEnum, TimeType.class, "RelativeBaseTime");
        // RelativeBaseTime is backed by TimeType and has three literals.
        addEEnumLiteral(relativeBaseTimeEnum, TimeType.CURRENT_TIME);
        addEEnumLiteral(relativeBaseTimeEnum, TimeType.ARRIVAL_TIME);
        addEEnumLiteral(relativeBaseTimeEnum, TimeType.DEPARTURE_TIME);

        initEEnum(baseTimeEnum, BaseTime.class, "BaseTime");
        // BaseTime is backed by its own Java enum and has three literals.
        addEEnumLiteral(baseTimeEnum, BaseTime.CURRENT_TIME);
        addEEnumLiteral(baseTimeEnum, BaseTime.ACTUAL_ARRIVAL);
        addEEnumLiteral(baseTimeEnum, BaseTime.ACTUAL_DEPARTURE);

        initEEnum(activityAgeEnum, ActivityAge.class, "ActivityAge");
        // ActivityAge has two literals.
        addEEnumLiteral(activityAgeEnum, ActivityAge.MODERN);
        addEEnumLiteral(activityAgeEnum, ActivityAge.OLD);

        initEEnum(conditionTargetTypeEnum, ConditionTargetType.class, "ConditionTargetType");
        // ConditionTargetType has three literals.
        addEEnumLiteral(conditionTargetTypeEnum, ConditionTargetType.SERVICE);
        addEEnumLiteral(conditionTargetTypeEnum, ConditionTargetType.CONSIST);
        addEEnumLiteral(conditionTargetTypeEnum, ConditionTargetType.CAR);

        initEEnum(switchEventTypeEnum, LockType.class, "SwitchEventType");
        // SwitchEventType is backed by LockType and has two literals.
        addEEnumLiteral(switchEventTypeEnum, LockType.LOCK);
        addEEnumLiteral(switchEventTypeEnum, LockType.UNLOCK);

        initEEnum(gameSpeedTypeEnum, GameSpeedType.class, "GameSpeedType");
        // GameSpeedType has three literals, taken from Java constants prefixed with an underscore.
        addEEnumLiteral(gameSpeedTypeEnum, GameSpeedType._1X);
        addEEnumLiteral(gameSpeedTypeEnum, GameSpeedType._2X);
        addEEnumLiteral(gameSpeedTypeEnum, GameSpeedType._4X);

        // Initialize data types
        initEDataType(integerType, Integer.class, "Integer", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        // !IS_GENERATED_INSTANCE_CLASS marks Integer and String as existing Java classes, not
        // generated ones. IS_SERIALIZABLE lets values of both types be written to and read back
        // from resources.
        initEDataType(stringType, String.class, "String", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("http:///com/valdaza/game/sm/model/task.ecore");
    }
}
