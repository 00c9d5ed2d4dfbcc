/*
 * Adds a name, visibility, stacking order and both alignments to the positioned bounds.
 */
package com.valdaza.game.engine.guibuilder.model;

public interface Component extends Bounds {
    String getName();

    boolean isVisible();

    int getZOrder();

    HorizontalAlignment getHorizontalAlignment();

    VerticalAlignment getVerticalAlignment();
}
