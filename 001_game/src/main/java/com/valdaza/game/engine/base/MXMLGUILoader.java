/*
 * Reads an MXML document with DOM and turns the direct children of its first mx:Application into a
 * flat diagram tree. mx:Image becomes an ImageShape, while mx:Label and mx:Text become
 * TextContainers sized to their measured text. The mx:Style block is parsed first into
 * selector-keyed entries, which the text children look up for size and color; the style map is
 * emptied once loading ends. Ids beginning "id_" register widgets by name, and ids beginning
 * "sid_" keep an image without drawing it. Parse and I/O errors are printed, and whatever was
 * built so far is kept.
 */
package com.valdaza.game.engine.base;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.DiagramFactory;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.engine.util.ColorCache;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@SuppressWarnings( { "unchecked", "static-access" })
public class MXMLGUILoader implements Viewable
{

	/** Diagram factory. */
	private static final DiagramFactory widgetFactory = DiagramFactory.INSTANCE;
	private String fileName;
	private String basePath;
	private Group rootWidget;

	// Maps selector text, such as "Label" or ".title", to a ResourceEntry holding size and color.
	private Map styleMap = new HashMap();
	/** Map the denoted name to a Container instance. */
	private Map idMap = new HashMap();
	// Maps an id to its Image, for "sid_" images and for "id_" image shapes.
	private Map imageMap = new HashMap();

	/**
	 * @param basePath
	 * @param fileName
	 */
	public MXMLGUILoader(String basePath, String fileName) {
		this.basePath = basePath;
		this.fileName = fileName;
		loadDocument();
		// Styles are only consulted while loadDocument runs, so they are dropped afterwards.
		styleMap.clear();
	}

