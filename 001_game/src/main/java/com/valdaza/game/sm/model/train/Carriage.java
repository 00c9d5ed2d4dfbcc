/*
 * Train model object with a writable id, name and image direction; length, image, maximum speed,
 * deduction and acceleration have only getters here.
 */
package com.valdaza.game.sm.model.train;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the train package's EClass Train.
 */
public interface Carriage extends EObject
{
	String getId();
	void setId(String value);
	float getLength();
	String getImage();
	int getMaxSpeed();
	float getDeduction();
	float getAcceleration();
	String getName();
	void setName(String value);
	boolean isImageDir();
	void setImageDir(boolean value);
}
