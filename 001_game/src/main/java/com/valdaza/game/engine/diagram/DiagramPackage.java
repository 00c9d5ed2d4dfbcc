/*
 * Metamodel access for the diagram model. A single shared INSTANCE hands out the EClass,
 * EAttribute, EReference, EEnum and EDataType objects that describe the model. Most get...Class
 * methods are followed by features whose names share that class's prefix. DiagramClasses calls
 * every accessor declared here while it initializes, so its first use forces INSTANCE into being.
 */
package com.valdaza.game.engine.diagram;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.valdaza.game.engine.ui.UiPackageImpl;

/**
 * A diagram package
 */
public interface DiagramPackage extends EPackage 
{
    /**
     * Set once, when this interface is first initialized. If UiPackageImpl.init() throws, the
     * interface fails to initialize and later reads of INSTANCE raise NoClassDefFoundError.
     */
    final DiagramPackage INSTANCE = 
    	UiPackageImpl.init();

	/**
	 * Read directly by DiagramClasses.nodeMeta; initElementMeta touches its three references.
	 */
	EClass getNodeClass();
	EReference getNodeOwnerReference();
    EReference getNodeChildReference();
    EReference getNodeSiblingReference();

	/**
	 * Returned by initElementMeta into elementMeta; initPanelMeta touches its twelve attributes
	 * and five references.
	 */
	EClass getShapeClass();
	EAttribute getShapeX();
	EAttribute getShapeY();
	EAttribute getShapeWidth();
	EAttribute getShapeHeight();
	EAttribute getShapeVisible();
	EAttribute getShapeName();
	EAttribute getShapeAlpha();
	EAttribute getShapeRotation();
	EAttribute getShapeScaleX();
	EAttribute getShapeScaleY();
	EAttribute getShapeBorderWidth();
	EAttribute getShapeFillFlag();
	EReference getShapeStyleReference();
	EReference getShapeLabelReference();
	EReference getShapeBoundsReference();
	EReference getShapeChildReference();
	EReference getShapeParentReference();
    /**
     * Returned by initPanelMeta; initGroupMeta touches its eight attributes and three references.
     */
    EClass getLineClass();
    EAttribute getLineStartX();
    EAttribute getLineStartY();
    EAttribute getLineEndX();
    EAttribute getLineEndY();
    EAttribute getLineWidth();
    EAttribute getLineDash();
    EAttribute getLineCap();
    EAttribute getLineJoin();
    EReference getLineStartReference();
    EReference getLineEndReference();
    EReference getLineStyleReference();
    EClass getTextClass();
    EReference getTextFontReference();
    EClass getGroupClass();
    EAttribute getGroupId();
    EAttribute getGroupLocked();
    EClass getBorderClass();
    /**
     * Read directly by canvasMeta; initTextMeta touches its one attribute and four references.
     */
    EClass getCanvasClass();
    EAttribute getCanvasMarkerAttribute();
    EReference getCanvasGridReference();
    EReference getCanvasShapesReference();
    EReference getCanvasViewReference();
    EReference getCanvasLayerReference();
    EClass getLayerClass();
    EAttribute getLayerVisible();
    EAttribute getLayerLocked();
    EAttribute getLayerOrder();
    /**
     * Returned by initLayerMeta; initAnimationMeta touches these five features and returns the
     * highlight class.
     */
    EClass getAnimationClass();
    EAttribute getAnimationDuration();
    EAttribute getAnimationDelay();
    EAttribute getAnimationRepeat();
    EAttribute getAnimationEasing();
    EReference getAnimationTargetReference();
    EClass getHighlightClass();
    /**
     * Label and marker classes are read directly by DiagramClasses; initBindingMeta touches the
     * marker's three attributes.
     */
    EClass getLabelClass();
    EClass getMarkerClass();
    EAttribute getMarkerX();
    EAttribute getMarkerY();
    EAttribute getMarkerSize();
    /**
     * Returned by initBindingMeta; initStrokeMeta touches these sixteen attributes in this same
     * order.
     */
    EClass getBindingClass();
    EAttribute getBindingSourceAttribute();
    EAttribute getBindingTargetAttribute();
    EAttribute getBindingWeight();
    EAttribute getBindingLabel();
    EAttribute getBindingPriority();
    EAttribute getBindingEnabled();
    EAttribute getBindingOrder();
    EAttribute getBindingFlagA();
    EAttribute getBindingFlagB();
    EAttribute getBindingFlagC();
    EAttribute getBindingFlagD();
    EAttribute getBindingFlagE();
    EAttribute getBindingFlagF();
    EAttribute getBindingFlagG();
    EAttribute getBindingFlagH();
    EAttribute getBindingFlagI();
    EClass getFactoryClass();
    EAttribute getFactoryVersion();
    EAttribute getFactoryName();
    EAttribute getFactoryUri();
    EClass getPanelClass();
    EAttribute getPanelAttribute();
    EReference getPanelReference();
    /**
     * Returned by initImageMeta; initAttributes touches its features, the four enums and the
     * thirteen data types below.
     */
    EClass getRectangleClass();
    EAttribute getRectangleX();
    EAttribute getRectangleY();
    EAttribute getRectangleSize();
    EReference getRectangleOwnerReference();
    EReference getRectangleChildReference();
    EEnum getAlignmentEnum();
    EEnum getStateEnum();
    EEnum getLinkModeEnum();
    EEnum getButtonEnum();
    EDataType getStringDataType();
    EDataType getIntDataType();
    EDataType getFloatDataType();
    EDataType getDoubleDataType();
    EDataType getBooleanDataType();
    EDataType getColorDataType();
    EDataType getFontDataType();
    EDataType getImageDataType();
    EDataType getGraphicsDataType();
    EDataType getPointDataType();
    EDataType getRectDataType();
    EDataType getLineDataType();
    EDataType getListDataType();
} //DiagramPackage
