package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.Viewable;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.track.model.Alert;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The system message window: the activity's alerts (world route segments), newest last, each as
 * its time and title followed by its text. The close button comes from windowManager.mxml. The
 * activity's images (imageCache) are not shown.
 */
public final class WindowManager extends ScrollWindow {
	private final MXMLGUILoader loader;

	public WindowManager(int layer, Map imageCache) {
		super("System messages", 420, 360);
		loader = new MXMLGUILoader(RuntimePaths.getWidgetsDir() + "windowManager" + File.separator, "windowManager");
		// The view's buttons go into the frame's top right corner, so that they move with it
		Group frame = getPanel();
		Group root = loader.getRoot();
		// Walks a copy, so the loop holds if adding a button to the frame takes it out of root.
		for (Object child : root.getChildren().toArray()) {
			Container button = (Container) child;
			// Keeps each button's offset from root's right edge: frame x 0, width 420, root width
			// 100 and button x 70 give 390.
			button.setPosition(frame.getBounds().x + frame.getBounds().width - root.getBounds().width + button.getBounds().x, frame.getBounds().y + button.getBounds().y);
			frame.getChildren().add(button);
		}
		refresh();
	}

	public Group getSysMsgPanel() {
		return getPanel();
	}

	public Group getSysMsgBackdrop() {
		return getBodyContainer();
	}

	public DragScrollHandler getDragHandler() {
		return getLayoutManager();
	}

	public Viewable getLoader() {
		return loader;
	}

	/**
	 * Shows the alerts again, with any that were added since.
	 */
	@Override
	public void refresh() {
		List rows = new ArrayList();
		for (Iterator it = WorldScene.world.getRoute().getSegments().iterator(); it.hasNext();) {
			Alert alert = (Alert) it.next();
			// Hour 7, minute 5 and title "Late" give "07:05  Late".
			rows.add(String.format("%02d:%02d  %s", alert.getHour(), alert.getMinute(), alert.getTitle()));
			if (alert.getDescription() != null) {
				// Each description line is its own row. split drops trailing empty strings, so
				// trailing newlines add no blank rows.
				rows.addAll(java.util.Arrays.asList(alert.getDescription().split("\n")));
			}
		}
		setLines(rows);
	}

	/**
	 * Takes the rows off the closed window; refresh shows them again.
	 */
	public void dismissAll() {
		reset();
	}
}
