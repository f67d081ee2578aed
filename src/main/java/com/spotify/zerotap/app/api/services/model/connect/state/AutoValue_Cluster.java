package com.spotify.zerotap.app.api.services.model.connect.state;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.fzk;
import unnamed.fzw;
import unnamed.gbf;
import unnamed.gbg;
import unnamed.gbh;
import unnamed.gez;

@SuppressWarnings({"unchecked", "MismatchedQueryAndUpdateOfCollection"})
final class AutoValue_Cluster extends $AutoValue_Cluster {

  AutoValue_Cluster(
      String activeDeviceId,
      Map<String, DeviceInfo> devices) {
    super(activeDeviceId, devices);
  }

  // active_device_id uses a fixed key, while the key for devices comes from realFieldNames, so
  // both write and read depend on that map.
  public static final class GsonTypeAdapter extends fzw<Cluster> {

    private final Map<String, String> realFieldNames;
    private final fzk gson;

    private volatile fzw<Map<String, DeviceInfo>> map__string_deviceInfo_adapter;
    private volatile fzw<String> string_adapter;

    public GsonTypeAdapter(fzk gson) {
      List<String> fieldsList = new ArrayList<>();
      fieldsList.add("activeDeviceId");
      fieldsList.add("devices");
      this.gson = gson;
      this.realFieldNames = gez.a($AutoValue_Cluster.class, fieldsList, gson.a());
    }

    @Override
    public void write(gbh writer, Cluster object) throws IOException {
      if (object == null) {
        writer.f();
        return;
      }
      writer.d();
      writer.a("active_device_id");
      if (object.activeDeviceId() == null) {
        writer.f();
      } else {
        fzw<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.a(String.class);
        }
        string_adapter.write(writer, object.activeDeviceId());
      }
      // Requires realFieldNames to hold an entry for "devices", or the key written here is null.
      writer.a(realFieldNames.get("devices"));
      if (object.devices() == null) {
        writer.f();
      } else {
        fzw<Map<String, DeviceInfo>> map__string_deviceInfo_adapter = this.map__string_deviceInfo_adapter;
        if (map__string_deviceInfo_adapter == null) {
          // The cast through the raw type lets the looked-up adapter be stored with its full
          // Map<String, DeviceInfo> type.
          this.map__string_deviceInfo_adapter = map__string_deviceInfo_adapter = ((fzw<Map<String, DeviceInfo>>) (fzw)this.gson.a(gbf.a(Map.class, String.class, DeviceInfo.class)));
        }
        map__string_deviceInfo_adapter.write(writer, object.devices());
      }
      writer.e();
    }

    @Override
    public Cluster read(gbg reader) throws IOException {
      if (reader.f() == JsonToken.NULL) {
        reader.j();

        return null;

      }
      reader.c();

      // Fields absent from the input, or given as JSON null, stay null in the built Cluster.
      String string1 = null;
      Map<String, DeviceInfo> map__string_deviceInfo1 = null;
      while (reader.e()) {
        String nextName = reader.g();
        if (reader.f() == JsonToken.NULL) {
          reader.j();
          continue;
        }

        int fieldIndex = -1;
        int nextName_hash = nextName.hashCode();
        switch(nextName_hash) {
          // The case constant must stay in step with the literal below, or active_device_id falls
          // to the default branch and is read as devices or skipped.
          case 1463457195:

            if(nextName.equals("active_device_id")) {
              fieldIndex = 0;
              break;
            }
          default:
        }

        switch(fieldIndex){
          case 0:
            fzw<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.a(String.class);
            }
            string1 = string_adapter.read(reader);
            break;
          default:
            // Checked only after the switch, so a devices key equal to "active_device_id" would be
            // read as the device id. A missing "devices" entry makes this equals call throw.
            if(this.realFieldNames.get("devices").equals(nextName)) {
              fzw<Map<String, DeviceInfo>> map__string_deviceInfo_adapter = this.map__string_deviceInfo_adapter;
              if (map__string_deviceInfo_adapter == null) {
                this.map__string_deviceInfo_adapter = map__string_deviceInfo_adapter = ((fzw<Map<String, DeviceInfo>>) (fzw)this.gson.a(gbf.a(Map.class, String.class, DeviceInfo.class)));
              }
              map__string_deviceInfo1 = map__string_deviceInfo_adapter.read(reader);
              break;
            }
            reader.n();
            break;
        }
      }
      reader.d();
      return new AutoValue_Cluster(string1, map__string_deviceInfo1);
    }
  }
}
