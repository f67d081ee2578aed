package unnamed;

import com.fasterxml.jackson.databind.json.JsonMapper;

/**
 * Stand-in for the maker's JSON helpers (not in the tree; its callers import it under this name):
 * hands out a fresh Jackson mapper builder for the caller to configure and build.
 */
public class ObjectMapperFactory {
    public JsonMapper.Builder createBuilder() {
        return JsonMapper.builder();
    }
}
