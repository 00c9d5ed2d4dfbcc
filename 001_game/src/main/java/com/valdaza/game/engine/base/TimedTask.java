/*
 * Each clear2 call records the milliseconds since the previous call as elapsed game time, then
 * runs tick; the first call reports 0.
 */
package com.valdaza.game.engine.base;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;

public abstract class TimedTask extends AbstractSceneItem implements Marker {

	private long lastTime;

	@Override
	public final void clear2() {
		if (lastTime == 0) {
			lastTime = System.currentTimeMillis();
		}
		setElapsedGameTime(System.currentTimeMillis() - lastTime);
		lastTime = System.currentTimeMillis();
		tick();
	}

	public abstract void tick();
}
