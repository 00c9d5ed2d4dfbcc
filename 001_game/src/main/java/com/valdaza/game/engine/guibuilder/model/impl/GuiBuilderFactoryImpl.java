/*
 * Creates model objects and converts enum values to and from their string literals. getInstance
 * prefers a factory already registered under the model's namespace URI in EMF's global package
 * registry and falls back to a new instance. create picks the implementation class by the EClass's
 * classifier ID. createFromString and convertToString handle data-type IDs 7 to 10, which map to
 * Shape, VerticalAlignment, BindingMode and HorizontalAlignment in that order. Any ID without a
 * case throws IllegalArgumentException naming the classifier.
 */
package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.BindingMode;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderFactory;
import com.valdaza.game.engine.guibuilder.model.HorizontalAlignment;
import com.valdaza.game.engine.guibuilder.model.Shape;
import com.valdaza.game.engine.guibuilder.model.VerticalAlignment;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public final class GuiBuilderFactoryImpl extends EFactoryImpl implements GuiBuilderFactory {
    public static GuiBuilderFactory getInstance() {
        try {
            GuiBuilderFactory factory;
            // If the registry holds an object for this URI that is not a GuiBuilderFactory, the
            // cast throws and the catch below handles it.
            if ((factory = (GuiBuilderFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/engine/guibuilder/model.ecore")) != null) {
                return factory;
            }
        } catch (Exception exception) {
            // The failure is logged through the Ecore plugin instead of being rethrown, so the
            // method still returns a factory.
            EcorePlugin.INSTANCE.log(exception);
        }

        // Reached when nothing is registered under the URI or when the lookup threw.
        return new GuiBuilderFactoryImpl();
    }

    public EObject create(EClass eClass) {
        // Classifier ID 0 gives ContainerImpl, 2 gives PanelImpl, 3 gives RectangleImpl, 4 gives
        // BorderElement, 5 gives TextElement and 6 gives ImageElement. Every other ID, including 1
        // and the enum IDs 7 to 10, reaches the default branch and throws.
        switch (eClass.getClassifierID()) {
            case 0:
                ContainerImpl container;
                return container = new ContainerImpl();
            case 2:
                PanelImpl panel;
                return panel = new PanelImpl();
            case 3:
                RectangleImpl rectangle;
                return rectangle = new RectangleImpl();
            case 4:
                BorderElement border;
                return border = new BorderElement();
            case 5:
                TextElement text;
                return text = new TextElement();
            case 6:
                ImageElement image;
                return image = new ImageElement();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public Object createFromString(EDataType eDataType, String initialValue) {
        // Each case looks the literal up with the enum's get method and throws if that returns
        // null, so an empty, unknown or differently cased string is rejected. For example, ID 8
        // with "top" yields VerticalAlignment.TOP, while "Top" throws.
        switch (eDataType.getClassifierID()) {
            case 7:
                String initialValue1 = initialValue;
                EDataType eDataType2 = eDataType;
                Shape shape;
                if ((shape = Shape.get(initialValue1)) == null) {
                    throw new IllegalArgumentException("The value '" + initialValue1 + "' is not a valid enumerator of '" + eDataType2.getName() + "'");
                }

                return shape;
            case 8:
                String initialValue2 = initialValue;
                EDataType eDataType3 = eDataType;
                VerticalAlignment verticalAlignment;
                if ((verticalAlignment = VerticalAlignment.get(initialValue2)) == null) {
                    throw new IllegalArgumentException("The value '" + initialValue2 + "' is not a valid enumerator of '" + eDataType3.getName() + "'");
                }

                return verticalAlignment;
            case 9:
                String initialValue3 = initialValue;
                EDataType eDataType4 = eDataType;
                BindingMode bindingMode;
                if ((bindingMode = BindingMode.get(initialValue3)) == null) {
                    throw new IllegalArgumentException("The value '" + initialValue3 + "' is not a valid enumerator of '" + eDataType4.getName() + "'");
                }

                return bindingMode;
            case 10:
                String initialValue4 = initialValue;
                EDataType eDataType5 = eDataType;
                HorizontalAlignment horizontalAlignment;
                if ((horizontalAlignment = HorizontalAlignment.get(initialValue4)) == null) {
                    throw new IllegalArgumentException("The value '" + initialValue4 + "' is not a valid enumerator of '" + eDataType5.getName() + "'");
                }

                return horizontalAlignment;
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Writes an enumerator back as its toString, which is its literal, so passing the result
        // to createFromString returns the same constant. A null value passes through as null
        // instead of throwing.
        switch (eDataType.getClassifierID()) {
            case 7:
                Object shapeValue = instanceValue;
                return instanceValue != null ? instanceValue.toString() : null;
            case 8:
                Object verticalAlignmentValue = instanceValue;
                return instanceValue != null ? instanceValue.toString() : null;
            case 9:
                Object bindingModeValue = instanceValue;
                return instanceValue != null ? instanceValue.toString() : null;
            case 10:
                Object horizontalAlignmentValue = instanceValue;
                return instanceValue != null ? instanceValue.toString() : null;
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }
}
