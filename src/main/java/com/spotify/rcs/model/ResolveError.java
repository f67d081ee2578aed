/*
 * Protocol-buffer lite message describing a resolve failure: an ErrorType number (field 1), a
 * message string (field 2) and an int32 detail code (field 3). The Builder's setters call b() and
 * then the private setters on a. MERGE_FROM_STREAM in the dispatch method a fills the same fields
 * from wire tags. a(CodedOutputStream) and n() visit the fields in field order, skip defaults, and
 * n() caches its total in c_2.
 */
package com.spotify.rcs.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import unnamed.ResolveErrorOrBuilder;
import com.google.protobuf.CodedInputStream;

public  final class ResolveError extends
    GeneratedMessageLite<
        ResolveError, ResolveError.Builder>
    implements ResolveErrorOrBuilder {
  private ResolveError() {
    message_ = "";
  }
  /**
   * Each constant carries its wire number through getNumber. UNRECOGNIZED holds -1, unlike the
   * other constants, which run from 0 to 4.
   */
  public enum ErrorType
      implements Internal.EnumValue {
    UNKNOWN_ERROR(0),
    GENERAL_ERROR(1),
    TRANSPORT_ERROR(2),
    RESOLVE_TIMEOUT(3),
    RESOLVE_CANCELLED(4),
    UNRECOGNIZED(-1),
    ;

    private static final Internal.EnumLiteMap<
        ErrorType> internalValueMap =
          new Internal.EnumLiteMap<ErrorType>() {
          };

    @Override
    public final int getNumber() {
      return value;
    }

    private final int value;

    private ErrorType(int value) {
      this.value = value;
    }
  }

  /**
   * Held as the raw number rather than the enum, so parsed numbers with no ErrorType constant are
   * kept.
   */
  private int errorType_;
  /**
   * Null raises NullPointerException. Otherwise the constant's number is stored, e.g.
   * RESOLVE_TIMEOUT stores 3.
   */
  private void setType(ErrorType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    errorType_ = value.getNumber();
  }

  private String message_;
  public String getMessage() {
    return message_;
  }
  /**
   * Null is refused with NullPointerException. An empty message is accepted and is not emitted.
   */
  private void setMessage(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    message_ = value;
  }

  private int detailCode_;
  /**
   * Any int is accepted. 0 is the default and is omitted from output.
   */
  private void setDetailCode(int value) {
    
    detailCode_ = value;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    // UNKNOWN_ERROR has number 0, so an unset type and an explicit UNKNOWN_ERROR both leave field
    // 1 out.
    if (errorType_ != ErrorType.UNKNOWN_ERROR.getNumber()) {
      output.d(1, errorType_);
    }
    if (!message_.isEmpty()) {
      output.a(2, getMessage());
    }
    if (detailCode_ != 0) {
      output.b(3, detailCode_);
    }
  }

  @Override
  public int n() {
    // A value other than -1 is a previously computed size and is reused. Changing fields after the
    // first call would make it stale.
    int size = c_2;
    if (size != -1) return size;

    size = 0;
    if (errorType_ != ErrorType.UNKNOWN_ERROR.getNumber()) {
      size += CodedOutputStream
        .g(1, errorType_);
    }
    if (!message_.isEmpty()) {
      size += CodedOutputStream
        .b(2, getMessage());
    }
    if (detailCode_ != 0) {
      size += CodedOutputStream
        .e(3, detailCode_);
    }
    c_2 = size;
    return size;
  }

  public static ResolveError.Builder newBuilder() {
    return DEFAULT_INSTANCE.i();
  }
  public  static final class Builder extends
      GeneratedMessageLite.Builder<
          ResolveError, ResolveError.Builder>
      implements
      ResolveErrorOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * b() runs first, then the private setType on a, whose null check applies to builder callers.
     */
    public ResolveError.Builder setType(ErrorType value) {
      b();
      ((ResolveError) a).setType(value);
      return this;
    }

    public ResolveError.Builder setMessage(String value) {
      b();
      ((ResolveError) a).setMessage(value);
      return this;
    }

    public ResolveError.Builder setDetailCode(int value) {
      b();
      ((ResolveError) a).setDetailCode(value);
      return this;
    }
  }

  @Override
  public final Object a(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Entry point for the protobuf runtime's lifecycle steps. Unlisted steps throw
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ResolveError();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ResolveError.Builder();
      }
      case VISIT: {
        GeneratedMessageLite.f visitor = 
            (GeneratedMessageLite.f) arg0;
        ResolveError other = (ResolveError) arg1;
        // errorType_ is compared to 0, the number of UNKNOWN_ERROR, which matches the default
        // check used when serializing.
        errorType_ = visitor.a(
            errorType_ != 0, errorType_,
            other.errorType_ != 0, other.errorType_);
        message_ = visitor.a(
            !message_.isEmpty(), message_,
            !other.message_.isEmpty(), other.message_);
        detailCode_ = visitor.a(
            detailCode_ != 0, detailCode_,
            other.detailCode_ != 0, other.detailCode_);
        GeneratedMessageLite.e mergeFromVisitor = GeneratedMessageLite.e.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // 8 is field 1 as a varint and 18 is field 2 length-delimited (2*8+2). 24 is field 3
            // as a varint (3*8). 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped until skipField reports false.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();

                // Stored without mapping to ErrorType, so out-of-range numbers pass through to
                // output unchanged.
                errorType_ = rawValue;
                break;
              }
              case 18: {
                String s = input.readString();

                message_ = s;
                break;
              }
              case 24: {

                detailCode_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Failures are rethrown as RuntimeException, and IOException is first wrapped in
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          }
        }
      }
      // Reached by fall-through from MERGE_FROM_STREAM, which therefore returns DEFAULT_INSTANCE
      // after its loop.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER_2 is initialised once under the class lock, and later calls return
        // it without locking.
        if (PARSER_2 == null) {  
          synchronized (ResolveError.class) {
            if (PARSER_2 == null) {
              PARSER_2 =
                  new GeneratedMessageLite.b(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER_2;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Created once in the static block. Builders start from it, and GET_DEFAULT_INSTANCE returns it.
   */
  private static final ResolveError DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ResolveError();
    DEFAULT_INSTANCE.g();
  }

  private static volatile Parser<ResolveError> PARSER_2;

  public static Parser<ResolveError> parser() {
    return DEFAULT_INSTANCE.d();
  }
}
