/*
 * Marker subtype of ElementContainer that declares no members itself.
 */
package com.valdaza.game.sm.model2;

public interface Container extends ElementContainer 
{	
}
