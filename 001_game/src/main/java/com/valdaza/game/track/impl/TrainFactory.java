/*
 * EMF factory for the train model: it turns a classifier ID into a new instance of the matching
 * implementation class and converts TrainMode values to and from strings. getInstance prefers the
 * factory already registered for the package namespace and builds a fresh one if that lookup
 * returns null or throws. Unknown class or data type IDs throw IllegalArgumentException.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.AbstractFactoryBase;
import com.valdaza.game.sm.model.train.CarSystem;
import com.valdaza.game.sm.model.train.CarTemplateManager;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.sm.model.train.TrainMode;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public final class TrainFactory extends EFactoryImpl
		implements
			AbstractFactoryBase {
	/**
	 * Returns the factory registered for the train model, or a new one.
	 */
	public static AbstractFactoryBase getInstance() {
		try {
			AbstractFactoryBase factory;
			// The lookup and cast can throw, for example when the registered factory is not an
			// AbstractFactoryBase; the exception is logged and a new factory is returned instead.
			factory = (AbstractFactoryBase) EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/model/train.ecore");
			if (factory != null) {
				return factory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TrainFactory();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs not listed, such as 0, 1, 9 and 13, fall through to the default branch
		// and throw.
		switch (eClass.getClassifierID()) {
			case 2 :
				return new Yard();
			case 3 :
				return new Track();
			case 4 :
				return new Station();
			case 5 :
				return new Wagon();
			case 6 :
				return new Loco();
			case 7 :
				// IDs 7 and 14 go through the typed creation methods, so they yield the same kind
				// of object as calling createFormation or createSegment directly.
				return this.createFormation();
			case 8 :
				return new Network();
			case 10 :
				return new TrainEntry();
			case 11 :
				return new Tender();
			case 12 :
				return new Signal();
			case 14 :
				return this.createSegment();
			default :
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType dataType, String initialValue) {
		switch (dataType.getClassifierID()) {
			case 15 : {
				String value = initialValue;
				// TrainMode.get returns null for a string that matches no literal, and that case
				// becomes an exception rather than a null result.
				TrainMode mode = TrainMode.get(value);
				if (mode != null) {
					return mode;
				}
				throw new IllegalArgumentException("The value '" + value + "' is not a valid enumerator of '" + dataType.getName()
						+ "'");
			}
			default :
				throw new IllegalArgumentException("The datatype '" + dataType.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType dataType, Object instanceValue) {
		switch (dataType.getClassifierID()) {
			case 15 : {
				Object value = instanceValue;
				// Null converts to null; any other value is converted with its toString.
				return value == null ? null : value.toString();
			}
			default :
				throw new IllegalArgumentException("The datatype '" + dataType.getName()
						+ "' is not a valid classifier");
		}
	}

	@Override
	public CarSystem createFormation() {
		Formation formation = new Formation();
		return formation;
	}

	@Override
	public Consist createSegment() {
		TrainImpl segment = new TrainImpl();
		return segment;
	}

	@Override
	public CarTemplateManager createNetwork() {
		Network network = new Network();
		return network;
	}
}
