/*
 * EMF object whose only feature is a settable float speed limit.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.ecore.EObject;

public interface Sized extends EObject {

	float getSpeedLimit();

	void setSpeedLimit(float value);

}
