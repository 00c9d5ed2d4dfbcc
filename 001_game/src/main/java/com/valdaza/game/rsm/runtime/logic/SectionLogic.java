package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Located;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

/**
 * The route controller behind a switch or cancel handle, a closer station's entry or a signal:
 * SwitchEngine points it at the section the handle stands for, the scene at the track the entry
 * leads onto or the signal stands on, and a click on it then works on that section.
 */
public final class SectionLogic extends RouteController
{
	private Signal section;

	private Direction direction;

	public SectionLogic(Located handle, WorldScene scene)
	{
		super(handle, scene);
	}

	public final void setSection(Signal section)
	{
		this.section = section;
	}

	@Override
	protected boolean isEnabled()
	{
		// There is nothing to act on until setSection has been given a section.
		return section != null;
	}

	@Override
	protected Signal getSelectedTrack()
	{
		return section;
	}

	/**
	 * The way trains run past a signal's section; the other sections take the way their train runs
	 */
	public final void setDirection(Direction direction)
	{
		this.direction = direction;
	}

	@Override
	protected Direction getDirection()
	{
		// A direction set here wins over the section's train direction. With no direction set, a
		// section is required.
		return direction != null ? direction : section.getTrainDirection();
	}
}
