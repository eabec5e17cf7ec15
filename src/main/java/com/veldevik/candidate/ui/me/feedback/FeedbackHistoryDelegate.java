/*
 * List view for feedback records. It reuses the generic item list with FeedbackHistoryCell items
 * and declares no callback methods of its own.
 */
package com.veldevik.candidate.ui.me.feedback;

import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;

/**
 * 反馈记录列表
 */
public final class FeedbackHistoryDelegate extends ItemListDelegate<FeedbackHistoryDelegate.Callback, FeedbackHistoryCell> {

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<FeedbackHistoryCell> {
    }
}
