package com.valdaza.game.rsm.runtime.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valdaza.game.model.road.ModelFactory;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.sm.model.train.AbstractFactoryBase;
import com.valdaza.game.sm.model.train.Consist;

import org.junit.Test;

/**
 * Which consists can couple (TrainUtil.findCouplableTrains), as the command bar's Couple asks it.
 */
public class CouplingRulesTest
{
	/** A standing consist on this track, with the free length the track leaves before and behind it. */
	private static Consist standing(Signal track, float length, float frontGap, float rearGap)
	{
		// A consist lists the same track as linked and adjacent, as one standing wholly on it.
		Consist consist = AbstractFactoryBase.INSTANCE.createSegment();
		consist.setLength(length);
		consist.setFrontGap(frontGap);
		consist.setRearGap(rearGap);
		consist.getLinkedSegments().add(track);
		consist.getAdjacentSegments().add(track);
		return consist;
	}

	/**
	 * Two consists one behind the other on a track, as an uncoupling leaves them, touch and couple
	 * where they stand. Apart, one without an engine has no partner, and one with an engine must run
	 * up to it. A moving partner has none, and a locked consist may not couple.
	 */
	@Test
	public void consistsOneBehindTheOtherOnATrackCoupleWhereTheyStandOnceTheyTouch()
	{
		Signal track = ModelFactory.INSTANCE.createSignal();
		track.setLength(150);
		// Length plus both gaps fills the 150 track: 35 + 0 + 115 for the loco, 35 + 45 + 70 for
		// the wagons, whose front gap equals the loco's length, so they touch.
		Consist loco = standing(track, 35f, 0f, 115f);
		Consist wagons = standing(track, 45f, 35f, 70f);
		wagons.setHasEngine(false);
		// A trailing null means coupling where they stand; no partner gives null.
		assertArrayEquals(new Consist[] { wagons, loco, null }, TrainUtil.findCouplableTrains(wagons));

		// 45 + 45 + 60 = 150, with 10 free between the loco's rear and the wagons.
		wagons.setFrontGap(45f);
		wagons.setRearGap(60f);
		assertNull(TrainUtil.findCouplableTrains(wagons));
		wagons.setHasEngine(true);
		// Two elements without the null: the first consist must run up to the second.
		assertArrayEquals(new Consist[] { wagons, loco }, TrainUtil.findCouplableTrains(wagons));

		loco.setSpeed(5f);
		assertNull(TrainUtil.findCouplableTrains(wagons));
		wagons.setLocked(true);
		// A locked consist gets an empty array, not null.
		assertEquals(0, TrainUtil.findCouplableTrains(wagons).length);
	}

	/**
	 * A partner standing on the next track, as the shunting yard's wagons stand before an engine
	 * running into the yard, is as far as its rear stands from that track's start: a consist with
	 * an engine must run up to it, and one touching it couples where it stands.
	 */
	@Test
	public void aConsistWithAnEngineRunsUpToAPartnerOnTheNextTrackAndCouplesWhereItStandsOnceTouching()
	{
		Signal track = ModelFactory.INSTANCE.createSignal();
		track.setLength(150);
		Signal next = ModelFactory.INSTANCE.createSignal();
		next.setLength(150);
		// An upper link makes next the track that follows track.
		track.getUpperLinks().add(next);
		Consist loco = standing(track, 20f, 0f, 130f);
		loco.setHasEngine(true);
		Consist wagons = standing(next, 45f, 0f, 105f);
		assertArrayEquals(new Consist[] { loco, wagons }, TrainUtil.findCouplableTrains(loco));

		// A rear gap of 0 puts the wagons at the start of the next track, touching the loco, whose
		// front gap is 0.
		wagons.setFrontGap(105f);
		wagons.setRearGap(0f);
		assertArrayEquals(new Consist[] { loco, wagons, null }, TrainUtil.findCouplableTrains(loco));
	}
}
