/*
 * Builds and registers the EMF metamodel for the service model: a station class holding lists of
 * services, a service class with scalar attributes and links to time, consist and other packages'
 * classes, a time class, a consist copy class, three enums and a string data type. Callers go
 * through the static init, which builds this package together with eight related packages, runs
 * every createPackageContents before any initializePackageContents, freezes this package and
 * stores it in the global package registry. The typed accessors hand out classifiers and features
 * by position, so they only give meaningful results after that two-phase build. The order in which
 * features are created fixes those positions.
 */
package com.valdaza.game.model.service.impl;

import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;
import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.placement.PlacementPackageImpl;
import com.valdaza.game.crossing.impl.RoutePackageImpl;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.scenery.impl.SceneryPackageImpl;
import com.valdaza.game.model.service.Category;
import com.valdaza.game.model.service.Consist;
import com.valdaza.game.model.service.ModelFactory;
import com.valdaza.game.model.service.ModelPackage;
import com.valdaza.game.model.service.ServiceKind;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.model.service.StopType;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.sm.model.impl.SteamLocoPackageImpl;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;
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
 * Implements the ModelPackage interface; the constructor is private, so only code in this class
 * can create an instance, and here that means init.
 */
public final class ServicePackageImpl extends EPackageImpl implements ModelPackage {
   /**
    * The classifier fields stay null until createPackageContents fills them, so an accessor that
    * indexes into one of them throws NullPointerException if called earlier.
    */
   private EClass servicesEClass = null;
   private EClass serviceEClass = null;
   private EClass timeEClass = null;
   private EClass consistCopyEClass = null;
   private EEnum stationaryTypeEnum = null;
   private EEnum serviceTypeEnum = null;
   private EEnum serviceClassTypeEnum = null;
   private EDataType stringDataType = null;
   /**
    * Static, so it covers every instance: once set, init skips the build and looks the package up
    * in the registry instead.
    */
   private static boolean isInited = false;
   /**
    * Per-instance guard that makes phase one run at most once; isInitialized does the same for
    * phase two.
    */
   private boolean isCreated = false;
   private boolean isInitialized = false;

/**
 * Passes the namespace URI and ModelFactory.INSTANCE to EPackageImpl, which records them as this
 * package's namespace and factory.
 */
private ServicePackageImpl() {
	super("http:///com/valdaza/game/sm/model/service.ecore", ModelFactory.INSTANCE);
}

/**
 * Returns the registered service package, building it on the first call.
 */
public static ModelPackage init() {
	// Later calls skip the build and fetch the package by its namespace URI from the global
	// registry, which the end of the first call filled.
	if (isInited) return (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore");
	// Reuses a ServicePackageImpl already stored under the service URI, otherwise constructs one;
	// Registry.get returns the raw entry without resolving a descriptor, so a descriptor fails the
	// instanceof test and a new package is built.
	ServicePackageImpl servicePackage = (ServicePackageImpl)(EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/service.ecore") instanceof ServicePackageImpl ? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/service.ecore") : new ServicePackageImpl());
	// Set before any dependent package is touched, so a nested call to init during the steps below
	// returns at the early exit instead of starting a second build.
	isInited = true;
	// Each dependent package comes from the registry if an instance of its Impl type is stored
	// there, otherwise from the named INSTANCE or eINSTANCE constant; either way the result is
	// cast to the Impl type, so the fallback must be an instance of that type.
	TaskPackageImpl taskPackage = (TaskPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") : TaskPackage.INSTANCE);
	WorldPackageImpl worldPackage = (WorldPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") instanceof WorldPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") : com.valdaza.game.track.model.ModelPackage.eINSTANCE);
	RoutePackageImpl routePackage = (RoutePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") : com.valdaza.game.model.road.ModelPackage.eINSTANCE);
	PlacementPackageImpl placementPackage = (PlacementPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") instanceof PlacementPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") : PlacementPackage.eINSTANCE);
	TrainPackageImpl trainPackage = (TrainPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") instanceof TrainPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") : TrainPackage.eINSTANCE);
	SceneryPackageImpl sceneryPackage = (SceneryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof SceneryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") : SceneryPackage.eINSTANCE);
	SteamLocoPackageImpl steamLocoPackage = (SteamLocoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof SteamLocoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") : com.valdaza.game.sm.model.ModelPackage.eINSTANCE);
	UiPackageImpl uiPackage = (UiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") : DiagramPackage.INSTANCE);
	// Phase one creates the bare classifiers and features of all nine packages; it must finish for
	// every package before phase two, because initializePackageContents reads classes and features
	// of other packages, such as the world package's job class and its owner reference.
	servicePackage.createPackageContents();
	taskPackage.createPackageContents();
	worldPackage.createPackageContents();
	routePackage.createPackageContents();
	placementPackage.createPackageContents();
	trainPackage.createPackageContents();
	sceneryPackage.createPackageContents();
	steamLocoPackage.createPackageContents();
	uiPackage.createPackageContents();
	// Phase two sets names, types, bounds, defaults, opposites and enum literals; this package's
	// own call is guarded by isInitialized, so a repeat call does nothing.
	servicePackage.initializePackageContents();
	taskPackage.initializePackageContents();
	worldPackage.initializePackageContents();
	routePackage.initializePackageContents();
	placementPackage.initializePackageContents();
	trainPackage.initializePackageContents();
	sceneryPackage.initializePackageContents();
	steamLocoPackage.initializePackageContents();
	uiPackage.initializePackageContents();
	// Only this package is frozen here; the eight dependents receive no freeze call from this
	// method.
	servicePackage.freeze();

	// Registering the finished package under its URI lets later init calls and any registry lookup
	// by that URI get it.
	EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/service.ecore", servicePackage);
	return servicePackage;
}

/**
 * Returns the classifier created with ID 0 and registered as Services, whose instance class is
 * Station.
 */
@Override
public final EClass getStationClass() {
	return servicesEClass;
}

/**
 * Accessors index getEStructuralFeatures in creation order: for this class, position 0 is the
 * station name string, 1 is maxID, 2 the Service list and 3 the completedService list.
 */
@Override
public final EAttribute getStationName() {
	return (EAttribute)servicesEClass.getEStructuralFeatures().get(0);
}

@Override
public final EAttribute getStationMaxId() {
	return (EAttribute)servicesEClass.getEStructuralFeatures().get(1);
}

/**
 * Position 2 is the containment list registered as Service, typed by the service class.
 */
@Override
public final EReference getStationServices() {
	return (EReference)servicesEClass.getEStructuralFeatures().get(2);
}

/**
 * Position 3 is completedService, also a containment list of services; under EMF containment an
 * object has one container at a time, so adding a service here takes it out of the Service list if
 * it was there.
 */
@Override
public final EReference getStationTimetables() {
	return (EReference)servicesEClass.getEStructuralFeatures().get(3);
}

/**
 * Returns the class registered as Service, whose instances are of type Train.
 */
@Override
public final EClass getServiceClass() {
	return serviceEClass;
}

/**
 * The first three service features are references into other packages: position 0 is
 * ServiceMessage, a many-valued link to the world package's job class.
 */
@Override
public final EReference getServiceStation() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(0);
}

@Override
public final EReference getServiceConsist() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(1);
}

@Override
public final EReference getServiceRoute() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(2);
}

