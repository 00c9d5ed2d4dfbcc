/*
 * Exposes one shared factory, obtained once from the implementation's getInstance when this
 * interface is loaded.
 */
package com.valdaza.game.engine.guibuilder.model;

import com.valdaza.game.engine.guibuilder.model.impl.GuiBuilderFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GuiBuilderFactory extends EFactory {
    GuiBuilderFactory INSTANCE = GuiBuilderFactoryImpl.getInstance();
}
