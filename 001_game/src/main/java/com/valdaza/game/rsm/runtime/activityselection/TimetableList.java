package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.ui.ScrollWindow;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The timetable window, which the filter dialog filters: the world's services in TimeComparator's
 * order, those whose state has its bit in WorldScene.drawDepth (1 running, 2 not yet due, 4 finished).
 */
final class TimetableList extends ScrollWindow
{
	private final WorldScene scene;

	TimetableList(WorldScene scene)
	{
		super("Timetable", 460, 360);
		this.scene = scene;
	}

	@Override
	protected List rows()
	{
		// a started service is hidden, and a finished one has left the services for the finished list
		List services = new ArrayList();
		for (Iterator it = WorldScene.world.getCargo().getServices().iterator(); it.hasNext();)
		{
			Train service = (Train) it.next();
			// A hidden service is tested against bit 1 and any other against bit 2.
			if ((WorldScene.drawDepth & (service.isHidden() ? 1 : 2)) != 0)
			{
				services.add(service);
			}
		}
		if ((WorldScene.drawDepth & 4) != 0)
		{
			// Finished services come from the separate timetables list, and only when bit 4 is
			// set.
			services.addAll(WorldScene.world.getCargo().getTimetables());
		}
		// Sorting after the merge puts finished services among the others in TimeComparator's
		// order.
		Collections.sort(services, new TimeComparator(scene));
		List rows = new ArrayList();
		for (Iterator it = services.iterator(); it.hasNext();)
		{
			Train service = (Train) it.next();
			// A service with no start time shows its code followed by three spaces only.
			rows.add(service.getCode() + "   " + (service.getStartTime() == null ? "" : WorldTimeUtil.formatTime(service.getStartTime())));
		}
		return rows;
	}
}
