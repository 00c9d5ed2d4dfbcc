/*
 * A scene item that, about once per timer interval, rebuilds a text list of the activity route's
 * timed tasks whose state value is 1, each with its remaining time. The panel is shown only while
 * at least one such task exists. The stopwatch sound starts when the panel appears and stops when
 * it hides. The constructor registers the item and adds the hidden panel to the scene layer.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.ConditionTarget;
import com.valdaza.game.sm.model2.ConsistTarget;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ServiceReferenceAccessor;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**
 * Panel listing the active schedule items of status value 1 with their
 * remaining time; plays or stops the stopwatch sound as it appears or hides.
 */

public final class StopwatchWidget extends AbstractSceneItem {

	private final Activity model;

	private IntervalTimer timer;

	private Group panel;

	private ImageShape timeText;

	private final WorldScene context;

	private TextContainer label;

	public StopwatchWidget(Activity model, WorldScene game) {

		timer = new IntervalTimer();

		this.model = model;

		this.context = game;

		setWidth(3);

		ObjectRegistry.addObject(this);

		timer.setInterval(1000);

		// The panel is 140x800, placed at (30, 60), and starts hidden until some task matches.
		Group container = panel = ElementFactory.createRectAt(0, 0, 140, 800);

		timeText = ElementFactory.renderBox(ElementFactory.createBox(new Rectangle2D.Float(0, 0, 140, 200),
				Color.gray, Color.gray, 0));

		timeText.setOpacity(20);

		label = ElementFactory.createText(Color.GREEN, "Arial", Font.PLAIN, 10,
				new Rectangle2D.Float(10, 10, 140, 200), "");

		container.getChildren().add(timeText);

		container.getChildren().add(label);

		container.setPosition(30, 60);

		container.setVisible(false);

		game.getLayer().getChildren().add(container);

		setAcceptMouseEvent(false);

	}

	@Override
	public final void clear2() {

		super.clear2();

		// The list is rebuilt only on ticks where advance returns true, not on every frame; the
		// interval was set to 1000 in the constructor.
		if (timer.advance(getElapsedGameTime())) {

			// Visibility is read before the panel is hidden, so a change in state can be detected
			// after the loop.
			boolean wasVisible = panel.isVisible();

			EList items;

			items = model.getRoute().getTasks();

			// The panel is hidden first and shown again on the first matching task, so with no
			// matches it stays hidden.
			panel.setVisible(false);

			java.util.Iterator it;

			ModelObject item;

			String content = "";

			for (it = items.iterator(); it.hasNext();) {

				if ((item = (ModelObject) it.next()).isHasDuration()) {

					if (item.getState().getValue() == 1) {

						panel.setVisible(true);

						ConditionTarget ct;

						ct = item.getCondition();

						if (ct instanceof ServiceReferenceAccessor) {

							// Remaining time is duration scaled by 1000 minus passed; for example,
							// duration 90 with 30000 passed gives 60000 to format.
							content += "Service " + ((ServiceReferenceAccessor) ct).getServiceId() + " - "
									+ WorldTimeUtil.formatDuration(
											item.getDuration() * 1000 - item.getPassed()) + "\n\n";

						} else {

							// Any condition that is not a ServiceReferenceAccessor is cast to
							// ConsistTarget.
							content += "Consist " + ((ConsistTarget) ct).getConsistId() + " - "
									+ WorldTimeUtil.formatDuration(
											item.getDuration() * 1000 - item.getPassed()) + "\n\n";

						}

						label.setText(content);

					}

				}

			}

			if (panel.isVisible()) {

				GameControl2.moveToTop(panel, context.getLayer());

				Font font = TextUtil.getFont("Arial", Font.PLAIN, 10);

				Rectangle2D bounds = TextUtil.stringBounds(TextUtil.getFontMetrics(font), content);

				// The background grows with the text: text 60 px high gives a 80 px background.
				timeText.setHeight((int) bounds.getHeight() + 20);

			}

			boolean visible = panel.isVisible();

			// The sound is touched only when visibility changes, not on every rebuild.
			if (wasVisible && !visible) {

				SoundEngine.stopSource("STOPWATCH");

			}

			else if (!wasVisible && (visible == true)) {

				SoundEngine.playSound("STOPWATCH");

			}

		}

	}

}
