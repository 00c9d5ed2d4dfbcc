package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

/**This class fakes an uncoupling animation which is done when train is uncoupling
 *
 *
 */
public final class UncouplingAnimation extends AbstractSceneItem
{
	private Group uncoupleSign;

	/**the consist being uncoupled
	 */
	private Consist consist;

	private Carriage vehicle;

	/**The scene that this logic class subscribes to
	 */
	private final WorldScene scene;

	/**Constructor
	 */
	public UncouplingAnimation(final Carriage car, final WorldScene scene)
	{
		// The consist is taken from the car's container at creation; if the car moves to another
		// consist later, this one is still used.
		super();

		this.vehicle = car;

		this.scene = scene;

		final UncouplingAnimation ref = this;

		ref.uncoupleSign = EffectHelper.createStatusBar(ref.scene.getLayer());

		ref.consist = (Consist)ref.vehicle.eContainer();

		/**mark the consist as uncoupling
		 */
		ref.consist.setDecoupling(true);

		/**uncoupling animation takes 2000
		 */
		ref.consist.setTotalStaticConnectingTime(2000);

		final TextContainer elem = (TextContainer)ref.uncoupleSign.getChildren().get(2);

		elem.setText("Uncoupling");

		setAcceptMouseEvent(false);
	}

	@Override
	public final void clear2()
	{
	    super.clear2();

		final UncouplingAnimation ref = this;

		/**update timers
		 */
		ref.consist.setStaticConnectingTime((int)(ref.consist.getStaticConnectingTime() + getElapsedGameTime()));

		/**get the last signal
		 */
		final Signal signal = (Signal)ref.consist.getLinkedSegments().get(ref.consist.getLinkedSegments().size() - 1);

		/**update position to be tracking the signal
		 */
		final Container elem = signal.getTarget();

		ref.uncoupleSign.setPosition(elem.getBounds().x,

		elem.getBounds().y - 10);

		/**update bar width
		 */
		Container elem2 = (Container)ref.uncoupleSign.getChildren().get(1);
		// Example: 1000 spent of 2000 gives a bar width of about 19 of 38.
		elem2.setWidth(MathEngine.scale(38,

		/**width template is 38
		 */

		/**time spent
		 */
		ref.consist.getStaticConnectingTime(),

		/**total time duration
		 */
		ref.consist.getTotalStaticConnectingTime()));

		if(ref.consist.getStaticConnectingTime() >= ref.consist.getTotalStaticConnectingTime())
		{
			/**split the consist and remove status bar when animation completes
			 */
			TrainUtil.splitTrain(ref.consist, ref.vehicle, ref.scene);

			ref.consist.setDecoupling(false);

			ref.consist.setStaticCoupling(false);

			ref.consist.setStop((Carriage)null);

			EffectHelper.removeSprite(ref.scene.getLayer(),
			ref.uncoupleSign);

			// Removing itself ends the updates, so this finish block runs once.
			ObjectRegistry.addPendingObject(ref);

			ref.consist.setStaticConnectingTime(0);

			SoundEngine.playSound("TRAIN_DECOUPLE");
		}
	}
}
