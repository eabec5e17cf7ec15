/*
 * A subclass builds the request from an ActionParameter in createSource. request runs it through
 * the inherited execute, passes each emitted value to the success callback and passes any error,
 * already an ApiException, to the failed callback. The callbacks are set by the chaining onSuccess
 * and onFailed and cleared by releaseCallbacks. A failure with no failed callback is dropped
 * without any alert.
 */
package com.veldevik.candidate.data.proxy;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.usecase.UseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 按 ActionParameter 请求的代理
 */
public abstract class ActionDataProxy<D> extends BaseDataProxy {
    @Nullable
    private Function1<? super D, Unit> success;
    @Nullable
    private Function1<? super ApiException, Unit> failed;

    @NotNull
    public abstract UseCase<D> createSource(@NotNull ActionParameter action);

    @NotNull
    public final ActionDataProxy<D> onSuccess(@NotNull Function1<? super D, Unit> success) {
        this.success = success;
        return this;
    }

    @NotNull
    public final ActionDataProxy<D> onFailed(@NotNull Function1<? super ApiException, Unit> failed) {
        this.failed = failed;
        return this;
    }

    public final void request(@NotNull ActionParameter action) {
        execute(createSource(action), new Result<D>() {
            @Override
            public void success(D data) {
                // The field is read when the result arrives, so a handler set after request still
                // receives it, and after a thorough unbind the value is dropped.
                Function1<? super D, Unit> callback = success;
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void failed(@NotNull ApiException e) {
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
