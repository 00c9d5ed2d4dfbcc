/*
 * Builds and registers the EMF metamodel for steam locomotive assemblies: one class, SteamLoco,
 * holds four containment lists of point moves, two-end connections, rotation points and stick
 * calculations, each a small record of string IDs plus one boolean. init is the entry point. It
 * returns the registered package if one is already built; otherwise it gathers eight sibling
 * packages, runs createPackageContents on all of them and then initializePackageContents on all of
 * them, freezes this package and puts it in the global registry under its namespace URI. The typed
 * getters read features by list position, so they depend on the creation order in
 * createPackageContents.
 */
package com.valdaza.game.sm.model.impl;

import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;
import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.placement.PlacementPackageImpl;
import com.valdaza.game.crossing.impl.RoutePackageImpl;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.scenery.impl.SceneryPackageImpl;
import com.valdaza.game.model.service.impl.ServicePackageImpl;
import com.valdaza.game.sm.model.Assembly;
import com.valdaza.game.sm.model.Connection;
import com.valdaza.game.sm.model.PointStick;
import com.valdaza.game.sm.model.ModelFactory;
import com.valdaza.game.sm.model.ModelPackage;
import com.valdaza.game.sm.model.StickCalculation;
import com.valdaza.game.sm.model.WheelRef;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;
import com.valdaza.game.sm.model.train.TrainPackage;
import com.valdaza.game.sm.model.train.impl.TrainPackageImpl;
import com.valdaza.game.schedule.impl.WorldPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Every getter is final and hands out objects built here; before createPackageContents runs, the
 * class getters return null and the feature getters throw NullPointerException.
 */
public final class SteamLocoPackageImpl extends EPackageImpl implements ModelPackage 
{

	/**
	 * Metaclass named SteamLoco whose instances implement Assembly; it owns the four containment
	 * references read by the getters whose names start with getAssembly.
	 */
	private EClass steamLocoEClass = null;

	/**
	 * Metaclass RelativePointMove, instance class PointStick, with pointID at position 0 and
	 * stickID at position 1.
	 */
	private EClass relativePointMoveEClass = null;

	/**
	 * Metaclass Relative2EndPoint, instance class Connection, with startPointID, endPointID and
	 * stickID at positions 0 to 2.
	 */
	private EClass relative2EndPointEClass = null;

	/**
	 * Metaclass RotationPoint, instance class WheelRef, with id and relativeWheelID at positions 0
	 * and 1.
	 */
	private EClass rotationPointEClass = null;

	/**
	 * Metaclass Rotate1EndCalculateOtherEndPoint, instance class StickCalculation, with three
	 * string IDs at positions 0 to 2 and the boolean calculationPositiveDir at position 3.
	 */
	private EClass rotate1EndCalculateOtherEndPointEClass = null;


	/**
	 * Shared by all callers of init; once it is true, init skips all construction and just looks
	 * the package up in the global registry.
	 */
	private static boolean initialized = false;

	private SteamLocoPackageImpl() 
	{
	    // Passes the namespace URI and the factory to EPackageImpl; the same URI string is the
	    // registry key in init and is used again in initializePackageContents and createResource.
	    super("http:///com/valdaza/game/sm/model/steamloco.ecore", ModelFactory.INSTANCE);
	}

