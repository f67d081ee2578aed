package com.spotify.zerotap.app.api.services.model.connect.state;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.fzk;
import unnamed.fzw;
import unnamed.gbg;
import unnamed.gbh;
import unnamed.gez;

@SuppressWarnings({"unchecked", "MismatchedQueryAndUpdateOfCollection"})
final class AutoValue_Capabilities extends $AutoValue_Capabilities {

  AutoValue_Capabilities(
      boolean disableVolume) {
    super(disableVolume);
  }

  // Reads and writes Capabilities with the fixed key "disable_volume", the same key declared on
  // Capabilities.disableVolume; change both together.
  public static final class GsonTypeAdapter extends fzw<Capabilities> {

    private final Map<String, String> realFieldNames;
    private final fzk gson;

    private volatile fzw<Boolean> boolean__adapter;

    public GsonTypeAdapter(fzk gson) {
      List<String> fieldsList = new ArrayList<>();
      fieldsList.add("disableVolume");
      this.gson = gson;
      this.realFieldNames = gez.a($AutoValue_Capabilities.class, fieldsList, gson.a());
    }

    @Override
    public void write(gbh writer, Capabilities object) throws IOException {
      if (object == null) {
        writer.f();
        return;
      }
      writer.d();
      writer.a("disable_volume");
      // The adapter is looked up once and cached. Concurrent first calls may each look it up, and
      // the local copy keeps this call from re-reading the volatile field.
      fzw<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter =
            this.gson.a(Boolean.class);
      }
      boolean__adapter.write(writer, object.disableVolume());
      writer.e();
    }

    @Override
    public Capabilities read(gbg reader) throws IOException {
      if (reader.f() == JsonToken.NULL) {
        reader.j();

        return null;

      }
      reader.c();

      // Stays false when the key is absent, is JSON null, or only unknown keys appear.
      boolean disableVolume1 = false;
      while (reader.e()) {
        String nextName = reader.g();
        // A JSON null value leaves the field at its default instead of reaching the adapter.
        if (reader.f() == JsonToken.NULL) {
          reader.j();
          continue;
        }

        int fieldIndex = -1;
        int nextName_hash = nextName.hashCode();
        // The case constant must stay in step with the literal compared below, or the key is never
        // matched and its value is skipped.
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
            fzw<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter =
                  this.gson.a(Boolean.class);
            }
            disableVolume1 = boolean__adapter.read(reader);
            break;
          default:
            reader.n();
            break;
        }
      }
      reader.d();
      return new AutoValue_Capabilities(disableVolume1);
    }
  }
}
