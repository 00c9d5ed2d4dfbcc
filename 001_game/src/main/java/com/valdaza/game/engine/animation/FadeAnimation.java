/*
 * Changes the opacity of a single element, or of every child of a group, linearly from a start
 * value to an end value over a duration in milliseconds. start applies the start value and
 * computes the per-millisecond step. Each clear2 tick adds step times elapsed ms, clamped to
 * 0–255, and switches to STOPPED once the summed elapsed time reaches the duration.
 */
package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Element;
import com.valdaza.game.engine.diagram.Group;

import java.util.List;

public final class FadeAnimation extends Animation {
	
	private final float startValue;
	private final float endValue;
	private final int duration;
	private boolean finished = false;
	
	private float stepPerTick;
	private long elapsed = 0;
	
	public FadeAnimation(Object target, float startValue, float endValue, int duration) {
		super(target);
		this.startValue = startValue;
		this.endValue = endValue;
		this.duration = duration;
	}
	
	@Override
	public final void clear2() {
		// When idle, no time is measured; start sets lastTime back to 0 for the next run.
		if(!running) return;
		
		super.clear2();
		
		elapsed += getElapsedGameTime();	
		
		final float change = stepPerTick * (getElapsedGameTime());
		if(target instanceof Container) {
			float newValue = ((Element)target).getOpacity() + change;
			
			//force color value within range
			if(newValue > 255)
				newValue = 255;
			if(newValue < 0)
				newValue = 0;
			
			((Element)target).setOpacity(newValue);
		}else if(target instanceof Group) {
			final List queue = ((Group)target).getChildren();
			for(Container child : (List<Container>)queue) {
				float newValue = ((Element)child).getOpacity() + change;
				//force color value within range
				if(newValue > 255)
					newValue = 255;
				if(newValue < 0)
					newValue = 0;
				
				child.setOpacity(newValue);
			}
		}
		
		if(elapsed >= duration) {
			finished = true;
		}
		
		if(finished) {
			running = false;
			finished = false;
			elapsed = 0;
			setState(AnimationState.STOPPED);
		}
	}

	@Override
	public final void start() {
		super.start();
		
		applyValue();
		
		// Example: fading from 255 to 0 over 1500 ms gives a step of -0.17 per ms, so a 15 ms tick
		// lowers opacity by 2.55.
		stepPerTick = (endValue - startValue)/ duration;
	}
	
	private void applyValue() {
		if(target instanceof Container) {
			((Element)target).setOpacity(startValue);
		}else if(target instanceof Group) {
			final List queue = ((Group)target).getChildren();
			for(Container child : (List<Container>)queue) {
				child.setOpacity(startValue);
			}
		}
	}

	@Override
	public final void stop() {
		running = false;
		finished = false;
		elapsed = 0;
		setState(AnimationState.STOPPED);
		// Stopping early restores the start opacity rather than the end one.
		applyValue();
	}

}
