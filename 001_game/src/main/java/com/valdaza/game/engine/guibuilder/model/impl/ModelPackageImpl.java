/*
 * Builds, registers and serves the Ecore metadata for a GUI layout model: seven EClasses
 * (Rectangle, Canvas, VisualElement, Container2, VectorObject, TextObject, TexturedObject) and
 * four EEnums. Callers go through the static init, which creates the package once and runs
 * createPackageContents to allocate classifiers and features by ID. It then runs
 * initializePackageContents to name them and wire supertypes, types, defaults and enum literals,
 * freezes the package and stores it in the global EPackage registry under its namespace URI. The
 * getters hand back the stored classifiers or pick features out of each class's own feature list
 * by position, so they only work after createPackageContents has run.
 */
package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.HorizontalAlignment;
import com.valdaza.game.engine.guibuilder.model.BindingMode;
import com.valdaza.game.engine.guibuilder.model.Bounds;
import com.valdaza.game.engine.guibuilder.model.Component;
import com.valdaza.game.engine.guibuilder.model.Container;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderFactory;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderPackage;
import com.valdaza.game.engine.guibuilder.model.Label;
import com.valdaza.game.engine.guibuilder.model.Panel;
import com.valdaza.game.engine.guibuilder.model.Picture;
import com.valdaza.game.engine.guibuilder.model.TextInput;
import com.valdaza.game.engine.guibuilder.model.VerticalAlignment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The GuiBuilderPackage getters are named after Container, Bounds, Panel and similar types, while
 * the classifiers behind them are registered as Canvas, VisualElement, Container2 and so on; which
 * classifier a getter yields is fixed by the field or list position it reads, not by its name.
 */
public final class ModelPackageImpl extends EPackageImpl implements GuiBuilderPackage {
	/**
	 * Classifier handles stay null until createPackageContents assigns them; the feature getters
	 * dereference them and throw NullPointerException if called earlier, while the class getters
	 * just return null.
	 */
	private EClass	canvasEClass			= null;
	private EClass	visualElementEClass		= null;
	private EClass	container2EClass		= null;
	private EClass	rectangleEClass			= null;
	private EClass	vectorObjectEClass		= null;
	private EClass	textObjectEClass		= null;
	private EClass	texturedObjectEClass	= null;
	/**
	 * Enum handles get classifier IDs 7 to 10 in createPackageContents in the order vectorType,
	 * vAlignmentType, textType, alignmentType, which differs from the declaration order here.
	 */
	private EEnum	vectorTypeEEnum			= null;
	private EEnum	alignmentTypeEEnum		= null;
	private EEnum	vAlignmentTypeEEnum		= null;
	private EEnum	textTypeEEnum			= null;

	/**
	 * Private, so instances come only from init; the namespace URI and the factory singleton are
	 * handed to EPackageImpl.
	 */
	private ModelPackageImpl() {
		super("http:///com/valdaza/game/engine/guibuilder/model.ecore", GuiBuilderFactory.INSTANCE);
	}

	/**
	 * Process-wide flag shared by every caller of init; once true, init skips building and returns
	 * whatever the registry holds for the namespace URI.
	 */
	private static boolean	packageCreated	= false;

