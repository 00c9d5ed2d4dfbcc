/*
 * Builds the core model objects. getInstance first asks the global EMF package registry for a
 * factory registered under the core URI and logs any exception from that lookup. When the registry
 * yields nothing, it falls back to a new CoreFactoryImpl. create dispatches on the classifier ID
 * to three typed creators, and each creator returns a fresh implementation instance.
 */
package com.valdaza.game.engine.core.impl;

import com.valdaza.game.engine.core.Container;
import com.valdaza.game.engine.core.GameFactory;
import com.valdaza.game.engine.core.GameWindow;
import com.valdaza.game.engine.core.Node2;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public final class CoreFactoryImpl extends EFactoryImpl implements GameFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static GameFactory getInstance() {
		try {
			GameFactory theCoreFactory = (GameFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/engine/core.ecore"); 
			if (theCoreFactory != null) {
				return theCoreFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CoreFactoryImpl();
	}

	/**
	 * Creates a new factory.
	 */
	public CoreFactoryImpl() {
		super();
	}

	/**
	 * Only IDs 0, 2 and 3 are handled, so ID 1 throws IllegalArgumentException like any other
	 * unknown classifier, with the class name in the message.
	 */
	public final EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createNode();
			case 2: return createContainer();
			case 3: return createWindow();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public final Node2 createNode() {
		SceneLinkImpl items = new SceneLinkImpl();
		return items;
	}
	
	@Override
	public final com.valdaza.game.engine.core.Container createContainer() {
		GameLogicImpl entityContainer = new GameLogicImpl();
		return entityContainer;
	}

	@Override
	public final GameWindow createWindow() {
		GameImpl item = new GameImpl();
		return item;
	}
}