/**
 * Position 3 is the string ID; attributes run up to position 36 and references fill 37 to 45.
 */
@Override
public final EAttribute getServiceCode() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(3);
}

/**
 * Position 7 holds the feature registered as serviceType, typed by the ServiceType enum.
 */
@Override
public final EAttribute getServiceLabel() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(7);
}

@Override
public final EAttribute getServiceNote() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(8);
}

/**
 * Position 9 is the boolean registered as random, default false.
 */
@Override
public final EAttribute getServiceKind() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(9);
}

/**
 * Position 10 is registered as stationaryType and typed by the StationaryType enum.
 */
@Override
public final EAttribute getServiceCategory() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(10);
}

@Override
public final EAttribute getServiceStopCode() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(11);
}

/**
 * Position 12 is the string attribute registered as terminalName.
 */
@Override
public final EAttribute isServiceExpress() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(12);
}

/**
 * Position 13 is serviceClass, typed by the ServiceClassType enum.
 */
@Override
public final EAttribute isServiceSpecial() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(13);
}

@Override
public final EAttribute isServiceDelayed() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(14);
}

/**
 * Position 15 is the int attribute registered as price.
 */
@Override
public final EAttribute isServiceCancelled() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(15);
}

@Override
public final EAttribute isServiceDiverted() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(16);
}

