/*
 * Builds diagram elements (text, image shapes, boxes, groups, lines) through DiagramFactory, and
 * draws text and highlight boxes into translucent images wrapped as ImageShapes. It also keeps a
 * release list of containers and groups. While deferred is true, releases go to a side list, which
 * getDisplayList merges back once deferred is false.
 */
package com.valdaza.game.engine.objects;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.DiagramFactory;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Line;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.text.TextUtil;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public final class ElementFactory

{

	private static final DiagramFactory elementFactory = DiagramFactory.INSTANCE;
	/**
	 * Released elements; getDisplayList returns this list itself, so callers see it and can change
	 * it.
	 */
	private static List displayList = new ArrayList();
	private static List deferredList = new ArrayList();
	/**
	 * When true, release sends elements to deferredList instead of displayList.
	 */
	public static boolean deferred = false;

	public static TextContainer createText(Color textColor, String fontName, int fontStyle, int fontSize,
			Rectangle2D.Float bounds, String text) {
		TextContainer textContainer = elementFactory.createTextContainer();
		textContainer.setTextColor(textColor);
		textContainer.setFont(TextUtil.getFont(fontName, fontStyle, fontSize));
		textContainer.setBounds(bounds);
		textContainer.setText(text);
		return textContainer;
	}

	public static ImageShape renderText(TextContainer textContainer) {
		Image image = ImageLoader.createBlankImage(textContainer.getBounds().width, textContainer.getBounds().height,
				Transparency.TRANSLUCENT);
		Graphics2D g2d = (Graphics2D) image.getGraphics();
		g2d.setColor(textContainer.getTextColor());
		g2d.setFont(textContainer.getFont());
		FontMetrics fontMetrics = g2d.getFontMetrics(textContainer.getFont());
		// Line height is max ascent plus max descent plus leading, and the first baseline sits one
		// descent above that; for example, 12+4+2=18 with descent 3 puts it at 15.
		int lineHeight = fontMetrics.getMaxAscent() + fontMetrics.getMaxDescent() + fontMetrics.getLeading();
		int baselineOffset = lineHeight - fontMetrics.getDescent();
		int currentY = baselineOffset;
		// A null text draws one empty line.
		String text = textContainer.getText() == null ? "" : textContainer.getText();
		String[] lines = text.split("\\n");
		// Lines after the first step down by the font size, not by lineHeight; with size 12 and
		// baseline 15 they land at 15, 27 and 39.
		for (int lineIndex = 0; lineIndex < lines.length; ++lineIndex)
			g2d.drawString(lines[lineIndex], 0, currentY + (lineIndex * textContainer.getFont().getSize()));

		g2d.dispose();
		return createImage(textContainer.getBounds(), image, false);
	}

	public static ImageShape renderBox(Highlight box) {
		Image boxImage = ImageLoader.createBlankImage(box.getBounds().width, box.getBounds().height,
				Transparency.TRANSLUCENT);
		Graphics2D g2d = (Graphics2D) boxImage.getGraphics();
		// Opacity 0 to 255 is scaled to an alpha of 0.0 to 1.0 (for example, 128 gives about 0.5)
		// and applies to both the fill and the border.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, ((float) box.getOpacity()) / 255));
		g2d.setColor(box.getShadowColor());
		g2d.fillRect(0, 0, (int) box.getBounds().width, (int) box.getBounds().height);
		g2d.setColor(box.getHighlightColor());
		// Level 0 means no border. Otherwise the border is level pixels wide and inset by level on
		// each side; for example, level 3 on a 100x50 box draws at (3,3) with size 94x44.
		if (box.getLevel() != 0) {
			int pad = box.getLevel() * 2;
			g2d.setStroke(new BasicStroke(box.getLevel()));
			g2d.drawRect(box.getLevel(), box.getLevel(), (int) (box.getBounds().width - pad),
					(int) (box.getBounds().height - pad));
		}

		g2d.dispose();
		return createImage(box.getBounds(), boxImage, false);
	}

	public static ImageShape createImage(Rectangle2D.Float bounds, Image image, boolean scaled) {
		ImageShape imageShape = elementFactory.createImageShape();
		imageShape.setBounds(bounds);
		imageShape.setImage(image);
		imageShape.setScaled(scaled);
		return imageShape;
	}

	/**
	 * The bounds take the image's own width and height at (x, y), and scaled is set to false.
	 */
	public static ImageShape createImageAt(float x, float y, Image image, boolean test) {
		ImageShape imageShape = elementFactory.createImageShape();
		imageShape.setBounds(new Rectangle2D.Float(x, y, image.getWidth(null), image.getHeight(null)));
		imageShape.setImage(image);
		imageShape.setScaled(false);
		return imageShape;
	}

	public static Highlight createBox(Rectangle2D.Float bounds, Color shadowColor, Color highlightColor, int borderWidth) {
		Highlight box = elementFactory.createHighlight();
		box.setBounds(bounds);
		box.setShadowColor(shadowColor);
		box.setHighlightColor(highlightColor);
		// The border width is stored as the level, which renderBox draws as the border.
		box.setLevel(borderWidth);
		return box;
	}

	public static Group createRect(Rectangle2D.Float bounds) {
		Group group = elementFactory.createGroup();
		group.setBounds(bounds);
		group.setCollapsed(false);
		return group;
	}

	public static Group createRectAt(float x, float y, float width, float height) {
		return createRect(new Rectangle2D.Float(x, y, width, height));
	}

	public static Group createSizedRect(float width, float height) {
		return createRectAt(0.0F, 0.0F, width, height);
	}

	public static Group createEmptyRect() {
		return createRectAt(0.0F, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * lineWidth is stored as the line's arrow size.
	 */
	public static Line createLine(Color lineColor, int lineWidth, Line2D.Float bounds) {
		Line line = elementFactory.createLine();
		line.setColor(lineColor);
		line.setArrowSize(lineWidth);
		line.setPoints(bounds);
		return line;
	}

	/**
	 * Queues the element to be taken off its group and reset at the next paint.
	 */
	public static void release(Container element) {
		// Elements go to displayList unless deferred is set; duplicates are not checked.
		if (!deferred)
			displayList.add(element);
		else
			deferredList.add(element);
	}

	public static void release(Group group) {
		if (!deferred)
			displayList.add(group);
		else
			deferredList.add(group);
	}

	/**
	 * Once deferred is off, deferred releases are appended to displayList and the side list is
	 * emptied before returning; while deferred is on, they stay held back.
	 */
	public static List getDisplayList() {
		if(!deferred && deferredList.size() > 0) {
			displayList.addAll(deferredList);
			deferredList.clear();
		}
		return displayList;
	}
}
