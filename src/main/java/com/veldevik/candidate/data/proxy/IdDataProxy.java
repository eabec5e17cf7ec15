/*
 * A subclass maps an id to a UseCase through createSource. request runs it with the inherited
 * execute and hands each outcome to a two-argument callback together with the id that was asked
 * for. bind registers the proxy with an owner that unbinds it later, and releaseCallbacks clears
 * both callbacks.
 */
package com.veldevik.candidate.data.proxy;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.usecase.UseCase;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 按 id 请求的代理，回调时带回请求的 id
 * 失败时交给失败回调, 没有失败回调时提示用户
 */
public abstract class IdDataProxy<ID, D> extends BaseDataProxy {
    @Nullable
    private Function2<? super ID, ? super D, Unit> success;
    @Nullable
    private Function2<? super ID, ? super ApiException, Unit> failed;

    @NotNull
    public abstract UseCase<D> createSource(ID id);

    /**
     * The owner is given this proxy and unbinds it when the owner goes away.
     */
    @NotNull
    public final IdDataProxy<ID, D> bind(@NotNull Bindable owner) {
        owner.bind(this);
        return this;
    }

    @NotNull
    public final IdDataProxy<ID, D> onSuccess(@NotNull Function2<? super ID, ? super D, Unit> success) {
        this.success = success;
        return this;
    }

    @NotNull
    public final IdDataProxy<ID, D> onFailed(@NotNull Function2<? super ID, ? super ApiException, Unit> failed) {
        this.failed = failed;
        return this;
    }

    /**
     * id is captured per call, so overlapping requests keep their own ids: request(7) then
     * request(9) report 7 and 9 with their own results, whatever order the answers come in.
     */
    public final void request(final ID id) {
        execute(createSource(id), new Result<D>() {
            @Override
            public void success(D data) {
                Function2<? super ID, ? super D, Unit> callback = success;
                if (callback != null) {
                    callback.invoke(id, data);
                }
            }

            @Override
            public void failed(@NotNull ApiException e) {
                // The alert is only the fallback; once onFailed is set, showing any message is
                // left to that callback.
                Function2<? super ID, ? super ApiException, Unit> callback = failed;
                if (callback != null) {
                    callback.invoke(id, e);
                } else {
                    FeedbackUtil.showAlert(e.getErrorMessage());
                }
            }
        });
    }

    @Override
    final void releaseCallbacks() {
        success = null;
        failed = null;
    }
}
