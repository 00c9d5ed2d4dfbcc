package com.valdaza.game.engine.util;

/**
 * Counts tick() calls and reports every period-th call as true.
 */
public final class CycleCounter {
	 private int period;
	 private int count;

	 public CycleCounter()
	 {
	 }

	 // The period is always 4; the argument is not used.
	 public final void setPeriod(int aperiod)
	 {
	   period = 4;
	   // Starting one short of the period makes the first tick() return true. With a period of 4,
	   // ticks 1, 5, 9 and so on return true.
	   count = period - 1;
	 }

	 public final boolean tick()
	 {
	   if (++count == period) {
	     count = 0;
	     return true;
	   }
	   return false;
	 }

}