/**
 * Position 17 is the int attribute registered as capacity.
 */
@Override
public final EAttribute getServiceLength() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(17);
}

@Override
public final EAttribute getServiceSeats() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(18);
}

@Override
public final EAttribute getServiceMaxSpeed() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(19);
}

@Override
public final EAttribute getServicePriority() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(20);
}

/**
 * Position 21 is the int attribute registered as checkedin.
 */
@Override
public final EAttribute getServiceDelay() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(21);
}

@Override
public final EAttribute isServiceOvernight() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(22);
}

@Override
public final EAttribute getServiceDescription() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(23);
}

@Override
public final EAttribute getServiceRemark() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(24);
}

@Override
public final EAttribute isServiceHidden() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(25);
}

/**
 * Position 26 is the boolean registered as passengerLoaded.
 */
@Override
public final EAttribute getServiceStartTime() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(26);
}

/**
 * Position 27 is loadingWaitms, an int whose default literal is 60000.
 */
@Override
public final EAttribute getServiceEndTime() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(27);
}

@Override
public final EAttribute getServicePlannedTime() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(28);
}

@Override
public final EAttribute getServiceSlackTime() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(29);
}

@Override
public final EAttribute getServiceLayoverTime() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(30);
}

@Override
public final EAttribute getServiceDwellTime() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(31);
}

@Override
public final EAttribute getServiceTurnTime() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(32);
}

/**
 * Position 33 is the string attribute registered as consistName.
 */
@Override
public final EAttribute getServiceFirstStop() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(33);
}

@Override
public final EAttribute getServiceLastStop() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(34);
}

@Override
public final EAttribute getServiceSpeed() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(35);
}

@Override
public final EAttribute getServiceWeight() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(36);
}

/**
 * Positions 4 to 6 are read here: 4 is fromStation and 5 is toStation, both strings, and 6 is the
 * activated flag.
 */
@Override
public final EAttribute getServiceBrake() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(4);
}

@Override
public final EAttribute getServiceLoad() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(5);
}

@Override
public final EAttribute getServiceTag() {
	return (EAttribute)serviceEClass.getEStructuralFeatures().get(6);
}

/**
 * The reference block runs 37 consistRef, 38 departTime, 39 arriveTime, 40 activationTime, 41
 * Consist, 42 actualArrival, 43 actualDeparture, 44 estimateArrival, 45 leavingTime.
 */
@Override
public final EReference getServiceArriveTime() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(39);
}

@Override
public final EReference getServiceCars() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(38);
}

@Override
public final EReference getServiceCrew() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(40);
}

/**
 * Position 41 links to the train package's consist class with that package's consist service
 * feature as opposite, so EMF updates the other end when either side is set.
 */
@Override
public final EReference getServiceSignal() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(41);
}

@Override
public final EReference getServiceTrack() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(42);
}

@Override
public final EReference getServiceYard() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(43);
}

@Override
public final EReference getServiceDepot() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(44);
}

@Override
public final EReference getServiceCrewRef() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(45);
}

/**
 * Position 37 is consistRef, a single contained ConsistCopy.
 */
@Override
public final EReference getServiceRouteRef() {
	return (EReference)serviceEClass.getEStructuralFeatures().get(37);
}

