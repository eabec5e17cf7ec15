/*
 * Describes a request for the company positions of one user who viewed the candidate. user is
 * fixed, while tags and isRefresh can be changed, so the same request object can be reused after a
 * function filter is picked.
 */
package com.veldevik.candidate.data.domain.message;

import com.veldevik.candidate.data.domain.model.dict.Dict;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 看过我的人(user)的公司职位的请求: tags 为选中的职能(null 为全部), isRefresh 在选过职能后为 true.
 */
public final class AttentionDetailReq {

    @NotNull
    private final ImUser user;
    @Nullable
    private Dict tags;
    /**
     * Starts false, because the constructor never sets it.
     */
    private boolean isRefresh;

    public AttentionDetailReq(@NotNull ImUser user, @Nullable Dict tags) {
        this.user = user;
        this.tags = tags;
    }

    @NotNull
    public final ImUser getUser() {
        return this.user;
    }

    @Nullable
    public final Dict getTags() {
        return this.tags;
    }

    public final void setTags(@Nullable Dict tags) {
        this.tags = tags;
    }

    public final boolean isRefresh() {
        return this.isRefresh;
    }

    public final void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
