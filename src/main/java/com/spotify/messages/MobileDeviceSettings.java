/*
 * Holds three optional settings of a mobile device as a protobuf-lite message: a name string and
 * two boolean switches, each tracked by a presence bit. The private setters are reached only
 * through the nested Builder, and each sets a field and its bit together. writeTo and
 * getSerializedSize emit or measure just the fields whose bits are on. The stream case of
 * dynamicMethod fills fields and bits from wire tags. All builders start from one shared default
 * built in the static block, and the parser is made lazily from that default.
 */
package com.spotify.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.MobileDeviceSettingsOrBuilder;
import com.google.protobuf.Parser;

public final class MobileDeviceSettings extends GeneratedMessageLite<MobileDeviceSettings, MobileDeviceSettings.Builder> implements MobileDeviceSettingsOrBuilder {
    /**
     * Shared instance with no bits set, an empty name and both flags false; builders and the
     * parser are all derived from it.
     */
    private static final MobileDeviceSettings DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<MobileDeviceSettings> PARSER;
    // Presence bits: 1 = device name, 2 = notifications enabled, 4 = vibration enabled
    private int bitField0;
    private String deviceName = "";
    private boolean notificationsEnabled;
    private boolean vibrationEnabled;

    private MobileDeviceSettings() {
    }

    /**
     * Presence is read from the bit, not the value, so a name explicitly set to "" still reports
     * true. Example: with bitField0 = 5, 5 & 1 = 1 gives true.
     */
    public boolean hasDeviceName() {
        return (this.bitField0 & 1) == 1;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Null is refused with NullPointerException before any state changes, so the bit and the old
     * name stay as they were.
     */
    private void setDeviceName(String value) {
        if (value != null) {
            this.bitField0 |= 1;
            this.deviceName = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Example: with bitField0 = 5, 5 & 2 = 0, so this is false even though vibration is set.
     */
    public boolean hasNotificationsEnabled() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Sets the bit even for false, so an explicit false is written to the wire while an untouched
     * flag is left out.
     */
    private void setNotificationsEnabled(boolean value) {
        this.bitField0 |= 2;
        this.notificationsEnabled = value;
    }

    public boolean hasVibrationEnabled() {
        return (this.bitField0 & 4) == 4;
    }

    private void setVibrationEnabled(boolean value) {
        this.bitField0 |= 4;
        this.vibrationEnabled = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException,
            InvalidProtocolBufferException {
        // Field numbers 1 to 3 here must match the tags decoded in MERGE_FROM_STREAM; fields whose
        // bit is off are skipped entirely.
        if ((this.bitField0 & 1) == 1) {
            output.writeString(1, getDeviceName());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBool(2, this.notificationsEnabled);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBool(3, this.vibrationEnabled);
        }
        // Fields kept from parsing that this class does not recognise go out last, so a parse
        // followed by a rewrite preserves them.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; once a total is stored, later calls return it
        // without rechecking the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0 & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, getDeviceName());
        }
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutputStream.computeBoolSize(2, this.notificationsEnabled);
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutputStream.computeBoolSize(3, this.vibrationEnabled);
        }
        int size3 = size2 + this.unknownFields.e();
        // Storing the total lets later calls take the early return above.
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.m();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MobileDeviceSettings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                MobileDeviceSettings other = (MobileDeviceSettings) arg1;
                // Each visit call gets both presence flags and both values, and its result
                // replaces this instance's field.
                this.deviceName = visitor.visitString(hasDeviceName(), this.deviceName, other.hasDeviceName(), other.deviceName);
                this.notificationsEnabled = visitor.visitBoolean(hasNotificationsEnabled(), this.notificationsEnabled, other.hasNotificationsEnabled(), other.notificationsEnabled);
                this.vibrationEnabled = visitor.visitBoolean(hasVibrationEnabled(), this.vibrationEnabled, other.hasVibrationEnabled(), other.vibrationEnabled);
                // Only a merge ORs in the other message's bits, so a field present in either
                // message stays marked present. Example: 1 | 4 = 5.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type: 10
                        // = 1<<3 | 2 (the length-delimited name), while 16 = 2<<3 | 0 and 24 =
                        // 3<<3 | 0 are the varint booleans. Zero signals end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            String s = input.readString();
                            this.bitField0 |= 1;
                            this.deviceName = s;
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.notificationsEnabled = input.readBool();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.vibrationEnabled = input.readBool();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped as unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronised read avoids the lock once the parser
                // exists, and the second read inside stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (MobileDeviceSettings.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Parser<MobileDeviceSettings> parser() {
        return DEFAULT_INSTANCE.h();
    }

    static {
        // Runs once at class load, before any builder or parser can be asked for.
        MobileDeviceSettings defaultInstance = new MobileDeviceSettings();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.k();
    }

    /**
     * Mutable front for building a message; each setter forwards to the private setter on the
     * wrapped instance, so the null check and bit setting live in one place.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MobileDeviceSettings, MobileDeviceSettings.Builder> implements MobileDeviceSettingsOrBuilder {
        private Builder() {
            super(MobileDeviceSettings.DEFAULT_INSTANCE);
        }

        public Builder setDeviceName(String value) {
            // b() is called before the wrapped instance is touched; new setters should keep that
            // order.
            b();
            ((MobileDeviceSettings) this.instance).setDeviceName(value);
            return this;
        }

        public Builder setNotificationsEnabled(boolean value) {
            b();
            ((MobileDeviceSettings) this.instance).setNotificationsEnabled(value);
            return this;
        }

        public Builder setVibrationEnabled(boolean value) {
            b();
            ((MobileDeviceSettings) this.instance).setVibrationEnabled(value);
            return this;
        }
    }
}
