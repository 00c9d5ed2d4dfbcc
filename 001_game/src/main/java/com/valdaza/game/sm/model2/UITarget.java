package com.valdaza.game.sm.model2;

/**
 * The task model's EClass UITarget (classifier 60; feature ids 1-15).
 */
public interface UITarget extends ConditionTarget
{
	public String getUiID();
	public void setUiID(String value);
	public String getLayerID();
	public void setLayerID(String value);
	public boolean isTrackSection();
	public void setTrackSection(boolean value);
	public boolean isCloseStation();
	public void setCloseStation(boolean value);
	public boolean isConsistLabel();
	public void setConsistLabel(boolean value);
	public boolean isServiceLabel();
	public void setServiceLabel(boolean value);
	public boolean isSignal();
	public void setSignal(boolean value);
	public boolean isLockMouse();
	public void setLockMouse(boolean value);
	public boolean isLockMousePosition();
	public void setLockMousePosition(boolean value);
	public boolean isRelative();
	public void setRelative(boolean value);
	public int getRelativeX();
	public void setRelativeX(int value);
	public int getRelativeY();
	public void setRelativeY(int value);
	public boolean isModal();
	public void setModal(boolean value);
	public boolean isCacheSupport();
	public void setCacheSupport(boolean value);
	public boolean isRemoveWhenEvaluatedTrue();
	public void setRemoveWhenEvaluatedTrue(boolean value);
}
