/*
 * Defines a protobuf lite message holding a repeated list of Fragment messages, with a builder
 * that appends to a private copy. The list starts as the shared empty protobuf list and is copied
 * into a mutable list by ensureFragmentIsMutable before the first add. Builder methods call
 * copyOnWrite, then reach the message's add methods through the static addAllFragmentsToContainer
 * and addFragmentToContainer bridges. parseFrom and parser decode bytes into the type registered
 * through DEFAULT_INSTANCE. dynamicMethod lets the protobuf runtime create instances, builders,
 * the parser and field metadata.
 */
package com.spotify.eventsender;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FragmentsContainer extends
        GeneratedMessageLite<FragmentsContainer, FragmentsContainer.Builder> implements
        MessageLiteOrBuilder {
    public FragmentsContainer() {
        // Instances share the empty list until something is added, so an unused container
        // allocates no list of its own.
        fragment_ = emptyProtobufList();
    }
    public static final int FRAGMENT_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Fragment> fragment_;

    /**
     * The list is copied only when it is not modifiable, as with the shared empty list or a list
     * that was frozen once the message was built or parsed. Later calls find a modifiable list and
     * add to it in place.
     */
    public final void ensureFragmentIsMutable() {
        Internal.ProtobufList<Fragment> tmp = fragment_;
        if (!tmp.isModifiable()) {
            fragment_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public List<Fragment> getFragmentList() {
        // Returns the live internal list, not a copy.
        return fragment_;
    }

    public final void addAllFragments(
            Iterable<? extends Fragment> values) {
        ensureFragmentIsMutable();
        // The mutable copy is made first, because adding to the shared empty list or to a frozen
        // list would fail.
        AbstractMessageLite.addAll(values, fragment_);
    }

    public final void addFragment(
            Fragment value) {
        // A null fragment is rejected before the list is copied, so a failed add leaves the field
        // untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFragmentIsMutable();
        fragment_.add(value);
    }

    public static FragmentsContainer parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes do not decode as this message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<FragmentsContainer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static FragmentsContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FragmentsContainer();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The repeated message field is listed with its element class, which tells the
                // runtime to decode each entry as a Fragment.
                Object[] objects = new Object[]{
                        "fragment_",
                        Fragment.class,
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
                // Same double-checked lazy creation as in Fragment: the volatile read skips the
                // lock once the parser exists.
                Parser<FragmentsContainer> PARSER = FragmentsContainer.PARSER;
                if (PARSER == null) {
                    synchronized (FragmentsContainer.class) {
                        PARSER = FragmentsContainer.PARSER;
                        if (PARSER == null) {
                            FragmentsContainer.PARSER = PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<FragmentsContainer>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reported as always initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value not covered above ends here.
        throw new UnsupportedOperationException();
    }


    private static final FragmentsContainer DEFAULT_INSTANCE =
            new FragmentsContainer();

    static {
        GeneratedMessageLite.registerDefaultInstance(FragmentsContainer.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<FragmentsContainer> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FragmentsContainer, Builder> implements
            MessageLiteOrBuilder {
        // Construct using FragmentsContainer.newBuilder()
        public Builder() {
            super(getDefaultInstance());
        }


        public Builder addAllFragment(
                Iterable<? extends Fragment> values) {
            copyOnWrite();
            // The raw Iterable passes through the static bridge without an element-type check.
            addAllFragmentsToContainer((FragmentsContainer) this.instance, values);
            return this;
        }

        public Builder addFragment(
                Fragment.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built right away, so the stored fragment holds its fields as
            // they were at this call.
            addFragmentToContainer((FragmentsContainer) this.instance, builderForValue.build());
            return this;
        }
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static FragmentsContainer getDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Takes a raw Iterable, so the element type is checked only when elements are added to the
     * list.
     */
    public static void addAllFragmentsToContainer(FragmentsContainer builder, Iterable fragments) { builder.addAllFragments(fragments); }

    public static void addFragmentToContainer(FragmentsContainer builder, Fragment fragment) { builder.addFragment(fragment); }
}
