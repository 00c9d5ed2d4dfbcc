package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can have descriptive text properties
 *           
 */
public interface Describable extends TimeEvent
{

    /**
     * Short and long texts, plus flags that control showing and editing them.
     */
    public String getShortDescription();

    public String getLongDescription();

    public boolean isDescriptionVisible();

    public boolean isDescriptionEditable();
}
