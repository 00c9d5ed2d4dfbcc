package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.model.road.Located;
import com.valdaza.game.model.road.ModelFactory;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.TrackRouting;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**This class controls the logic of level crossing*/
public final class LevelCrossing extends AbstractSceneItem
{
	/**level crossing that managed by this logic class
	 */
	private final Route crossing;

	/**a list of trains on the left and right lane objects
	 */
	private List firstLaneTrains = new ArrayList();
	/**
	 * Each lane list holds five animations, indexes 0 to 4, filled by spawnTrains; update starts
	 * entry stepIndex of both lists at once, so the lists must stay the same length.
	 */
	private List secondLaneTrains = new ArrayList();

	/**a list of train box objects
	 */
	private List laneShapes = new ArrayList();

	/**closing and open timer
	 */
	private IntervalTimer closeTimer = new IntervalTimer();
	/**
	 * Fixed at 30000 in the constructor and only advanced after the crossing has been open for
	 * more than 180000, so the open warning effect repeats at that interval.
	 */
	private IntervalTimer openTimer = new IntervalTimer();

	/**animation timer for trains
	 */
	private long tickAccumulator = 0;

	/**index variable that use to track animation
	 */
	private int stepIndex = 0;

	/**GUI showing the closing progress of the crossing
	 */
	private Group closingLabel;

	/**GUI showing how long crossing has been closed or open
	 */
	private Group statusLabel;

	/**number format
	 */
	private static DecimalFormat secondsFormat = new DecimalFormat("###.0");

	/**The scene that this logic class subscribes to
	 */
	private final WorldScene scene;

	/**Constructor
	 */
	public LevelCrossing(final Route crossing, final WorldScene scene)
	{
	    // The constructor rebuilds the view from the route's saved state: sound if already closed,
	    // progress bar if still closing.
	    super();

	    this.crossing = crossing;
		this.scene = scene;

		if(this.crossing.isClosed())
		{
			playCrossingSound();
		}

		if(this.crossing.isClosing())
		{
		    createClosingLabel();
		}

		/**create GUI showing that level crossing has been closed for how many seconds
		 */
		final Stroke plane = scene.getLayer();
		// The status label is always created but only positioned and filled while the crossing is
		// closed or fully open; it is hidden during closing.
		final TextContainer info = ElementFactory.createText(Color.green, "Arial", 0, 10,
				new Rectangle2D.Float(0, 0, 100, 25), "");
		final Group box = ElementFactory.createSizedRect(100, 25);
		box.getChildren().add(info);
		plane.getChildren().add(box);

		this.statusLabel = box;

		/**initialize trains on left and right lanes
		 */
		spawnTrains();

		// Warning repeat intervals: the closed warning recurs every 10000 and the open warning
		// every 30000, both only after 180000 in the state.
		this.closeTimer.setInterval(10000);
		this.openTimer.setInterval(30000);
	}

	public final Route getCrossing()
	{
		return this.crossing;
	}

