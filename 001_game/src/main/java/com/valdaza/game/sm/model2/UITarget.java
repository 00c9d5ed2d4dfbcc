/*
 * A read-only view of a condition target: a UI element id and its layer id, boolean flags for
 * element kinds, mouse locking, modality and caching, and a relative x/y pair.
 */
package com.valdaza.game.sm.model2;

/**
 * The task model's EClass UITarget (classifier 60; feature ids 1-15).
 */
public interface UITarget extends ConditionTarget
{
	public String getUiID();
	public String getLayerID();
	public boolean isTrackSection();
	public boolean isCloseStation();
	public boolean isConsistLabel();
	public boolean isServiceLabel();
	public boolean isSignal();
	public boolean isLockMouse();
	public boolean isLockMousePosition();
	public boolean isRelative();
	public int getRelativeX();
	public int getRelativeY();
	public boolean isModal();
	public boolean isCacheSupport();
	public boolean isRemoveWhenEvaluatedTrue();
}
