/*
 * Declares nothing beyond what TextContainer already inherits.
 */
package com.valdaza.game.engine.diagram;

public interface TextBox extends TextContainer
{
}