/**
 * The time class has classifier ID 2 and four int features.
 */
@Override
public final EClass getTimeClass() {
	return timeEClass;
}

/**
 * Positions 0 to 3 are hour, minute, second and day, declared as plain ints with no value range in
 * this model.
 */
@Override
public final EAttribute getTimeHour() {
	return (EAttribute)timeEClass.getEStructuralFeatures().get(0);
}

@Override
public final EAttribute getTimeMinute() {
	return (EAttribute)timeEClass.getEStructuralFeatures().get(1);
}

@Override
public final EAttribute getTimeSecond() {
	return (EAttribute)timeEClass.getEStructuralFeatures().get(2);
}

@Override
public final EAttribute getTimeDay() {
	return (EAttribute)timeEClass.getEStructuralFeatures().get(3);
}

/**
 * Returns the class created with ID 1 and registered as ConsistCopy, whose instance class is
 * Consist.
 */
@Override
public final EClass getConsistClass() {
	return consistCopyEClass;
}

@Override
public final EAttribute getConsistId() {
	return (EAttribute)consistCopyEClass.getEStructuralFeatures().get(0);
}

@Override
public final EAttribute getConsistName() {
	return (EAttribute)consistCopyEClass.getEStructuralFeatures().get(1);
}

/**
 * Position 2, carID, is many-valued and typed by this package's own String data type.
 */
@Override
public final EAttribute getConsistCarIds() {
	return (EAttribute)consistCopyEClass.getEStructuralFeatures().get(2);
}

/**
 * The enum accessors return the classifiers created with IDs 4 (StationaryType), 5 (ServiceType)
 * and 6 (ServiceClassType).
 */
@Override
public final EEnum getStopTypeEnum() {
	return stationaryTypeEnum;
}

@Override
public final EEnum getServiceKindEnum() {
	return serviceTypeEnum;
}

@Override
public final EEnum getCategoryEnum() {
	return serviceClassTypeEnum;
}

/**
 * Classifier ID 7, mapped to java.lang.String in initializePackageContents.
 */
@Override
public final EDataType getStringDataType() {
	return stringDataType;
}

/**
 * Phase one of the build: creates each classifier with its classifier ID and each feature with its
 * feature ID, leaving names and types for phase two.
 */
