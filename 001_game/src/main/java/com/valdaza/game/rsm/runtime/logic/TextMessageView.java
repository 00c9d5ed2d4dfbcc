package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.sm.model2.ShowTextMessageEvent;

/**
 * The activity script's text message window (textMessage.mxml): shows the message in id_text;
 * id_proceed closes it through ActivityRunner.closeMessage, which starts the event's task and
 * follow-up event. The view stays registered; it only reacts while a message is shown.
 */
final class TextMessageView extends ComponentGroup
{
	private final ActivityRunner runner;

	private ShowTextMessageEvent event;

	TextMessageView(ActivityRunner runner)
	{
		this.runner = runner;
	}

	final void setText(String text)
	{
		((TextContainer) componentMap.get("id_text")).setText(text);
	}

	final void setEvent(ShowTextMessageEvent event)
	{
		this.event = event;
	}

	@Override
	public final void addComponent(String key, Container container)
	{
		// The view reacts only while a message is set. Unlike the bubble, it does not check that
		// the button is visible.
		if (key.equals("id_proceed") && event != null)
		{
			Mouse.updateAlpha(container);
			if (Mouse.tryPress(container))
			{
				// The event is cleared before closeMessage runs, so a repeated press cannot close
				// the same message twice.
				ShowTextMessageEvent shown = event;
				event = null;
				ActivityRunner.closeMessage(runner, shown);
				Mouse.consumeEvent();
			}
		}
	}
}