	/**
	 * Reuses a ModelPackageImpl already in the registry rather than constructing a second one.
	 * Creation has to come before initialization because initializePackageContents reads the
	 * fields and feature lists that createPackageContents fills, and freeze runs only after both.
	 */
	public static GuiBuilderPackage init() {
		// Second and later calls do no work and return the registry's entry for the URI, cast to
		// the package interface.
		if (packageCreated) return (GuiBuilderPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/engine/guibuilder/model.ecore");

		// Obtain or create and register package
		ModelPackageImpl modelPackage = (ModelPackageImpl) (EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/engine/guibuilder/model.ecore") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE
				.get("http:///com/valdaza/game/engine/guibuilder/model.ecore") : new ModelPackageImpl());

		// The flag flips before the contents are built, so a call to init made while this one is
		// still running takes the early return.
		packageCreated = true;

		// Create package meta-data objects
		modelPackage.createPackageContents();

		// Initialize created meta-data
		modelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		modelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/engine/guibuilder/model.ecore", modelPackage);
		// The returned object is the one just put in the registry, which is where later init calls
		// look it up.
		return modelPackage;
	}

	/**
	 * Per-instance guards that let createPackageContents and initializePackageContents each run at
	 * most once, even when init reuses a registered instance.
	 */
	private boolean	modelCreated		= false;

	private boolean	modelInitialized	= false;

	/**
	 * createEAttribute and createEReference append to the owner's own feature list, so the order
	 * of calls here fixes the list positions the getters read. Feature IDs of a subclass start
	 * after those it inherits: Rectangle owns 0 to 4, so Canvas and VisualElement begin at 5.
	 */
	private void createPackageContents() {
		if (modelCreated) {
			return;
		}
		modelCreated = true;

		// Canvas: IDs 5 and 6 land at local positions 0 and 1 as attributes, and 7 and 8 at
		// positions 2 and 3 as references.
		this.canvasEClass = createEClass(0);
		createEAttribute(this.canvasEClass, 5);
		createEAttribute(this.canvasEClass, 6);
		createEReference(this.canvasEClass, 7);
		createEReference(this.canvasEClass, 8);

		// VisualElement adds eight attributes, IDs 5 to 12, so it carries 13 features counting
		// Rectangle's five.
		this.visualElementEClass = createEClass(1);
		createEAttribute(this.visualElementEClass, 5);
		createEAttribute(this.visualElementEClass, 6);
		createEAttribute(this.visualElementEClass, 7);
		createEAttribute(this.visualElementEClass, 8);
		createEAttribute(this.visualElementEClass, 9);
		createEAttribute(this.visualElementEClass, 10);
		createEAttribute(this.visualElementEClass, 11);
		createEAttribute(this.visualElementEClass, 12);

		// Container2 continues after VisualElement's 13 features: attribute 13 at local position
		// 0, reference 14 at position 1.
		this.container2EClass = createEClass(2);
		createEAttribute(this.container2EClass, 13);
		createEReference(this.container2EClass, 14);

		// Rectangle is the root type with feature IDs 0 to 4; RectangleImpl switches on these same
		// numbers in eGet, eSet, eUnset, eIsSet and its notifications.
		this.rectangleEClass = createEClass(3);
		createEAttribute(this.rectangleEClass, 0);
		createEAttribute(this.rectangleEClass, 1);
		createEAttribute(this.rectangleEClass, 2);
		createEAttribute(this.rectangleEClass, 3);
		createEAttribute(this.rectangleEClass, 4);

		// VectorObject, TextObject and TexturedObject all sit under VisualElement, so each numbers
		// its own attributes from 13; the same ID on sibling classes names different features.
		this.vectorObjectEClass = createEClass(4);
		createEAttribute(this.vectorObjectEClass, 13);
		createEAttribute(this.vectorObjectEClass, 14);
		createEAttribute(this.vectorObjectEClass, 15);
		createEAttribute(this.vectorObjectEClass, 16);

		this.textObjectEClass = createEClass(5);
		createEAttribute(this.textObjectEClass, 13);
		createEAttribute(this.textObjectEClass, 14);
		createEAttribute(this.textObjectEClass, 15);
		createEAttribute(this.textObjectEClass, 16);
		createEAttribute(this.textObjectEClass, 17);

		this.texturedObjectEClass = createEClass(6);
		createEAttribute(this.texturedObjectEClass, 13);

		// Enum classifier IDs follow the seven class IDs 0 to 6.
		this.vectorTypeEEnum = createEEnum(7);
		this.vAlignmentTypeEEnum = createEEnum(8);
		this.textTypeEEnum = createEEnum(9);
		this.alignmentTypeEEnum = createEEnum(10);
	}

	/**
	 * The getters used here resolve features by list position, so the name, type and default each
	 * feature gets depend on which getter is passed. For example, getBounds_X yields VisualElement
	 * position 0, which becomes the String attribute id.
	 */
	private void initializePackageContents() {
		if (modelInitialized) {
			return;
		}
		modelInitialized = true;

		setName("model");
		setNsPrefix("com.valdaza.game.engine.guibuilder.model");
		setNsURI("http:///com/valdaza/game/engine/guibuilder/model.ecore");

		// Canvas and VisualElement extend Rectangle; Container2, VectorObject, TextObject and
		// TexturedObject extend VisualElement. These links give subclasses the inherited feature
		// IDs counted in createPackageContents.
		EList eSuperTypes = this.canvasEClass.getESuperTypes();
		eSuperTypes.add(this.rectangleEClass);
		eSuperTypes = this.visualElementEClass.getESuperTypes();
		eSuperTypes.add(this.rectangleEClass);
		eSuperTypes = this.container2EClass.getESuperTypes();
		eSuperTypes.add(this.visualElementEClass);
		eSuperTypes = this.vectorObjectEClass.getESuperTypes();
		eSuperTypes.add(this.visualElementEClass);
		eSuperTypes = this.textObjectEClass.getESuperTypes();
		eSuperTypes.add(this.visualElementEClass);
		eSuperTypes = this.texturedObjectEClass.getESuperTypes();
		eSuperTypes.add(this.visualElementEClass);

		// The booleans of initEClass are abstract, interface and generated; Canvas is concrete and
		// backed by the Container interface.
		initEClass(this.canvasEClass, com.valdaza.game.engine.guibuilder.model.Container.class, "Canvas", false, false, true);
		// In each initEAttribute the literal after the name is the default, and 0 and 1 allow one
		// optional value. The eight flags are transient, volatile, changeable, unsettable, ID,
		// unique, derived and ordered; every attribute in this method sets only changeable, unique
		// and ordered.
		initEAttribute(getContainer_Name(), this.ecorePackage.getEString(), "name", null, 0, 1, com.valdaza.game.engine.guibuilder.model.Container.class, false, false, true, false, false, true, false,
				true);
		// Default literals are converted to the attribute's data type, so this EString attribute
		// simply defaults to the text 255,255,255.
		initEAttribute(getContainer_Color(), this.ecorePackage.getEString(), "color", "255,255,255", 0, 1, com.valdaza.game.engine.guibuilder.model.Container.class, false, false, true, false, false, true,
				false, true);

		// After the upper bound the flags are transient, volatile, changeable, containment,
		// resolve proxies, unsettable, unique, derived and ordered; here containment is false and
		// proxies are resolved, so targets are referenced rather than owned.
		EReference containerChildrenRef = getContainer_Elements();

		// Upper bound -1 makes this reference many-valued. It takes the feature fetched through
		// getContainer_Elements, which is Canvas local index 2.
		initEReference(containerChildrenRef, this.rectangleEClass, null, "Rectangle", null, 0, -1, com.valdaza.game.engine.guibuilder.model.Container.class, false, false, true, false, true, false, true, false,
				true);

		// Canvas position 3, named VisualElement; unlike the Rectangle reference it is containment
		// without proxy resolution, so elements added here are owned by the canvas.
		EReference componentRef = getContainer_Children();

		initEReference(componentRef, this.visualElementEClass, null, "VisualElement", null, 0, -1, com.valdaza.game.engine.guibuilder.model.Container.class, false, false, true, true, false, false, true, false,
				true);

		// VisualElement is the only abstract class here (second argument true), so objects of it
		// exist only through its concrete subclasses.
		initEClass(this.visualElementEClass, Component.class, "VisualElement", true, false, true);
		// Position 0 becomes the String attribute id and positions 1 to 3 the EBoolean flags
		// clickable, overable and draggable; with no default literal they fall back to their data
		// type's default.
		initEAttribute(getBounds_X(), this.ecorePackage.getEString(), "id", null, 0, 1, Component.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBounds_Y(), this.ecorePackage.getEBoolean(), "clickable", null, 0, 1, Component.class, false, false, true, false, false, true, false,
				true);
		initEAttribute(getBounds_Width(), this.ecorePackage.getEBoolean(), "overable", null, 0, 1, Component.class, false, false, true, false, false, true, false,
				true);
		initEAttribute(getBounds_Height(), this.ecorePackage.getEBoolean(), "draggable", null, 0, 1, Component.class, false, false, true, false, false, true,
				false, true);
		// visible defaults to true through its literal, unlike the other flags, and transparency
		// defaults to the int 255.
		initEAttribute(getBounds_Name(), this.ecorePackage.getEBoolean(), "visible", "true", 0, 1, Component.class, false, false, true, false, false, true,
				false, true);
		initEAttribute(getBounds_Visible(), this.ecorePackage.getEInt(), "transparency", "255", 0, 1, Component.class, false, false, true, false, false, true,
				false, true);

		// Positions 6 and 7 are typed by the model's own enums rather than ecore data types: align
		// by AlignmentType, valign by VAlignmentType.
		EAttribute alignAttribute = getBounds_ZOrder();
		initEAttribute(alignAttribute, this.alignmentTypeEEnum, "align", null, 0, 1, Component.class, false, false, true, false, false, true, false, true);

		EAttribute valignAttribute = getBounds_Binding();
		initEAttribute(valignAttribute, this.vAlignmentTypeEEnum, "valign", null, 0, 1, Component.class, false, false, true, false, false, true, false, true);
		// Container2 is backed by Panel and holds a color string and a containment list of
		// VisualElement children; since Container2 is itself a VisualElement, panels can nest
		// inside panels.
		initEClass(this.container2EClass, Panel.class, "Container2", false, false, true);
		initEAttribute(getPanel_Color(), this.ecorePackage.getEString(), "color", "255,255,255", 0, 1, Panel.class, false, false, true, false, false, true, false, true);

		EReference labelFontRef = getPanel_Children();

		initEReference(labelFontRef, this.visualElementEClass, null, "VisualElement", null, 0, -1, Panel.class, false, false, true, true, false, false, true, false, true);

		// Rectangle is backed by Bounds; x, y, width and height are EInt with no literal, so they
		// default to 0, the same as RectangleImpl's field initializers, while locked defaults to
		// false.
		initEClass(this.rectangleEClass, Bounds.class, "Rectangle", false, false, true);
		initEAttribute(getRectangle_Visible(), this.ecorePackage.getEInt(), "x", null, 0, 1, Bounds.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRectangle_ZOrder(), this.ecorePackage.getEInt(), "y", null, 0, 1, Bounds.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRectangle_HorizontalAlignment(), this.ecorePackage.getEInt(), "width", null, 0, 1, Bounds.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRectangle_VerticalAlignment(), this.ecorePackage.getEInt(), "height", null, 0, 1, Bounds.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRectangle_Shape(), this.ecorePackage.getEBoolean(), "locked", "false", 0, 1, Bounds.class, false, false, true, false, false, true, false,
				true);
		// VectorObject is backed by TextInput: a fill color, an int borderWidth defaulting to 1, a
		// borderColor, and vectorType taking RECTANGLE or ELLIPSE.
		initEClass(this.vectorObjectEClass, TextInput.class, "VectorObject", false, false, true);
		initEAttribute(getBorderElement_Name(), this.ecorePackage.getEString(), "color", "255,255,255", 0, 1, TextInput.class, false, false, true, false, false, true, false,
				true);
		initEAttribute(getBorderElement_Color(), this.ecorePackage.getEInt(), "borderWidth", "1", 0, 1, TextInput.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBorderElement_Thickness(), this.ecorePackage.getEString(), "borderColor", "0,0,0", 0, 1, TextInput.class, false, false, true, false, false, true, false,
				true);

		EAttribute vectorTypeAttribute = getBorderElement_Radius();
		initEAttribute(vectorTypeAttribute, this.vectorTypeEEnum, "vectorType", null, 0, 1, TextInput.class, false, false, true, false, false, true, false, true);
		// TextObject is backed by Label; text has no default, fontName and size default to Courier
		// New and 10, color to the literal 0,0,0, and type takes a TextType literal.
		initEClass(this.textObjectEClass, Label.class, "TextObject", false, false, true);
		initEAttribute(getTextElement_Name(), this.ecorePackage.getEString(), "text", null, 0, 1, Label.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTextElement_Value(), this.ecorePackage.getEString(), "fontName", "Courier New", 0, 1, Label.class, false, false, true, false, false, true, false,
				true);
		initEAttribute(getTextElement_Values(), this.ecorePackage.getEInt(), "size", "10", 0, 1, Label.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTextElement_Label(), this.ecorePackage.getEString(), "color", "0,0,0", 0, 1, Label.class, false, false, true, false, false, true, false, true);

		EAttribute typeAttribute = getTextElement_Alignment();
		initEAttribute(typeAttribute, this.textTypeEEnum, "type", null, 0, 1, Label.class, false, false, true, false, false, true, false, true);
		// TexturedObject is backed by Picture and holds only the image string.
		initEClass(this.texturedObjectEClass, Picture.class, "TexturedObject", false, false, true);
		initEAttribute(getImageElement_Path(), this.ecorePackage.getEString(), "image", null, 0, 1, Picture.class, false, false, true, false, false, true, false, true);

		// Each addEEnumLiteral appends, so the call order sets each EEnum's literal order, with
		// ABSOLUTE first in both alignment enums.
		initEEnum(this.vectorTypeEEnum, com.valdaza.game.engine.guibuilder.model.Shape.class, "VectorType");
		addEEnumLiteral(this.vectorTypeEEnum, com.valdaza.game.engine.guibuilder.model.Shape.RECTANGLE);
		addEEnumLiteral(this.vectorTypeEEnum, com.valdaza.game.engine.guibuilder.model.Shape.ELLIPSE);
		initEEnum(this.vAlignmentTypeEEnum, VerticalAlignment.class, "VAlignmentType");
		addEEnumLiteral(this.vAlignmentTypeEEnum, VerticalAlignment.ABSOLUTE);
		addEEnumLiteral(this.vAlignmentTypeEEnum, VerticalAlignment.TOP);
		addEEnumLiteral(this.vAlignmentTypeEEnum, VerticalAlignment.BOTTOM);
		addEEnumLiteral(this.vAlignmentTypeEEnum, VerticalAlignment.CENTER);
		initEEnum(this.textTypeEEnum, BindingMode.class, "TextType");
		addEEnumLiteral(this.textTypeEEnum, BindingMode.STATIC);
		addEEnumLiteral(this.textTypeEEnum, BindingMode.DYNAMIC);
		addEEnumLiteral(this.textTypeEEnum, BindingMode.INPUT);
		initEEnum(this.alignmentTypeEEnum, HorizontalAlignment.class, "AlignmentType");
		addEEnumLiteral(this.alignmentTypeEEnum, HorizontalAlignment.ABSOLUTE);
		addEEnumLiteral(this.alignmentTypeEEnum, HorizontalAlignment.LEFT);
		addEEnumLiteral(this.alignmentTypeEEnum, HorizontalAlignment.MIDDLE);
		addEEnumLiteral(this.alignmentTypeEEnum, HorizontalAlignment.RIGHT);

		// Runs last, once all contents exist; EPackageImpl.createResource builds a resource for
		// the URI and places this package in it.
		createResource("http:///com/valdaza/game/engine/guibuilder/model.ecore");
	}

	/**
	 * Class getters return the stored handles directly. The feature getters below index each
	 * class's own list, whose positions come from the call order in createPackageContents, so
	 * inserting or reordering a create call there shifts what later getters return.
	 */
	@Override
	public final EClass getContainer() {
		return this.canvasEClass;
	}

	@Override
	public final EAttribute getContainer_Name() {
		return (EAttribute) this.canvasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getContainer_Color() {
		return (EAttribute) this.canvasEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EReference getContainer_Elements() {
		return (EReference) this.canvasEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EReference getContainer_Children() {
		return (EReference) this.canvasEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EClass getBounds() {
		return this.visualElementEClass;
	}

	/**
	 * VisualElement position 0, feature ID 5, set up as the attribute id.
	 */
	@Override
	public final EAttribute getBounds_X() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getBounds_Y() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getBounds_Width() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getBounds_Height() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getBounds_Name() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EAttribute getBounds_Visible() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * VisualElement position 6, feature ID 11, set up as the align attribute of AlignmentType.
	 */
	@Override
	public final EAttribute getBounds_ZOrder() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public final EAttribute getBounds_Binding() {
		return (EAttribute) this.visualElementEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public final EClass getPanel() {
		return this.container2EClass;
	}

	/**
	 * Container2 position 0, feature ID 13, the color attribute.
	 */
	@Override
	public final EAttribute getPanel_Color() {
		return (EAttribute) this.container2EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EReference getPanel_Children() {
		return (EReference) this.container2EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EClass getRectangle() {
		return this.rectangleEClass;
	}

	/**
	 * Rectangle position 0, feature ID 0, set up as x; RectangleImpl uses the same ID for
	 * positionX.
	 */
	@Override
	public final EAttribute getRectangle_Visible() {
		return (EAttribute) this.rectangleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getRectangle_ZOrder() {
		return (EAttribute) this.rectangleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getRectangle_HorizontalAlignment() {
		return (EAttribute) this.rectangleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getRectangle_VerticalAlignment() {
		return (EAttribute) this.rectangleEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Rectangle position 4, feature ID 4, the locked attribute.
	 */
	@Override
	public final EAttribute getRectangle_Shape() {
		return (EAttribute) this.rectangleEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EClass getBorderElement() {
		return this.vectorObjectEClass;
	}

	/**
	 * VectorObject position 0, feature ID 13, set up as color.
	 */
	@Override
	public final EAttribute getBorderElement_Name() {
		return (EAttribute) this.vectorObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getBorderElement_Color() {
		return (EAttribute) this.vectorObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public final EAttribute getBorderElement_Thickness() {
		return (EAttribute) this.vectorObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * VectorObject position 3, feature ID 16, the vectorType enum attribute.
	 */
	@Override
	public final EAttribute getBorderElement_Radius() {
		return (EAttribute) this.vectorObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EClass getTextElement() {
		return this.textObjectEClass;
	}

	@Override
	public final EAttribute getTextElement_Name() {
		return (EAttribute) this.textObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public final EAttribute getTextElement_Value() {
		return (EAttribute) this.textObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * TextObject position 2, feature ID 15, the int size attribute.
	 */
	@Override
	public final EAttribute getTextElement_Values() {
		return (EAttribute) this.textObjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public final EAttribute getTextElement_Label() {
		return (EAttribute) this.textObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public final EAttribute getTextElement_Alignment() {
		return (EAttribute) this.textObjectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public final EClass getImageElement() {
		return this.texturedObjectEClass;
	}

	@Override
	public final EAttribute getImageElement_Path() {
		// TexturedObject position 0, feature ID 13, the image attribute.
		return (EAttribute) this.texturedObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Enum getters return the handles directly, and the field each returns decides the pairing:
	 * getShape gives VectorType, getBindingMode gives TextType.
	 */
	@Override
	public final EEnum getShape() {
		return this.vectorTypeEEnum;
	}

	@Override
	public final EEnum getHorizontalAlignment() {
		return this.alignmentTypeEEnum;
	}

	@Override
	public final EEnum getVerticalAlignment() {
		return this.vAlignmentTypeEEnum;
	}

	@Override
	public final EEnum getBindingMode() {
		return this.textTypeEEnum;
	}
}
