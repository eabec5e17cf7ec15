package app.attention.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * A message with no fields: it serializes to zero bytes, and parsing skips every field. The nested
 * ShortcutInfo carries the data.
 */
public  final class ShortcutsProto extends
    GeneratedMessageLite<
        ShortcutsProto, ShortcutsProto.Builder> implements
    ShortcutsProtoOrBuilder {
  private ShortcutsProto() {
  }
  public interface ShortcutInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string title = 1;</code>
     */
    String getTitle();
    /**
     * <code>string title = 1;</code>
     */
    ByteString
        getTitleBytes();

    /**
     * <code>string link = 2;</code>
     */
    String getLink();
    /**
     * <code>string link = 2;</code>
     */
    ByteString
        getLinkBytes();
  }
  /**
   * Immutable once built. The setters are private and reached only through Builder, which copies
   * the instance before writing.
   */
  public  static final class ShortcutInfo extends
      GeneratedMessageLite<
          ShortcutInfo, ShortcutInfo.Builder> implements
      ShortcutInfoOrBuilder {
    /**
     * Both strings start as "" and never become null, so the isEmpty() checks below need no null
     * guard.
     */
    private ShortcutInfo() {
      title_ = "";
      link_ = "";
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;
    /**
     * <code>string title = 1;</code>
     */
    public String getTitle() {
      return title_;
    }
    /**
     * <code>string title = 1;</code>
     */
    public ByteString
        getTitleBytes() {
      // Encodes a new ByteString on every call.
      return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 1;</code>
     */
    private void setTitle(
        String value) {
      // Null is rejected. To reset the field, use clearTitle, which restores "".
      if (value == null) {
        throw new NullPointerException();
      }
      
      title_ = value;
    }
    /**
     * <code>string title = 1;</code>
     */
    private void clearTitle() {
      
      // The default instance's title is "", so this is the same as setting an empty string.
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 1;</code>
     */
    private void setTitleBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException on bytes that are not valid UTF-8, and title_ stays
      // unchanged.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();
    }

    public static final int LINK_FIELD_NUMBER = 2;
    private String link_;
    /**
     * <code>string link = 2;</code>
     */
    public String getLink() {
      return link_;
    }
    /**
     * <code>string link = 2;</code>
     */
    public ByteString
        getLinkBytes() {
      return ByteString.copyFromUtf8(link_);
    }
    /**
     * <code>string link = 2;</code>
     */
    private void setLink(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      link_ = value;
    }
    /**
     * <code>string link = 2;</code>
     */
    private void clearLink() {
      
      link_ = getDefaultInstance().getLink();
    }
    /**
     * <code>string link = 2;</code>
     */
    private void setLinkBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same UTF-8 check as setTitleBytes.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      link_ = value.toStringUtf8();
    }

    public static ShortcutInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static ShortcutInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ShortcutInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * A shared immutable instance. It backs getDefaultInstance, the starting state of every
     * Builder, and every parse.
     */
    private static final ShortcutInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ShortcutInfo();
      // Made immutable before any builder can reach it, so copyOnWrite copies it rather than
      // changing it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            ShortcutInfo, Builder> implements
        ShortcutInfoOrBuilder {
      // Construct using app.attention.grpc.ShortcutsProto.ShortcutInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string title = 1;</code>
       */
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>string title = 1;</code>
       */
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>string title = 1;</code>
       */
      public Builder setTitle(
          String value) {
        // Copies the instance before writing, so a message already returned by build() keeps its
        // values.
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>string title = 1;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>string title = 1;</code>
       */
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>string link = 2;</code>
       */
      public String getLink() {
        return instance.getLink();
      }
      /**
       * <code>string link = 2;</code>
       */
      public ByteString
          getLinkBytes() {
        return instance.getLinkBytes();
      }
      /**
       * <code>string link = 2;</code>
       */
      public Builder setLink(
          String value) {
        copyOnWrite();
        instance.setLink(value);
        return this;
      }
      /**
       * <code>string link = 2;</code>
       */
      public Builder clearLink() {
        copyOnWrite();
        instance.clearLink();
        return this;
      }
      /**
       * <code>string link = 2;</code>
       */
      public Builder setLinkBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLinkBytes(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ShortcutInfo();
        }
        // Any non-null result means initialized. With no required fields, every instance passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          ShortcutInfo other = (ShortcutInfo) arg1;
          // A field counts as present only when it is non-empty, so a merge never overwrites a
          // value with "". For example, mine "a" with other "" stays "a"; mine "a" with other "b"
          // becomes "b".
          title_ = visitor.visitString(
              !title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          link_ = visitor.visitString(
              !link_.isEmpty(), link_,
              !other.link_.isEmpty(), other.link_);
          GeneratedMessageLite.MergeFromVisitor instance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown field numbers are skipped and not kept. skipField returns false on an
                  // end-group tag, which also stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and tag 18 is field 2 (2 << 3 |
                // 2). Changing a field number means changing these cases.
                case 10: {
                  // Rejects invalid UTF-8 with InvalidProtocolBufferException instead of storing
                  // replacement characters.
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  link_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions.
              // The partly read message travels with the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain IO errors are converted to InvalidProtocolBufferException first, so only one
              // exception type escapes.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return, so after its loop control falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so only one parser is ever published.
          if (PARSER == null) {    synchronized (ShortcutInfo.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }
    private static volatile Parser<ShortcutInfo> PARSER;

    public static Builder newBuilder(ShortcutInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The result is cached because the message no longer changes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Empty strings are left off the wire. For example, title "ab" costs 1 tag byte + 1 length
      // byte + 2 data bytes = 4.
      if (!title_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getTitle());
      }
      if (!link_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getLink());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Must write exactly the fields counted in getSerializedSize, or length prefixes computed
      // from that size will be wrong.
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!link_.isEmpty()) {
        output.writeString(2, getLink());
      }
    }

    public static ShortcutInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ShortcutInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShortcutInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShortcutInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ShortcutInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShortcutInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ShortcutInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
     public static ShortcutInfo parseFrom(
         CodedInputStream input)
         throws IOException {
       return GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input);
     }
     public static ShortcutInfo parseFrom(
         CodedInputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws IOException {
       return GeneratedMessageLite.parseFrom(
           DEFAULT_INSTANCE, input, extensionRegistry);
     }
  }

  public static ShortcutsProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static ShortcutsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Parser<ShortcutsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // No fields, so the size is always 0.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Nothing to write; an instance encodes as zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
  }

  private static final ShortcutsProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ShortcutsProto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ShortcutsProto, Builder> implements
      ShortcutsProtoOrBuilder {
    // Construct using app.attention.grpc.ShortcutsProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ShortcutsProto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = 
            (GeneratedMessageLite.Visitor) arg0;
        ShortcutsProto other = (ShortcutsProto) arg1;
        GeneratedMessageLite.MergeFromVisitor instance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads and discards every field until the end of input.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = 
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Reached by falling through from MERGE_FROM_STREAM as well as directly.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Same lock-guarded lazy parser creation as in ShortcutInfo.
        if (PARSER == null) {    synchronized (ShortcutsProto.class) {
          if (PARSER == null) {
            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  private static volatile Parser<ShortcutsProto> PARSER;

  public static Builder newBuilder(ShortcutsProto prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }


  public static ShortcutsProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShortcutsProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShortcutsProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShortcutsProto parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShortcutsProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShortcutsProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShortcutsProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
   public static ShortcutsProto parseFrom(
       CodedInputStream input)
       throws IOException {
     return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, input);
   }
   public static ShortcutsProto parseFrom(
       CodedInputStream input,
       ExtensionRegistryLite extensionRegistry)
       throws IOException {
     return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, input, extensionRegistry);
   }

}
