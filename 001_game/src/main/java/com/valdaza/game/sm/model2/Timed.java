/*
 * Time event with no members beyond TimeEvent's; TaskFactory.createTimed creates it.
 */
package com.valdaza.game.sm.model2;

public interface Timed extends TimeEvent
{
}
