package com.valdaza.game.sm.model.train;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the train package's EClass TrainCopy.
 */
public interface Coupler extends EObject
{
	String getTrainName();
	boolean isImageDir();
	/**
	 * Only next is settable; the train name and image direction are read-only.
	 */
	Carriage getNext();
	void setNext(Carriage value);
}
