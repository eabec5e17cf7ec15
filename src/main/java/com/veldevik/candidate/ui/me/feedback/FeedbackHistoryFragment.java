/*
 * Pages through the user's feedback records. getApiObservable fetches one page by number and size,
 * addMoreData appends each further page onto the accumulated list, and transformUIData wraps each
 * record in a FeedbackHistoryCell. The request id is only a fresh token, because the query depends
 * on paging alone.
 */
package com.veldevik.candidate.ui.me.feedback;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.FeedbackRecord;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 反馈记录: 分页显示提交过的反馈及回复, 点击查看详情
 */
public final class FeedbackHistoryFragment extends ItemListFragmentPresenter<FeedbackHistoryDelegate, FeedbackHistoryDelegate.Callback,
        Object, FeedbackHistoryCell, List<FeedbackRecord>> {

    @NotNull
    private final Object initialRequestId = CommonFragmentPresenter.Companion.newRequestId();

    private final FeedbackHistoryDelegate.Callback viewCallback = new FeedbackHistoryCallback();

    @NotNull
    @Override
    public Object getInitialRequestId() {
        return initialRequestId;
    }

    @NotNull
    @Override
    public FeedbackHistoryDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @NotNull
    @Override
    protected Observable<List<FeedbackRecord>> getApiObservable(@NotNull Object id, int page, int size) {
        // The id is ignored; results depend only on page and size.
        return Api.INSTANCE.getLogic().getFeedbackRecords(page, size);
    }

    @NotNull
    @Override
    protected List<FeedbackRecord> addMoreData(@NotNull List<FeedbackRecord> initialData, @NotNull List<FeedbackRecord> data) {
        // Mutates and returns the earlier list. For example, after pages of 10 and 4 records, that
        // same list holds 14.
        initialData.addAll(data);
        return initialData;
    }

    @Override
    protected void transformUIData(int page, @NotNull List<FeedbackHistoryCell> itemList, @NotNull List<FeedbackRecord> data) {
        // One cell per record, in response order; the page number is not used here.
        for (FeedbackRecord record : data) {
            itemList.add(new FeedbackHistoryCell(record));
        }
    }

    private final class FeedbackHistoryCallback extends ItemListCallback implements FeedbackHistoryDelegate.Callback {
    }
}
