/*
 * Exposes a root Group and a property Map through two getters.
 */
package com.valdaza.game.engine.base;

import com.valdaza.game.engine.diagram.Group;

import java.util.Map;

public interface Viewable {
	public Group getRoot();

	public Map getProperties();
}
