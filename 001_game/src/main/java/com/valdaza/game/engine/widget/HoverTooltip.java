package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.text.TextUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.geom.Rectangle2D;

/**
 * Shows a text tip beside the pointer after it rests on a container for a delay. The constructor
 * adds a background box and a text element to the owner's parent group, and setText measures the
 * text to size the box. tick, called with elapsed time, accumulates hover time. Once the delay is
 * passed, tick shows and positions both elements; when the pointer leaves, it hides them and
 * resets the count.
 */
public final class HoverTooltip
{

	/**
	 * Compared with the summed deltas, so it uses the same unit as the delta passed to tick.
	 */
	private int hoverDelay = 800; // hover amount of time required
	private int elapsedTime = 0;
	private final Container owner;
	private TextContainer tipBox;
	private String text = "";
	/**
	 * Shared by all tips; it measures with the same Verdana 12 font as the text element.
	 */
	private static FontMetrics metrics = TextUtil.getFontMetrics(TextUtil.getFont("Verdana", Font.PLAIN, 12));
	private int textWidth;
	private Highlight tipBackground;

	/**
	 * @param owner
	 */
	public HoverTooltip(Container owner) {
		this.tipBox = ElementFactory.createText(Color.black, "Verdana", Font.PLAIN, 12, new Rectangle2D.Float(
			0, 0, 100, 20), "");
		this.tipBackground = ElementFactory.createBox(new Rectangle2D.Float(0, 0, 1, 20), Color.orange, Color.white, 1);
		this.owner = owner;
		// The owner must already belong to a parent group.
		this.owner.getParentGroup().getChildren().add(tipBackground);
		this.owner.getParentGroup().getChildren().add(tipBox);
	}

	/**
	 * @param delay
	 */
	public final void setDelay(int delay) {
		this.hoverDelay = delay;
	}

	/**
	 * @param delta
	 */
	public final void tick(long delta) {
		if (Mouse.isOver(this.owner)) {
			elapsedTime += delta;

			if (elapsedTime > hoverDelay) {
				this.tipBox.setVisible(true);
				tipBackground.setVisible(true);
				this.tipBox.setText(text);
				int px = Mouse.getX();
				int py = Mouse.getY();
				// Shifts the tip left so it ends at the screen edge. With width 800, textWidth 103
				// and the pointer at 750, px becomes 697.
				if ((px + textWidth) > ScreenUtil.screenWidth) {
					px = ScreenUtil.screenWidth - textWidth;
				}
				// The box sits 15 pixels above the pointer, and the text sits 2 pixels right of
				// and below the box corner.
				tipBackground.setPosition(px, py - 15);
				this.tipBox.setPosition(px + 2, py - 13);
			}
		}
		else {
			elapsedTime = 0;
			this.tipBox.setVisible(false);
			tipBackground.setVisible(false);
		}
	}

	/**
	 * @param text
	 */
	public final void setText(String text) {
		this.text = text;
		// Adds 3 pixels of padding to the measured width; the new text is shown on the next tick
		// that displays the tip.
		textWidth = TextUtil.stringWidth(metrics, text) + 3;
		this.tipBackground.setWidth(textWidth);
	}

}
