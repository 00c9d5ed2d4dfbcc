/*
 * Orders time events by day, hour, minute and second, earliest first. Both arguments must be
 * TimeEvent, or the casts fail.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.sm.model2.Event;
import com.valdaza.game.sm.model2.TimeEvent;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.util.Comparator;

final class EventTimeComparator implements Comparator {

	EventTimeComparator(ActivityRunner runner) {}

	@Override
	public final int compare(Object o1, Object o2) {
		Event evt1 = (Event)o1;
		Event evt2 = (Event)o2;
		boolean isNotAfter = WorldTimeUtil.isNotAfter(((TimeEvent)evt1).getDay(), ((TimeEvent)evt1).getHour(), ((TimeEvent)evt1).getMinute(), 
				((TimeEvent)evt1).getSecond(), ((TimeEvent)evt2).getDay(), ((TimeEvent)evt2).getHour(), 
				((TimeEvent)evt2).getMinute(), ((TimeEvent)evt2).getSecond() );
		// The same test with the arguments swapped tells whether evt1 is not before evt2.
		boolean isNotBefore = WorldTimeUtil.isNotAfter(((TimeEvent)evt2).getDay(), ((TimeEvent)evt2).getHour(), ((TimeEvent)evt2).getMinute(), 
				((TimeEvent)evt2).getSecond(), ((TimeEvent)evt1).getDay(), ((TimeEvent)evt1).getHour(), 
				((TimeEvent)evt1).getMinute(), ((TimeEvent)evt1).getSecond() );
		// Equal times give 0 in both directions.
		if (isNotAfter && isNotBefore) {
			return 0;
		}
		// Here only evt1-not-after-evt2 holds, so evt1 is strictly earlier. For example, day 1 at
		// 10:00 against day 1 at 11:00 gives -1.
		if (isNotAfter) {
			return -1;
		}
		else {
			return 1;
		}
	}
}
