package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Located;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

/**
 * The route controller behind a switch or cancel handle, or a closer station's entry: SwitchEngine
 * points it at the section the handle stands for, the scene at the track the entry leads onto, and
 * a click on the handle or the entry then works on that section.
 */
public final class SectionLogic extends RouteController
{
	private Signal section;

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
		return section != null;
	}

	@Override
	protected Signal getSelectedTrack()
	{
		return section;
	}

	@Override
	protected Direction getDirection()
	{
		return section.getTrainDirection();
	}
}
