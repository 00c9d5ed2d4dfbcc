package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * Base model object carrying name, state, position and flags; only name, state, index and locked
 * have setters.
 */
public interface ModelObject extends EObject
{

    public String getName();

    public void setName(String value);

    public State getState();

    public void setState(State value);

    public int getOrder();

    public int getLevel();

    public int getIndex();

    public void setIndex(int value);

    public boolean isVisible();

    public boolean isLocked();

    public void setLocked(boolean value);

    public boolean isEnabled();

    public boolean isSelected();

    public boolean isHidden();

    public Tasks getRoute();

    public ConditionTarget getTarget();

    public ElementAccessor getAccessor();

}
