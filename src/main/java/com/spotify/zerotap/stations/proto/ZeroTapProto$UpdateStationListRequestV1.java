/*
 * Builds a request with an ordered list of station ids, a revision string and an ignore-order
 * flag, as protobuf-lite fields 1, 2 and 3. Callers obtain a Builds from newBuilder and call
 * addAllStationIds, setRevision and setIgnoreOrder. Each builder method first calls copyOnWrite,
 * then passes its working instance to a static forwarder that calls the matching instance setter.
 * The scalar setters record presence in bitField0_, and the id list is made mutable before
 * anything is appended. dynamicMethod gives the runtime instances, the Builds type, the field
 * layout and a shared parser created on first use.
 */
package com.spotify.zerotap.stations.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import unnamed.DefaultConstructorMarker2;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZeroTapProto$UpdateStationListRequestV1 extends GeneratedMessageLite<ZeroTapProto$UpdateStationListRequestV1, ZeroTapProto$UpdateStationListRequestV1.Builds> implements MessageLiteOrBuilder {
    public static final int IGNOREORDER_FIELD_NUMBER = 3;
    public static final int REVISION_FIELD_NUMBER = 2;
    public static final int STATIONIDS_FIELD_NUMBER = 1;
    private static final ZeroTapProto$UpdateStationListRequestV1 DEFAULT_INSTANCE;
    private static volatile Parser<ZeroTapProto$UpdateStationListRequestV1> PARSER;
    /**
     * Bit 1 marks revision as set and bit 2 marks ignoreOrder. Calling both setters gives 3.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list. ensureStationIdsIsMutable swaps in a private copy before
     * the first append.
     */
    private Internal.ProtobufList<String> stationIds_ = GeneratedMessageLite.emptyProtobufList();
    private String revision_ = "";
    private boolean ignoreOrder_;

    public static final class Builds extends GeneratedMessageLite.Builder<ZeroTapProto$UpdateStationListRequestV1, ZeroTapProto$UpdateStationListRequestV1.Builds> implements MessageLiteOrBuilder {
        public Builds(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }

        /**
         * Each call appends to the ids already present and never replaces them. Adding ["a"] and
         * then ["b"] gives ["a", "b"].
         */
        public final Builds addAllStationIds(Iterable<String> iterable) {
            // Copying before the write keeps a message already returned by build() from changing
            // under later builder calls.
            copyOnWrite();
            ZeroTapProto$UpdateStationListRequestV1.addAllStationIdsTo((ZeroTapProto$UpdateStationListRequestV1) this.instance, iterable);
            return this;
        }

        public final Builds setIgnoreOrder(boolean z) {
            copyOnWrite();
            ZeroTapProto$UpdateStationListRequestV1.setIgnoreOrderOn((ZeroTapProto$UpdateStationListRequestV1) this.instance, z);
            return this;
        }

        /**
         * A null revision throws from setRevision's null check before the bit or the field
         * changes.
         */
        public final Builds setRevision(String str) {
            copyOnWrite();
            ZeroTapProto$UpdateStationListRequestV1.setRevisionOn((ZeroTapProto$UpdateStationListRequestV1) this.instance, str);
            return this;
        }

        public Builds() {
            super(ZeroTapProto$UpdateStationListRequestV1.getDefaultInstance());
        }
    }

    static {
        ZeroTapProto$UpdateStationListRequestV1 zeroTapProto$UpdateStationListRequestV1 = new ZeroTapProto$UpdateStationListRequestV1();
        DEFAULT_INSTANCE = zeroTapProto$UpdateStationListRequestV1;
        GeneratedMessageLite.registerDefaultInstance(ZeroTapProto$UpdateStationListRequestV1.class, zeroTapProto$UpdateStationListRequestV1);
    }

    public static Builds newBuilder() {
        // createBuilder reaches the NEW_BUILDER branch of dynamicMethod, which returns a Builds,
        // so the cast holds.
        return (Builds) DEFAULT_INSTANCE.createBuilder();
    }

    public static ZeroTapProto$UpdateStationListRequestV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ZeroTapProto$UpdateStationListRequestV1> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static forwarders used by the builder.
    public static void addAllStationIdsTo(ZeroTapProto$UpdateStationListRequestV1 zeroTapProto$UpdateStationListRequestV1, Iterable iterable) {
        zeroTapProto$UpdateStationListRequestV1.addAllStationIds(iterable);
    }

    public static void setRevisionOn(ZeroTapProto$UpdateStationListRequestV1 zeroTapProto$UpdateStationListRequestV1, String str) {
        zeroTapProto$UpdateStationListRequestV1.setRevision(str);
    }

    public static void setIgnoreOrderOn(ZeroTapProto$UpdateStationListRequestV1 zeroTapProto$UpdateStationListRequestV1, boolean z) {
        zeroTapProto$UpdateStationListRequestV1.setIgnoreOrder(z);
    }

    public final void addAllStationIds(Iterable<String> iterable) {
        ensureStationIdsIsMutable();
        // Appends the iterable's elements in iteration order onto the list that was just made
        // mutable.
        AbstractMessageLite.addAll(iterable, this.stationIds_);
    }

    public final void ensureStationIdsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.stationIds_;
        // Returns early once the list is modifiable, so only the first write pays for a copy.
        if (protobufList.isModifiable()) {
            return;
        }
        // The copy replaces the shared empty list or a parsed list that cannot be modified,
        // leaving the original untouched.
        this.stationIds_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public final void setIgnoreOrder(boolean z) {
        // Sets bit 2 even when the value is false. This lets an explicit false be told apart from
        // never setting the flag.
        this.bitField0_ |= 2;
        this.ignoreOrder_ = z;
    }

    public final void setRevision(String str) {
        // Serves as a null check. It throws before bitField0_ or revision_ are touched.
        str.getClass();
        this.bitField0_ |= 1;
        this.revision_ = str;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ZeroTapProto$UpdateStationListRequestV1();
            case NEW_BUILDER:
                return new Builds(null);
            case BUILD_MESSAGE_INFO:
                // After bitField0_, the names follow field numbers 1, 2 and 3 in order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "stationIds_", "revision_", "ignoreOrder_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ZeroTapProto$UpdateStationListRequestV1> parser = PARSER;
                if (parser == null) {
                    synchronized (ZeroTapProto$UpdateStationListRequestV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the request always counts as initialized and the SET branch
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
