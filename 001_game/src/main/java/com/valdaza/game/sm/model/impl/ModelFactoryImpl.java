/*
 * Creates model objects by classifier ID and supplies the factory instance that
 * ModelFactory.INSTANCE holds.
 */
package com.valdaza.game.sm.model.impl;

import com.valdaza.game.sm.model.ModelFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public final class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {

	/**
	 * Prefers the factory already registered for the package's namespace URI. If none is
	 * registered, or the lookup or cast throws, the exception is logged and a new factory is
	 * returned, so this method never returns null.
	 */
	public static ModelFactory getInstance() {
		try {
			ModelFactory modelFactory = (ModelFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/model/steamloco.ecore");
			if (modelFactory != null) {
				return modelFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ModelFactoryImpl();
	}

	// Classifier IDs: 0 = Assembly, 1 = PointStick, 2 = Connection, 3 = WheelRef, 4 = StickCalculation
	@Override
	public EObject create(EClass eClass) {
		// Any classifier ID outside 0 to 4 ends in IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 0:
			{
				AssemblyImpl assembly = new AssemblyImpl();
				return assembly;
			}
			case 1:
			{
				PointStickImpl pointStick = new PointStickImpl();
				return pointStick;
			}
			case 2:
			{
				ConnectionImpl connection = new ConnectionImpl();
				return connection;
			}
			case 3:
			{
				WheelRefImpl wheelRef = new WheelRefImpl();
				return wheelRef;
			}
			case 4:
			{
				StickCalculationImpl stickCalculation = new StickCalculationImpl();
				return stickCalculation;
			}
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

}
