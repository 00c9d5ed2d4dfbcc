/*
 * Holds Listener objects in an ArrayList; dispatch calls handle on each in insertion order with
 * the signature, and a listener added twice is called twice.
 */
package com.valdaza.game.engine.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventBus {
	 private List listeners = new ArrayList();

	 public final void addListener(Listener l)
	 {
	   this.listeners.add(l);
	 }

	 public final void removeListener(Listener l)
	 {
	   this.listeners.remove(l);
	 }

	 public final void dispatch(Object signature, Object event)
	 {
	   Iterator iterator = this.listeners.iterator();
	   while (iterator.hasNext())
	   {
	     Listener l;
	     l = (Listener)iterator.next();
	     l.handle(signature);
	   }
	 }

}
