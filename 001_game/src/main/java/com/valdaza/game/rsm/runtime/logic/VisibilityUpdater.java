package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.model.road.Signal;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Reveals signals on the left and right arms of the segment in turn, one per call on each arm.
 */
public final class VisibilityUpdater extends CarBinding {

	// COMPONENT VARIABLES
	// ---------------------------------------------------------------------------------------



	// CONSTRUCTORS
	// ---------------------------------------------------------------------------------------


	// ---------------------------------------------------------------------------------------
	
	/** Makes the item after the first hidden one visible on each arm of the segment;
	 * on the first run the pending tasks are toggled once. */
	public final void updateVisibility() {
		
		// 0. clear all previous signals
		WorldScene.pendingTasks.clear();
		
		// 1. get the items on each arm
		EList armA = segment.getPreviousTracks();
		EList armB = segment.getIncomingSwitches();
		int showVertices = -1;

		// -> both arms hold more than one item
		if (armA.size() > 1 && armB.size() > 1) {
			// -> make visible the next item on the left
			showVertices = findInvisibleIndex(armA);
			((Signal) armA.get(showVertices)).setSwitchVisible(true);

			// -> when the left arm wrapped around, also show the next one on the right
			int next = nextIndex(showVertices, segment.getPreviousTracks().size());
			// The left arm wrapped to index 0, so the right arm advances as well, and in that case
			// it advances twice in one call.
			if (next == 0) {
				showVertices = findInvisibleIndex(segment.getIncomingSwitches());
				((Signal) segment.getIncomingSwitches().get(showVertices)).setSwitchVisible(true); }
			
		} else if (armA.size() > 1) {
			// -> make visible the next item on the left
			showVertices = findInvisibleIndex(armA);
			((Signal) armA.get(showVertices)).setSwitchVisible(true); 
			
		}

		// show the next on the right
		if (armB.size() > 1) {
			// An arm with fewer than two items is never changed.
			showVertices = findInvisibleIndex(armB);
			((Signal) armB.get(showVertices)).setSwitchVisible(true); 
			
		}
	
		// 2. on the first run, toggle every pending task once
		if (WorldScene.isReady == false) {
			WorldScene.trackReady = false;
			for(Iterator iter = WorldScene.pendingTasks.iterator() ; iter.hasNext() ; ) {
				Signal q = (Signal) iter.next();
				q.setSwitchVisible(q.isSwitchVisible() == false);
			}
			WorldScene.pendingTasks.clear();
			WorldScene.trackReady = true;
			WorldScene.isReady = true;
			return;
		}
	}
	
	// ---------------------------------------------------------------------------------------
	
	private int findInvisibleIndex(List items) { // -> found one; return its next index
		// Returns the index after the first hidden item, wrapping to 0; with no hidden item, 0 is
		// returned as well.
		int count = items.size();
		for (int k = 0; k < count; k++) {
			Signal ts = (Signal) items.get(k);
			if (ts.isSwitchVisible()) {
				return nextIndex(k, items.size());
			}
		}

		System.out.println("there is no ts invisible!");
		return 0;
	}
	
	// ---------------------------------------------------------------------------------------
	
	private static int nextIndex(int k, int max) {
		return (k + 1 == max) ? 0 : (k + 1);
	}
	
	// ---------------------------------------------------------------------------------------
	
}
