/*
 * Caches sixteen diagram metamodel classes as interface constants read from
 * DiagramPackage.INSTANCE. Interface fields initialize in textual order the first time any of them
 * is read, and the first read of DiagramPackage.INSTANCE in turn initializes that interface
 * through UiPackageImpl.init(). Four fields take a class straight from the package. The other
 * twelve call a static init method that calls a run of feature accessors, keeps none of their
 * results and returns one class. Each init method touches the features of the class held by the
 * field declared just before its own, and the trailing initialized flag ends with the rectangle
 * features, enums and data types.
 */
package com.valdaza.game.engine.diagram;

import org.eclipse.emf.ecore.EClass;

/**
 * Each initializer looks up the listed package features before returning its class.
 */
public interface DiagramClasses

{
	/**
	 * As the first field, this is the first read of DiagramPackage.INSTANCE. If package setup
	 * throws here, DiagramClasses fails to initialize and later reads raise NoClassDefFoundError.
	 */
	EClass nodeMeta = DiagramPackage.INSTANCE.getNodeClass();
    /**
     * Holds the shape class, after touching the node class's owner, child and sibling references.
     */
    EClass elementMeta = DiagramClasses.initElementMeta();
    EClass panelMeta = DiagramClasses.initPanelMeta();
    EClass groupMeta = DiagramClasses.initGroupMeta();
    EClass shapeMeta = DiagramClasses.initShapeMeta();
    EClass lineMeta = DiagramClasses.initLineMeta();
    /**
     * Read directly; textMeta below touches this canvas class's five features.
     */
    EClass canvasMeta = DiagramPackage.INSTANCE.getCanvasClass();
    EClass textMeta = DiagramClasses.initTextMeta();
    EClass layerMeta = DiagramClasses.initLayerMeta();
    EClass animationMeta = DiagramClasses.initAnimationMeta();
    /**
     * Label and marker classes are read directly; bindingMeta then touches the marker's x, y and
     * size.
     */
    EClass labelMeta = DiagramPackage.INSTANCE.getLabelClass();
    EClass markerMeta = DiagramPackage.INSTANCE.getMarkerClass();
    EClass bindingMeta = DiagramClasses.initBindingMeta();
    EClass strokeMeta = DiagramClasses.initStrokeMeta();
    EClass paletteMeta = DiagramClasses.initPaletteMeta();
    EClass imageMeta = DiagramClasses.initImageMeta();

	static EClass initElementMeta()
    {
		DiagramPackage.INSTANCE.getNodeOwnerReference();
		DiagramPackage.INSTANCE.getNodeChildReference();
		DiagramPackage.INSTANCE.getNodeSiblingReference();

		return DiagramPackage.INSTANCE.getShapeClass();
	}

	/**
	 * Touches the shape class's twelve attributes and five references, then returns the line
	 * class.
	 */
	static EClass initPanelMeta()
	{
		DiagramPackage.INSTANCE.getShapeX();
		DiagramPackage.INSTANCE.getShapeY();
		DiagramPackage.INSTANCE.getShapeWidth();
		DiagramPackage.INSTANCE.getShapeHeight();
		DiagramPackage.INSTANCE.getShapeVisible();
		DiagramPackage.INSTANCE.getShapeName();
		DiagramPackage.INSTANCE.getShapeAlpha();
		DiagramPackage.INSTANCE.getShapeRotation();
		DiagramPackage.INSTANCE.getShapeScaleX();
		DiagramPackage.INSTANCE.getShapeScaleY();
		DiagramPackage.INSTANCE.getShapeBorderWidth();
		DiagramPackage.INSTANCE.getShapeFillFlag();
		DiagramPackage.INSTANCE.getShapeStyleReference();
		DiagramPackage.INSTANCE.getShapeLabelReference();
		DiagramPackage.INSTANCE.getShapeBoundsReference();
		DiagramPackage.INSTANCE.getShapeChildReference();
		DiagramPackage.INSTANCE.getShapeParentReference();

		return DiagramPackage.INSTANCE.getLineClass();
	}

	/**
	 * Touches the line class's eight attributes and three references, then returns the text class.
	 */
	static EClass initGroupMeta()
	{
		DiagramPackage.INSTANCE.getLineStartX();
		DiagramPackage.INSTANCE.getLineStartY();
		DiagramPackage.INSTANCE.getLineEndX();
		DiagramPackage.INSTANCE.getLineEndY();
		DiagramPackage.INSTANCE.getLineWidth();
		DiagramPackage.INSTANCE.getLineDash();
		DiagramPackage.INSTANCE.getLineCap();
		DiagramPackage.INSTANCE.getLineJoin();
		DiagramPackage.INSTANCE.getLineStartReference();
		DiagramPackage.INSTANCE.getLineEndReference();
		DiagramPackage.INSTANCE.getLineStyleReference();

		return DiagramPackage.INSTANCE.getTextClass();
	}

	static EClass initShapeMeta()
	{
		DiagramPackage.INSTANCE.getTextFontReference();

		return DiagramPackage.INSTANCE.getGroupClass();
	}

	/**
	 * Returns the border class, whose features no method in this interface touches.
	 */
	static EClass initLineMeta()
	{
		DiagramPackage.INSTANCE.getGroupId();
		DiagramPackage.INSTANCE.getGroupLocked();

		return DiagramPackage.INSTANCE.getBorderClass();
	}

