/*
 * Converts DeviceInfo values to and from JSON objects for Gson using five keys: volume, name,
 * device_type, device_id and capabilities. Write emits every key in that fixed order and turns
 * null references into JSON null. Read accepts keys in any order, skips unknown keys and null
 * values, and builds the value once the object closes. Adapters for Integer, String and
 * Capabilities are each fetched on first use and cached in volatile fields. A nested capabilities
 * object goes through whatever adapter Gson returns for Capabilities.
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
final class AutoValue_DeviceInfo extends $AutoValue_DeviceInfo {

  AutoValue_DeviceInfo(
      int volume,
      String name,
      String deviceType,
      String deviceId,
      Capabilities capabilities) {
    super(volume, name, deviceType, deviceId, capabilities);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceInfo> {

    private final Map<String, String> realFieldNames;
    private final Gson gson;

    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * One String adapter serves name, device_type and device_id, so the first of them to be
     * non-null triggers the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Capabilities> capabilities_adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldsList = new ArrayList<>();
      fieldsList.add("volume");
      fieldsList.add("name");
      fieldsList.add("deviceType");
      fieldsList.add("deviceId");
      fieldsList.add("capabilities");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_DeviceInfo.class, fieldsList, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter writer, DeviceInfo object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("volume");
      // volume is a primitive int, so it is boxed and always written, with no null branch, unlike
      // the reference properties below.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(writer, object.volume());
      writer.name("name");
      // A null name is written as "name": null, so the key is present even when the value is
      // absent.
      if (object.name() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.name());
      }
      writer.name("device_type");
      if (object.deviceType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.deviceType());
      }
      writer.name("device_id");
      if (object.deviceId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.deviceId());
      }
      // The capabilities object is written nested inside this one, or as null when it is absent.
      writer.name("capabilities");
      if (object.capabilities() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Capabilities> capabilities_adapter = this.capabilities_adapter;
        if (capabilities_adapter == null) {
          this.capabilities_adapter = capabilities_adapter = this.gson.getAdapter(Capabilities.class);
        }
        capabilities_adapter.write(writer, object.capabilities());
      }
      writer.endObject();
    }

    @Override
    public DeviceInfo read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();

        return null;

      }
      reader.beginObject();

      // When a key is missing or its value is JSON null, volume defaults to 0 and the references
      // to null. For example, {"volume":null,"name":"Den"} gives volume 0, name Den and null for
      // the other three.
      int volume = 0;
      String name1 = null;
      String deviceType1 = null;
      String deviceId1 = null;
      Capabilities capabilities1 = null;
      while (reader.hasNext()) {
        String nextName = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        int fieldIndex = -1;
        // Keys must match exactly, so "deviceType" in camel case or "Volume" falls to -1 and its
        // value is skipped.
        switch (nextName){
          case "volume":
            fieldIndex = 0;
            break;
          case "name":
            fieldIndex = 1;
            break;
          case "device_type":
            fieldIndex = 2;
            break;
          case "device_id":
            fieldIndex = 3;
            break;
          case "capabilities":
            fieldIndex = 4;
            break;
          default:

        }

        switch(fieldIndex){
          case 0:
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer is unboxed here. A JSON null never reaches this point because null
            // values are consumed above.
            volume = int__adapter.read(reader);
            break;
          case 1:
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            name1 = string_adapter.read(reader);
            break;
          case 2:
            // Each case declares its own local because all cases of a switch share one scope. All
            // three string cases read and fill the same cached field.
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
            }
            deviceType1 = string_adapter1.read(reader);
            break;
          case 3:
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
            }
            deviceId1 = string_adapter2.read(reader);
            break;
          case 4:
            TypeAdapter<Capabilities> capabilities_adapter = this.capabilities_adapter;
            if (capabilities_adapter == null) {
              this.capabilities_adapter = capabilities_adapter = this.gson.getAdapter(Capabilities.class);
            }
            capabilities1 = capabilities_adapter.read(reader);
            break;
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Arguments follow the constructor's order: volume, name, deviceType, deviceId,
      // capabilities.
      return new AutoValue_DeviceInfo(volume, name1, deviceType1, deviceId1, capabilities1);
    }
  }
}
