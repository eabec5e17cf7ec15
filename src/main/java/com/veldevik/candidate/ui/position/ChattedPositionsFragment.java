/*
 * Loads chatted positions a page at a time from the API logic, merges each page onto the data
 * loaded so far, and turns every JobSummary into a PositionsCell appended to the item list. The
 * request id and the view callback are each created once per fragment, the callback lazily on
 * first use. Views found by id stay cached until onDestroyView clears them.
 */
package com.veldevik.candidate.ui.position;

import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.cells.PositionsCell;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ChattedPositionsFragment
        extends ItemListFragmentPresenter<ChattedPositionsDelegate, ChattedPositionsDelegate.Callback,
                Object, PositionsCell, List<JobSummary>> {

    @NotNull
    @Override
    public Object getInitialRequestId() {
        return initialRequestId;
    }

    @NotNull
    @Override
    protected Observable<List<JobSummary>> getApiObservable(@NotNull Object id, int page, int size) {
        return Api.INSTANCE.getLogic().getChattedPositions(page, size);
    }

    @NotNull
    @Override
    protected List<JobSummary> addMoreData(@NotNull List<JobSummary> initialData, @NotNull List<JobSummary> data) {
        // Mutates and returns initialData itself: with 20 items loaded and a page of 10, the same
        // list now holds 30, with the new items last.
        initialData.addAll(data);
        return initialData;
    }

    @Override
    protected void transformUIData(int page, @NotNull List<PositionsCell> itemList, @NotNull List<JobSummary> data) {
        // Cells are built in input order into a separate list and then appended in one call, so
        // cells already in itemList stay first.
        List<PositionsCell> targetCellData = new ArrayList<>();
        for (Iterator<JobSummary> it = data.iterator(); it.hasNext(); ) {
            PositionsCell cell = new PositionsCell(it.next(), false, 2, null);
            targetCellData.add(cell);
        }
        itemList.addAll(targetCellData);
    }

    /**
     * Created once when the fragment is constructed, so every getInitialRequestId call returns
     * this same id.
     */
    @NotNull private final Object initialRequestId = CommonFragmentPresenter.Companion.newRequestId();
    /**
     * The callback is built on the first getViewCallback call and reused afterwards.
     */
    @NotNull private final Lazy<ChattedPositionsDelegate.Callback> viewCallbackDelegate = LazyKt.lazy(new Function0<ChattedPositionsDelegate.Callback>() {
        @NotNull
        @Override
        public final ChattedPositionsDelegate.Callback invoke() {
            return new ChattedPositionsDelegateCallback();
        }
    });
    @NotNull
    @Override
    public ChattedPositionsDelegate.Callback getViewCallback() {
        return viewCallbackDelegate.getValue();
    }

    private HashMap _$_findViewCache;
    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            // With no view, null is returned and nothing is cached, so the lookup is retried
            // later.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps later lookups from returning views of the old
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    /**
     * Inner class, so each instance belongs to one fragment; all its behaviour comes from
     * ItemListCallback.
     */
    private final class ChattedPositionsDelegateCallback
            extends ItemListCallback
            implements ChattedPositionsDelegate.Callback {
        public ChattedPositionsDelegateCallback() {
            super();
        }
    }

}
