/*
 * Sums the times passed to advance and returns true once the total reaches the interval, then
 * restarts from zero; setInterval sets elapsed to the interval, so the next non-negative advance
 * fires at once.
 */
package com.valdaza.game.engine.util;

public final class IntervalTimer {
	 private int interval = 0;
	 private long elapsed = 0;

	  public final boolean advance(long timeSinceLast)
	  {
	    this.elapsed += timeSinceLast;

	    if (this.elapsed >= this.interval) {
	      this.elapsed = 0L;
	      return true;
	    }

	    return false;
	  }

	  public final void setInterval(int theinterval)
	  {
	    this.interval = theinterval;
	    this.elapsed = this.interval;
	  }

	  public final int getInterval()
	  {
	    return this.interval;
	  }

}
