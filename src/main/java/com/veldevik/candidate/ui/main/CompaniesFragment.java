package com.veldevik.candidate.ui.main;

import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.cells.CompanyCell;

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
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002&\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u0001:\u0001,B\u0005\u00a2\u0006\u0002\u0010\bJ*\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0014J,\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u001d2\u0006\u0010\u001e\u001a\u00020\u00042\u0006\u0010\u001f\u001a\u00020\u00162\u0006\u0010 \u001a\u00020\u0016H\u0014J\u001c\u0010!\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010$2\b\u0010%\u001a\u0004\u0018\u00010&H\u0016J\u0012\u0010'\u001a\u00020\r2\b\u0010(\u001a\u0004\u0018\u00010)H\u0016J,\u0010*\u001a\u00020\"2\u0006\u0010\u001f\u001a\u00020\u00162\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u00050\u00062\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0014R\u0014\u0010\t\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\u00020\r8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0010\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0011\u0010\u0012R\u0014\u0010\u0015\u001a\u00020\u00168TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006-", d2 = {"Lcom/veldevik/candidate/ui/main/CompaniesFragment;",
        "Lcom/veldevik/candidate/ui/base/presenter/ItemListFragmentPresenter;",
        "Lcom/veldevik/candidate/ui/main/CompaniesDelegate;",
        "Lcom/veldevik/candidate/ui/main/CompaniesDelegate$Callback;", "",
        "Lcom/veldevik/candidate/ui/common/cell/CompaniesCell;", "",
        "Lcom/veldevik/candidate/data/domain/model/CompanyItem;", "()V", "initialRequestId", "getInitialRequestId",
        "()Ljava/lang/Object;", "saveDelegate", "", "getSaveDelegate", "()Z", "viewCallback", "getViewCallback",
        "()Lcom/veldevik/candidate/ui/main/CompaniesDelegate$Callback;", "viewCallback$delegate", "Lkotlin/Lazy;",
        "windowSoftInputModeFlags", "", "getWindowSoftInputModeFlags", "()I", "addMoreData", "initialData", "data",
        "getApiObservable", "Lio/reactivex/Observable;", "id", "page", "size", "onCreateOptionsMenu", "", "menu",
        "Landroid/view/Menu;", "inflater", "Landroid/view/MenuInflater;", "onOptionsItemSelected", "item",
        "Landroid/view/MenuItem;", "transformUIData", "itemList", "CompaniesDelegateCallback",
        "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class CompaniesFragment extends ItemListFragmentPresenter<CompaniesDelegate, CompaniesDelegate.CompaniesCallback, Object, CompanyCell, List<CompanySummary>> {
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompaniesFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/main/CompaniesDelegate$Callback;"))};
    private HashMap _$_findViewCache;
    @NotNull
    private final Object initialRequestId = CommonFragmentPresenter.Companion.getEmptyRequestId();
    @NotNull
    private final Lazy viewCallback$delegate;

    public CompaniesFragment() {
        // Lazily creates the delegate callback on first access.
        final class ViewCallbackInitializer extends Lambda<CompaniesDelegateCallback> implements Function0<CompaniesDelegateCallback> {
            @Override
            @NotNull
            public final CompaniesDelegateCallback invoke() {
                return new CompaniesDelegateCallback();
            }

            ViewCallbackInitializer() {
                super(0);
            }
        }
        viewCallback$delegate = LazyKt.lazy(new ViewCallbackInitializer());
    }

    private final class CompaniesDelegateCallback extends ItemListFragmentPresenter<CompaniesDelegate, CompaniesDelegate.CompaniesCallback, Object, CompanyCell, List<CompanySummary>>.ItemListCallback implements CompaniesDelegate.CompaniesCallback {
        public CompaniesDelegateCallback() {
            super();
        }
    }

    @Override
    public void onCreateOptionsMenu(@Nullable Menu menu, @Nullable MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (menuInflater != null) {
            menuInflater.inflate(R.menu.menu_search, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@Nullable MenuItem menuItem) {
        if (menuItem == null || menuItem.getItemId() != R.id.menu_search) {
            return super.onOptionsItemSelected(menuItem);
        }
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        ActivityRouter.openSearch$default(activityRouter, requireActivity, PositionCompanyType.COMPANY, null, 4, null);
        return true;
    }

    @Override
    @NotNull
    public Object getInitialRequestId() {
        return this.initialRequestId;
    }

    @Override
    @NotNull
    protected Observable<List<CompanySummary>> getApiObservable(@NotNull Object id, int page, int size) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return Api.INSTANCE.getLogic().getCompanies(page, size);
    }

    @Override
    @NotNull
    protected List<CompanySummary> addMoreData(@NotNull List<CompanySummary> initialData, @NotNull List<CompanySummary> data) {
        Intrinsics.checkParameterIsNotNull(initialData, "initialData");
        Intrinsics.checkParameterIsNotNull(data, "data");
        initialData.addAll(data);
        return initialData;
    }

    @Override
    protected void transformUIData(int page, @NotNull List<CompanyCell> itemList, @NotNull List<CompanySummary> data) {
        Intrinsics.checkParameterIsNotNull(itemList, "itemList");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Iterable<CompanySummary> iterable = data;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CompanySummary companyItem : iterable) {
            arrayList.add(new CompanyCell(companyItem));
        }
        itemList.addAll((List) arrayList);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    @NotNull
    public CompaniesDelegate.CompaniesCallback getViewCallback() {
        Lazy lazy = this.viewCallback$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (CompaniesDelegate.CompaniesCallback) lazy.getValue();
    }

    @Override
    protected int getWindowSoftInputModeFlags() {
        return 3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    protected boolean getSaveDelegate() {
        return true;
    }
}
