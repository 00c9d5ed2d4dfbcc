/*
 * Empty Located subtype adding no operations of its own.
 */
package com.valdaza.game.model.road;

public interface Pin extends Located {

}
