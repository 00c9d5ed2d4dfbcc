/*
 * Caches EClass handles from the shared GamePackage in interface constants. Java runs these
 * initializers in declaration order the first time any field here is read. So the accessor calls
 * happen once, in the order base, group, link, ref, item, scene flag, and every result is dropped
 * except each method's final return.
 */
package com.valdaza.game.engine.core;

import org.eclipse.emf.ecore.EClass;

public interface ModelClasses
{
  EClass rootClass = GamePackage.instance.getBaseClass();
  EClass groupClass = initGroupClass();
  /**
   * Holds getLinkClass's result, and effectClass holds getSceneClass's result.
   */
  EClass sceneClass = initSceneClass();
  EClass itemClass = initItemClass();
  EClass effectClass = initEffectClass();
  /**
   * Always true, because initPackage only calls getSceneFlag and returns true. Declared last, so
   * that call follows all other accessor calls.
   */
  boolean initialized = initPackage();

  // Each initializer touches the package accessors in order before returning its class.
  static EClass initGroupClass()
  {
    GamePackage.instance.getBaseParts();
    GamePackage.instance.getBaseOwner();
    return GamePackage.instance.getGroupClass();
  }

  static EClass initSceneClass()
  {
    GamePackage.instance.getGroupParts();
    GamePackage.instance.getGroupName();
    GamePackage.instance.getGroupWidth();
    GamePackage.instance.getGroupHeight();
    GamePackage.instance.getGroupVisible();
    GamePackage.instance.getGroupEnabled();
    GamePackage.instance.getLinkRef();
    GamePackage.instance.getLinkTarget();
    return GamePackage.instance.getLinkClass();
  }

  static EClass initItemClass()
  {
    GamePackage.instance.getRefSource();
    GamePackage.instance.getRefTarget();
    return GamePackage.instance.getItemClass();
  }

  static EClass initEffectClass()
  {
    GamePackage.instance.getItemRef();
    GamePackage.instance.getItemId();
    GamePackage.instance.getItemLabel();
    GamePackage.instance.getItemWeight();
    GamePackage.instance.getItemCost();
    GamePackage.instance.getItemRarity();
    GamePackage.instance.getItemDurability();
    GamePackage.instance.getItemLevel();
    GamePackage.instance.getItemRange();
    GamePackage.instance.getItemSpeed();
    return GamePackage.instance.getSceneClass();
  }

  static boolean initPackage()
  {
    GamePackage.instance.getSceneFlag();
    return true;
  }
}
