/*
 * Converts CoreConfigurationRequest to and from a JSON object with Moshi. The JSON field
 * "configurationAssignmentId" maps to assignmentId, and "properties" maps to a list of
 * CosmosPropertyValue handled by a nested list adapter. Reading walks the object once, matching
 * field names against a fixed option table by index, and checks that both fields were seen only
 * after the object closes. Writing emits the two fields in a fixed order.
 */
package com.spotify.remoteconfig.client.cosmos;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class CoreConfigurationRequestJsonAdapter extends JsonAdapter<CoreConfigurationRequest> {

    /**
     * The order of names fixes the indexes that fromJson tests: 0 is "configurationAssignmentId"
     * and 1 is "properties".
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<List<CosmosPropertyValue>> listOfCosmosPropertyValueAdapter;

    public CoreConfigurationRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("configurationAssignmentId", "properties");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"c…tId\",\n      \"properties\")");
        this.options = readerOptions;
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "assignmentId");
        Intrinsics.checkNotNullExpressionValue(stringValueAdapter, "moshi.adapter(String::cl…(),\n      \"assignmentId\")");
        this.stringAdapter = stringValueAdapter;
        // Asks Moshi for an adapter of List<CosmosPropertyValue>, which decodes each element with
        // that element type's adapter.
        JsonAdapter<List<CosmosPropertyValue>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, CosmosPropertyValue.class), SetsKt.emptySet(), "properties");
        Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newP…emptySet(), \"properties\")");
        this.listOfCosmosPropertyValueAdapter = listAdapter;
    }

    @Override
    public String toString() {
        // Capacity 46 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 24 for the class name and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(46);
        builder.append("GeneratedJsonAdapter(");
        builder.append("CoreConfigurationRequest");
        builder.append(')');
        String description = builder.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    @Override
    public CoreConfigurationRequest fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String assignmentId = null;
        List<CosmosPropertyValue> properties = null;
        while (jsonReader.hasNext()) {
            // selectName returns the option's index for a known name and -1 otherwise, and it
            // leaves an unknown name unconsumed for skipName below.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // An explicit JSON null throws at once, while a repeated field simply
                    // overwrites the earlier value.
                    assignmentId = this.stringAdapter.fromJson(jsonReader);
                    if (assignmentId == null) {
                        JsonDataException exception = Util.unexpectedNull("assignmentId", "configurationAssignmentId", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"ass…ionAssignmentId\", reader)");
                        throw exception;
                    }
                } else if (index == 1 && (properties = this.listOfCosmosPropertyValueAdapter.fromJson(jsonReader)) == null) {
                    // The same rule applies to "properties": a null list is rejected, but an empty
                    // array is accepted.
                    JsonDataException exception = Util.unexpectedNull("properties", "properties", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"pro…s\", \"properties\", reader)");
                    throw exception;
                }
            } else {
                // Unknown field: skip its name and value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absence is checked only here, after the whole object has been read, and when both fields
        // are missing the error names assignmentId.
        if (assignmentId == null) {
            JsonDataException exception = Util.missingProperty("assignmentId", "configurationAssignmentId", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"as…ionAssignmentId\", reader)");
            throw exception;
        } else if (properties != null) {
            return new CoreConfigurationRequest(assignmentId, properties);
        } else {
            JsonDataException exception = Util.missingProperty("properties", "properties", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"pr…s\", \"properties\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CoreConfigurationRequest coreConfigurationRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null requests are rejected, and callers that need to write null must wrap the adapter
        // with nullSafe.
        Objects.requireNonNull(coreConfigurationRequest, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("configurationAssignmentId");
        this.stringAdapter.toJson(writer, coreConfigurationRequest.getAssignmentId());
        writer.name("properties");
        this.listOfCosmosPropertyValueAdapter.toJson(writer, coreConfigurationRequest.getProperties());
        writer.endObject();
    }
}
