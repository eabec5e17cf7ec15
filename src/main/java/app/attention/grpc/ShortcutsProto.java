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
      // Registered before any builder can reach it; copyOnWrite copies it rather than changing
      // it.
      GeneratedMessageLite.registerDefaultInstance(ShortcutInfo.class, DEFAULT_INSTANCE);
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
        case NEW_BUILDER: {
          return new Builder();
        }
        // Field 1 is title_ and field 2 is link_, both UTF-8 strings; empty strings are left off
        // the wire.
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
              new Object[] {"title_", "link_"});
        }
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
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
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

  private static final ShortcutsProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ShortcutsProto();
    GeneratedMessageLite.registerDefaultInstance(ShortcutsProto.class, DEFAULT_INSTANCE);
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
      case NEW_BUILDER: {
        return new Builder();
      }
      // No fields: an instance encodes as zero bytes.
      case BUILD_MESSAGE_INFO: {
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      }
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
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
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
