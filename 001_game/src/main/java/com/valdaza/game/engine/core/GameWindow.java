/*
 * Game window backed by an AWT Frame. It holds a Binding state, takes score, level, pause,
 * fullscreen, title, icon and resize settings, and is sized from two Stroke values.
 */
package com.valdaza.game.engine.core;

import com.valdaza.game.engine.diagram.Binding;
import com.valdaza.game.engine.diagram.Stroke;

import java.awt.Frame;
import java.awt.Image;

import org.eclipse.emf.ecore.EObject;

public interface GameWindow extends EObject
{
  Binding getState();
  void setState(Binding value);
  void setScore(int val);
  void setLevel(int val);
  void setPaused(boolean val);
  void setFullscreen(boolean val);
  void setTitle(String value);
  boolean isVisible();
  void setIcon(Image value);
  void setResizable(boolean value);
  void show();
  Frame getFrame();
  void dispose2();
  void run();
  void stop();
  void setSize(Stroke width, Stroke height);
  void repaint();
}
