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
	void setLength(float value);
	String getImage();
	void setImage(String value);
	int getMaxSpeed();
	void setMaxSpeed(int value);
	float getDeduction();
	void setDeduction(float value);
	float getAcceleration();
	void setAcceleration(float value);
	String getName();
	void setName(String value);
	boolean isImageDir();
	void setImageDir(boolean value);
}
