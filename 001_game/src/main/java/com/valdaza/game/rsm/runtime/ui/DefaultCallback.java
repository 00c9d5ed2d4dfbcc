package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.util.Task;

/**
 * The callback of a message box shown without one: closing it does nothing more.
 */
final class DefaultCallback implements Task {
	/**
	 * Left empty so that a message box shown without a callback just closes.
	 */
	@Override
	public void execute() {
	}
}
