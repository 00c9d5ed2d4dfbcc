package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.rsm.runtime.display.CarriageIcon;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**this logic class manages coupling work
 * it displays red bar to show coupling point on GUI,and lets the player
 * uncouple or reverse a consist
 *
 */
public final class CouplingController extends AbstractSceneItem
{
	/**coupling point indicator
	 */
	private ImageShape couplingBar;

	/**the label has a message like C:1215><C:(NEW ID) which helps the player to
	 * form a consist
	 */
	private TextContainer couplingLabel;

	/**a group container holds the coupling indicator
	 */
	private Group background;

	/**The scene that this logic class subscribes to
	 */
	private final WorldScene scene;

	/**Constructor
	 */
	public CouplingController(final WorldScene scene)
	{
		// The full-screen group carries the bar and label so they can be placed anywhere on
		// screen.
		super();

		this.scene = scene;

		final CouplingController ref = this;

		/**create a background container covering the screen
		 */
		background = ElementFactory.createRect(new Rectangle2D.Float(0,0,

		ScreenUtil.screenWidth,ScreenUtil.screenHeight));

		final Stroke stroke = ref.scene.getLayer();

		stroke.getChildren().add(ref.background);

		/**create a coupling sign shape
		 */
		ref.couplingBar = ElementFactory.renderBox(ElementFactory.createBox
		(new Rectangle2D.Float(0,0,3,25), Color.RED, Color.RED, 0));

		ref.couplingBar.setVisible(false);

		/**create a label
		 */
		ref.couplingLabel = ElementFactory.createText(Color.RED,"Arial",0,10,new Rectangle2D.Float(0,0,
		200,20),"");

		ref.couplingLabel.setVisible(false);

		/**add shapes into group
		 */
		ref.background.getChildren().add(ref.couplingBar);
		ref.background.getChildren().add(ref.couplingLabel);

		// A high z index keeps the coupling indicator drawn above other scene items.
		zindex = 100000;
	}

	@Override
	public final void clear2()
	{
	    super.clear2();

		/**set coupling bar display position according to the car under the mouse
		 */
		if(WorldScene.stationLayer.isVisible()
		   && WorldScene.stationLayer.getBounds().contains(Mouse.getPosition()))
		{
			// Only Slot items are examined; other panel items are skipped.
			final List components = WorldScene.stationPanel.getItems2();

			for(int t = 0; t < components.size(); t++)
			{
				if(components.get(t) instanceof CarriageIcon)
				{
					final CarriageIcon slot = (CarriageIcon)components.get(t);

					// Returning after the first hovered slot means only one slot is handled per
					// frame, even if slots overlap.
					if(Mouse.isOver(slot))
					{
						final CouplingController ref = this;

						/**show coupling point of selected consist
						 */
						ref.couplingBar.setVisible(true);
						ref.couplingLabel.setVisible(true);

						/**update coupling info pane
						 */
						ref.couplingBar.setPosition(slot.getBounds().x, slot.getBounds().y);
						ref.couplingLabel.setPosition(slot.getBounds().x  - 40, slot.getBounds().y - 15);

						final CouplingController self = this;

						/**get associated car of the slot
						 */
						final Carriage car = slot.getCarriage();

						/**get the consist that car belongs to
						 */
						final Consist consist = (Consist)car.eContainer();

						// A non-null reason means the consist cannot be uncoupled now; the label
						// keeps its previous text and clicks show the reason instead.
						final String info = TrainUtil.getBlockReason(consist);

						if(info == null)
						{
							/**get front side
							 */
							final int key = TrainUtil.getFrontDirection(consist);

							// Direction 0 splits before the car, so the front car (index 0) cannot
							// be chosen; direction 1 splits after it, so the last car cannot be
							// chosen.
							if(key == 0 && consist.getStops().indexOf(car) != 0)
							{
								String consistName = "";

								/**if consist does not have a service, show it with a C  prefix
								 */
								if(consist.getDriver() == null)
								{
									consistName = "C:" + consist.getId();
								}
								else
								{
									consistName = "S:" + consist.getDriver().getCode();
								}

								/**update label info
								 */
								self.couplingLabel.setText(consistName + "><C:(NEW ID)");
							}
							else if(key == 1 && consist.getStops().indexOf(car) != consist.getStops().size() - 1)
							{
								String consistName = "";

								/**if consist does not have a service, show it with a C  prefix
								 */
								if(consist.getDriver() == null)
								{
									consistName = "C:" + consist.getId();
								}
								else
								{
									consistName = "S:" + consist.getDriver().getCode();
								}

								/**update label info
								 */
								self.couplingLabel.setText("C:(NEW ID)><" + consistName);
							}
							else
							{
								/**update label info
								 */
								self.couplingLabel.setText("");
							}
						}

						if(Mouse.tryPress(slot))
						{
							/**get associated car of the slot
							 */
							final Carriage car2 = slot.getCarriage();

							/**get the consist that car belongs to
							 */
							final Consist consist2 = (Consist)car2.eContainer();

							final String info2 = TrainUtil.getBlockReason(consist2);

							if(info2 == null)
							{
								/**get front side
								 */
								final int key2 = TrainUtil.getFrontDirection(consist2);

								// Same rule as the label: the end car on the split side of the
								// front direction gives "Can not uncouple".
								if((key2 == 0 && consist2.getStops().indexOf(car2) != 0) || (key2 == 1 && consist2.getStops().indexOf(car2) != consist2.getStops().size() - 1))
								{
									/**start uncoupling
									 */
									final Carriage car3 = slot.getCarriage();

									final CouplingController self2 = this;

									final Consist consist3 = (Consist)car3.eContainer();

									// The car and pending flag are set before the animation is
									// created, as the animation reads the consist from the car.
									consist3.setStop(car3);

									consist3.setStaticCoupling(true);

									final UncouplingAnimation anim = new UncouplingAnimation(car3, self2.scene);

									GameMessages.configureGrid(anim);

									// The animation is registered so it is updated each frame
									// until it removes itself.
									ObjectRegistry.addObject(anim);
								}
								else
								{
									GameMessages.showMessageAtCursor("Can not uncouple");
								}
							}
							else
							{
							    GameMessages.showMessageAtCursor(info2);
							}

							SoundEngine.playSound("CLICK_COMMAND");
						}
						else if(Mouse.isLeftPressed())
						{
							/**get associated car of the slot
							 */
							final Carriage car2 = slot.getCarriage();

							/**look up the signal for the car
							 */
							final Signal signal2 = TrainUtil.getCarriageSegment(car2);

							if(signal2 != null)
							{
								/**highlight the signal
								 */
								GameMessages.highlightYellow(signal2, scene);
							}
						}
						else if(Mouse.isRightPressed())
						{
							/**get associated car of the slot
							 */
							final Carriage car2 = slot.getCarriage();

							/**get the consist that car belongs to
							 */
							final Consist consist2 = (Consist)car2.eContainer();

							if(TrainUtil.isIdle(consist2))
							{
								SignalDisplayManager.reverseService(consist2);
							}
							else
							{
							    /**show label
								 */
								GameMessages.showMessageAtCursor("Can not reverse consist");
							}

						}

						/**only the first slot under the mouse is handled
						 */
						return;
					}
				}
			}
		}
		else
		{
		    // Leaving the station area hides the indicator; while inside but not over a slot, it
		    // keeps its last position and text.
		    couplingBar.setVisible(false);
			couplingLabel.setVisible(false);
		}
	}
}
