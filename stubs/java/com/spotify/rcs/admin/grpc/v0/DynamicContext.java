package com.spotify.rcs.admin.grpc.v0;

import com.google.protobuf.Internal;

/**
 * Stand-in for the maker's remote-config admin message (not in the tree): only its enum of the
 * known context entries, with the constants its callers name. The wire numbers are not known
 * from the tree; these are placeholders.
 */
public final class DynamicContext {
    private DynamicContext() {
    }

    public enum KnownContext implements Internal.EnumLite {
        KNOWN_CONTEXT_INSTALLATION_ID(1),
        KNOWN_CONTEXT_VERSION(2);

        private final int value;

        KnownContext(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }
    }
}
