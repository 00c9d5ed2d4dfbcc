/*
 * Component that also holds a list of children.
 */
package com.valdaza.game.engine.guibuilder.model;

import org.eclipse.emf.common.util.EList;

public interface Panel extends Component {
    EList getChildren();
}
