/*
 * Component that also reports a path string.
 */
package com.valdaza.game.engine.guibuilder.model;

public interface Picture extends Component {
    String getPath();
}
