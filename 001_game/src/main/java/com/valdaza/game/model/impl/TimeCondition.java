/*
 * Time comparison condition exposed as reflective features 0 through 8. They hold a comparison
 * operator, a day/hour/minute/second amount, a relative flag with its base-time kind, a
 * relativeSetuped flag and a compare base-time kind. Each setter saves the old value, stores the
 * new one and, with listeners attached, sends an EMF SET notification naming that feature ID.
 * eSet, eUnset and eIsSet dispatch on the same IDs, unboxing primitives from Integer and Boolean.
 * The two structural-feature mapping methods tie feature 0 to feature 0 of ComparableCondition, so
 * the operator can also be reached through that interface's IDs.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.AcurrateTimeCondition;
import com.valdaza.game.sm.model2.BaseTime;
import com.valdaza.game.sm.model2.ComparableCondition;
import com.valdaza.game.sm.model2.ComparisonOperator;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TimeType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class TimeCondition extends ModelBaseImpl implements AcurrateTimeCondition {
   /**
    * Defaults for the three enum features, assigned in the static blocks below. A null write or an
    * unset falls back to these, so the enum fields are never null.
    */
   private static ComparisonOperator defaultOperator;
   private ComparisonOperator operator;
   /**
    * The four time parts are plain ints with no range check, so setHour(25) or setMinute(-5) is
    * stored as given; 0 is both the default and the unset value.
    */
   private int day;
   private int hour;
   private int minute;
   private int second;
   /**
    * Defaults to false. Its setter is private, so outside code can change it only through eSet(5,
    * ...).
    */
   private boolean relative;
   private static TimeType defaultRelativeBaseTime;
   private TimeType relativeBaseTime;
   /**
    * Unlike relative, this flag has a public setter as well as reflective feature 7.
    */
   private boolean relativeSetuped;
   private static BaseTime defaultCompareBaseTime;
   private BaseTime compareBaseTime;

   static {
      defaultOperator = ComparisonOperator.EQUAL;
   }

   static {
      defaultRelativeBaseTime = TimeType.CURRENT_TIME;
   }

   static {
      defaultCompareBaseTime = BaseTime.CURRENT_TIME;
   }

   /**
    * Every field starts at its default here, so eIsSet reports all nine features as unset on a new
    * object.
    */
   protected TimeCondition() {
      this.operator = defaultOperator;
      this.day = 0;
      this.hour = 0;
      this.minute = 0;
      this.second = 0;
      this.relative = false;
      this.relativeBaseTime = defaultRelativeBaseTime;
      this.relativeSetuped = false;
      this.compareBaseTime = defaultCompareBaseTime;
   }

   @Override
   protected final EClass eStaticClass() {
      return ModelPackage.ACURRATE_TIME_CONDITION;
   }

   @Override
   public final ComparisonOperator getOperator() {
      return this.operator;
   }

   private void setOperator(ComparisonOperator newOperator) {
      ComparisonOperator oldOperator = this.operator;
      // null becomes EQUAL, so eSet(0, null) sends a notification to EQUAL rather than storing
      // null.
      this.operator = newOperator == null?defaultOperator:newOperator;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 0, oldOperator, this.operator));
      }

   }

   @Override
   public final int getDay() {
      return this.day;
   }

   @Override
   public final void setDay(int newDay) {
      int oldDay = this.day;
      this.day = newDay;
      if(this.eNotificationRequired()) {
         // Feature ID 1 here must match the case in eGet, eSet, eUnset and eIsSet; hour, minute
         // and second use 2, 3 and 4 in the same way.
         this.eNotify(new ENotificationImpl(this, 1, 1, oldDay, this.day));
      }

   }

   @Override
   public final int getHour() {
      return this.hour;
   }

   @Override
   public final void setHour(int newHour) {
      int oldHour = this.hour;
      this.hour = newHour;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 2, oldHour, this.hour));
      }

   }

   @Override
   public final int getMinute() {
      return this.minute;
   }

   @Override
   public final void setMinute(int newMinute) {
      int oldMinute = this.minute;
      this.minute = newMinute;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 3, oldMinute, this.minute));
      }

   }

   @Override
   public final int getSecond() {
      return this.second;
   }

   @Override
   public final void setSecond(int newSecond) {
      int oldSecond = this.second;
      this.second = newSecond;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 4, oldSecond, this.second));
      }

   }

   @Override
   public final boolean isRelative() {
      return this.relative;
   }

   private void setRelative(boolean newRelative) {
      boolean oldRelative = this.relative;
      this.relative = newRelative;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 5, oldRelative, this.relative));
      }

   }

   @Override
   public final TimeType getRelativeBaseTime() {
      return this.relativeBaseTime;
   }

   private void setRelativeBaseTime(TimeType newRelativeBaseTime) {
      TimeType oldRelativeBaseTime = this.relativeBaseTime;
      // null becomes TimeType.CURRENT_TIME; this field's enum type differs from compareBaseTime's.
      this.relativeBaseTime = newRelativeBaseTime == null?defaultRelativeBaseTime:newRelativeBaseTime;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 6, oldRelativeBaseTime, this.relativeBaseTime));
      }

   }

   @Override
   public final boolean isRelativeSetuped() {
      return this.relativeSetuped;
   }

   @Override
   public final void setRelativeSetuped(boolean newRelativeSetuped) {
      boolean oldRelativeSetuped = this.relativeSetuped;
      this.relativeSetuped = newRelativeSetuped;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 7, oldRelativeSetuped, this.relativeSetuped));
      }

   }

   @Override
   public final BaseTime getCompareBaseTime() {
      return this.compareBaseTime;
   }

   private void setCompareBaseTime(BaseTime newCompareBaseTime) {
      BaseTime oldCompareBaseTime = this.compareBaseTime;
      // null becomes BaseTime.CURRENT_TIME, the default for feature 8.
      this.compareBaseTime = newCompareBaseTime == null?defaultCompareBaseTime:newCompareBaseTime;
      if(this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 8, oldCompareBaseTime, this.compareBaseTime));
      }

   }

   @Override
   public final Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch(featureID) {
      case 0:
         return this.getOperator();
      case 1:
         return this.getDay();
      case 2:
         return this.getHour();
      case 3:
         return this.getMinute();
      case 4:
         return this.getSecond();
      case 5:
         return this.isRelative();
      case 6:
         return this.getRelativeBaseTime();
      case 7:
         return this.isRelativeSetuped();
      case 8:
         return this.getCompareBaseTime();
      default:
         return super.eGet(featureID, resolve, coreType);
      }
   }

   @Override
   public final void eSet(int featureID, Object newValue) {
      switch(featureID) {
      case 0:
         this.setOperator((ComparisonOperator)newValue);
         return;
      case 1:
         // For features 1 to 5 and 7, a null value throws NullPointerException on unboxing and a
         // wrong wrapper type throws ClassCastException, both before the field changes.
         this.setDay(((Integer)newValue).intValue());
         return;
      case 2:
         this.setHour(((Integer)newValue).intValue());
         return;
      case 3:
         this.setMinute(((Integer)newValue).intValue());
         return;
      case 4:
         this.setSecond(((Integer)newValue).intValue());
         return;
      case 5:
         this.setRelative(((Boolean)newValue).booleanValue());
         return;
      case 6:
         this.setRelativeBaseTime((TimeType)newValue);
         return;
      case 7:
         this.setRelativeSetuped(((Boolean)newValue).booleanValue());
         return;
      case 8:
         this.setCompareBaseTime((BaseTime)newValue);
         return;
      default:
         super.eSet(featureID, newValue);
      }
   }

   @Override
   public final void eUnset(int featureID) {
      switch(featureID) {
      case 0:
         // Unset writes each default through the normal setter, so listeners still receive a SET
         // notification.
         this.setOperator(defaultOperator);
         return;
      case 1:
         this.setDay(0);
         return;
      case 2:
         this.setHour(0);
         return;
      case 3:
         this.setMinute(0);
         return;
      case 4:
         this.setSecond(0);
         return;
      case 5:
         this.setRelative(false);
         return;
      case 6:
         this.setRelativeBaseTime(defaultRelativeBaseTime);
         return;
      case 7:
         this.setRelativeSetuped(false);
         return;
      case 8:
         this.setCompareBaseTime(defaultCompareBaseTime);
         return;
      default:
         super.eUnset(featureID);
      }
   }

   @Override
   public final boolean eIsSet(int featureID) {
      switch(featureID) {
      case 0:
         // Each case compares with the default, so an explicit EQUAL, a 0, or a false reads as
         // unset; for example, setDay(3) followed by setDay(0) makes feature 1 unset again.
         return this.operator != defaultOperator;
      case 1:
         return this.day != 0;
      case 2:
         return this.hour != 0;
      case 3:
         return this.minute != 0;
      case 4:
         return this.second != 0;
      case 5:
         // A boolean feature is its own set state: true means set.
         return this.relative;
      case 6:
         return this.relativeBaseTime != defaultRelativeBaseTime;
      case 7:
         return this.relativeSetuped;
      case 8:
         return this.compareBaseTime != defaultCompareBaseTime;
      default:
         return super.eIsSet(featureID);
      }
   }

   @Override
   public final int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
      // Maps this class's feature IDs onto ComparableCondition's. Only feature 0, the operator,
      // exists there and keeps ID 0; every other ID gives -1, and other base classes are handled
      // by the superclass.
      if(baseClass == ComparableCondition.class) {
         switch(derivedFeatureID) {
         case 0:
            return 0;
         default:
            return -1;
         }
      } else {
         return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
      }
   }

   @Override
   public final int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
      // Reverse of the mapping above: ComparableCondition's feature 0 resolves to this class's
      // operator feature 0, and any other ID to -1.
      if(baseClass == ComparableCondition.class) {
         switch(baseFeatureID) {
         case 0:
            return 0;
         default:
            return -1;
         }
      } else {
         return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
      }
   }

   @Override
   public final String toString() {
      if(this.eIsProxy()) {
         return super.toString();
      } else {
         // Lists all nine features in ID order after the superclass text; a proxy prints only the
         // superclass text.
         StringBuffer result = new StringBuffer(super.toString());
         result.append(" (operator: ");
         result.append(this.operator);
         result.append(", day: ");
         result.append(this.day);
         result.append(", hour: ");
         result.append(this.hour);
         result.append(", minute: ");
         result.append(this.minute);
         result.append(", second: ");
         result.append(this.second);
         result.append(", relative: ");
         result.append(this.relative);
         result.append(", relativeBaseTime: ");
         result.append(this.relativeBaseTime);
         result.append(", relativeSetuped: ");
         result.append(this.relativeSetuped);
         result.append(", compareBaseTime: ");
         result.append(this.compareBaseTime);
         result.append(')');
         return result.toString();
      }
   }
}
