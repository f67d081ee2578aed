package com.spotify.signup.api.services.model;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The form fields of a Facebook sign-up. Its map view is the form body (`@FieldMap`).
 */
public class FacebookSignupRequest extends ForwardingMap<String, Object> {
    private final Map<String, Object> fields;

    public FacebookSignupRequest(Map<String, Object> fields) {
        this.fields = ImmutableMap.copyOf(fields);
    }

    @Override
    protected Map<String, Object> delegate() {
        return fields;
    }
}
