package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;

/**Responds to mouse click events
 */
public final class SelectionHandler extends CarBinding
{
	/**
	 * The segment comes from CarBinding and must be set before this runs.
	 */
	public final void update()
	{
	    /**handle mouse pressed event
		 */
		if(Mouse.isOver(segment.getTarget()))
		{
			/**act only in control state 1 while a route controller is the active overlay
			 */
			if(GameControl.counter != 1 || !(GameMessages.activeOverlay instanceof RouteController))
            {
            }
            else
            {
                // Focus is set only while control counter is 1 and a route controller is the
                // active overlay; otherwise the hover is ignored.
                GameMessages.focusEntity = segment;

                /**consume the mouse event so that it is not handled again
                 */
                Mouse.consumeEvent();
            }
		}
	}
}
