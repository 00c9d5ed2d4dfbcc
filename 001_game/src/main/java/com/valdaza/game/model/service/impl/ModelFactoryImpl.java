/*
 * Creates model objects and converts enum and string values for the service model, dispatching on
 * classifier IDs: 0 to 3 are classes and 4 to 7 are data types. getFactory supplies
 * ModelFactory.INSTANCE, preferring the factory registered for the package's namespace URI and
 * building a new instance otherwise. Enum conversion goes through each enum's getByLiteral and
 * toString, so the stored text is the enum's literal.
 */
package com.valdaza.game.model.service.impl;

import com.valdaza.game.model.service.Category;
import com.valdaza.game.model.service.ModelFactory;
import com.valdaza.game.model.service.ServiceKind;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.model.service.StopType;
import com.valdaza.game.model.service.Time;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public final class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {

	public static ModelFactory getFactory() {
		// Any failure during lookup is logged through EcorePlugin and treated like a missing
		// registration, so the caller still receives a factory.
		try {
			ModelFactory factory = (ModelFactory) EPackage.Registry.INSTANCE
					.getEFactory("http:///com/valdaza/game/sm/model/service.ecore");
			if (factory != null)
				return factory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ModelFactoryImpl();
	}

	public EObject create(EClass eClass) {
		// Classifier IDs map as 0 Station, 1 Consist, 2 Time, 3 TrainService; data type IDs and
		// unknown classes throw IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case 0:
			return createStation();
		case 1:
			return new ConsistImpl();
		case 2:
			return createTime();
		case 3:
			return new TrainService();
		default:
			throw new IllegalArgumentException(new StringBuilder(
					"The class '").append(eClass.getName()).append(
					"' is not a valid classifier").toString());
		}
	}

	public Object createFromString(EDataType dataType, String initialValue) {
		switch (dataType.getClassifierID()) {
		// Only data type IDs 4 to 7 are accepted; a class ID such as 0 reaches the default branch
		// and throws.
		case 4:
			return createStopTypeFromString(dataType, initialValue);
		case 5:
			return createServiceKindFromString(dataType, initialValue);
		case 6:
			return createCategoryFromString(dataType, initialValue);
		case 7:
			return createStringFromString(dataType, initialValue);
		default:
			throw new IllegalArgumentException(new StringBuilder(
					"The datatype '").append(dataType.getName()).append(
					"' is not a valid classifier").toString());
		}
	}

	/**
	 * Plain strings defer to EFactoryImpl's default conversion and are cast back to String.
	 */
	private String createStringFromString(EDataType dataType, String initialValue) {
		return (String) super.createFromString(dataType, initialValue);
	}

	private Object createStopTypeFromString(EDataType dataType, String initialValue) {
		// Unknown or null text fails here instead of returning null. For example, "Stop" does not
		// match the literal "stop" and raises an IllegalArgumentException naming the data type.
		StopType result = StopType.getByLiteral(initialValue);
		if (result == null)
			throw new IllegalArgumentException(new StringBuilder("The value '")
					.append(initialValue).append("' is not a valid enumerator of '").append(
							dataType.getName()).append("'").toString());
		return result;
	}

	private Object createServiceKindFromString(EDataType dataType, String initialValue) {
		ServiceKind result = ServiceKind.getByLiteral(initialValue);
		if (result == null)
			throw new IllegalArgumentException(new StringBuilder("The value '")
					.append(initialValue).append("' is not a valid enumerator of '").append(
							dataType.getName()).append("'").toString());
		return result;
	}

	private Object createCategoryFromString(EDataType dataType, String initialValue) {
		Category result = Category.getByLiteral(initialValue);
		if (result == null)
			throw new IllegalArgumentException(new StringBuilder("The value '")
					.append(initialValue).append("' is not a valid enumerator of '").append(
							dataType.getName()).append("'").toString());
		return result;
	}

	/**
	 * For the enum IDs 4 to 6, text produced here parses back to the same constant through
	 * createFromString.
	 */
	public String convertToString(EDataType dataType, Object instanceValue) {
		switch (dataType.getClassifierID()) {
		case 4:
			return convertStopTypeToString(dataType, instanceValue);
		case 5:
			return convertServiceKindToString(dataType, instanceValue);
		case 6:
			return convertCategoryToString(dataType, instanceValue);
		case 7:
			return convertStringToString(dataType, instanceValue);
		default:
			throw new IllegalArgumentException(new StringBuilder(
					"The datatype '").append(dataType.getName()).append(
					"' is not a valid classifier").toString());
		}
	}


	private String convertStringToString(EDataType dataType, Object instanceValue) {
		return super.convertToString(dataType, instanceValue);
	}

	private String convertStopTypeToString(EDataType dataType, Object instanceValue) {
		// Null stays null; any other value is rendered with toString, which for StopType is its
		// literal.
		return instanceValue == null ? null : instanceValue.toString();
	}

	private String convertServiceKindToString(EDataType dataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	private String convertCategoryToString(EDataType dataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns a new StationImpl with no container on each call; create(EClass) with ID 0 delegates
	 * here.
	 */
	public Station createStation() {
		StationImpl station = new StationImpl();
		return station;
	}

	public Time createTime() {
		TimeImpl time = new TimeImpl();
		return time;
	}

}
