/*
 * Puts a Filter text control into a list window's panel and checks it each time clear2 runs; a
 * press places the dialog at the window's top right, shows it, raises it within the given layer
 * and consumes the mouse event.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.rsm.runtime.ui.ScrollWindow;
import com.valdaza.game.rsm.runtime.util.Palette;

import java.awt.Font;
import java.awt.geom.Rectangle2D;

/**
 * The "Filter" control on a list's window, under its title: a click shows the dialog that filters
 * the list, over the window, beside its scroll bar.
 */
final class DialogOpener extends AbstractSceneItem
{
	private final Group window;
	private final Group dialog;
	private final Stroke layer;
	private final TextContainer control;

	DialogOpener(ScrollWindow list, Group dialog, Stroke layer)
	{
		this.window = list.getPanel();
		this.dialog = dialog;
		this.layer = layer;
		Rectangle2D.Float frame = window.getBounds();
		// The control ends 10 px inside the window's right edge and sits 30 px below its top; a
		// window at x 100, width 460 puts it at x 500 to 550.
		control = ElementFactory.createText(Palette.accentGreen, "Arial", Font.BOLD, 12, new Rectangle2D.Float(frame.x + frame.width - 60, frame.y + 30, 50, 16), "Filter");
		control.setLabel("id_filter");
		window.getChildren().add(control);
	}

	@Override
	public void clear2()
	{
		super.clear2();
		if (Mouse.tryPress(control))
		{
			Rectangle2D.Float frame = window.getBounds();
			// The dialog's right edge lands 30 px inside the window's and its top 50 px below the
			// window's top.
			dialog.setPosition(frame.x + frame.width - dialog.getBounds().width - 30, frame.y + 50);
			dialog.setVisible(true);
			// Raising the dialog keeps it drawn over the list window.
			GameControl2.moveToTop(dialog, layer);
			SoundEngine.playSound("CLICK2");
			Mouse.consumeEvent();
		}
	}
}
