/*
 * Condition that holds a set of car ID strings, exposed as reflective feature 0 of the
 * CAR_CONDITION class. The list is created on first access and is an EDataTypeUniqueEList, so
 * duplicate strings are ignored. eSet replaces the whole contents, eUnset empties the list, and
 * eIsSet treats an empty list as unset.
 */
package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.CarCondition;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public final class CarIdList extends ModelBaseImpl implements CarCondition {
   private EList carIds;

   protected CarIdList() {
   }

   @Override
   protected final EClass eStaticClass() {
      return ModelPackage.CAR_CONDITION;
   }

   @Override
   public final EList getCarIds() {
      // The list is created on first call with this object as owner and feature ID 0, so its
      // notifications name this object and feature; callers get the live list.
      if(this.carIds == null) {
         this.carIds = new EDataTypeUniqueEList(String.class, this, 0);
      }

      return this.carIds;
   }

   @Override
   public final Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch(featureID) {
      case 0:
         return this.getCarIds();
      default:
         return super.eGet(featureID, resolve, coreType);
      }
   }

   @Override
   public final void eSet(int featureID, Object newValue) {
      switch(featureID) {
      case 0:
         // The list is cleared and then refilled. Passing ["a","b","a"] leaves ["a","b"], and a
         // null value fails in addAll after the old contents are already gone.
         this.getCarIds().clear();
         this.getCarIds().addAll((Collection)newValue);
         return;
      default:
         super.eSet(featureID, newValue);
      }
   }

   @Override
   public final void eUnset(int featureID) {
      switch(featureID) {
      case 0:
         this.getCarIds().clear();
         return;
      default:
         super.eUnset(featureID);
      }
   }

   @Override
   public final boolean eIsSet(int featureID) {
      switch(featureID) {
      case 0:
         // A list that was never accessed (null) and an empty list both count as unset.
         return this.carIds != null && !this.carIds.isEmpty();
      default:
         return super.eIsSet(featureID);
      }
   }

   @Override
   public final String toString() {
      if(this.eIsProxy()) {
         return super.toString();
      } else {
         StringBuffer result = new StringBuffer(super.toString());
         result.append(" (carID: ");
         result.append(this.carIds);
         result.append(')');
         return result.toString();
      }
   }
}
