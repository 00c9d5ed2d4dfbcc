/*
 * Builds the Ecore metadata for the route model: 32 classes, 7 enums and one data type covering
 * scrollable track objects, signals, track sections, switches, platforms, crossings, closer
 * stations and control buttons, all published under the route.ecore namespace URI. getInstance
 * runs setup in two phases across this package and the eight packages it depends on. First every
 * package creates its empty classifiers and features; then every package fills in names, types,
 * supertypes and cross-package references; last this package is frozen and stored in the global
 * registry. The many feature getters fetch features by their position in each class's own feature
 * list, so those positions must stay in step with the order of the create calls in
 * createPackageContents.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.model.road.Anchor;
import com.valdaza.game.model.road.Axis;
import com.valdaza.game.model.road.Base;
import com.valdaza.game.model.road.Cell;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Detection;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.Elements;
import com.valdaza.game.model.road.Flow;
import com.valdaza.game.model.road.Frame2;
import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.model.road.Group;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Label;
import com.valdaza.game.model.road.Lamp;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.LineStyle;
import com.valdaza.game.model.road.Link;
import com.valdaza.game.model.road.Located;
import com.valdaza.game.model.road.Marker;
import com.valdaza.game.model.road.ModelFactory;
import com.valdaza.game.model.road.ModelPackage;
import com.valdaza.game.model.road.Named;
import com.valdaza.game.model.road.Node2;
import com.valdaza.game.model.road.Panel;
import com.valdaza.game.model.road.Pin;
import com.valdaza.game.model.road.Port;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.Sized;
import com.valdaza.game.model.road.Sprite;
import com.valdaza.game.model.road.Tag;
import com.valdaza.game.model.road.Text;
import com.valdaza.game.model.road.Tile;
import com.valdaza.game.model.road.Toggle;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.model.road.TrafficLight;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;
import com.valdaza.game.sm.model.train.TrainPackage;

import java.awt.Image;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The private constructor means instances come only from getInstance. Each get...Class, get...Enum
 * and getImage method returns a handle field. Each feature getter reads a feature of one of those
 * handles, so none of them give a usable result until createPackageContents has run on this
 * instance.
 */
public final class RoutePackageImpl extends EPackageImpl implements ModelPackage
{
	/**
	 * Handle for ScrollableObject, the root class that TexturedTrackObject, TextTrackObject and
	 * RectangleObject extend. Like every handle field here it is null until createPackageContents
	 * assigns it. The feature getters that read through a null handle throw a
	 * NullPointerException, so nothing may call them before the first phase.
	 */
	private EClass scrollableObjectClass = null;

	/**
	 * Handle for TexturedTrackObject. Signal, TrackSection, CloserStationShadow,
	 * TerminalSignObject, PlatformArrowObject and YardArrowObject all list it as a supertype in
	 * initializePackageContents.
	 */
	private EClass texturedTrackObjectClass = null;

	/**
	 * Handle for the abstract Signal class. It has two supertypes, TexturedTrackObject and
	 * SignalCloserStation, so it inherits features from both branches.
	 */
	private EClass signalClass = null;

	private EClass manualSignalClass = null;

	/**
	 * Handle for AutoSignal. It declares no features of its own; all of them come through Signal.
	 */
	private EClass autoSignalClass = null;

	/**
	 * Handle for CloserStation. No supertype is ever added to it, so it holds only the twelve
	 * features it declares itself.
	 */
	private EClass closerStationClass = null;

	private EClass textTrackObjectClass = null;

	/**
	 * Handle for Route. Through its composite lists it is the container for ScrollableObject,
	 * AbstractPlatform and CloserStation objects.
	 */
	private EClass routeClass = null;

	private EClass regionClass = null;

	private EClass rectangleObjectClass = null;

	private EClass crossingClass = null;

	/**
	 * Handle for TrackSection, the largest class here. It declares 38 attributes and 22
	 * references, which the getters read at positions 0 to 59.
	 */
	private EClass trackSectionClass = null;

	/**
	 * Handle for SwitchStructure. A TrackSection owns up to two of these through its composite
	 * upSwitchStructure and downSwitchStructure references.
	 */
	private EClass switchStructureClass = null;

	private EClass nextSwitchClass = null;

	private EClass platformClass = null;

	private EClass yardClass = null;

	private EClass abstractPlatformClass = null;

	private EClass controlledTrackSectionDirectionClass = null;

	private EClass thumbMirrorClass = null;

	private EClass closerStationShadowClass = null;

	private EClass signalCloserStationClass = null;

	private EClass consistControlButtonClass = null;

	private EClass serviceControlButtonClass = null;

	private EClass trainControlButtonClass = null;

	private EClass terminalSignObjectClass = null;

	private EClass noteObjectClass = null;

	private EClass rectangleDrawingClass = null;

	private EClass longTrackBGClass = null;

	private EClass platformArrowObjectClass = null;

	private EClass platformIDTextClass = null;

	private EClass copyToBackgroundClass = null;

	private EClass yardArrowObjectClass = null;

	/**
	 * Enum handles. They are created empty in createPackageContents and receive their literals
	 * only in initializePackageContents, so between the two phases they exist but have no
	 * literals.
	 */
	private EEnum trackStateEnum = null;

	private EEnum signalStateEnum = null;

	private EEnum closerStationStateTypeEnum = null;

	private EEnum directionEnum = null;

	private EEnum trackTypeEnum = null;

	private EEnum commonUseTypeEnum = null;

	private EEnum crossingDirectionTypeEnum = null;

	/**
	 * Data type whose Java instance class is java.awt.Image. Every image attribute in the model is
	 * typed by it.
	 */
	private EDataType imageDataType = null;

	/**
	 * Static, so it applies across the class rather than to one instance. Once getInstance has run
	 * a single time, every later call returns whatever the registry holds under the route URI.
	 */
	private static boolean packageCreated = false;

	/**
	 * Guards createPackageContents so that a second call on the same instance does nothing,
	 * instead of creating a duplicate set of classifiers.
	 */
	private boolean contentsCreated = false;

	/**
	 * Guards initializePackageContents in the same way, so supertypes and literals are never added
	 * twice.
	 */
	private boolean initialized = false;

	/**
	 * Private, so the only way to obtain an instance is through getInstance.
	 */
	private RoutePackageImpl()
	{
		// The EPackageImpl constructor that takes a URI registers the new package in the global
		// registry under that URI and sets ModelFactory.eINSTANCE as its factory. That
		// registration is why getInstance, and lookups in other packages, can find this instance
		// by URI.
		super("http:///com/valdaza/game/sm/model/route.ecore", ModelFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * Returns the single route package and, on the first call, builds it together with its eight
	 * dependency packages. It looks up or constructs each package, runs createPackageContents on
	 * all nine, then runs initializePackageContents on all nine, freezes this package and stores
	 * it in the registry. Any later call reads the registry only.
	 */
	public static ModelPackage getInstance()
	{
		// After the first call the static flag skips all setup. getEPackage also resolves a
		// descriptor, if the registry stores one under the URI, into the package it describes.
		if (packageCreated)
			return (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore");
		// Uses the raw get, so a descriptor stored under the URI does not count as an instance.
		// Only an existing RoutePackageImpl is reused; otherwise a new one is constructed, and the
		// superclass constructor registers it.
		RoutePackageImpl theRoutePackage = (RoutePackageImpl)(EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl ? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/route.ecore") : new RoutePackageImpl());
		// The flag is set before the dependency packages are touched. A nested getInstance call
		// made while they load therefore goes to the registry branch instead of building a second
		// route package.
		packageCreated = true;
		// Each dependency follows the same pattern. If the registry already holds the expected
		// implementation type under that package's URI, it is reused; otherwise the interface's
		// eINSTANCE constant is taken and cast to the implementation type.
		TaskPackageImpl theTaskPackage = (TaskPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore")
		// taskpackage
				: TaskPackage.eINSTANCE);
		com.valdaza.game.schedule.impl.WorldPackageImpl theWorldPackage = (com.valdaza.game.schedule.impl.WorldPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") instanceof com.valdaza.game.schedule.impl.WorldPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore")
		// worldpackage
				: com.valdaza.game.track.model.ModelPackage.eINSTANCE);
		com.valdaza.game.placement.PlacementPackageImpl thePlacementPackage = (com.valdaza.game.placement.PlacementPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") instanceof com.valdaza.game.placement.PlacementPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore")
		// Placementpackage
				: com.valdaza.game.placement.model.PlacementPackage.eINSTANCE);
		com.valdaza.game.model.service.impl.ServicePackageImpl theServicePackage = (com.valdaza.game.model.service.impl.ServicePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") instanceof com.valdaza.game.model.service.impl.ServicePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore")
		// Servicepackage
				: com.valdaza.game.model.service.ModelPackage.eINSTANCE);
		com.valdaza.game.sm.model.train.impl.TrainPackageImpl theTrainPackage = (com.valdaza.game.sm.model.train.impl.TrainPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") instanceof com.valdaza.game.sm.model.train.impl.TrainPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore")
		// trainpackage
				: TrainPackage.eINSTANCE);
		com.valdaza.game.scenery.impl.SceneryPackageImpl theSceneryPackage = (com.valdaza.game.scenery.impl.SceneryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof com.valdaza.game.scenery.impl.SceneryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore")
		// sceneryPackage
				: com.valdaza.game.scenery.model.SceneryPackage.eINSTANCE);
		com.valdaza.game.sm.model.impl.SteamLocoPackageImpl theSteamLocoPackage = (com.valdaza.game.sm.model.impl.SteamLocoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof com.valdaza.game.sm.model.impl.SteamLocoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore")
		// SteamLocoPackage
				: com.valdaza.game.sm.model.ModelPackage.eINSTANCE);
		com.valdaza.game.engine.ui.UiPackageImpl theUiPackage = (com.valdaza.game.engine.ui.UiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof com.valdaza.game.engine.ui.UiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore")
		// UiPackage
				: DiagramPackage.INSTANCE);
		// Phase one: every package creates its classifiers and features before any package
		// initializes. This order is required because initializePackageContents refers to classes
		// owned by other packages, such as the UI line, group and border classes and the train
		// consist class, and those must already exist. This package's own call is guarded by
		// contentsCreated, so repeating it has no effect.
		theRoutePackage.createPackageContents();
		theTaskPackage.createPackageContents();
		theWorldPackage.createPackageContents();
		thePlacementPackage.createPackageContents();
		theServicePackage.createPackageContents();
		theTrainPackage.createPackageContents();
		theSceneryPackage.createPackageContents();
		theSteamLocoPackage.createPackageContents();
		theUiPackage.createPackageContents();

		// Phase two starts only once all nine packages hold their classifiers. Names, types,
		// supertypes and cross-package opposites can now be filled in.
		theRoutePackage.initializePackageContents();

		theTaskPackage.initializePackageContents();

		theWorldPackage.initializePackageContents();

		thePlacementPackage.initializePackageContents();

		theServicePackage.initializePackageContents();

		theTrainPackage.initializePackageContents();

		theSceneryPackage.initializePackageContents();

		theSteamLocoPackage.initializePackageContents();

		theUiPackage.initializePackageContents();

		// Marks the finished metadata as frozen before it is published in the registry.
		theRoutePackage.freeze();
		// Stores the fully initialized instance under the namespace URI, replacing the entry the
		// constructor or an earlier load placed there.
		EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/route.ecore", theRoutePackage);
		return theRoutePackage;
	}

