/*
 * Builds a diagram tree from an EMF XMI model. The constructor loads the ".widget" file and finds
 * the named Panel. Its direct children become Highlight, TextContainer or ImageShape widgets under
 * one Group. Each converted child gets its bounds, opacity, visibility, label and alignment
 * through one shared helper, which also records the widget by its label. Callers read the root
 * Group and the label map through the Viewable methods. The base path is static: each constructor
 * writes it and buildWidget reads it, so images resolve against the directory of the most recently
 * constructed loader.
 */
package com.valdaza.game.engine.base;

import com.valdaza.game.engine.diagram.DiagramFactory;
import com.valdaza.game.engine.diagram.Element;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.diagram.VerticalAlignment;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.guibuilder.model.Component;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderPackage;
import com.valdaza.game.engine.guibuilder.model.Label;
import com.valdaza.game.engine.guibuilder.model.Panel;
import com.valdaza.game.engine.guibuilder.model.Picture;
import com.valdaza.game.engine.guibuilder.model.TextInput;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.engine.util.ColorCache;
import com.valdaza.game.engine.util.MiscUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

@SuppressWarnings( { "unchecked", "boxing" })
public class LocalGUILoader implements Viewable
{
	private static final DiagramFactory widgetFactory = DiagramFactory.INSTANCE;

	// Group that buildWidget produces for the requested panel; getRoot returns it.
	private Group rootWidget;
	// Static, so every instance shares it. File names are appended to it directly, so it must end
	// with a path separator.
	private static String basePath;

	// Label-to-widget map filled by applyCommonProps. A later widget with the same label replaces
	// the earlier entry.
	private Map widgetsById = new HashMap();

	// Touching eINSTANCE initializes and registers the generated EMF package, which must happen
	// before XMI content of that package can be loaded.
	static
	{
		// load the model package
		GuiBuilderPackage umlPackage = GuiBuilderPackage.eINSTANCE;
	}

	/**
	 * Creates instance.
	 * 
	 * @param fileName
	 * @param panelId
	 * @param startPath
	 */
	public LocalGUILoader(final String fileName, final String panelId, final String startPath) {
		// Set before findDefinition and buildWidget, which both depend on it. For example, "gui/"
		// and "menu" give "gui/menu.widget".
		basePath = startPath;
		Panel body = findDefinition(new StringBuilder().append(basePath)
					.append(fileName)
					.append(".widget")
					.toString(), panelId);
		rootWidget = buildWidget(body);
		Group rootCopy = rootWidget;
	}

	// Loads the XMI resource and returns the first direct child of its root container whose name
	// equals bodyName, or null when none matches. The constructor passes the result straight to
	// buildWidget, so the panel must exist.
	private static Panel findDefinition(String fileName, String bodyName) {
		// Register the XMI resource factory for all extensions
		ResourceSet resourceSet = new ResourceSetImpl();
		// Mapping "*" to the XMI factory lets the ".widget" extension be read as XMI.
		resourceSet.getResourceFactoryRegistry()
				.getExtensionToFactoryMap()
				.put("*", new XMIResourceFactoryImpl());

		GuiBuilderPackage umlPackage = GuiBuilderPackage.eINSTANCE;

		// The true argument makes EMF load the file on demand. The first root object must be a
		// model Container.
		Resource resource = resourceSet.getResource(URI.createFileURI(new File(fileName).getAbsolutePath()), true);
		com.valdaza.game.engine.guibuilder.model.Container widgetContainer = (com.valdaza.game.engine.guibuilder.model.Container) resource.getContents()
				.get(0);
		Iterator it = widgetContainer.getChildren().iterator();
		com.valdaza.game.engine.guibuilder.model.Panel current = null;

		while (it.hasNext()) {
			// Every child of the root is cast to Panel, so the root may hold only panels.
			current = (com.valdaza.game.engine.guibuilder.model.Panel) it.next();
			if (current.getName().equals(bodyName)) {
				return current;
			}
		}
		return null;
	}

