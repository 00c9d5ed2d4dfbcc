/*
 * Marker interface over Action with no members of its own.
 */
package com.valdaza.game.sm.model2;

public interface Linkable extends Action 
{	
}
