/*
 * Package-private holder pairing a name string with an int size.
 */
package com.valdaza.game.engine.base;

final class ResourceEntry {
	  String name;
	  int size;

}
