/*
 * Caches the model's EClass objects as interface constants. Static fields of an interface
 * initialise in textual order when it is first used, so the initializers below run one after
 * another from top to bottom. Every initializer starts by reading GuiBuilderPackage.eINSTANCE, so
 * touching any constant here first forces package initialisation. The feature getter calls discard
 * their results, so they matter only for whatever the package does when they are made.
 * ENUMS_INITIALIZED is only a marker that the last step has run.
 */
package com.valdaza.game.engine.guibuilder.model;

import org.eclipse.emf.ecore.EClass;

public interface GuiBuilderLiterals {
    /**
     * Assigned first and fetched directly, with no feature getters called before it.
     */
    public static final EClass CONTAINER = GuiBuilderPackage.eINSTANCE.getContainer();
    /**
     * Reordering these declarations changes the order in which the getter calls below run, because
     * each constant's initializer runs at its position in the list.
     */
    public static final EClass BOUNDS = initBounds();
    public static final EClass PANEL = initPanel();
    public static final EClass RECTANGLE = initRectangle();
    public static final EClass BORDER_ELEMENT = initBorderElement();
    public static final EClass TEXT_ELEMENT = initTextElement();
    public static final EClass IMAGE_ELEMENT = initImageElement();
    /**
     * Runs last. It touches the image path attribute and all four enum types, and it always yields
     * true, so reading this flag guarantees that every earlier initializer has finished.
     */
    public static final boolean ENUMS_INITIALIZED = initEnums();

    // Each initializer resolves the features declared before its class, in package order.
    public static EClass initBounds() {
        GuiBuilderPackage guiBuilderPackage = GuiBuilderPackage.eINSTANCE;
        guiBuilderPackage.getContainer_Name();
        guiBuilderPackage.getContainer_Color();
        guiBuilderPackage.getContainer_Elements();
        guiBuilderPackage.getContainer_Children();
        return guiBuilderPackage.getBounds();
    }

    public static EClass initPanel() {
        GuiBuilderPackage guiBuilderPackage = GuiBuilderPackage.eINSTANCE;
        guiBuilderPackage.getBounds_X();
        guiBuilderPackage.getBounds_Y();
        guiBuilderPackage.getBounds_Width();
        guiBuilderPackage.getBounds_Height();
        guiBuilderPackage.getBounds_Name();
        guiBuilderPackage.getBounds_Visible();
        guiBuilderPackage.getBounds_ZOrder();
        guiBuilderPackage.getBounds_Binding();
        return guiBuilderPackage.getPanel();
    }

    public static EClass initRectangle() {
        GuiBuilderPackage guiBuilderPackage = GuiBuilderPackage.eINSTANCE;
        guiBuilderPackage.getPanel_Color();
        guiBuilderPackage.getPanel_Children();
        return guiBuilderPackage.getRectangle();
    }

    public static EClass initBorderElement() {
        GuiBuilderPackage guiBuilderPackage = GuiBuilderPackage.eINSTANCE;
        guiBuilderPackage.getRectangle_Visible();
        guiBuilderPackage.getRectangle_ZOrder();
        guiBuilderPackage.getRectangle_HorizontalAlignment();
        guiBuilderPackage.getRectangle_VerticalAlignment();
        guiBuilderPackage.getRectangle_Shape();
        return guiBuilderPackage.getBorderElement();
    }

    public static EClass initTextElement() {
        GuiBuilderPackage guiBuilderPackage = GuiBuilderPackage.eINSTANCE;
        guiBuilderPackage.getBorderElement_Name();
        guiBuilderPackage.getBorderElement_Color();
        guiBuilderPackage.getBorderElement_Thickness();
        guiBuilderPackage.getBorderElement_Radius();
        return guiBuilderPackage.getTextElement();
    }

    public static EClass initImageElement() {
        GuiBuilderPackage guiBuilderPackage = GuiBuilderPackage.eINSTANCE;
        guiBuilderPackage.getTextElement_Name();
        guiBuilderPackage.getTextElement_Value();
        guiBuilderPackage.getTextElement_Values();
        guiBuilderPackage.getTextElement_Label();
        guiBuilderPackage.getTextElement_Alignment();
        return guiBuilderPackage.getImageElement();
    }

    /**
     * The enum getters are called in the same order that the factory uses for data-type IDs 7 to
     * 10.
     */
    public static boolean initEnums() {
        GuiBuilderPackage guiBuilderPackage = GuiBuilderPackage.eINSTANCE;
        guiBuilderPackage.getImageElement_Path();
        guiBuilderPackage.getShape();
        guiBuilderPackage.getVerticalAlignment();
        guiBuilderPackage.getBindingMode();
        guiBuilderPackage.getHorizontalAlignment();
        return true;
    }
}
