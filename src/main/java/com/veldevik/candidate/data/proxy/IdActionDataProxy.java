package com.veldevik.candidate.data.proxy;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.usecase.UseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 按 id 与 ActionParameter 请求的代理，结果交给每次请求传入的 IdActionDataCallback
 */
public abstract class IdActionDataProxy<ID, D> extends BaseDataProxy {

    /**
     * Every IdActionDataProxy still in use, so that INSTANCE.clear() can reach them all.
     */
    private static final Set<IdActionDataProxy<?, ?>> PROXIES =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<IdActionDataProxy<?, ?>, Boolean>()));

    public static final Proxies INSTANCE = new Proxies();

    protected IdActionDataProxy() {
        PROXIES.add(this);
    }

    @NotNull
    protected abstract UseCase<D> createSource(ID id, @NotNull ActionParameter action);

    public final <A extends ActionParameter> void request(final ID id, @NotNull final A action, @NotNull final IdActionDataCallback<ID, A, D> callback) {
        execute(createSource(id, action), new Result<D>() {
            @Override
            public void success(D data) {
                callback.onSaveSuccess(id, action, data);
            }

            @Override
            public void failed(@NotNull ApiException e) {
                callback.onSaveFailure(id, action, e);
            }
        });
    }

    @Override
    final void releaseCallbacks() {
        // The callbacks come with each request, so there is nothing more to let go of.
    }

    public interface IdActionDataCallback<ID, A extends ActionParameter, D> {
        void onSaveSuccess(ID id, A action, D data);

        void onSaveFailure(ID id, A action, @NotNull ApiException e);
    }

    public static final class Proxies {
        private Proxies() {}

        /**
         * Drops the running requests of every IdActionDataProxy; their results never arrive.
         */
        public final void clear() {
            ArrayList<IdActionDataProxy<?, ?>> proxies;
            synchronized (PROXIES) {
                proxies = new ArrayList<>(PROXIES);
            }
            for (IdActionDataProxy<?, ?> proxy : proxies) {
                proxy.unbind(false);
            }
        }
    }
}
