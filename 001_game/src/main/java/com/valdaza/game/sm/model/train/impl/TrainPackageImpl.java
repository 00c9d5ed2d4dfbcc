/*
 * Builds and publishes the Ecore metadata for the train model: fifteen classes and one enum
 * covering consists, car and engine kinds, car templates and a car system, along with the
 * attribute and reference objects that describe their fields. getInstance sets things up in a
 * fixed order. It finds or makes the package and gathers eight other model packages, then runs
 * createPackageContents on all nine before any initializePackageContents, and finally freezes this
 * package and registers it under its namespace URI. createPackageContents makes empty classes with
 * numbered features, and initializePackageContents gives them names, supertypes, types, defaults
 * and cross-package opposites. The feature getters look features up by position, so they depend on
 * the creation order.
 */
package com.valdaza.game.sm.model.train.impl;

import com.valdaza.game.model.road.ModelPackage;
import com.valdaza.game.crossing.impl.RoutePackageImpl;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;
import com.valdaza.game.schedule.impl.WorldPackageImpl;
import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.placement.PlacementPackageImpl;
import com.valdaza.game.model.service.impl.ServicePackageImpl;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.scenery.impl.SceneryPackageImpl;
import com.valdaza.game.sm.model.impl.SteamLocoPackageImpl;
import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;
import com.valdaza.game.sm.model.train.AbstractFactoryBase;
import com.valdaza.game.sm.model.train.BrakeCarriage;
import com.valdaza.game.sm.model.train.CarObject;
import com.valdaza.game.sm.model.train.CarSystem;
import com.valdaza.game.sm.model.train.CarTemplateManager;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.sm.model.train.Coupler;
import com.valdaza.game.sm.model.train.Diesel;
import com.valdaza.game.sm.model.train.ElectricCarriage;
import com.valdaza.game.sm.model.train.Electrization;
import com.valdaza.game.sm.model.train.Engine;
import com.valdaza.game.sm.model.train.Engineering;
import com.valdaza.game.sm.model.train.Freight;
import com.valdaza.game.sm.model.train.Passenger;
import com.valdaza.game.sm.model.train.StationCarriage;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.TrainMode;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public final class TrainPackageImpl extends EPackageImpl implements TrainPackage {
    /**
     * Holds the CarSystem EClass once createPackageContents has run. It stays null before that, so
     * any getter that reads it needs the package built first; the other classifier fields below
     * follow the same rule.
     */
    private EClass carSystemClass = null;

    /**
     * Consist EClass, the largest here: eighty local features at positions 0 to 79, fifteen of
     * them references and the rest attributes.
     */
    private EClass consistClass = null;

    /**
     * Root of the car hierarchy. Car and Engine extend it, so its eight features (IDs 0 to 7) are
     * inherited by every car and engine class.
     */
    private EClass trainClass = null;

    /**
     * Loco extends Engine and is itself extended by Electrization, Diesel and Steam.
     */
    private EClass locoClass = null;

    private EClass carClass = null;

    private EClass freightClass = null;

    private EClass passengerClass = null;

    private EClass engineeringClass = null;

    private EClass electrizationClass = null;

    private EClass dieselClass = null;

    private EClass carTemplateManagerClass = null;

    /**
     * Describes the EClass named TrainCopy, whose instance class is Coupler.
     */
    private EClass trainCopyClass = null;

    private EClass steamClass = null;

    private EClass snowSweeperClass = null;

    private EClass engineClass = null;

    /**
     * The only enum classifier in the package, created with classifier ID 15 after the fifteen
     * classes that use IDs 0 to 14.
     */
    private EEnum typeAheadEnum = null;

    /**
     * Private, so instances come only from getInstance. It passes the package namespace URI and
     * AbstractFactoryBase.INSTANCE, as the factory, to EPackageImpl.
     */
    private TrainPackageImpl() {
        super("http:///com/valdaza/game/sm/model/train.ecore", AbstractFactoryBase.INSTANCE);
    }

    /**
     * Set by getInstance before any dependent package is touched. Once it is true, later calls
     * skip construction and read the package from the global registry.
     */
    private static boolean instanceCreated = false;

    /**
     * The registered package as this class, for the callers that preload it by this name. Declared
     * after instanceCreated, so that flag is not reset once getInstance() has run.
     */
    public static final TrainPackageImpl INSTANCE = (TrainPackageImpl) getInstance();

    /**
     * Creates, registers and initializes the train package and the packages it depends on.
     */
	public static TrainPackage getInstance() {
		// Second and later calls take this branch and return whatever the registry maps to the
		// namespace URI. That includes a call that comes back into getInstance while dependencies
		// are loading.
		if(instanceCreated)
			return (TrainPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore");
		
		// Reuses the object already registered under the URI when it is a TrainPackageImpl.
		// Anything else in that slot, whether a descriptor or nothing, leads to a new instance.
		// Registry.get is used here instead of getEPackage, so a descriptor is tested as it is and
		// not resolved.
		TrainPackageImpl theTrainPackage =
							(TrainPackageImpl)(EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/train.ecore") instanceof TrainPackageImpl
							? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/train.ecore")
							: new TrainPackageImpl());
		// Raised before the dependency lookups below, so that if one of them leads back into
		// getInstance, that call returns early instead of building a second TrainPackageImpl.
		instanceCreated = true;
		
		// A dependency is taken from the registry when the registered object already has the impl
		// type. Otherwise the static instance constant of the named package type is read, which
		// loads and initializes that type first. The seven lookups that follow repeat this
		// pattern.
		TaskPackageImpl theTaskPackage = (TaskPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") : TaskPackage.eINSTANCE);
		WorldPackageImpl theWorldPackage = (WorldPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") instanceof WorldPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") : com.valdaza.game.track.model.ModelPackage.eINSTANCE);
		RoutePackageImpl theRoutePackage = (RoutePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") : ModelPackage.eINSTANCE);
		PlacementPackageImpl thePlacementPackage = (PlacementPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") instanceof PlacementPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") : PlacementPackage.INSTANCE);
		ServicePackageImpl theServicePackage = (ServicePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") instanceof ServicePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") : com.valdaza.game.model.service.ModelPackage.eINSTANCE);
		SceneryPackageImpl theScenaryPackage = (SceneryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof SceneryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") : SceneryPackage.INSTANCE);
		SteamLocoPackageImpl theSteamLocoPackage = (SteamLocoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof SteamLocoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") : com.valdaza.game.sm.model.ModelPackage.eINSTANCE);
		// The UI package is looked up under the engine namespace, not the sm/model namespace that
		// the seven lookups before it use.
		UiPackageImpl theUiPackage = (UiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") : DiagramPackage.INSTANCE);

		// Create package meta-data objects
		theTrainPackage.createPackageContents();
		// All nine packages get their classifiers created before any of them is initialized,
		// because initializePackageContents links features across packages. For example, Consist
		// references the route package's TrackSection class, and that class must already exist
		// when the link is made.
		theTaskPackage.createPackageContents();
		theWorldPackage.createPackageContents();
		theRoutePackage.createPackageContents();
		thePlacementPackage.createPackageContents();
		theServicePackage.createPackageContents();
		theScenaryPackage.createPackageContents();
		theSteamLocoPackage.createPackageContents();
		// The UI package is created last, following the lookup order above; the initialize phase
		// below uses the same order.
		theUiPackage.createPackageContents();

		// Initialize created meta-data
		theTrainPackage.initializePackageContents();
		// Second phase: types, supertypes, defaults and opposite ends are set once all classifiers
		// exist. Running this phase first would have initializePackageContents read classifier
		// fields that are still null.
		theTaskPackage.initializePackageContents();
		theWorldPackage.initializePackageContents();
		theRoutePackage.initializePackageContents();
		thePlacementPackage.initializePackageContents();
		theServicePackage.initializePackageContents();
		theScenaryPackage.initializePackageContents();
		theSteamLocoPackage.initializePackageContents();
		theUiPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTrainPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/train.ecore", theTrainPackage);
		// By now the package is frozen and registered under its namespace URI. That registry entry
		// is what the early return at the top hands out on later calls.
		return theTrainPackage;
	}

	/**
	 * Classifier getters return the fields filled by createPackageContents, and give null if
	 * called before it.
	 */
	@Override
	public final EClass getCarSystemClass() {
		return carSystemClass;
	}

	/**
	 * Feature getters index the class's own feature list in the order createPackageContents
	 * created them, and cast to EAttribute or EReference according to what was created at that
	 * position. CarSystem's order is maxID (attribute, 0), Consist (reference, 1),
	 * newlyCreatedConsist (reference, 2). Inserting or reordering a create call shifts every later
	 * index.
	 */
	@Override
	public final EAttribute getCarSystemMaxID() {
		return (EAttribute)carSystemClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EReference getCarSystemConsist() {
		return (EReference)carSystemClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 is initialized as newlyCreatedConsist, a non-containment list of consists that
	 * resolves proxies.
	 */
	@Override
	public final EReference getCarSystemNewlyCreatedConsist() {
		return (EReference)carSystemClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EClass getConsistClass() {
		return consistClass;
	}

	/**
	 * Consist positions 0 to 8 are all references, created first by createEReference calls 0 to 8.
	 * Position 0 is initialized as ConsistMessage, which has an opposite in the world package.
	 */
	@Override
	public final EReference getConsistMessage() {
		return (EReference)consistClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EReference getConsistOutgoingUpCloserStation() {
		return (EReference)consistClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getConsistIncomingUpCloserStation() {
		return (EReference)consistClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EReference getConsistDockingCloserStation() {
		return (EReference)consistClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EReference getConsistSignalCloserStation() {
		return (EReference)consistClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EReference getConsistControlButton() {
		return (EReference)consistClass.getEStructuralFeatures().get(5);
	}

	@Override
	public final EReference getConsistTempDisconnectBackup() {
		return (EReference)consistClass.getEStructuralFeatures().get(6);
	}

	@Override
	public final EReference getConsistLast10PressingSection() {
		return (EReference)consistClass.getEStructuralFeatures().get(7);
	}

	@Override
	public final EReference getConsistService() {
		return (EReference)consistClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9 is the first Consist attribute. From here to 38 each getter casts to EAttribute,
	 * matching the createEAttribute calls 9 to 38.
	 */
	@Override
	public final EAttribute getConsistName() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(9);
	}

	@Override
	public final EAttribute getConsistSpeed() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(10);
	}

	@Override
	public final EAttribute getConsistAcceleration() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(11);
	}

	@Override
	public final EAttribute getConsistLength() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Positions 13 to 16 are the four float speed-limit attributes. Only nextSpeedLimit, at 14,
	 * has an explicit default literal.
	 */
	@Override
	public final EAttribute getConsistCurrentSpeedLimit() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(13);
	}

	@Override
	public final EAttribute getConsistNextSpeedLimit() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(14);
	}

	@Override
	public final EAttribute getConsistForceSpeedLimit() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(15);
	}

	@Override
	public final EAttribute getConsistMaxSpeedLimit() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Positions 17 to 20 are boolean flags that all default to false.
	 */
	@Override
	public final EAttribute getConsistInFromCloserStation() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(17);
	}

	@Override
	public final EAttribute getConsistInToCloserStation() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(18);
	}

	@Override
	public final EAttribute getConsistHeadOutOfFromCloserStation() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(19);
	}

	@Override
	public final EAttribute getConsistRearInToCloserStation() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(20);
	}

	@Override
	public final EAttribute getConsistDistanceLeft() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(21);
	}

	@Override
	public final EAttribute getConsistHasEngine() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(22);
	}

	@Override
	public final EAttribute getConsistFrontGap() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(23);
	}

	@Override
	public final EAttribute getConsistRearGap() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(24);
	}

	/**
	 * Consist ID sits at position 25. It is typed with the service package's string data type, not
	 * EString, and is not flagged as an EMF ID attribute.
	 */
	@Override
	public final EAttribute getConsistID() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(25);
	}

	@Override
	public final EAttribute getConsistToStationDistanceLeft() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(26);
	}

	@Override
	public final EAttribute getConsistToDockingDistanceLeft() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(27);
	}

	@Override
	public final EAttribute getConsistFromDockingDistanceLeft() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(28);
	}

	@Override
	public final EAttribute getConsistFromStationDistanceLeft() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(29);
	}

	@Override
	public final EAttribute getConsistApprovedToEnterStation() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(30);
	}

	@Override
	public final EAttribute getConsistWaitForEnteringStation() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(31);
	}

	/**
	 * An int with default 60000. startingWaitms, fuelingWaitms, wateringWaitms and
	 * maintenanceWaitms share that default.
	 */
	@Override
	public final EAttribute getConsistEnteringWaitms() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(32);
	}

	@Override
	public final EAttribute getConsistRealtimeACC() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(33);
	}

	@Override
	public final EAttribute getConsistWaitForStarting() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(34);
	}

	@Override
	public final EAttribute getConsistApprovedToStart() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(35);
	}

	@Override
	public final EAttribute getConsistStartingWaitms() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(36);
	}

	@Override
	public final EAttribute getConsistLocked() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(37);
	}

	@Override
	public final EAttribute getConsistConnecting() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(38);
	}

	/**
	 * Position 39 is a reference in the middle of the attribute run, so this getter casts to
	 * EReference. It must stay aligned with createEReference(consistClass, 39), otherwise the cast
	 * fails.
	 */
	@Override
	public final EReference getConsistConnectTo() {
		return (EReference)consistClass.getEStructuralFeatures().get(39);
	}

	/**
	 * Positions 40 to 74 return to attributes. This one is initialized under the name
	 * consistApproveToStart, separate from approvedToStart at position 35.
	 */
	@Override
	public final EAttribute getConsistApproveToStart() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(40);
	}

	@Override
	public final EAttribute getConsistApproveToForceStop() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(41);
	}

	@Override
	public final EAttribute getConsistStaticConnectingTime() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(42);
	}

	@Override
	public final EAttribute getConsistTotalStaticConnectingTime() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(43);
	}

	/**
	 * Positions 44 to 49 form a fueling group: wait flag, approval flag, done flag, two int
	 * counters and a wait time. Watering at 50 to 55 and maintenance at 56 to 61 use the same
	 * six-slot layout.
	 */
	@Override
	public final EAttribute getConsistWaitForFueling() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(44);
	}

	@Override
	public final EAttribute getConsistApprovedToFuel() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(45);
	}

	@Override
	public final EAttribute getConsistFueled() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(46);
	}

	@Override
	public final EAttribute getConsistFuelingNumber() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(47);
	}

	@Override
	public final EAttribute getConsistTotalFuelingNumber() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(48);
	}

	@Override
	public final EAttribute getConsistFuelingWaitms() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(49);
	}

	@Override
	public final EAttribute getConsistWaitForWatering() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(50);
	}

	@Override
	public final EAttribute getConsistApprovedToWater() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(51);
	}

	@Override
	public final EAttribute getConsistWatered() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(52);
	}

	@Override
	public final EAttribute getConsistWateringNumber() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(53);
	}

	@Override
	public final EAttribute getConsistTotalWateringNumber() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(54);
	}

	@Override
	public final EAttribute getConsistWateringWaitms() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(55);
	}

	@Override
	public final EAttribute getConsistWaitForMaintenance() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(56);
	}

	@Override
	public final EAttribute getConsistApprovedToMaintain() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(57);
	}

	@Override
	public final EAttribute getConsistMaintained() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(58);
	}

	@Override
	public final EAttribute getConsistMaintainPartNumber() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(59);
	}

	@Override
	public final EAttribute getConsistTotalMaintainPartNumber() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(60);
	}

	@Override
	public final EAttribute getConsistMaintenanceWaitms() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(61);
	}

	/**
	 * Positions 62 and 63 hold values of the route package's direction enum, not of a type
	 * declared in this package.
	 */
	@Override
	public final EAttribute getConsistRearDirection() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(62);
	}

	@Override
	public final EAttribute getConsistFrontDirection() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(63);
	}

	/**
	 * Positions 64 to 73 are booleans defaulting to false, except brokentime at 65, which is an
	 * int.
	 */
	@Override
	public final EAttribute getConsistBroken() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(64);
	}

	@Override
	public final EAttribute getConsistBrokenTime() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(65);
	}

	@Override
	public final EAttribute getConsistPassingCrossing() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(66);
	}

	@Override
	public final EAttribute getConsistDecoupling() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(67);
	}

	@Override
	public final EAttribute getConsistBrokenCalculated() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(68);
	}

	@Override
	public final EAttribute getConsistHasSnowSweeper() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(69);
	}

	@Override
	public final EAttribute getConsistHasEngineering() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(70);
	}

	@Override
	public final EAttribute getConsistHasLoco() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(71);
	}

	@Override
	public final EAttribute getConsistHasTask() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(72);
	}

	@Override
	public final EAttribute getConsistStaticCoupling() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(73);
	}

	/**
	 * Position 74, move, is the only EDouble feature in this package; the other numeric attributes
	 * use EFloat or EInt.
	 */
	@Override
	public final EAttribute getConsistMove() {
		return (EAttribute)consistClass.getEStructuralFeatures().get(74);
	}

	/**
	 * Positions 75 to 79 close the list with references. 75 and 76 are containments, trainRef
	 * holding TrainCopy objects and Train holding trains, while 77 to 79 are plain cross
	 * references.
	 */
	@Override
	public final EReference getConsistTrainRef() {
		return (EReference)consistClass.getEStructuralFeatures().get(75);
	}

	@Override
	public final EReference getConsistTrain() {
		return (EReference)consistClass.getEStructuralFeatures().get(76);
	}

	/**
	 * Positions 77 and 78 are the track-section lists whose opposite ends live in the route
	 * package.
	 */
	@Override
	public final EReference getConsistPressingTrackSections() {
		return (EReference)consistClass.getEStructuralFeatures().get(77);
	}

	@Override
	public final EReference getConsistUpcomingTrackSections() {
		return (EReference)consistClass.getEStructuralFeatures().get(78);
	}

	@Override
	public final EReference getConsistDecouplingCar() {
		return (EReference)consistClass.getEStructuralFeatures().get(79);
	}

	@Override
	public final EClass getTrainClass() {
		return trainClass;
	}

	/**
	 * Train has no supertype, so its eight attributes occupy both local positions and feature IDs
	 * 0 to 7. Subclasses inherit those IDs and number their own features from 8.
	 */
	@Override
	public final EAttribute getTrainID() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getTrainLength() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getTrainImage() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getTrainMaxSpeed() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getTrainDeduction() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getTrainAcceleration() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(5);
	}

	@Override
	public final EAttribute getTrainName() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(6);
	}

	@Override
	public final EAttribute getTrainImageDir() {
		return (EAttribute)trainClass.getEStructuralFeatures().get(7);
	}

	@Override
	public final EClass getLocoClass() {
		return locoClass;
	}

	/**
	 * Position and ID differ here. capability was created with feature ID 8, because IDs 0 to 7
	 * come from Train through Engine, yet it is the first feature Loco declares, so it is read at
	 * local position 0. isHelper is ID 9 at position 1.
	 */
	@Override
	public final EAttribute getLocoCapability() {
		return (EAttribute)locoClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getLocoIsHelper() {
		return (EAttribute)locoClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Car declares no features of its own; Freight and Passenger reach Train's eight through it.
	 */
	@Override
	public final EClass getCarClass() {
		return carClass;
	}

	@Override
	public final EClass getFreightClass() {
		return freightClass;
	}

	@Override
	public final EClass getPassengerClass() {
		return passengerClass;
	}

	/**
	 * Passenger's capacity is likewise ID 8 but local position 0, with default 100.
	 */
	@Override
	public final EAttribute getPassengerCapacity() {
		return (EAttribute)passengerClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EClass getEngineeringClass() {
		return engineeringClass;
	}

	/**
	 * Electrization and Diesel add nothing to Loco, so each carries ten features: Train's eight
	 * plus capability and isHelper.
	 */
	@Override
	public final EClass getElectrizationClass() {
		return electrizationClass;
	}

	@Override
	public final EClass getDieselClass() {
		return dieselClass;
	}

	/**
	 * CarTemplateManager holds two containment lists, Train at position 0 and Consist at position
	 * 1.
	 */
	@Override
	public final EClass getCarTemplateManagerClass() {
		return carTemplateManagerClass;
	}

	@Override
	public final EReference getCarTemplateManagerTrain() {
		return (EReference)carTemplateManagerClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EReference getCarTemplateManagerConsist() {
		return (EReference)carTemplateManagerClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EClass getTrainCopyClass() {
		return trainCopyClass;
	}

	/**
	 * TrainCopy's features are trainName (0) and imageDir (1), both attributes, then Train (2), a
	 * single non-containment reference.
	 */
	@Override
	public final EAttribute getTrainCopyTrainName() {
		return (EAttribute)trainCopyClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getTrainCopyImageDir() {
		return (EAttribute)trainCopyClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getTrainCopyTrain() {
		return (EReference)trainCopyClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EClass getSteamClass() {
		return steamClass;
	}

	/**
	 * SnowSweeper, like Steam and Engine, owns no features and only takes part in the type
	 * hierarchy.
	 */
	@Override
	public final EClass getSnowSweeperClass() {
		return snowSweeperClass;
	}

	@Override
	public final EClass getEngineClass() {
		return engineClass;
	}

	/**
	 * Returns the enum named TypeAhead, whose instance class is TrainMode.
	 */
	@Override
	public final EEnum getTypeAheadEnum() {
		return typeAheadEnum;
	}

	/**
	 * Guard for createPackageContents, kept per instance.
	 */
	private boolean contentsCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public final void createPackageContents() {
		// Repeat calls, for example from another package's setup, return here instead of adding
		// duplicate classifiers.
		if (contentsCreated) return;
		// Raised before any creation work, so a call made during creation also returns at once.
		contentsCreated = true;

		// Create classes and their features
		locoClass = createEClass(0);
		// Feature IDs 0-7 are inherited from Train
		createEAttribute(locoClass, 8);
		createEAttribute(locoClass, 9);

		// Classifier IDs passed to createEClass run from 0 to 14 in call order. The getters and
		// initializePackageContents use the fields, not these IDs.
		carClass = createEClass(1);

		freightClass = createEClass(2);

		passengerClass = createEClass(3);
		createEAttribute(passengerClass, 8);

		engineeringClass = createEClass(4);

		electrizationClass = createEClass(5);

		dieselClass = createEClass(6);

		// CarSystem mixes kinds: ID 0 is an attribute and IDs 1 and 2 are references. These kinds
		// must match the casts in getCarSystemMaxID, getCarSystemConsist and
		// getCarSystemNewlyCreatedConsist.
		carSystemClass = createEClass(7);
		createEAttribute(carSystemClass, 0);
		createEReference(carSystemClass, 1);
		createEReference(carSystemClass, 2);

		carTemplateManagerClass = createEClass(8);
		createEReference(carTemplateManagerClass, 0);
		createEReference(carTemplateManagerClass, 1);

		// Train's features start at 0 because it has no supertype. These eight attribute IDs are
		// the ones Loco, Passenger and the other subclasses skip.
		trainClass = createEClass(9);
		createEAttribute(trainClass, 0);
		createEAttribute(trainClass, 1);
		createEAttribute(trainClass, 2);
		createEAttribute(trainClass, 3);
		createEAttribute(trainClass, 4);
		createEAttribute(trainClass, 5);
		createEAttribute(trainClass, 6);
		createEAttribute(trainClass, 7);

		// TrainCopy's third feature is a reference, while the first two are attributes.
		trainCopyClass = createEClass(10);
		createEAttribute(trainCopyClass, 0);
		createEAttribute(trainCopyClass, 1);
		createEReference(trainCopyClass, 2);

		steamClass = createEClass(11);

		snowSweeperClass = createEClass(12);

		engineClass = createEClass(13);

		// Consist has eighty features: references 0 to 8, attributes 9 to 38, reference 39,
		// attributes 40 to 74 and references 75 to 79. Each ID is also the local position its
		// getter reads.
		consistClass = createEClass(14);
		createEReference(consistClass, 0);
		createEReference(consistClass, 1);
		createEReference(consistClass, 2);
		createEReference(consistClass, 3);
		createEReference(consistClass, 4);
		createEReference(consistClass, 5);
		createEReference(consistClass, 6);
		createEReference(consistClass, 7);
		createEReference(consistClass, 8);
		// First Consist attribute. The switch from createEReference to createEAttribute here is
		// what lets getConsistName cast to EAttribute.
		createEAttribute(consistClass, 9);
		createEAttribute(consistClass, 10);
		createEAttribute(consistClass, 11);
		createEAttribute(consistClass, 12);
		createEAttribute(consistClass, 13);
		createEAttribute(consistClass, 14);
		createEAttribute(consistClass, 15);
		createEAttribute(consistClass, 16);
		createEAttribute(consistClass, 17);
		createEAttribute(consistClass, 18);
		createEAttribute(consistClass, 19);
		createEAttribute(consistClass, 20);
		createEAttribute(consistClass, 21);
		createEAttribute(consistClass, 22);
		createEAttribute(consistClass, 23);
		createEAttribute(consistClass, 24);
		createEAttribute(consistClass, 25);
		createEAttribute(consistClass, 26);
		createEAttribute(consistClass, 27);
		createEAttribute(consistClass, 28);
		createEAttribute(consistClass, 29);
		createEAttribute(consistClass, 30);
		createEAttribute(consistClass, 31);
		createEAttribute(consistClass, 32);
		createEAttribute(consistClass, 33);
		createEAttribute(consistClass, 34);
		createEAttribute(consistClass, 35);
		createEAttribute(consistClass, 36);
		createEAttribute(consistClass, 37);
		createEAttribute(consistClass, 38);
		// The lone reference inside the attribute run, initialized later as connectTo, a
		// self-reference to Consist.
		createEReference(consistClass, 39);
		createEAttribute(consistClass, 40);
		createEAttribute(consistClass, 41);
		createEAttribute(consistClass, 42);
		createEAttribute(consistClass, 43);
		createEAttribute(consistClass, 44);
		createEAttribute(consistClass, 45);
		createEAttribute(consistClass, 46);
		createEAttribute(consistClass, 47);
		createEAttribute(consistClass, 48);
		createEAttribute(consistClass, 49);
		createEAttribute(consistClass, 50);
		createEAttribute(consistClass, 51);
		createEAttribute(consistClass, 52);
		createEAttribute(consistClass, 53);
		createEAttribute(consistClass, 54);
		createEAttribute(consistClass, 55);
		createEAttribute(consistClass, 56);
		createEAttribute(consistClass, 57);
		createEAttribute(consistClass, 58);
		createEAttribute(consistClass, 59);
		createEAttribute(consistClass, 60);
		createEAttribute(consistClass, 61);
		createEAttribute(consistClass, 62);
		createEAttribute(consistClass, 63);
		createEAttribute(consistClass, 64);
		createEAttribute(consistClass, 65);
		createEAttribute(consistClass, 66);
		createEAttribute(consistClass, 67);
		createEAttribute(consistClass, 68);
		createEAttribute(consistClass, 69);
		createEAttribute(consistClass, 70);
		createEAttribute(consistClass, 71);
		createEAttribute(consistClass, 72);
		createEAttribute(consistClass, 73);
		createEAttribute(consistClass, 74);
		// Final references in order: trainRef, Train, pressingTrackSections, upcomingTrackSections
		// and decouplingCar.
		createEReference(consistClass, 75);
		createEReference(consistClass, 76);
		createEReference(consistClass, 77);
		createEReference(consistClass, 78);
		createEReference(consistClass, 79);

		// Create enums
		typeAheadEnum = createEEnum(15);
	}

	/**
	 * Guard for initializePackageContents, kept separate from contentsCreated so that each phase
	 * runs once on its own.
	 */
	private boolean contentsInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public final void initializePackageContents() {
		// Repeat calls return here. Running the body again would call addEOperation for nextID and
		// addEEnumLiteral for each TrainMode literal a second time.
		if (contentsInitialized) return;
		contentsInitialized = true;

		// Name, prefix and URI are set in this phase. The URI is the same string passed to the
		// constructor and used for registration.
		setName("train");
		setNsPrefix("com.valdaza.game.sm.model.train");
		setNsURI("http:///com/valdaza/game/sm/model/train.ecore");

		// Obtain other dependent packages
		com.valdaza.game.model.service.ModelPackage theServicePackage = (com.valdaza.game.model.service.ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore");
		// The world and route packages are read from the registry by URI and cast to their
		// ModelPackage interfaces. The registry must already map these URIs to packages of those
		// types, because the Consist features below take classifiers and opposite features from
		// them.
		com.valdaza.game.track.model.ModelPackage theWorldPackage = (com.valdaza.game.track.model.ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore");
		ModelPackage theRoutePackage = (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore");

		// Add supertypes to classes
		locoClass.getESuperTypes().add(engineClass);
		// Hierarchy: Train at the root; Car and Engine under it; Freight and Passenger under Car;
		// Loco, Engineering and SnowSweeper under Engine; Electrization, Diesel and Steam under
		// Loco.
		carClass.getESuperTypes().add(trainClass);
		freightClass.getESuperTypes().add(carClass);
		passengerClass.getESuperTypes().add(carClass);
		engineeringClass.getESuperTypes().add(engineClass);
		electrizationClass.getESuperTypes().add(locoClass);
		dieselClass.getESuperTypes().add(locoClass);
		steamClass.getESuperTypes().add(locoClass);
		snowSweeperClass.getESuperTypes().add(engineClass);
		engineClass.getESuperTypes().add(trainClass);

		// Initialize classes and features; add operations and parameters
		initEClass(locoClass, BrakeCarriage.class, "Loco", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Loco, with instance class BrakeCarriage, is abstract. capability is an int with no
		// default literal, so it starts at the int default 0, and isHelper defaults to false. All
		// attributes in this method have bounds 0 to 1, and references use upper bound 1 or -1,
		// meaning unbounded.
		initEAttribute(getLocoCapability(), ecorePackage.getEInt(), "capability", null, 0, 1, BrakeCarriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocoIsHelper(), ecorePackage.getEBoolean(), "isHelper", "false", 0, 1, BrakeCarriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Car maps to CarObject and is abstract; its subclasses Freight and Passenger are declared
		// concrete.
		initEClass(carClass, CarObject.class, "Car", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(freightClass, Freight.class, "Freight", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(passengerClass, Passenger.class, "Passenger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// capacity defaults to 100, parsed from the string literal with the EInt type.
		initEAttribute(getPassengerCapacity(), ecorePackage.getEInt(), "capacity", "100", 0, 1, Passenger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(engineeringClass, Engineering.class, "Engineering", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(electrizationClass, Electrization.class, "Electrization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dieselClass, Diesel.class, "Diesel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// CarSystem is concrete, and its maxID int starts at 0.
		initEClass(carSystemClass, CarSystem.class, "CarSystem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCarSystemMaxID(), ecorePackage.getEInt(), "maxID", null, 0, 1, CarSystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Consist here is a containment list, so consists added to it are owned by the CarSystem,
		// and it does not resolve proxies. newlyCreatedConsist, next, only points at consists and
		// does resolve proxies.
		initEReference(getCarSystemConsist(), consistClass, null, "Consist", null, 0, -1, CarSystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCarSystemNewlyCreatedConsist(), consistClass, null, "newlyCreatedConsist", null, 0, -1, CarSystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares an operation nextID with no parameters, returning the service package's string
		// data type with multiplicity 0 to 1.
		addEOperation(carSystemClass, theServicePackage.getStringDataType(), "nextID", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(carTemplateManagerClass, CarTemplateManager.class, "CarTemplateManager", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both template lists are containments. An EObject has one container at a time, so adding
		// a Train or Consist here removes it from any other containment list, such as a Consist's
		// Train list.
		initEReference(getCarTemplateManagerTrain(), trainClass, null, "Train", null, 0, -1, CarTemplateManager.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCarTemplateManagerConsist(), consistClass, null, "Consist", null, 0, -1, CarTemplateManager.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Train maps to Carriage and is abstract.
		initEClass(trainClass, Carriage.class, "Train", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTrainID(), theServicePackage.getStringDataType(), "ID", null, 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults come from the string literals: length 25.0, maxSpeed 100, deduction 0.02 and
		// acceleration 0.5. ID and image use the service string type, while name uses EString.
		initEAttribute(getTrainLength(), ecorePackage.getEFloat(), "length", "25", 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTrainImage(), theServicePackage.getStringDataType(), "image", null, 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTrainMaxSpeed(), ecorePackage.getEInt(), "maxSpeed", "100", 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTrainDeduction(), ecorePackage.getEFloat(), "deduction", "0.02", 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTrainAcceleration(), ecorePackage.getEFloat(), "acceleration", "0.5", 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTrainName(), ecorePackage.getEString(), "name", null, 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// imageDir defaults to true; TrainCopy declares its own imageDir attribute with the same
		// default.
		initEAttribute(getTrainImageDir(), ecorePackage.getEBoolean(), "imageDir", "true", 0, 1, Carriage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// TrainCopy maps to Coupler and is concrete.
		initEClass(trainCopyClass, Coupler.class, "TrainCopy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTrainCopyTrainName(), ecorePackage.getEString(), "trainName", null, 0, 1, Coupler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTrainCopyImageDir(), ecorePackage.getEBoolean(), "imageDir", "true", 0, 1, Coupler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This Train reference is a single non-containment link that resolves proxies, so the
		// train it names is owned elsewhere.
		initEReference(getTrainCopyTrain(), trainClass, null, "Train", null, 0, 1, Coupler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Steam maps to StationCarriage and SnowSweeper to ElectricCarriage. Both are concrete,
		// while Engine, below, is abstract.
		initEClass(steamClass, StationCarriage.class, "Steam", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(snowSweeperClass, ElectricCarriage.class, "SnowSweeper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(engineClass, Engine.class, "Engine", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Consist is concrete. Eight of its references name an opposite feature in another
		// package, and EMF updates that opposite end whenever one end is set.
		initEClass(consistClass, Consist.class, "Consist", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ConsistMessage holds alerts from the world package, with the alert's AlertTarget as its
		// opposite.
		initEReference(getConsistMessage(), theWorldPackage.getAlertClass(), theWorldPackage.getAlertTarget(), "ConsistMessage", null, 0, -1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistOutgoingUpCloserStation(), theRoutePackage.getCloserStationShadowClass(), theRoutePackage.getCloserStationShadowOutgoingConsists(), "outgoingUpCloserStation", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistIncomingUpCloserStation(), theRoutePackage.getCloserStationShadowClass(), theRoutePackage.getCloserStationShadowIncomingConsists(), "incomingUpCloserStation", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistDockingCloserStation(), theRoutePackage.getCloserStationClass(), theRoutePackage.getDockingConsists(), "dockingCloserStation", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistSignalCloserStation(), theRoutePackage.getSignalCloserStationClass(), null, "SignalCloserStation", null, 0, -1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ConsistControlButton is the only transient feature in this package, so it is left out
		// when a consist is saved. Its opposite is the button's Consist feature.
		initEReference(getConsistControlButton(), theRoutePackage.getConsistControlButtonClass(), theRoutePackage.getConsistControlButtonConsist(), "ConsistControlButton", null, 0, 1, Consist.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// tempDisconnectBackup targets the same CloserStationShadow class as the outgoing and
		// incoming references but has no opposite.
		initEReference(getConsistTempDisconnectBackup(), theRoutePackage.getCloserStationShadowClass(), null, "tempDisconnectBackup", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistLast10PressingSection(), theRoutePackage.getTrackSectionClass(), null, "last10PressingSection", null, 0, -1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistService(), theServicePackage.getServiceClass(), theServicePackage.getServiceSignal(), "Service", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistName(), theServicePackage.getStringDataType(), "name", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistSpeed(), ecorePackage.getEFloat(), "speed", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistAcceleration(), ecorePackage.getEFloat(), "acceleration", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistLength(), ecorePackage.getEFloat(), "length", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistCurrentSpeedLimit(), ecorePackage.getEFloat(), "currentSpeedLimit", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// nextSpeedLimit has an explicit default of 0, while the other speed fields leave theirs
		// unset; as EFloat values, both start at 0.0.
		initEAttribute(getConsistNextSpeedLimit(), ecorePackage.getEFloat(), "nextSpeedLimit", "0", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistForceSpeedLimit(), ecorePackage.getEFloat(), "forceSpeedlimit", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistMaxSpeedLimit(), ecorePackage.getEFloat(), "maxSpeedLimit", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistInFromCloserStation(), ecorePackage.getEBoolean(), "inFromCloserStation", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistInToCloserStation(), ecorePackage.getEBoolean(), "inToCloserStation", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistHeadOutOfFromCloserStation(), ecorePackage.getEBoolean(), "headOutOfFromCloserStation", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistRearInToCloserStation(), ecorePackage.getEBoolean(), "rearInToCloserStation", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistDistanceLeft(), ecorePackage.getEFloat(), "distanceLeft", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// hasEngine defaults to true, unlike hasSnowSweeper, hasEngineering, hasLoco and hasTask,
		// which default to false.
		initEAttribute(getConsistHasEngine(), ecorePackage.getEBoolean(), "hasEngine", "true", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistFrontGap(), ecorePackage.getEFloat(), "frontGap", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistRearGap(), ecorePackage.getEFloat(), "rearGap", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistID(), theServicePackage.getStringDataType(), "ID", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistToStationDistanceLeft(), ecorePackage.getEFloat(), "toStationDistanceLeft", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistToDockingDistanceLeft(), ecorePackage.getEFloat(), "toDockingDistanceLeft", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistFromDockingDistanceLeft(), ecorePackage.getEFloat(), "fromDockingDistanceLeft", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistFromStationDistanceLeft(), ecorePackage.getEFloat(), "fromStationDistanceLeft", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistApprovedToEnterStation(), ecorePackage.getEBoolean(), "approvedToEnterStation", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWaitForEnteringStation(), ecorePackage.getEBoolean(), "waitForEnteringStation", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistEnteringWaitms(), ecorePackage.getEInt(), "enteringWaitms", "60000", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistRealtimeACC(), ecorePackage.getEFloat(), "realtimeACC", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWaitForStarting(), ecorePackage.getEBoolean(), "waitForStarting", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// approvedToStart defaults to true, while approvedToEnterStation, approvedToFuel,
		// approvedToWater and approvedToMaintain default to false.
		initEAttribute(getConsistApprovedToStart(), ecorePackage.getEBoolean(), "approvedToStart", "true", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistStartingWaitms(), ecorePackage.getEInt(), "startingWaitms", "60000", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistLocked(), ecorePackage.getEBoolean(), "locked", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistConnecting(), ecorePackage.getEBoolean(), "connecting", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// connectTo links a consist to another consist with no opposite and, unlike the other
		// cross references, without proxy resolution.
		initEReference(getConsistConnectTo(), consistClass, null, "connectTo", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistApproveToStart(), ecorePackage.getEBoolean(), "consistApproveToStart", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistApproveToForceStop(), ecorePackage.getEBoolean(), "approveToForceStop", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistStaticConnectingTime(), ecorePackage.getEInt(), "staticConnectingTime", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// totalStaticConnectingTime defaults to 10000, while staticConnectingTime starts at 0.
		initEAttribute(getConsistTotalStaticConnectingTime(), ecorePackage.getEInt(), "totalStaticConnectingTime", "10000", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWaitForFueling(), ecorePackage.getEBoolean(), "waitForFueling", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistApprovedToFuel(), ecorePackage.getEBoolean(), "approvedToFuel", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistFueled(), ecorePackage.getEBoolean(), "fueled", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistFuelingNumber(), ecorePackage.getEInt(), "fuelingNumber", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistTotalFuelingNumber(), ecorePackage.getEInt(), "totalFuelingNumber", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistFuelingWaitms(), ecorePackage.getEInt(), "fuelingWaitms", "60000", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWaitForWatering(), ecorePackage.getEBoolean(), "waitForWatering", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistApprovedToWater(), ecorePackage.getEBoolean(), "approvedToWater", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWatered(), ecorePackage.getEBoolean(), "watered", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWateringNumber(), ecorePackage.getEInt(), "wateringNumber", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistTotalWateringNumber(), ecorePackage.getEInt(), "totalWateringNumber", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWateringWaitms(), ecorePackage.getEInt(), "wateringWaitms", "60000", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistWaitForMaintenance(), ecorePackage.getEBoolean(), "waitForMaintenance", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistApprovedToMaintain(), ecorePackage.getEBoolean(), "approvedToMaintain", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistMaintained(), ecorePackage.getEBoolean(), "maintained", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistMaintainPartNumber(), ecorePackage.getEInt(), "maintainPartNumber", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistTotalMaintainPartNumber(), ecorePackage.getEInt(), "totalMaintainPartNumber", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistMaintenanceWaitms(), ecorePackage.getEInt(), "maintenanceWaitms", "60000", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Direction values use the route package's enum. With no default literal, they start at
		// that enum's first literal.
		initEAttribute(getConsistRearDirection(), theRoutePackage.getDirectionEnum(), "rearDirection", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistFrontDirection(), theRoutePackage.getDirectionEnum(), "frontDirection", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistBroken(), ecorePackage.getEBoolean(), "broken", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The attribute behind getConsistBrokenTime is registered under the name brokentime, all
		// lower case, and that string is what a serialized consist uses.
		initEAttribute(getConsistBrokenTime(), ecorePackage.getEInt(), "brokentime", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistPassingCrossing(), ecorePackage.getEBoolean(), "passingCrossing", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistDecoupling(), ecorePackage.getEBoolean(), "decoupling", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistBrokenCalculated(), ecorePackage.getEBoolean(), "brokenCalculated", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistHasSnowSweeper(), ecorePackage.getEBoolean(), "hasSnowSweeper", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistHasEngineering(), ecorePackage.getEBoolean(), "hasEngineering", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistHasLoco(), ecorePackage.getEBoolean(), "hasLoco", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistHasTask(), ecorePackage.getEBoolean(), "hasTask", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsistStaticCoupling(), ecorePackage.getEBoolean(), "staticCoupling", "false", 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// move is an EDouble with no default, so it starts at 0.0.
		initEAttribute(getConsistMove(), ecorePackage.getEDouble(), "move", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// trainRef contains TrainCopy objects, and the next reference, Train, contains trains
		// directly. Both are ordered lists, so cars keep their insertion order.
		initEReference(getConsistTrainRef(), trainCopyClass, null, "trainRef", null, 0, -1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistTrain(), trainClass, null, "Train", null, 0, -1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two track-section lists are bidirectional with the route package's pressingConsists
		// and upcomingConsists, whereas last10PressingSection has no opposite.
		initEReference(getConsistPressingTrackSections(), theRoutePackage.getTrackSectionClass(), theRoutePackage.getPressingConsists(), "pressingTrackSections", null, 0, -1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistUpcomingTrackSections(), theRoutePackage.getTrackSectionClass(), theRoutePackage.getUpcomingConsists(), "upcomingTrackSections", null, 0, -1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// decouplingCar is a single non-containment reference to a Train, so it can point at a car
		// held in this consist's own Train list without moving it.
		initEReference(getConsistDecouplingCar(), trainClass, null, "decouplingCar", null, 0, 1, Consist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Registers TypeAhead with instance class TrainMode. Literals are added in the order
		// listed, from NONE to TERMINAL, and take their value and name from the TrainMode
		// constants.
		initEEnum(typeAheadEnum, TrainMode.class, "TypeAhead");
		addEEnumLiteral(typeAheadEnum, TrainMode.NONE);
		addEEnumLiteral(typeAheadEnum, TrainMode.AUTO_SIGNAL);
		addEEnumLiteral(typeAheadEnum, TrainMode.MANUAL_SIGNAL);
		addEEnumLiteral(typeAheadEnum, TrainMode.SPEED_LIMIT_SIGN);
		addEEnumLiteral(typeAheadEnum, TrainMode.PLATFORM);
		addEEnumLiteral(typeAheadEnum, TrainMode.YARD);
		addEEnumLiteral(typeAheadEnum, TrainMode.CLOSER_STATION);
		// Last of the eight literals. After it the package is placed in a resource under its
		// namespace URI, which ends initialization.
		addEEnumLiteral(typeAheadEnum, TrainMode.TERMINAL);

		// Create resource
		createResource("http:///com/valdaza/game/sm/model/train.ecore");
	}

} //TrainPackageImpl
