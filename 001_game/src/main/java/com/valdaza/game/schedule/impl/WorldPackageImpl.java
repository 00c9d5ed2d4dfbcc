/*
 * Builds the Ecore metamodel for the "world" package: ten classes and four enums, with features
 * that point into the task, route, service and train packages. getInstance creates the singleton
 * once. It runs createPackageContents on it and on eight sibling packages before any of them runs
 * initializePackageContents, so references across packages land on classifier objects that already
 * exist. The create phase fills the classifier fields with bare EClass and EEnum objects by id.
 * The initialize phase names them, sets supertypes, types every feature and adds enum literals.
 * The getters read features back by position, so feature order is shared by all three phases.
 */
package com.valdaza.game.schedule.impl;

import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;
import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.placement.PlacementPackageImpl;
import com.valdaza.game.crossing.impl.RoutePackageImpl;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.scenery.impl.SceneryPackageImpl;
import com.valdaza.game.model.service.impl.ServicePackageImpl;
import com.valdaza.game.sm.model.impl.SteamLocoPackageImpl;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;
import com.valdaza.game.sm.model.train.TrainPackage;
import com.valdaza.game.sm.model.train.impl.TrainPackageImpl;
import com.valdaza.game.track.model.Annotation;
import com.valdaza.game.track.model.ApprovalState;
import com.valdaza.game.track.model.Caption;
import com.valdaza.game.track.model.Incident;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.ModelFactory;
import com.valdaza.game.track.model.ModelPackage;
import com.valdaza.game.track.model.Procedure;
import com.valdaza.game.track.model.Report;
import com.valdaza.game.track.model.Route;
import com.valdaza.game.track.model.ServiceStep;
import com.valdaza.game.track.model.Session;
import com.valdaza.game.track.model.Alert;
import com.valdaza.game.track.model.TrainEvent;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Singleton holder of the world metamodel; the constructor is private and getInstance is the only
 * place in this class that calls it.
 */
public final class WorldPackageImpl extends EPackageImpl implements ModelPackage {
	/**
	 * Classifier fields stay null until createPackageContents runs, so every getter below
	 * dereferences null if called earlier.
	 */
	private EClass worldClass = null;
	private EClass worldTimeClass = null;
	private EClass communicationMessageClass = null;
	private EClass systemMessageClass = null;
	private EClass consistMessageClass = null;
	private EClass serviceMessageClass = null;
	private EClass messagingSystemClass = null;
	private EClass entranceClass = null;
	private EClass sentenceClass = null;
	private EClass sentenceSegmentClass = null;

	/**
	 * Enum fields are created with classifier ids 10 to 13, continuing the same id sequence as the
	 * ten classes.
	 */
	private EEnum messageStateEnum = null;

	private EEnum requestIdEnum = null;

	private EEnum responseIdEnum = null;

	private EEnum sentenceTypeEnum = null;

	/**
	 * Static so it covers the whole runtime; it is set before the sibling packages are built, not
	 * after registration.
	 */
	private static boolean initialized = false;

	/**
	 * Makes a second createPackageContents call return at once instead of replacing the classifier
	 * objects.
	 */
	private boolean contentsCreated = false;

	/**
	 * Makes a second initializePackageContents call return at once, so supertypes and literals are
	 * not added twice.
	 */
	private boolean contentsInitialized = false;

	/**
	 * Hands the namespace URI and the model factory to EPackageImpl; the same URI string is used
	 * for registry lookups below.
	 */
	private WorldPackageImpl() {
		super("http:///com/valdaza/game/sm/model/world.ecore", ModelFactory.INSTANCE);
	}

