package com.veldevik.candidate.ui.chat;

import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.message.cell.AttentionMeListCell;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002&\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u0001:\u0001!B\u0005\u00a2\u0006\u0002\u0010\bJ*\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0014J,\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00192\u0006\u0010\u001a\u001a\u00020\u00042\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001cH\u0014J,\u0010\u001e\u001a\u00020\u001f2\u0006\u0010\u001b\u001a\u00020\u001c2\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00050\u00062\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0014R\u0014\u0010\t\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\u00020\r8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0010\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\"", d2 = {"Lcom/veldevik/candidate/ui/message/AttentionMeListFragment;", "Lcom/veldevik/candidate/ui/base/presenter/ItemListFragmentPresenter;", "Lcom/veldevik/candidate/ui/message/AttentionMeListDelegate;", "Lcom/veldevik/candidate/ui/message/AttentionMeListDelegate$Callback;", "", "Lcom/veldevik/candidate/ui/message/cell/AttentionMeListCell;", "", "Lcom/veldevik/candidate/data/domain/message/ImUser;", "()V", "initialRequestId", "getInitialRequestId", "()Ljava/lang/Object;", "saveDelegate", "", "getSaveDelegate", "()Z", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/message/AttentionMeListDelegate$Callback;", "viewCallback$delegate", "Lkotlin/Lazy;", "addMoreData", "initialData", "data", "getApiObservable", "Lio/reactivex/Observable;", "id", "page", "", "size", "transformUIData", "", "itemList", "AttentionMeListDelegateCallback", "app_example-xm-com.example.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class AttentionMeListFragment extends ItemListFragmentPresenter<AttentionMeListDelegate, AttentionMeListDelegate.Callback, Object, AttentionMeListCell, List<ImUser>> {
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AttentionMeListFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/message/AttentionMeListDelegate$Callback;"))};
    @NotNull
    private final Object initialRequestId = CommonFragmentPresenter.Companion.getDefaultRequestId();
    @NotNull
    private final Lazy viewCallback$delegate = LazyKt.lazy(new ViewCallbackProvider());
    private HashMap _$_findViewCache;

    @Override
    @NotNull
    public Object getInitialRequestId() {
        return this.initialRequestId;
    }

    @Override
    @NotNull
    protected Observable<List<ImUser>> getApiObservable(@NotNull Object id, int page, int size) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return Api.INSTANCE.getIm().getUsers(page, size);
    }

    @Override
    @NotNull
    protected List<ImUser> addMoreData(@NotNull List<ImUser> initialData, @NotNull List<ImUser> data) {
        Intrinsics.checkParameterIsNotNull(initialData, "initialData");
        Intrinsics.checkParameterIsNotNull(data, "data");
        initialData.addAll(data);
        return initialData;
    }

    @Override
    protected void transformUIData(int listVersion, @NotNull List<AttentionMeListCell> itemList, @NotNull List<ImUser> data) {
        Intrinsics.checkParameterIsNotNull(itemList, "itemList");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Iterable<ImUser> users = data;
        Collection<AttentionMeListCell> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        Iterator<ImUser> iterator = users.iterator();

        while(iterator.hasNext()) {
            ImUser user = iterator.next();
            cells.add(new AttentionMeListCell(user));
        }

        itemList.addAll(cells);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    @Override
    @NotNull
    public AttentionMeListDelegate.Callback getViewCallback() {
        Lazy lazy = this.viewCallback$delegate;
        KProperty property = delegatedProperties[0];
        return (AttentionMeListDelegate.Callback)lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    protected boolean getSaveDelegate() {
        return true;
    }

    private final class AttentionMeListDelegateCallback extends ItemListFragmentPresenter<AttentionMeListDelegate, AttentionMeListDelegate.Callback, Object, AttentionMeListCell, List<ImUser>>.ItemListCallback implements AttentionMeListDelegate.Callback {
        public AttentionMeListDelegateCallback() {
            super();
        }
    }

    final class ViewCallbackProvider extends Lambda<AttentionMeListDelegateCallback> implements Function0<AttentionMeListDelegateCallback> {
        @Override
        @NotNull
        public final AttentionMeListDelegateCallback invoke() {
            return new AttentionMeListDelegateCallback();
        }

        ViewCallbackProvider() {
            super(0);
        }
    }
}
