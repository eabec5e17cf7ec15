package com.veldevik.candidate.ui.resume;

import android.view.View;

import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.resume.cell.KeywordSelectorCell;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0005B\u0005\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0006", d2 = {"Lcom/veldevik/candidate/ui/resume/ResumeEditSelectorDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate;", "Lcom/veldevik/candidate/ui/resume/ResumeEditSelectorDelegate$Callback;", "Lcom/veldevik/candidate/ui/resume/cell/ResumeEditSelectorCell;", "()V", "Callback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class ResumeEditSelectorDelegate extends ItemListDelegate<ResumeEditSelectorDelegate.Callback, KeywordSelectorCell> {
    private HashMap _$_findViewCache;

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<KeywordSelectorCell> {
    }

    @Override
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            View rootView = getRootView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
