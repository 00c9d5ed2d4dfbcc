/*
 * Model element with name, description, state, experience, duration and display flags, linked to a
 * route group, condition target and element accessor; only description, state, passed and template
 * have setters here.
 */
package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

public interface ModelObject extends EObject
{

    public String getName();


    public String getDescription();

    public void setDescription(String value);

    public State getState();

    public void setState(State value);

    public int getExpPlus();


    public int getDuration();


    public int getPassed();

    public void setPassed(int value);

    public boolean isHasDuration();


    public boolean isTemplate();

    public void setTemplate(boolean value);

    public boolean isShowInBubble();


    public boolean isShowTaskInList();


    public boolean isShowProceed();


    public Route getGroup(); // feature Tasks


    public ConditionTarget getCondition(); // feature ConditionTarget


    public ElementAccessor getTarget(); // feature trigger

}
