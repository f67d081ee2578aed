/*
 * Accepts a value only when it is a java.lang.Integer lying between two int bounds fixed at
 * construction. Both bounds are inclusive. The getters and the short-named accessors return the
 * same two fields, and both create methods build a new instance from the bounds.
 */
package com.spotify.remoteconfig.runtime.model.validator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntegerValueValidator implements PropertyModelValueValidator {
   private final int lowerBound;
   private final int upperBound;
   public static final IntegerValueValidator.Companion Companion = new IntegerValueValidator.Companion((DefaultConstructorMarker)null);

   public IntegerValueValidator(int lowerBound, int upperBound) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   public final int getLowerBound() {
      return this.lowerBound;
   }

   public final int getUpperBound() {
      return this.upperBound;
   }

   public final int lowerBound() {
      return this.lowerBound;
   }

   public final int upperBound() {
      return this.upperBound;
   }

   @Override
   public boolean validate(Object value) {
      // Only boxed Integer values qualify: a Long or Double holding 5 fails even when 5 is in
      // range, and null fails too.
      if(value instanceof Integer) {
         int lower = this.lowerBound;
         int upper = this.upperBound;
         int intValue = ((Number)value).intValue();
         // Both ends are inclusive. With lowerBound 1 and upperBound 10, the values 1 and 10 pass
         // while 0 and 11 fail. If lowerBound is greater than upperBound, no value can pass.
         if(lower <= intValue && upper >= intValue) {
            return true;
         }
      }

      return false;
   }

   public static final IntegerValueValidator create(int lowerBound, int upperBound) {
      return Companion.create(lowerBound, upperBound);
   }

   public static final class Companion {
      public final IntegerValueValidator create(int lowerBound, int upperBound) {
         return new IntegerValueValidator(lowerBound, upperBound);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
