/*
 * Abstract value type for a user profile, plus a column adapter that stores a user as a single
 * long, the imid. Decoding looks the user up again in the cache database. Companion builds
 * concrete instances and exposes the adapter.
 */
package com.veldevik.candidate.data.domain.message.auto;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.ColumnAdapter;
import com.veldevik.candidate.data.core.cache.CacheHelper;
import com.veldevik.candidate.domain.beans.Im_user_profile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import im.sdk.data.db.user.cache.ImUserCache;

/**
 * Im_user_profile 的 AutoValue 实现
 */
@AutoValue
public abstract class AutoValueImUser implements Im_user_profile {

    public static final Companion Companion = new Companion();

    /**
     * A user column holds the user's imid. decode reads the user back from the open database; a
     * user it does not hold comes back with that imid and nothing else.
     */
    @NotNull
    private static final ColumnAdapter<AutoValueImUser, Long> IM_USER_ADAPTER = new ColumnAdapter<AutoValueImUser, Long>() {
        @NotNull
        @Override
        public AutoValueImUser decode(@NotNull Long databaseValue) {
            AutoValueImUser user = null;
            // The database may be absent, so the lookup is skipped when it is null.
            ImUserCache imUserCache = CacheHelper.INSTANCE.getDatabase();
            if (imUserCache != null) {
                user = imUserCache.getUserModel(databaseValue);
            }
            if (user == null) {
                // Fallback when there is no database or no row. Example: a column holding 42
                // decodes to imid 42, id 0 and every string null. create takes imid first and id
                // second.
                user = Companion.create(databaseValue, 0L, null, null, null, null, null);
            }
            return user;
        }

        @NotNull
        @Override
        public Long encode(@NotNull AutoValueImUser value) {
            // Only the imid is stored, so the other fields of a user are not written by this
            // adapter and come back from the cache lookup on decode.
            return value.getImid();
        }
    };

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final AutoValueImUser create(long imid, long id, @Nullable String name, @Nullable String channels,
                                            @Nullable String companyId, @Nullable String companyName, @Nullable String avatar) {
            // Note the order: imid comes before id, the reverse of ImUser's constructor.
            return new AutoValue_AutoValueImUser(imid, id, name, channels, companyId, companyName, avatar);
        }

        @NotNull
        public final ColumnAdapter<AutoValueImUser, Long> getIM_USER_ADAPTER() {
            return IM_USER_ADAPTER;
        }
    }
}
