/*
 * Accepts a value only when it is a java.lang.Boolean, so strings such as "true", numbers and null
 * are all rejected; the companion's create and the static create both build a new instance.
 */
package com.spotify.remoteconfig.runtime.model.validator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BooleanValueValidator implements PropertyModelValueValidator {
   public static final BooleanValueValidator.Companion Companion = new BooleanValueValidator.Companion((DefaultConstructorMarker)null);

   @Override
   public boolean validate(Object value) {
      return value instanceof Boolean;
   }

   public static final BooleanValueValidator create() {
      return Companion.create();
   }

   public static final class Companion {
      public final BooleanValueValidator create() {
         return new BooleanValueValidator();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
