/*
 * Factory type for model objects; INSTANCE is resolved once through ModelFactoryImpl.getInstance,
 * and eINSTANCE is the same object.
 */
package com.valdaza.game.sm.model;

import com.valdaza.game.sm.model.impl.ModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ModelFactory extends EFactory {

	ModelFactory INSTANCE = ModelFactoryImpl.getInstance();

	ModelFactory eINSTANCE = INSTANCE;
}
