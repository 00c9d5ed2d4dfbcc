/*
 * Builds and registers the Ecore metamodel of the game UI: sixteen classes, four enums and
 * thirteen data types, reached through the DiagramPackage accessor interface. init is the entry
 * point. It finds or creates the single instance, has it and the core package create their
 * classifiers, and then lets each one set names, supertypes, features and operations. It then
 * freezes the result and stores it in the global package registry under the ui namespace URI. The
 * classifier fields are the shared state: createPackageContents fills them,
 * initializePackageContents configures them, and every getter reads them, indexing each class's
 * own feature list in the order those features were created.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.DiagramFactory;
import com.valdaza.game.engine.diagram.DiagramPackage;
import com.valdaza.game.engine.diagram.Positioned;
import com.valdaza.game.engine.diagram.VerticalAlignment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public final class UiPackageImpl extends EPackageImpl implements DiagramPackage {
    /**
     * One field per classifier, each null until createPackageContents runs. Until then, a class
     * getter returns null and a feature getter throws NullPointerException on the feature lookup.
     */
    private EClass screenClass = null;
    private EClass sceneClass = null;
    private EClass gameObjectClass = null;
    private EClass renderClass = null;
    private EClass texturedObjectClass = null;
    private EClass textGameObjectClass = null;
    private EClass layerClass = null;
    private EClass simpleObjectClass = null;
    private EClass inputObjectClass = null;
    private EClass inputHistoryClass = null;
    private EClass updatableRectClass = null;
    private EClass textAttributeClass = null;
    private EClass commonAttributeClass = null;
    private EClass lineObjectClass = null;
    private EClass pickRegionClass = null;
    private EClass subScreenClass = null;
    /**
     * The four enums get their literals and Java enum classes only in initializePackageContents;
     * before that they are bare classifiers with IDs 16 to 19.
     */
    private EEnum alignmentType = null;
    private EEnum valignmentType = null;
    private EEnum gameObjectStateType = null;
    private EEnum multiScreenModeType = null;
    /**
     * Data types with classifier IDs 20 to 32; initializePackageContents binds each to the Java
     * class named in its field and marks it serializable.
     */
    private EDataType graphicsType = null;
    private EDataType rectangleType = null;
    private EDataType listType = null;
    private EDataType frameType = null;
    private EDataType imageType = null;
    private EDataType cursorType = null;
    private EDataType colorType = null;
    private EDataType fontType = null;
    private EDataType mapType = null;
    private EDataType stringType = null;
    private EDataType line2DType = null;
    private EDataType integerType = null;
    private EDataType rectangle2DFloatType = null;
    /**
     * Static, so it is shared by all callers of init; once set, init builds nothing and returns
     * the registry's entry for the ui URI.
     */
    private static boolean initialized = false;
    /**
     * Per-instance guards that make createPackageContents and initializePackageContents run their
     * bodies at most once, so a repeated call neither creates duplicate classifiers nor appends
     * supertypes and features a second time.
     */
    private boolean contentsCreated = false;
    private boolean contentsInitialized = false;
    
    /**
     * Private, so instances come only from init. The superclass receives the ui namespace URI and
     * DiagramFactory.INSTANCE as this package's factory.
     */
    private UiPackageImpl() {
        super("http:///com/valdaza/game/engine/ui.ecore", DiagramFactory.INSTANCE);
    	}

    /**
     * Returns the registered ui package, building it on the first call. Both packages create their
     * classifiers before either one initializes, because ui's initialization adds core classes as
     * supertypes and as reference types and opposites, and those classes must already exist. The
     * package is frozen before it is put in the registry.
     */
    public static DiagramPackage init() {
        // Later calls skip all building and return whatever the registry holds under the ui
        // namespace URI.
        if (initialized) return (DiagramPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/ui.ecore");
        // Reuse an instance already in the registry, otherwise create one
        UiPackageImpl theUiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/engine/ui.ecore") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/engine/ui.ecore") : new UiPackageImpl());
        // Set before any contents are built, so an init call made while the steps below are still
        // running returns at once instead of starting a second build.
        initialized = true;
        // The core package comes from the registry when a CorePackageImpl is registered under the
        // core URI, otherwise from GamePackage.instance; either way it is cast to CorePackageImpl,
        // so any other type throws ClassCastException here.
        com.valdaza.game.engine.core.impl.CorePackageImpl theCorePackage = (com.valdaza.game.engine.core.impl.CorePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/core.ecore") instanceof com.valdaza.game.engine.core.impl.CorePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/core.ecore") : com.valdaza.game.engine.core.GamePackage.instance);
        // Creation for both packages must finish before either initialize step, since ui's
        // initializePackageContents calls the core package's getSceneClass, getBaseClass,
        // getItemClass and related reference getters.
        theUiPackage.createPackageContents();
        theCorePackage.createPackageContents();
        theUiPackage.initializePackageContents();
        theCorePackage.initializePackageContents();
        // Freezing lets EMF treat the model as finished and cache lists computed from it, so
        // supertypes, features and operations must all be in place before this call.
        theUiPackage.freeze();
        // Registering under the namespace URI is what lets later init calls, and any lookup by
        // that URI, find this instance.
        EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/engine/ui.ecore", theUiPackage);
        return theUiPackage;
    	}

    /**
     * Node accessors map onto the class created with ID 0 and named Screen. Its three own
     * features, in creation order, are the GameMainLoop, Game and SubScreen references; index n is
     * the n-th create call made for that class.
     */
    @Override
    public final EClass getNodeClass() {
        return this.screenClass;
    	}

    /**
     * GameMainLoop: a required single containment (bounds 1..1) of core's base class, whose
     * opposite is core's base-parts reference.
     */
    @Override
    public final EReference getNodeOwnerReference() {
        return (EReference) this.screenClass.getEStructuralFeatures().get(0);
    	}

    /**
     * Game: a transient, non-containment 0..1 reference to core's item class, paired with core's
     * item reference.
     */
    @Override
    public final EReference getNodeChildReference() {
        return (EReference) this.screenClass.getEStructuralFeatures().get(1);
    	}

    /**
     * SubScreen: a 0..* containment of SubScreen objects with no opposite.
     */
    @Override
    public final EReference getNodeSiblingReference() {
        return (EReference) this.screenClass.getEStructuralFeatures().get(2);
    	}

    /**
     * Shape accessors map onto the class with ID 1, named Scene, with instance class Stroke and
     * core's scene class as its supertype. Its twelve attributes were created before its five
     * references, so indexes 0 to 11 are attributes and 12 to 16 are references.
     */
    @Override
    public final EClass getShapeClass() {
        return this.sceneClass;
    	}

    /**
     * Index 0 of Scene: the ID attribute, an EInt with no default literal.
     */
    @Override
    public final EAttribute getShapeX() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(0);
    	}

    /**
     * mouseSupport, an EBoolean whose default literal is false.
     */
    @Override
    public final EAttribute getShapeY() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(1);
    	}

    /**
     * keyboardSupport, an EBoolean whose default literal is false.
     */
    @Override
    public final EAttribute getShapeWidth() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(2);
    	}

    /**
     * bkColor, typed by the data type bound to java.awt.Color.
     */
    @Override
    public final EAttribute getShapeHeight() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(3);
    	}

    /**
     * pickRegionBound, typed by the data type bound to java.awt.Rectangle.
     */
    @Override
    public final EAttribute getShapeVisible() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(4);
    	}

    /**
     * regionW; this and the next three getters return regionH, regionXcount and regionYcount, four
     * EInt attributes at indexes 5 to 8 with no defaults.
     */
    @Override
    public final EAttribute getShapeName() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(5);
    	}

    @Override
    public final EAttribute getShapeAlpha() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(6);
    	}

    @Override
    public final EAttribute getShapeRotation() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(7);
    	}

    @Override
    public final EAttribute getShapeScaleX() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(8);
    	}

    /**
     * scalableWithResolution, an EBoolean whose default literal is true.
     */
    @Override
    public final EAttribute getShapeScaleY() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(9);
    	}

    /**
     * visible, an EBoolean whose default literal is true.
     */
    @Override
    public final EAttribute getShapeBorderWidth() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(10);
    	}

    /**
     * alpha, an EFloat whose default literal is 255.
     */
    @Override
    public final EAttribute getShapeFillFlag() {
        return (EAttribute) this.sceneClass.getEStructuralFeatures().get(11);
    	}

    /**
     * SubScreen: a transient, required single reference whose opposite is SubScreen's Scene
     * containment. Setting either end updates the other, and this end is how a Scene reaches the
     * SubScreen that owns it.
     */
    @Override
    public final EReference getShapeStyleReference() {
        return (EReference) this.sceneClass.getEStructuralFeatures().get(12);
    	}

    /**
     * Render: a required single containment of one Render, whose opposite is Render's Scene
     * reference.
     */
    @Override
    public final EReference getShapeLabelReference() {
        return (EReference) this.sceneClass.getEStructuralFeatures().get(13);
    	}

    /**
     * Layer: a 0..* containment of Layer objects, paired with Layer's Scene reference.
     */
    @Override
    public final EReference getShapeBoundsReference() {
        return (EReference) this.sceneClass.getEStructuralFeatures().get(14);
    	}

    /**
     * PickRegion: a 0..* containment of pick regions with no opposite.
     */
    @Override
    public final EReference getShapeChildReference() {
        return (EReference) this.sceneClass.getEStructuralFeatures().get(15);
    	}

    /**
     * subScene: a 0..1 non-containment reference to another Scene that resolves proxies and has no
     * opposite.
     */
    @Override
    public final EReference getShapeParentReference() {
        return (EReference) this.sceneClass.getEStructuralFeatures().get(16);
    	}

    /**
     * Line accessors map onto the abstract class with ID 2, named GameObject, with instance class
     * Container and supertypes CommonAttribute and core's scene class. Its features were created
     * with IDs 16 to 26 because CommonAttribute's sixteen attributes take 0 to 15. The indexes
     * here still start at 0, since getEStructuralFeatures holds only the class's own features.
     */
    @Override
    public final EClass getLineClass() {
        return this.gameObjectClass;
    	}

    /**
     * scaleRect, typed by the data type bound to Rectangle2D.Float; hotRect and clipRect, at
     * indexes 1 and 3, use the same type.
     */
    @Override
    public final EAttribute getLineStartX() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(0);
    	}

    @Override
    public final EAttribute getLineStartY() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(1);
    	}

    /**
     * clipping, an EBoolean whose default literal is false.
     */
    @Override
    public final EAttribute getLineEndX() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(2);
    	}

    @Override
    public final EAttribute getLineEndY() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(3);
    	}

    /**
     * growx, with growy at index 5: EInt attributes with no default literal.
     */
    @Override
    public final EAttribute getLineWidth() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(4);
    	}

    @Override
    public final EAttribute getLineDash() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(5);
    	}

    /**
     * clicked, with dbclicked at index 7: EBoolean flags whose default literal is false.
     */
    @Override
    public final EAttribute getLineCap() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(6);
    	}

    @Override
    public final EAttribute getLineJoin() {
        return (EAttribute) this.gameObjectClass.getEStructuralFeatures().get(7);
    	}

    /**
     * layer: a transient, required single reference to Layer, whose opposite is Layer's GameObject
     * containment.
     */
    @Override
    public final EReference getLineStartReference() {
        return (EReference) this.gameObjectClass.getEStructuralFeatures().get(8);
    	}

    /**
     * PickRegion: a 0..* non-containment reference that resolves proxies, paired with PickRegion's
     * own GameObject reference. The result is a many-to-many link kept in step at both ends.
     */
    @Override
    public final EReference getLineEndReference() {
        return (EReference) this.gameObjectClass.getEStructuralFeatures().get(9);
    	}

    /**
     * groupLayer: a 0..1 reference to Layer whose opposite is Layer's 0..* refGameObject
     * reference.
     */
    @Override
    public final EReference getLineStyleReference() {
        return (EReference) this.gameObjectClass.getEStructuralFeatures().get(10);
    	}

    /**
     * Text accessors map onto the class with ID 3, named Render. Its one feature is a transient
     * Scene reference, the opposite of Scene's Render containment.
     */
    @Override
    public final EClass getTextClass() {
        return this.renderClass;
    	}

    @Override
    public final EReference getTextFontReference() {
        return (EReference) this.renderClass.getEStructuralFeatures().get(0);
    	}

    /**
     * Group accessors map onto TexturedObject (ID 4), a GameObject subclass whose two features
     * were created with IDs 27 and 28, continuing after GameObject's 16 to 26.
     */
    @Override
    public final EClass getGroupClass() {
        return this.texturedObjectClass;
    	}

    /**
     * image, typed by the data type bound to java.awt.Image.
     */
    @Override
    public final EAttribute getGroupId() {
        return (EAttribute) this.texturedObjectClass.getEStructuralFeatures().get(0);
    	}

    /**
     * texturePaint, an EBoolean whose default literal is false.
     */
    @Override
    public final EAttribute getGroupLocked() {
        return (EAttribute) this.texturedObjectClass.getEStructuralFeatures().get(1);
    	}

    /**
     * TextGameObject (ID 5) declares no features of its own; it takes features from GameObject and
     * TextAttribute, its two supertypes.
     */
    @Override
    public final EClass getBorderClass() {
        return this.textGameObjectClass;
    	}

    /**
     * Canvas accessors map onto Layer (ID 6). Layer extends CommonAttribute and core's scene
     * class, so its own features were created from ID 16, as GameObject's were.
     */
    @Override
    public final EClass getCanvasClass() {
        return this.layerClass;
    	}

    /**
     * clipping, an EBoolean whose default literal is true, while GameObject's clipping defaults to
     * false.
     */
    @Override
    public final EAttribute getCanvasMarkerAttribute() {
        return (EAttribute) this.layerClass.getEStructuralFeatures().get(0);
    	}

    /**
     * GameObject: a 0..* containment of game objects whose opposite is GameObject's layer
     * reference, so each game object sits in at most one Layer.
     */
    @Override
    public final EReference getCanvasGridReference() {
        return (EReference) this.layerClass.getEStructuralFeatures().get(1);
    	}

    /**
     * Scene: a transient 0..1 reference, the opposite of Scene's Layer containment.
     */
    @Override
    public final EReference getCanvasShapesReference() {
        return (EReference) this.layerClass.getEStructuralFeatures().get(2);
    	}

    /**
     * refGameObject: a 0..* proxy-resolving reference whose opposite is GameObject's groupLayer.
     */
    @Override
    public final EReference getCanvasViewReference() {
        return (EReference) this.layerClass.getEStructuralFeatures().get(3);
    	}

    /**
     * connectedLayer: a 0..* reference to other Layer objects with no opposite.
     */
    @Override
    public final EReference getCanvasLayerReference() {
        return (EReference) this.layerClass.getEStructuralFeatures().get(4);
    	}

    /**
     * Layer accessors map onto SimpleObject (ID 7), a GameObject subclass. Its three attributes,
     * borderWidth (EInt) and borderColor and bkColor (both Color), were created with IDs 27 to 29.
     */
    @Override
    public final EClass getLayerClass() {
        return this.simpleObjectClass;
    	}

    @Override
    public final EAttribute getLayerVisible() {
        return (EAttribute) this.simpleObjectClass.getEStructuralFeatures().get(0);
    	}

    @Override
    public final EAttribute getLayerLocked() {
        return (EAttribute) this.simpleObjectClass.getEStructuralFeatures().get(1);
    	}

    @Override
    public final EAttribute getLayerOrder() {
        return (EAttribute) this.simpleObjectClass.getEStructuralFeatures().get(2);
    	}

    /**
     * Animation accessors map onto InputObject (ID 8), which extends TextGameObject. The passed
     * IDs start at 30: GameObject's end at 26, and TextAttribute's three attributes follow as 27
     * to 29.
     */
    @Override
    public final EClass getAnimationClass() {
        return this.inputObjectClass;
    	}

    /**
     * historySize, an EInt whose default literal is 10.
     */
    @Override
    public final EAttribute getAnimationDuration() {
        return (EAttribute) this.inputObjectClass.getEStructuralFeatures().get(0);
    	}

    /**
     * autoCommit, an EBoolean with no default literal.
     */
    @Override
    public final EAttribute getAnimationDelay() {
        return (EAttribute) this.inputObjectClass.getEStructuralFeatures().get(1);
    	}

    /**
     * commitKey, an EString with no default literal.
     */
    @Override
    public final EAttribute getAnimationRepeat() {
        return (EAttribute) this.inputObjectClass.getEStructuralFeatures().get(2);
    	}

    /**
     * active, an EBoolean whose default literal is false.
     */
    @Override
    public final EAttribute getAnimationEasing() {
        return (EAttribute) this.inputObjectClass.getEStructuralFeatures().get(3);
    	}

    /**
     * InputHistory: a 0..* containment of InputHistory objects with no opposite.
     */
    @Override
    public final EReference getAnimationTargetReference() {
        return (EReference) this.inputObjectClass.getEStructuralFeatures().get(4);
    	}

    /**
     * Highlight accessor maps onto InputHistory (ID 9), which has no features of its own and
     * extends TextAttribute.
     */
    @Override
    public final EClass getHighlightClass() {
        return this.inputHistoryClass;
    	}

    /**
     * Label accessor maps onto UpdatableRect (ID 10), an abstract class with instance class
     * Positioned that declares operations only.
     */
    @Override
    public final EClass getLabelClass() {
        return this.updatableRectClass;
    	}

    /**
     * Marker accessors map onto TextAttribute (ID 11), whose attributes at indexes 0 to 2 are
     * text, color and font, typed by the String, Color and Font data types.
     */
    @Override
    public final EClass getMarkerClass() {
        return this.textAttributeClass;
    	}

    @Override
    public final EAttribute getMarkerX() {
        return (EAttribute) this.textAttributeClass.getEStructuralFeatures().get(0);
    	}

    @Override
    public final EAttribute getMarkerY() {
        return (EAttribute) this.textAttributeClass.getEStructuralFeatures().get(1);
    	}

    @Override
    public final EAttribute getMarkerSize() {
        return (EAttribute) this.textAttributeClass.getEStructuralFeatures().get(2);
    	}

    /**
     * Binding accessors map onto CommonAttribute (ID 12), an abstract class extending
     * UpdatableRect. GameObject and Layer both inherit its sixteen attributes, which sit at
     * indexes 0 to 15.
     */
    @Override
    public final EClass getBindingClass() {
        return this.commonAttributeClass;
    	}

    /**
     * name, an EString with no default literal.
     */
    @Override
    public final EAttribute getBindingSourceAttribute() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(0);
    	}

    /**
     * description, an EString with no default literal.
     */
    @Override
    public final EAttribute getBindingTargetAttribute() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(1);
    	}

    /**
     * rect, typed by the data type bound to Rectangle2D.Float.
     */
    @Override
    public final EAttribute getBindingWeight() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(2);
    	}

    /**
     * objectState, typed by the GameObjectState enum, whose literals are STOPPED and ANIMATING.
     */
    @Override
    public final EAttribute getBindingLabel() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(3);
    	}

    /**
     * transparency, an EFloat whose default literal is 255.
     */
    @Override
    public final EAttribute getBindingPriority() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(4);
    	}

    /**
     * degree, an EDouble whose default literal is 0.
     */
    @Override
    public final EAttribute getBindingEnabled() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(5);
    	}

    /**
     * align, typed by the AlignmentType enum.
     */
    @Override
    public final EAttribute getBindingOrder() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(6);
    	}

    /**
     * valign, typed by the ValignmentType enum.
     */
    @Override
    public final EAttribute getBindingFlagA() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(7);
    	}

    /**
     * visible, an EBoolean whose default literal is true.
     */
    @Override
    public final EAttribute getBindingFlagB() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(8);
    	}

    /**
     * ratio, an EFloat whose default literal is 1.
     */
    @Override
    public final EAttribute getBindingFlagC() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(9);
    	}

    /**
     * orgwidth; this and the next three getters return orgheight, orgx and orgy, all EFloat with
     * default literal -1.
     */
    @Override
    public final EAttribute getBindingFlagD() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(10);
    	}

    @Override
    public final EAttribute getBindingFlagE() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(11);
    	}

    @Override
    public final EAttribute getBindingFlagF() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(12);
    	}

    @Override
    public final EAttribute getBindingFlagG() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(13);
    	}

    /**
     * rotateCenterX, with rotateCenterY at index 15: EDouble attributes with no default literal.
     */
    @Override
    public final EAttribute getBindingFlagH() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(14);
    	}

    @Override
    public final EAttribute getBindingFlagI() {
        return (EAttribute) this.commonAttributeClass.getEStructuralFeatures().get(15);
    	}

    /**
     * Factory accessors map onto LineObject (ID 13), a GameObject subclass. Its attributes line
     * (Line2D.Float), width (EInt, default 1) and color were created with IDs 27 to 29.
     */
    @Override
    public final EClass getFactoryClass() {
        return this.lineObjectClass;
    	}

    @Override
    public final EAttribute getFactoryVersion() {
        return (EAttribute) this.lineObjectClass.getEStructuralFeatures().get(0);
    	}

    @Override
    public final EAttribute getFactoryName() {
        return (EAttribute) this.lineObjectClass.getEStructuralFeatures().get(1);
    	}

    @Override
    public final EAttribute getFactoryUri() {
        return (EAttribute) this.lineObjectClass.getEStructuralFeatures().get(2);
    	}

    /**
     * Panel accessors map onto PickRegion (ID 14): an attribute rect of the Rectangle data type,
     * and a GameObject reference paired with GameObject's PickRegion reference.
     */
    @Override
    public final EClass getPanelClass() {
        return this.pickRegionClass;
    	}

    @Override
    public final EAttribute getPanelAttribute() {
        return (EAttribute) this.pickRegionClass.getEStructuralFeatures().get(0);
    	}

    @Override
    public final EReference getPanelReference() {
        return (EReference) this.pickRegionClass.getEStructuralFeatures().get(1);
    	}

    /**
     * Rectangle accessors map onto SubScreen (ID 15), whose features are width and height (EInt),
     * graphic (Graphics data type), a Scene containment and currentScene.
     */
    @Override
    public final EClass getRectangleClass() {
        return this.subScreenClass;
    	}

    @Override
    public final EAttribute getRectangleX() {
        return (EAttribute) this.subScreenClass.getEStructuralFeatures().get(0);
    	}

    @Override
    public final EAttribute getRectangleY() {
        return (EAttribute) this.subScreenClass.getEStructuralFeatures().get(1);
    	}

    @Override
    public final EAttribute getRectangleSize() {
        return (EAttribute) this.subScreenClass.getEStructuralFeatures().get(2);
    	}

    /**
     * Scene: a 0..* containment whose opposite is Scene's transient SubScreen reference, so a
     * Scene added here gets this SubScreen as its container.
     */
    @Override
    public final EReference getRectangleOwnerReference() {
        return (EReference) this.subScreenClass.getEStructuralFeatures().get(3);
    	}

    /**
     * currentScene: a 0..1 proxy-resolving, non-containment reference to one Scene, with no
     * opposite.
     */
    @Override
    public final EReference getRectangleChildReference() {
        return (EReference) this.subScreenClass.getEStructuralFeatures().get(4);
    	}

    /**
     * Returns the enum created with ID 16, bound to HorizontalAlignment, with literals ABSOLUTE,
     * LEFT, RIGHT and MIDDLE.
     */
    @Override
    public final EEnum getAlignmentEnum() {
        return this.alignmentType;
    	}

    /**
     * Returns the enum with ID 17, bound to VerticalAlignment, with literals ABSOLUTE, TOP, BOTTOM
     * and CENTER.
     */
    @Override
    public final EEnum getStateEnum() {
        return this.valignmentType;
    	}

    /**
     * Returns the enum with ID 18, named GameObjectState and bound to AnimationState.
     */
    @Override
    public final EEnum getLinkModeEnum() {
        return this.gameObjectStateType;
    	}

    /**
     * Returns the enum with ID 19, named MultiScreenMode and bound to LinkMode, with literals
     * SINGLE, SPLIT and UNION.
     */
    @Override
    public final EEnum getButtonEnum() {
        return this.multiScreenModeType;
    	}

    /**
     * Each data type getter, this one and the twelve below, returns the EDataType created at one
     * classifier ID from 20 to 32. This one is bound to java.awt.Graphics.
     */
    @Override
    public final EDataType getStringDataType() {
        return this.graphicsType;
    	}

    /**
     * Bound to java.awt.Rectangle.
     */
    @Override
    public final EDataType getIntDataType() {
        return this.rectangleType;
    	}

    /**
     * Bound to java.util.List.
     */
    @Override
    public final EDataType getFloatDataType() {
        return this.listType;
    	}

    /**
     * Bound to java.awt.Frame.
     */
    @Override
    public final EDataType getDoubleDataType() {
        return this.frameType;
    	}

    /**
     * Bound to java.awt.Image.
     */
    @Override
    public final EDataType getBooleanDataType() {
        return this.imageType;
    	}

    /**
     * Bound to java.awt.Cursor.
     */
    @Override
    public final EDataType getColorDataType() {
        return this.cursorType;
    	}

    /**
     * Bound to java.awt.Color.
     */
    @Override
    public final EDataType getFontDataType() {
        return this.colorType;
    	}

    /**
     * Bound to java.awt.Font.
     */
    @Override
    public final EDataType getImageDataType() {
        return this.fontType;
    	}

    /**
     * Bound to java.util.Map.
     */
    @Override
    public final EDataType getGraphicsDataType() {
        return this.mapType;
    	}

    /**
     * Bound to java.lang.String.
     */
    @Override
    public final EDataType getPointDataType() {
        return this.stringType;
    	}

    /**
     * Bound to java.awt.geom.Line2D.Float.
     */
    @Override
    public final EDataType getRectDataType() {
        return this.line2DType;
    	}

    /**
     * Bound to java.lang.Integer.
     */
    @Override
    public final EDataType getLineDataType() {
        return this.integerType;
    	}

    /**
     * Bound to java.awt.geom.Rectangle2D.Float.
     */
    @Override
    public final EDataType getListDataType() {
        return this.rectangle2DFloatType;
    	}

    /**
     * Creates every classifier and feature with IDs only, with no names, types or supertypes;
     * those come from initializePackageContents. The order of the create calls for each class
     * fixes each feature's list index, which every feature getter above hard-codes. Inserting or
     * moving a call moves those getters onto a different feature.
     */
    public final void createPackageContents() {
        if (this.contentsCreated) return;
        // Set before building, so the body runs at most once per instance.
        this.contentsCreated = true;
        // Feature IDs of a subclass continue after the IDs of its inherited features
        this.screenClass = createEClass(0);
        // Each create call appends to the class's own feature list in call order; the int passed
        // is the feature ID, not the list index.
        createEReference(this.screenClass, 0);
        createEReference(this.screenClass, 1);
        createEReference(this.screenClass, 2);
        this.sceneClass = createEClass(1);
        createEAttribute(this.sceneClass, 0);
        createEAttribute(this.sceneClass, 1);
        createEAttribute(this.sceneClass, 2);
        createEAttribute(this.sceneClass, 3);
        createEAttribute(this.sceneClass, 4);
        createEAttribute(this.sceneClass, 5);
        createEAttribute(this.sceneClass, 6);
        createEAttribute(this.sceneClass, 7);
        createEAttribute(this.sceneClass, 8);
        createEAttribute(this.sceneClass, 9);
        createEAttribute(this.sceneClass, 10);
        createEAttribute(this.sceneClass, 11);
        createEReference(this.sceneClass, 12);
        createEReference(this.sceneClass, 13);
        createEReference(this.sceneClass, 14);
        createEReference(this.sceneClass, 15);
        createEReference(this.sceneClass, 16);
        // GameObject's IDs start at 16, after the sixteen CommonAttribute attributes (0 to 15) it
        // inherits.
        this.gameObjectClass = createEClass(2);
        createEAttribute(this.gameObjectClass, 16);
        createEAttribute(this.gameObjectClass, 17);
        createEAttribute(this.gameObjectClass, 18);
        createEAttribute(this.gameObjectClass, 19);
        createEAttribute(this.gameObjectClass, 20);
        createEAttribute(this.gameObjectClass, 21);
        createEAttribute(this.gameObjectClass, 22);
        createEAttribute(this.gameObjectClass, 23);
        createEReference(this.gameObjectClass, 24);
        createEReference(this.gameObjectClass, 25);
        createEReference(this.gameObjectClass, 26);
        this.renderClass = createEClass(3);
        createEReference(this.renderClass, 0);
        // TexturedObject continues at 27, just after GameObject's last ID, 26.
        this.texturedObjectClass = createEClass(4);
        createEAttribute(this.texturedObjectClass, 27);
        createEAttribute(this.texturedObjectClass, 28);
        // TextGameObject, InputHistory and UpdatableRect are created as classifiers only; none of
        // them gets a feature here.
        this.textGameObjectClass = createEClass(5);
        this.layerClass = createEClass(6);
        // Layer also inherits CommonAttribute, so it starts at 16, as GameObject does.
        createEAttribute(this.layerClass, 16);
        createEReference(this.layerClass, 17);
        createEReference(this.layerClass, 18);
        createEReference(this.layerClass, 19);
        createEReference(this.layerClass, 20);
        this.simpleObjectClass = createEClass(7);
        createEAttribute(this.simpleObjectClass, 27);
        createEAttribute(this.simpleObjectClass, 28);
        createEAttribute(this.simpleObjectClass, 29);
        // 30 follows from GameObject's IDs ending at 26, plus TextAttribute's three (27 to 29)
        // that reach InputObject through TextGameObject.
        this.inputObjectClass = createEClass(8);
        createEAttribute(this.inputObjectClass, 30);
        createEAttribute(this.inputObjectClass, 31);
        createEAttribute(this.inputObjectClass, 32);
        createEAttribute(this.inputObjectClass, 33);
        createEReference(this.inputObjectClass, 34);
        this.inputHistoryClass = createEClass(9);
        this.updatableRectClass = createEClass(10);
        // TextAttribute is given no supertypes, so its IDs start at 0.
        this.textAttributeClass = createEClass(11);
        createEAttribute(this.textAttributeClass, 0);
        createEAttribute(this.textAttributeClass, 1);
        createEAttribute(this.textAttributeClass, 2);
        // CommonAttribute's one supertype, UpdatableRect, has no features, so its IDs also start
        // at 0.
        this.commonAttributeClass = createEClass(12);
        createEAttribute(this.commonAttributeClass, 0);
        createEAttribute(this.commonAttributeClass, 1);
        createEAttribute(this.commonAttributeClass, 2);
        createEAttribute(this.commonAttributeClass, 3);
        createEAttribute(this.commonAttributeClass, 4);
        createEAttribute(this.commonAttributeClass, 5);
        createEAttribute(this.commonAttributeClass, 6);
        createEAttribute(this.commonAttributeClass, 7);
        createEAttribute(this.commonAttributeClass, 8);
        createEAttribute(this.commonAttributeClass, 9);
        createEAttribute(this.commonAttributeClass, 10);
        createEAttribute(this.commonAttributeClass, 11);
        createEAttribute(this.commonAttributeClass, 12);
        createEAttribute(this.commonAttributeClass, 13);
        createEAttribute(this.commonAttributeClass, 14);
        createEAttribute(this.commonAttributeClass, 15);
        // LineObject, like TexturedObject and SimpleObject, is a direct GameObject subclass and so
        // starts at 27.
        this.lineObjectClass = createEClass(13);
        createEAttribute(this.lineObjectClass, 27);
        createEAttribute(this.lineObjectClass, 28);
        createEAttribute(this.lineObjectClass, 29);
        this.pickRegionClass = createEClass(14);
        createEAttribute(this.pickRegionClass, 0);
        createEReference(this.pickRegionClass, 1);
        this.subScreenClass = createEClass(15);
        createEAttribute(this.subScreenClass, 0);
        createEAttribute(this.subScreenClass, 1);
        createEAttribute(this.subScreenClass, 2);
        createEReference(this.subScreenClass, 3);
        createEReference(this.subScreenClass, 4);
        // Classifier IDs keep counting after the classes: the enums take 16 to 19 and the data
        // types 20 to 32, in the order they are added to the package's classifiers.
        this.alignmentType = createEEnum(16);
        this.valignmentType = createEEnum(17);
        this.gameObjectStateType = createEEnum(18);
        this.multiScreenModeType = createEEnum(19);
        this.graphicsType = createEDataType(20);
        this.rectangleType = createEDataType(21);
        this.listType = createEDataType(22);
        this.frameType = createEDataType(23);
        this.imageType = createEDataType(24);
        this.cursorType = createEDataType(25);
        this.colorType = createEDataType(26);
        this.fontType = createEDataType(27);
        this.mapType = createEDataType(28);
        this.stringType = createEDataType(29);
        this.line2DType = createEDataType(30);
        this.integerType = createEDataType(31);
        this.rectangle2DFloatType = createEDataType(32);
    	}

    /**
     * Names the package, sets its namespace URI and prefix, and links supertypes. It also names
     * and types every feature, adds operations, fills enum literals and binds data types, then
     * creates the package's resource. It reads the fields set by createPackageContents, so that
     * method must run first.
     */
    public final void initializePackageContents() {
        if (this.contentsInitialized) return;
        this.contentsInitialized = true;
        setName("ui");
        setNsPrefix("com.valdaza.game.engine.ui");
        setNsURI("http:///com/valdaza/game/engine/ui.ecore");
        // Looked up by namespace URI in the global registry. If nothing is registered there, the
        // cast yields null and the first getSceneClass call throws NullPointerException.
        com.valdaza.game.engine.core.GamePackage theCorePackage = (com.valdaza.game.engine.core.GamePackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/core.ecore");
        // Supertypes are appended in order; for classes with two supertypes, the first one listed
        // is the first whose features come into the inherited feature list.
        this.sceneClass.getESuperTypes().add(theCorePackage.getSceneClass());
        this.gameObjectClass.getESuperTypes().add(this.commonAttributeClass);
        this.gameObjectClass.getESuperTypes().add(theCorePackage.getSceneClass());
        this.texturedObjectClass.getESuperTypes().add(this.gameObjectClass);
        this.textGameObjectClass.getESuperTypes().add(this.gameObjectClass);
        this.textGameObjectClass.getESuperTypes().add(this.textAttributeClass);
        this.layerClass.getESuperTypes().add(this.commonAttributeClass);
        this.layerClass.getESuperTypes().add(theCorePackage.getSceneClass());
        this.simpleObjectClass.getESuperTypes().add(this.gameObjectClass);
        this.inputObjectClass.getESuperTypes().add(this.textGameObjectClass);
        this.inputHistoryClass.getESuperTypes().add(this.textAttributeClass);
        // CommonAttribute extends the abstract UpdatableRect, so GameObject and Layer also inherit
        // its update operations.
        this.commonAttributeClass.getESuperTypes().add(this.updatableRectClass);
        this.lineObjectClass.getESuperTypes().add(this.gameObjectClass);
        // The trailing booleans mean not abstract, not an interface, and generated.
        initEClass(this.screenClass, com.valdaza.game.engine.diagram.Binding.class, "Screen", false, false, true);
        // Arguments are the feature, type, opposite, name, default, lower bound, upper bound and
        // container class. The booleans that follow are transient, volatile, changeable,
        // containment, resolve proxies, unsettable, unique, derived and ordered. GameMainLoop is
        // therefore a required single containment.
        initEReference(getNodeOwnerReference(), theCorePackage.getBaseClass(), theCorePackage.getBaseParts(), "GameMainLoop", null, 1, 1, com.valdaza.game.engine.diagram.Binding.class, false, false, true, true, false, false, true, false, true);
        initEReference(getNodeChildReference(), theCorePackage.getItemClass(), theCorePackage.getItemRef(), "Game", null, 0, 1, com.valdaza.game.engine.diagram.Binding.class, true, false, true, false, false, false, true, false, true);
        // An upper bound of -1 means unbounded, so a Screen may own any number of sub-screens.
        initEReference(getNodeSiblingReference(), this.subScreenClass, null, "SubScreen", null, 0, -1, com.valdaza.game.engine.diagram.Binding.class, false, false, true, true, false, false, true, false, true);
        initEClass(this.sceneClass, com.valdaza.game.engine.diagram.Stroke.class, "Scene", false, false, true);
        // Attribute booleans are transient, volatile, changeable, unsettable, ID, unique, derived
        // and ordered. Every attribute in this method passes the same pattern and differs only in
        // type, name and default literal.
        initEAttribute(getShapeX(), this.ecorePackage.getEInt(), "ID", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeY(), this.ecorePackage.getEBoolean(), "mouseSupport", "false", 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeWidth(), this.ecorePackage.getEBoolean(), "keyboardSupport", "false", 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeHeight(), this.colorType, "bkColor", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeVisible(), this.rectangleType, "pickRegionBound", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeName(), this.ecorePackage.getEInt(), "regionW", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeAlpha(), this.ecorePackage.getEInt(), "regionH", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeRotation(), this.ecorePackage.getEInt(), "regionXcount", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeScaleX(), this.ecorePackage.getEInt(), "regionYcount", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeScaleY(), this.ecorePackage.getEBoolean(), "scalableWithResolution", "true", 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        initEAttribute(getShapeBorderWidth(), this.ecorePackage.getEBoolean(), "visible", "true", 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        // Defaults are given as string literals and read through the attribute's type, so 255 here
        // becomes an EFloat value.
        initEAttribute(getShapeFillFlag(), this.ecorePackage.getEFloat(), "alpha", "255", 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, false, true, false, true);
        // Transient and non-containment, with a containment opposite. This end lets a Scene reach
        // its owning SubScreen and is not saved on its own.
        initEReference(getShapeStyleReference(), this.subScreenClass, getRectangleOwnerReference(), "SubScreen", null, 1, 1, com.valdaza.game.engine.diagram.Stroke.class, true, false, true, false, false, false, true, false, true);
        initEReference(getShapeLabelReference(), this.renderClass, getTextFontReference(), "Render", null, 1, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, true, false, false, true, false, true);
        initEReference(getShapeBoundsReference(), this.layerClass, getCanvasShapesReference(), "Layer", null, 0, -1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, true, false, false, true, false, true);
        initEReference(getShapeChildReference(), this.pickRegionClass, null, "PickRegion", null, 0, -1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, true, false, false, true, false, true);
        // Containment false together with resolve proxies true makes subScene a plain cross
        // reference that may point into another resource.
        initEReference(getShapeParentReference(), this.sceneClass, null, "subScene", null, 0, 1, com.valdaza.game.engine.diagram.Stroke.class, false, false, true, false, true, false, true, false, true);
        // The third argument, true, makes GameObject abstract in the model, as UpdatableRect and
        // CommonAttribute also are.
        initEClass(this.gameObjectClass, com.valdaza.game.engine.diagram.Container.class, "GameObject", true, false, true);
        initEAttribute(getLineStartX(), this.rectangle2DFloatType, "scaleRect", null, 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLineStartY(), this.rectangle2DFloatType, "hotRect", null, 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLineEndX(), this.ecorePackage.getEBoolean(), "clipping", "false", 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLineEndY(), this.rectangle2DFloatType, "clipRect", null, 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLineWidth(), this.ecorePackage.getEInt(), "growx", null, 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLineDash(), this.ecorePackage.getEInt(), "growy", null, 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLineCap(), this.ecorePackage.getEBoolean(), "clicked", "false", 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLineJoin(), this.ecorePackage.getEBoolean(), "dbclicked", "false", 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, false, true, false, true);
        initEReference(getLineStartReference(), this.layerClass, getCanvasGridReference(), "layer", null, 1, 1, com.valdaza.game.engine.diagram.Container.class, true, false, true, false, false, false, true, false, true);
        initEReference(getLineEndReference(), this.pickRegionClass, getPanelReference(), "PickRegion", null, 0, -1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, true, false, true, false, true);
        initEReference(getLineStyleReference(), this.layerClass, getCanvasViewReference(), "groupLayer", null, 0, 1, com.valdaza.game.engine.diagram.Container.class, false, false, true, false, true, false, true, false, true);
        // Operations take the owner, a return type (null means void), name, bounds and unique and
        // ordered flags; parameters attach to the operation held in op. GameObject gets two render
        // overloads: one taking a Graphics, and one taking a Graphics and a Rectangle2D.Float.
        EOperation op = addEOperation(this.gameObjectClass, null, "render", 0, 1, true, true);
        addEParameter(op, this.graphicsType, "g", 0, 1, true, true);
        op = addEOperation(this.gameObjectClass, null, "render", 0, 1, true, true);
        addEParameter(op, this.graphicsType, "g", 0, 1, true, true);
        addEParameter(op, this.rectangle2DFloatType, "rect", 0, 1, true, true);
        // renderAll takes only the Graphics, while postRender and preRender also take the
        // rectangle.
        op = addEOperation(this.gameObjectClass, null, "renderAll", 0, 1, true, true);
        addEParameter(op, this.graphicsType, "g", 0, 1, true, true);
        op = addEOperation(this.gameObjectClass, null, "postRender", 0, 1, true, true);
        addEParameter(op, this.graphicsType, "g", 0, 1, true, true);
        addEParameter(op, this.rectangle2DFloatType, "rect", 0, 1, true, true);
        op = addEOperation(this.gameObjectClass, null, "preRender", 0, 1, true, true);
        addEParameter(op, this.graphicsType, "g", 0, 1, true, true);
        addEParameter(op, this.rectangle2DFloatType, "rect", 0, 1, true, true);
        initEClass(this.renderClass, com.valdaza.game.engine.diagram.Drawable.class, "Render", false, false, true);
        // Opposite of Scene's Render containment; being transient, it is not saved on its own.
        initEReference(getTextFontReference(), this.sceneClass, getShapeLabelReference(), "Scene", null, 0, 1, com.valdaza.game.engine.diagram.Drawable.class, true, false, true, false, false, false, true, false, true);
        op = addEOperation(this.renderClass, null, "render", 0, 1, true, true);
        addEParameter(op, this.graphicsType, "g", 0, 1, true, true);
        initEClass(this.texturedObjectClass, com.valdaza.game.engine.diagram.ImageShape.class, "TexturedObject", false, false, true);
        initEAttribute(getGroupId(), this.imageType, "image", null, 0, 1, com.valdaza.game.engine.diagram.ImageShape.class, false, false, true, false, false, true, false, true);
        initEAttribute(getGroupLocked(), this.ecorePackage.getEBoolean(), "texturePaint", "false", 0, 1, com.valdaza.game.engine.diagram.ImageShape.class, false, false, true, false, false, true, false, true);
        initEClass(this.textGameObjectClass, com.valdaza.game.engine.diagram.TextContainer.class, "TextGameObject", false, false, true);
        initEClass(this.layerClass, com.valdaza.game.engine.diagram.Group.class, "Layer", false, false, true);
        initEAttribute(getCanvasMarkerAttribute(), this.ecorePackage.getEBoolean(), "clipping", "true", 0, 1, com.valdaza.game.engine.diagram.Group.class, false, false, true, false, false, true, false, true);
        // Containment of Layer's game objects; its transient opposite is GameObject's layer
        // reference.
        initEReference(getCanvasGridReference(), this.gameObjectClass, getLineStartReference(), "GameObject", null, 0, -1, com.valdaza.game.engine.diagram.Group.class, false, false, true, true, false, false, true, false, true);
        initEReference(getCanvasShapesReference(), this.sceneClass, getShapeBoundsReference(), "Scene", null, 0, 1, com.valdaza.game.engine.diagram.Group.class, true, false, true, false, false, false, true, false, true);
        initEReference(getCanvasViewReference(), this.gameObjectClass, getLineStyleReference(), "refGameObject", null, 0, -1, com.valdaza.game.engine.diagram.Group.class, false, false, true, false, true, false, true, false, true);
        initEReference(getCanvasLayerReference(), this.layerClass, null, "connectedLayer", null, 0, -1, com.valdaza.game.engine.diagram.Group.class, false, false, true, false, true, false, true, false, true);
        // Layer gets two updateRatio overloads, one taking a float ratio and one taking a ratio
        // and another Layer; resetRatio takes no parameters.
        op = addEOperation(this.layerClass, null, "updateRatio", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "ratio", 0, 1, true, true);
        op = addEOperation(this.layerClass, null, "resetRatio", 0, 1, true, true);
        op = addEOperation(this.layerClass, null, "updateRatio", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "ratio", 0, 1, true, true);
        addEParameter(op, this.layerClass, "relativeLayer", 0, 1, true, true);
        initEClass(this.simpleObjectClass, com.valdaza.game.engine.diagram.Highlight.class, "SimpleObject", false, false, true);
        initEAttribute(getLayerVisible(), this.ecorePackage.getEInt(), "borderWidth", null, 0, 1, com.valdaza.game.engine.diagram.Highlight.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayerLocked(), this.colorType, "borderColor", null, 0, 1, com.valdaza.game.engine.diagram.Highlight.class, false, false, true, false, false, true, false, true);
        initEAttribute(getLayerOrder(), this.colorType, "bkColor", null, 0, 1, com.valdaza.game.engine.diagram.Highlight.class, false, false, true, false, false, true, false, true);
        initEClass(this.inputObjectClass, com.valdaza.game.engine.diagram.TextBox.class, "InputObject", false, false, true);
        initEAttribute(getAnimationDuration(), this.ecorePackage.getEInt(), "historySize", "10", 0, 1, com.valdaza.game.engine.diagram.TextBox.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAnimationDelay(), this.ecorePackage.getEBoolean(), "autoCommit", null, 0, 1, com.valdaza.game.engine.diagram.TextBox.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAnimationRepeat(), this.ecorePackage.getEString(), "commitKey", null, 0, 1, com.valdaza.game.engine.diagram.TextBox.class, false, false, true, false, false, true, false, true);
        initEAttribute(getAnimationEasing(), this.ecorePackage.getEBoolean(), "active", "false", 0, 1, com.valdaza.game.engine.diagram.TextBox.class, false, false, true, false, false, true, false, true);
        initEReference(getAnimationTargetReference(), this.inputHistoryClass, null, "InputHistory", null, 0, -1, com.valdaza.game.engine.diagram.TextBox.class, false, false, true, true, false, false, true, false, true);
        initEClass(this.inputHistoryClass, com.valdaza.game.engine.diagram.Labeled.class, "InputHistory", false, false, true);
        // UpdatableRect is abstract and only declares void operations with float parameters, for
        // changing position and size together or one value at a time.
        initEClass(this.updatableRectClass, Positioned.class, "UpdatableRect", true, false, true);
        op = addEOperation(this.updatableRectClass, null, "updateRect", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "x", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "y", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "w", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "h", 0, 1, true, true);
        op = addEOperation(this.updatableRectClass, null, "updateX", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "x", 0, 1, true, true);
        op = addEOperation(this.updatableRectClass, null, "updateY", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "y", 0, 1, true, true);
        op = addEOperation(this.updatableRectClass, null, "updatePosition", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "x", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "y", 0, 1, true, true);
        op = addEOperation(this.updatableRectClass, null, "updateWidth", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "width", 0, 1, true, true);
        op = addEOperation(this.updatableRectClass, null, "updateHeight", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "height", 0, 1, true, true);
        op = addEOperation(this.updatableRectClass, null, "updateSize", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "width", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEFloat(), "height", 0, 1, true, true);
        initEClass(this.textAttributeClass, com.valdaza.game.engine.diagram.Label.class, "TextAttribute", false, false, true);
        initEAttribute(getMarkerX(), this.stringType, "text", null, 0, 1, com.valdaza.game.engine.diagram.Label.class, false, false, true, false, false, true, false, true);
        initEAttribute(getMarkerY(), this.colorType, "color", null, 0, 1, com.valdaza.game.engine.diagram.Label.class, false, false, true, false, false, true, false, true);
        initEAttribute(getMarkerSize(), this.fontType, "font", null, 0, 1, com.valdaza.game.engine.diagram.Label.class, false, false, true, false, false, true, false, true);
        initEClass(this.commonAttributeClass, com.valdaza.game.engine.diagram.Element.class, "CommonAttribute", true, false, true);
        initEAttribute(getBindingSourceAttribute(), this.ecorePackage.getEString(), "name", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingTargetAttribute(), this.ecorePackage.getEString(), "description", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingWeight(), this.rectangle2DFloatType, "rect", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingLabel(), this.gameObjectStateType, "objectState", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        // transparency here and alpha on Scene both default to 255 as EFloat.
        initEAttribute(getBindingPriority(), this.ecorePackage.getEFloat(), "transparency", "255", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingEnabled(), this.ecorePackage.getEDouble(), "degree", "0", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingOrder(), this.alignmentType, "align", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagA(), this.valignmentType, "valign", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagB(), this.ecorePackage.getEBoolean(), "visible", "true", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagC(), this.ecorePackage.getEFloat(), "ratio", "1", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        // orgwidth, orgheight, orgx and orgy start from -1, while ratio starts from 1.
        initEAttribute(getBindingFlagD(), this.ecorePackage.getEFloat(), "orgwidth", "-1", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagE(), this.ecorePackage.getEFloat(), "orgheight", "-1", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagF(), this.ecorePackage.getEFloat(), "orgx", "-1", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagG(), this.ecorePackage.getEFloat(), "orgy", "-1", 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagH(), this.ecorePackage.getEDouble(), "rotateCenterX", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBindingFlagI(), this.ecorePackage.getEDouble(), "rotateCenterY", null, 0, 1, com.valdaza.game.engine.diagram.Element.class, false, false, true, false, false, true, false, true);
        initEClass(this.lineObjectClass, com.valdaza.game.engine.diagram.Line.class, "LineObject", false, false, true);
        initEAttribute(getFactoryVersion(), this.line2DType, "line", null, 0, 1, com.valdaza.game.engine.diagram.Line.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFactoryName(), this.ecorePackage.getEInt(), "width", "1", 0, 1, com.valdaza.game.engine.diagram.Line.class, false, false, true, false, false, true, false, true);
        initEAttribute(getFactoryUri(), this.colorType, "color", null, 0, 1, com.valdaza.game.engine.diagram.Line.class, false, false, true, false, false, true, false, true);
        initEClass(this.pickRegionClass, com.valdaza.game.engine.diagram.Marker.class, "PickRegion", false, false, true);
        initEAttribute(getPanelAttribute(), this.rectangleType, "rect", null, 0, 1, com.valdaza.game.engine.diagram.Marker.class, false, false, true, false, false, true, false, true);
        // Pairs with GameObject's PickRegion reference. Both ends are non-containment and
        // proxy-resolving, so neither object owns the other.
        initEReference(getPanelReference(), this.gameObjectClass, getLineEndReference(), "GameObject", null, 0, -1, com.valdaza.game.engine.diagram.Marker.class, false, false, true, false, true, false, true, false, true);
        initEClass(this.subScreenClass, com.valdaza.game.engine.diagram.Canvas.class, "SubScreen", false, false, true);
        initEAttribute(getRectangleX(), this.ecorePackage.getEInt(), "width", null, 0, 1, com.valdaza.game.engine.diagram.Canvas.class, false, false, true, false, false, true, false, true);
        initEAttribute(getRectangleY(), this.ecorePackage.getEInt(), "height", null, 0, 1, com.valdaza.game.engine.diagram.Canvas.class, false, false, true, false, false, true, false, true);
        initEAttribute(getRectangleSize(), this.graphicsType, "graphic", null, 0, 1, com.valdaza.game.engine.diagram.Canvas.class, false, false, true, false, false, true, false, true);
        // Containment side of the Scene and SubScreen pair; Scene's SubScreen reference is its
        // transient opposite.
        initEReference(getRectangleOwnerReference(), this.sceneClass, getShapeStyleReference(), "Scene", null, 0, -1, com.valdaza.game.engine.diagram.Canvas.class, false, false, true, true, false, false, true, false, true);
        initEReference(getRectangleChildReference(), this.sceneClass, null, "currentScene", null, 0, 1, com.valdaza.game.engine.diagram.Canvas.class, false, false, true, false, true, false, true, false, true);
        // Literals are added in this order, which is also their order in the enum's literal list.
        initEEnum(this.alignmentType, HorizontalAlignment.class, "AlignmentType");
        addEEnumLiteral(this.alignmentType, HorizontalAlignment.ABSOLUTE);
        addEEnumLiteral(this.alignmentType, HorizontalAlignment.LEFT);
        addEEnumLiteral(this.alignmentType, HorizontalAlignment.RIGHT);
        addEEnumLiteral(this.alignmentType, HorizontalAlignment.MIDDLE);
        initEEnum(this.valignmentType, VerticalAlignment.class, "ValignmentType");
        addEEnumLiteral(this.valignmentType, VerticalAlignment.ABSOLUTE);
        addEEnumLiteral(this.valignmentType, VerticalAlignment.TOP);
        addEEnumLiteral(this.valignmentType, VerticalAlignment.BOTTOM);
        addEEnumLiteral(this.valignmentType, VerticalAlignment.CENTER);
        initEEnum(this.gameObjectStateType, com.valdaza.game.engine.diagram.AnimationState.class, "GameObjectState");
        addEEnumLiteral(this.gameObjectStateType, com.valdaza.game.engine.diagram.AnimationState.STOPPED);
        addEEnumLiteral(this.gameObjectStateType, com.valdaza.game.engine.diagram.AnimationState.ANIMATING);
        initEEnum(this.multiScreenModeType, com.valdaza.game.engine.diagram.LinkMode.class, "MultiScreenMode");
        addEEnumLiteral(this.multiScreenModeType, com.valdaza.game.engine.diagram.LinkMode.SINGLE);
        addEEnumLiteral(this.multiScreenModeType, com.valdaza.game.engine.diagram.LinkMode.SPLIT);
        addEEnumLiteral(this.multiScreenModeType, com.valdaza.game.engine.diagram.LinkMode.UNION);
        // Each data type is bound to its Java class and marked serializable, with isGenerated
        // false.
        initEDataType(this.graphicsType, Graphics.class, "Graphics", true, false);
        initEDataType(this.rectangleType, Rectangle.class, "Rectangle", true, false);
        initEDataType(this.listType, List.class, "List", true, false);
        initEDataType(this.frameType, Frame.class, "Frame", true, false);
        initEDataType(this.imageType, Image.class, "Image", true, false);
        initEDataType(this.cursorType, Cursor.class, "Cursor", true, false);
        initEDataType(this.colorType, Color.class, "Color", true, false);
        initEDataType(this.fontType, Font.class, "Font", true, false);
        initEDataType(this.mapType, Map.class, "Map", true, false);
        initEDataType(this.stringType, String.class, "String", true, false);
        // The nested Float classes of Line2D and Rectangle2D are used as the instance classes, not
        // their abstract outer classes.
        initEDataType(this.line2DType, Line2D.Float.class, "Line2D", true, false);
        initEDataType(this.integerType, Integer.class, "Integer", true, false);
        initEDataType(this.rectangle2DFloatType, Rectangle2D.Float.class, "Rectangle2DFloat", true, false);
        // Creates a resource with the package's namespace URI and adds the package to it, so
        // references into this package can resolve against that URI.
        createResource("http:///com/valdaza/game/engine/ui.ecore");
    	}
}
