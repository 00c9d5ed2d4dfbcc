/*
 * Answers EMF's requests to build scenery model objects and to convert the one scenery data type,
 * using hard-coded classifier ids. Only data type id 3, the Direction enumeration, converts: text
 * goes through Direction.get and back through toString, and both use the lower-case literal.
 * SceneryFactory.eINSTANCE calls init, so a factory already registered for the package is reused.
 */
package com.valdaza.game.scenery.impl;

import com.valdaza.game.scenery.model.Direction;
import com.valdaza.game.scenery.model.SceneryFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the scenery package by classifier id (0 Scenery, 1 SceneryLayer, 2 Track).
 */
public class SceneryFactoryImpl extends EFactoryImpl implements SceneryFactory
{
	/**
	 * Returns the factory registered for the scenery package, or a new one.
	 */
	public static SceneryFactory init()
	{
		try
		{
			// The lookup uses the package nsURI; a factory found there is returned instead of
			// building another.
			SceneryFactory theSceneryFactory = (SceneryFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/model/scenery.ecore");
			if (theSceneryFactory != null)
			{
				return theSceneryFactory;
			}
		}
		catch (Exception exception)
		{
			// A failed lookup is only logged, and control falls through to a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SceneryFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case 0:
				return new SceneryImpl();
			case 1:
				return new SceneryLayerImpl();
			case 2:
				return new TrackImpl();
			default:
				// Any id other than 0, 1 or 2 is rejected with the class name in the message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// Any data type id other than 3 throws before the text is read.
		if (eDataType.getClassifierID() != 3)
		{
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		Direction result = Direction.get(initialValue);
		// Direction.get compares case-sensitively, so "Up" or "left" match nothing and end here as
		// an exception rather than a null value.
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		if (eDataType.getClassifierID() != 3)
		{
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		// A null value stays null; otherwise the literal comes back, e.g. UP gives "up".
		return instanceValue == null ? null : instanceValue.toString();
	}
}
