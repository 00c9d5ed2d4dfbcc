/*
 * EMF factory for the diagram model that maps classifier IDs to concrete ui classes and converts
 * data-type values to and from strings. getInstance prefers the factory registered under the
 * package's namespace URI and otherwise builds a new one. create dispatches on the classifier ID,
 * using typed create methods for some IDs and plain constructors for others. createFromString and
 * convertToString handle the enum literals themselves and pass every other data type to the
 * inherited EMF conversion.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.AnimationState;
import com.valdaza.game.engine.diagram.Binding;
import com.valdaza.game.engine.diagram.Canvas;
import com.valdaza.game.engine.diagram.DiagramFactory;
import com.valdaza.game.engine.diagram.Drawable;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Line;
import com.valdaza.game.engine.diagram.LinkMode;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public final class UiFactory extends EFactoryImpl implements DiagramFactory {
	public static DiagramFactory getInstance() {
		try {
			// Any exception from the registry lookup or the cast is logged and falls through to a
			// fresh, unregistered factory; a null lookup result does the same without logging.
			DiagramFactory theEFactory = (DiagramFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/engine/ui.ecore"); 
			if (theEFactory != null) {
				return theEFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UiFactory();
	}
	public UiFactory() {
		super();
	}
	public EObject create(EClass eClass) {
		// Example: a class with ID 5 goes to createTextContainer and yields a new TextBlock. IDs
		// without a case, such as 2, 10 and 12, reach the default and throw.
		switch (eClass.getClassifierID()) {
			case 0: return createBinding();
			case 1: return createStroke();
			case 3: return createDrawable();
			case 4: return createImageShape();
			case 5: return createTextContainer();
			case 6: return createGroup();
			case 7: return createHighlight();
			// IDs 8, 9, 11 and 14 bypass the typed create methods and call constructors directly.
			case 8: return new HistoryManager();
			case 9: return new Element();
			case 11: return new Label();
			case 13: return createLine();
			case 14: return new FrameShape();
			case 15: return createCanvas();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// IDs 16 to 19 are enums parsed by literal; a literal that matches no enumerator
			// throws IllegalArgumentException naming the value and the type, instead of returning
			// null.
			case 16: {
				HorizontalAlignment result = HorizontalAlignment.getByLiteral(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 17: {
				VerticalAlignment result = VerticalAlignment.getByLiteral(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 18: {
				AnimationState result = AnimationState.getByLiteral(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 19: {
				LinkMode result = LinkMode.getByLiteral(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			// IDs 20 to 32 use EFactoryImpl's generic conversion and cast the result to the data
			// type's Java class; a result of another class fails with ClassCastException.
			case 20:
				return (Graphics)super.createFromString(eDataType, initialValue);
			case 21:
				return (Rectangle)super.createFromString(eDataType, initialValue);
			case 22:
				return (List)super.createFromString(eDataType, initialValue);
			case 23:
				return (Frame)super.createFromString(eDataType, initialValue);
			case 24:
				return (Image)super.createFromString(eDataType, initialValue);
			case 25:
				return (Cursor)super.createFromString(eDataType, initialValue);
			case 26:
				return (Color)super.createFromString(eDataType, initialValue);
			case 27:
				return (Font)super.createFromString(eDataType, initialValue);
			case 28:
				return (Map)super.createFromString(eDataType, initialValue);
			case 29:
				return (String)super.createFromString(eDataType, initialValue);
			case 30:
				return (Line2D.Float)super.createFromString(eDataType, initialValue);
			case 31:
				return (Integer)super.createFromString(eDataType, initialValue);
			case 32:
				return (Rectangle2D.Float)super.createFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			// Enum IDs 16 to 19 render through toString, and a null value gives null instead of
			// throwing.
			case 16:
				return instanceValue == null ? null : instanceValue.toString();
			case 17:
				return instanceValue == null ? null : instanceValue.toString();
			case 18:
				return instanceValue == null ? null : instanceValue.toString();
			case 19:
				return instanceValue == null ? null : instanceValue.toString();
			// Non-enum IDs 20 to 32 all defer to the inherited EMF conversion.
			case 20:
				return super.convertToString(eDataType, instanceValue);
			case 21:
				return super.convertToString(eDataType, instanceValue);
			case 22:
				return super.convertToString(eDataType, instanceValue);
			case 23:
				return super.convertToString(eDataType, instanceValue);
			case 24:
				return super.convertToString(eDataType, instanceValue);
			case 25:
				return super.convertToString(eDataType, instanceValue);
			case 26:
				return super.convertToString(eDataType, instanceValue);
			case 27:
				return super.convertToString(eDataType, instanceValue);
			case 28:
				return super.convertToString(eDataType, instanceValue);
			case 29:
				return super.convertToString(eDataType, instanceValue);
			case 30:
				return super.convertToString(eDataType, instanceValue);
			case 31:
				return super.convertToString(eDataType, instanceValue);
			case 32:
				return super.convertToString(eDataType, instanceValue);
			// Unknown IDs throw, the same way createFromString's default does.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Binding createBinding() {
		ElementLink binding = new ElementLink();
		return binding;
	}
	
	@Override
	public Stroke createStroke() {
		VisualElement stroke = new VisualElement();
		return stroke;
	}
	
	@Override
	public Drawable createDrawable() {
		SceneRenderer drawable = new SceneRenderer();
		return drawable;
	}
	
	@Override
	public ImageShape createImageShape() {
		ImageBox imageShape = new ImageBox();
		return imageShape;
	}
	
	@Override
	public TextContainer createTextContainer() {
		TextBlock textContainer = new TextBlock();
		return textContainer;
	}
	
	@Override
	public Group createGroup() {
		ClippedGroup group = new ClippedGroup();
		return group;
	}
	
	@Override
	public Highlight createHighlight() {
		BorderedBox highlight = new BorderedBox();
		return highlight;
	}
	
	@Override
	public Line createLine() {
		LineShape line = new LineShape();
		return line;
	}
	
	@Override
	public Canvas createCanvas() {
		Panel canvas = new Panel();
		return canvas;
	}
	
}
