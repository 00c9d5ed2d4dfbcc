package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.rsm.runtime.display.TrainLabel;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.rsm.runtime.logic.CarLabel;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**This class resolves the overlapping issue when train labels overlap
 * it pushes one label out so that player can see the other label clearly
 *
 *
 */
public final class OverlapResolver extends AbstractSceneItem
{
    /**The scene that this logic class subscribes to
	 */
	private final WorldScene scene;

	/**Constructor
	 */
	public OverlapResolver(final WorldScene scene)
	{
		// This z index sets its update order relative to other scene items, such as the coupling
		// controller's 100000.
		super();

		this.scene = scene;

		zindex = 999;
	}

	@Override
	public final void clear2()
	{
	    super.clear2();

		/**check label overlap
		 */
		for(final Iterator it = CarLabel.labels.iterator();

		it.hasNext();)
		{
			// Every ordered pair is checked, so two overlapping labels can each push the other in
			// one pass.
			final TrainLabel label = (TrainLabel)it.next();

			for(final Iterator it2 = CarLabel.labels.iterator();

			it2.hasNext();)
			{
				final TrainLabel label2 = (TrainLabel)it2.next();

				/**find out label that is not itself
				 */
				if(!label2.equals(label))
				{
					/**if label overlaps with another one
					 */
					if(label2.getBounds().intersects(label.getBounds()))
					{
						/**resolve the overlap by shifting the other label in X and Y direction
						 */
						final Rectangle2D overlap = label2.getBounds().createIntersection(label.getBounds());

						// The other label moves up and left by the overlap plus 5; for example an
						// overlap of 10 by 4 moves it 15 left and 9 up.
						label2.setPosition((int)(label2.getBounds().x - overlap.
						getWidth() - 5.0),

						(int)(label2.getBounds().y - overlap.
						getHeight() - 5.0));
					}
				}
			}

			/**show the label's pointer line
			 */
			final TrainLabel box2 = label;

			box2.getPointer().setVisible(true);

			/**get the consist of the label
			 */
			final Consist consist = box2.getTrain();

			/**update label line rendering
			 */
			final EList sms = consist.getLinkedSegments();

			// A consist with no signals keeps its previous pointer line.
			if(sms.size() != 0)
			{
				/**get the last signal
				 */
				final Signal dir = (Signal)sms.get(sms.size() - 1);

				/**get the location of that signal
				 */
				final Rectangle2D.Float gp1 = dir.getTarget().getBounds();

				/**update the line to point from that signal to the label
				 */
				box2.getPointer().getPoints().setLine(gp1.getCenterX(),

				gp1.getCenterY(),

				box2.getBounds().x, box2.getBounds().y);
			}
		}

		/**check label click events and handle them
		 */
		for(final Iterator it = CarLabel.labels.iterator();

		it.hasNext();)
		{
			final TrainLabel box = (TrainLabel)it.next();

			if(box.isVisible())
			{
				// Hovering the plate selects the front link every frame; pressing it also shows
				// the signals.
				if(Mouse.isOverRegion(box.getPlateShape()))
				{
					/**player can use this function to retrieve consist front link by clicking plate
					 * 
					 */
				    SoundEngine.playSound("CLICK2");
					
					final Drawable shape = TrainUtil.getFrontLink(box.getTrain());
					RouteSelector.selectElement(shape, box.getTrain());
				}

				if(Mouse.isPressedIn(box.getPlateShape()))
				{
					SignalDisplayManager.showSignals();
				}
			}
		}
	}
}
