/*
 * Declares the Ecore metadata lookups for the core model, grouped by kind: base, group, link, ref,
 * item and scene. Each kind has one EClass accessor plus accessors for its EReference and
 * EAttribute features.
 */
package com.valdaza.game.engine.core;

import com.valdaza.game.engine.core.impl.CorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface GamePackage extends EPackage
{
  /**
   * Obtained once from CorePackageImpl when this interface is initialized; ModelClasses reads
   * every accessor through this instance.
   */
  static final GamePackage instance = CorePackageImpl.getInstance();

  EClass getBaseClass();
  EReference getBaseParts();
  EReference getBaseOwner();

  EClass getGroupClass();
  EReference getGroupParts();
  EAttribute getGroupName();
  EAttribute getGroupWidth();
  EAttribute getGroupHeight();
  EAttribute getGroupVisible();
  EAttribute getGroupEnabled();
  EReference getLinkRef();
  EReference getLinkTarget();
  EClass getLinkClass();

  EReference getRefSource();
  EReference getRefTarget();
  EClass getItemClass();

  /**
   * Item features are one reference and nine attributes.
   */
  EReference getItemRef();
  EAttribute getItemId();
  EAttribute getItemLabel();
  EAttribute getItemWeight();
  EAttribute getItemCost();
  EAttribute getItemRarity();
  EAttribute getItemDurability();
  EAttribute getItemLevel();
  EAttribute getItemRange();
  EAttribute getItemSpeed();
  EClass getSceneClass();

  EClass getSceneFlag();
}
