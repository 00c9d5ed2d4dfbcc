/*
 * Marker subtype of Action adding no methods of its own.
 */
package com.valdaza.game.sm.model2;

public interface Enableable extends Action 
{	
}
