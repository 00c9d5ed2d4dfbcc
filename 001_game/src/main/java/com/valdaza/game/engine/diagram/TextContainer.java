/*
 * Merges Container's bounds and painting with Label's text, color and font.
 */
package com.valdaza.game.engine.diagram;

public interface TextContainer extends Container, Label 
{
} //TextContainer
