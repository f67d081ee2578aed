/*
 * Builds a VolumeState from a JSON object by walking the parser's tokens by hand. deserialize
 * wraps deserializeVolumeState, which reads "volume" and "system_initiated" through Jackson's
 * standard primitive deserializers and skips every other field. A RuntimeException raised while
 * reading is reduced to its innermost cause and reported as a JsonMappingException. Any throwable,
 * including checked IOExceptions, then leaves deserialize through sneakyRethrow, even though the
 * overridden method declares no checked exceptions.
 */
package com.spotify.libs.connect.volume;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public final class VolumeState_Deserializer extends StdDeserializer<VolumeState> {
   private static final long serialVersionUID = 1L;

   public VolumeState_Deserializer() {
      super(VolumeState.class);
   }

   public boolean _deserializeboolean(JsonParser jp, DeserializationContext ctxt) throws IOException {
      // Looks up Jackson's deserializer for primitive boolean, so the coercion rules of the
      // current context apply, and unboxes the result.
      return ((Boolean)NumberDeserializers.find(Boolean.TYPE, "boolean").deserialize(jp, ctxt)).booleanValue();
   }

   public double deserializeDouble(JsonParser jp, DeserializationContext ctxt) throws IOException {
      return ((Double)NumberDeserializers.find(Double.TYPE, "double").deserialize(jp, ctxt)).doubleValue();
   }

   @Override
   public VolumeState deserialize(JsonParser jsonParser, DeserializationContext context) {
      try {
         Throwable rootCause;
         try {
            return this.deserializeVolumeState(jsonParser, context);
         } catch (RuntimeException e) {
            // Report the innermost cause as a mapping error
            for(rootCause = e; rootCause.getCause() != null; rootCause = rootCause.getCause()) {
            }

            throw JsonMappingException.from(context, rootCause.getMessage(), rootCause);
         }
      } catch (Throwable throwable) {
         // deserialize declares no throws clause, so the checked IOException or
         // JsonMappingException is rethrown unchecked here instead of being wrapped.
         throw sneakyRethrow(throwable);
      }
   }

   public VolumeState deserializeVolumeState(JsonParser p, DeserializationContext ctxt) throws IOException {
      // A JSON null yields a null VolumeState rather than an object with default values.
      if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
         return null;
      } else {
         // These defaults stand when a key is absent. For example, {"volume":0.5} yields (false,
         // 0.5) and {} yields (false, 0.0).
         boolean isSystemInitiated = false;
         double volume = 0.0;

         while(p.nextToken() != JsonToken.END_OBJECT) {
            switch (p.getCurrentToken()) {
               case FIELD_NAME:
                  String currentName = p.getCurrentName();
                  if (currentName.equals("volume")) {
                     // Advances onto the value token so that the primitive deserializer reads the
                     // value, not the field name. If a key appears twice, the last value wins.
                     p.nextValue();
                     volume = this.deserializeDouble(p, ctxt);
                     continue;
                  }
                  if (currentName.equals("system_initiated")) {
                     p.nextValue();
                     isSystemInitiated = this._deserializeboolean(p, ctxt);
                     continue;
                  }

                  // For an unknown field, skipChildren consumes a nested object or array whole.
                  // This keeps the END_OBJECT check matched to this object's own closing brace.
                  p.nextValue();
                  p.skipChildren();
               default:
            }
         }

         return new VolumeState(isSystemInitiated, volume);
      }
   }

   @Override
   public boolean isCachable() {
      return true;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
