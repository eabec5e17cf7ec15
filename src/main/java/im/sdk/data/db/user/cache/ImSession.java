package im.sdk.data.db.user.cache;

import com.veldevik.candidate.data.domain.message.ImConversation;

import java.util.List;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The stored conversations of one account (getId() is its imid).
 */
public interface ImSession {

    long getId();

    /**
     * Deletes the conversation and its messages.
     */
    void deleteChat(@NotNull String chatId);

    /**
     * Pins (true) or unpins the conversation.
     */
    void updateChatFlag(@NotNull String chatId, boolean flag);

    /**
     * The conversations, pinned first and then the latest first, again after every change.
     */
    @NotNull
    Observable<List<ImConversation>> getConversations();

    @Nullable
    ImConversation findConversation(@NotNull String chatId);

    void saveConversation(@NotNull ImConversation conversation);

    /**
     * A conversation made by ImConversation.createUnRead only sets the unread count of the stored
     * one; the others are saved whole.
     */
    void saveConversations(@NotNull List<ImConversation> conversations);

    void updateConversations(@NotNull List<ImConversation> conversations);

    /**
     * Deletes the conversation, keeping its messages.
     */
    void deleteConversation(@Nullable String chatId);
}