	static EClass initTextMeta()
	{
		DiagramPackage.INSTANCE.getCanvasMarkerAttribute();
		DiagramPackage.INSTANCE.getCanvasGridReference();
		DiagramPackage.INSTANCE.getCanvasShapesReference();
		DiagramPackage.INSTANCE.getCanvasViewReference();
		DiagramPackage.INSTANCE.getCanvasLayerReference();

		return DiagramPackage.INSTANCE.getLayerClass();
	}

	static EClass initLayerMeta()
	{
		DiagramPackage.INSTANCE.getLayerVisible();
		DiagramPackage.INSTANCE.getLayerLocked();
		DiagramPackage.INSTANCE.getLayerOrder();

		return DiagramPackage.INSTANCE.getAnimationClass();
	}

	static EClass initAnimationMeta() 
	{
		DiagramPackage.INSTANCE.getAnimationDuration();
		DiagramPackage.INSTANCE.getAnimationDelay();
		DiagramPackage.INSTANCE.getAnimationRepeat();
		DiagramPackage.INSTANCE.getAnimationEasing();
		DiagramPackage.INSTANCE.getAnimationTargetReference();

		return DiagramPackage.INSTANCE.getHighlightClass();
	}

	static EClass initBindingMeta() 
	{
		DiagramPackage.INSTANCE.getMarkerX();
		DiagramPackage.INSTANCE.getMarkerY();
		DiagramPackage.INSTANCE.getMarkerSize();

		return DiagramPackage.INSTANCE.getBindingClass();
	}

	/**
	 * Touches all sixteen binding attributes in the order DiagramPackage declares them, then
	 * returns the factory class.
	 */
	static EClass initStrokeMeta() 
	{
		DiagramPackage.INSTANCE.getBindingSourceAttribute();
		DiagramPackage.INSTANCE.getBindingTargetAttribute();
		DiagramPackage.INSTANCE.getBindingWeight();
		DiagramPackage.INSTANCE.getBindingLabel();
		DiagramPackage.INSTANCE.getBindingPriority();
		DiagramPackage.INSTANCE.getBindingEnabled();
		DiagramPackage.INSTANCE.getBindingOrder();
		DiagramPackage.INSTANCE.getBindingFlagA();
		DiagramPackage.INSTANCE.getBindingFlagB();
		DiagramPackage.INSTANCE.getBindingFlagC();
		DiagramPackage.INSTANCE.getBindingFlagD();
		DiagramPackage.INSTANCE.getBindingFlagE();
		DiagramPackage.INSTANCE.getBindingFlagF();
		DiagramPackage.INSTANCE.getBindingFlagG();
		DiagramPackage.INSTANCE.getBindingFlagH();
		DiagramPackage.INSTANCE.getBindingFlagI();

		return DiagramPackage.INSTANCE.getFactoryClass();
	}

	static EClass initPaletteMeta() 
	{
		DiagramPackage.INSTANCE.getFactoryVersion();
		DiagramPackage.INSTANCE.getFactoryName();
		DiagramPackage.INSTANCE.getFactoryUri();

		return DiagramPackage.INSTANCE.getPanelClass();
	}

	/**
	 * Touches the panel class's one attribute and one reference, then returns the rectangle class.
	 */
	static EClass initImageMeta() 
	{
		DiagramPackage.INSTANCE.getPanelAttribute();
		DiagramPackage.INSTANCE.getPanelReference();

		return DiagramPackage.INSTANCE.getRectangleClass();
	}

    /**
     * Declared last among the fields, so its initializer runs after imageMeta is set.
     * initAttributes always returns true, so the flag is true once initialization has completed.
     */
    static boolean initialized = initAttributes();

	/**
	 * Touches the rectangle class's three attributes and two references, then the four enums and
	 * thirteen data types, all in DiagramPackage's declaration order.
	 */
	static boolean initAttributes() 
	{
		DiagramPackage.INSTANCE.getRectangleX();
		DiagramPackage.INSTANCE.getRectangleY();
		DiagramPackage.INSTANCE.getRectangleSize();
		DiagramPackage.INSTANCE.getRectangleOwnerReference();
		DiagramPackage.INSTANCE.getRectangleChildReference();

		DiagramPackage.INSTANCE.getAlignmentEnum();
		DiagramPackage.INSTANCE.getStateEnum();
		DiagramPackage.INSTANCE.getLinkModeEnum();
		DiagramPackage.INSTANCE.getButtonEnum();

		DiagramPackage.INSTANCE.getStringDataType();
		DiagramPackage.INSTANCE.getIntDataType();
		DiagramPackage.INSTANCE.getFloatDataType();
		DiagramPackage.INSTANCE.getDoubleDataType();
		DiagramPackage.INSTANCE.getBooleanDataType();
		DiagramPackage.INSTANCE.getColorDataType();
		DiagramPackage.INSTANCE.getFontDataType();
		DiagramPackage.INSTANCE.getImageDataType();
		DiagramPackage.INSTANCE.getGraphicsDataType();
		DiagramPackage.INSTANCE.getPointDataType();
		DiagramPackage.INSTANCE.getRectDataType();
		DiagramPackage.INSTANCE.getLineDataType();
		DiagramPackage.INSTANCE.getListDataType();

		return true;
	}

}
