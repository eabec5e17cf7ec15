package app.user.profile;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with seven fields numbered 1 to 7. Its fields change only through the private setters
 * and clearers, which in this file only the nested Builder calls.
 */
public final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.Builder> implements UserProfileOrBuilder {
    /**
     * These numbers match the field table in BUILD_MESSAGE_INFO. Changing one changes the encoded
     * form, so data written before the change no longer reads back into the same field.
     */
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int CHANNELS_FIELD_NUMBER = 4;
    public static final int COMPANY_ID_FIELD_NUMBER = 5;
    public static final int COMPANY_NAME_FIELD_NUMBER = 6;
    private static final UserProfile DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER. It is volatile, so a thread that reads it as non-null also
     * sees a fully built parser.
     */
    private static volatile Parser<UserProfile> PARSER = null;
    public static final int UPDATE_TIME_FIELD_NUMBER = 7;
    /**
     * String fields start as "" and never become null, because every setter throws on a null
     * argument.
     */
    private String avatar_ = "";
    private String channels_ = "";
    private String companyId_ = "";
    private String companyName_ = "";
    private long id_;
    private String name_ = "";
    private long updateTime_;

    static {
        // DEFAULT_INSTANCE is stored before it is registered. The clear methods, newBuilder,
        // parseFrom and parser all read DEFAULT_INSTANCE.
        UserProfile defaultInstance = new UserProfile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, defaultInstance);
    }

    private UserProfile() {
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearName() {
        // Restores the default instance's name, which is "" from the field initializer. The other
        // string clear methods work the same way.
        this.name_ = getDefaultInstance().getName();
    }

    private void clearAvatar() {
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    private void clearChannels() {
        this.channels_ = getDefaultInstance().getChannels();
    }

    private void clearCompanyId() {
        this.companyId_ = getDefaultInstance().getCompanyId();
    }

    private void clearCompanyName() {
        this.companyName_ = getDefaultInstance().getCompanyName();
    }

    private void clearUpdateTime() {
        this.updateTime_ = 0;
    }

    @Override
    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        // throw null raises NullPointerException, so a null argument leaves the field unchanged.
        throw null;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setNameBytes(ByteString value) {
        if (value != null) {
            // Rejects byte strings that are not valid UTF-8
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public String getAvatar() {
        return this.avatar_;
    }

    private void setAvatar(String value) {
        if (value != null) {
            this.avatar_ = value;
            return;
        }
        throw null;
    }

    @Override
    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    private void setAvatarBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.avatar_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public String getChannels() {
        return this.channels_;
    }

    private void setChannels(String value) {
        if (value != null) {
            this.channels_ = value;
            return;
        }
        throw null;
    }

    @Override
    public ByteString getChannelsBytes() {
        return ByteString.copyFromUtf8(this.channels_);
    }

    private void setChannelsBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.channels_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public String getCompanyId() {
        return this.companyId_;
    }

    private void setCompanyId(String value) {
        if (value != null) {
            this.companyId_ = value;
            return;
        }
        throw null;
    }

    @Override
    public ByteString getCompanyIdBytes() {
        return ByteString.copyFromUtf8(this.companyId_);
    }

    private void setCompanyIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.companyId_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public String getCompanyName() {
        return this.companyName_;
    }

    private void setCompanyName(String value) {
        if (value != null) {
            this.companyName_ = value;
            return;
        }
        throw null;
    }

    @Override
    public ByteString getCompanyNameBytes() {
        return ByteString.copyFromUtf8(this.companyName_);
    }

    private void setCompanyNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.companyName_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public long getUpdateTime() {
        return this.updateTime_;
    }

    private void setUpdateTime(long value) {
        this.updateTime_ = value;
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserProfile prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static UserProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfile parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfile parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfile parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point chosen by GeneratedMessageLite.MethodToInvoke.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new Builder();
            // Fields 1 and 7 are int64, fields 2 to 6 UTF-8 strings. Each field counts as present
            // only when it is non-zero or non-empty, and only present fields are written.
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0208"
                                + "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002",
                        new Object[]{"id_", "name_", "avatar_", "channels_", "companyId_", "companyName_", "updateTime_"});
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read skips the lock once the parser exists. The second check inside
                // the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (UserProfile.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only by GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    /**
     * Wraps a message held in this.instance. Getters read from it, and every mutator calls copyOnWrite() before
     * changing it, so new mutators should keep that order.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserProfile, Builder> implements UserProfileOrBuilder {
        private Builder() {
            super(UserProfile.DEFAULT_INSTANCE);
        }

        @Override
        public long getId() {
            return this.instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UserProfile) this.instance).setId(value);
            return this;
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UserProfile) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((UserProfile) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UserProfile) this.instance).clearName();
            return this;
        }

        @Override
        public String getAvatar() {
            return this.instance.getAvatar();
        }

        @Override
        public ByteString getAvatarBytes() {
            return this.instance.getAvatarBytes();
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            ((UserProfile) this.instance).setAvatar(value);
            return this;
        }

        public Builder setAvatarBytes(ByteString value) {
            copyOnWrite();
            ((UserProfile) this.instance).setAvatarBytes(value);
            return this;
        }

        public Builder clearAvatar() {
            copyOnWrite();
            ((UserProfile) this.instance).clearAvatar();
            return this;
        }

        @Override
        public String getChannels() {
            return this.instance.getChannels();
        }

        @Override
        public ByteString getChannelsBytes() {
            return this.instance.getChannelsBytes();
        }

        public Builder setChannels(String value) {
            copyOnWrite();
            ((UserProfile) this.instance).setChannels(value);
            return this;
        }

        public Builder setChannelsBytes(ByteString value) {
            copyOnWrite();
            ((UserProfile) this.instance).setChannelsBytes(value);
            return this;
        }

        public Builder clearChannels() {
            copyOnWrite();
            ((UserProfile) this.instance).clearChannels();
            return this;
        }

        @Override
        public String getCompanyId() {
            return this.instance.getCompanyId();
        }

        @Override
        public ByteString getCompanyIdBytes() {
            return this.instance.getCompanyIdBytes();
        }

        public Builder setCompanyId(String value) {
            copyOnWrite();
            ((UserProfile) this.instance).setCompanyId(value);
            return this;
        }

        public Builder setCompanyIdBytes(ByteString value) {
            copyOnWrite();
            ((UserProfile) this.instance).setCompanyIdBytes(value);
            return this;
        }

        public Builder clearCompanyId() {
            copyOnWrite();
            ((UserProfile) this.instance).clearCompanyId();
            return this;
        }

        @Override
        public String getCompanyName() {
            return this.instance.getCompanyName();
        }

        @Override
        public ByteString getCompanyNameBytes() {
            return this.instance.getCompanyNameBytes();
        }

        public Builder setCompanyName(String value) {
            copyOnWrite();
            ((UserProfile) this.instance).setCompanyName(value);
            return this;
        }

        public Builder setCompanyNameBytes(ByteString value) {
            copyOnWrite();
            ((UserProfile) this.instance).setCompanyNameBytes(value);
            return this;
        }

        public Builder clearCompanyName() {
            copyOnWrite();
            ((UserProfile) this.instance).clearCompanyName();
            return this;
        }

        @Override
        public long getUpdateTime() {
            return this.instance.getUpdateTime();
        }

        public Builder setUpdateTime(long value) {
            copyOnWrite();
            ((UserProfile) this.instance).setUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            ((UserProfile) this.instance).clearUpdateTime();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserProfile) this.instance).clearId();
            return this;
        }
    }
}
