/*
 * Typed accessors for the GUI model's metadata. There is one EClass per model class, its
 * attributes and references named Class_Feature, and four EEnum types. The eINSTANCE singleton is
 * built by ModelPackageImpl.init() when this interface is first loaded, and GuiBuilderLiterals
 * reads all of its constants through it.
 */
package com.valdaza.game.engine.guibuilder.model;

import com.valdaza.game.engine.guibuilder.model.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface GuiBuilderPackage extends EPackage {
    /**
     * Set during interface loading, so the first access to a constant here or in
     * GuiBuilderLiterals runs package initialisation.
     */
    GuiBuilderPackage eINSTANCE = ModelPackageImpl.init();

    EClass getContainer();

    EAttribute getContainer_Name();

    EAttribute getContainer_Color();

    EReference getContainer_Elements();

    EReference getContainer_Children();

    EClass getBounds();

    EAttribute getBounds_X();

    EAttribute getBounds_Y();

    EAttribute getBounds_Width();

    EAttribute getBounds_Height();

    EAttribute getBounds_Name();

    EAttribute getBounds_Visible();

    EAttribute getBounds_ZOrder();

    EAttribute getBounds_Binding();

    EClass getPanel();

    EAttribute getPanel_Color();

    EReference getPanel_Children();

    EClass getRectangle();

    EAttribute getRectangle_Visible();

    EAttribute getRectangle_ZOrder();

    EAttribute getRectangle_HorizontalAlignment();

    EAttribute getRectangle_VerticalAlignment();

    EAttribute getRectangle_Shape();

    EClass getBorderElement();

    EAttribute getBorderElement_Name();

    EAttribute getBorderElement_Color();

    EAttribute getBorderElement_Thickness();

    EAttribute getBorderElement_Radius();

    EClass getTextElement();

    EAttribute getTextElement_Name();

    EAttribute getTextElement_Value();

    EAttribute getTextElement_Values();

    EAttribute getTextElement_Label();

    EAttribute getTextElement_Alignment();

    EClass getImageElement();

    EAttribute getImageElement_Path();

    /**
     * These four enum types match the factory's data-type IDs 7 to 10 in the same order: Shape,
     * VerticalAlignment, BindingMode and HorizontalAlignment.
     */
    EEnum getShape();

    EEnum getVerticalAlignment();

    EEnum getBindingMode();

    EEnum getHorizontalAlignment();
}
