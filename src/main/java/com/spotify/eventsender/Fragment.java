/*
 * Defines a protobuf lite message with a string name and a byte-string data field, plus a builder
 * that edits a private copy of it. The Builder setters call copyOnWrite and then route through the
 * static setFragment helpers into the message's own setters. Those setters reject null and record
 * each set field in a bit mask. dynamicMethod is the hook the protobuf runtime calls to create
 * instances, builders, the parser and field metadata. A single default instance is registered when
 * the class loads.
 */
package com.spotify.eventsender;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Fragment extends
        GeneratedMessageLite<Fragment, Fragment.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Fields start as the empty string and the empty byte string rather than null, so the getters
     * never return null on a fresh or default message.
     */
    public Fragment() {
        name_ = "";
        data_ = ByteString.EMPTY;
    }
    /**
     * Bit 0x1 marks that name was set and bit 0x2 marks that data was set; the bits are only ever
     * turned on here.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    public ByteString getData() {
        return data_;
    }

    public final void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Setting a field to an empty value still turns its bit on.
        bitField0_ |= 0x00000001;
        name_ = value;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private ByteString data_;

    public String getName() {
        return name_;
    }

    public final void setData(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        data_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<Fragment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Fragment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Fragment();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime reads these field names alongside the info string to find the bit
                // mask and the two field slots, so they must match the declared field names
                // exactly.
                Object[] objects = new Object[]{
                        "bitField0_",
                        "name_",
                        "data_",
                };String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile read avoids locking once the parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                Parser<Fragment> PARSER = Fragment.PARSER;
                if (PARSER == null) {
                    synchronized (Fragment.class) {
                        PARSER = Fragment.PARSER;
                        if (PARSER == null) {
                            Fragment.PARSER = PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Fragment>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached for any MethodToInvoke value the switch does not handle.
        throw new UnsupportedOperationException();
    }


    /**
     * Declared before the static block so that it is already built when it is registered.
     */
    private static final Fragment DEFAULT_INSTANCE =
            new Fragment();

    static {
        GeneratedMessageLite.registerDefaultInstance(Fragment.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<Fragment> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Fragment, Builder> implements
            MessageLiteOrBuilder {
        // Construct using Fragment.newBuilder()
        public Builder() {
            super(getDefaultInstance());
        }


        public Builder setName(
                String value) {
            // copyOnWrite gives the builder its own instance before the edit, so a message already
            // returned by build is not changed afterwards.
            copyOnWrite();
            setFragmentName((Fragment) this.instance,
                    value);
            return this;
        }

        public Builder setData(
                ByteString value) {
            copyOnWrite();
            setFragmentData((Fragment) this.instance,
                    value);
            return this;
        }
    }

    /**
     * This static bridge is what Builder uses to reach the message setter on its instance.
     */
    public static void setFragmentName(Fragment builder, String value) { builder.setName(value); }

    public static void setFragmentData(Fragment builder, ByteString value) { builder.setData(value); }
}
