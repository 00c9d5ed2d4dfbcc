/*
 * Marker extension of Action that declares nothing further.
 */
package com.valdaza.game.sm.model2;

public interface Triggerable extends Action 
{	
}
