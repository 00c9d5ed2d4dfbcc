package com.valdaza.game.rsm.runtime.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.ModelFactory;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.TrafficLight;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.sm.model.train.AbstractFactoryBase;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.track.model.Session;

import org.eclipse.emf.common.util.BasicEList;
import org.junit.After;
import org.junit.Test;

/**
 * Rules the automatic traffic (ServicesManager, ServiceLogic/ServiceLogicEx) rests on: the speed a
 * service drives at and the aspects of the signals it has reserved.
 */
public class ServiceLogicRulesTest
{
	@After
	public void clearWorld()
	{
		// WorldScene.world is static and the signal test below sets it. Clearing it after each
		// test keeps that route and its limits from reaching a later test in the same run.
		WorldScene.world = null;
	}

	/** The target speed is the lowest of the current, maximum, signal (next) and forced limits. */
	@Test
	public void drivesAtTheLowestLimit()
	{
		Consist train = AbstractFactoryBase.INSTANCE.createSegment();
		train.setCurrentSpeedLimit(60f);
		train.setMaxSpeedLimit(120f);
		train.setNextSpeedLimit(40f);
		train.setForceSpeedLimit(100f);
		// With limits of 60, 120, 40 and 100, the signal's 40 is the lowest. Lowering the forced
		// limit to 30 then makes it the lowest.
		assertEquals(40f, ServiceLogic.minOfLimits(train), 0f);
		train.setForceSpeedLimit(30f);
		assertEquals(30f, ServiceLogic.minOfLimits(train), 0f);
	}

	/**
	 * Reserved signals step down from the far end: flashing yellow, then yellow, then green, each
	 * with the route's limit for that aspect; a passed signal turns red with the red limit and
	 * leaves the reserved list.
	 */
	@Test
	public void reservedSignalsStepDownAndAPassedOneTurnsRed()
	{
		Layout route = ModelFactory.INSTANCE.createLayout();
		route.setGreenLimit(80f);
		route.setYellowLimit(40f);
		route.setFlashingLimit(20f);
		// The red limit is set as an int and read back as 5f.
		route.setRedLimit(5);
		// updateSignalColors takes each aspect's limit from the route on WorldScene.world, so the
		// world must be set before it runs.
		Session world = com.valdaza.game.track.model.ModelFactory.INSTANCE.createSession();
		world.setVehicle(route);
		WorldScene.world = world;

		ServiceLogicEx logic = new ServiceLogicEx(null);
		logic.train = AbstractFactoryBase.INSTANCE.createSegment();
		RoadNode near = ModelFactory.INSTANCE.createLabel();
		RoadNode middle = ModelFactory.INSTANCE.createLabel();
		RoadNode far = ModelFactory.INSTANCE.createLabel();
		// The list runs from the nearest reserved item to the farthest. The aspects are given by
		// position in this list, not by the items' identity.
		logic.trackItems = new BasicEList();
		logic.trackItems.add(near);
		logic.trackItems.add(middle);
		logic.trackItems.add(far);

		logic.updateSignalColors();
		assertEquals(TrafficLight.GREEN, near.getState());
		assertEquals(80f, near.getSpeedLimit(), 0f);
		assertEquals(TrafficLight.YELLOW, middle.getState());
		assertEquals(40f, middle.getSpeedLimit(), 0f);
		assertEquals(TrafficLight.FLASHYELLOW, far.getState());
		assertEquals(20f, far.getSpeedLimit(), 0f);

		logic.releaseItem(near);
		assertEquals(TrafficLight.RED, near.getState());
		assertEquals(5f, near.getSpeedLimit(), 0f);
		assertFalse(logic.trackItems.contains(near));
	}
}
