/*
 * Factory for diagram model objects, with one create method per diagram type. The shared INSTANCE
 * comes from UiFactory.getInstance() when this interface is first initialized.
 */
package com.valdaza.game.engine.diagram;

import org.eclipse.emf.ecore.EFactory;

import com.valdaza.game.engine.ui.UiFactory;

/**
 * A diagram factory.
 */
public interface DiagramFactory extends EFactory 
{
    final DiagramFactory INSTANCE = 
    	UiFactory.getInstance();

    Binding createBinding();
    Stroke createStroke();
    Drawable createDrawable();
    ImageShape createImageShape();
    TextContainer createTextContainer();
    Group createGroup();
    Highlight createHighlight();
    Line createLine();
    Canvas createCanvas();
} //DiagramFactory