	/**show trains when gates are open
	 */
	private void spawnTrains()
	{
		// Ten boxes: i 0 to 4 go to the first lane and 5 to 9 to the second, so each lane list
		// gets exactly five entries.
		for(int i = 0; i < 10;i++)
		{
			/**create a train box and add it to the map
			 */
			final Rectangle2D.Float bounds = new Rectangle2D.Float(0, 0, 2, 2);
			final ImageShape box = ElementFactory.renderBox(ElementFactory.createBox(bounds, Color.white, Color.white, 0));

			final Located location = ModelFactory.eINSTANCE.createLocated();
			location.setTarget(box);
			this.crossing.getContainer().getBoxes().add(location);

			this.crossing.getTarget().getParentGroup().getChildren().add(box);
			this.laneShapes.add(box);

			// Orientation value 1 lays lanes at a third and two thirds of the height, moving along
			// x; any other value lays them at a third and two thirds of the width, moving along y.
			if(this.crossing.getDirection().getValue() == 1)
			{
				if(i < 5)
				{
					/**create a train on the left-hand side lane of horizontal road
					 */
					final Animation anim = new MoveAnimation(new Point2D.Float(0, (this.crossing.getTarget().getBounds().height/3)),
							new Point2D.Float(this.crossing.getTarget().getBounds().width, (this.crossing.getTarget().getBounds().height/3)),1000, 0,box, this.crossing.getTarget());

					// The stop listener restarts the animation whenever it reports STOPPED, so
					// trains keep cycling until clearTrains removes them.
					anim.setWidth(3);

					this.firstLaneTrains.add(anim);
					anim.addListener(new HorizontalNearStopListener(this,anim));
				}
				else
				{
					/**create a train on the right-hand side lane of horizontal road
					 */
					final Animation anim = new MoveAnimation(new Point2D.Float(this.crossing.getTarget().getBounds().width, (int)(this.crossing.getTarget().getBounds().height*2/3)),
							new Point2D.Float(0, (int)(this.crossing.getTarget().getBounds().height*2/3)),1000, 0,box, this.crossing.getTarget());

					anim.setWidth(3);

					this.secondLaneTrains.add(anim);
					anim.addListener(new HorizontalFarStopListener(this,anim));
				}
			}
			else
			{
				if(i < 5)
				{
					/**create a train on the up lane of vertical road
					 */
					final Animation anim = new MoveAnimation(new Point2D.Float((this.crossing.getTarget().getBounds().width/3), 0),
						new Point2D.Float((this.crossing.getTarget().getBounds().width/3), this.crossing.getTarget().getBounds().height), 1000, 1,box, this.crossing.getTarget());

					anim.setWidth(3);
					this.firstLaneTrains.add(anim);
					anim.addListener(new VerticalNearStopListener(this,anim));
				}
				else
				{
				    /**create a train on the down lane of vertical road
					 */
					final Animation anim = new MoveAnimation(new Point2D.Float((this.crossing.getTarget().getBounds().width*2/3), this.crossing.getTarget().getBounds().height),
						new Point2D.Float((this.crossing.getTarget().getBounds().width*2/3),0), 1000, 1,box, this.crossing.getTarget());

					anim.setWidth(3);
					this.secondLaneTrains.add(anim);
					anim.addListener(new VerticalFarStopListener(this,anim));
				}
			}
		}
	}

