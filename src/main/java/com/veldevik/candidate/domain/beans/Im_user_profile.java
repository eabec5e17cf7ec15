/*
 * Exposes a stored IM user through seven getters, with Impl as an immutable holder that returns
 * exactly the constructor values. The two ids are primitive longs and so always set, while each of
 * the five text values may be null.
 */
package com.veldevik.candidate.domain.beans;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A row of im_user_profile: an IM user as the local database keeps it.
 */
public interface Im_user_profile {

    long getImid();

    long getId();

    @Nullable
    String getName();

    @Nullable
    String getChannels();

    @Nullable
    String getCompanyId();

    @Nullable
    String getCompanyName();

    @Nullable
    String getAvatar();

    /**
     * Every field is final and set once, so an instance never changes after construction.
     */
    final class Impl implements Im_user_profile {
        private final long imid;
        private final long id;
        @Nullable
        private final String name;
        @Nullable
        private final String channels;
        @Nullable
        private final String companyId;
        @Nullable
        private final String companyName;
        @Nullable
        private final String avatar;

        /**
         * Arguments follow the getter order. The five trailing Strings share a type, so a swapped
         * pair still compiles.
         */
        public Impl(long imid, long id, @Nullable String name, @Nullable String channels, @Nullable String companyId,
                    @Nullable String companyName, @Nullable String avatar) {
            this.imid = imid;
            this.id = id;
            this.name = name;
            this.channels = channels;
            this.companyId = companyId;
            this.companyName = companyName;
            this.avatar = avatar;
        }

        @Override
        public long getImid() {
            return imid;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        @Nullable
        public String getName() {
            return name;
        }

        @Override
        @Nullable
        public String getChannels() {
            return channels;
        }

        @Override
        @Nullable
        public String getCompanyId() {
            return companyId;
        }

        @Override
        @Nullable
        public String getCompanyName() {
            return companyName;
        }

        @Override
        @Nullable
        public String getAvatar() {
            return avatar;
        }

        /**
         * Lists every field, printing null ones as null. Impl has no equals or hashCode, so two
         * instances with equal values are still unequal objects.
         */
        @Override
        @NotNull
        public String toString() {
            return "Im_user_profile.Impl [imid: " + imid + ", id: " + id + ", name: " + name + ", channels: " + channels
                    + ", companyId: " + companyId + ", companyName: " + companyName + ", avatar: " + avatar + "]";
        }
    }
}
