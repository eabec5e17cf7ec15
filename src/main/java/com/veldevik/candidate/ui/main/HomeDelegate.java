package com.veldevik.candidate.ui.main;

import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.listcell.Cell;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0005\u001a\u0004\u0018\u00010\u00068TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\n", d2 = {"Lcom/veldevik/candidate/ui/main/HomeDelegate;",
        "Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate;",
        "Lcom/veldevik/candidate/ui/main/HomeDelegate$Callback;", "Lcom/veldevik/candidate/ui/base/listcell/Cell;",
        "()V", "decorationOption", "Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;",
        "getDecorationOption", "()Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;", "Callback",
        "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class HomeDelegate extends ItemListDelegate<HomeDelegate.Callback, Cell> {
    private HashMap _$_findViewCache;

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<Cell> {
    }

    @Override
    @Nullable
    protected DecorationStyles.Options getDecorationOption() {
        return DecorationStyles.INSTANCE.createCommonPaddingDecoration(getContext()).setIgnoreTypes(new int[]{R.layout.item_main_banner});
    }

    @Override
    public View findViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getRootView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
