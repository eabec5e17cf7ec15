package com.veldevik.candidate.data.domain.model.cache;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * An item that the edit pages keep as a local draft (LocalService.handleAction): the action says
 * whether the draft is loaded, saved or removed, buildKey names it.
 */
public interface CacheAble extends Serializable {

    enum ActionType {
        ACTION_LOAD,
        ACTION_SAVE,
        ACTION_REMOVE
    }

    @NotNull
    ActionType getAction();

    void setAction(@NotNull ActionType actionType);

    boolean isVisible();

    void setVisible(boolean visible);

    void setPosition(int position);

    @NotNull
    String buildKey();

    int getRequestCode();

    void setRequestCode(int requestCode);

    /**
     * Whether a draft of this item should be kept; false once the item is saved.
     */
    boolean isCacheable();

    void setCached(boolean cached);
}
