package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.sm.model.train.Consist;

/**
 * Completes a standing coupling that SignalDisplayManager.coupleTrains has marked, or that a
 * consist joining by running has reached: on its first frame it joins the lead train with the
 * train it is coupled to, then leaves the game loop.
 */
final class CouplingHandler extends AbstractSceneItem
{
	private final Consist train;

	/**
	 * The scene is not kept, and CoupleLogic passes null for it.
	 */
	CouplingHandler(Consist train, WorldScene scene)
	{
		this.train = train;
		setAcceptMouseEvent(false);
	}

	@Override
	public final void clear2()
	{
		super.clear2();
		// The join happens only while the coupling is still marked. Either way the handler is
		// queued for release after this one frame.
		if (train.isStaticCoupling())
		{
			// The mark is cleared before coupling so that no later step couples the pair again.
			train.setStaticCoupling(false);
			TrainUtil.couple(train, train.getLinkedTrain());
			// the coupling is done, and the joined train is free again
			train.getLinkedTrain().setConnecting(false);
		}
		ObjectRegistry.addPendingObject(this);
	}
}