	private void loadDocument() {
		// The root starts as an empty rectangle from ElementFactory; reset hands it back through
		// ElementFactory.release.
		rootWidget = ElementFactory.createEmptyRect();

		// create the xml file reader using the factory
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		try {
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(new StringBuilder().append("file:///").append(basePath).append(fileName).append(".mxml").toString());
			NodeList nl = doc.getElementsByTagName("mx:Application");

			if (nl.getLength() > 0) {
				Node applicationNode = nl.item(0);
				// The application element must carry integer width and height attributes, and
				// these size the root.
				String width = applicationNode.getAttributes().getNamedItem("width").getNodeValue();
				String height = applicationNode.getAttributes().getNamedItem("height").getNodeValue();
				rootWidget.getBounds().width = Integer.parseInt(width);
				rootWidget.getBounds().height = Integer.parseInt(height);
			}
			// Styles are parsed before any child is converted because addText looks them up.
			NodeList styleList = doc.getElementsByTagName("mx:Style");

			if (styleList.getLength() > 0) {
				parseStyles(styleList.item(0).getTextContent());
			}

			if (nl.getLength() > 0) {
				Node applicationNode = nl.item(0);
				// Only direct children are walked. Whitespace text nodes and other tags match no
				// branch and are ignored.
				NodeList childNodes = applicationNode.getChildNodes();
				int len = childNodes.getLength();
				for (int i = 0; i < len; i++) {
					Node childNode = childNodes.item(i);
					if (!childNode.getNodeName().equals("mx:Style")) {
						if (childNode.getNodeName().equals("mx:Image")) {
							String image = childNode.getAttributes().getNamedItem("source").getNodeValue();
							// Images need source, x, y, width and height attributes; source is
							// appended to basePath.
							int posx = Integer.parseInt(childNode.getAttributes().getNamedItem("x").getNodeValue());
							int posy = Integer.parseInt(childNode.getAttributes().getNamedItem("y").getNodeValue());
							int width = Integer.parseInt(childNode.getAttributes().getNamedItem("width").getNodeValue());
							int height = Integer.parseInt(childNode.getAttributes().getNamedItem("height").getNodeValue());
							Image image2 = ImageLoader.loadImageFile(new StringBuilder().append(basePath).append(image).toString());
							Node idNode = childNode.getAttributes().getNamedItem("id");

							if ((idNode != null)) {
								String name = idNode.getNodeValue();
								// "sid_" images go only into imageMap and produce no shape.
								if (name.startsWith("sid_")) {
									imageMap.put(name, image2);
									continue;
								}
							}
							ImageShape imageShape = widgetFactory.createImageShape();
							imageShape.setBounds(new Rectangle2D.Float(posx, posy, width, height));
							imageShape.setImage(image2);
							rootWidget.getChildren().add(imageShape);
							registerId(childNode, imageShape);
						}
						else if (childNode.getNodeName().equals("mx:Label")) {
							// The element type name is the style key used when the element has no
							// styleName.
							addText(childNode, "Label");
						}
						else if (childNode.getNodeName().equals("mx:Text")) {
							addText(childNode, "Text");
						}
					}
				}
			}
		}
		catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		}
		catch (SAXException se) {
			se.printStackTrace();
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/**
	 * @param childNode
	 * @param type
	 */
	private void addText(Node childNode, String type) {
		// Text elements need x, y and text attributes. Without styleName the style is looked up by
		// type, e.g. "Label". With styleName "title" the key is ".title". A matching entry must
		// exist, because its size and color are read without a check.
		int posx = Integer.parseInt(childNode.getAttributes().getNamedItem("x").getNodeValue());
		int posy = Integer.parseInt(childNode.getAttributes().getNamedItem("y").getNodeValue());
		Node styleNode = childNode.getAttributes().getNamedItem("styleName");
		String text = childNode.getAttributes().getNamedItem("text").getNodeValue();
		ResourceEntry rme = null;
		if (styleNode == null || styleNode.equals("")) {
			rme = (ResourceEntry) styleMap.get(type);
		}
		else {
			String typeName = styleNode.getNodeValue();
			rme = (ResourceEntry) styleMap.get(new StringBuilder().append(".").append(typeName).toString());
		}

		// The font is always Arial. The widget's width is the text's measured width and its height
		// is the font's line height, not anything set on the element.
		Font font = TextUtil.getFont("Arial", Font.PLAIN, rme.size);
		FontMetrics metrics = TextUtil.getFontMetrics(font);
		int sw = metrics.stringWidth(text);
		int sh = metrics.getHeight();
		TextContainer textField = widgetFactory.createTextContainer();
		textField.setBounds(new Rectangle2D.Float(posx, posy, sw, sh));
		textField.setFont(font);
		// The style's stored color string is decoded through ColorCache.
		textField.setTextColor(ColorCache.decodeColor(rme.name));
		textField.setText(text);
		rootWidget.getChildren().add(textField);
		registerId(childNode, textField);
	}

	/**
	 * @param childNode
	 * @param container
	 */
	private void registerId(Node childNode, Container container) {
		// Only ids starting with "id_" are recorded. The widget also takes the id as its label,
		// and image shapes add their image to imageMap.
		Node idNode = childNode.getAttributes().getNamedItem("id");

		if ((idNode != null)) {
			String name = idNode.getNodeValue();
			if (name.startsWith("id_")) {
				if (container instanceof ImageShape) {
					imageMap.put(name, ((ImageShape) container).getImage());
				}
				idMap.put(name, container);
				container.setLabel(name);
			}
		}
	}

	/**
	 * Extract all style elements.
	 */
	@SuppressWarnings("boxing")
	private void parseStyles(String content) {
		// Each match is one rule: a selector followed by a single brace block, e.g.
		// "Label{fontSize:12;color:X}".
		Pattern pattern = Pattern.compile("[^\\{]+\\{[^\\{]+\\}");
		// Stripping all whitespace first turns "Label { fontSize : 12; }" into
		// "Label{fontSize:12;}", so keys compare exactly. It also removes any spaces inside
		// values.
		String filtered = content.replaceAll("\\s*", "");
		Matcher matcher = pattern.matcher(filtered);
		String element = null;

		while (matcher.find()) {
			element = filtered.substring(matcher.start(), matcher.end());
			// Reassigning pattern does not affect the outer matcher, which keeps the pattern it
			// was created with.
			pattern = Pattern.compile("[^\\{]+");
			Matcher stylehMatcher = pattern.matcher(element);
			ResourceEntry rme = new ResourceEntry();
			if (stylehMatcher.find()) {
				String resourceName = element.substring(stylehMatcher.start(), stylehMatcher.end());
				// The entry is stored before it is filled; later assignments still reach it
				// because the map holds the same object. A repeated selector replaces the earlier
				// entry.
				styleMap.put(resourceName, rme);
				element = element.substring(stylehMatcher.end());
			}
			pattern = Pattern.compile("\\{[^{]+\\}");
			Matcher insideMatcher = pattern.matcher(element);

			if (insideMatcher.find()) {
				String attributes = element.substring(insideMatcher.start(), insideMatcher.end());
				// Drops the surrounding braces. Empty pieces, such as the one after a trailing
				// ";", are skipped below.
				attributes = attributes.substring(1, attributes.length() - 1);
				String[] individualAttributes = attributes.split(";");
				for (int i = 0; i < individualAttributes.length; i++) {
					if (individualAttributes[i] == null || individualAttributes[i].equals("")) {
						continue;
					}
					// A value keeps only the text before any further ":". fontFamily and unknown
					// keys are ignored, and fontSize must parse as an integer.
					String[] keyValue = individualAttributes[i].split(":");

					if (keyValue[0].equals("fontFamily")) {
						continue;
					}
					else if (keyValue[0].equals("fontSize")) {
						rme.size = Integer.parseInt(keyValue[1]);
					}
					else if (keyValue[0].equals("color")) {
						rme.name = keyValue[1];
					}
				}
			}
		}
	}

	@Override
	public final Group getRoot() {
		return rootWidget;
	}

	@Override
	public final Map getProperties() {
		return idMap;
	}

	/**
	 * Returns the imageMap.
	 * 
	 * @return Returns the imageMap.
	 */
	public final Map getImageMap() {
		return imageMap;
	}

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		new MXMLGUILoader("c:\\", "1");
	}

	// Clears ids and images and releases the root. Nothing here rebuilds the tree.
	public final void reset() {
		idMap.clear();
		imageMap.clear();
		ElementFactory.release(rootWidget);
	}
}
