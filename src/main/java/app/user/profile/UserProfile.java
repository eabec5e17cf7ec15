package app.user.profile;

import e.e.f.c1;
import e.e.f.k1;
import e.e.f.l2;
import e.e.f.r;
import e.e.f.r0;
import e.e.f.u;
import e.e.f.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with seven fields numbered 1 to 7. Its fields change only through the private setters
 * and clearers, which in this file only the nested Builder calls.
 */
public final class UserProfile extends c1<UserProfile, UserProfile.Builder> implements UserProfileOrBuilder {
    /**
     * These numbers match the ones passed to the writer in a(v) and the tags decoded in
     * MERGE_FROM_STREAM. Changing one changes the encoded form, so data written before the change
     * no longer reads back into the same field.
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
    private static volatile l2<UserProfile> PARSER = null;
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
        // DEFAULT_INSTANCE is stored before d0() is called on it. The clear methods, newBuilder,
        // parseFrom and parser all read DEFAULT_INSTANCE.
        UserProfile defaultInstance = new UserProfile();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d0();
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
    public r getNameBytes() {
        return r.c(this.name_);
    }

    private void setNameBytes(r value) {
        if (value != null) {
            // Rejects byte strings that are not valid UTF-8
            e.e.f.b_2.a(value);
            this.name_ = value.v();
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
    public r getAvatarBytes() {
        return r.c(this.avatar_);
    }

    private void setAvatarBytes(r value) {
        if (value != null) {
            e.e.f.b_2.a(value);
            this.avatar_ = value.v();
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
    public r getChannelsBytes() {
        return r.c(this.channels_);
    }

    private void setChannelsBytes(r value) {
        if (value != null) {
            e.e.f.b_2.a(value);
            this.channels_ = value.v();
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
    public r getCompanyIdBytes() {
        return r.c(this.companyId_);
    }

    private void setCompanyIdBytes(r value) {
        if (value != null) {
            e.e.f.b_2.a(value);
            this.companyId_ = value.v();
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
    public r getCompanyNameBytes() {
        return r.c(this.companyName_);
    }

    private void setCompanyNameBytes(r value) {
        if (value != null) {
            e.e.f.b_2.a(value);
            this.companyName_ = value.v();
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
        return DEFAULT_INSTANCE.m0();
    }

    public static Builder newBuilder(UserProfile prototype) {
        return DEFAULT_INSTANCE.m0().b(prototype);
    }

    public static UserProfile parseFrom(r data) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(r data, r0 extensionRegistry) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfile parseFrom(byte[] data) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(byte[] data, r0 extensionRegistry) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfile parseFrom(InputStream input) throws IOException {
        return c1.a(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseFrom(InputStream input, r0 extensionRegistry) throws IOException {
        return c1.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfile parseDelimitedFrom(InputStream input) throws IOException {
        return c1.b(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseDelimitedFrom(InputStream input, r0 extensionRegistry) throws IOException {
        return c1.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfile parseFrom(u input) throws IOException {
        return c1.a(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseFrom(u input, r0 extensionRegistry) throws IOException {
        return c1.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static l2<UserProfile> parser() {
        return DEFAULT_INSTANCE.y0();
    }

    /**
     * Single entry point chosen by c1.l_2. Cases that break instead of returning fall through to
     * the final return of DEFAULT_INSTANCE.
     */
    @Override
    protected final Object a(c1.l_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each field counts as present only when it is non-zero or non-empty. An explicit 0 or
            // "" on either side is treated like an unset field.
            case VISIT:
                c1.n_2 visitor = (c1.n_2) arg0;
                UserProfile other = (UserProfile) arg1;
                this.id_ = visitor.a(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.avatar_ = visitor.a(!this.avatar_.isEmpty(), this.avatar_, !other.avatar_.isEmpty(), other.avatar_);
                this.channels_ = visitor.a(!this.channels_.isEmpty(), this.channels_, !other.channels_.isEmpty(), other.channels_);
                this.companyId_ = visitor.a(!this.companyId_.isEmpty(), this.companyId_, !other.companyId_.isEmpty(), other.companyId_);
                this.companyName_ = visitor.a(!this.companyName_.isEmpty(), this.companyName_, !other.companyName_.isEmpty(), other.companyName_);
                this.updateTime_ = visitor.a(this.updateTime_ != 0, this.updateTime_, other.updateTime_ != 0, other.updateTime_);
                c1.k_2 mergeVisitor = c1.k_2.a;
                return this;
            case MERGE_FROM_STREAM:
                u input = (u) arg0;
                r0 extensionRegistry = (r0) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. Field 1 as varint gives 1<<3|0
                        // = 8, field 2 as length-delimited gives 2<<3|2 = 18, and field 7 gives
                        // 7<<3|0 = 56.
                        int tag = input.B();
                        // Tag 0 marks the end of the input
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Each match assigns, so if a field number appears twice in the input,
                            // the last occurrence wins.
                            this.id_ = input.o();
                        } else if (tag == 18) {
                            this.name_ = input.A();
                        } else if (tag == 26) {
                            this.avatar_ = input.A();
                        } else if (tag == 34) {
                            this.channels_ = input.A();
                        } else if (tag == 42) {
                            this.companyId_ = input.A();
                        } else if (tag == 50) {
                            this.companyName_ = input.A();
                        } else if (tag == 56) {
                            this.updateTime_ = input.o();
                        } else if (!input.g(tag)) {
                            // Unknown field that cannot be skipped ends the message
                            done = true;
                        }
                    } catch (k1 e) {
                        // Parse failures leave this method unchecked, as a RuntimeException
                        // wrapping a k1. An IOException is first turned into a k1 that carries its
                        // message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new k1(e2.getMessage()).a(this));
                    }
                }
                // After the input ends, control reaches the final return of DEFAULT_INSTANCE, not
                // this.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read skips the lock once the parser exists. The second check inside
                // the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (UserProfile.class) {
                        if (PARSER == null) {
                            PARSER = new c1.c_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    /**
     * Wraps a message held in this.b. Getters read from it, and every mutator calls b() before
     * changing it, so new mutators should keep that order.
     */
    public static final class Builder extends c1.b_2<UserProfile, Builder> implements UserProfileOrBuilder {
        private Builder() {
            super(UserProfile.DEFAULT_INSTANCE);
        }

        @Override
        public long getId() {
            return this.b.getId();
        }

        public Builder setId(long value) {
            b();
            ((UserProfile) this.b).setId(value);
            return this;
        }

        @Override
        public String getName() {
            return this.b.getName();
        }

        @Override
        public r getNameBytes() {
            return this.b.getNameBytes();
        }

        public Builder setName(String value) {
            b();
            ((UserProfile) this.b).setName(value);
            return this;
        }

        public Builder setNameBytes(r value) {
            b();
            ((UserProfile) this.b).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            b();
            ((UserProfile) this.b).clearName();
            return this;
        }

        @Override
        public String getAvatar() {
            return this.b.getAvatar();
        }

        @Override
        public r getAvatarBytes() {
            return this.b.getAvatarBytes();
        }

        public Builder setAvatar(String value) {
            b();
            ((UserProfile) this.b).setAvatar(value);
            return this;
        }

        public Builder setAvatarBytes(r value) {
            b();
            ((UserProfile) this.b).setAvatarBytes(value);
            return this;
        }

        public Builder clearAvatar() {
            b();
            ((UserProfile) this.b).clearAvatar();
            return this;
        }

        @Override
        public String getChannels() {
            return this.b.getChannels();
        }

        @Override
        public r getChannelsBytes() {
            return this.b.getChannelsBytes();
        }

        public Builder setChannels(String value) {
            b();
            ((UserProfile) this.b).setChannels(value);
            return this;
        }

        public Builder setChannelsBytes(r value) {
            b();
            ((UserProfile) this.b).setChannelsBytes(value);
            return this;
        }

        public Builder clearChannels() {
            b();
            ((UserProfile) this.b).clearChannels();
            return this;
        }

        @Override
        public String getCompanyId() {
            return this.b.getCompanyId();
        }

        @Override
        public r getCompanyIdBytes() {
            return this.b.getCompanyIdBytes();
        }

        public Builder setCompanyId(String value) {
            b();
            ((UserProfile) this.b).setCompanyId(value);
            return this;
        }

        public Builder setCompanyIdBytes(r value) {
            b();
            ((UserProfile) this.b).setCompanyIdBytes(value);
            return this;
        }

        public Builder clearCompanyId() {
            b();
            ((UserProfile) this.b).clearCompanyId();
            return this;
        }

        @Override
        public String getCompanyName() {
            return this.b.getCompanyName();
        }

        @Override
        public r getCompanyNameBytes() {
            return this.b.getCompanyNameBytes();
        }

        public Builder setCompanyName(String value) {
            b();
            ((UserProfile) this.b).setCompanyName(value);
            return this;
        }

        public Builder setCompanyNameBytes(r value) {
            b();
            ((UserProfile) this.b).setCompanyNameBytes(value);
            return this;
        }

        public Builder clearCompanyName() {
            b();
            ((UserProfile) this.b).clearCompanyName();
            return this;
        }

        @Override
        public long getUpdateTime() {
            return this.b.getUpdateTime();
        }

        public Builder setUpdateTime(long value) {
            b();
            ((UserProfile) this.b).setUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            b();
            ((UserProfile) this.b).clearUpdateTime();
            return this;
        }

        public Builder clearId() {
            b();
            ((UserProfile) this.b).clearId();
            return this;
        }
    }

    /**
     * Writes fields in ascending field number and skips any field that is 0 or "". Those values
     * are left out of the output and read back as the same defaults.
     */
    @Override
    public void a(v output) throws IOException {
        long j = this.id_;
        if (j != 0) {
            output.b(1, j);
        }
        if (!this.name_.isEmpty()) {
            output.a(2, getName());
        }
        if (!this.avatar_.isEmpty()) {
            output.a(3, getAvatar());
        }
        if (!this.channels_.isEmpty()) {
            output.a(4, getChannels());
        }
        if (!this.companyId_.isEmpty()) {
            output.a(5, getCompanyId());
        }
        if (!this.companyName_.isEmpty()) {
            output.a(6, getCompanyName());
        }
        long j2 = this.updateTime_;
        if (j2 != 0) {
            output.b(7, j2);
        }
    }

    @Override
    public int I0() {
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long j = this.id_;
        if (j != 0) {
            size2 = 0 + v.g(1, j);
        }
        if (!this.name_.isEmpty()) {
            size2 += v.b(2, getName());
        }
        if (!this.avatar_.isEmpty()) {
            size2 += v.b(3, getAvatar());
        }
        if (!this.channels_.isEmpty()) {
            size2 += v.b(4, getChannels());
        }
        if (!this.companyId_.isEmpty()) {
            size2 += v.b(5, getCompanyId());
        }
        if (!this.companyName_.isEmpty()) {
            size2 += v.b(6, getCompanyName());
        }
        long j2 = this.updateTime_;
        if (j2 != 0) {
            size2 += v.g(7, j2);
        }
        this.c = size2;
        return size2;
    }
}
