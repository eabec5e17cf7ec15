package com.veldevik.candidate.ui.chat;

import android.view.View;

import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.message.cell.AttentionMeListCell;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0005B\u0005\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0006", d2 = {"Lcom/veldevik/candidate/ui/message/AttentionMeListDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate;", "Lcom/veldevik/candidate/ui/message/AttentionMeListDelegate$Callback;", "Lcom/veldevik/candidate/ui/message/cell/AttentionMeListCell;", "()V", "Callback", "app_example-xm-com.example.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class AttentionMeListDelegate extends ItemListDelegate<AttentionMeListDelegate.Callback, AttentionMeListCell> {
    private HashMap _$_findViewCache;

    @Override
    public View findViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            View rootView = this.getRootView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<AttentionMeListCell> {
    }
}
