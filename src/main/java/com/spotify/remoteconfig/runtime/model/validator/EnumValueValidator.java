/*
 * Checks that a value is a String found in a fixed list of allowed strings given at construction;
 * the static create and the companion's create both build it from that list.
 */
package com.spotify.remoteconfig.runtime.model.validator;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnumValueValidator implements PropertyModelValueValidator {
   private final List<String> values;
   public static final EnumValueValidator.Companion Companion = new EnumValueValidator.Companion((DefaultConstructorMarker)null);

   public EnumValueValidator(List<String> values) {
      Intrinsics.checkNotNullParameter(values, "values");
      this.values = values;
   }

   public final List<String> getValues() {
      return this.values;
   }

   @Override
   public boolean validate(Object value) {
      // A non-String value is rejected before the lookup. The lookup uses List.contains, so
      // matching is exact and case-sensitive: with values ["on", "off"], "on" passes but "ON"
      // fails. An empty list rejects every value, and duplicates in the list do not change the
      // result.
      return !(value instanceof String) ? false : this.values.contains(value);
   }

   public final List<String> values() {
      return this.values;
   }

   public static final EnumValueValidator create(List<String> values) {
      return Companion.create(values);
   }

   public static final class Companion {
      public final EnumValueValidator create(List<String> values) {
         Intrinsics.checkNotNullParameter(values, "values");
         return new EnumValueValidator(values);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
