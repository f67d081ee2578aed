/*
 * Converts Capabilities values to and from JSON objects for Gson, using a single boolean key,
 * disable_volume. The subclass only passes its argument on to the superclass constructor. The
 * nested adapter writes and reads the object. It fetches Gson's Boolean adapter on first use and
 * caches it in a volatile field that write and read share.
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

@SuppressWarnings({"unchecked", "MismatchedQueryAndUpdateOfCollection"})
final class AutoValue_Capabilities extends $AutoValue_Capabilities {

  AutoValue_Capabilities(
      boolean disableVolume) {
    super(disableVolume);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Capabilities> {

    private final Map<String, String> realFieldNames;
    private final Gson gson;

    /**
     * Null until the first write or read of disable_volume, then cached so later calls skip the
     * Gson lookup.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldsList = new ArrayList<>();
      fieldsList.add("disableVolume");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_Capabilities.class, fieldsList, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter writer, Capabilities object) throws IOException {
      // A null Capabilities is written as JSON null rather than an empty object, which matches
      // read returning null for a JSON null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("disable_volume");
      // Copying the volatile field into a local costs one volatile read on the fast path. Two
      // threads racing on first use may both look up the adapter, and either result works.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter =
            this.gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(writer, object.disableVolume());
      writer.endObject();
    }

    @Override
    public Capabilities read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();

        return null;

      }
      reader.beginObject();

      // Stays false when the key is missing, or when its value is JSON null, because null values
      // are consumed and skipped just below.
      boolean disableVolume1 = false;
      while (reader.hasNext()) {
        String nextName = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        int fieldIndex = -1;
        int nextName_hash = nextName.hashCode();
        // A name whose hash equals the case constant is confirmed with equals before index 0 is
        // chosen. A hash match without equal text, or any other key, leaves the index at -1.
        switch(nextName_hash) {
          case 1807952977:

            if(nextName.equals("disable_volume")) {
              fieldIndex = 0;
             break;
           }

          default:
        }

        switch(fieldIndex){
          case 0:
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter =
                  this.gson.getAdapter(Boolean.class);
            }
            disableVolume1 = boolean__adapter.read(reader);
            break;
          default:
            // An unknown key has its whole value skipped, nested objects included, so extra fields
            // in the input do not stop parsing.
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Capabilities(disableVolume1);
    }
  }
}
