package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for the maker's resolver message (not in the tree): a configuration in the resolver's
 * format. Its schema is nowhere in the tree, so the stand-in reads no payload: parseFrom always
 * fails with InvalidProtocolBufferException, the failure its caller already hands on.
 */
public final class Configuration {
    private Configuration() {
    }

    public static Configuration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("the resolver configuration format is not available");
    }
}
