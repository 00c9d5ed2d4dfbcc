package com.valdaza.game.rsm.runtime.display;

import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Line;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.ui.BorderedBox;
import com.valdaza.game.engine.ui.ClippedGroup;
import com.valdaza.game.sm.model.train.Consist;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * The name plate of a consist on the track diagram: its text, a frame round it, a marker
 * shown while the consist is highlighted, and the pointer line from the consist to the plate.
 * CarLabel places and colours it; OverlapResolver moves plates apart and draws the pointer.
 */
public final class TrainLabel extends ClippedGroup
{
	private static final float WIDTH = 140;

	private static final float HEIGHT = 16;

	private final Consist train;

	private final Group plate;

	private final TextContainer text;

	private final Frame frame;

	private final TextContainer marker;

	private final Line pointer;

	public TrainLabel(Consist train)
	{
		this.train = train;
		// The pointer leaves the plate, so the group must not clip its children.
		setCollapsed(false);
		// The plate is 140 x 16, and the frame takes the same bounds.
		setBounds(new Rectangle2D.Float(0, 0, WIDTH, HEIGHT));
		// The plate is the label's own area (a group can't hold a group), so it moves with the label
		plate = this;
		// The text is inset 2 px on each side: 136 px wide, starting at x = 2.
		text = ElementFactory.createText(Color.green, "Courier New", Font.PLAIN, 11, new Rectangle2D.Float(2, 0, WIDTH - 4, HEIGHT), "");
		frame = new Frame();
		frame.setBounds(new Rectangle2D.Float(0, 0, WIDTH, HEIGHT));
		// The marker sits in the 10 px left of the plate (x from -10 to 0), so it too lies outside
		// the bounds; it stays hidden until the consist is highlighted.
		marker = ElementFactory.createText(Color.yellow, "Arial Black", Font.PLAIN, 10, new Rectangle2D.Float(-10, 0, 10, HEIGHT), "*");
		marker.setVisible(false);
		pointer = ElementFactory.createLine(Color.white, 1, new Line2D.Float());
		// Hidden until OverlapResolver draws the pointer.
		pointer.setVisible(false);
		getChildren().add(pointer);
		getChildren().add(frame);
		getChildren().add(text);
		getChildren().add(marker);
	}

	public final Consist getTrain()
	{
		return train;
	}

	public final void setText(String value)
	{
		text.setText(value);
	}

	public final void setColor(Color color)
	{
		text.setTextColor(color);
	}

	public final Group getPlateShape()
	{
		return plate;
	}

	public final Frame getFrame()
	{
		return frame;
	}

	public final TextContainer getMarker()
	{
		return marker;
	}

	public final Line getPointer()
	{
		return pointer;
	}

	public final void dispose()
	{
		// Disposing only runs the inherited reset.
		reset();
	}

	/**
	 * The frame: a box under the plate's text, of the plate's size, so it moves with the plate; its
	 * border takes the colour that CarLabel gives the frame (a line would not do: a level line has
	 * no height, and the engine paints nothing without one).
	 */
	public static final class Frame extends BorderedBox
	{
		Frame()
		{
			// The shadow is fully transparent (alpha 0), so only the box and its border show.
			setShadowColor(new Color(0, 0, 0, 0));
			// Level 1 is fixed here for every frame.
			setLevel(1);
		}

		/**
		 * The frame's colour is its border's highlight colour, not a fill.
		 */
		public final void setColor(Color color)
		{
			setHighlightColor(color);
		}
	}
}
