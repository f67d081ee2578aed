/*
 * Converts CosmosPropertyValue to and from a JSON object with Moshi, using five fields: the
 * required strings "name" and "componentId" and the optional "boolValue", "intValue" and
 * "enumValue". Reading matches each field name against an option table by index, rejects explicit
 * nulls only for the two required strings, skips unknown fields and builds the value once the
 * object is closed. Writing always emits the five names in a fixed order and hands each value to
 * its own adapter.
 */
package com.spotify.remoteconfig.client.cosmos;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;

public final class CosmosPropertyValueJsonAdapter extends JsonAdapter<CosmosPropertyValue> {
    /**
     * Indexes tested in fromJson: 0 is name, 1 componentId, 2 boolValue, 3 intValue and 4
     * enumValue.
     */
    private final JsonReader.Options options;
    /**
     * Shared by name and componentId, and unlike the three nullable adapters its results are
     * null-checked in fromJson.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public CosmosPropertyValueJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("name", "componentId", "boolValue", "intValue", "enumValue");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"n… \"intValue\", \"enumValue\")");
        this.options = readerOptions;
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        Intrinsics.checkNotNullExpressionValue(stringValueAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
        this.stringAdapter = stringValueAdapter;
        // Requested for the boxed Boolean, so a JSON null decodes to null instead of failing, and
        // the same holds for Integer below.
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "boolValue");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c… emptySet(), \"boolValue\")");
        this.nullableBooleanAdapter = booleanAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "intValue");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…  emptySet(), \"intValue\")");
        this.nullableIntAdapter = intAdapter;
        JsonAdapter<String> enumAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "enumValue");
        Intrinsics.checkNotNullExpressionValue(enumAdapter, "moshi.adapter(String::cl… emptySet(), \"enumValue\")");
        this.nullableStringAdapter = enumAdapter;
    }

    @Override
    public String toString() {
        // Capacity 41 matches the result length: 21 for "GeneratedJsonAdapter(", 19 for the class
        // name and 1 for ")".
        StringBuilder builder = new StringBuilder(41);
        builder.append("GeneratedJsonAdapter(");
        builder.append("CosmosPropertyValue");
        builder.append(')');
        String description = builder.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    @Override
    public CosmosPropertyValue fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String componentId = null;
        String name = null;
        // The optional fields start as null and stay null when absent, so an absent field and an
        // explicit null give the same result.
        Boolean boolValue = null;
        Integer intValue = null;
        String enumValue = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A null name fails at once, with the JSON field name in the message, while a
                    // repeated name overwrites the earlier one.
                    String nameValue = this.stringAdapter.fromJson(jsonReader);
                    if (nameValue == null) {
                        JsonDataException exception = Util.unexpectedNull("name", "name", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"nam…ame\",\n            reader)");
                        throw exception;
                    }
                    name = nameValue;
                } else if (index == 1) {
                    String componentIdValue = this.stringAdapter.fromJson(jsonReader);
                    if (componentIdValue == null) {
                        JsonDataException exception = Util.unexpectedNull("componentId", "componentId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"com…\", \"componentId\", reader)");
                        throw exception;
                    }
                    componentId = componentIdValue;
                } else if (index == 2) {
                    // Has no null check: for example
                    // {"name":"a","componentId":"c","boolValue":null} yields a boolValue of null.
                    boolValue = this.nullableBooleanAdapter.fromJson(jsonReader);
                } else if (index == 3) {
                    intValue = this.nullableIntAdapter.fromJson(jsonReader);
                } else if (index == 4) {
                    enumValue = this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown field: skip its name and value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // When both required fields are absent, the missing name is reported before the missing
        // componentId.
        if (name == null) {
            JsonDataException exception = Util.missingProperty("name", "name", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"name\", \"name\", reader)");
            throw exception;
        } else if (componentId != null) {
            // Arguments follow the order name, componentId, boolValue, intValue, enumValue, which
            // differs from the order of the local variables above.
            return new CosmosPropertyValue(name, componentId, boolValue, intValue, enumValue);
        } else {
            JsonDataException exception = Util.missingProperty("componentId", "componentId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"co…tId\",\n            reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CosmosPropertyValue cosmosPropertyValue) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are rejected, and writing null requires wrapping the adapter with nullSafe.
        Objects.requireNonNull(cosmosPropertyValue, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, cosmosPropertyValue.getName());
        writer.name("componentId");
        this.stringAdapter.toJson(writer, cosmosPropertyValue.getComponentId());
        writer.name("boolValue");
        // Null optional values are still passed to their nullable adapters, and whether the name
        // and null pair appears in the output depends on the writer's null serialization setting.
        this.nullableBooleanAdapter.toJson(writer, cosmosPropertyValue.getBoolValue());
        writer.name("intValue");
        this.nullableIntAdapter.toJson(writer, cosmosPropertyValue.getIntValue());
        writer.name("enumValue");
        this.nullableStringAdapter.toJson(writer, cosmosPropertyValue.getEnumValue());
        writer.endObject();
    }
}