	/**
	 * Returns the world package, building and registering it on first use; later calls take the
	 * fast path and return whatever the registry holds for the world URI.
	 */
	public static ModelPackage getInstance() {
		// Fast path: once the flag is set, no construction or initialization happens again.
		if (initialized)
			return (ModelPackage) EPackage.Registry.INSTANCE
					.getEPackage("http:///com/valdaza/game/sm/model/world.ecore");

		// Reuses a WorldPackageImpl already in the registry; the instanceof test matters because
		// Registry.get can hold a descriptor rather than a built package, and in that case a new
		// instance is made.
		WorldPackageImpl theModelPackage = (WorldPackageImpl) (EPackage.Registry.INSTANCE
				.get("http:///com/valdaza/game/sm/model/world.ecore") instanceof WorldPackageImpl ? EPackage.Registry.INSTANCE
				.get("http:///com/valdaza/game/sm/model/world.ecore") : new WorldPackageImpl());
		// The flag is raised before the sibling packages are looked up and built.
		initialized = true;

		// Each sibling follows the same pattern: take the registered package if it already is the
		// implementation class, otherwise fall back to the interface's INSTANCE, which is then
		// cast to the implementation type.
		TaskPackageImpl theTaskPackage = (TaskPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/task.ecore")
				: TaskPackage.INSTANCE);
		// Here the fallback is com.valdaza.game.model.road.ModelPackage.INSTANCE, not a
		// RoutePackage interface; the cast to RoutePackageImpl applies to whichever object is
		// chosen.
		RoutePackageImpl theRoutePackage = (RoutePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/route.ecore")
				: com.valdaza.game.model.road.ModelPackage.INSTANCE);
		PlacementPackageImpl thePlacementPackage = (PlacementPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") instanceof PlacementPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore")
				: PlacementPackage.INSTANCE);
		ServicePackageImpl theServicePackage = (ServicePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") instanceof ServicePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/service.ecore")
				: com.valdaza.game.model.service.ModelPackage.INSTANCE);
		TrainPackageImpl theTrainPackage = (TrainPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") instanceof TrainPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/train.ecore")
				: TrainPackage.INSTANCE);
		SceneryPackageImpl theScenePackage = (SceneryPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof SceneryPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore")
				: SceneryPackage.INSTANCE);
		SteamLocoPackageImpl theSteamLocoPackage = (SteamLocoPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof SteamLocoPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore")
				: com.valdaza.game.sm.model.ModelPackage.INSTANCE);
		UiPackageImpl theUiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/engine/ui.ecore")
				: DiagramPackage.INSTANCE);

		// Create package meta-data objects
		theModelPackage.createPackageContents();
		// Every package creates its classifiers before any package initializes. Initialization
		// here reads classes such as getRouteClass and getConsistClass from siblings, and those
		// objects must exist by then.
		theTaskPackage.createPackageContents();
		theRoutePackage.createPackageContents();
		thePlacementPackage.createPackageContents();
		theServicePackage.createPackageContents();
		theTrainPackage.createPackageContents();
		theScenePackage.createPackageContents();
		theSteamLocoPackage.createPackageContents();
		theUiPackage.createPackageContents();

		// Initialize created meta-data
		theModelPackage.initializePackageContents();
		// By now all nine packages have their classifiers, so each initializePackageContents can
		// link to classes of the others in any order.
		theTaskPackage.initializePackageContents();
		theRoutePackage.initializePackageContents();
		thePlacementPackage.initializePackageContents();
		theServicePackage.initializePackageContents();
		theTrainPackage.initializePackageContents();
		theScenePackage.initializePackageContents();
		theSteamLocoPackage.initializePackageContents();
		theUiPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theModelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/world.ecore", theModelPackage);
		// The object returned is the one just put in the registry, so the fast path of the next
		// call yields the same instance. Only this package is frozen here.
		return theModelPackage;
	}

	/**
	 * The Session-named accessors serve the class built in worldClass, which
	 * initializePackageContents names "World".
	 */
	@Override
	public final EClass getSessionClass() {
		return worldClass;
	}

	/**
	 * Index 0 to 8 follow the createEReference order in createPackageContents. For example, get(7)
	 * is the reference that initializePackageContents names "Entrance", with an unbounded upper
	 * limit. Reordering creation without the getters would silently swap features.
	 */
	@Override
	public final EReference getSessionMetrics() {
		return (EReference) worldClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EReference getSessionVehicle() {
		return (EReference) worldClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getSessionCargo() {
		return (EReference) worldClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EReference getSessionLocation() {
		return (EReference) worldClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EReference getSessionRoute() {
		return (EReference) worldClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EReference getSessionOwner() {
		return (EReference) worldClass.getEStructuralFeatures().get(5);
	}

	@Override
	public final EReference getSessionProcedure() {
		return (EReference) worldClass.getEStructuralFeatures().get(6);
	}

	@Override
	public final EReference getSessionAlert() {
		return (EReference) worldClass.getEStructuralFeatures().get(7);
	}

	@Override
	public final EReference getSessionJob() {
		return (EReference) worldClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Metrics accessors serve worldTimeClass ("WorldTime"). Index 4 is the one long-typed
	 * attribute, "totalms"; the other five are ints.
	 */
	@Override
	public final EClass getMetricsClass() {
		return worldTimeClass;
	}

	@Override
	public final EAttribute getMetricsCount() {
		return (EAttribute) worldTimeClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getMetricsLimit() {
		return (EAttribute) worldTimeClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getMetricsSpeed() {
		return (EAttribute) worldTimeClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getMetricsWeight() {
		return (EAttribute) worldTimeClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getMetricsCapacity() {
		return (EAttribute) worldTimeClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getMetricsTimestamp() {
		return (EAttribute) worldTimeClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Vehicle accessors serve the abstract "CommunicationMessage" class. Its eight attributes,
	 * index 0 to 7, are inherited by the three message subclasses.
	 */
	@Override
	public final EClass getVehicleClass() {
		return communicationMessageClass;
	}

	@Override
	public final EAttribute getVehicleName() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getVehicleCode() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getVehicleSize() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getVehicleWeight() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getVehicleSpeed() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getVehicleColor() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(5);
	}

	@Override
	public final EAttribute getVehicleFlag() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(6);
	}

	@Override
	public final EAttribute getVehicleNotes() {
		return (EAttribute) communicationMessageClass.getEStructuralFeatures().get(7);
	}

	/**
	 * The cargo class declares no features of its own; everything it has comes from the supertype
	 * added in initializePackageContents.
	 */
	@Override
	public final EClass getCargoClass() {
		return systemMessageClass;
	}

	@Override
	public final EClass getAlertClass() {
		return consistMessageClass;
	}

	/**
	 * getEStructuralFeatures lists only a class's own features, so this is get(0), even though the
	 * reference was created with feature id 8 (eight inherited attributes plus zero).
	 */
	@Override
	public final EReference getAlertTarget() {
		return (EReference) consistMessageClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EClass getJobClass() {
		return serviceMessageClass;
	}

	/**
	 * Same offset rule: own index 0, 1 and 2 here match feature ids 8, 9 and 10 given in
	 * createPackageContents.
	 */
	@Override
	public final EAttribute getJobTitle() {
		return (EAttribute) serviceMessageClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getJobPriority() {
		return (EAttribute) serviceMessageClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getJobOwner() {
		return (EReference) serviceMessageClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EClass getRouteClass() {
		return messagingSystemClass;
	}

	/**
	 * The three route references are all containment lists of message subclasses: index 0 is
	 * service messages, 1 consist messages, 2 system messages.
	 */
	@Override
	public final EReference getRouteStops() {
		return (EReference) messagingSystemClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EReference getRouteSegments() {
		return (EReference) messagingSystemClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getRouteOrigin() {
		return (EReference) messagingSystemClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EClass getProcedureClass() {
		return entranceClass;
	}

	/**
	 * The procedure class owns a single reference, so index 0 is its only feature.
	 */
	@Override
	public final EReference getProcedureSteps() {
		return (EReference) entranceClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EClass getCaptionClass() {
		return sentenceClass;
	}

	/**
	 * Caption accessors cover three attributes at index 0 to 2 and a containment list of segments
	 * at index 3.
	 */
	@Override
	public final EAttribute getCaptionText() {
		return (EAttribute) sentenceClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getCaptionLanguage() {
		return (EAttribute) sentenceClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getCaptionStyle() {
		return (EAttribute) sentenceClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EReference getCaptionSegments() {
		return (EReference) sentenceClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EClass getNoticeClass() {
		return sentenceSegmentClass;
	}

	/**
	 * The notice class has one string attribute, which initializePackageContents names "id".
	 */
	@Override
	public final EAttribute getNoticeText() {
		return (EAttribute) sentenceSegmentClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The enum getters return the bare EEnum objects; their literals exist only after
	 * initializePackageContents has run.
	 */
	@Override
	public final EEnum getIncidentStateEnum() {
		return messageStateEnum;
	}

	@Override
	public final EEnum getServiceStepEnum() {
		return requestIdEnum;
	}

	@Override
	public final EEnum getApprovalEnum() {
		return responseIdEnum;
	}

	@Override
	public final EEnum getTrainEventEnum() {
		return sentenceTypeEnum;
	}

	/**
	 * Phase one: allocates each classifier with its id and allocates empty feature slots with
	 * their feature ids. Names, types and bounds are left for initializePackageContents.
	 */
	public final void createPackageContents() {
		if (contentsCreated)
			return;
		contentsCreated = true;

		// Create classes and their features
		worldClass = createEClass(0);
		// Classifier ids run 0 to 9 for classes and 10 to 13 for enums in one sequence. Feature
		// ids restart at 0 for each class that has no supertype.
		createEReference(worldClass, 0);
		createEReference(worldClass, 1);
		createEReference(worldClass, 2);
		createEReference(worldClass, 3);
		createEReference(worldClass, 4);
		createEReference(worldClass, 5);
		createEReference(worldClass, 6);
		createEReference(worldClass, 7);
		createEReference(worldClass, 8);

		// Six attribute slots; index 4 later becomes the long-typed total.
		worldTimeClass = createEClass(1);
		createEAttribute(worldTimeClass, 0);
		createEAttribute(worldTimeClass, 1);
		createEAttribute(worldTimeClass, 2);
		createEAttribute(worldTimeClass, 3);
		createEAttribute(worldTimeClass, 4);
		createEAttribute(worldTimeClass, 5);

		// Eight attribute slots, ids 0 to 7, which the message subclasses below inherit.
		communicationMessageClass = createEClass(2);
		createEAttribute(communicationMessageClass, 0);
		createEAttribute(communicationMessageClass, 1);
		createEAttribute(communicationMessageClass, 2);
		createEAttribute(communicationMessageClass, 3);
		createEAttribute(communicationMessageClass, 4);
		createEAttribute(communicationMessageClass, 5);
		createEAttribute(communicationMessageClass, 6);
		createEAttribute(communicationMessageClass, 7);

		// Gets no slots of its own; its whole feature set is inherited.
		systemMessageClass = createEClass(3);

		// Feature ids of the message subclasses continue after the eight inherited attributes
		consistMessageClass = createEClass(4);
		// A single reference slot; the getter reads it back at own index 0.
		createEReference(consistMessageClass, 8);

		serviceMessageClass = createEClass(5);
		// Two attribute slots then one reference slot; initialization fills them in that order, as
		// requestID, responseID and Service.
		createEAttribute(serviceMessageClass, 8);
		createEAttribute(serviceMessageClass, 9);
		createEReference(serviceMessageClass, 10);

		// No supertype here, so feature ids start again at 0.
		messagingSystemClass = createEClass(6);
		createEReference(messagingSystemClass, 0);
		createEReference(messagingSystemClass, 1);
		createEReference(messagingSystemClass, 2);

		entranceClass = createEClass(7);
		createEReference(entranceClass, 0);

		// Three attribute slots then a reference slot, matching getter index 0 to 3.
		sentenceClass = createEClass(8);
		createEAttribute(sentenceClass, 0);
		createEAttribute(sentenceClass, 1);
		createEAttribute(sentenceClass, 2);
		createEReference(sentenceClass, 3);

		sentenceSegmentClass = createEClass(9);
		createEAttribute(sentenceSegmentClass, 0);

		// Create enums
		messageStateEnum = createEEnum(10);
		// Enums get ids 11 to 13 after messageStateEnum's 10; their literals are added in phase
		// two.
		requestIdEnum = createEEnum(11);
		responseIdEnum = createEEnum(12);
		sentenceTypeEnum = createEEnum(13);
	}

	/**
	 * Phase two: gives the package its identity, links supertypes, types and bounds every feature,
	 * adds enum literals and creates the package's resource. createPackageContents must have run
	 * first.
	 */
	public final void initializePackageContents() {
		if (contentsInitialized)
			return;
		contentsInitialized = true;

		// Initialize package
		setName("world");
		// The name, prefix and namespace URI are set here rather than in the constructor path; the
		// URI matches the one used for registration.
		setNsPrefix("com.valdaza.game.sm.model.world");
		setNsURI("http:///com/valdaza/game/sm/model/world.ecore");

		// Obtain other dependent packages
		com.valdaza.game.model.road.ModelPackage theRoutePackage = (com.valdaza.game.model.road.ModelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/route.ecore");
		// These lookups read the global registry by URI, so the sibling packages must be
		// registered by now; a missing entry yields null and the first use below throws.
		TaskPackage theTaskPackage = (TaskPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/task.ecore");
		com.valdaza.game.model.service.ModelPackage theServicePackage = (com.valdaza.game.model.service.ModelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/service.ecore");
		TrainPackage theTrainPackage = (TrainPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///com/valdaza/game/sm/model/train.ecore");

		// Add supertypes to classes
		systemMessageClass.getESuperTypes().add(communicationMessageClass);
		// Supertypes are added before the features are initialized. Through them, the three
		// message classes inherit the eight CommunicationMessage attributes, which is why their
		// own feature ids start at 8.
		consistMessageClass.getESuperTypes().add(communicationMessageClass);
		serviceMessageClass.getESuperTypes().add(communicationMessageClass);

		// Initialize classes and features
		initEClass(worldClass, Session.class, "World", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Arguments are feature, type, opposite, name, default, lower bound, upper bound,
		// container class and flags. A composite reference makes World the container of its
		// WorldTime, so the two are saved together.
		initEReference(getSessionMetrics(), this.worldTimeClass, null, "WorldTime", null, 0, 1, Session.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSessionVehicle(), theRoutePackage.getRouteClass(), null, "Route", null, 0, 1, Session.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSessionCargo(), theTaskPackage.getActivity(), null, "Activity", null, 0, 1,
				Session.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSessionLocation(), theServicePackage.getStationClass(), null, "Services", null,
				0, 1, Session.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSessionRoute(), theTrainPackage.getCarSystemClass(), null, "CarSystem", null, 0, 1,
				Session.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, non-containment and proxy-resolving: this reference only points at a Consist
		// held elsewhere and is left out when the model is saved.
		initEReference(getSessionOwner(), theTrainPackage.getConsistClass(), null, "selectedConsist", null, 0,
				1, Session.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSessionProcedure(), this.messagingSystemClass, null, "MessagingSystem", null, 0, 1,
				Session.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, so a World holds any number of contained Entrance
		// objects.
		initEReference(getSessionAlert(), this.entranceClass, null, "Entrance", null, 0, -1, Session.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSessionJob(), this.sentenceClass, null, "Sentence", null, 0, -1, Session.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// All six WorldTime attributes are optional single values; only "totalms" is typed as a
		// long.
		initEClass(worldTimeClass, Metrics.class, "WorldTime", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetricsCount(), ecorePackage.getEInt(), "hour", null, 0, 1, Metrics.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetricsLimit(), ecorePackage.getEInt(), "minute", null, 0, 1, Metrics.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetricsSpeed(), ecorePackage.getEInt(), "second", null, 0, 1, Metrics.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetricsWeight(), ecorePackage.getEInt(), "msecond", null, 0, 1, Metrics.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Long rather than int, so a running millisecond total has more range than the int fields
		// beside it.
		initEAttribute(getMetricsCapacity(), ecorePackage.getELong(), "totalms", null, 0, 1, Metrics.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetricsTimestamp(), ecorePackage.getEInt(), "day", null, 0, 1, Metrics.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Abstract, so no CommunicationMessage is created directly; only its three subclasses are
		// instantiated.
		initEClass(communicationMessageClass, Report.class, "CommunicationMessage", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVehicleName(), ecorePackage.getEString(), "title", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVehicleCode(), ecorePackage.getEString(), "description", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Typed by this package's own MessageState enum; the EEnum object already exists from
		// phase one, though its literals are added at the end of this method.
		initEAttribute(getVehicleSize(), this.messageStateEnum, "state", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVehicleWeight(), ecorePackage.getEInt(), "day", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVehicleSpeed(), ecorePackage.getEInt(), "hour", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVehicleColor(), ecorePackage.getEInt(), "minute", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVehicleFlag(), ecorePackage.getEInt(), "second", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVehicleNotes(), ecorePackage.getEString(), "imageID", null, 0, 1, Report.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// SystemMessage is concrete but adds nothing to its supertype's eight attributes.
		initEClass(systemMessageClass, Alert.class, "SystemMessage", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(consistMessageClass, Incident.class, "ConsistMessage", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Naming the train package's ConsistMessage feature as the opposite pairs the two ends, so
		// a consist and its message refer to each other.
		initEReference(getAlertTarget(), theTrainPackage.getConsistClass(),
				theTrainPackage.getConsistMessage(), "Consist", null, 0, 1, Incident.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(serviceMessageClass, Job.class, "ServiceMessage", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The two enum-typed attributes use this package's RequestID and ResponseID enums; with no
		// default given, each starts at the enum's first literal.
		initEAttribute(getJobTitle(), this.requestIdEnum, "requestID", null, 0, 1, Job.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getJobPriority(), this.responseIdEnum, "responseID", null, 0, 1, Job.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// A non-containment, proxy-resolving reference, paired through its opposite with the
		// service package's station-side feature.
		initEReference(getJobOwner(), theServicePackage.getServiceClass(),
				theServicePackage.getServiceStation(), "Service", null, 0, 1, Job.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(messagingSystemClass, Route.class, "MessagingSystem", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// MessagingSystem owns three unbounded containment lists, one per concrete message class,
		// so deleting it removes every message it holds.
		initEReference(getRouteStops(), this.serviceMessageClass, null, "ServiceMessage", null, 0, -1,
				Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRouteSegments(), this.consistMessageClass, null, "ConsistMessage", null, 0, -1,
				Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRouteOrigin(), this.systemMessageClass, null, "SystemMessage", null, 0, -1,
				Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entranceClass, Annotation.class, "Entrance", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Entrance only refers to a Service, with the service package's consist-side feature as
		// the opposite; it does not contain the service.
		initEReference(getProcedureSteps(), theServicePackage.getServiceClass(),
				theServicePackage.getServiceConsist(), "Service", null, 0, 1, Annotation.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The "id" attribute below is declared with !IS_ID, so EMF does not treat it as an
		// identifier when resolving references.
		initEClass(sentenceClass, Procedure.class, "Sentence", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCaptionText(), ecorePackage.getEString(), "reader", null, 0, 1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCaptionLanguage(), this.sentenceTypeEnum, "type", null, 0, 1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCaptionStyle(), ecorePackage.getEString(), "id", null, 0, 1, Procedure.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Segments are contained in their Sentence as an unbounded, ordered list.
		initEReference(getCaptionSegments(), this.sentenceSegmentClass, null, "SentenceSegment", null, 0, -1,
				Procedure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sentenceSegmentClass, Caption.class, "SentenceSegment", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNoticeText(), ecorePackage.getEString(), "id", null, 0, 1, Caption.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(messageStateEnum, IncidentState.class, "MessageState");
		// Literals are added in this order, which is the order the enum lists them in its
		// metadata.
		addEEnumLiteral(messageStateEnum, IncidentState.RAISED);
		addEEnumLiteral(messageStateEnum, IncidentState.OPENED);
		addEEnumLiteral(messageStateEnum, IncidentState.CLOSED);
		addEEnumLiteral(messageStateEnum, IncidentState.PROCESSED);

		initEEnum(requestIdEnum, ServiceStep.class, "RequestID");
		// RequestID gets nine literals, from NONE through END; NONE comes first.
		addEEnumLiteral(requestIdEnum, ServiceStep.NONE);
		addEEnumLiteral(requestIdEnum, ServiceStep.ENTER);
		addEEnumLiteral(requestIdEnum, ServiceStep.START);
		addEEnumLiteral(requestIdEnum, ServiceStep.WATER);
		addEEnumLiteral(requestIdEnum, ServiceStep.FUEL);
		addEEnumLiteral(requestIdEnum, ServiceStep.MAINTAIN);
		addEEnumLiteral(requestIdEnum, ServiceStep.LOAD);
		addEEnumLiteral(requestIdEnum, ServiceStep.POWER);
		addEEnumLiteral(requestIdEnum, ServiceStep.END);

		initEEnum(responseIdEnum, ApprovalState.class, "ResponseID");
		// ResponseID gets four literals, starting with NONE.
		addEEnumLiteral(responseIdEnum, ApprovalState.NONE);
		addEEnumLiteral(responseIdEnum, ApprovalState.WAIT);
		addEEnumLiteral(responseIdEnum, ApprovalState.APPROVE);
		addEEnumLiteral(responseIdEnum, ApprovalState.REJECT);

		initEEnum(sentenceTypeEnum, TrainEvent.class, "SentenceType");
		addEEnumLiteral(sentenceTypeEnum, TrainEvent.TRAIN_ENTER);
		addEEnumLiteral(sentenceTypeEnum, TrainEvent.TRAIN_ARRIVED);
		// The call after this creates a resource under the package's namespace URI and puts the
		// package in it, so model files that refer to this URI can resolve it.
		addEEnumLiteral(sentenceTypeEnum, TrainEvent.TRAIN_LOADED);

		// Create resource
		createResource("http:///com/valdaza/game/sm/model/world.ecore");
	}

}
