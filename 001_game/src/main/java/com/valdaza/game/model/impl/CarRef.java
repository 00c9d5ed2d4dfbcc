/*
 * Condition target that names a car by ID string. It adds feature 1 to the target reference that
 * ReferenceHolderBase keeps as feature 0. Reads, writes, unsets and set checks for feature 1 are
 * handled here, and every other ID goes to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.CarTarget;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CarRef extends ReferenceHolderBase implements CarTarget 
{
	protected CarRef()
	{
		carID = null;
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.CAR_TARGET;
	}
	
	// Implements the 'car ID' feature getter
	@Override
	public final String getCarID()
	{
		return carID;
	}
	
	/**
	* Sets the 'car ID' feature and notifies listeners.
	*/	
	private void setCarID(String newCarID)
	{
		// The old value is captured first so the SET notification (type 1) for feature 1 can
		// report both values.
		String oldCarID = carID;
		carID = newCarID;
		
		if(eNotificationRequired())
			eNotify(new ENotificationImpl(this, 1, 1, oldCarID, carID)); 
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch(featureID)
		{
			case 1: return getCarID();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue)
	{
		
		switch(featureID)
		{			
			// A value that is not a String throws ClassCastException before anything changes; null
			// clears the ID.
			case 1: setCarID((String)newValue); return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID)
	{
		
		switch(featureID)
		{		
			case 1: setCarID((String)null); return; 
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID)
	{
		
		switch(featureID)
		{		
			// Only null counts as unset; an empty string counts as set.
			case 1: return (carID!=null); 			
		}
		return super.eIsSet(featureID); 
	}

	// Attribute carID
	private static String defaultCarID = null;
	private String carID;

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (carID: ");
		
		result.append(carID);
		
		result.append(')');
		return result.toString();
	}
}
