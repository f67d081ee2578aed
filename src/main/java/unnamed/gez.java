package unnamed;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Written from its callers (the generated Gson adapters of app/api/services/model/connect/state):
 * the field-renaming helper of the generated AutoValue Gson adapters (no served library has it).
 * Maps each named field of the given class to the JSON name the Gson field naming strategy gives it.
 */
public final class gez {

    private gez() {
    }

    public static Map<String, String> a(Class<?> type, List<String> fieldNames, FieldNamingStrategy strategy) {
        Map<String, String> realFieldNames = new LinkedHashMap<>();
        for (String fieldName : fieldNames) {
            try {
                Field field = type.getDeclaredField(fieldName);
                realFieldNames.put(fieldName, strategy.translateName(field));
            } catch (NoSuchFieldException e) {
                throw new IllegalArgumentException("No field " + fieldName + " in " + type, e);
            }
        }
        return realFieldNames;
    }
}
