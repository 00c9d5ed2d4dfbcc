/*
 * Model node exposing a position Binding, a settable parent Container, a refresh operation and a
 * Canvas setter.
 */
package com.valdaza.game.engine.core;

import com.valdaza.game.engine.diagram.Binding;
import com.valdaza.game.engine.diagram.Canvas;

import org.eclipse.emf.ecore.EObject;

public interface Node2 extends EObject
{
  Binding getPosition();
  Container getParent();
  void setParent(Container value);
  void refresh();
  void setOptions(Canvas value);
}
