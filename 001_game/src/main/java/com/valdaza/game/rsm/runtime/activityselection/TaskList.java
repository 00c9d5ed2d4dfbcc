package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.rsm.runtime.ui.ScrollWindow;
import com.valdaza.game.sm.model2.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The task window, which the status dialog filters: the activity's tasks (not the templates) whose
 * state has its bit in WorldScene.layerDepth (1 activated, 2 sleeping, 4 completed, or failed).
 */
final class TaskList extends ScrollWindow
{
	TaskList()
	{
		super("Tasks", 420, 320);
	}

	@Override
	protected List rows()
	{
		List rows = new ArrayList();
		for (ModelObject task : WorldScene.world.getLocation().getRoute().getTasks())
		{
			// Any state other than ACTIVATED or SLEEPING maps to 4, so completed and failed tasks
			// share one filter bit.
			int bit = switch (task.getState())
			{
				case ACTIVATED -> 1;
				case SLEEPING -> 2;
				default -> 4;
			};
			// Templates are never listed, whatever the filter holds.
			if (!task.isTemplate() && (WorldScene.layerDepth & bit) != 0)
			{
				rows.add(task.getName());
			}
		}
		return rows;
	}
}
