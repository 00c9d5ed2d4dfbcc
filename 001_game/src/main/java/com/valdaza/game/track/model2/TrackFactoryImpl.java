package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Direction;
import com.valdaza.game.railway.model.DisplayMode2;
import com.valdaza.game.railway.model.Elevation;
import com.valdaza.game.railway.model.Electrification;
import com.valdaza.game.railway.model.Orientation;
import com.valdaza.game.railway.model.RailwayFactory;
import com.valdaza.game.railway.model.SiteKind;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 */
public final class TrackFactoryImpl extends EFactoryImpl implements RailwayFactory {
	/**
	 * Returns the factory registered for the track model, or a new default factory implementation.
	 */
	public static RailwayFactory getFactory() {
		try {
			// The registry lookup goes first, so a factory registered under this namespace URI
			// takes precedence over a new instance.
			RailwayFactory theFactory = (RailwayFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/toolkit/model/track.ecore");
			if (theFactory != null) {
				return theFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TrackFactoryImpl();
	}
	/**
	 * Creates an instance of the factory.
	 */
	public TrackFactoryImpl() {
		super();
	}
	/**
	 * Creates an instance of the correct type for the given class.
	 * @return an instance of the correct type
	 * @throws IllegalArgumentException if the class is not a concrete instantiable class in the model.
	 */
	public final EObject create(EClass eClass) {
		// Classifier IDs 1, 6, 7 and 10 have no case and end in IllegalArgumentException, as do
		// IDs 26 and above.
		switch (eClass.getClassifierID()) {
			case 0: return new Track();
			case 2: return new Lane();
			case 3: return new SpeedLimitItem();
			case 4: return new Path();
			case 5: return new SectionImpl();
			case 8: return new Platform();
			case 9: return new Signal2();
			case 11: return new GroupNodeImpl();
			case 12: return new Road();
			case 13: return new Unit();
			case 14: return new DisplayNamedImpl();
			case 15: return new SignalTiming();
			case 16: return new Marker();
			case 17: return new AbstractGroup();
			case 18: return new SpeedLimitImpl();
			case 19: return new Region();
			case 20: return new Content();
			case 21: return new AbstractDisplayItem();
			case 22: return new ConsistDisplayItem();
			case 23: return new Lighting();
			case 24: return new Detector();
			case 25: return new Tunnel();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	/**
	 * Creates an instance of the correct type for the given datatype.
	 * @return an instance of the correct type
	 * @throws IllegalArgumentException if the value is not a valid enumerator or the type is not a data type of the model.
	 */
	@Override
	public final Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 26: {
				Elevation result = Elevation.getByLiteral(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 27: {
				Electrification result = Electrification.getByLiteral(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 28: {
				SiteKind result = SiteKind.getByLiteral(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 29: {
				Direction result = Direction.get(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 30: {
				DisplayMode2 result = DisplayMode2.getByLiteral(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 31: {
				Orientation result = Orientation.getByLiteral(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	/**
	 * Converts an instance of the data type to a string.
	 * @return the instance converted back to a string.
	 */
	@Override
	public final String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 26:
				// A null value turns into a null string, not "null", so createFromString and
				// convertToString are not symmetric for null.
				return instanceValue == null ? null : instanceValue.toString();
			case 27:
				return instanceValue == null ? null : instanceValue.toString();
			case 28:
				return instanceValue == null ? null : instanceValue.toString();
			case 29:
				return instanceValue == null ? null : instanceValue.toString();
			case 30:
				return instanceValue == null ? null : instanceValue.toString();
			case 31:
				return instanceValue == null ? null : instanceValue.toString();
			// Passing a class, or any data type outside 26–31, throws instead of returning a
			// string.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

}