	/**
	 * Order matters: trains are started, then the click toggles state, then closing progress, then
	 * closed or open timekeeping, so a click takes effect in the same frame.
	 */
	@Override
	public final void clear2()
	{
	    /**call super to update time
		 */
		super.clear2();

		/**sequentially start animating trains
		 */
		if(!this.crossing.isClosed() &&
			this.stepIndex != 5)
		{
			// One train pair starts every 200 of game time; with five pairs, all trains are moving
			// about 1000 after opening, and stepIndex 5 ends the staggering.
			this.tickAccumulator += getElapsedGameTime();

			final int desiredTick = 200;

			/**if tick is in time range
			 */
			if(this.tickAccumulator >= desiredTick)
			{
				/**reset tick
				 */
				this.tickAccumulator = 0;

				((Animation)this.firstLaneTrains.get(this.stepIndex)).start();
				((Animation)this.secondLaneTrains.get(this.stepIndex)).start();

				this.stepIndex++;
			}
		}

		/**handle logic when user clicks open/close the crossings
		 */
		if(Mouse.tryPressOn(this.crossing.getTarget(), false))
		{
			/**play sound
			 */
			if(this.crossing.isClosed())
			{
				// A closed crossing only reopens if no route through it is active; otherwise the
				// gates stay closed and a message is shown.
				SoundEngine.playSound("CLICK2");

				/**open the crossing only when no route through it is active
				 */
				if(!TrackRouting.allOpen(this.crossing.getLanes()))
				{
					SoundEngine.stopSource("CROSSING");

					// Reopening respawns the trains through setGateState, and the stopwatch
					// restarts from zero so the open time counts from now.
					this.crossing.setClosed(false);

					setGateState(Color.GREEN,false);

					/**reset the stop watch
					 */
					this.crossing.setClosedTime(0L);
				}
				else
				{
				    GameMessages.showMessageAtCursor("The crossing is busy!");
				}
			}
			else if(!this.crossing.isClosing())
			{
				// Clicking an open crossing only starts closing; it becomes closed when closing
				// time reaches 15000. Clicking again while closing plays an error sound.
				SoundEngine.playSound("CLICK2");

				this.crossing.setClosing(true);

				createClosingLabel();
			}
			else
			{
			    SoundEngine.playSound("ERROR");
			}
		}

		/** handles closing animation
		 */
		if(this.crossing.isClosing())
		{
		    /**hide status bar
			 */
			this.statusLabel.setVisible(false);

			/**update timer
             */
			this.crossing.setClosingTime((int)(this.crossing.getClosingTime() + getElapsedGameTime()));

			/**update position to be tracking the crossing
			 */
			final Group plane = this.closingLabel;
			// The bar sits 35 above the crossing, above the status label's 25 offset.
			plane.setPosition(this.crossing.getTarget().getBounds().x,

			this.crossing.getTarget().getBounds().y - 35);

			/**update bar width
			 */
			Container elem = (Container)plane.getChildren().get(1);
			// Bar width grows from 0 to 38 over 15000; for example 7500 spent gives a width of
			// about 19, assuming scale is proportional.
			elem.setWidth(MathEngine.scale(38,

			/**width template is 38
			 */

			/**time spent
			 */
			this.crossing.getClosingTime(),

			/**total time duration
			 */
			15000L));

			/**close the crossing and remove the status bar when done
			 */
			if(this.crossing.getClosingTime() >= 15000)
			{
				// closeCrossing resets closing time to zero, so this branch runs once per close.
				closeCrossing();

				EffectHelper.removeSprite(this.scene.getLayer(),

                plane);
			}
		}

		/**if crossing is closed, update the time stopwatch beneath the crossing
		 */
		if(this.crossing.isClosed())
		{
			/**update sound position
			 */
			final float xPos = this.crossing.getTarget().getBounds().x;
			final float yPos = this.crossing.getTarget().getBounds().y;

			// The sound is placed relative to the screen centre, so the same offsets are used here
			// and in playCrossingSound.
			SoundEngine.setPosition("CROSSING",ScreenUtil.screenWidth/2 - xPos,

			ScreenUtil.screenHeight/2 - yPos);

			// Called every frame while closed; this also runs clearTrains each time, which keeps
			// stepIndex at 0.
			setGateState(Color.RED,true);

			this.crossing.setClosedTime(this.crossing.getClosedTime() +

			getElapsedGameTime());

			/**get the text container
			 */
			final TextContainer elem = (TextContainer)this.statusLabel.getChildren().get(0);

			/**update position of status label to be tracking the crossing
			 */
			this.statusLabel.setPosition(this.crossing.getTarget().getBounds().x,

			this.crossing.getTarget().getBounds().y - 25);

			// Example: a state time of 12345 shows as "closed:12.3 secs" with the ###.0 format.
			final float timeSec = (float)this.crossing.getClosedTime() / 1000.0f;

			elem.setText("closed:" + secondsFormat.format(

			timeSec) + " secs");

			/**if crossing has been closed for a long time, show a warning effect
			 * periodically
			 */
			if(this.crossing.getClosedTime() > 180000L &&

		       this.closeTimer.advance(getElapsedGameTime()))
			{
				// Effect 1 marks a crossing closed too long; effect 2 below marks one open too
				// long.
				EffectHelper.playEffect(1,this.crossing);
			}
		}
		else
		{
	        /**update the time stopwatch beneath the crossing
		     */
		    if(!this.crossing.isClosed() && !this.crossing.isClosing())
		    {
				// In this branch the crossing is never closed, so the check only excludes the
				// closing state, during which the stopwatch is frozen.
				this.crossing.setClosedTime(this.crossing.getClosedTime() + getElapsedGameTime());

				/**get the text container
				 */
				final TextContainer elem = (TextContainer)this.statusLabel.getChildren().get(0);

				/**update position of status label to be tracking the crossing
				 */
				this.statusLabel.setPosition(this.crossing.getTarget().getBounds().x,

				this.crossing.getTarget().getBounds().y - 25);

				final float timeSec = (float)this.crossing.getClosedTime() / 1000.0f;

				elem.setText("open:" + secondsFormat.format(

				timeSec) + " secs");

				/**if crossing has been opened for a long time, show a warning effect
				 * periodically
				 */
				if(this.crossing.getClosedTime() > 180000L &&

				   this.openTimer.advance(getElapsedGameTime()))
				{
					EffectHelper.playEffect(2,this.crossing);
				}
		    }
		}
	}

