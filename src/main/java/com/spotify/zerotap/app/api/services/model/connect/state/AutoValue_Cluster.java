/*
 * Converts Cluster values to and from JSON objects for Gson: a nullable active_device_id string
 * and a devices map from string keys to DeviceInfo. The active device key is a fixed literal. The
 * devices key is looked up in realFieldNames, which the constructor builds once from Gson's field
 * naming strategy, so write and read use the same key. The String and Map adapters are fetched on
 * first use and cached in volatile fields that both directions share.
 */
package com.spotify.zerotap.app.api.services.model.connect.state;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

@SuppressWarnings({"unchecked", "MismatchedQueryAndUpdateOfCollection"})
final class AutoValue_Cluster extends $AutoValue_Cluster {

  AutoValue_Cluster(
      String activeDeviceId,
      Map<String, DeviceInfo> devices) {
    super(activeDeviceId, devices);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Cluster> {

    private final Map<String, String> realFieldNames;
    private final Gson gson;

    private volatile TypeAdapter<Map<String, DeviceInfo>> map__string_deviceInfo_adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldsList = new ArrayList<>();
      fieldsList.add("activeDeviceId");
      fieldsList.add("devices");
      this.gson = gson;
      // Write and read both look up "devices" in this map, so one adapter instance emits and
      // accepts the same key for that property.
      this.realFieldNames = Util.renameFields($AutoValue_Cluster.class, fieldsList, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter writer, Cluster object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("active_device_id");
      // Null properties are written as explicit JSON nulls, so the key still appears in the
      // output.
      if (object.activeDeviceId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.activeDeviceId());
      }
      writer.name(realFieldNames.get("devices"));
      if (object.devices() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Map<String, DeviceInfo>> map__string_deviceInfo_adapter = this.map__string_deviceInfo_adapter;
        if (map__string_deviceInfo_adapter == null) {
          // Map<String, DeviceInfo> needs a parameterized TypeToken because a class literal loses
          // the type arguments. The double cast through the raw type turns Gson's result into the
          // field's type.
          this.map__string_deviceInfo_adapter = map__string_deviceInfo_adapter = ((TypeAdapter<Map<String, DeviceInfo>>) (TypeAdapter)this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, DeviceInfo.class)));
        }
        map__string_deviceInfo_adapter.write(writer, object.devices());
      }
      writer.endObject();
    }

    @Override
    public Cluster read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();

        return null;

      }
      reader.beginObject();

      // Both start as null, so a missing key, or a key whose value is JSON null and is therefore
      // skipped, gives null in the built Cluster.
      String string1 = null;
      Map<String, DeviceInfo> map__string_deviceInfo1 = null;
      while (reader.hasNext()) {
        String nextName = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        int fieldIndex = -1;
        int nextName_hash = nextName.hashCode();
        // Only active_device_id is checked here: its hash is compared first and then confirmed
        // with equals. Every other key keeps index -1 and goes on to the default branch.
        switch(nextName_hash) {
          case 1463457195:

            if(nextName.equals("active_device_id")) {
              fieldIndex = 0;
              break;
            }
          default:
        }

        switch(fieldIndex){
          case 0:
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            string1 = string_adapter.read(reader);
            break;
          default:
            // Reached for every key except a confirmed active_device_id. The devices key is
            // matched by comparing the text with its renamed name, and any other key has its value
            // skipped.
            if(this.realFieldNames.get("devices").equals(nextName)) {
              TypeAdapter<Map<String, DeviceInfo>> map__string_deviceInfo_adapter = this.map__string_deviceInfo_adapter;
              if (map__string_deviceInfo_adapter == null) {
                this.map__string_deviceInfo_adapter = map__string_deviceInfo_adapter = ((TypeAdapter<Map<String, DeviceInfo>>) (TypeAdapter)this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, DeviceInfo.class)));
              }
              map__string_deviceInfo1 = map__string_deviceInfo_adapter.read(reader);
              break;
            }
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Cluster(string1, map__string_deviceInfo1);
    }
  }
}
