/*
 * Empty interface extending Action; contributes no members beyond Action's.
 */
package com.valdaza.game.sm.model2;

public interface Identifiable extends Action 
{
}
