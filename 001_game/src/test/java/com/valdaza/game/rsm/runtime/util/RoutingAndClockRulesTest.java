package com.valdaza.game.rsm.runtime.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.ModelFactory;
import com.valdaza.game.model.road.Signal;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * Rules the in-game jobs rest on: the next-track lookup of TrackRouting and the clock arithmetic of
 * WorldTimeUtil. The runtime classes are looked up by name, so this compiles (and is skipped) while
 * the runtime is not in the build yet.
 */
public class RoutingAndClockRulesTest
{
	private static Object call(String className, String name, Object... args) throws Exception
	{
		Class<?> type = null;
		try
		{
			// Runtime classes sit in this test's package, so only the simple name is given.
			type = Class.forName(RoutingAndClockRulesTest.class.getPackage().getName() + "." + className);
		}
		catch (ClassNotFoundException notInTheBuildYet)
		{
			// Throws an assumption failure, so the test is reported skipped, not failed, and type
			// is never used while null.
			assumeNoException("the runtime is not in the build yet", notInTheBuildYet);
		}
		for (Method method : type.getMethods())
		{
			// An Integer first argument only matches a method whose first parameter is int, so an
			// overload with the same count but another first type is passed over.
			if (method.getName().equals(name) && method.getParameterCount() == args.length
					&& (args.length == 0 || !(args[0] instanceof Integer) || method.getParameterTypes()[0] == int.class))
			{
				// Null receiver: only static methods can be called this way.
				return method.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** A connected switch arm wins over the plain link; without a switch the first link is taken; no link gives null. */
	@Test
	public void nextTrackPrefersTheConnectedSwitchArm() throws Exception
	{
		Signal track = ModelFactory.INSTANCE.createSignal();
		Signal plain = ModelFactory.INSTANCE.createSignal();
		Signal idleArm = ModelFactory.INSTANCE.createSignal();
		Signal connectedArm = ModelFactory.INSTANCE.createSignal();
		track.getUpperLinks().add(plain);
		// Switch arms are kept among the previous tracks; only the visible one counts as
		// connected.
		track.getPreviousTracks().add(idleArm);
		track.getPreviousTracks().add(connectedArm);
		idleArm.setSwitchVisible(false);
		connectedArm.setSwitchVisible(true);
		track.setSwitchEnabled(true);
		assertSame(connectedArm, call("TrackRouting", "findNextTrack", track, Direction.UP, false));
		track.setSwitchEnabled(false);
		assertSame(plain, call("TrackRouting", "findNextTrack", track, Direction.UP, false));
		// DOWN has no link here.
		assertNull(call("TrackRouting", "findNextTrack", track, Direction.DOWN, false));
	}

	/** Adding seconds carries into minutes, hours and the next day; subtracting borrows back across the day. */
	@Test
	public void clockCarriesAndBorrowsAcrossTheDay() throws Exception
	{
		// 45 s added to day 1 23:59:30 gives day 2 00:00:15; the result is day, hour, minute,
		// second.
		assertArrayEquals(new int[] { 2, 0, 0, 15 }, (int[]) call("WorldTimeUtil", "shiftTime", 45, 1, 23, 59, 30));
		// 3661 s is 1 h 1 min 1 s, taken back from day 1 00:00:00 to day 0 22:58:59.
		assertArrayEquals(new int[] { 0, 22, 58, 59 }, (int[]) call("WorldTimeUtil", "differenceParts", 3661, 1, 0, 0, 0));
	}

	/** Clock comparison counts the day, equal clocks are not after each other, and elapsed time is start minus end. */
	@Test
	public void clockComparisonAndElapsedTime() throws Exception
	{
		assertTrue((Boolean) call("WorldTimeUtil", "isNotAfter", 1, 8, 0, 0, 1, 8, 0, 0));
		assertFalse((Boolean) call("WorldTimeUtil", "isNotAfter", 2, 0, 0, 0, 1, 23, 59, 59));
		// 8:01:30 minus 8:00:00 is 90 s, 90000 ms.
		assertEquals(90000L, call("WorldTimeUtil", "elapsedMillis", 1, 8, 1, 30, 1, 8, 0, 0));
		assertArrayEquals(new int[] { 1, 7, 5, 9 }, (int[]) call("WorldTimeUtil", "parseTimeArray", "1:07:05:09"));
		// 90000 ms is 1 min 30 s.
		assertEquals("1min 30sec", call("WorldTimeUtil", "formatShortDuration", 90000));
	}
}