	/**close the level crossing
	 */
	public final void closeCrossing()
	{
		// Closing time and stopwatch are zeroed before the flags flip, so the next frame starts
		// counting closed time from zero.
		this.crossing.setClosingTime(0);
		this.crossing.setClosedTime(0L);
		this.crossing.setClosing(false);
		this.crossing.setClosed(true);

		setGateState(Color.RED,true);

	    playCrossingSound();

		/**show status bar
		 */
		this.statusLabel.setVisible(true);
	}

	/**
	 * Closing hides the trains and shows the highlight at full opacity; opening spawns a new set
	 * of trains. Each call to open adds ten more boxes, so it must follow a clearTrains.
	 */
	private void setGateState(final Color color,final boolean closed)
	{
		((Highlight)this.crossing.getTarget()).setShadowColor(color);
		((Highlight)this.crossing.getTarget()).setVisible(closed);
		if(closed)
		{
		    /**remove trains
			 */
		    clearTrains();

			((Highlight)this.crossing.getTarget()).setOpacity(100);
		}
		else
		{
		    /**initialize trains on left and right lanes
			 */
			spawnTrains();
		}
	}

	/**
	 * Child 2 of the status bar is its text and child 1 its width bar, as update relies on.
	 */
	private void createClosingLabel()
	{
	    /**create closing status bar
		 */
		this.closingLabel = EffectHelper.createStatusBar(this.scene.getLayer());

		final TextContainer elem = (TextContainer)this.closingLabel.getChildren().get(2);

		elem.setText("closing...");
	}

	/**
	 * Sound group 3 is used for the looped crossing sound; it is stopped by name on reopening.
	 */
	private void playCrossingSound()
	{
        /**start crossing sound at the crossing position
		 */
		SoundEngine.playInGroup("CROSSING",3);

		final float xPos = this.crossing.getTarget().getBounds().x;
		final float yPos = this.crossing.getTarget().getBounds().y;

		SoundEngine.setPosition("CROSSING",ScreenUtil.screenWidth/2 - xPos,

		ScreenUtil.screenHeight/2 - yPos);
	}

	@Override
	public final void reset()
	{
	    /**clear up logic class
		 */

		super.reset();

		clearTrains();
	}

	/**
	 * Resets the staggering so a later spawnTrains starts again from the first pair.
	 */
	private void clearTrains()
	{
	    this.tickAccumulator = 0;
		this.stepIndex = 0;

		/**clear up trains from left lane
		 */
		if(this.firstLaneTrains != null)
		{
			for(Iterator it = this.firstLaneTrains.iterator();

			it.hasNext();)
			{
				final Animation anim =(Animation)it.next();

				// Animations are handed to the registry as stale rather than stopped here, so
				// their restart listeners are not triggered.
				ObjectRegistry.addStaleObject(anim);
			}

			/**clear up items that are in the array
			 *
			 */
			this.firstLaneTrains.clear();
		}

		/**clear up trains from right lane
		 */
		if(this.secondLaneTrains != null)
		{
			for(Iterator it = this.secondLaneTrains.iterator();

			it.hasNext();)
			{
				final Animation anim =(Animation)it.next();

				ObjectRegistry.addStaleObject(anim);
			}

			/**clear up items that are in the array
			 *
			 */
			this.secondLaneTrains.clear();
		}

		/**clear up train boxes
		 */
		for(Iterator it = this.laneShapes.iterator();

		it.hasNext();)
		{
			final Container box =(Container)it.next();

			/**remove box shape from the map
			 */
			ElementFactory.release(box);
		}

		this.laneShapes.clear();
	}
}
