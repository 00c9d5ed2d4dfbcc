package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.sm.model2.ModelObject;

/**
 * The tutorial bubble (bubbleMessage.mxml) that points at a UI target: shows the task's text in
 * id_text; id_proceed closes it through ActivityRunner.closeBubble. The view stays registered; it
 * only reacts while a bubble is shown.
 */
final class BubbleView extends ComponentGroup
{
	private final ActivityRunner runner;

	private ModelObject task;

	BubbleView(ActivityRunner runner)
	{
		this.runner = runner;
	}

	final void setText(String text)
	{
		((TextContainer) componentMap.get("id_text")).setText(text);
	}

	final void setEvent(ModelObject task)
	{
		this.task = task;
	}

	@Override
	public final void addComponent(String key, Container container)
	{
		// The bubble reacts only while a task is set and the proceed button is visible; every
		// other key is ignored.
		if (key.equals("id_proceed") && task != null && container.isVisible())
		{
			Mouse.updateAlpha(container);
			if (Mouse.tryPress(container))
			{
				// The task is cleared before closeBubble runs, so a repeated press cannot close
				// the same bubble twice.
				ModelObject shown = task;
				task = null;
				ActivityRunner.closeBubble(runner, shown);
				Mouse.consumeEvent();
			}
		}
	}
}