	public static ModelPackage init() 
	{
	    // A repeated call returns whatever the registry holds for this URI, which after a
	    // completed first call is the frozen package put there at the end.
	    if (initialized) 
		 return (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore");

	    // Obtain or create and register package
	    SteamLocoPackageImpl theModelPackage = (SteamLocoPackageImpl)(EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof SteamLocoPackageImpl ? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/steamloco.ecore") : new SteamLocoPackageImpl());

	    // Set before any dependency is touched, so a nested call to init made while the other
	    // packages are being built returns early instead of starting a second build; at that
	    // moment the registry entry for this URI may not yet be this instance.
	    initialized = true;

	    // Initialize simple dependencies
	    TaskPackageImpl theTaskPackageImpl = (TaskPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") : TaskPackage.INSTANCE);
	    // Each dependency is taken from the registry when the entry there is already the Impl
	    // type; otherwise the other package's own instance constant is used, and the cast requires
	    // it to be that Impl type.
	    WorldPackageImpl theWorldPackageImpl = (WorldPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") instanceof WorldPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") : com.valdaza.game.track.model.ModelPackage.eINSTANCE);
	    RoutePackageImpl theRoutePackageImpl = (RoutePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") : com.valdaza.game.model.road.ModelPackage.INSTANCE);
	    PlacementPackageImpl thePlacementPackageImpl = (PlacementPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") instanceof PlacementPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") : PlacementPackage.INSTANCE);
	    ServicePackageImpl theServicePackageImpl = (ServicePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") instanceof ServicePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") : com.valdaza.game.model.service.ModelPackage.eINSTANCE);
	    TrainPackageImpl theTrainPackageImpl = (TrainPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") instanceof TrainPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") : TrainPackage.INSTANCE);
	    SceneryPackageImpl theSceneryPackageImpl = (SceneryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof SceneryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") : SceneryPackage.INSTANCE);
	    UiPackageImpl theUiPackageImpl = (UiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") : DiagramPackage.INSTANCE);

	    // Create package meta-data objects
	    theModelPackage.createPackageContents();
	    // Every package creates its classes before any of them is initialized, because
	    // initialization wires types across packages; for example, pointID is typed with a data
	    // type from the service package.
	    theTaskPackageImpl.createPackageContents();
	    theWorldPackageImpl.createPackageContents();
	    theRoutePackageImpl.createPackageContents();
	    thePlacementPackageImpl.createPackageContents();
	    theServicePackageImpl.createPackageContents();
	    theTrainPackageImpl.createPackageContents();
	    theSceneryPackageImpl.createPackageContents();
	    theUiPackageImpl.createPackageContents();

	    // Initialize created meta-data
	    theModelPackage.initializePackageContents();
	    // Second phase, run only after all packages above have created their classes, so
	    // cross-package types resolve when referenced.
	    theTaskPackageImpl.initializePackageContents();
	    theWorldPackageImpl.initializePackageContents();
	    theRoutePackageImpl.initializePackageContents();
	    thePlacementPackageImpl.initializePackageContents();
	    theServicePackageImpl.initializePackageContents();
	    theTrainPackageImpl.initializePackageContents();
	    theSceneryPackageImpl.initializePackageContents();
	    theUiPackageImpl.initializePackageContents();

	    // Mark meta-data to indicate it can't be changed
	    theModelPackage.freeze();

	    // Registering after freezing means later init calls, which take the early return, receive
	    // this frozen instance.
	    EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/steamloco.ecore", theModelPackage);

	    return theModelPackage;

	}

    /**
     * Null until createPackageContents has run.
     */
    @Override
    public final EClass getAssemblyClass() {
        return steamLocoEClass;
    }

    @Override
    public final EReference getAssemblyPointSticks() {
        // Position 0 is valid only because this reference is the first one created for the class
        // in createPackageContents; the positions in these getters must change together with that
        // creation order.
        return (EReference)steamLocoEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getAssemblyConnections() {
        return (EReference)steamLocoEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EReference getAssemblyWheelRefs() {
        return (EReference)steamLocoEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EReference getAssemblyStickCalculations() {
        // Position 3, the last of the four references created for SteamLoco.
        return (EReference)steamLocoEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EClass getPointStickClass() {
        return relativePointMoveEClass;
    }

    @Override
    public final EAttribute getPointIDAttribute() {
        // Typed with the service package's string data type, unlike every other string attribute
        // here, which uses the Ecore string type.
        return (EAttribute)relativePointMoveEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getStickIDAttribute() {
        return (EAttribute)relativePointMoveEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getConnectionClass() {
        return relative2EndPointEClass;
    }

    @Override
    public final EAttribute getStartPointIDAttribute() {
        return (EAttribute)relative2EndPointEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getEndPointIDAttribute() {
        return (EAttribute)relative2EndPointEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getConnectionStickIDAttribute() {
        // Position 2 on Relative2EndPoint; this feature is also named stickID, the same name as
        // position 1 on RelativePointMove, so this separate getter keeps the two apart.
        return (EAttribute)relative2EndPointEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EClass getWheelRefClass() {
        return rotationPointEClass;
    }

    @Override
    public final EAttribute getIdAttribute() {
        return (EAttribute)rotationPointEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getRelativeWheelIDAttribute() {
        return (EAttribute)rotationPointEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getStickCalculationClass() {
        return rotate1EndCalculateOtherEndPointEClass;
    }

    @Override
    public final EAttribute getFixedLengthStickIDAttribute() {
        return (EAttribute)rotate1EndCalculateOtherEndPointEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getCalculatedPointIDAttribute() {
        return (EAttribute)rotate1EndCalculateOtherEndPointEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getRotationPointIDAttribute() {
        return (EAttribute)rotate1EndCalculateOtherEndPointEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getCalculationPositiveDirAttribute() {
        // Position 3, a boolean defaulting to false and the only non-string attribute in the
        // package.
        return (EAttribute)rotate1EndCalculateOtherEndPointEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Guard that makes createPackageContents run at most once per instance; a repeated call
     * returns before creating duplicate classes.
     */
    private boolean contentsCreated = false;

    /**
     * createEClass takes the classifier ID, and createEReference or createEAttribute takes the
     * feature ID; each new feature is appended to its owner's feature list, so creation order sets
     * the list positions the getters read.
     */
    public final void createPackageContents() {
    	if (contentsCreated) return;
 	   contentsCreated = true;

 	   // Create classes and their features
 	   steamLocoEClass = createEClass(0);
 	   // References 0 to 3 map, in order, to point sticks, connections, wheel refs and stick
 	   // calculations.
 	   createEReference(steamLocoEClass, 0);
 	   createEReference(steamLocoEClass, 1);
 	   createEReference(steamLocoEClass, 2);
 	   createEReference(steamLocoEClass, 3);

 	   // Classifier IDs 0 to 4 follow the order in which the five classes are created here.
 	   relativePointMoveEClass = createEClass(1);
 	   createEAttribute(relativePointMoveEClass, 0);
 	   createEAttribute(relativePointMoveEClass, 1);

 	   relative2EndPointEClass = createEClass(2);
 	   createEAttribute(relative2EndPointEClass, 0);
 	   createEAttribute(relative2EndPointEClass, 1);
 	   createEAttribute(relative2EndPointEClass, 2);

 	   rotationPointEClass = createEClass(3);
 	   createEAttribute(rotationPointEClass, 0);
 	   createEAttribute(rotationPointEClass, 1);

 	   // Four attributes, the most of any class here, giving positions 0 to 3.
 	   rotate1EndCalculateOtherEndPointEClass = createEClass(4);
 	   createEAttribute(rotate1EndCalculateOtherEndPointEClass, 0);
 	   createEAttribute(rotate1EndCalculateOtherEndPointEClass, 1);
 	   createEAttribute(rotate1EndCalculateOtherEndPointEClass, 2);
 	   createEAttribute(rotate1EndCalculateOtherEndPointEClass, 3);

    }

    /**
     * The same once-only guard for the second phase; it is set before any work, so a re-entrant
     * call returns immediately.
     */
    private boolean initializedPackage = false;

    /**
     * Names each class and feature, sets types and multiplicities, then creates the resource for
     * the URI; it reads the EClass fields, so calling it before createPackageContents throws
     * NullPointerException.
     */
    public final void initializePackageContents() {
    	if (initializedPackage) return;
 	   initializedPackage = true;

 	   setName("steamloco");
 	   setNsPrefix("com.valdaza.game.sm.model.steamloco");
 	   // Equals the URI used as the registry key in init.
 	   setNsURI("http:///com/valdaza/game/sm/model/steamloco.ecore");

 	   // Loading the packages imported by this package
 	   com.valdaza.game.model.service.ModelPackage theServicePackage = (com.valdaza.game.model.service.ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore");

 	   // Initialize classes and features

 	   initEClass(steamLocoEClass, Assembly.class, "SteamLoco", false, false, true);
 	   // After the container class, the flags read: not transient, not volatile, changeable,
 	   // containment, no proxy resolution, not unsettable, unique, not derived, ordered; bounds 0
 	   // and -1 make the list unbounded, so a SteamLoco owns any number of these children,
 	   // including none.
 	   initEReference(getAssemblyPointSticks(), relativePointMoveEClass, null, "RelativePointMove", null, 0, -1, Assembly.class, false, false, true, true, false, false, true, false, true);
 	   initEReference(getAssemblyConnections(), relative2EndPointEClass, null, "Relative2EndPoint", null, 0, -1, Assembly.class, false, false, true, true, false, false, true, false, true);
 	   initEReference(getAssemblyWheelRefs(), rotationPointEClass, null, "RotationPoint", null, 0, -1, Assembly.class, false, false, true, true, false, false, true, false, true);
 	   initEReference(getAssemblyStickCalculations(), rotate1EndCalculateOtherEndPointEClass, null, "Rotate1EndCalculateOtherEndPoint", null, 0, -1, Assembly.class, false, false, true, true, false, false, true, false, true);

 	   // The trailing flags mark the class as concrete, not an interface, and generated.
 	   initEClass(relativePointMoveEClass, PointStick.class, "RelativePointMove", false, false, true);
 	   // After the container class, the flags read: not transient, not volatile, changeable, not
 	   // unsettable, not an ID, unique, not derived, ordered; bounds 0 and 1 make the value
 	   // optional and single-valued.
 	   initEAttribute(getPointIDAttribute(), theServicePackage.getStringDataType(), "pointID", null, 0, 1, PointStick.class, false, false, true, false, false, true, false, true);
 	   initEAttribute(getStickIDAttribute(), ecorePackage.getEString(), "stickID", null, 0, 1, PointStick.class, false, false, true, false, false, true, false, true);

 	   initEClass(relative2EndPointEClass, Connection.class, "Relative2EndPoint", false, false, true);
 	   initEAttribute(getStartPointIDAttribute(), ecorePackage.getEString(), "startPointID", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);
 	   initEAttribute(getEndPointIDAttribute(), ecorePackage.getEString(), "endPointID", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);
 	   initEAttribute(getConnectionStickIDAttribute(), ecorePackage.getEString(), "stickID", null, 0, 1, Connection.class, false, false, true, false, false, true, false, true);

 	   initEClass(rotationPointEClass, WheelRef.class, "RotationPoint", false, false, true);
 	   initEAttribute(getIdAttribute(), ecorePackage.getEString(), "id", null, 0, 1, WheelRef.class, false, false, true, false, false, true, false, true);
 	   initEAttribute(getRelativeWheelIDAttribute(), ecorePackage.getEString(), "relativeWheelID", null, 0, 1, WheelRef.class, false, false, true, false, false, true, false, true);

 	   initEClass(rotate1EndCalculateOtherEndPointEClass, StickCalculation.class, "Rotate1EndCalculateOtherEndPoint", false, false, true);
 	   initEAttribute(getFixedLengthStickIDAttribute(), ecorePackage.getEString(), "fixedLengthStickID", null, 0, 1, StickCalculation.class, false, false, true, false, false, true, false, true);
 	   initEAttribute(getCalculatedPointIDAttribute(), ecorePackage.getEString(), "calculatedPointID", null, 0, 1, StickCalculation.class, false, false, true, false, false, true, false, true);
 	   initEAttribute(getRotationPointIDAttribute(), ecorePackage.getEString(), "rotationPointID", null, 0, 1, StickCalculation.class, false, false, true, false, false, true, false, true);
 	   // The default literal "false" is converted through the EBoolean type, so an object whose
 	   // flag was never set reads false.
 	   initEAttribute(getCalculationPositiveDirAttribute(), ecorePackage.getEBoolean(), "calculationPositiveDir", "false", 0, 1, StickCalculation.class, false, false, true, false, false, true, false, true);

 	   // Create resource
 	   createResource("http:///com/valdaza/game/sm/model/steamloco.ecore");

    }
}
