package im.sdk.data.db.user.cache;

import com.veldevik.candidate.data.core.database.dao.ImMessageDao;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The local IM store of one account (imid getCurrentImid()): its users, its messages
 * (getMessageDao) and its conversations (getSession).
 */
public interface ImUserCache {

    @NotNull
    ImSession getSession();

    @NotNull
    ImMessageDao getMessageDao();

    /**
     * The stored user, or ImUser.EMPTY when none has this imid.
     */
    @NotNull
    ImUser getUser(long imid);

    /**
     * The stored user as its row, or null; the user column adapter reads users back with it.
     */
    @Nullable
    AutoValueImUser getUserModel(long imid);

    void saveUser(@NotNull ImUser user);

    long getCurrentImid();
}
