/*
 * The same element id, layer id, element-kind flags and cache flag as UITarget, but as a plain
 * EObject without the mouse, relative-position, modal and removal settings.
 */
package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass UITarget2 (classifier 80; feature ids 0-9).
 */
public interface UITarget2 extends EObject
{
	public String getUiID();
	public String getLayerID();
	public boolean isTrackSection();
	public boolean isCloseStation();
	public boolean isConsistLabel();
	public boolean isServiceLabel();
	public boolean isSignal();
	public boolean isCacheSupport();
}
