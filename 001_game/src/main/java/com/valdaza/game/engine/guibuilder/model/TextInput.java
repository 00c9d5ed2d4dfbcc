/*
 * Component that also reports a value, a maximum length and a pattern string.
 */
package com.valdaza.game.engine.guibuilder.model;

public interface TextInput extends Component {
    String getValue();

    int getMaxLength();

    String getPattern();
}
