/*
 * A single action with no arguments and no result, run by calling execute.
 */
package com.valdaza.game.engine.util;

public interface Task {

	public void execute();
}
