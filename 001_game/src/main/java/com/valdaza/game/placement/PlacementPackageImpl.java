/*
 * Builds and registers the EMF meta model for placement data: a Placement class that contains
 * track layouts and consist layouts, plus a two-value direction enum and a String data type. The
 * static init() finds or creates this package and the packages it depends on through the global
 * EPackage registry. It runs every package's create phase before any initialize phase, then
 * freezes and registers this one. The typed getters return features by position, so they rely on
 * the order in which createPackageContents builds them.
 */
package com.valdaza.game.placement;

import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;
import com.valdaza.game.placement.model.Consist;
import com.valdaza.game.placement.model.Direction;
import com.valdaza.game.placement.model.Label;
import com.valdaza.game.placement.model.PlacementFactory;
import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.placement.model.PlacementRoot;
import com.valdaza.game.crossing.impl.RoutePackageImpl;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.scenery.impl.SceneryPackageImpl;
import com.valdaza.game.model.service.impl.ServicePackageImpl;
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
 * Meta model of the placement package: placements, track layouts,
 * consist layouts, the consist direction enum and the string data type.
 */
public final class PlacementPackageImpl extends EPackageImpl
    implements PlacementPackage
{
    /**
     * The meta objects below stay null until createPackageContents fills them, so a feature getter
     * called before then throws NullPointerException on the null class.
     */
    private EClass placementClass = null;

    private EClass trackLayoutClass = null;

    private EClass consistLayoutClass = null;

    private EEnum consistDirectionEnum = null;

    private EDataType stringDataType = null;

    /**
     * Static, so it is shared across the class; once init() has got past the check, later calls go
     * straight to the registry instead of building again.
     */
    private static boolean loaded = false;

    /**
     * Guard flags that turn createPackageContents and initializePackageContents into no-ops after
     * their first run, so init() can call them on a package that may already be built.
     */
    private boolean created = false;

    private boolean initialized = false;

    /**
     * Private so that instances come only from init(); the namespace URI and the factory are
     * handed to the EMF base class.
     */
    private PlacementPackageImpl()
    {
        super("http:///com/valdaza/game/sm/model/placement.ecore",
                PlacementFactory.INSTANCE);
    }

    /**
     * Creates, registers and initializes this package together with the
     * packages it depends on.
     */
    public static PlacementPackage init()
    {
        // Later calls return whatever the registry holds under the namespace URI.
        if (loaded)
        {
            return (PlacementPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore");
        }

        // Reuses an object already registered under the URI if it has this class, otherwise
        // creates a fresh instance.
        PlacementPackageImpl _placementPackage = (PlacementPackageImpl)(EPackage.Registry.INSTANCE
                .get("http:///com/valdaza/game/sm/model/placement.ecore") instanceof PlacementPackageImpl
                ? EPackage.Registry.INSTANCE
                        .get("http:///com/valdaza/game/sm/model/placement.ecore")
                : new PlacementPackageImpl());

        // Set before the dependency lookups, so a nested call into init() made while they run
        // returns early rather than building a second instance.
        loaded = true;

        // Each dependency is taken from the registry when the registered object has the expected
        // implementation class, otherwise from a static instance field of a related package
        // interface; the same pattern repeats for every package below.
        TaskPackageImpl _taskPackage = (TaskPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/sm/model/task.ecore")
                : TaskPackage.INSTANCE);

        WorldPackageImpl _worldPackage = (WorldPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/world.ecore") instanceof WorldPackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/sm/model/world.ecore")
                : com.valdaza.game.track.model.ModelPackage.eINSTANCE);

        RoutePackageImpl _routePackage = (RoutePackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/sm/model/route.ecore")
                : com.valdaza.game.model.road.ModelPackage.INSTANCE);

        ServicePackageImpl _servicePackage = (ServicePackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/service.ecore") instanceof ServicePackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/sm/model/service.ecore")
                : com.valdaza.game.model.service.ModelPackage.INSTANCE);

        TrainPackageImpl _trainPackage = (TrainPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/train.ecore") instanceof TrainPackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/sm/model/train.ecore")
                : TrainPackage.INSTANCE);

        SceneryPackageImpl _sceneryPackage = (SceneryPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof SceneryPackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore")
                : SceneryPackage.INSTANCE);

        SteamLocoPackageImpl _steamLocoPackage = (SteamLocoPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof SteamLocoPackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore")
                : com.valdaza.game.sm.model.ModelPackage.INSTANCE);

        UiPackageImpl _uiPackage = (UiPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl
                ? EPackage.Registry.INSTANCE
                        .getEPackage("http:///com/valdaza/game/engine/ui.ecore")
                : DiagramPackage.INSTANCE);

        // Every package creates its meta objects before any of them initializes, because
        // initialization sets types and references that may point at classifiers of another
        // package, and those must already exist.
        _placementPackage.createPackageContents();
        _taskPackage.createPackageContents();
        _worldPackage.createPackageContents();
        _routePackage.createPackageContents();
        _servicePackage.createPackageContents();
        _trainPackage.createPackageContents();
        _sceneryPackage.createPackageContents();
        _steamLocoPackage.createPackageContents();
        _uiPackage.createPackageContents();

        // The guard flags make these calls harmless for a package that was already created or
        // initialized elsewhere.
        _placementPackage.initializePackageContents();
        _taskPackage.initializePackageContents();
        _worldPackage.initializePackageContents();
        _routePackage.initializePackageContents();
        _servicePackage.initializePackageContents();
        _trainPackage.initializePackageContents();
        _sceneryPackage.initializePackageContents();
        _steamLocoPackage.initializePackageContents();
        _uiPackage.initializePackageContents();

        // Marks the finished meta model as frozen before it is published in the registry.
        _placementPackage.freeze();

        // Registered last, so later calls that take the loaded branch find the fully built
        // package.
        EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/placement.ecore",
            _placementPackage);
        return _placementPackage;
    }

    @Override
    public final EClass getPlacement()
    {
        return placementClass;
    }

    @Override
    public final EAttribute getPlacement_MaxID()
    {
        // Feature index 0 of Placement; indices 0 to 4 in these getters must match the order
        // createPackageContents adds them (three attributes, then two references), or a cast fails
        // or the wrong feature comes back.
        return (EAttribute)placementClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getPlacement_Servicefilename()
    {
        return (EAttribute)placementClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getPlacement_Activityfilename()
    {
        return (EAttribute)placementClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EReference getPlacement_TrackLayout()
    {
        return (EReference)placementClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EReference getPlacement_ConsistLayout()
    {
        return (EReference)placementClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EClass getTrackLayout()
    {
        return trackLayoutClass;
    }

    @Override
    public final EAttribute getTrackLayout_TrackID()
    {
        // Indices 0 and 1 match the trackID then switchVisible order in createPackageContents and
        // the feature IDs TrackLayoutImpl switches on.
        return (EAttribute)trackLayoutClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getTrackLayout_SwitchVisible()
    {
        return (EAttribute)trackLayoutClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getConsistLayout()
    {
        return consistLayoutClass;
    }

    @Override
    public final EAttribute getConsistLayout_Consistid()
    {
        // ConsistLayout features sit at indices 0 to 6 in the order they are created, ending with
        // the many-valued carID at 6.
        return (EAttribute)consistLayoutClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getConsistLayout_StartingTrackID()
    {
        return (EAttribute)consistLayoutClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getConsistLayout_FrontGap()
    {
        return (EAttribute)consistLayoutClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getConsistLayout_SameWithConsistDirection()
    {
        return (EAttribute)consistLayoutClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getConsistLayout_Direction()
    {
        return (EAttribute)consistLayoutClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getConsistLayout_ConsistName()
    {
        return (EAttribute)consistLayoutClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getConsistLayout_CarID()
    {
        return (EAttribute)consistLayoutClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EEnum getConsistDirection()
    {
        return consistDirectionEnum;
    }

    @Override
    public final EDataType getString()
    {
        return stringDataType;
    }

    /**
     * Creates the meta objects of this package; runs only once.
     */
    public final void createPackageContents()
    {
        if (created)
            return;
        created = true;

        // Classifier IDs 0 to 4 fix each classifier's position in the package; the numbers passed
        // to createEAttribute and createEReference are feature IDs that the getters above read
        // back by index.
        trackLayoutClass = createEClass(0);
        createEAttribute(trackLayoutClass, 0);
        createEAttribute(trackLayoutClass, 1);

        placementClass = createEClass(1);
        createEAttribute(placementClass, 0);
        createEAttribute(placementClass, 1);
        createEAttribute(placementClass, 2);
        // Features 3 and 4 are created as references, which is why their getters cast to
        // EReference rather than EAttribute.
        createEReference(placementClass, 3);
        createEReference(placementClass, 4);

        consistLayoutClass = createEClass(2);
        createEAttribute(consistLayoutClass, 0);
        createEAttribute(consistLayoutClass, 1);
        createEAttribute(consistLayoutClass, 2);
        createEAttribute(consistLayoutClass, 3);
        createEAttribute(consistLayoutClass, 4);
        createEAttribute(consistLayoutClass, 5);
        createEAttribute(consistLayoutClass, 6);

        // The enum and data type are only created here; their instance classes and literals are
        // set in initializePackageContents.
        consistDirectionEnum = createEEnum(3);

        stringDataType = createEDataType(4);
    }

    /**
     * Fills in names, types and features of the meta objects; runs only once.
     */
    public final void initializePackageContents()
    {
        if (initialized)
            return;
        initialized = true;

        setName("placement");

        setNsPrefix("com.valdaza.game.sm.model.placement");
        setNsURI("http:///com/valdaza/game/sm/model/placement.ecore");

        // The three flags are isAbstract, isInterface and isGenerated, so each class is concrete
        // and instantiable; Label is the instance type for TrackLayout.
        initEClass(trackLayoutClass, Label.class,
            "TrackLayout", false, false, true);

        // After the container class the flags run transient, volatile, changeable, unsettable, ID,
        // unique, derived, ordered; each attribute here is changeable, unique and ordered only,
        // and bounds 0 and 1 make it an optional single value with no default.
        initEAttribute(getTrackLayout_TrackID(), ecorePackage.getEString(), "trackID", null, 0, 1,
            Label.class, false, false, true, false,
            false, true, false, true);

        initEAttribute(getTrackLayout_SwitchVisible(), ecorePackage.getEBoolean(), "switchVisible", null, 0, 1,
            Label.class, false, false, true, false,
            false, true, false, true);

        initEClass(placementClass, PlacementRoot.class, "Placement", false,
            false, true);

        // The literal "0" is the default, so maxID reads as 0 until it is set.
        initEAttribute(getPlacement_MaxID(), ecorePackage.getEInt(), "maxID", "0", 0, 1,
            PlacementRoot.class, false, false, true, false, false, true, false,
            true);

        initEAttribute(getPlacement_Servicefilename(), ecorePackage.getEString(), "servicefilename", null, 0, 1,
            PlacementRoot.class, false, false, true, false, false, true, false,
            true);

        initEAttribute(getPlacement_Activityfilename(), ecorePackage.getEString(), "activityfilename", null, 0, 1,
            PlacementRoot.class, false, false, true, false, false, true, false,
            true);

        // Upper bound -1 makes the reference many-valued; the flags set it changeable and
        // containment with proxy resolution off, so a Placement owns its TrackLayout children.
        initEReference(getPlacement_TrackLayout(), trackLayoutClass, null, "TrackLayout", null, 0, -1,
            PlacementRoot.class, false, false, true, true, false, false, true,
            false, true);

        initEReference(getPlacement_ConsistLayout(), consistLayoutClass, null, "ConsistLayout", null, 0,
            -1, PlacementRoot.class, false, false, true, true, false, false,
            true, false, true);

        // Only the signature of nextID is declared here; bounds 0 and 1 make its result an
        // optional single String.
        addEOperation(placementClass, ecorePackage.getEString(), "nextID", 0, 1, true,
            true);

        initEClass(consistLayoutClass, Consist.class, "ConsistLayout", false,
            false, true);

        initEAttribute(getConsistLayout_Consistid(), ecorePackage.getEString(), "consistid", null, 0, 1,
            Consist.class, false, false, true, false, false, true, false, true);

        initEAttribute(getConsistLayout_StartingTrackID(), ecorePackage.getEString(), "startingTrackID", null, 0, 1,
            Consist.class, false, false, true, false, false, true, false, true);

        initEAttribute(getConsistLayout_FrontGap(), ecorePackage.getEInt(), "frontGap", null, 0, 1,
            Consist.class, false, false, true, false, false, true, false, true);

        // The default literal "true" makes this attribute read true until it is set.
        initEAttribute(getConsistLayout_SameWithConsistDirection(), ecorePackage.getEBoolean(), "sameWithConsistDirection",
            "true", 0, 1, Consist.class, false, false, true, false, false, true,
            false, true);

        // Typed by this package's own enum, which already exists from the create phase even though
        // its literals are added further down.
        initEAttribute(getConsistLayout_Direction(), consistDirectionEnum, "direction", null, 0, 1,
            Consist.class, false, false, true, false, false, true, false, true);

        initEAttribute(getConsistLayout_ConsistName(), ecorePackage.getEString(), "consistName", null, 0, 1,
            Consist.class, false, false, true, false, false, true, false, true);

        // Bounds 0 and -1 make carID a list, typed by the local String data type rather than
        // Ecore's EString.
        initEAttribute(getConsistLayout_CarID(), stringDataType, "carID", null, 0, -1,
            Consist.class, false, false, true, false, false, true, false, true);

        // Literals are added UP first and DOWN second, which fixes their order in the enum.
        initEEnum(consistDirectionEnum, Direction.class, "ConsistDirection");
        addEEnumLiteral(consistDirectionEnum, Direction.UP);
        addEEnumLiteral(consistDirectionEnum, Direction.DOWN);

        // The two flags are isSerializable true and isGenerated false.
        initEDataType(stringDataType, String.class, "String", true, false);

        // Creates a resource under the namespace URI and places this package in it.
        createResource("http:///com/valdaza/game/sm/model/placement.ecore");
    }

}
