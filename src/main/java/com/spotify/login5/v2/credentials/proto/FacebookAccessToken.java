/*
 * Immutable protobuf message, built on the Wire library, that carries two optional strings: fb_uid
 * under field tag 1 and access_token under tag 2. The nested Builder gathers the values and passes
 * them to the constructor along with any unknown fields. The static ADAPTER measures, writes and
 * reads the encoded form, and decode fills a fresh Builder. A null field is left out of the
 * encoding, the hash and the text form, and unknown fields read from input are written back out.
 */
package com.spotify.login5.v2.credentials.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class FacebookAccessToken extends Message<FacebookAccessToken, FacebookAccessToken.Builder> {
    /**
     * Assigned in the static block at the end of the class and passed to the base Message by the
     * constructor, so all instances share it.
     */
    public static final ProtoAdapter<FacebookAccessToken> ADAPTER;
    /**
     * build() does not apply these defaults, so a field that was never set stays null.
     */
    public static final String DEFAULT_ACCESS_TOKEN = "";
    public static final String DEFAULT_FB_UID = "";
    private static final long serialVersionUID = 0;
    public final String access_token;
    public final String fb_uid;

    public static final class Builder extends Message.Builder<FacebookAccessToken, Builder> {
        public String access_token;
        public String fb_uid;

        public final Builder access_token(String access_token) {
            this.access_token = access_token;
            return this;
        }

        public final FacebookAccessToken build() {
            // The constructor takes fb_uid before access_token, the reverse of the setter order
            // here.
            return new FacebookAccessToken(this.fb_uid, this.access_token, super.buildUnknownFields());
        }

        public final Builder fb_uid(String fb_uid) {
            this.fb_uid = fb_uid;
            return this;
        }
    }

    static final class Adapter extends ProtoAdapter<FacebookAccessToken> {

        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FacebookAccessToken.class);
        }

        public final int encodedSize(FacebookAccessToken facebookAccessToken) {
            // Must match the bytes encode writes. Each non-null string costs a tag key, a length
            // varint and its UTF-8 bytes, so fb_uid "abc" costs 1 + 1 + 3 = 5. Stored unknown
            // fields add their raw size.
            return (facebookAccessToken.fb_uid != null ? STRING.encodedSizeWithTag(1, facebookAccessToken.fb_uid) : 0)
            + (facebookAccessToken.access_token != null ? STRING.encodedSizeWithTag(2, facebookAccessToken.access_token) : 0)
            + facebookAccessToken.unknownFields().size();
        }

        public final void encode(ProtoWriter writer, FacebookAccessToken facebookAccessToken) throws IOException {
            if (facebookAccessToken.fb_uid != null) {
                STRING.encodeWithTag(writer, 1, facebookAccessToken.fb_uid);
            }
            if (facebookAccessToken.access_token != null) {
                STRING.encodeWithTag(writer, 2, facebookAccessToken.access_token);
            }
            // Unknown fields go out unchanged after the known ones, so fields this class does not
            // define survive a decode and encode round trip.
            writer.writeBytes(facebookAccessToken.unknownFields());
        }

        public final FacebookAccessToken decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage once nextTag returns -1,
            // the end of this message.
            long messageToken = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.fb_uid(STRING.decode(reader));
                        break;
                    case 2:
                        builder.access_token(STRING.decode(reader));
                        break;
                    default:
                        // Any tag other than 1 or 2 is read as raw data of its own wire type and
                        // kept on the builder, not dropped.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(messageToken);
            return builder.build();
        }
    }

    public FacebookAccessToken(String fb_uid, String access_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fb_uid = fb_uid;
        this.access_token = access_token;
    }

    @Override
    public FacebookAccessToken.Builder newBuilder() {
        FacebookAccessToken.Builder builder = new FacebookAccessToken.Builder();
        builder.access_token = access_token;
        builder.fb_uid = fb_uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FacebookAccessToken)) {
            return false;
        }
        FacebookAccessToken facebookAccessToken = (FacebookAccessToken) obj;
        // Unknown fields take part, so messages with the same known fields but different extra
        // data are not equal.
        if (!unknownFields().equals(facebookAccessToken.unknownFields()) || !Internal.equals(this.fb_uid, facebookAccessToken.fb_uid) || !Internal.equals(this.access_token, facebookAccessToken.access_token)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Zero means not yet computed, so a hash that truly comes out as 0 is worked out again on
        // every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        int result = unknownFields().hashCode() * 37;
        if (this.fb_uid != null) {
            hashCode = this.fb_uid.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.access_token != null) {
            hashCode = this.access_token.hashCode();
        } else {
            hashCode = 0;
        }
        // The result is (u*37 + f)*37 + a, where u, f and a are the hashes of the unknown fields,
        // fb_uid and access_token, using 0 for a null field.
        hashCode += result;
        this.hashCode = hashCode;
        return hashCode;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.fb_uid != null) {
            stringBuilder.append(", fb_uid=");
            stringBuilder.append(this.fb_uid);
        }
        if (this.access_token != null) {
            stringBuilder.append(", access_token=");
            stringBuilder.append(this.access_token);
        }
        // Each present field was appended with a leading ", ", and overwriting the first two
        // characters with the prefix removes it. fb_uid "42" alone gives
        // FacebookAccessToken{fb_uid=42}, and with no fields set the output is
        // FacebookAccessToken{}.
        return stringBuilder.replace(0, 2, "FacebookAccessToken{").append('}').toString();
    }

    static {
        ADAPTER = new Adapter();
    }
}
