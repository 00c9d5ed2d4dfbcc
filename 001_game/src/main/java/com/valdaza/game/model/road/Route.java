package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;

import com.valdaza.game.engine.diagram.Container;

/**
 * Length is an int and timeout is a long; owner and parent containers can be set but not read
 * here.
 */
public interface Route extends Base {

	String getName();

	void setName(String value);

	Axis getAxis();

	void setAxis(Axis value);

	boolean isOneWay();

	void setOneWay(boolean value);

	boolean isLocked();

	void setLocked(boolean value);

	int getLength();

	void setLength(int i);

	long getTimeout();

	void setTimeout(long value);

	void setOwnerContainer(Container value);

	void setParentContainer(Container value);

	EList getSegments();

}
