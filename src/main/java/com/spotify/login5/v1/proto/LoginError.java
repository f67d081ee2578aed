/*
 * Maps the login error codes to protobuf enum numbers 0 to 3, with UNRECOGNIZED holding -1.
 */
package com.spotify.login5.v1.proto;

import com.google.protobuf.Internal;

public enum LoginError implements Internal.EnumLite {
    UNKNOWN_ERROR(0),
    INVALID_CREDENTIALS(1),
    BAD_REQUEST(2),
    UNSUPPORTED_LOGIN_PROTOCOL(3),
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<LoginError> valueMap =
            new Internal.EnumLiteMap<LoginError>() {
                // Lets the protobuf runtime resolve numbers through forNumber.
                public LoginError findValueByNumber(int number) { return forNumber(number); }
            };

    private final int value;

    LoginError(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 3, including -1, so UNRECOGNIZED never comes out of
     * this method.
     */
    public static LoginError forNumber(int value) {
        if (value == 0) {
            return UNKNOWN_ERROR;
        } else if (value == 1) {
            return INVALID_CREDENTIALS;
        } else if (value == 2) {
            return BAD_REQUEST;
        } else if (value != 3) {
            return null;
        } else {
            return UNSUPPORTED_LOGIN_PROTOCOL;
        }
    }
}
