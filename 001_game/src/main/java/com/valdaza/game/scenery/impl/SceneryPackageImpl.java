package com.valdaza.game.scenery.impl;

import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;
import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.placement.PlacementPackageImpl;
import com.valdaza.game.model.road.ModelPackage;
import com.valdaza.game.crossing.impl.RoutePackageImpl;
import com.valdaza.game.scenery.model.Animation;
import com.valdaza.game.scenery.model.Direction;
import com.valdaza.game.scenery.model.ElementContainer;
import com.valdaza.game.scenery.model.SceneryFactory;
import com.valdaza.game.scenery.model.SceneryObject;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.model.service.impl.ServicePackageImpl;
import com.valdaza.game.sm.model.impl.SteamLocoPackageImpl;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;
import com.valdaza.game.sm.model.train.TrainPackage;
import com.valdaza.game.sm.model.train.impl.TrainPackageImpl;
import com.valdaza.game.schedule.impl.WorldPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public final class SceneryPackageImpl extends EPackageImpl implements SceneryPackage {
	
	/** The meta-object for the '<em>Scenery</em>' class. */
	private EClass sceneryClass = null;
	
	/** The meta-object for the '<em>SceneryLayer</em>' class. */
	private EClass sceneryLayerClass = null;
	
	/** The meta-object for the '<em>Track</em>' class. */
	private EClass trackClass = null;
	
	/** The meta-object for the '<em>SceneryTrackDirection</em>' enum. */
	private EEnum sceneryTrackDirectionEnum = null;
	
	/**
	 * Creates an instance of the model <b>Package</b> for the scenery
	 * namespace URI, using the scenery factory.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private SceneryPackageImpl() {
		super("http:///com/valdaza/game/sm/model/scenery.ecore", SceneryFactory.INSTANCE);
	}
	
	/** 
	 * Whether the package has already been initialized and registered.
	 */
	private static boolean isInited = false;
	/**
	 * Whether the package contents have already been created.
	 */
	private boolean isCreated = false;
	/**
	 * Whether the package contents have already been initialized.
	 */
	private boolean isInitialized = false;
	
	/**
	 * Creates, registers and initializes the package together with the packages it depends on,
	 * or returns the registered package if this was already done.
	 * @return the initialized scenery package.
	 */
	public static SceneryPackage init() {
		if (isInited) {
			return (SceneryPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/scenery.ecore");
		}
		
		// Obtain or create the package
		SceneryPackageImpl theSceneryPackage = (SceneryPackageImpl) (EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/scenery.ecore") instanceof SceneryPackageImpl
				? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/model/scenery.ecore") : new SceneryPackageImpl());
		
		// The flag is set before the dependent packages are created so that a re-entrant call to
		// init() from one of them returns the registry entry instead of recursing; it is set even
		// though the scenery package is only put into the registry at the end of this method.
		isInited = true;
		
		// Obtain or create the dependent packages
		TaskPackageImpl theTaskPackage = (TaskPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") instanceof TaskPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore") : TaskPackage.INSTANCE);
		WorldPackageImpl theWorldPackage = (WorldPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") instanceof WorldPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/world.ecore") : com.valdaza.game.track.model.ModelPackage.INSTANCE);
		RoutePackageImpl theRoutePackage = (RoutePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") instanceof RoutePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore") : ModelPackage.INSTANCE);
		PlacementPackageImpl thePlacementPackage = (PlacementPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") instanceof PlacementPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/placement.ecore") : PlacementPackage.INSTANCE);
		ServicePackageImpl theServicePackage = (ServicePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") instanceof ServicePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/service.ecore") : com.valdaza.game.model.service.ModelPackage.INSTANCE);
		TrainPackageImpl theTrainPackage = (TrainPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") instanceof TrainPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore") : TrainPackage.INSTANCE);
		SteamLocoPackageImpl theSteamLocoPackage = (SteamLocoPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") instanceof SteamLocoPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/steamloco.ecore") : com.valdaza.game.sm.model.ModelPackage.INSTANCE);
		UiPackageImpl theUiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") : DiagramPackage.INSTANCE);
		
		// Create the package meta-data objects
		theSceneryPackage.createPackageContents();
		theTaskPackage.createPackageContents();
		theWorldPackage.createPackageContents();
		theRoutePackage.createPackageContents();
		thePlacementPackage.createPackageContents();
		theServicePackage.createPackageContents();
		theTrainPackage.createPackageContents();
		theSteamLocoPackage.createPackageContents();
		theUiPackage.createPackageContents();
		
		// Initialize the created meta-data
		theSceneryPackage.initializePackageContents();
		theTaskPackage.initializePackageContents();
		theWorldPackage.initializePackageContents();
		theRoutePackage.initializePackageContents();
		thePlacementPackage.initializePackageContents();
		theServicePackage.initializePackageContents();
		theTrainPackage.initializePackageContents();
		theSteamLocoPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		
		// Mark the meta-data as unchangeable
		theSceneryPackage.freeze();
		
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/model/scenery.ecore", theSceneryPackage);
		return theSceneryPackage;
	}
	
	/**
	 * Return the meta-object for class '{@link com.valdaza.game.sm.model.scenery.ElementContainer <em>Scenery</em>}'.
	 * @see com.valdaza.game.scenery.model.ElementContainer
	 */
	@Override
	public EClass getElementContainer() {
		// The feature getters below index into the class's feature list by position, so they stay
		// correct only while these positions match the order in which createPackageContents adds
		// the features.
		return sceneryClass;	}
	
	/**
	 * Return the meta-object for the '<em>id</em>' attribute of '<em>Scenery</em>'.
	 * @see #getElementContainer()
	 */
	@Override
	public EAttribute getElementContainerId() {
		// Position 0 of the Scenery class, created first in createPackageContents.
		return (EAttribute) sceneryClass.getEStructuralFeatures().get(0);	}
	
	/**
	 * Return the meta-object for the '<em>SceneryLayer</em>' reference list of '<em>Scenery</em>'.
	 * @see #getElementContainer()
	 */
	@Override
	public EReference getElementContainerItems() {
		// Position 1 of the Scenery class, the containment list of SceneryLayer objects.
		return (EReference) sceneryClass.getEStructuralFeatures().get(1);	}
	
	/**
	 * Return the meta-object for class '{@link com.valdaza.game.sm.model.scenery.SceneryObject <em>Scenery Layer</em>}'.
	 * @return the meta-object for class '<em>Scenery Layer</em>'.
	 * @see com.valdaza.game.scenery.model.SceneryObject
	 */
	@Override
	public EClass getSceneryObject() {
		return sceneryLayerClass;	}
	
	/**
	 * Return the meta-object for the '<em>id</em>' attribute of '<em>Scenery Layer</em>'.
	 * @return the meta-object for the '<em>id</em>' attribute.
	 * @see #getSceneryObject()
	 */
	@Override
	public EAttribute getSceneryObjectId() {
		return (EAttribute) sceneryLayerClass.getEStructuralFeatures().get(0);	}
	
	/**
	 * Return the meta-object for the '<em>name</em>' attribute of '<em>Scenery Layer</em>'.
	 * @see #getSceneryObject()
	 */
	@Override
	public EAttribute getSceneryObjectName() {
		return (EAttribute) sceneryLayerClass.getEStructuralFeatures().get(1);	}
	
	/**
	 * Return the meta-object for the '<em>relativeTrackID</em>' attribute of '<em>Scenery Layer</em>'.
	 * @return the meta-object for the '<em>relativeTrackID</em>' attribute.
	 * @see #getSceneryObject()
	 */
	@Override
	public EAttribute getSceneryObjectRelativeTrackID() {
		return (EAttribute) sceneryLayerClass.getEStructuralFeatures().get(2);	}
	
	/**
	 * Return the meta-object for the '<em>relativeValue</em>' attribute of '<em>Scenery Layer</em>'.
	 * @return the meta-object for the '<em>relativeValue</em>' attribute.
	 * @see #getSceneryObject()
	 */
	@Override
	public EAttribute getSceneryObjectRelativeValue() {
		return (EAttribute) sceneryLayerClass.getEStructuralFeatures().get(3);	}
	
	/**
	 * Return the meta-object for the '<em>fixed</em>' attribute of '<em>Scenery Layer</em>'.
	 * @return the meta-object for the '<em>fixed</em>' attribute.
	 * @see #getSceneryObject()
	 */
	@Override
	public EAttribute getSceneryObjectFixed() {
		return (EAttribute) sceneryLayerClass.getEStructuralFeatures().get(4);	}
	
	/**
	 * Return the meta-object for the '<em>Track</em>' reference list of '<em>Scenery Layer</em>'.
	 * @return the meta-object for the '<em>Track</em>' reference list.
	 * @see #getSceneryObject()
	 */
	@Override
	public EReference getSceneryObjectAnimations() {
		// Position 5 of the SceneryLayer class, the containment list of Track objects, created
		// after the five attributes.
		return (EReference) sceneryLayerClass.getEStructuralFeatures().get(5);	}
	
	/**
	 * Return the meta-object for class '{@link com.valdaza.game.sm.model.scenery.Animation <em>Track</em>}'.
	 * @see com.valdaza.game.scenery.model.Animation
	 */
	@Override
	public EClass getAnimation() {
		return trackClass;	}
	
	/**
	 * Return the meta-object for the '<em>lenterTrackID</em>' attribute of '<em>Track</em>'.
	 * @see #getAnimation()
	 */
	@Override
	public EAttribute getAnimationId() {
		return (EAttribute) trackClass.getEStructuralFeatures().get(0);	}
	
	/**
	 * Return the meta-object for the '<em>leftgap</em>' attribute of '<em>Track</em>'.
	 * @return the meta-object for the '<em>leftgap</em>' attribute.
	 * @see #getAnimation()
	 */
	@Override
	public EAttribute getAnimationValue() {
		return (EAttribute) trackClass.getEStructuralFeatures().get(1);	}
	
	/**
	 * Return the meta-object for the '<em>sceneryTrack</em>' attribute of '<em>Track</em>'.
	 * @return the meta-object for the '<em>sceneryTrack</em>' attribute.
	 * @see #getAnimation()
	 */
	@Override
	public EAttribute getAnimationName() {
		return (EAttribute) trackClass.getEStructuralFeatures().get(2);	}
	
	/**
	 * Return the meta-object for the '<em>lenterDir</em>' attribute of '<em>Track</em>'.
	 * @return the meta-object for the '<em>lenterDir</em>' attribute.
	 * @see #getAnimation()
	 */
	@Override
	public EAttribute getAnimationDirection() {
		return (EAttribute) trackClass.getEStructuralFeatures().get(3);	}
	
	/**
	 * Return the meta-object for the '<em>trackList</em>' attribute of '<em>Track</em>'.
	 * @return the meta-object for the '<em>trackList</em>' attribute.
	 * @see #getAnimation()
	 */
	@Override
	public EAttribute getAnimationLabel() {
		return (EAttribute) trackClass.getEStructuralFeatures().get(4);	}
	
	/**
	 * Return the meta-object for the '<em>length</em>' attribute of '<em>Track</em>'.
	 * @return the meta-object for the '<em>length</em>' attribute.
	 * @see #getAnimation()
	 */
	@Override
	public EAttribute getAnimationSpeed() {
		return (EAttribute) trackClass.getEStructuralFeatures().get(5);	}
	
	/**
	 * Return the meta-object for the '<em>TrackSection</em>' reference list of '<em>Track</em>'.
	 * @return the meta-object for the '<em>TrackSection</em>' reference list.
	 * @see #getAnimation()
	 */
	@Override
	public EReference getAnimationFrames() {
		// Position 6 of the Track class, the TrackSection reference created after the six
		// attributes.
		return (EReference) trackClass.getEStructuralFeatures().get(6);	}
	
	/**
	 * Return the meta-object for enum '{@link com.valdaza.game.sm.model.scenery.Direction <em>Scenery Track Direction</em>}'.
	 * @see com.valdaza.game.scenery.model.Direction
	 */
	@Override
	public EEnum getDirection() {
		return sceneryTrackDirectionEnum;	}
	
	/**
	 * Creates the meta-objects for the package contents.
	 * This method is called by {@link #init init()}.
	 * If the contents are already created, this method does nothing.
	 * @see #init()
	 */
	public void createPackageContents() {
		// Guarded so that a second call, for example from init() on another package, does not
		// create duplicate classes and features.
		if (isCreated) {
			return;
		}
		isCreated = true;
		
		// Create classes and their features
		sceneryClass = createEClass(0);
		createEAttribute(sceneryClass, 0);
		createEReference(sceneryClass, 1);
		
		sceneryLayerClass = createEClass(1);
		createEAttribute(sceneryLayerClass, 0);
		createEAttribute(sceneryLayerClass, 1);
		createEAttribute(sceneryLayerClass, 2);
		createEAttribute(sceneryLayerClass, 3);
		createEAttribute(sceneryLayerClass, 4);
		createEReference(sceneryLayerClass, 5);
		
		trackClass = createEClass(2);
		createEAttribute(trackClass, 0);
		createEAttribute(trackClass, 1);
		createEAttribute(trackClass, 2);
		createEAttribute(trackClass, 3);
		createEAttribute(trackClass, 4);
		createEAttribute(trackClass, 5);
		createEReference(trackClass, 6);
		
		// Create enums
		sceneryTrackDirectionEnum = createEEnum(3);
	}
	
	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 * @see #createPackageContents()
	 */
	public void initializePackageContents() {
		// Guarded so that repeated calls do not add the features and enum literals a second time.
		if (isInitialized) {
			return;
		}
		isInitialized = true;
		
		// Initialize package
		setName("scenery");
		setNsPrefix("com.valdaza.game.sm.model.scenery");
		setNsURI("http:///com/valdaza/game/sm/model/scenery.ecore");
		
		// Obtain other dependent packages
		ModelPackage intersectionPackage = (ModelPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore");
		
		// Initialize classes and features
		initEClass(sceneryClass, ElementContainer.class, "Scenery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getElementContainerId(), ecorePackage.getEString(), "id", null, 0, 1, ElementContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes the list unbounded, and as a composite reference the Scenery owns
		// its layers.
		initEReference(getElementContainerItems(), this.getSceneryObject(), null, "SceneryLayer", null, 0, -1, ElementContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(sceneryLayerClass, SceneryObject.class, "SceneryLayer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSceneryObjectId(), ecorePackage.getEString(), "id", null, 0, 1, SceneryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSceneryObjectName(), ecorePackage.getEString(), "name", null, 0, 1, SceneryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSceneryObjectRelativeTrackID(), ecorePackage.getEString(), "relativeTrackID", null, 0, 1, SceneryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSceneryObjectRelativeValue(), ecorePackage.getEString(), "relativeValue", null, 0, 1, SceneryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only attribute here with a declared default: "true" for fixed.
		initEAttribute(getSceneryObjectFixed(), ecorePackage.getEBoolean(), "fixed", "true", 0, 1, SceneryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSceneryObjectAnimations(), this.getAnimation(), null, "Track", null, 0, -1, SceneryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(trackClass, Animation.class, "Track", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnimationId(), ecorePackage.getEString(), "lenterTrackID", null, 0, 1, Animation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnimationValue(), ecorePackage.getEFloat(), "leftgap", null, 0, 1, Animation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnimationName(), ecorePackage.getEString(), "sceneryTrack", null, 0, 1, Animation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnimationDirection(), this.getDirection(), "lenterDir", null, 0, 1, Animation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnimationLabel(), ecorePackage.getEString(), "trackList", null, 0, 1, Animation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnimationSpeed(), ecorePackage.getEDouble(), "length", null, 0, 1, Animation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the composite lists above, this reference does not own its TrackSection objects
		// and resolves proxies, so the referenced sections can live in another resource.
		initEReference(getAnimationFrames(), intersectionPackage.getTrackSectionClass(), null, "TrackSection", null, 0, -1, Animation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// Initialize enums and add enum literals
		initEEnum(sceneryTrackDirectionEnum, Direction.class, "SceneryTrackDirection");
		// Literals are added in this order, DOWN before UP, and TrackImpl uses DOWN as the default
		// for lenterDir.
		addEEnumLiteral(sceneryTrackDirectionEnum, Direction.DOWN);
		addEEnumLiteral(sceneryTrackDirectionEnum, Direction.UP);
		
		// Create resource
		createResource("http:///com/valdaza/game/sm/model/scenery.ecore");
	}
	
}
