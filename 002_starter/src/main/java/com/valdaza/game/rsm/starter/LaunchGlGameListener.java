package com.valdaza.game.rsm.starter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * "Launch game (OpenGL)": the game on Java2D's OpenGL pipeline.
 */
final class LaunchGlGameListener extends SelectionAdapter
{
	/**
	 * The window is not used.
	 */
	LaunchGlGameListener(StarterWindow window)
	{
	}

	@Override
	public final void widgetSelected(SelectionEvent event)
	{
		LaunchGameListener.launch(true);
	}
}
