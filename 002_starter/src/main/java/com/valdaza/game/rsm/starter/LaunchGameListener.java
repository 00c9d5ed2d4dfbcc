package com.valdaza.game.rsm.starter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * "Launch game": starts the game as its own process from the work folder, on the bundled runtime.
 */
final class LaunchGameListener extends SelectionAdapter
{
	/**
	 * The window is not used.
	 */
	LaunchGameListener(StarterWindow window)
	{
	}

	@Override
	public final void widgetSelected(SelectionEvent event)
	{
		launch(false);
	}

	/** With openGl, Java2D draws through its OpenGL pipeline. */
	static void launch(boolean openGl)
	{
		List<String> command = new ArrayList<String>();
		// Relative path: the bundled runtime and game.jar are resolved against the starter's
		// working folder, which the child process inherits.
		command.add(MiscUtil.getJreBinDir() + MiscUtil.getJavaExecutable());
		// JVM options must come before -cp and the main class.
		if (Starter.debug)
			command.add("-Ddebug=true");
		if (openGl)
			command.add("-Dsun.java2d.opengl=true");
		command.add("-cp");
		command.add("game.jar");
		command.add("com.valdaza.game.rsm.runtime.GameMain");
		try
		{
			// The game is not waited for; its output goes to the starter's console.
			new ProcessBuilder(command).inheritIO().start();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			Starter.showError(StarterWindow.shell, e.getLocalizedMessage());
		}
	}
}
