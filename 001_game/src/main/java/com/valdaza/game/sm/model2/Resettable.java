/*
 * Empty interface extending Action, adding no members.
 */
package com.valdaza.game.sm.model2;

public interface Resettable extends Action 
{	
}
