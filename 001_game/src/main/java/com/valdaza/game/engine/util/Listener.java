/*
 * Callback type stored by EventBus, which calls handle with each dispatch's signature.
 */
package com.valdaza.game.engine.util;

public interface Listener {
	 public void handle(Object sig);
}
