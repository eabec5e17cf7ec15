package com.veldevik.candidate.ui.base.delegate;

import android.support.annotation.CallSuper;
import android.view.View;

import com.veldevik.candidate.data.domain.model.cache.CacheAble;
import com.veldevik.candidate.data.domain.model.description.MeetCondition;
import com.veldevik.candidate.ui.base.presenter.EditPresenter;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0006\b&\u0018\0*\u000e\b\0\u0010\u0001*\b\u0012\u0004\u0012\u0002H\u00030\u0002*\f\b\u0001\u0010\u0003*\u00020\u0004*\u00020\u00052\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00030\u0006:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0007J\u0015\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00028\u0001H\u0016\u00a2\u0006\u0002\u0010\u0015J\u001d\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00028\u00012\u0006\u0010\u0016\u001a\u00020\tH\u0007\u00a2\u0006\u0002\u0010\u0017R\u0014\u0010\b\u001a\u00020\t8DX\u0084\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\nR\u0014\u0010\u000b\u001a\u00020\f8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\u00028\u00018DX\u0084\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0019", d2 = {"Lcom/veldevik/candidate/ui/base/delegate/EditViewDelegate;",
        "VC", "Lcom/veldevik/candidate/ui/base/delegate/EditViewDelegate$EditViewDelegateCallback;", "D",
        "Lcom/veldevik/candidate/data/domain/model/cache/CacheAble;",
        "Lcom/veldevik/candidate/data/domain/model/description/MeetCondition;",
        "Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate;", "()V", "isCreatePage", "", "()Z",
        "pageStateFlags", "", "getPageStateFlags", "()I", "requester", "getRequester",
        "()Lcom/veldevik/candidate/data/domain/model/cache/CacheAble;", "setInitialData", "", "data",
        "(Lcom/veldevik/candidate/data/domain/model/cache/CacheAble;)V", "isCache",
        "(Lcom/veldevik/candidate/data/domain/model/cache/CacheAble;Z)V", "EditViewDelegateCallback",
        "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public abstract class EditViewDelegate<VC extends EditViewDelegate.EditViewDelegateCallback<D>, D extends CacheAble & MeetCondition> extends CommonViewDelegate<VC, D> {
    private HashMap viewCache;

    public interface EditViewDelegateCallback<D> extends CommonViewDelegateCallback {
        D getData();

        boolean isCreate();
    }

    @NotNull
    protected final D getRequester() {
        return getCallback().getData();
    }

    @Override
    protected int getPageStateFlags() {
        return isCreatePage() ? 0 : super.getPageStateFlags();
    }

    protected final boolean isCreatePage() {
        return getCallback().isCreate();
    }

    @CallSuper
    public final void setInitialData(@NotNull D data, boolean isCache) {
        ViewPresenter<VC> presenter = getPresenter();
        EditPresenter editPresenter = presenter instanceof EditPresenter ? (EditPresenter) presenter : null;
        if (editPresenter != null) {
            editPresenter.onDataLoaded(data, isCache);
        }
    }

    @Override
    public void setInitialData(@NotNull D data) {
        setInitialData(data, false);
    }

    /**
     * Clears what the page shows before other data is set; pages with editable fields override it.
     */
    public void clearData() {
    }

    // Looks up a view by id once and keeps it for later calls
    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View contentView = getContentView();
        if (contentView == null) {
            return null;
        }
        View findViewById = contentView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
