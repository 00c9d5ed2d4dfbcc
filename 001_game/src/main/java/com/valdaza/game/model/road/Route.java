/*
 * Base subtype for a closable item: a crossing ID, an axis, closed and closing flags, an int
 * closing time and a long closed time.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;

import com.valdaza.game.engine.diagram.Container;

public interface Route extends Base {
	String getCrossingID();

	void setCrossingID(String value);

	Axis getDirection();

	void setDirection(Axis value);

	boolean isClosed();

	void setClosed(boolean value);

	boolean isClosing();

	void setClosing(boolean value);

	int getClosingTime();

	void setClosingTime(int value);

	long getClosedTime();

	void setClosedTime(long value);

	/**
	 * Both light containers are write-only; no getters are declared.
	 */
	void setClosingLight(Container value);

	void setClosedLight(Container value);

	EList<Signal> getLanes();

}