public final void createPackageContents() {
	// Without this guard a second call would append another set of features to each class.
	if (isCreated) return;
	isCreated = true;

	// Classifier IDs follow creation order: Services 0, ConsistCopy 1, Time 2, Service 3, the
	// enums 4 to 6 and the data type 7.
	servicesEClass = createEClass(0);
	createEAttribute(servicesEClass, 0);
	createEAttribute(servicesEClass, 1);
	createEReference(servicesEClass, 2);
	createEReference(servicesEClass, 3);

	consistCopyEClass = createEClass(1);
	createEAttribute(consistCopyEClass, 0);
	createEAttribute(consistCopyEClass, 1);
	createEAttribute(consistCopyEClass, 2);

	timeEClass = createEClass(2);
	createEAttribute(timeEClass, 0);
	createEAttribute(timeEClass, 1);
	createEAttribute(timeEClass, 2);
	createEAttribute(timeEClass, 3);

	serviceEClass = createEClass(3);
	// Service features are created in ID order 0 to 45, so each ID equals the index the accessors
	// use; inserting a feature in the middle shifts every later index and those accessors have to
	// change with it.
	createEReference(serviceEClass, 0);
	createEReference(serviceEClass, 1);
	createEReference(serviceEClass, 2);
	createEAttribute(serviceEClass, 3);
	createEAttribute(serviceEClass, 4);
	createEAttribute(serviceEClass, 5);
	createEAttribute(serviceEClass, 6);
	createEAttribute(serviceEClass, 7);
	createEAttribute(serviceEClass, 8);
	createEAttribute(serviceEClass, 9);
	createEAttribute(serviceEClass, 10);
	createEAttribute(serviceEClass, 11);
	createEAttribute(serviceEClass, 12);
	createEAttribute(serviceEClass, 13);
	createEAttribute(serviceEClass, 14);
	createEAttribute(serviceEClass, 15);
	createEAttribute(serviceEClass, 16);
	createEAttribute(serviceEClass, 17);
	createEAttribute(serviceEClass, 18);
	createEAttribute(serviceEClass, 19);
	createEAttribute(serviceEClass, 20);
	createEAttribute(serviceEClass, 21);
	createEAttribute(serviceEClass, 22);
	createEAttribute(serviceEClass, 23);
	createEAttribute(serviceEClass, 24);
	createEAttribute(serviceEClass, 25);
	createEAttribute(serviceEClass, 26);
	createEAttribute(serviceEClass, 27);
	createEAttribute(serviceEClass, 28);
	createEAttribute(serviceEClass, 29);
	createEAttribute(serviceEClass, 30);
	createEAttribute(serviceEClass, 31);
	createEAttribute(serviceEClass, 32);
	createEAttribute(serviceEClass, 33);
	createEAttribute(serviceEClass, 34);
	createEAttribute(serviceEClass, 35);
	createEAttribute(serviceEClass, 36);
	// Nine references close the list at IDs 37 to 45.
	createEReference(serviceEClass, 37);
	createEReference(serviceEClass, 38);
	createEReference(serviceEClass, 39);
	createEReference(serviceEClass, 40);
	createEReference(serviceEClass, 41);
	createEReference(serviceEClass, 42);
	createEReference(serviceEClass, 43);
	createEReference(serviceEClass, 44);
	createEReference(serviceEClass, 45);

	// The enums and the data type are created empty; their literals and instance class are added
	// in initializePackageContents.
	stationaryTypeEnum = createEEnum(4);
	serviceTypeEnum = createEEnum(5);
	serviceClassTypeEnum = createEEnum(6);

	stringDataType = createEDataType(7);
}

/**
 * Phase two fills in names, types, multiplicities, defaults and opposites for the classifiers and
 * features phase one created, then places the package in a resource.
 */
