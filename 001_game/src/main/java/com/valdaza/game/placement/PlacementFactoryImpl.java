/*
 * Creates placement model objects and converts the Direction data type to and from strings.
 * getInstance looks up a factory registered in the EMF package registry under a fixed namespace
 * URI and falls back to a new instance when none is registered or the lookup throws. create maps
 * classifier IDs 0 to 2 to implementation classes, while createFromString and convertToString
 * handle the enum (ID 3) and hand ID 4 to the base class.
 */
package com.valdaza.game.placement;

import com.valdaza.game.placement.model.Direction;
import com.valdaza.game.placement.model.PlacementFactory;
import com.valdaza.game.placement.model.PlacementRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model.
 */
public class PlacementFactoryImpl extends EFactoryImpl implements PlacementFactory {
	/**
	 * Returns the registered factory, or creates the default factory implementation.
	 */
	public static PlacementFactory getInstance() {
		try {
			// A registered factory of another type fails this cast, and the exception is logged
			// below before the fallback.
			PlacementFactory thePlacementFactory = (PlacementFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/model/placement.ecore"); 
			if (thePlacementFactory != null) {
				return thePlacementFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged, not rethrown, so callers still receive a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PlacementFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PlacementFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return new TrackLayoutImpl();
		case 1:
			return createPlacementRoot();
		case 2:
			return new ConsistImpl();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 3: {
			// The match is exact on the literal: "down" gives DOWN, while "Down" gives null and
			// the exception below.
			Direction result = Direction.get(initialValue);
			if (result == null)
				throw new IllegalArgumentException("The value '" + initialValue
						+ "' is not a valid enumerator of '" + eDataType.getName() + "'");
			return result;
		}
		case 4:
			return (String) super.createFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 3:
			// Enum toString returns the literal, so Direction.get reads this result back; null
			// stays null.
			return instanceValue == null ? null : instanceValue.toString();
		case 4:
			return super.convertToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	public PlacementRoot createPlacementRoot() {
		PlacementRootImpl placementRoot = new PlacementRootImpl();
		return placementRoot;
	}

} // PlacementFactoryImpl
