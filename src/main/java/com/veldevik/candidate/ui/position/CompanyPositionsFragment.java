package com.veldevik.candidate.ui.position;

import android.os.Bundle;
import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.CompanyQuery;
import com.veldevik.candidate.data.model.CompanyPositionsResp;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.ui.position.cell.CompanyPositionCell;

import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0003\u0018\0 *2&\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00060\u0001:\u0002*+B\u0007\b\u0003\u00a2\u0006\u0002\u0010\u0007J\u0018\u0010\u001c\u001a\u00020\u00062\u0006\u0010\u001d\u001a\u00020\u00062\u0006\u0010\u001e\u001a\u00020\u0006H\u0014J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010\u001e\u001a\u00020\u0006H\u0014J&\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00060\"2\u0006\u0010#\u001a\u00020\u00052\u0006\u0010$\u001a\u00020%2\u0006\u0010&\u001a\u00020%H\u0014J&\u0010'\u001a\u00020\u00132\u0006\u0010$\u001a\u00020%2\f\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00040)2\u0006\u0010\u001e\u001a\u00020\u0006H\u0014R\u001b\u0010\b\u001a\u00020\u00058VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR7\u0010\r\u001a\u001f\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R!\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00040\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001b\u0010\f\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006,"}, d2 = {"Lcom/veldevik/candidate/ui/position/CompanyPositionsFragment;", "Lcom/veldevik/candidate/ui/base/presenter/ItemListFragmentPresenter;", "Lcom/veldevik/candidate/ui/position/CompanyPositionsDelegateImpl;", "Lcom/veldevik/candidate/ui/position/CompanyPositionsDelegate$Callback;", "Lcom/veldevik/candidate/ui/position/cell/CompanyPositionsCell;", "Lcom/veldevik/candidate/data/domain/argument/CompanyPositionsReq;", "Lcom/veldevik/candidate/data/domain/argument/CompanyPositionsResp;", "()V", "initialRequestId", "getInitialRequestId", "()Lcom/veldevik/candidate/data/domain/argument/CompanyPositionsReq;", "initialRequestId$delegate", "Lkotlin/Lazy;", "totalCallback", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "total", "", "getTotalCallback", "()Lkotlin/jvm/functions/Function1;", "setTotalCallback", "(Lkotlin/jvm/functions/Function1;)V", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/position/CompanyPositionsDelegate$Callback;", "viewCallback$delegate", "addMoreData", "initialData", "data", "checkIfGotAllData", "", "getApiObservable", "Lio/reactivex/Observable;", "id", "page", "", "size", "transformUIData", "itemList", "", "Companion", "CompanyPositionsDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class CompanyPositionsFragment extends com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter<com.veldevik.candidate.ui.position.CompanyPositionsDelegateImpl, com.veldevik.candidate.ui.position.CompanyPositionsDelegate.Callback<com.veldevik.candidate.ui.position.cell.CompanyPositionCell>, com.veldevik.candidate.data.model.CompanyQuery, com.veldevik.candidate.ui.position.cell.CompanyPositionCell, com.veldevik.candidate.data.model.CompanyPositionsResp> {
    @org.jetbrains.annotations.Nullable()
    private kotlin.jvm.functions.Function1<? super java.lang.Long, kotlin.Unit> totalCallback;
    private final kotlin.Lazy initialRequestId$delegate = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        String companyId;
        if (arguments == null || (companyId = arguments.getString(KEY_COMPANY_ID)) == null) {
            companyId = "";
        }
        return new CompanyQuery(companyId);
    });
    private final kotlin.Lazy viewCallback$delegate = LazyKt.lazy(() -> new CompanyPositionsDelegateCallback());
    private static final java.lang.String KEY_COMPANY_ID = "key_company_id";
    public static final com.veldevik.candidate.ui.position.CompanyPositionsFragment.Companion Companion = new Companion();
    private java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.Nullable()
    public final kotlin.jvm.functions.Function1<java.lang.Long, kotlin.Unit> getTotalCallback() {
        return (Function1<Long, Unit>) totalCallback;
    }
    
    public final void setTotalCallback(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function1<? super java.lang.Long, kotlin.Unit> totalCallback) {
        this.totalCallback = totalCallback;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected io.reactivex.Observable<com.veldevik.candidate.data.model.CompanyPositionsResp> getApiObservable(@org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.model.CompanyQuery id, int page, int size) {
        return Api.INSTANCE.getLogic().getCompanyPositions(id, page, size);
    }
    
    @java.lang.Override()
    protected void transformUIData(int page, @org.jetbrains.annotations.NotNull()
    java.util.List<com.veldevik.candidate.ui.position.cell.CompanyPositionCell> itemList, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.model.CompanyPositionsResp data) {
        Function1<? super Long, Unit> callback = this.totalCallback;
        if (callback != null) {
            callback.invoke(data.getTotals());
        }
        Iterable<JobSummary> positions = data.getPositions();
        Collection<CompanyPositionCell> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        for (JobSummary position : positions) {
            cells.add(new CompanyPositionCell(position));
        }
        itemList.addAll(cells);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected com.veldevik.candidate.data.model.CompanyPositionsResp addMoreData(@org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.model.CompanyPositionsResp initialData, @org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.model.CompanyPositionsResp data) {
        initialData.getPositions().addAll(data.getPositions());
        return initialData;
    }
    
    @java.lang.Override()
    protected boolean checkIfGotAllData(@org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.model.CompanyPositionsResp data) {
        return isLastPage(data.getPositions());
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.veldevik.candidate.data.model.CompanyQuery getInitialRequestId() {
        return (CompanyQuery) initialRequestId$delegate.getValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.veldevik.candidate.ui.position.CompanyPositionsDelegate.Callback<com.veldevik.candidate.ui.position.cell.CompanyPositionCell> getViewCallback() {
        return (CompanyPositionsDelegate.Callback<CompanyPositionCell>) viewCallback$delegate.getValue();
    }
    
    @android.annotation.SuppressLint(value = {"ValidFragment"})
    public CompanyPositionsFragment() {
        super();
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
    
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    private final class CompanyPositionsDelegateCallback extends com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter<com.veldevik.candidate.ui.position.CompanyPositionsDelegateImpl, com.veldevik.candidate.ui.position.CompanyPositionsDelegate.Callback<com.veldevik.candidate.ui.position.cell.CompanyPositionCell>, com.veldevik.candidate.data.model.CompanyQuery, com.veldevik.candidate.ui.position.cell.CompanyPositionCell, com.veldevik.candidate.data.model.CompanyPositionsResp>.ItemListCallback implements CompanyPositionsDelegate.Callback<com.veldevik.candidate.ui.position.cell.CompanyPositionCell> {
        
        @java.lang.Override()
        public void onItemSelected(@org.jetbrains.annotations.NotNull()
        com.veldevik.candidate.data.domain.model.dict.Dict dict) {
            CompanyPositionsFragment.this.getInitialRequestId().setChecked(true);
            CompanyPositionsFragment.this.getInitialRequestId().setSelectedIndex(dict.getCode());
            CompanyPositionsFragment.this.refresh(true);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.util.List<com.veldevik.candidate.data.domain.model.dict.Dict> getDicts() {
            CompanyPositionsResp data = CompanyPositionsFragment.this.getInitialData();
            if (data == null) {
                Intrinsics.throwNpe();
            }
            return data.getFunctions();
        }
        
        public CompanyPositionsDelegateCallback() {
            super();
        }
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final com.veldevik.candidate.ui.position.CompanyPositionsFragment createInstance(@org.jetbrains.annotations.NotNull()
        java.lang.String companyId) {
            CompanyPositionsFragment fragment = new CompanyPositionsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_COMPANY_ID, companyId);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        private Companion() {
            super();
        }
    }
}
