package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

final class ServiceSelectUpdater extends AbstractSceneItem {
	/**
	 * The color when a region is highlighted
	 */
	private Color highlightColor = new Color(0,150,0);
	/**
	 * The normal color
	 */
	private Color normalColor = new Color(0,0,0);
	/**
	 * The owner of the dialog
	 */
	private ServiceSelectDialog owner;
	/**
	 * The constructor
	 * @param owner The model of the dialog input
	 */
	ServiceSelectUpdater(ServiceSelectDialog owner) {
		this.owner = owner;
	}
	@Override
	public final void clear2() {
		// If the user clicks the close label then close the dialog. If the
		// user selects a service then dispatch the train and close the dialog
		if(Mouse.tryPress(owner.closeLabel)) {
			owner.close();
			return;
		}
		for(Iterator i = owner.serviceButtons.iterator() ; i.hasNext() ; ) {
			ServiceButton button = (ServiceButton)i.next();
			// Check to see if the mouse is over the region
			Rectangle2D bounds = button.getBounds();
			// The hovered button gets a green shadow, and every other button gets black.
			if(bounds.contains(Mouse.getX(), Mouse.getY())) {
				// Check if the mouse intersects the region
				button.setShadowColor(highlightColor);
			} else {
				button.setShadowColor(normalColor);
			}
			if(Mouse.tryPress(button)) {
				String serviceID = button.getName();
				TrainUtil.dispatchTrainTo(owner.vehicle, serviceID, owner.game);
				owner.close();
				// After dispatching, the dialog is closed, so no further buttons are checked this
				// frame.
				break;
			}
		}
	}
}
