/*
 * EMF object with integer position and size, a read-only Layout container and a settable Container
 * target.
 */
package com.valdaza.game.model.road;

import com.valdaza.game.engine.diagram.Container;

import org.eclipse.emf.ecore.EObject;

public interface GameObject extends EObject {

	int getX();

	void setX(int value);

	int getY();

	void setY(int value);

	int getWidth();

	void setWidth(int value);

	int getHeight();

	void setHeight(int value);

	Layout getContainer();

	Container getTarget();

	void setTarget(Container value);

}
