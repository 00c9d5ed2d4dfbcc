/*
 * Factory that creates Node2, Container and GameWindow objects.
 */
package com.valdaza.game.engine.core;

import com.valdaza.game.engine.core.impl.CoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GameFactory extends EFactory
{
  /**
   * Fetched once from CoreFactoryImpl when this interface is first initialized, then shared by all
   * callers.
   */
  static final GameFactory instance = CoreFactoryImpl.getInstance();

  Node2 createNode();
  Container createContainer();
  GameWindow createWindow();
}
