package com.spotify.ucs.proto.v0;

import com.spotify.rcs.resolver.grpc.v0.Configuration;

/**
 * Stand-in for the maker's customization-service message (not in the tree): the response of a
 * customization request. Its inner response holds the resolved configuration on success, the
 * only branch a caller reads.
 */
public final class UcsResponseWrapper {

    public static final class UcsResponse {
        private final ResolveSuccess resolveSuccess;

        public UcsResponse(ResolveSuccess resolveSuccess) {
            this.resolveSuccess = resolveSuccess;
        }

        public ResolveSuccess getResolveSuccess() {
            return resolveSuccess;
        }
    }

    public static final class ResolveSuccess {
        private final Configuration configuration;

        public ResolveSuccess(Configuration configuration) {
            this.configuration = configuration;
        }

        public Configuration getConfiguration() {
            return configuration;
        }
    }
}
