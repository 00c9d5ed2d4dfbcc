/*
 * Base for timed scene animations. Each instance registers itself with ObjectRegistry when it is
 * built, keeps an ANIMATING or STOPPED state, and tells every added listener about each state
 * change. On each tick, subclasses call super.clear2 to store the wall-clock milliseconds since
 * the previous tick as elapsed game time, then act on that value.
 */
package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.base.Marker;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.objects.ObjectRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Animation extends AbstractSceneItem implements Marker {
	
	protected Object target;
	
	protected boolean running = false;
	private AnimationState state;
	
	private long lastTime = 0;
	
	private List listeners = new ArrayList();
	
	public Animation(Object target) {
		this.target = target;
		
		ObjectRegistry.addObject(this);
		// No listener can be added yet, so this initial STOPPED notification reaches nobody.
		setState(AnimationState.STOPPED);
		
		setAcceptMouseEvent(false);
	}
	
	protected final void setState(AnimationState state) {
		this.state = state;
		
		for(final Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
			final AnimationListener listener = (AnimationListener)iterator.next();
			listener.onStateChanged(state);
		}
	}
	
	public final AnimationState getState() {
		return state;
	}

	/**
	 * A callback method to update the animation. Should be overriden in subclasses.
	 */
	@Override
	public void clear2() {
		// A lastTime of 0 marks the first tick after start, so that tick measures 0 ms rather than
		// the whole epoch time.
		if(lastTime == 0)
			lastTime = System.currentTimeMillis();
		
		long elapsed = System.currentTimeMillis() - lastTime;
		setElapsedGameTime(elapsed);
		
		lastTime = System.currentTimeMillis();
	}
	
	/**
	 * A callback method to start the animation. Should be overriden in subclasses.
	 */
	public void start() {
		lastTime = 0;
		running = true;
		setState(AnimationState.ANIMATING);
	}
	
	public final void addListener(AnimationListener listener) {
		listeners.add(listener);
	}
	
	abstract public void stop();
	
	public final Object getTarget() {
		return this.target;
	}

	@Override
	public void reset() {
		super.reset();
		
		// Listeners are dropped here, so a reused instance reports to none of its old listeners.
		listeners.clear();
		target = null;
	}

}
