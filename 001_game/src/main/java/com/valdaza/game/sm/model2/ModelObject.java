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

    public String getDescription();

    public void setDescription(String value);

    public State getState();

    public void setState(State value);

    public int getExpPlus();

    public void setExpPlus(int value);

    public int getDuration();

    public void setDuration(int value);

    public int getPassed();

    public void setPassed(int value);

    public boolean isHasDuration();

    public void setHasDuration(boolean value);

    public boolean isTemplate();

    public void setTemplate(boolean value);

    public boolean isShowInBubble();

    public void setShowInBubble(boolean value);

    public boolean isShowTaskInList();

    public void setShowTaskInList(boolean value);

    public boolean isShowProceed();

    public void setShowProceed(boolean value);

    public Route getGroup(); // feature Tasks

    public void setGroup(Route value);

    public ConditionTarget getCondition(); // feature ConditionTarget

    public void setCondition(ConditionTarget value);

    public ElementAccessor getTarget(); // feature trigger

    public void setTarget(ElementAccessor value);

}
