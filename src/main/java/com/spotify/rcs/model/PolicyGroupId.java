/*
 * Protocol-buffer lite message with two int32 fields, a namespace id (field 1) and a group id
 * (field 2). Only the group id has a getter, and the Builder declares no setters, so values arrive
 * through MERGE_FROM_STREAM or VISIT in the dispatch method a. a(CodedOutputStream) and n() leave
 * out any zero field, and n() caches its total in c_2.
 */
package com.spotify.rcs.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import unnamed.PolicyGroupIdOrBuilder;
import com.google.protobuf.CodedInputStream;

public  final class PolicyGroupId extends
    GeneratedMessageLite<
        PolicyGroupId, PolicyGroupId.Builder>
    implements PolicyGroupIdOrBuilder {
  private PolicyGroupId() {
  }
  /**
   * Zero by default, and zero is never emitted.
   */
  private int namespaceId_;

  private int groupId_;
  public int getGroupId() {
    return groupId_;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    // With both ids zero, no field is passed to output and n() returns 0.
    if (namespaceId_ != 0) {
      output.b(1, namespaceId_);
    }
    if (groupId_ != 0) {
      output.b(2, groupId_);
    }
  }

  @Override
  public int n() {
    // -1 means the size is not computed yet. Any other value is returned directly and goes stale
    // if a field changes afterwards.
    int size = c_2;
    if (size != -1) return size;

    size = 0;
    if (namespaceId_ != 0) {
      size += CodedOutputStream
        .e(1, namespaceId_);
    }
    if (groupId_ != 0) {
      size += CodedOutputStream
        .e(2, groupId_);
    }
    c_2 = size;
    return size;
  }

  public  static final class Builder extends
      GeneratedMessageLite.Builder<
          PolicyGroupId, PolicyGroupId.Builder>
      implements
      PolicyGroupIdOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object a(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PolicyGroupId();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Returns null without work, since no field here holds a list to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new PolicyGroupId.Builder();
      }
      case VISIT: {
        GeneratedMessageLite.f visitor = 
            (GeneratedMessageLite.f) arg0;
        PolicyGroupId other = (PolicyGroupId) arg1;
        // Non-zero flags for this instance and for other go to visitor with each id, and its
        // result is assigned back.
        namespaceId_ = visitor.a(
            namespaceId_ != 0, namespaceId_,
            other.namespaceId_ != 0, other.namespaceId_);
        groupId_ = visitor.a(
            groupId_ != 0, groupId_,
            other.groupId_ != 0, other.groupId_);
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
            // 8 is field 1 as a varint (1*8+0) and 16 is field 2 (2*8+0). 0 signals end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with other tags are skipped, and a false result from skipField stops the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                namespaceId_ = input.readInt32();
                break;
              }
              case 16: {

                groupId_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked parse errors are rethrown as RuntimeException, with IOException converted to
            // InvalidProtocolBufferException first.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to this case, returning DEFAULT_INSTANCE after parsing.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created at most once. The volatile read avoids locking after the first
        // creation.
        if (PARSER_2 == null) {  
          synchronized (PolicyGroupId.class) {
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
   * Built in the static block and handed to every Builder through super.
   */
  private static final PolicyGroupId DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PolicyGroupId();
    DEFAULT_INSTANCE.g();
  }

  private static volatile Parser<PolicyGroupId> PARSER_2;

  public static Parser<PolicyGroupId> parser() {
    return DEFAULT_INSTANCE.d();
  }
}
