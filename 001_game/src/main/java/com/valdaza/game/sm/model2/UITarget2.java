package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass UITarget2 (classifier 80; feature ids 0-9).
 */
public interface UITarget2 extends EObject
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
	public void setLockMouse(boolean value);
	public void setLockMousePosition(boolean value);
	public boolean isCacheSupport();
	public void setCacheSupport(boolean value);
}
