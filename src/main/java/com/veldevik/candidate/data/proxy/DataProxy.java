/*
 * A subclass supplies a UseCase that takes no arguments through createSource. request runs it
 * through the inherited execute, passing each emitted value to the success callback and each error
 * to the failure path. The silent flag decides only whether an alert is shown; the failure
 * callback runs either way. Both callbacks live in fields that releaseCallbacks clears.
 */
package com.veldevik.candidate.data.proxy;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.usecase.UseCase;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 无参数的请求代理
 * A failure is shown to the user unless the proxy is silent, then handed to the failure callback.
 */
public abstract class DataProxy<D> extends BaseDataProxy {
    @Nullable
    private Function1<? super D, Unit> success;
    @Nullable
    private Function1<? super ApiException, Unit> failed;
    /**
     * Starts false, so a new proxy alerts on failure until setSilent(true) is called.
     */
    private boolean silent;

    @NotNull
    public abstract UseCase<D> createSource();

    @NotNull
    public final DataProxy<D> onSuccess(@NotNull Function1<? super D, Unit> success) {
        this.success = success;
        return this;
    }

    @NotNull
    public final DataProxy<D> onFailed(@NotNull Function1<? super ApiException, Unit> failed) {
        this.failed = failed;
        return this;
    }

    public final void setSilent(boolean silent) {
        this.silent = silent;
    }

    public final void request() {
        execute(createSource(), new Result<D>() {
            @Override
            public void success(D data) {
                Function1<? super D, Unit> callback = success;
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void failed(@NotNull ApiException e) {
                // silent is read when the failure arrives, not when request was called, so
                // setSilent also affects requests already running.
                if (!silent) {
                    FeedbackUtil.showAlert(e.getErrorMessage());
                }
                Function1<? super ApiException, Unit> callback = failed;
                if (callback != null) {
                    callback.invoke(e);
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
