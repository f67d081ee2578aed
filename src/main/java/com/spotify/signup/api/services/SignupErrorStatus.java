package com.spotify.signup.api.services;

/**
 * The status codes of a sign-up answer. Only 1 (ok) is known; every other code is an unknown error.
 */
public enum SignupErrorStatus {
    STATUS_OK(1),
    STATUS_UNKNOWN_ERROR(-1);

    private final int code;

    SignupErrorStatus(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    public static SignupErrorStatus fromCode(int code) {
        for (SignupErrorStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return STATUS_UNKNOWN_ERROR;
    }
}
