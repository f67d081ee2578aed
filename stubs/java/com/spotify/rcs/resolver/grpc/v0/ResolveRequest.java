package com.spotify.rcs.resolver.grpc.v0;

/**
 * Stand-in for the maker's resolver message (not in the tree): a resolve request (property set
 * id, fetch, context), with the builder members its caller uses. It is a plain value, not a
 * protobuf message: its schema is nowhere in the tree.
 */
public final class ResolveRequest {
    private final String propertySetId;
    private final Fetch fetchType;
    private final Context context;

    private ResolveRequest(String propertySetId, Fetch fetchType, Context context) {
        this.propertySetId = propertySetId;
        this.fetchType = fetchType;
        this.context = context;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String propertySetId = "";
        private Fetch fetchType = Fetch.getDefaultInstance();
        private Context context = Context.getDefaultInstance();

        private Builder() {
        }

        public Builder setPropertySetId(String propertySetId) {
            this.propertySetId = propertySetId;
            return this;
        }

        public Builder setFetchType(Fetch fetchType) {
            this.fetchType = fetchType;
            return this;
        }

        public Builder setContext(Context.Builder context) {
            this.context = context.build();
            return this;
        }

        public ResolveRequest build() {
            return new ResolveRequest(propertySetId, fetchType, context);
        }
    }
}
