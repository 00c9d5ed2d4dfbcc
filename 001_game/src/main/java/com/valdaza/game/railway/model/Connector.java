/*
 * Link subtype with no added members; it inherits start, end and direction.
 */
package com.valdaza.game.railway.model;

public interface Connector extends Link
{
}
