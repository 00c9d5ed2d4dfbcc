/*
 * Shutdown thread that logs, then cleans up SoundEngine's shared sound system.
 */
package com.valdaza.game.engine.sound;

final class ShutdownHook extends Thread
{
	public final void run()
	{
		System.out.println("sound system cleaned!");
		SoundEngine.system.cleanup();
	}
}
