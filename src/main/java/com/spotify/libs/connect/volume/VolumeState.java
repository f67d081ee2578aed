/*
 * Immutable value holding a volume level and a system_initiated flag, read from JSON. Jackson is
 * pointed at VolumeState_Deserializer for this type, and unknown JSON keys are ignored rather than
 * rejected. The getters return the two fields exactly as given to the constructor.
 */
package com.spotify.libs.connect.volume;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import com.spotify.mobile.android.cosmos.JacksonModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonIgnoreProperties(
   ignoreUnknown = true
)
@JsonDeserialize(
   using = VolumeState_Deserializer.class
)
public final class VolumeState implements JacksonModel {
   public static final VolumeState.Companion Companion = new VolumeState.Companion((DefaultConstructorMarker)null);
   private final boolean isSystemInitiated;
   private final double volume;

   @JsonCreator
   public VolumeState(@JsonProperty("system_initiated") boolean isSystemInitiated, @JsonProperty("volume") double volume) {
      this.isSystemInitiated = isSystemInitiated;
      this.volume = volume;
   }

   public final double getVolume() {
      return this.volume;
   }

   public final boolean isSystemInitiated() {
      return this.isSystemInitiated;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
