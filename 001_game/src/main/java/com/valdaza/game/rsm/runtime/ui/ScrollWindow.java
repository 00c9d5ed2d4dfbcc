package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.widget.ComponentPanel;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.rsm.runtime.util.Palette;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An in-game window: a titled frame whose 51 px title area can be dragged, and under it a viewport
 * of text rows scrolled by a vertical thumb. The viewport follows the frame (ComponentPanel).
 */
public class ScrollWindow extends ComponentPanel implements Palette {
	private final String title;
	private final float width;
	private final float height;
	private final List lines = new ArrayList();
	private Container thumb;

	public ScrollWindow(String title, float width, float height) {
		super(3);
		this.title = title;
		this.width = width;
		this.height = height;
		// Set before initialize, as the create methods below read title, width and height.
		initialize(2);
		headerContainer.setVisible(false);
		// Starts hidden and 2000 px to the left, out of view.
		headerContainer.setLeft(-2000F);
	}

	@Override
	public final Group createListContainer() {
		Group frame = ElementFactory.createRectAt(0, 0, width, height);
		Highlight box = ElementFactory.createBox(new Rectangle2D.Float(0, 0, width, height), darkGray, accentGreen, 2);
		frame.getChildren().add(box);
		frame.getChildren().add(ElementFactory.createText(accentGreen, "Arial", Font.BOLD, 14, new Rectangle2D.Float(10, 15, width - 20, 20), title));
		return frame;
	}

	@Override
	public final Group createContainer() {
		// Sits under the 51 px title area, 20 px narrower and 10 px short of the bottom: 420 x 360
		// gives 400 x 299.
		return ElementFactory.createRectAt(headerContainer.getBounds().x, headerContainer.getBounds().y + 51, width - 20, height - 61);
	}

	@Override
	public final Container getHeaderCursor() {
		if (thumb == null) {
			thumb = ElementFactory.createBox(new Rectangle2D.Float(0, 0, 12, 30), accentGreen, accentGreen, 0);
		}
		return thumb;
	}

	@Override
	public final Container getMarkerCursor() {
		return null;
	}

	public final DragScrollHandler getLayoutManager() {
		return layout;
	}

	/**
	 * Appends a row for a task, showing its name.
	 */
	public final void addTask(EObject task) {
		EStructuralFeature text = task.eClass().getEStructuralFeature("name");
		// Without a name feature the task's toString is shown. A null name shows as "null".
		lines.add(String.valueOf(text == null ? task : task.eGet(text)));
		clear2();
	}

	/**
	 * Replaces the rows.
	 */
	public final void setLines(List rows) {
		lines.clear();
		// The rows are copied, so later changes to the caller's list do not show. Each must be a
		// String, as clear2 casts it.
		lines.addAll(rows);
		clear2();
	}

	/**
	 * Removes the row labels from the viewport; the rows themselves are kept.
	 */
	public final void reset() {
		bodyContainer.getChildren().clear();
		children.clear();
	}

	/**
	 * The rows to show: those set, unless the window builds its own from its list.
	 */
	protected List rows() {
		return lines;
	}

	/**
	 * Lays the rows out again from the top of the viewport.
	 */
	public void clear2() {
		reset();
		Rectangle2D.Float view = bodyContainer.getBounds();
		float y = view.y + 2;
		List rows = rows();
		for (int i = 0; i < rows.size(); i++) {
			// Rows sit 18 px apart from 2 px inside the viewport, so row 3 starts at view.y + 56.
			TextContainer row = ElementFactory.createText(Color.white, "Arial", Font.PLAIN, 12, new Rectangle2D.Float(view.x + 4, y, view.width - 20, 16), (String) rows.get(i));
			bodyContainer.getChildren().add(row);
			children.add(row);
			y += 18;
		}
		layout.getParentGroup();
		layout.reinstallBars();
	}

	/**
	 * Subclasses override this to rebuild the rows before laying them out.
	 */
	public void refresh() {
		clear2();
	}

	/**
	 * The frame; its viewport follows it.
	 */
	public final Group getPanel() {
		return headerContainer;
	}
}