	/**
	 * Returns classifier 0, created first in createPackageContents.
	 */
	@Override
	public final EClass getScrollableObjectClass()
	{
		return scrollableObjectClass;
	}

	/**
	 * Reads position 0 of ScrollableObject's own feature list, the x attribute. Positions come
	 * from the order of the create calls in createPackageContents, not from the ID argument passed
	 * to them.
	 */
	@Override
	public final EAttribute getScrollableObjectX()
	{
		return (EAttribute)getScrollableObjectClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getScrollableObjectY()
	{
		return (EAttribute)getScrollableObjectClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getScrollableObjectWidth()
	{
		return (EAttribute)getScrollableObjectClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getScrollableObjectHeight()
	{
		return (EAttribute)getScrollableObjectClass().getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 holds the route reference. It is the opposite of Route's composite
	 * ScrollableObject list, which makes it the reference to the owning container.
	 */
	@Override
	public final EReference getScrollableObjectRoute()
	{
		return (EReference)getScrollableObjectClass().getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5 holds a reference to the UI package's line class, named GameObject in
	 * initializePackageContents.
	 */
	@Override
	public final EReference getScrollableObjectGameObject()
	{
		return (EReference)getScrollableObjectClass().getEStructuralFeatures().get(5);
	}

	/**
	 * Returns classifier 1. getEStructuralFeatures lists only the features a class declares
	 * itself, so the positions below start at 0 even though this class inherits all six
	 * ScrollableObject features.
	 */
	@Override
	public final EClass getTexturedTrackObjectClass()
	{
		return texturedTrackObjectClass;
	}

	/**
	 * Position 0 holds the gid string. It was created with feature ID 6, yet it sits at position 0
	 * because it is the first feature created for this class.
	 */
	@Override
	public final EAttribute getTexturedTrackObjectGid()
	{
		return (EAttribute)getTexturedTrackObjectClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 holds hiddenBox, a reference to another TexturedTrackObject with no opposite.
	 */
	@Override
	public final EReference getTexturedTrackObjectHiddenBox()
	{
		return (EReference)getTexturedTrackObjectClass().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns classifier 2, the abstract Signal class.
	 */
	@Override
	public final EClass getSignalClass()
	{
		return signalClass;
	}

	/**
	 * Positions 0 to 5 hold the state and direction enums and the four image attributes; positions
	 * 6 and 7 hold the two track references. These features were created with IDs 9 to 16, but the
	 * getters index the list, not the IDs.
	 */
	@Override
	public final EAttribute getSignalState()
	{
		return (EAttribute)getSignalClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getSignalDirection()
	{
		return (EAttribute)getSignalClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getSignalRedImage()
	{
		return (EAttribute)getSignalClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getSignalYellowImage()
	{
		return (EAttribute)getSignalClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getSignalGreenImage()
	{
		return (EAttribute)getSignalClass().getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getSignalDarkImage()
	{
		return (EAttribute)getSignalClass().getEStructuralFeatures().get(5);
	}

	/**
	 * The opposite of TrackSection's upSignal; both are single-valued, which makes this a
	 * one-to-one link between a signal and a section.
	 */
	@Override
	public final EReference getSignalTrackForUpSignal()
	{
		return (EReference)getSignalClass().getEStructuralFeatures().get(6);
	}

	@Override
	public final EReference getSignalTrackForDownSignal()
	{
		return (EReference)getSignalClass().getEStructuralFeatures().get(7);
	}

	@Override
	public final EClass getManualSignalClass()
	{
		return manualSignalClass;
	}

	/**
	 * ManualSignal's only own feature, signalID, created with ID 17 but read at position 0.
	 */
	@Override
	public final EAttribute getManualSignalSignalID()
	{
		return (EAttribute)getManualSignalClass().getEStructuralFeatures().get(0);
	}

	/**
	 * AutoSignal has no features of its own, so no feature getter exists for it.
	 */
	@Override
	public final EClass getAutoSignalClass()
	{
		return autoSignalClass;
	}

	/**
	 * Returns classifier 5.
	 */
	@Override
	public final EClass getCloserStationClass()
	{
		return closerStationClass;
	}

	/**
	 * Positions 0 to 9 hold the ten attributes in creation order, and positions 10 and 11 hold the
	 * two references. Inserting a feature in createPackageContents shifts every getter after it.
	 */
	@Override
	public final EAttribute getCloserStationName()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getCloserStationDistanceToStation()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getCloserStationNocarImage()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getCloserStationCarinrangeImage()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getCloserStationOutgoingImage()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getCloserStationLineNumber()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(5);
	}

	@Override
	public final EAttribute getCloserStationStationLength()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, outDistance, is the only CloserStation integer with a default literal: 8000.
	 */
	@Override
	public final EAttribute getCloserStationOutDistance()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(7);
	}

	@Override
	public final EAttribute getCloserStationLock()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(8);
	}

	@Override
	public final EAttribute getCloserStationShortName()
	{
		return (EAttribute)getCloserStationClass().getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10 is a many-valued reference to CloserStationShadow objects. Its opposite is the
	 * shadow's single CloserStation reference, so one station can have many shadows.
	 */
	@Override
	public final EReference getCloserStationShadow()
	{
		return (EReference)getCloserStationClass().getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11 holds dockingConsists, whose opposite is the consist's dockingCloserStation
	 * reference in the train package.
	 */
	@Override
	public final EReference getDockingConsists()
	{
		return (EReference)getCloserStationClass().getEStructuralFeatures().get(11);
	}

	/**
	 * Returns classifier 6. TextTrackObject adds only the text attribute to what it inherits from
	 * ScrollableObject.
	 */
	@Override
	public final EClass getTextTrackObjectClass()
	{
		return textTrackObjectClass;
	}

	@Override
	public final EAttribute getTextTrackObjectText()
	{
		return (EAttribute)getTextTrackObjectClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns classifier 7.
	 */
	@Override
	public final EClass getRouteClass()
	{
		return routeClass;
	}

	/**
	 * Positions 0 to 9 are the Route attributes and positions 10 to 19 are its references,
	 * matching the ten createEAttribute calls followed by ten createEReference calls.
	 */
	@Override
	public final EAttribute getRouteName()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, speedlimit, is a float with the default literal 25, so an unset route speed
	 * limit reads as 25.0.
	 */
	@Override
	public final EAttribute getRouteSpeedlimit()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getRouteRedLimit()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getRouteFlashingLimit()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getRouteYellowLimit()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getRouteGreenLimit()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(5);
	}

	@Override
	public final EAttribute getRouteWidth()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(6);
	}

	@Override
	public final EAttribute getRouteHeight()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(7);
	}

	@Override
	public final EAttribute getRouteTop()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(8);
	}

	@Override
	public final EAttribute getRouteLeft()
	{
		return (EAttribute)getRouteClass().getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10, the selected train control button, is transient and does not resolve proxies,
	 * so it is not saved with the route.
	 */
	@Override
	public final EReference getSelectedTrainControlButton()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11 is the composite list of ScrollableObject children. Adding an object here makes
	 * this route its container and removes it from any earlier container.
	 */
	@Override
	public final EReference getRouteScrollableObjects()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(11);
	}

	/**
	 * Positions 12 and 15 are both typed TrackSection and are non-composite, so listing a section
	 * here does not make the route its container.
	 */
	@Override
	public final EReference getAllTrackSections()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(12);
	}

	@Override
	public final EReference getAllCrossings()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(13);
	}

	/**
	 * Position 14 lists signals by reference only, typed by the abstract Signal class, so it can
	 * hold ManualSignal and AutoSignal objects.
	 */
	@Override
	public final EReference getAllSignals()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(14);
	}

	@Override
	public final EReference getAllSwitches()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(15);
	}

	/**
	 * Position 16, the AbstractPlatform list, is composite: the route owns its platforms and
	 * yards.
	 */
	@Override
	public final EReference getAbstractPlatforms()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(16);
	}

	/**
	 * Position 17 is composite as well, which makes the route the container of its closer
	 * stations.
	 */
	@Override
	public final EReference getAllCloserStations()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(17);
	}

	/**
	 * Positions 18 and 19 are transient lists of buttons, held at run time and not saved.
	 */
	@Override
	public final EReference getServiceControlButtons()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(18);
	}

	@Override
	public final EReference getConsistControlButtons()
	{
		return (EReference)getRouteClass().getEStructuralFeatures().get(19);
	}

	/**
	 * Returns classifier 8. Region adds only regionID to what it inherits through RectangleObject.
	 */
	@Override
	public final EClass getRegionClass()
	{
		return regionClass;
	}

	@Override
	public final EAttribute getRegionID()
	{
		return (EAttribute)getRegionClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns classifier 9. RectangleObject declares no features; it serves as the supertype of
	 * Region, Crossing, RectangleDrawing and LongTrackBG.
	 */
	@Override
	public final EClass getRectangleObjectClass()
	{
		return rectangleObjectClass;
	}

	/**
	 * Returns classifier 10.
	 */
	@Override
	public final EClass getCrossingClass()
	{
		return crossingClass;
	}

	/**
	 * Positions 0 to 8 hold Crossing's features, which were created with IDs 6 to 14.
	 */
	@Override
	public final EAttribute getCrossingID()
	{
		return (EAttribute)getCrossingClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getCrossingDirection()
	{
		return (EAttribute)getCrossingClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getCrossingClosed()
	{
		return (EAttribute)getCrossingClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getCrossingClosing()
	{
		return (EAttribute)getCrossingClass().getEStructuralFeatures().get(3);
	}

	/**
	 * closingTime is an int at position 4, while closedTime at position 5 is a long.
	 */
	@Override
	public final EAttribute getCrossingClosingTime()
	{
		return (EAttribute)getCrossingClass().getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getCrossingClosedTime()
	{
		return (EAttribute)getCrossingClass().getEStructuralFeatures().get(5);
	}

	/**
	 * side1 and side2 are transient references to UI line objects and have no opposite.
	 */
	@Override
	public final EReference getCrossingSide1()
	{
		return (EReference)getCrossingClass().getEStructuralFeatures().get(6);
	}

	@Override
	public final EReference getCrossingSide2()
	{
		return (EReference)getCrossingClass().getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8 is a many-valued list of sections. Its opposite is each section's single Crossing
	 * reference, so a crossing can span many sections while a section has at most one crossing.
	 */
	@Override
	public final EReference getCrossingTrackSection()
	{
		return (EReference)getCrossingClass().getEStructuralFeatures().get(8);
	}

	/**
	 * Returns classifier 11.
	 */
	@Override
	public final EClass getTrackSectionClass()
	{
		return trackSectionClass;
	}

	/**
	 * Position 0, state, is typed by TrackState, whose literals come from the SignalState Java
	 * enum.
	 */
	@Override
	public final EAttribute getTrackSectionState()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getTrackSectionTrackID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getTrackSectionUpSpeedlimit()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getTrackSectionDownSpeedlimit()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getTrackSectionLength()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getTrackSectionTrackType()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, switch, is a boolean with default false, like most flags on TrackSection.
	 */
	@Override
	public final EAttribute getTrackSectionSwitch()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(6);
	}

	@Override
	public final EAttribute getTrackSectionHasUpSignal()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(7);
	}

	@Override
	public final EAttribute getTrackSectionHasDownSignal()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(8);
	}

	@Override
	public final EAttribute getTrackSectionHasSpeedlimitMarker()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(9);
	}

	@Override
	public final EAttribute getTrackSectionSpeedlimitMarkerID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(10);
	}

	@Override
	public final EAttribute getTrackSectionHasPlatformMarker()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(11);
	}

	@Override
	public final EAttribute getTrackSectionPlatformMarkerID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(12);
	}

