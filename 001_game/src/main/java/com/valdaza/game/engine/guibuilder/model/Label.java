/*
 * Component that also reports text, a font name, a font size and a getName2 string.
 */
package com.valdaza.game.engine.guibuilder.model;

public interface Label extends Component {
    String getName2();

    String getText();

    int getFontSize();

    String getFontName();
}
