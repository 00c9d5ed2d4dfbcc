/*
 * Builds the EMF metamodel for the core namespace: six classes with their references, attributes
 * and operations, several of them typed by classifiers from the package registered under the ui
 * namespace URI. getInstance runs a fixed sequence: it obtains or constructs the package, sets the
 * static flag, creates the contents of this package and of the ui package, initializes both, then
 * freezes this one and puts it in the global EPackage registry. Creation fills the EClass fields
 * and numbers each feature by position. The getters read features back by those positions, so
 * creation order and getter indices must stay in step.
 */
package com.valdaza.game.engine.core.impl;

import com.valdaza.game.engine.core.GameFactory;
import com.valdaza.game.engine.core.GamePackage;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.core.Marker;
import com.valdaza.game.engine.core.Node2;
import com.valdaza.game.engine.core.GameWindow;
import com.valdaza.game.engine.core.Resettable;
import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.ui.UiPackageImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public final class CorePackageImpl extends EPackageImpl implements GamePackage {
    /**
     * Filled by createPackageContents and null until then; every getter and
     * initializePackageContents dereferences them, so creation must come first.
     */
    private EClass gameMainLoopEClass = null;
    private EClass gameLogicObjectEClass = null;
    private EClass gameLogicEClass = null;
    private EClass gameEClass = null;
    private EClass disposableEClass = null;
    private EClass pickableEClass = null;
    /**
     * Static, so after the first getInstance call every later call returns whatever the registry
     * holds for the core URI instead of building again.
     */
    private static boolean registered = false;
    /**
     * Guards that make createPackageContents and initializePackageContents run at most once per
     * instance, even if getInstance calls them again.
     */
    private boolean packageContentsCreated = false;
    private boolean packageInitialized = false;

    /**
     * Private, so new instances come only from getInstance; passes the core namespace URI and the
     * factory to EPackageImpl.
     */
    private CorePackageImpl() {
        super("http:///com/valdaza/game/engine/core.ecore", GameFactory.instance);
    }

    public static GamePackage getInstance() {
        if (registered) {
            return (GamePackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/core.ecore");
        }
        // Reuses a CorePackageImpl already registered under the core URI, otherwise constructs
        // one; Registry.get can also hold a descriptor, which the instanceof test sends to the
        // constructor branch.
        CorePackageImpl corePackage = (CorePackageImpl) (EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/engine/core.ecore") instanceof CorePackageImpl
                ? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/engine/core.ecore") : new CorePackageImpl());
        registered = true;
        // Companion package: whatever is registered under the ui URI if it is a UiPackageImpl,
        // else DiagramPackage.INSTANCE.
        UiPackageImpl uiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore") : DiagramPackage.INSTANCE);
        // Both packages get all their contents created before either is initialized, because
        // initialization links classifiers across the two packages.
        corePackage.createPackageContents();
        uiPackage.createPackageContents();
        corePackage.initializePackageContents();
        uiPackage.initializePackageContents();
        // Frozen only after initialization, so the metadata is complete when it is locked.
        corePackage.freeze();
        // Registered under its namespace URI, which is where the registered branch above looks it
        // up on later calls.
        EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/engine/core.ecore", corePackage);
        return corePackage;
    }

    /**
     * Returns class id 4, which initializePackageContents names Disposable.
     */
    @Override
    public final EClass getSceneClass() {
        return disposableEClass;
    }

    /**
     * Feature getters index into the owning class's feature list in creation order; here index 0
     * of class id 0, initialized as the Screen reference.
     */
    @Override
    public final EReference getBaseParts() {
        return (EReference) gameMainLoopEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getBaseOwner() {
        // Index 1 of class id 0, initialized as the containment reference GameLogic.
        return (EReference) gameMainLoopEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getGroupClass() {
        return gameLogicObjectEClass;
    }

    @Override
    public final EReference getGroupParts() {
        return (EReference) gameLogicObjectEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getGroupName() {
        // Index 3 is the first attribute after the three references 0 to 2; initialization names
        // it elapsedGameTime, of type ELong.
        return (EAttribute) gameLogicObjectEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getGroupWidth() {
        return (EAttribute) gameLogicObjectEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getGroupHeight() {
        return (EAttribute) gameLogicObjectEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getGroupVisible() {
        return (EAttribute) gameLogicObjectEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getGroupEnabled() {
        return (EAttribute) gameLogicObjectEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EReference getLinkRef() {
        // Index 1 of class id 1, initialized as the many-valued subLogic containment reference.
        return (EReference) gameLogicObjectEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EReference getLinkTarget() {
        return (EReference) gameLogicObjectEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EClass getLinkClass() {
        return gameLogicEClass;
    }

    @Override
    public final EReference getRefSource() {
        return (EReference) gameLogicEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EReference getRefTarget() {
        return (EReference) gameLogicEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EClass getItemClass() {
        // Class id 3, named Game, with one reference at index 0 followed by nine attributes at
        // indices 1 to 9.
        return gameEClass;
    }

    @Override
    public final EReference getItemRef() {
        return (EReference) gameEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public final EAttribute getItemId() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public final EAttribute getItemLabel() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public final EAttribute getItemWeight() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public final EAttribute getItemCost() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public final EAttribute getItemRarity() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public final EAttribute getItemDurability() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public final EAttribute getItemLevel() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public final EAttribute getItemRange() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public final EAttribute getItemSpeed() {
        return (EAttribute) gameEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public final EClass getSceneFlag() {
        // Returns class id 5, which initializePackageContents names Pickable.
        return pickableEClass;
    }

    @Override
    public final EClass getBaseClass() {
        return gameMainLoopEClass;
    }

    /**
     * Creates empty classifiers with ids 0 to 5 and their features, numbering features per class
     * from 0. For example, class id 1 gets references 0 to 2 and attributes 3 to 7. Names, types
     * and bounds are filled in later by initializePackageContents.
     */
    public final void createPackageContents() {
        if (packageContentsCreated) {
            return;
        }
        packageContentsCreated = true;
        gameMainLoopEClass = createEClass(0);
        // Class id 0 has only two references and no attributes.
        createEReference(gameMainLoopEClass, 0);
        createEReference(gameMainLoopEClass, 1);
        gameLogicObjectEClass = createEClass(1);
        createEReference(gameLogicObjectEClass, 0);
        createEReference(gameLogicObjectEClass, 1);
        createEReference(gameLogicObjectEClass, 2);
        createEAttribute(gameLogicObjectEClass, 3);
        createEAttribute(gameLogicObjectEClass, 4);
        createEAttribute(gameLogicObjectEClass, 5);
        createEAttribute(gameLogicObjectEClass, 6);
        createEAttribute(gameLogicObjectEClass, 7);
        gameLogicEClass = createEClass(2);
        createEReference(gameLogicEClass, 0);
        createEReference(gameLogicEClass, 1);
        gameEClass = createEClass(3);
        createEReference(gameEClass, 0);
        createEAttribute(gameEClass, 1);
        createEAttribute(gameEClass, 2);
        createEAttribute(gameEClass, 3);
        createEAttribute(gameEClass, 4);
        createEAttribute(gameEClass, 5);
        createEAttribute(gameEClass, 6);
        createEAttribute(gameEClass, 7);
        createEAttribute(gameEClass, 8);
        createEAttribute(gameEClass, 9);
        // Class ids 4 and 5 get no structural features; initialization gives them one operation
        // each.
        disposableEClass = createEClass(4);
        pickableEClass = createEClass(5);
    }

    /**
     * Gives every classifier and feature its name, type, bounds, opposite and flags, and adds the
     * operations. It reaches features through the index getters and the EClass fields, so
     * createPackageContents must already have run, or these calls fail on null classes.
     */
    public final void initializePackageContents() {
        if (packageInitialized) {
            return;
        }
        packageInitialized = true;
        setName("core");
        setNsPrefix("com.valdaza.game.engine.core");
        setNsURI("http:///com/valdaza/game/engine/core.ecore");
        // Node, canvas, rectangle, shape and several data-type classifiers used below come from
        // the package registered under the ui URI.
        DiagramPackage diagramPackage = (DiagramPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore");
        // Class ids 1 and 2 both get class id 4 as supertype, so they inherit its dispose
        // operation.
        EList gameLogicObjectSuperTypes = gameLogicObjectEClass.getESuperTypes();
        CorePackageImpl pkg = this;
        gameLogicObjectSuperTypes.add(disposableEClass);
        EList gameLogicSuperTypes = gameLogicEClass.getESuperTypes();
        CorePackageImpl pkg2 = this;
        gameLogicSuperTypes.add(disposableEClass);
        initEClass(gameMainLoopEClass, Node2.class, "GameMainLoop", false, false, true);
        // Screen reference: 0..1, typed by the ui node class with the node's owner reference as
        // its opposite, transient and not containment.
        initEReference(getBaseParts(), diagramPackage.getNodeClass(), diagramPackage.getNodeOwnerReference(), "Screen", null, 0, 1, Node2.class, true, false, true, false, false, false, true, false, true);
        EReference gameLogicRef = getBaseOwner();
        CorePackageImpl pkg3 = this;
        // GameLogic: exactly one contained object of class id 2, opposite to that class's
        // reference at index 0, so the two ends stay linked.
        initEReference(gameLogicRef, gameLogicEClass, getRefSource(), "GameLogic", null, 1, 1, Node2.class, false, false, true, true, false, false, true, false, true);
        // A null return type makes these void operations; each is 0..1, unique and ordered.
        addEOperation(gameMainLoopEClass, null, "captureInput", 0, 1, true, true);
        addEOperation(gameMainLoopEClass, null, "updateLogic", 0, 1, true, true);
        // updateUI takes a single subScreen parameter typed by the ui rectangle class.
        addEParameter(addEOperation(gameMainLoopEClass, null, "updateUI", 0, 1, true, true), diagramPackage.getRectangleClass(), "subScreen", 0, 1, true, true);
        // The fourth flag marks class id 1 abstract, so it has no direct instances.
        initEClass(gameLogicObjectEClass, Grid.class, "GameLogicObject", true, false, true);
        EReference gameLogicOwnerRef = getGroupParts();
        CorePackageImpl pkg4 = this;
        // Container side of the link from class id 2: transient and not containment, opposite to
        // that class's index 1 reference.
        initEReference(gameLogicOwnerRef, gameLogicEClass, getRefTarget(), "GameLogic", null, 0, 1, Grid.class, true, false, true, false, false, false, true, false, true);
        EReference subLogicRef = getLinkRef();
        CorePackageImpl pkg5 = this;
        // subLogic: upper bound -1 means unbounded, and it is containment with no opposite, so
        // objects of this class can nest others of the same class.
        initEReference(subLogicRef, gameLogicObjectEClass, null, "subLogic", null, 0, -1, Grid.class, false, false, true, true, false, false, true, false, true);
        // subLayer: an optional, non-containment reference to the ui canvas class with proxy
        // resolution on.
        initEReference(getLinkTarget(), diagramPackage.getCanvasClass(), null, "subLayer", null, 0, 1, Grid.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getGroupName(), ecorePackage.getELong(), "elapsedGameTime", null, 0, 1, Grid.class, false, false, true, false, false, true, false, true);
        initEAttribute(getGroupWidth(), ecorePackage.getEInt(), "zindex", null, 0, 1, Grid.class, false, false, true, false, false, true, false, true);
        // Defaults are given as literal strings, so a new object reads acceptMouseEvent as true
        // and, below, both scene ids as -1.
        initEAttribute(getGroupHeight(), ecorePackage.getEBoolean(), "acceptMouseEvent", "true", 0, 1, Grid.class, false, false, true, false, false, true, false, true);
        initEAttribute(getGroupVisible(), ecorePackage.getEInt(), "sceneID1", "-1", 0, 1, Grid.class, false, false, true, false, false, true, false, true);
        initEAttribute(getGroupEnabled(), ecorePackage.getEInt(), "sceneID2", "-1", 0, 1, Grid.class, false, false, true, false, false, true, false, true);
        addEOperation(gameLogicObjectEClass, null, "update", 0, 1, true, true);
        // Class id 2 is concrete and backed by the Container interface.
        initEClass(gameLogicEClass, com.valdaza.game.engine.core.Container.class, "GameLogic", false, false, true);
        EReference gameMainLoopRef = getRefSource();
        CorePackageImpl pkg6 = this;
        // Transient back-reference to class id 0, opposite to that class's GameLogic reference.
        initEReference(gameMainLoopRef, gameMainLoopEClass, getBaseOwner(), "GameMainLoop", null, 0, 1, com.valdaza.game.engine.core.Container.class, true, false, true, false, false, false, true, false, true);
        EReference logicObjectsRef = getRefTarget();
        CorePackageImpl pkg7 = this;
        // Unbounded containment of class id 1 objects, opposite to their GameLogic reference at
        // index 0.
        initEReference(logicObjectsRef, gameLogicObjectEClass, getGroupParts(), "GameLogicObject", null, 0, -1, com.valdaza.game.engine.core.Container.class, false, false, true, true, false, false, true, false, true);
        addEOperation(gameLogicEClass, null, "update", 0, 1, true, true);
        // Class id 3, named Game and backed by GameWindow, holds the window settings as
        // attributes.
        initEClass(gameEClass, GameWindow.class, "Game", false, false, true);
        // Screen: exactly one contained ui node, opposite to the node's child reference.
        initEReference(getItemRef(), diagramPackage.getNodeClass(), diagramPackage.getNodeChildReference(), "Screen", null, 1, 1, GameWindow.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getItemId(), ecorePackage.getEInt(), "depth", null, 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getItemLabel(), ecorePackage.getEInt(), "rate", null, 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        // fullScreen and pause default to false; running and aliasing default to true.
        initEAttribute(getItemWeight(), ecorePackage.getEBoolean(), "fullScreen", "false", 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getItemCost(), ecorePackage.getEBoolean(), "running", "true", 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getItemRarity(), diagramPackage.getPointDataType(), "name", null, 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getItemDurability(), ecorePackage.getEBoolean(), "pause", "false", 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getItemLevel(), diagramPackage.getBooleanDataType(), "icon", null, 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getItemRange(), ecorePackage.getEBoolean(), "aliasing", "true", 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        initEAttribute(getItemSpeed(), diagramPackage.getButtonEnum(), "multiScreenMode", null, 0, 1, GameWindow.class, false, false, true, false, false, true, false, true);
        addEOperation(gameEClass, null, "load", 0, 1, true, true);
        // getWindow is the only operation in the package with a non-null return type, a ui data
        // type.
        addEOperation(gameEClass, diagramPackage.getDoubleDataType(), "getWindow", 0, 1, true, true);
        addEOperation(gameEClass, null, "init", 0, 1, true, true);
        addEOperation(gameEClass, null, "loop", 0, 1, true, true);
        addEOperation(gameEClass, null, "pause", 0, 1, true, true);
        addEOperation(gameEClass, null, "resume", 0, 1, true, true);
        // switchScene takes two parameters, olds and news, both typed by the ui shape class.
        EOperation switchSceneOperation = addEOperation(gameEClass, null, "switchScene", 0, 1, true, true);
        addEParameter(switchSceneOperation, diagramPackage.getShapeClass(), "olds", 0, 1, true, true);
        addEParameter(switchSceneOperation, diagramPackage.getShapeClass(), "news", 0, 1, true, true);
        // changeScreen takes a single screen parameter typed by the ui node class.
        addEParameter(addEOperation(gameEClass, null, "changeScreen", 0, 1, true, true), diagramPackage.getNodeClass(), "screen", 0, 1, true, true);
        addEOperation(gameEClass, null, "unload", 0, 1, true, true);
        // Class ids 4 and 5 are abstract but not interfaces, each with one void operation.
        initEClass(disposableEClass, Resettable.class, "Disposable", true, false, true);
        addEOperation(disposableEClass, null, "dispose", 0, 1, true, true);
        initEClass(pickableEClass, Marker.class, "Pickable", true, false, true);
        addEOperation(pickableEClass, null, "update", 0, 1, true, true);
        // Puts the package into a resource under its namespace URI, so references to its
        // classifiers have a URI to point to.
        createResource("http:///com/valdaza/game/engine/core.ecore");
    }
}
