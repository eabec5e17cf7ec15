/*
 * Wraps a caller function that returns an Observable into anonymous proxy objects, each of which
 * builds a new UseCase every time it is asked for a source. The plain and action proxies use
 * CallableDataSource, and the id proxies use IdDataSource. The two page-based proxies take the
 * Pages holder out of a PageActionParameter and pass it to ActionDataSource or IdActionDataSource.
 * That holder is the same mutable object that PageActionParameter.updateAction later rewrites.
 */
package com.veldevik.candidate.data.proxy;

import com.veldevik.candidate.data.proxy.PageActionParameter.Pages;
import com.veldevik.candidate.data.usecase.ActionDataSource;
import com.veldevik.candidate.data.usecase.CallableDataSource;
import com.veldevik.candidate.data.usecase.IdActionDataSource;
import com.veldevik.candidate.data.usecase.IdDataSource;
import com.veldevik.candidate.data.usecase.UseCase;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class ProxyFactory {
    /**
     * Stateless singleton; each proxy it builds captures only its own caller argument.
     */
    public static final ProxyFactory INSTANCE = new ProxyFactory();

    private ProxyFactory() {}

    @NotNull
    public final <ID, DATA> IdDataProxy<ID, DATA> createIdProxy(@NotNull final Function1<? super ID, ? extends Observable<DATA>> caller) {
        return new IdDataProxy<ID, DATA>() {
            @NotNull
            @Override
            public UseCase createSource(ID id) {
                // A new source is built on every call for the given id, while the caller is shared
                // across all of them.
                return new IdDataSource<>(id, caller);
            }
        };
    }

    @NotNull
    public final <ID, DATA> IdActionDataProxy<ID, DATA> createPageIdActionProxy(@NotNull final Function2<? super ID, ? super Pages, ? extends Observable<DATA>> caller) {
        return new IdActionDataProxy<ID, DATA>() {
            @NotNull
            @Override
            protected UseCase createSource(ID id, @NotNull ActionParameter action) {
                // Only a PageActionParameter with non-null pages, that is one created with
                // pageIndependent true, is accepted; any other action ends in a RuntimeException.
                if (action instanceof PageActionParameter) {
                    PageActionParameter pageAction = (PageActionParameter) action;
                    if (pageAction.getPages() != null) {
                        return new IdActionDataSource<>(id, pageAction.getPages(), caller);
                    }
                }
                throw new RuntimeException("Action Parameter Error!");
            }
        };
    }

    @NotNull
    public final <DATA> ActionDataProxy<DATA> createActionProxy(@NotNull final Function0<? extends Observable<DATA>> caller) {
        return new ActionDataProxy<DATA>() {
            @NotNull
            @Override
            public UseCase createSource(@NotNull ActionParameter action) {
                // The action is ignored, so every action reissues the same caller with no paging
                // information.
                return new CallableDataSource<>(caller);
            }
        };
    }

    @NotNull
    public final <DATA> DataProxy<DATA> createProxy(@NotNull final Function0<? extends Observable<DATA>> caller) {
        return new DataProxy<DATA>() {
            @NotNull
            @Override
            public UseCase createSource() {
                return new CallableDataSource<>(caller);
            }
        };
    }

    /**
     * 专门处理分页的
     * @param caller 按页加载数据的 lambda
     */
    @NotNull
    public final <DATA> ActionDataProxy<DATA> createPageActionProxy(@NotNull final Function1<? super Pages, ? extends Observable<DATA>> caller) {
        return new ActionDataProxy<DATA>() {
            @NotNull
            @Override
            public UseCase createSource(@NotNull ActionParameter action) {
                // Same rule as the id variant: a parameter without Pages cannot be turned into a
                // paged source.
                if (action instanceof PageActionParameter) {
                    PageActionParameter pageAction = (PageActionParameter) action;
                    if (pageAction.getPages() != null) {
                        return new ActionDataSource<>(pageAction.getPages(), caller);
                    }
                }
                throw new RuntimeException("Action Parameter Error!");
            }
        };
    }

    @NotNull
    public final <ID, DATA> IdActionDataProxy<ID, DATA> createIdActionProxy(@NotNull final Function1<? super ID, ? extends Observable<DATA>> caller) {
        return new IdActionDataProxy<ID, DATA>() {
            @NotNull
            @Override
            protected UseCase createSource(ID id, @NotNull ActionParameter action) {
                // The action is ignored and the caller receives only the id, so paging never
                // reaches it.
                return new IdDataSource<>(id, caller);
            }
        };
    }
}