public final void initializePackageContents() {
	if (isInitialized) return;
	isInitialized = true;

	// The name, prefix and namespace URI identify the package to serializers and to the registry.
	setName("service");
	setNsPrefix("com.valdaza.game.sm.model.service");
	setNsURI("http:///com/valdaza/game/sm/model/service.ecore");

	// The world, route and train packages are fetched from the registry by URI, so they must
	// already be registered there, because later lines call methods on them.
	com.valdaza.game.track.model.ModelPackage worldPackage = (com.valdaza.game.track.model.ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore");
	com.valdaza.game.model.road.ModelPackage routePackage = (com.valdaza.game.model.road.ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore");
	TrainPackage trainPackage = (TrainPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore");

	// The trailing flags are abstract false, interface false and generated true, so Services is a
	// concrete class.
	initEClass(servicesEClass, Station.class, "Services", false, false, true);
	// The flags after the container class are transient, volatile, changeable, unsettable, ID,
	// unique, derived and ordered; here only changeable, unique and ordered are true, and bounds
	// 0..1 make the attribute single-valued and optional.
	initEAttribute(getStationName(), ecorePackage.getEString(), "station", null, 0, 1, Station.class, false, false, true, false, false, true, false, true);
	// maxID defaults to the literal 50000, converted through the int type.
	initEAttribute(getStationMaxId(), ecorePackage.getEInt(), "maxID", "50000", 0, 1, Station.class, false, false, true, false, false, true, false, true);
	// An upper bound of -1 means unbounded, and the fourth flag marks containment, so a station
	// owns the services in both lists.
	initEReference(getStationServices(), serviceEClass, null, "Service", null, 0, -1, Station.class, false, false, true, true, false, false, true, false, true);
	initEReference(getStationTimetables(), serviceEClass, null, "completedService", null, 0, -1, Station.class, false, false, true, true, false, false, true, false, true);

	// Declares an operation nextID that returns a string, with bounds 0..1 and no parameters; only
	// its signature is part of this metamodel.
	addEOperation(servicesEClass, ecorePackage.getEString(), "nextID", 0, 1, true, true);

	initEClass(consistCopyEClass, Consist.class, "ConsistCopy", false, false, true);
	initEAttribute(getConsistId(), ecorePackage.getEString(), "ID", null, 0, 1, Consist.class, false, false, true, false, false, true, false, true);
	initEAttribute(getConsistName(), ecorePackage.getEString(), "name", null, 0, 1, Consist.class, false, false, true, false, false, true, false, true);
	// The upper bound of -1 makes carID a list of strings.
	initEAttribute(getConsistCarIds(), stringDataType, "carID", null, 0, -1, Consist.class, false, false, true, false, false, true, false, true);

	initEClass(timeEClass, Time.class, "Time", false, false, true);
	initEAttribute(getTimeHour(), ecorePackage.getEInt(), "hour", null, 0, 1, Time.class, false, false, true, false, false, true, false, true);
	initEAttribute(getTimeMinute(), ecorePackage.getEInt(), "minute", null, 0, 1, Time.class, false, false, true, false, false, true, false, true);
	initEAttribute(getTimeSecond(), ecorePackage.getEInt(), "second", null, 0, 1, Time.class, false, false, true, false, false, true, false, true);
	initEAttribute(getTimeDay(), ecorePackage.getEInt(), "day", null, 0, 1, Time.class, false, false, true, false, false, true, false, true);

	initEClass(serviceEClass, Train.class, "Service", false, false, true);
	// Not containment, with proxy resolution on and the job owner feature as opposite, so objects
	// in the two packages stay linked in both directions.
	initEReference(getServiceStation(), worldPackage.getJobClass(), worldPackage.getJobOwner(), "ServiceMessage", null, 0, -1, Train.class, false, false, true, false, true, false, true, false, true);
	initEReference(getServiceConsist(), worldPackage.getProcedureClass(), worldPackage.getProcedureSteps(), "Entrance", null, 0, -1, Train.class, false, false, true, false, true, false, true, false, true);
	// The first flag marks ServiceControlButton transient, so it is not saved with the model.
	initEReference(getServiceRoute(), routePackage.getServiceControlButtonClass(), routePackage.getServiceControlButtonService(), "ServiceControlButton", null, 0, 1, Train.class, true, false, true, false, true, false, true, false, true);
	initEAttribute(getServiceCode(), stringDataType, "ID", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceBrake(), stringDataType, "fromStation", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceLoad(), stringDataType, "toStation", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	// Boolean attributes here and below default to the literal false.
	initEAttribute(getServiceTag(), ecorePackage.getEBoolean(), "activated", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceLabel(), serviceTypeEnum, "serviceType", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceNote(), ecorePackage.getEBoolean(), "completed", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceKind(), ecorePackage.getEBoolean(), "random", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceCategory(), stationaryTypeEnum, "stationaryType", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceStopCode(), ecorePackage.getEString(), "startingName", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(isServiceExpress(), ecorePackage.getEString(), "terminalName", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(isServiceSpecial(), serviceClassTypeEnum, "serviceClass", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(isServiceDelayed(), ecorePackage.getEInt(), "platformArranged", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(isServiceCancelled(), ecorePackage.getEInt(), "price", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(isServiceDiverted(), ecorePackage.getEInt(), "ticketSoled", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceLength(), ecorePackage.getEInt(), "capacity", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceSeats(), ecorePackage.getEBoolean(), "selling", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceMaxSpeed(), ecorePackage.getEBoolean(), "delayed", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServicePriority(), ecorePackage.getEBoolean(), "readyToSell", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceDelay(), ecorePackage.getEInt(), "checkedin", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(isServiceOvernight(), ecorePackage.getEBoolean(), "meetRed", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceDescription(), ecorePackage.getEBoolean(), "meetFlashingYellow", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceRemark(), ecorePackage.getEBoolean(), "waitForLoadingPassenger", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(isServiceHidden(), ecorePackage.getEBoolean(), "approvedToLoadPassenger", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceStartTime(), ecorePackage.getEBoolean(), "passengerLoaded", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	// loadingWaitms defaults to 60000; int attributes without a default literal fall back to the
	// int type's default of 0.
	initEAttribute(getServiceEndTime(), ecorePackage.getEInt(), "loadingWaitms", "60000", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServicePlannedTime(), ecorePackage.getEInt(), "unloadPassengerTime", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceSlackTime(), ecorePackage.getEInt(), "loadPassengerNumber", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceLayoverTime(), ecorePackage.getEInt(), "totalPassengerNumber", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceDwellTime(), ecorePackage.getEInt(), "totalUnloadingTime", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceTurnTime(), ecorePackage.getEBoolean(), "inRightCloser", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceFirstStop(), ecorePackage.getEString(), "consistName", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceLastStop(), ecorePackage.getEBoolean(), "repeat", "false", 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceSpeed(), ecorePackage.getEInt(), "repeatIntervalSecond", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	initEAttribute(getServiceWeight(), ecorePackage.getEInt(), "repeatTimes", null, 0, 1, Train.class, false, false, true, false, false, true, false, true);
	// consistRef and the time references are single-valued containment, so each service owns its
	// own ConsistCopy and Time objects.
	initEReference(getServiceRouteRef(), consistCopyEClass, null, "consistRef", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);
	initEReference(getServiceCars(), timeEClass, null, "departTime", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);
	initEReference(getServiceArriveTime(), timeEClass, null, "arriveTime", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);
	initEReference(getServiceCrew(), timeEClass, null, "activationTime", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);
	// Consist is the one reference in this block that is not containment; it pairs with the train
	// package's consist service feature.
	initEReference(getServiceSignal(), trainPackage.getConsistClass(), trainPackage.getConsistService(), "Consist", null, 0, 1, Train.class, false, false, true, false, true, false, true, false, true);
	initEReference(getServiceTrack(), timeEClass, null, "actualArrival", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);
	initEReference(getServiceYard(), timeEClass, null, "actualDeparture", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);
	initEReference(getServiceDepot(), timeEClass, null, "estimateArrival", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);
	initEReference(getServiceCrewRef(), timeEClass, null, "leavingTime", null, 0, 1, Train.class, false, false, true, true, false, false, true, false, true);

	// Literals are added in this order, which fixes their position in each enum's literal list.
	initEEnum(stationaryTypeEnum, StopType.class, "StationaryType");
	addEEnumLiteral(stationaryTypeEnum, StopType.STOP);
	addEEnumLiteral(stationaryTypeEnum, StopType.PASS);
	addEEnumLiteral(stationaryTypeEnum, StopType.STARTING);
	addEEnumLiteral(stationaryTypeEnum, StopType.ENDING);

	initEEnum(serviceTypeEnum, ServiceKind.class, "ServiceType");
	addEEnumLiteral(serviceTypeEnum, ServiceKind.FREIGHT);
	addEEnumLiteral(serviceTypeEnum, ServiceKind.CARRIAGE);
	addEEnumLiteral(serviceTypeEnum, ServiceKind.NONE);

	initEEnum(serviceClassTypeEnum, Category.class, "ServiceClassType");
	addEEnumLiteral(serviceClassTypeEnum, Category.A);
	addEEnumLiteral(serviceClassTypeEnum, Category.B);
	addEEnumLiteral(serviceClassTypeEnum, Category.C);
	addEEnumLiteral(serviceClassTypeEnum, Category.D);

	// Maps the String data type to java.lang.String as serializable, with no generated instance
	// class.
	initEDataType(stringDataType, String.class, "String", true, false);

	// Places the finished package in a new resource under its namespace URI, so that references to
	// it can be serialized.
	createResource("http:///com/valdaza/game/sm/model/service.ecore");
}

} //ServicePackageImpl