	/**
	 * Build a widget instance from the specified element.
	 */
	private Group buildWidget(final Panel source) {
		Container wrapperWidget = null;
		// The Group takes its bounds, label and alignment from the panel itself; the panel's
		// children then become entries in its child list.
		Group group = widgetFactory.createGroup();
		group.setBounds(readBounds(source));
		group.setLabel(source.getName());
		applyAlignment(source, group);

		for (Iterator childrenIterator = source.getChildren().iterator(); childrenIterator.hasNext();) {
			Component component = (Component) childrenIterator.next();

			// Nested panels are not descended into, so only the panel's direct non-panel children
			// appear.
			if (!(component instanceof Panel)) {
				if (component instanceof TextInput) {
					TextInput input = (TextInput) component;
					Highlight highlight = widgetFactory.createHighlight();
					applyCommonProps(input, highlight);
					// The input's value and pattern strings are read as "r,g,b" colors, and
					// maxLength becomes the highlight level.
					highlight.setShadowColor(parseColor(input.getValue()));
					highlight.setHighlightColor(parseColor(input.getPattern()));
					highlight.setLevel(input.getMaxLength());
					wrapperWidget = highlight;
				}
				else if (component instanceof Label) {
					Label label = (Label) component;
					TextContainer textContainer = widgetFactory.createTextContainer();
					applyCommonProps(label, textContainer);
					// The label's fontName string holds the "r,g,b" text color. Its text field
					// names the font, which is drawn 3 points larger than fontSize. name2 is the
					// text shown.
					textContainer.setTextColor(parseColor(label.getFontName()));
					textContainer.setFont(TextUtil.getFont(label.getText(), Font.PLAIN, label.getFontSize() + 3));
					textContainer.setText(label.getName2());
					wrapperWidget = textContainer;
				}
				else if (component instanceof Picture) {
					Picture picture = (Picture) component;
					picture.eResource().getURI().toFileString();
					ImageShape imageShape = widgetFactory.createImageShape();
					applyCommonProps(picture, imageShape);
					String path = picture.getPath();
					// Only the last segment of the stored path is kept and joined to basePath. For
					// example, "art/icons/ok.png" with "gui/" loads "gui/ok.png".
					URI imageUri = URI.createFileURI(path);
					imageShape.setImage(ImageLoader.loadImageFile(new StringBuilder().append(basePath)
								.append(imageUri.lastSegment())
								.toString()));
					wrapperWidget = imageShape;
				}
				group.getChildren().add(wrapperWidget);
			}
		}
		return group;
	}

	/**
	 * Copy the bounds, opacity, visibility, name and alignment of the model
	 * component onto the widget.
	 */
	private void applyCommonProps(final Component component, final Container container) {
		// The component's EMF container must be a Panel. Its x and y are passed with the copied
		// bounds to MiscUtil.fitInside before the widget receives them.
		Panel parentBody = (Panel) component.eContainer();
		Rectangle2D.Float bounds = readBounds(component);
		Rectangle2D.Float newBounds = new Rectangle2D.Float(bounds.x, bounds.y, bounds.width, bounds.height);
		MiscUtil.fitInside(newBounds, parentBody.getX(), parentBody.getY());
		container.setBounds(newBounds);
		// Opacity takes the model's z-order value converted to float.
		container.setOpacity((float) component.getZOrder());
		container.setVisible(component.isVisible());
		container.setLabel(component.getName());
		applyAlignment(component, container);
		// Only widgets with a non-null label are recorded, each under its label.
		if (container.getLabel() != null || (container.getLabel() != null && container.getLabel().trim().equals(""))) {
			widgetsById.put(container.getLabel(), container);
		}
	}

	// Maps the model enum's integer value to the diagram enum. A value outside 0 to 3 leaves the
	// element's existing alignment as it was. The vertical order is 1 top, 2 bottom, 3 center.
	private static void applyAlignment(final com.valdaza.game.engine.guibuilder.model.Component source, final Element element) {
		switch (source.getHorizontalAlignment().getValue()) {
			case 0 :
				element.setHorizontalAlignment(HorizontalAlignment.ABSOLUTE);
				break;
			case 1 :
				element.setHorizontalAlignment(HorizontalAlignment.LEFT);
				break;
			case 2 :
				element.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
				break;
			case 3 :
				element.setHorizontalAlignment(HorizontalAlignment.RIGHT);
				break;
		}
		switch (source.getVerticalAlignment().getValue()) {
			case 0 :
				element.setVerticalAlignment(VerticalAlignment.ABSOLUTE);
				break;
			case 1 :
				element.setVerticalAlignment(VerticalAlignment.TOP);
				break;
			case 2 :
				element.setVerticalAlignment(VerticalAlignment.BOTTOM);
				break;
			case 3 :
				element.setVerticalAlignment(VerticalAlignment.CENTER);
				break;
		}
	}

	private static Rectangle2D.Float readBounds(final com.valdaza.game.engine.guibuilder.model.Component component) {
		return new Rectangle2D.Float(component.getX(), component.getY(), component.getWidth(), component.getHeight());
	}

	/**
	 * Parse a color written as "r,g,b".
	 */
	private static Color parseColor(String hexRgb) {
		// Splits on commas and parses the first three parts as decimal red, green and blue, e.g.
		// "255,128,0". Fewer than three parts, or non-numeric text, throws.
		String[] colorComponents = hexRgb.split(",");
		return ColorCache.rgbColor(Integer.parseInt(colorComponents[0]), Integer.parseInt(colorComponents[1]), Integer.parseInt(colorComponents[2]));
	}

	/**
	 * @param args
	 */
	public static void main(String args[]) {

		// Prints the URI with its last segment trimmed, which leaves the directory part of the
		// path.
		URI uri = URI.createFileURI("c:/aaa/abc.exe");
		System.out.println(uri.trimSegments(uri.segmentCount() - 1));

	}

	@Override
	public final Group getRoot() {
		return rootWidget;
	}

	@Override
	public final Map getProperties() {
		// Returns the live label map, so later registrations are visible through it.
		return widgetsById;
	}

}
