package com.veldevik.candidate.ui.position;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.flyweight.FriendlyAdapter;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;

import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\0P\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0002\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00010\u0004\u0012\u0004\u0012\u0002H\u00010\u0003:\u0001\"B\u0005\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\u001a\u001a\u00020\u001b2\u0012\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00040\u001dH\u0016J\b\u0010\u001e\u001a\u00020\u0017H\u0014J\u0016\u0010\u001f\u001a\u00020\u001b2\f\u0010 \u001a\b\u0012\u0004\u0012\u00028\u00000!H\u0016R!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u0016\u0010\r\u001a\u0004\u0018\u00010\u000e8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R!\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\b0\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\f\u001a\u0004\b\u0013\u0010\u0014R\u0014\u0010\u0016\u001a\u00020\u0017X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019\u00a8\u0006#"}, d2 = {"Lcom/veldevik/candidate/ui/position/CompanyPositionsDelegate;", "T", "Lcom/veldevik/candidate/ui/position/cell/CompanyPositionsCell;", "Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate;", "Lcom/veldevik/candidate/ui/position/CompanyPositionsDelegate$Callback;", "()V", "companyFunctionsAdapter", "Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "Lcom/veldevik/candidate/data/domain/model/dict/Dict;", "getCompanyFunctionsAdapter", "()Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "companyFunctionsAdapter$delegate", "Lkotlin/Lazy;", "decorationOption", "Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;", "getDecorationOption", "()Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;", "functions", "", "getFunctions", "()Ljava/util/List;", "functions$delegate", "rootLayoutId", "", "getRootLayoutId", "()I", "bindView", "", "viewPresenter", "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;", "getItemId", "setInitialData", "data", "", "Callback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public abstract class CompanyPositionsDelegate<T extends com.veldevik.candidate.ui.position.cell.CompanyPositionCell> extends com.veldevik.candidate.ui.base.delegate.ItemListDelegate<com.veldevik.candidate.ui.position.CompanyPositionsDelegate.Callback<T>, T> {
    private final int layoutId = com.veldevik.candidate.R.layout.fragment_company_positions;
    private final kotlin.Lazy functions$delegate = LazyKt.lazy(() -> getCallback().getDicts());
    private final kotlin.Lazy companyFunctionsAdapter$delegate = LazyKt.lazy(() ->
            new FriendlyAdapter<Dict>(getItemId(), DictTextBinder.INSTANCE)
                    .setOnItemClickListener((previousPosition, position, item) -> {
                        // Deselect the previously selected function, if there is one
                        if (previousPosition >= 0) {
                            getFunctions().get(previousPosition).setSelected(false);
                        }
                        item.setSelected(true);
                        getCallback().onItemSelected(item);
                        return Unit.INSTANCE;
                    })
                    .setSingleSelectMode(true));
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    public void setInitialData(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends T> data) {
        getCompanyFunctionsAdapter().setDataList(getFunctions());
        getCompanyFunctionsAdapter().notifyDataSetChanged();
        super.setInitialData(data);
    }
    
    @java.lang.Override()
    public int getRootLayoutId() {
        return layoutId;
    }

    @java.lang.Override()
    protected int getDataViewId() {
        // rvCompanyFunctions comes first in the layout; the positions are in list_view
        return com.veldevik.candidate.R.id.list_view;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    protected com.veldevik.candidate.flyweight.decoration.DecorationStyles.Options getDecorationOption() {
        return DecorationStyles.Options.Companion.create(getContext());
    }
    
    @java.lang.Override()
    public void bindView(@org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.ui.base.presenter.ViewPresenter<com.veldevik.candidate.ui.position.CompanyPositionsDelegate.Callback<T>> viewPresenter) {
        super.bindView(viewPresenter);
        ((RecyclerView) _$_findCachedViewById(com.veldevik.candidate.R.id.rvCompanyFunctions))
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) _$_findCachedViewById(com.veldevik.candidate.R.id.rvCompanyFunctions))
                .setAdapter(getCompanyFunctionsAdapter());
    }
    
    private final com.veldevik.candidate.flyweight.FriendlyAdapter<com.veldevik.candidate.data.domain.model.dict.Dict> getCompanyFunctionsAdapter() {
        return (FriendlyAdapter<Dict>) companyFunctionsAdapter$delegate.getValue();
    }
    
    private final java.util.List<com.veldevik.candidate.data.domain.model.dict.Dict> getFunctions() {
        return (List<Dict>) functions$delegate.getValue();
    }
    
    protected int getItemId() {
        return com.veldevik.candidate.R.layout.layout_tag_grey_selected_theme_stroke_5r;
    }
    
    public CompanyPositionsDelegate() {
        super();
    }
    
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(viewId);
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
    
    public static abstract interface Callback<T extends com.veldevik.candidate.ui.position.cell.CompanyPositionCell> extends com.veldevik.candidate.ui.base.delegate.ItemListDelegate.ItemListDelegateCallback<T> {
        
        @org.jetbrains.annotations.NotNull()
        public abstract java.util.List<com.veldevik.candidate.data.domain.model.dict.Dict> getDicts();
        
        public abstract void onItemSelected(@org.jetbrains.annotations.NotNull()
        com.veldevik.candidate.data.domain.model.dict.Dict dict);
    }
}
