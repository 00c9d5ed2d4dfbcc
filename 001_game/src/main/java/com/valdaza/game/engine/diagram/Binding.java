/*
 * EMF object linking a settable Node2 source to a getter-only GameWindow target, with a list of
 * bindings.
 */
package com.valdaza.game.engine.diagram;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

import com.valdaza.game.engine.core.GameWindow;
import com.valdaza.game.engine.core.Node2;

public interface Binding extends EObject
{
    Node2 getSource();

    void setSource(Node2 source);

    GameWindow getTarget();

    EList getBindings();
}
