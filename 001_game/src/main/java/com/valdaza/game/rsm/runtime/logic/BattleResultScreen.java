/*
 * Shows a result panel with the activity's expected and gained experience, and leaves the activity
 * through ActivityRunner once the close or OK control is pressed. onComponentsLoaded fills the two
 * text fields. clear2 runs each frame: it times the frame and passes every loaded component to
 * addComponent. addComponent handles the two buttons and sets the finished flag that clear2 checks
 * at its end.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.Marker;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;

import java.awt.Image;
import java.util.Iterator;

final class BattleResultScreen extends ComponentGroup implements Marker {

	private long lastTime=0;
	private ActivityRunner result;
	private boolean finished = false;
	private final MXMLGUILoader loader;
	
	BattleResultScreen(ActivityRunner result, MXMLGUILoader loader) {
		this.result = result;
		this.loader = loader;
	}
	
	
	@Override
	protected final void onComponentsLoaded() {
		// 1. get scores
		TextContainer expected = (TextContainer) this.componentMap.get("id_expected");
		expected.setText("" + result.activityData.getExpGoal());
		
		TextContainer gained = (TextContainer) this.componentMap.get("id_gained");
		gained.setText("" + result.activityData.getGainedExp());
	}

	
	@Override
	public final void clear2() {
		// 1. first reckon elapsed time
		if (lastTime == 0) {
			// On the first call lastTime is seeded with the current time, so the first elapsed
			// value is 0 rather than the whole epoch time.
			lastTime = System.currentTimeMillis();
		}
		long elapsed = System.currentTimeMillis() - lastTime;
		setElapsedGameTime(elapsed);
		lastTime = System.currentTimeMillis();
		
		// 2. handle each component
		String name;Container part;
		for (Iterator iter=this.componentMap.keySet().iterator(); iter.hasNext(); ) {
			name = (String)iter.next();
			part = (Container) this.componentMap.get(name);
			this.addComponent(name, part);
		}
		
		// 3. close current popup dialog, return back to map
		if (finished == true) {
			// This check runs after the loop, so a press seen by addComponent in this frame leaves
			// the activity in the same frame.
			ActivityRunner.leaveActivity(result, this.loader);
		}
	}


	@Override
	public final void addComponent(String name, Container component) {
		if (name.equals("id_close")) {
			Mouse.updateAlpha(component);
			if (Mouse.tryPress(component)) {
				finished = true;
			}
		} else if (name.equals("id_ok")) {
			if (Mouse.isOver(component)) {
				((ImageShape)component).setImage((Image) this.optionMap.get("sid_ok")); }
			else {((ImageShape)component).setImage((Image) this.optionMap.get("id_ok")); }
			
			if (Mouse.tryPress(component)) {
				finished = true;
				return;}
		}
	}
}