	@Override
	public final EAttribute getTrackSectionHasYardMarker()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(13);
	}

	@Override
	public final EAttribute getTrackSectionYardMarkerID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(14);
	}

	/**
	 * Positions 15 to 19 are the five image attributes. All are transient, so images are not
	 * written out with the model.
	 */
	@Override
	public final EAttribute getTrackSectionClosedImage()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(15);
	}

	@Override
	public final EAttribute getTrackSectionOpenImage()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(16);
	}

	@Override
	public final EAttribute getTrackSectionUsingImage()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(17);
	}

	@Override
	public final EAttribute getTrackSectionSwitchImage()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(18);
	}

	@Override
	public final EAttribute getTrackSectionDispatchingImage()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(19);
	}

	@Override
	public final EAttribute getTrackSectionHasCloserStation()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(20);
	}

	@Override
	public final EAttribute getTrackSectionHasHumping()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(21);
	}

	@Override
	public final EAttribute getTrackSectionHumpingID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(22);
	}

	@Override
	public final EAttribute getTrackSectionTrainDirection()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(23);
	}

	@Override
	public final EAttribute getTrackSectionRegionID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(24);
	}

	@Override
	public final EAttribute getTrackSectionCrossingID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(25);
	}

	@Override
	public final EAttribute getTrackSectionHasRegion()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(26);
	}

	@Override
	public final EAttribute getTrackSectionHasCrossing()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(27);
	}

	/**
	 * switchvisible at position 28 and switchClickable at position 37 are the only TrackSection
	 * booleans whose default is true.
	 */
	@Override
	public final EAttribute getTrackSectionSwitchVisible()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(28);
	}

	@Override
	public final EAttribute getTrackSectionBroken()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(29);
	}

	@Override
	public final EAttribute getTrackSectionNeedMaintainence()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(30);
	}

	@Override
	public final EAttribute getTrackSectionMaintainenceTimePassed()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(31);
	}

	@Override
	public final EAttribute getTrackSectionNeedSweepSnow()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(32);
	}

	@Override
	public final EAttribute getTrackSectionLock()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(33);
	}

	@Override
	public final EAttribute getTrackSectionConflictID()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(34);
	}

	@Override
	public final EAttribute getTrackSectionSnowTime()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(35);
	}

	@Override
	public final EAttribute getTrackSectionShowTaskMarker()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(36);
	}

	@Override
	public final EAttribute getTrackSectionSwitchClickable()
	{
		return (EAttribute)getTrackSectionClass().getEStructuralFeatures().get(37);
	}

	/**
	 * Position 38 is the first reference, directly after the 38 attributes at positions 0 to 37.
	 * downControlledTracks and hostSwitchForDown at 39 are many-valued opposites on the same
	 * class.
	 */
	@Override
	public final EReference getDownControlledTracks()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(38);
	}

	@Override
	public final EReference getHostSwitchForDown()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(39);
	}

	/**
	 * upControlledTracks at 40 and hostSwitchForUp at 41 form the same kind of pair for the up
	 * direction.
	 */
	@Override
	public final EReference getUpControlledTracks()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(40);
	}

	@Override
	public final EReference getHostSwitchForUp()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(41);
	}

	/**
	 * downTrack at 42 and upTrack at 43 are each other's opposite on TrackSection. If B is in A's
	 * downTrack, the model treats A in B's upTrack as the same link.
	 */
	@Override
	public final EReference getDownTrack()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(42);
	}

	@Override
	public final EReference getUpTrack()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(43);
	}

	/**
	 * upSignal at 44 and downSignal at 45 are single-valued and each pairs one-to-one with a
	 * signal's trackForUpSignal or trackForDownSignal.
	 */
	@Override
	public final EReference getUpSignal()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(44);
	}

	@Override
	public final EReference getDownSignal()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(45);
	}

	@Override
	public final EReference getTrackSectionCloserStationShadow()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(46);
	}

	/**
	 * Positions 47 and 48 are composite, so a section owns at most one up and one down
	 * SwitchStructure.
	 */
	@Override
	public final EReference getUpSwitchStructure()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(47);
	}

	@Override
	public final EReference getDownSwitchStructure()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(48);
	}

	/**
	 * Position 49 holds the NextSwitch entries that control this section. It is the many-to-many
	 * opposite of NextSwitch.controlledSections.
	 */
	@Override
	public final EReference getControllingSwitches()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(49);
	}

	/**
	 * Positions 50 and 51 are single references whose opposites are the many-valued pysections1
	 * and pysections2 lists on AbstractPlatform.
	 */
	@Override
	public final EReference getPlatformForPysection1()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(50);
	}

	@Override
	public final EReference getPlatformForPysection2()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(51);
	}

	/**
	 * Position 52, ThumbMirror, is transient and has no opposite.
	 */
	@Override
	public final EReference getThumbMirror()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(52);
	}

	@Override
	public final EReference getTrackSectionCrossing()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(53);
	}

	/**
	 * Position 54 lists conflicting sections with no opposite, so a conflict recorded on one
	 * section is not mirrored on the other.
	 */
	@Override
	public final EReference getConflicts()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(54);
	}

	/**
	 * Positions 55 to 57 are single references to UI group objects used as markers.
	 */
	@Override
	public final EReference getMultiConsistSectionMarker()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(55);
	}

	@Override
	public final EReference getBrokenRelatedMarker()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(56);
	}

	@Override
	public final EReference getTaskMarker()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(57);
	}

	/**
	 * pressingConsists at 58 and upcomingConsists at 59 are the last positions. Their opposites
	 * live on the consist class in the train package.
	 */
	@Override
	public final EReference getPressingConsists()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(58);
	}

	@Override
	public final EReference getUpcomingConsists()
	{
		return (EReference)getTrackSectionClass().getEStructuralFeatures().get(59);
	}

	/**
	 * Returns classifier 12.
	 */
	@Override
	public final EClass getSwitchStructureClass()
	{
		return switchStructureClass;
	}

	/**
	 * SwitchStructure's only own feature, the composite NextSwitch list.
	 */
	@Override
	public final EReference getSwitchStructureNextSwitch()
	{
		return (EReference)getSwitchStructureClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns classifier 13.
	 */
	@Override
	public final EClass getNextSwitchClass()
	{
		return nextSwitchClass;
	}

	@Override
	public final EAttribute getNextSwitchDirection()
	{
		return (EAttribute)getNextSwitchClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 is the container reference back to the owning SwitchStructure; it is transient
	 * and does not resolve proxies.
	 */
	@Override
	public final EReference getNextSwitchSwitchStructure()
	{
		return (EReference)getNextSwitchClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getNextSwitchTrackSection()
	{
		return (EReference)getNextSwitchClass().getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 is the many-to-many opposite of TrackSection's controllingSwitches.
	 */
	@Override
	public final EReference getNextSwitchControlledSections()
	{
		return (EReference)getNextSwitchClass().getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is composite, so a NextSwitch owns its ControlledTrackSectionDirection entries.
	 */
	@Override
	public final EReference getNextSwitchControlledTrackSectionDirection()
	{
		return (EReference)getNextSwitchClass().getEStructuralFeatures().get(4);
	}

	/**
	 * Platform and Yard declare no features; both inherit everything from AbstractPlatform.
	 */
	@Override
	public final EClass getPlatformClass()
	{
		return platformClass;
	}

	@Override
	public final EClass getYardClass()
	{
		return yardClass;
	}

	/**
	 * Returns classifier 16. Its positions interleave attributes and references (id, pysection1,
	 * pysection2, direction1, direction2, pysections1, pysections2) because createPackageContents
	 * creates them in that mixed order.
	 */
	@Override
	public final EClass getAbstractPlatformClass()
	{
		return abstractPlatformClass;
	}

	@Override
	public final EAttribute getAbstractPlatformId()
	{
		return (EAttribute)getAbstractPlatformClass().getEStructuralFeatures().get(0);
	}

	/**
	 * pysection1 and pysection2 are single references with no opposite and no proxy resolution.
	 * They are separate from the pysections1 and pysections2 lists at positions 5 and 6.
	 */
	@Override
	public final EReference getAbstractPlatformPysection1()
	{
		return (EReference)getAbstractPlatformClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getAbstractPlatformPysection2()
	{
		return (EReference)getAbstractPlatformClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getAbstractPlatformDirection1()
	{
		return (EAttribute)getAbstractPlatformClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getAbstractPlatformDirection2()
	{
		return (EAttribute)getAbstractPlatformClass().getEStructuralFeatures().get(4);
	}

	/**
	 * pysections1 and pysections2 are many-valued opposites of each TrackSection's
	 * platformForPysection1 and platformForPysection2.
	 */
	@Override
	public final EReference getAbstractPlatformPysections1()
	{
		return (EReference)getAbstractPlatformClass().getEStructuralFeatures().get(5);
	}

	@Override
	public final EReference getAbstractPlatformPysections2()
	{
		return (EReference)getAbstractPlatformClass().getEStructuralFeatures().get(6);
	}

	/**
	 * Returns classifier 17, whose only feature is a direction.
	 */
	@Override
	public final EClass getControlledTrackSectionDirectionClass()
	{
		return controlledTrackSectionDirectionClass;
	}

	@Override
	public final EAttribute getControlledTrackSectionDirectionDirection()
	{
		return (EAttribute)getControlledTrackSectionDirectionClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns classifier 18. ThumbMirror's supertype comes from the UI package rather than from
	 * this one.
	 */
	@Override
	public final EClass getThumbMirrorClass()
	{
		return thumbMirrorClass;
	}

	/**
	 * Positions 0 to 4 hold the five ThumbMirror images, created with IDs 29 to 33.
	 */
	@Override
	public final EAttribute getThumbMirrorOpenImage()
	{
		return (EAttribute)getThumbMirrorClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getThumbMirrorClosedImage()
	{
		return (EAttribute)getThumbMirrorClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getThumbMirrorUsingImage()
	{
		return (EAttribute)getThumbMirrorClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getThumbMirrorDispatchingImage()
	{
		return (EAttribute)getThumbMirrorClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getThumbMirrorSelectedImage()
	{
		return (EAttribute)getThumbMirrorClass().getEStructuralFeatures().get(4);
	}

	/**
	 * Returns classifier 19. Its three attributes sit at positions 0 to 2 and its five references
	 * at 3 to 7.
	 */
	@Override
	public final EClass getCloserStationShadowClass()
	{
		return closerStationShadowClass;
	}

	@Override
	public final EAttribute getCloserStationShadowCommonUse()
	{
		return (EAttribute)getCloserStationShadowClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getCloserStationShadowDirection()
	{
		return (EAttribute)getCloserStationShadowClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getCloserStationShadowState()
	{
		return (EAttribute)getCloserStationShadowClass().getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 is the single opposite of TrackSection's CloserStationShadow reference, making a
	 * one-to-one link.
	 */
	@Override
	public final EReference getCloserStationShadowTrackSection()
	{
		return (EReference)getCloserStationShadowClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EReference getCloserStationShadowOutgoingConsists()
	{
		return (EReference)getCloserStationShadowClass().getEStructuralFeatures().get(4);
	}

	@Override
	public final EReference getCloserStationShadowIncomingConsists()
	{
		return (EReference)getCloserStationShadowClass().getEStructuralFeatures().get(5);
	}

	@Override
	public final EReference getCloserStationShadowCloserStation()
	{
		return (EReference)getCloserStationShadowClass().getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, approvedConsists, has no opposite, unlike the outgoing and incoming lists.
	 */
	@Override
	public final EReference getCloserStationShadowApprovedConsists()
	{
		return (EReference)getCloserStationShadowClass().getEStructuralFeatures().get(7);
	}

	/**
	 * Returns classifier 20, the abstract second supertype shared by Signal and
	 * CloserStationShadow.
	 */
	@Override
	public final EClass getSignalCloserStationClass()
	{
		return signalCloserStationClass;
	}

	@Override
	public final EAttribute getSignalCloserStationSpeedlimit()
	{
		return (EAttribute)getSignalCloserStationClass().getEStructuralFeatures().get(0);
	}

	/**
	 * ConsistControlButton and ServiceControlButton each declare one reference and inherit the
	 * rest from TrainControlButton.
	 */
	@Override
	public final EClass getConsistControlButtonClass()
	{
		return consistControlButtonClass;
	}

	@Override
	public final EReference getConsistControlButtonConsist()
	{
		return (EReference)getConsistControlButtonClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EClass getServiceControlButtonClass()
	{
		return serviceControlButtonClass;
	}

	@Override
	public final EReference getServiceControlButtonService()
	{
		return (EReference)getServiceControlButtonClass().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns classifier 23. Its seven attributes sit at positions 0 to 6 and its one reference at
	 * position 7.
	 */
	@Override
	public final EClass getTrainControlButtonClass()
	{
		return trainControlButtonClass;
	}

	@Override
	public final EAttribute getTrainControlButtonNormalImage()
	{
		return (EAttribute)getTrainControlButtonClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getTrainControlButtonDownImage()
	{
		return (EAttribute)getTrainControlButtonClass().getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getTrainControlButtonOverImage()
	{
		return (EAttribute)getTrainControlButtonClass().getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getTrainControlButtonIndex()
	{
		return (EAttribute)getTrainControlButtonClass().getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getTrainControlButtonSelected()
	{
		return (EAttribute)getTrainControlButtonClass().getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getTrainControlButtonCommunicating()
	{
		return (EAttribute)getTrainControlButtonClass().getEStructuralFeatures().get(5);
	}

	@Override
	public final EAttribute getTrainControlButtonFocused()
	{
		return (EAttribute)getTrainControlButtonClass().getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 is typed by the UI package's border class and is transient.
	 */
	@Override
	public final EReference getTrainControlButtonTextGameObject()
	{
		return (EReference)getTrainControlButtonClass().getEStructuralFeatures().get(7);
	}

	/**
	 * TerminalSignObject, NoteObject and RectangleDrawing declare no features, so each has only a
	 * class getter.
	 */
	@Override
	public final EClass getTerminalSignObjectClass()
	{
		return terminalSignObjectClass;
	}

	@Override
	public final EClass getNoteObjectClass()
	{
		return noteObjectClass;
	}

	@Override
	public final EClass getRectangleDrawingClass()
	{
		return rectangleDrawingClass;
	}

	@Override
	public final EClass getLongTrackBGClass()
	{
		return longTrackBGClass;
	}

	/**
	 * LongTrackBG's only own feature is a single TrackSection reference with no opposite.
	 */
	@Override
	public final EReference getLongTrackBGTrackSection()
	{
		return (EReference)getLongTrackBGClass().getEStructuralFeatures().get(0);
	}

	@Override
	public final EClass getPlatformArrowObjectClass()
	{
		return platformArrowObjectClass;
	}

	@Override
	public final EClass getPlatformIDTextClass()
	{
		return platformIDTextClass;
	}

	/**
	 * PlatformIDText's only own feature, a boolean with default true.
	 */
	@Override
	public final EAttribute getPlatformIDTextPlatform()
	{
		return (EAttribute)getPlatformIDTextClass().getEStructuralFeatures().get(0);
	}

	/**
	 * CopyToBackground and YardArrowObject declare no features.
	 */
	@Override
	public final EClass getCopyToBackgroundClass()
	{
		return copyToBackgroundClass;
	}

	@Override
	public final EClass getYardArrowObjectClass()
	{
		return yardArrowObjectClass;
	}

	/**
	 * Returns an enum handle whose literals exist only after initializePackageContents.
	 */
	@Override
	public final EEnum getTrackStateEnum()
	{
		return trackStateEnum;
	}

	@Override
	public final EEnum getSignalStateEnum()
	{
		return signalStateEnum;
	}

	@Override
	public final EEnum getCloserStationStateTypeEnum()
	{
		return closerStationStateTypeEnum;
	}

	@Override
	public final EEnum getDirectionEnum()
	{
		return directionEnum;
	}

	@Override
	public final EEnum getTrackTypeEnum()
	{
		return trackTypeEnum;
	}

	@Override
	public final EEnum getCommonUseTypeEnum()
	{
		return commonUseTypeEnum;
	}

	@Override
	public final EEnum getCrossingDirectionTypeEnum()
	{
		return crossingDirectionTypeEnum;
	}

	/**
	 * Returns the data type wrapping java.awt.Image, created as classifier 39.
	 */
	@Override
	public final EDataType getImage()
	{
		return imageDataType;
	}

	/**
	 * Phase one: allocates every classifier and feature as an empty shell. The integer arguments
	 * become the classifier and feature IDs, while the order of the calls fixes each feature's
	 * list position, and those positions are what the getters read. A second call on the same
	 * instance returns immediately.
	 */
	public final void createPackageContents()
	{
		if (contentsCreated)
			return;
		// The flag is set before creation so that any call made during the work returns
		// immediately instead of creating classifiers twice.
		contentsCreated = true;

		// Classifier ID 0; its six features take IDs 0 to 5, and their list positions 0 to 5
		// match.
		scrollableObjectClass = createEClass(0);
		createEAttribute(scrollableObjectClass, 0);
		createEAttribute(scrollableObjectClass, 1);
		createEAttribute(scrollableObjectClass, 2);
		createEAttribute(scrollableObjectClass, 3);
		createEReference(scrollableObjectClass, 4);
		createEReference(scrollableObjectClass, 5);

		texturedTrackObjectClass = createEClass(1);
		createEAttribute(texturedTrackObjectClass, 6);
		createEReference(texturedTrackObjectClass, 7);

		// Signal's features receive IDs 9 to 16 but occupy positions 0 to 7. getSignalState, for
		// example, reads position 0, the feature created here with ID 9.
		signalClass = createEClass(2);
		createEAttribute(signalClass, 9);
		createEAttribute(signalClass, 10);
		createEAttribute(signalClass, 11);
		createEAttribute(signalClass, 12);
		createEAttribute(signalClass, 13);
		createEAttribute(signalClass, 14);
		createEReference(signalClass, 15);
		createEReference(signalClass, 16);

		manualSignalClass = createEClass(3);
		createEAttribute(manualSignalClass, 17);

		// AutoSignal gets no create calls for features, which matches its lack of feature getters.
		autoSignalClass = createEClass(4);

		// Ten attributes followed by two references; this order puts CloserStationShadow at
		// position 10 and dockingConsists at position 11.
		closerStationClass = createEClass(5);
		createEAttribute(closerStationClass, 0);
		createEAttribute(closerStationClass, 1);
		createEAttribute(closerStationClass, 2);
		createEAttribute(closerStationClass, 3);
		createEAttribute(closerStationClass, 4);
		createEAttribute(closerStationClass, 5);
		createEAttribute(closerStationClass, 6);
		createEAttribute(closerStationClass, 7);
		createEAttribute(closerStationClass, 8);
		createEAttribute(closerStationClass, 9);
		createEReference(closerStationClass, 10);
		createEReference(closerStationClass, 11);

		textTrackObjectClass = createEClass(6);
		createEAttribute(textTrackObjectClass, 6);

		// Ten attributes followed by ten references, giving positions 0 to 19 that match the Route
		// getters one for one.
		routeClass = createEClass(7);
		createEAttribute(routeClass, 0);
		createEAttribute(routeClass, 1);
		createEAttribute(routeClass, 2);
		createEAttribute(routeClass, 3);
		createEAttribute(routeClass, 4);
		createEAttribute(routeClass, 5);
		createEAttribute(routeClass, 6);
		createEAttribute(routeClass, 7);
		createEAttribute(routeClass, 8);
		createEAttribute(routeClass, 9);
		createEReference(routeClass, 10);
		createEReference(routeClass, 11);
		createEReference(routeClass, 12);
		createEReference(routeClass, 13);
		createEReference(routeClass, 14);
		createEReference(routeClass, 15);
		createEReference(routeClass, 16);
		createEReference(routeClass, 17);
		createEReference(routeClass, 18);
		createEReference(routeClass, 19);

		regionClass = createEClass(8);
		createEAttribute(regionClass, 6);

		rectangleObjectClass = createEClass(9);

		crossingClass = createEClass(10);
		createEAttribute(crossingClass, 6);
		createEAttribute(crossingClass, 7);
		createEAttribute(crossingClass, 8);
		createEAttribute(crossingClass, 9);
		createEAttribute(crossingClass, 10);
		createEAttribute(crossingClass, 11);
		createEReference(crossingClass, 12);
		createEReference(crossingClass, 13);
		createEReference(crossingClass, 14);

		// 38 attributes with IDs 8 to 45, then 22 references with IDs 46 to 67. For example,
		// getDownControlledTracks reads position 38, the first reference created, which carries ID
		// 46.
		trackSectionClass = createEClass(11);
		createEAttribute(trackSectionClass, 8);
		createEAttribute(trackSectionClass, 9);
		createEAttribute(trackSectionClass, 10);
		createEAttribute(trackSectionClass, 11);
		createEAttribute(trackSectionClass, 12);
		createEAttribute(trackSectionClass, 13);
		createEAttribute(trackSectionClass, 14);
		createEAttribute(trackSectionClass, 15);
		createEAttribute(trackSectionClass, 16);
		createEAttribute(trackSectionClass, 17);
		createEAttribute(trackSectionClass, 18);
		createEAttribute(trackSectionClass, 19);
		createEAttribute(trackSectionClass, 20);
		createEAttribute(trackSectionClass, 21);
		createEAttribute(trackSectionClass, 22);
		createEAttribute(trackSectionClass, 23);
		createEAttribute(trackSectionClass, 24);
		createEAttribute(trackSectionClass, 25);
		createEAttribute(trackSectionClass, 26);
		createEAttribute(trackSectionClass, 27);
		createEAttribute(trackSectionClass, 28);
		createEAttribute(trackSectionClass, 29);
		createEAttribute(trackSectionClass, 30);
		createEAttribute(trackSectionClass, 31);
		createEAttribute(trackSectionClass, 32);
		createEAttribute(trackSectionClass, 33);
		createEAttribute(trackSectionClass, 34);
		createEAttribute(trackSectionClass, 35);
		createEAttribute(trackSectionClass, 36);
		createEAttribute(trackSectionClass, 37);
		createEAttribute(trackSectionClass, 38);
		createEAttribute(trackSectionClass, 39);
		createEAttribute(trackSectionClass, 40);
		createEAttribute(trackSectionClass, 41);
		createEAttribute(trackSectionClass, 42);
		createEAttribute(trackSectionClass, 43);
		createEAttribute(trackSectionClass, 44);
		createEAttribute(trackSectionClass, 45);
		// From here on every call creates a reference. The getters from getDownControlledTracks
		// through getUpcomingConsists depend on this exact sequence.
		createEReference(trackSectionClass, 46);
		createEReference(trackSectionClass, 47);
		createEReference(trackSectionClass, 48);
		createEReference(trackSectionClass, 49);
		createEReference(trackSectionClass, 50);
		createEReference(trackSectionClass, 51);
		createEReference(trackSectionClass, 52);
		createEReference(trackSectionClass, 53);
		createEReference(trackSectionClass, 54);
		createEReference(trackSectionClass, 55);
		createEReference(trackSectionClass, 56);
		createEReference(trackSectionClass, 57);
		createEReference(trackSectionClass, 58);
		createEReference(trackSectionClass, 59);
		createEReference(trackSectionClass, 60);
		createEReference(trackSectionClass, 61);
		createEReference(trackSectionClass, 62);
		createEReference(trackSectionClass, 63);
		createEReference(trackSectionClass, 64);
		createEReference(trackSectionClass, 65);
		createEReference(trackSectionClass, 66);
		createEReference(trackSectionClass, 67);

		switchStructureClass = createEClass(12);
		createEReference(switchStructureClass, 0);

		// One attribute followed by four references; getNextSwitchDirection depends on the
		// attribute coming first.
		nextSwitchClass = createEClass(13);
		createEAttribute(nextSwitchClass, 0);
		createEReference(nextSwitchClass, 1);
		createEReference(nextSwitchClass, 2);
		createEReference(nextSwitchClass, 3);
		createEReference(nextSwitchClass, 4);

		platformClass = createEClass(14);

		yardClass = createEClass(15);

		// The mixed order of attributes and references here is what places direction1 at position
		// 3 and pysections1 at position 5.
		abstractPlatformClass = createEClass(16);
		createEAttribute(abstractPlatformClass, 0);
		createEReference(abstractPlatformClass, 1);
		createEReference(abstractPlatformClass, 2);
		createEAttribute(abstractPlatformClass, 3);
		createEAttribute(abstractPlatformClass, 4);
		createEReference(abstractPlatformClass, 5);
		createEReference(abstractPlatformClass, 6);

		controlledTrackSectionDirectionClass = createEClass(17);
		createEAttribute(controlledTrackSectionDirectionClass, 0);

		// IDs 29 to 33 map to positions 0 to 4 for the five ThumbMirror images.
		thumbMirrorClass = createEClass(18);
		createEAttribute(thumbMirrorClass, 29);
		createEAttribute(thumbMirrorClass, 30);
		createEAttribute(thumbMirrorClass, 31);
		createEAttribute(thumbMirrorClass, 32);
		createEAttribute(thumbMirrorClass, 33);

		// Three attributes, then five references, with IDs 9 to 16 mapping to positions 0 to 7.
		closerStationShadowClass = createEClass(19);
		createEAttribute(closerStationShadowClass, 9);
		createEAttribute(closerStationShadowClass, 10);
		createEAttribute(closerStationShadowClass, 11);
		createEReference(closerStationShadowClass, 12);
		createEReference(closerStationShadowClass, 13);
		createEReference(closerStationShadowClass, 14);
		createEReference(closerStationShadowClass, 15);
		createEReference(closerStationShadowClass, 16);

		signalCloserStationClass = createEClass(20);
		createEAttribute(signalCloserStationClass, 0);

		// Both button classes create their single reference with ID 37, and in each class it lands
		// at position 0.
		consistControlButtonClass = createEClass(21);
		createEReference(consistControlButtonClass, 37);

		serviceControlButtonClass = createEClass(22);
		createEReference(serviceControlButtonClass, 37);

		// Seven attributes and one reference with IDs 29 to 36, mapping to positions 0 to 7.
		trainControlButtonClass = createEClass(23);
		createEAttribute(trainControlButtonClass, 29);
		createEAttribute(trainControlButtonClass, 30);
		createEAttribute(trainControlButtonClass, 31);
		createEAttribute(trainControlButtonClass, 32);
		createEAttribute(trainControlButtonClass, 33);
		createEAttribute(trainControlButtonClass, 34);
		createEAttribute(trainControlButtonClass, 35);
		createEReference(trainControlButtonClass, 36);

		terminalSignObjectClass = createEClass(24);

		noteObjectClass = createEClass(25);

		rectangleDrawingClass = createEClass(26);

		longTrackBGClass = createEClass(27);
		createEReference(longTrackBGClass, 6);

		platformArrowObjectClass = createEClass(28);

		platformIDTextClass = createEClass(29);
		createEAttribute(platformIDTextClass, 7);

		copyToBackgroundClass = createEClass(30);

		yardArrowObjectClass = createEClass(31);

		// Classifier IDs continue after the 32 classes: the seven enums take 32 to 38, and the
		// Image data type at 1654 takes 39.
		trackStateEnum = createEEnum(32);
		signalStateEnum = createEEnum(33);
		closerStationStateTypeEnum = createEEnum(34);
		directionEnum = createEEnum(35);
		trackTypeEnum = createEEnum(36);
		commonUseTypeEnum = createEEnum(37);
		crossingDirectionTypeEnum = createEEnum(38);

		imageDataType = createEDataType(39);
	}

	/**
	 * Phase two: names the package, then adds supertypes, initializes classes, attributes,
	 * references and enum literals, defines the Image data type and places the package in a
	 * resource. It needs createPackageContents to have run on this package and on the UI, task,
	 * train and service packages, whose classifiers it reads. A second call on the same instance
	 * returns immediately.
	 */
	public final void initializePackageContents()
	{
		if (initialized)
			return;
		initialized = true;

		// Sets the name, namespace prefix and namespace URI. The URI is the same one used as the
		// registry key in getInstance.
		setName("route"); //$NON-NLS-1$
		setNsPrefix("com.valdaza.game.sm.model.route"); //$NON-NLS-1$
		setNsURI("http:///com/valdaza/game/sm/model/route.ecore"); //$NON-NLS-1$

		// Reads the other packages from the global registry by namespace URI and casts them to
		// their interfaces. Each must already be registered; otherwise the lookup yields null and
		// the first method call on it throws.
		DiagramPackage theUiPackage = (DiagramPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore"); //$NON-NLS-1$
		TaskPackage theTaskPackage = (TaskPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore"); //$NON-NLS-1$
		TrainPackage theTrainPackage = (TrainPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore"); //$NON-NLS-1$
		com.valdaza.game.model.service.ModelPackage theServicePackage = (com.valdaza.game.model.service.ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore"); //$NON-NLS-1$

		// Supertypes are added before any class is initialized. Signal and CloserStationShadow
		// each receive two supertypes, and ThumbMirror and TrainControlButton take the UI
		// package's group class as theirs.
		texturedTrackObjectClass.getESuperTypes().add(getScrollableObjectClass());
		signalClass.getESuperTypes().add(getTexturedTrackObjectClass());
		signalClass.getESuperTypes().add(getSignalCloserStationClass());
		manualSignalClass.getESuperTypes().add(getSignalClass());
		autoSignalClass.getESuperTypes().add(getSignalClass());
		textTrackObjectClass.getESuperTypes().add(getScrollableObjectClass());
		regionClass.getESuperTypes().add(getRectangleObjectClass());
		rectangleObjectClass.getESuperTypes().add(getScrollableObjectClass());
		crossingClass.getESuperTypes().add(getRectangleObjectClass());
		trackSectionClass.getESuperTypes().add(getTexturedTrackObjectClass());
		platformClass.getESuperTypes().add(getAbstractPlatformClass());
		yardClass.getESuperTypes().add(getAbstractPlatformClass());
		thumbMirrorClass.getESuperTypes().add(theUiPackage.getGroupClass());
		closerStationShadowClass.getESuperTypes().add(getTexturedTrackObjectClass());
		closerStationShadowClass.getESuperTypes().add(getSignalCloserStationClass());
		consistControlButtonClass.getESuperTypes().add(getTrainControlButtonClass());
		serviceControlButtonClass.getESuperTypes().add(getTrainControlButtonClass());
		trainControlButtonClass.getESuperTypes().add(theUiPackage.getGroupClass());
		terminalSignObjectClass.getESuperTypes().add(getTexturedTrackObjectClass());
		noteObjectClass.getESuperTypes().add(getTextTrackObjectClass());
		rectangleDrawingClass.getESuperTypes().add(getRectangleObjectClass());
		longTrackBGClass.getESuperTypes().add(getRectangleObjectClass());
		platformArrowObjectClass.getESuperTypes().add(getTexturedTrackObjectClass());
		platformIDTextClass.getESuperTypes().add(getTextTrackObjectClass());
		yardArrowObjectClass.getESuperTypes().add(getTexturedTrackObjectClass());

		// initEClass sets the name, the Java instance class and the abstract, interface and
		// generated flags. ScrollableObject is marked abstract.
		initEClass(scrollableObjectClass, GameObject.class, "ScrollableObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// The arguments after the name are the default literal, the lower and upper bound, the
		// owning Java class, then the transient, volatile, changeable, unsettable, ID, unique,
		// derived and ordered flags. Bounds 0 and 1 with a null default make x an optional single
		// int.
		initEAttribute(getScrollableObjectX(), ecorePackage.getEInt(), "x", null, 0, 1, GameObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getScrollableObjectY(), ecorePackage.getEInt(), "y", null, 0, 1, GameObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getScrollableObjectWidth(), ecorePackage.getEInt(), "width", null, 0, 1, GameObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getScrollableObjectHeight(), ecorePackage.getEInt(), "height", null, 0, 1, GameObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// For references, the opposite comes after the type, and the containment and
		// resolve-proxies flags follow changeable. This reference is the opposite of a composite
		// list, so it is the container side: transient and without proxy resolution.
		initEReference(getScrollableObjectRoute(), this.getRouteClass(), this.getRouteScrollableObjects(),
				"route", null, 0, 1, GameObject.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// No opposite is given, so this reference points at a UI line object without any link
		// back.
		initEReference(getScrollableObjectGameObject(), theUiPackage.getLineClass(), null,
				"GameObject", null, 0, 1, GameObject.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(texturedTrackObjectClass, Located.class, "TexturedTrackObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// gid is typed by the task package's String data type rather than Ecore's EString.
		initEAttribute(getTexturedTrackObjectGid(), theTaskPackage.getString(), "gid", null, 0, 1, Located.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// hiddenBox is typed by its own class, so one textured object can point to another.
		initEReference(getTexturedTrackObjectHiddenBox(), this.getTexturedTrackObjectClass(), null,
				"hiddenBox", null, 0, 1, Located.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Signal is abstract; the concrete classes are ManualSignal and AutoSignal.
		initEClass(signalClass, RoadNode.class, "Signal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getSignalState(), this.getSignalStateEnum(), "state", null, 0, 1, RoadNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSignalDirection(), this.getDirectionEnum(), "direction", null, 0, 1, RoadNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// These four image attributes are transient, so the images are held at run time and not
		// saved with the model.
		initEAttribute(getSignalRedImage(), this.getImage(), "redImage", null, 0, 1, RoadNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSignalYellowImage(), this.getImage(), "yellowImage", null, 0, 1, RoadNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSignalGreenImage(), this.getImage(), "greenImage", null, 0, 1, RoadNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSignalDarkImage(), this.getImage(), "darkImage", null, 0, 1, RoadNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// trackForUpSignal and TrackSection.upSignal are single-valued opposites, giving at most
		// one section per signal in each direction.
		initEReference(getSignalTrackForUpSignal(), this.getTrackSectionClass(), this.getUpSignal(),
				"trackForUpSignal", null, 0, 1, RoadNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSignalTrackForDownSignal(), this.getTrackSectionClass(), this.getDownSignal(),
				"trackForDownSignal", null, 0, 1, RoadNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(manualSignalClass, Label.class, "ManualSignal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getManualSignalSignalID(), theTaskPackage.getString(), "signalID", null, 0, 1, Label.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(autoSignalClass, Panel.class, "AutoSignal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(closerStationClass, Shape.class, "CloserStation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// name uses the task package's String type, while shortName at 1750 uses Ecore's EString.
		initEAttribute(getCloserStationName(), theTaskPackage.getString(), "name", null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationDistanceToStation(), ecorePackage.getEInt(), "distanceToStation", null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationNocarImage(), this.getImage(), "nocarImage", null, 0, 1, Shape.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationCarinrangeImage(), this.getImage(), "carinrangeImage", null, 0, 1, Shape.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationOutgoingImage(), this.getImage(), "outgoingImage", null, 0, 1, Shape.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationLineNumber(), ecorePackage.getEInt(), "lineNumber", null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationStationLength(), ecorePackage.getEInt(), "stationLength", null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The default literal 8000 is parsed as an int, so an unset outDistance has the value
		// 8000.
		initEAttribute(getCloserStationOutDistance(), ecorePackage.getEInt(), "outDistance", "8000", 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// lock defaults to false; TrackSection has its own lock attribute with the same default.
		initEAttribute(getCloserStationLock(), ecorePackage.getEBoolean(), "lock", "false", 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getCloserStationShortName(), ecorePackage.getEString(), "shortName", null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Upper bound -1 makes this a many-valued list. Its opposite,
		// CloserStationShadow.CloserStation at 2006, is single-valued.
		initEReference(getCloserStationShadow(), this.getCloserStationShadowClass(), this.getCloserStationShadowCloserStation(),
				"CloserStationShadow", null, 0, -1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dockingConsists pairs with the train package's dockingCloserStation feature on the
		// consist class.
		initEReference(getDockingConsists(), theTrainPackage.getConsistClass(), theTrainPackage.getConsistDockingCloserStation(),
				"dockingConsists", null, 0, -1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textTrackObjectClass, Named.class, "TextTrackObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getTextTrackObjectText(), ecorePackage.getEString(), "text", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(routeClass, Layout.class, "Route", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getRouteName(), ecorePackage.getEString(), "name", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// speedlimit is a float with default literal 25, so an unset route reads 25.0. The four
		// signal limits that follow have no defaults, and redLimit is an int while the other three
		// are floats.
		initEAttribute(getRouteSpeedlimit(), ecorePackage.getEFloat(), "speedlimit", "25", 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getRouteRedLimit(), ecorePackage.getEInt(), "redLimit", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRouteFlashingLimit(), ecorePackage.getEFloat(), "flashingLimit", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRouteYellowLimit(), ecorePackage.getEFloat(), "yellowLimit", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRouteGreenLimit(), ecorePackage.getEFloat(), "greenLimit", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRouteWidth(), ecorePackage.getEInt(), "width", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRouteHeight(), ecorePackage.getEInt(), "height", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRouteTop(), ecorePackage.getEInt(), "top", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRouteLeft(), ecorePackage.getEInt(), "left", null, 0, 1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The selected button is transient and does not resolve proxies.
		initEReference(getSelectedTrainControlButton(), this.getTrainControlButtonClass(), null,
				"selectedTrainControlButton", null, 0, 1, Layout.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite and the opposite of ScrollableObject.route at 1704. The route owns these
		// objects, and moving one into another route's list removes it from this one.
		initEReference(getRouteScrollableObjects(), this.getScrollableObjectClass(), this.getScrollableObjectRoute(),
				"ScrollableObject", null, 0, -1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// allTrackSections, allCrossing, allSignals and allSwitches are non-composite and have no
		// opposite, so they only collect references.
		initEReference(getAllTrackSections(), this.getTrackSectionClass(), null,
				"allTrackSections", null, 0, -1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The model name is allCrossing, singular; that name, not the getter's, is what name-based
		// lookups and saved files use.
		initEReference(getAllCrossings(), this.getCrossingClass(), null,
				"allCrossing", null, 0, -1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAllSignals(), this.getSignalClass(), null,
				"allSignals", null, 0, -1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAllSwitches(), this.getTrackSectionClass(), null,
				"allSwitches", null, 0, -1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite without an opposite: the route owns its platforms and yards, but they hold no
		// reference back.
		initEReference(getAbstractPlatforms(), this.getAbstractPlatformClass(), null,
				"AbstractPlatform", null, 0, -1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite as well, so closer stations are owned by the route even though CloserStation
		// is not a ScrollableObject.
		initEReference(getAllCloserStations(), this.getCloserStationClass(), null,
				"allCloserStations", null, 0, -1, Layout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both button lists are transient and non-composite. They refer to buttons at run time and
		// are not saved.
		initEReference(getServiceControlButtons(), this.getServiceControlButtonClass(), null,
				"ServiceControlButton", null, 0, -1, Layout.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsistControlButtons(), this.getConsistControlButtonClass(), null,
				"ConsistControlButton", null, 0, -1, Layout.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Region takes Text as its instance class and inherits through RectangleObject and
		// ScrollableObject.
		initEClass(regionClass, Text.class, "Region", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getRegionID(), ecorePackage.getEString(), "regionID", null, 0, 1, Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(rectangleObjectClass, Base.class, "RectangleObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Crossing uses the Route Java interface as its instance class, while the Route model
		// class itself uses Layout.
		initEClass(crossingClass, Route.class, "Crossing", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getCrossingID(), ecorePackage.getEString(), "crossingID", null, 0, 1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCrossingDirection(), this.getCrossingDirectionTypeEnum(), "direction", null, 0, 1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// closed and closing both default to false.
		initEAttribute(getCrossingClosed(), ecorePackage.getEBoolean(), "closed", "false", 0, 1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getCrossingClosing(), ecorePackage.getEBoolean(), "closing", "false", 0, 1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// closingTime is an EInt, while closedTime is an ELong.
		initEAttribute(getCrossingClosingTime(), ecorePackage.getEInt(), "closingTime", null, 0, 1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCrossingClosedTime(), ecorePackage.getELong(), "closedTime", null, 0, 1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// side1 and side2 are transient references to UI lines, not saved with the model.
		initEReference(getCrossingSide1(), theUiPackage.getLineClass(), null,
				"side1", null, 0, 1, Route.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCrossingSide2(), theUiPackage.getLineClass(), null,
				"side2", null, 0, 1, Route.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-valued list whose opposite is TrackSection.Crossing at 1914, a single reference,
		// so each section belongs to at most one crossing.
		initEReference(getCrossingTrackSection(), this.getTrackSectionClass(), this.getTrackSectionCrossing(),
				"TrackSection", null, 0, -1, Route.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// TrackSection takes the Signal Java interface as its instance class, while the Signal
		// model class takes RoadNode.
		initEClass(trackSectionClass, Signal.class, "TrackSection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// state is typed by the TrackState enum, whose literals are defined at 2064.
		initEAttribute(getTrackSectionState(), this.getTrackStateEnum(), "state", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionTrackID(), theTaskPackage.getString(), "trackID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionUpSpeedlimit(), ecorePackage.getEInt(), "upSpeedlimit", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionDownSpeedlimit(), ecorePackage.getEInt(), "downSpeedlimit", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionLength(), ecorePackage.getEInt(), "length", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionTrackType(), this.getTrackTypeEnum(), "trackType", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionSwitch(), ecorePackage.getEBoolean(), "switch", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionHasUpSignal(), ecorePackage.getEBoolean(), "hasUpSignal", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionHasDownSignal(), ecorePackage.getEBoolean(), "hasDownSignal", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionHasSpeedlimitMarker(), ecorePackage.getEBoolean(), "hasSpeedlimitMarker", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionSpeedlimitMarkerID(), theTaskPackage.getString(), "speedlimitMarkerID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionHasPlatformMarker(), ecorePackage.getEBoolean(), "hasPlatformMarker", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionPlatformMarkerID(), theTaskPackage.getString(), "platformMarkerID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionHasYardMarker(), ecorePackage.getEBoolean(), "hasYardMarker", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionYardMarkerID(), theTaskPackage.getString(), "yardMarkerID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// All five TrackSection image attributes are transient.
		initEAttribute(getTrackSectionClosedImage(), this.getImage(), "closedImage", null, 0, 1, Signal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionOpenImage(), this.getImage(), "openImage", null, 0, 1, Signal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionUsingImage(), this.getImage(), "usingImage", null, 0, 1, Signal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionSwitchImage(), this.getImage(), "switchImage", null, 0, 1, Signal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionDispatchingImage(), this.getImage(), "dispatchingImage", null, 0, 1, Signal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionHasCloserStation(), ecorePackage.getEBoolean(), "hasCloserStation", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionHasHumping(), ecorePackage.getEBoolean(), "hasHumping", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionHumpingID(), ecorePackage.getEString(), "humpingID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionTrainDirection(), this.getDirectionEnum(), "trainDirection", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionRegionID(), ecorePackage.getEString(), "regionID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionCrossingID(), ecorePackage.getEString(), "crossingID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionHasRegion(), ecorePackage.getEBoolean(), "hasRegion", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionHasCrossing(), ecorePackage.getEBoolean(), "hasCrossing", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// switchvisible defaults to true, unlike the other flags here, which default to false.
		initEAttribute(getTrackSectionSwitchVisible(), ecorePackage.getEBoolean(), "switchvisible", "true", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionBroken(), ecorePackage.getEBoolean(), "broken", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionNeedMaintainence(), ecorePackage.getEBoolean(), "needMaintainence", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// maintainenceTimePassed and snowTime at 1866 are ints with no default literal.
		initEAttribute(getTrackSectionMaintainenceTimePassed(), ecorePackage.getEInt(), "maintainenceTimePassed", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionNeedSweepSnow(), ecorePackage.getEBoolean(), "needSweepSnow", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionLock(), ecorePackage.getEBoolean(), "lock", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrackSectionConflictID(), ecorePackage.getEString(), "conflictID", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionSnowTime(), ecorePackage.getEInt(), "snowTime", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrackSectionShowTaskMarker(), ecorePackage.getEBoolean(), "showTaskMarker", "false", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// switchClickable is the second TrackSection boolean that defaults to true.
		initEAttribute(getTrackSectionSwitchClickable(), ecorePackage.getEBoolean(), "switchClickable", "true", 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// downControlledTracks and hostSwitchForDown at 1872 name each other as opposites, and
		// both are many-valued, making a many-to-many link within TrackSection.
		initEReference(getDownControlledTracks(), this.getTrackSectionClass(), this.getHostSwitchForDown(),
				"downControlledTracks", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHostSwitchForDown(), this.getTrackSectionClass(), this.getDownControlledTracks(),
				"hostSwitchForDown", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The up-direction pair mirrors the down pair above: upControlledTracks and
		// hostSwitchForUp are many-valued opposites.
		initEReference(getUpControlledTracks(), this.getTrackSectionClass(), this.getHostSwitchForUp(),
				"upControlledTracks", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHostSwitchForUp(), this.getTrackSectionClass(), this.getUpControlledTracks(),
				"hostSwitchForUp", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// downTrack and upTrack name each other as opposites and are both many-valued. A section B
		// in A's downTrack corresponds to A in B's upTrack.
		initEReference(getDownTrack(), this.getTrackSectionClass(), this.getUpTrack(),
				"downTrack", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUpTrack(), this.getTrackSectionClass(), this.getDownTrack(),
				"upTrack", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// upSignal and downSignal are single references, each paired with the matching single
		// track reference on Signal.
		initEReference(getUpSignal(), this.getSignalClass(), this.getSignalTrackForUpSignal(),
				"upSignal", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDownSignal(), this.getSignalClass(), this.getSignalTrackForDownSignal(),
				"downSignal", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A one-to-one link with CloserStationShadow.TrackSection at 1997.
		initEReference(getTrackSectionCloserStationShadow(), this.getCloserStationShadowClass(), this.getCloserStationShadowTrackSection(),
				"CloserStationShadow", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite with no opposite. The section owns its SwitchStructure, and the structure
		// holds no reference back.
		initEReference(getUpSwitchStructure(), this.getSwitchStructureClass(), null,
				"upSwitchStructure", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDownSwitchStructure(), this.getSwitchStructureClass(), null,
				"downSwitchStructure", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-to-many link with NextSwitch.controlledSections at 1952.
		initEReference(getControllingSwitches(), this.getNextSwitchClass(), this.getNextSwitchControlledSections(),
				"controllingSwitches", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Single-valued here and many-valued on the platform side at 1973, so a section belongs to
		// at most one platform per slot.
		initEReference(getPlatformForPysection1(), this.getAbstractPlatformClass(), this.getAbstractPlatformPysections1(),
				"platformForPysection1", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPlatformForPysection2(), this.getAbstractPlatformClass(), this.getAbstractPlatformPysections2(),
				"platformForPysection2", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ThumbMirror is transient and has no opposite.
		initEReference(getThumbMirror(), this.getThumbMirrorClass(), null,
				"ThumbMirror", null, 0, 1, Signal.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTrackSectionCrossing(), this.getCrossingClass(), this.getCrossingTrackSection(),
				"Crossing", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// conflicts is a plain self-typed list with no opposite.
		initEReference(getConflicts(), this.getTrackSectionClass(), null,
				"conflicts", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The three marker references point at UI group objects and are saved, unlike ThumbMirror.
		initEReference(getMultiConsistSectionMarker(), theUiPackage.getGroupClass(), null,
				"multiConsistSectionMarker", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBrokenRelatedMarker(), theUiPackage.getGroupClass(), null,
				"brokenRelatedMarker", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTaskMarker(), theUiPackage.getGroupClass(), null,
				"taskMarker", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// pressingConsists and upcomingConsists pair with the consist class's
		// pressingTrackSections and upcomingTrackSections in the train package.
		initEReference(getPressingConsists(), theTrainPackage.getConsistClass(), theTrainPackage.getConsistPressingTrackSections(),
				"pressingConsists", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUpcomingConsists(), theTrainPackage.getConsistClass(), theTrainPackage.getConsistUpcomingTrackSections(),
				"upcomingConsists", null, 0, -1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(switchStructureClass, Elements.class, "SwitchStructure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Composite; its opposite at 1946 is the NextSwitch's transient reference to the
		// container.
		initEReference(getSwitchStructureNextSwitch(), this.getNextSwitchClass(), this.getNextSwitchSwitchStructure(),
				"NextSwitch", null, 0, -1, Elements.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nextSwitchClass, Port.class, "NextSwitch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getNextSwitchDirection(), this.getDirectionEnum(), "direction", null, 0, 1, Port.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Container side of the NextSwitch list: transient and without proxy resolution.
		initEReference(getNextSwitchSwitchStructure(), this.getSwitchStructureClass(), this.getSwitchStructureNextSwitch(),
				"SwitchStructure", null, 0, 1, Port.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A plain single reference to a section, separate from the controlledSections list.
		initEReference(getNextSwitchTrackSection(), this.getTrackSectionClass(), null,
				"TrackSection", null, 0, 1, Port.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNextSwitchControlledSections(), this.getTrackSectionClass(), this.getControllingSwitches(),
				"controlledSections", null, 0, -1, Port.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite with no opposite; the NextSwitch owns its direction entries.
		initEReference(getNextSwitchControlledTrackSectionDirection(), this.getControlledTrackSectionDirectionClass(), null,
				"ControlledTrackSectionDirection", null, 0, -1, Port.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Platform and Yard add no features; both inherit from the abstract AbstractPlatform.
		initEClass(platformClass, Frame2.class, "Platform", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(yardClass, Tag.class, "Yard", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Abstract, so every owned platform entry is a Platform or a Yard.
		initEClass(abstractPlatformClass, Group.class, "AbstractPlatform", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getAbstractPlatformId(), ecorePackage.getEInt(), "id", null, 0, 1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// pysection1 and pysection2 are single references with no opposite and no proxy
		// resolution.
		initEReference(getAbstractPlatformPysection1(), this.getTrackSectionClass(), null, "pysection1", null, 0, 1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, //$NON-NLS-1$
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAbstractPlatformPysection2(), this.getTrackSectionClass(), null,
				"pysection2", null, 0, 1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractPlatformDirection1(), this.getDirectionEnum(), "direction1", null, 0, 1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAbstractPlatformDirection2(), this.getDirectionEnum(), "direction2", null, 0, 1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// pysections1 and pysections2 are many-valued opposites of
		// TrackSection.platformForPysection1 and platformForPysection2.
		initEReference(getAbstractPlatformPysections1(), this.getTrackSectionClass(), this.getPlatformForPysection1(),
				"pysections1", null, 0, -1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAbstractPlatformPysections2(), this.getTrackSectionClass(), this.getPlatformForPysection2(),
				"pysections2", null, 0, -1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ControlledTrackSectionDirection carries only a direction and is always held inside a
		// NextSwitch's composite list.
		initEClass(controlledTrackSectionDirectionClass, Link.class, "ControlledTrackSectionDirection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getControlledTrackSectionDirectionDirection(), this.getDirectionEnum(), "direction", null, 0, 1, Link.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(thumbMirrorClass, Sprite.class, "ThumbMirror", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// ThumbMirror's image attributes are not marked transient, unlike those on Signal,
		// CloserStation and TrackSection.
		initEAttribute(getThumbMirrorOpenImage(), this.getImage(), "openImage", null, 0, 1, Sprite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getThumbMirrorClosedImage(), this.getImage(), "closedImage", null, 0, 1, Sprite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getThumbMirrorUsingImage(), this.getImage(), "usingImage", null, 0, 1, Sprite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getThumbMirrorDispatchingImage(), this.getImage(), "dispatchingImage", null, 0, 1, Sprite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getThumbMirrorSelectedImage(), this.getImage(), "selectedImage", null, 0, 1, Sprite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(closerStationShadowClass, Junction.class, "CloserStationShadow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// commonUse, direction and state use three different enums: CommonUseType, Direction and
		// CloserStationStateType.
		initEAttribute(getCloserStationShadowCommonUse(), this.getCommonUseTypeEnum(), "commonUse", null, 0, 1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationShadowDirection(), this.getDirectionEnum(), "direction", null, 0, 1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getCloserStationShadowState(), this.getCloserStationStateTypeEnum(), "state", null, 0, 1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCloserStationShadowTrackSection(), this.getTrackSectionClass(), this.getTrackSectionCloserStationShadow(),
				"TrackSection", null, 0, 1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// outgoingConsists and incomingConsists pair with the consist class's outgoing and
		// incoming closer-station features in the train package.
		initEReference(getCloserStationShadowOutgoingConsists(), theTrainPackage.getConsistClass(), theTrainPackage.getConsistOutgoingUpCloserStation(),
				"outgoingConsists", null, 0, -1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCloserStationShadowIncomingConsists(), theTrainPackage.getConsistClass(), theTrainPackage.getConsistIncomingUpCloserStation(),
				"incomingConsists", null, 0, -1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Single-valued opposite of CloserStation's many-valued CloserStationShadow list at 1751.
		initEReference(getCloserStationShadowCloserStation(), this.getCloserStationClass(), this.getCloserStationShadow(),
				"CloserStation", null, 0, 1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCloserStationShadowApprovedConsists(), theTrainPackage.getConsistClass(), null,
				"approvedConsists", null, 0, -1, Junction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract and shared as the second supertype of Signal and CloserStationShadow. Both
		// therefore inherit its float speedlimit.
		initEClass(signalCloserStationClass, Sized.class, "SignalCloserStation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEAttribute(getSignalCloserStationSpeedlimit(), ecorePackage.getEFloat(), "speedlimit", null, 0, 1, Sized.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(consistControlButtonClass, Track.class, "ConsistControlButton", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Transient reference to a consist, paired with the consist class's controlButton feature.
		initEReference(getConsistControlButtonConsist(), theTrainPackage.getConsistClass(), theTrainPackage.getConsistControlButton(),
				"Consist", null, 0, 1, Track.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceControlButtonClass, Crossing.class, "ServiceControlButton", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Transient reference to a service, paired with the service class's route feature in the
		// service package.
		initEReference(getServiceControlButtonService(), theServicePackage.getServiceClass(), theServicePackage.getServiceRoute(),
				"Service", null, 0, 1, Crossing.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// TrainControlButton extends the UI group class and is the supertype of both button
		// classes above.
		initEClass(trainControlButtonClass, Drawable.class, "TrainControlButton", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// The three button images are not transient.
		initEAttribute(getTrainControlButtonNormalImage(), this.getImage(), "normalImage", null, 0, 1, Drawable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrainControlButtonDownImage(), this.getImage(), "downImage", null, 0, 1, Drawable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrainControlButtonOverImage(), this.getImage(), "overImage", null, 0, 1, Drawable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTrainControlButtonIndex(), ecorePackage.getEInt(), "index", null, 0, 1, Drawable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// selected, communicating and focused all default to false.
		initEAttribute(getTrainControlButtonSelected(), ecorePackage.getEBoolean(), "selected", "false", 0, 1, Drawable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrainControlButtonCommunicating(), ecorePackage.getEBoolean(), "communicating", "false", 0, 1, Drawable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTrainControlButtonFocused(), ecorePackage.getEBoolean(), "focused", "false", 0, 1, Drawable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// A transient reference to a UI border object with no opposite.
		initEReference(getTrainControlButtonTextGameObject(), theUiPackage.getBorderClass(), null,
				"TextGameObject", null, 0, 1, Drawable.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(terminalSignObjectClass, Marker.class, "TerminalSignObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(noteObjectClass, Tile.class, "NoteObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(rectangleDrawingClass, Cell.class, "RectangleDrawing", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// LongTrackBG extends RectangleObject and adds a single TrackSection reference.
		initEClass(longTrackBGClass, Lamp.class, "LongTrackBG", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEReference(getLongTrackBGTrackSection(), this.getTrackSectionClass(), null,
				"TrackSection", null, 0, 1, Lamp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, //$NON-NLS-1$
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(platformArrowObjectClass, Node2.class, "PlatformArrowObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(platformIDTextClass, Toggle.class, "PlatformIDText", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// platform defaults to true.
		initEAttribute(getPlatformIDTextPlatform(), ecorePackage.getEBoolean(), "platform", "true", 0, 1, Toggle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

		initEClass(copyToBackgroundClass, Anchor.class, "CopyToBackground", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(yardArrowObjectClass, Pin.class, "YardArrowObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Literals are added in this order, which fixes their order in the enum's literal list.
		// TrackState takes its Java literals from SignalState, starting with OPEN.
		initEEnum(trackStateEnum, SignalState.class, "TrackState"); //$NON-NLS-1$
		addEEnumLiteral(trackStateEnum, SignalState.OPEN);
		addEEnumLiteral(trackStateEnum, SignalState.CLOSED);
		addEEnumLiteral(trackStateEnum, SignalState.USING);
		addEEnumLiteral(trackStateEnum, SignalState.ERROR);
		addEEnumLiteral(trackStateEnum, SignalState.DISPATCHING);

		// SignalState takes its Java literals from TrafficLight, in the order RED, FLASHYELLOW,
		// YELLOW, GREEN.
		initEEnum(signalStateEnum, TrafficLight.class, "SignalState"); //$NON-NLS-1$
		addEEnumLiteral(signalStateEnum, TrafficLight.RED);
		addEEnumLiteral(signalStateEnum, TrafficLight.FLASHYELLOW);
		addEEnumLiteral(signalStateEnum, TrafficLight.YELLOW);
		addEEnumLiteral(signalStateEnum, TrafficLight.GREEN);

		// CloserStationStateType has only NOCAR and CARINRANGE, even though CloserStation declares
		// three state images.
		initEEnum(closerStationStateTypeEnum, Detection.class, "CloserStationStateType"); //$NON-NLS-1$
		addEEnumLiteral(closerStationStateTypeEnum, Detection.NOCAR);
		addEEnumLiteral(closerStationStateTypeEnum, Detection.CARINRANGE);

		// Direction is shared by Signal, TrackSection, NextSwitch, AbstractPlatform,
		// CloserStationShadow and ControlledTrackSectionDirection.
		initEEnum(directionEnum, Direction.class, "Direction"); //$NON-NLS-1$
		addEEnumLiteral(directionEnum, Direction.UP);
		addEEnumLiteral(directionEnum, Direction.DOWN);

		// TrackType takes its Java literals from LineStyle; it types TrackSection.trackType.
		initEEnum(trackTypeEnum, LineStyle.class, "TrackType"); //$NON-NLS-1$
		addEEnumLiteral(trackTypeEnum, LineStyle.HORIZONTAL);
		addEEnumLiteral(trackTypeEnum, LineStyle.VERTICAL);
		addEEnumLiteral(trackTypeEnum, LineStyle.SLASH);
		addEEnumLiteral(trackTypeEnum, LineStyle.BACKSLASH);

		// CommonUseType types CloserStationShadow.commonUse.
		initEEnum(commonUseTypeEnum, Flow.class, "CommonUseType"); //$NON-NLS-1$
		addEEnumLiteral(commonUseTypeEnum, Flow.OUTGOING);
		addEEnumLiteral(commonUseTypeEnum, Flow.INCOMING);
		addEEnumLiteral(commonUseTypeEnum, Flow.BOTH);

		// CrossingDirectionType lists VERTICAL before HORIZONTAL and types Crossing.direction.
		initEEnum(crossingDirectionTypeEnum, Axis.class, "CrossingDirectionType"); //$NON-NLS-1$
		addEEnumLiteral(crossingDirectionTypeEnum, Axis.VERTICAL);
		addEEnumLiteral(crossingDirectionTypeEnum, Axis.HORIZONTAL);

		// Image is flagged serializable, and its instance class is java.awt.Image rather than a
		// generated class. It types every image attribute in the model, both the transient and the
		// non-transient ones.
		initEDataType(imageDataType, Image.class, "Image", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Places the package in a resource named by its namespace URI, so references to its
		// classifiers can be written using that URI.
		createResource("http:///com/valdaza/game/sm/model/route.ecore"); //$NON-NLS-1$
	}
}
