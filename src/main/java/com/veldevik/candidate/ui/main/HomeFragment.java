package com.veldevik.candidate.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.BannerEntry2;
import com.veldevik.candidate.data.domain.model.HomeResp;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.event.EventBus;
import com.veldevik.candidate.event.TextEvent;
import com.veldevik.candidate.modle.BannerPageEntry;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.main.cell.MainBannerCell;
import com.veldevik.candidate.ui.cells.PositionsCell;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0002\u0018\u00002 \u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0001:\u00013B\u0005\u00a2\u0006\u0002\u0010\u0007J\u0018\u0010\u0018\u001a\u00020\u00062\u0006\u0010\u0019\u001a\u00020\u00062\u0006\u0010\u001a\u001a\u00020\u0006H\u0014J\u0010\u0010\u001b\u001a\u00020\f2\u0006\u0010\u001a\u001a\u00020\u0006H\u0014J&\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00060\u001d2\u0006\u0010\u001e\u001a\u00020\u00042\u0006\u0010\u001f\u001a\u00020\u00152\u0006\u0010 \u001a\u00020\u0015H\u0014J\u0012\u0010!\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\u001c\u0010%\u001a\u00020\"2\b\u0010&\u001a\u0004\u0018\u00010'2\b\u0010(\u001a\u0004\u0018\u00010)H\u0016J\u0012\u0010*\u001a\u00020\f2\b\u0010+\u001a\u0004\u0018\u00010,H\u0016J\u0010\u0010-\u001a\u00020\"2\u0006\u0010.\u001a\u00020/H\u0014J&\u00100\u001a\u00020\"2\u0006\u0010\u001f\u001a\u00020\u00152\f\u00101\u001a\b\u0012\u0004\u0012\u00020\u0005022\u0006\u0010\u001a\u001a\u00020\u0006H\u0014R\u0014\u0010\b\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\f8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u000f\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0010\u0010\u0011R\u0014\u0010\u0014\u001a\u00020\u00158TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017\u00a8\u00064"},
        d2 = {"Lcom/veldevik/candidate/ui/main/HomeFragment;", "Lcom/veldevik/candidate/ui/base/presenter/ItemListFragmentPresenter;", "Lcom/veldevik/candidate/ui/main/HomeDelegate;", "Lcom/veldevik/candidate/ui/main/HomeDelegate$Callback;", "", "Lcom/veldevik/candidate/ui/base/listcell/Cell;", "Lcom/veldevik/candidate/data/domain/model/HomeResp;", "()V", "initialRequestId", "getInitialRequestId", "()Ljava/lang/Object;", "saveDelegate", "", "getSaveDelegate", "()Z", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/main/HomeDelegate$Callback;", "viewCallback$delegate", "Lkotlin/Lazy;", "windowSoftInputModeFlags", "", "getWindowSoftInputModeFlags", "()I", "addMoreData", "initialData", "data", "checkIfGotAllData", "getApiObservable", "Lio/reactivex/Observable;", "id", "page", "size", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateOptionsMenu", "menu", "Landroid/view/Menu;", "inflater", "Landroid/view/MenuInflater;", "onOptionsItemSelected", "item", "Landroid/view/MenuItem;", "onReceiveEvent", "e", "Lcom/veldevik/candidate/event/EventBus$BusEvent;", "transformUIData", "itemList", "", "HomeDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15}
)
public final class HomeFragment extends ItemListFragmentPresenter<HomeDelegate, HomeDelegate.Callback, Object, Cell, HomeResp> {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "viewCallback",
            "getViewCallback()Lcom/veldevik/candidate/ui/main/HomeDelegate$Callback;"))};
    private HashMap _$_findViewCache;
    @NotNull
    private final Object initialRequestId;
    @NotNull
    private final Lazy viewCallback$delegate;

    @Override
    @NotNull
    public Object getInitialRequestId() {
        return this.initialRequestId;
    }

    @Override
    @NotNull
    public HomeDelegate.Callback getViewCallback() {
        Lazy delegate = this.viewCallback$delegate;
        KProperty property = $$delegatedProperties[0];
        return (HomeDelegate.Callback) delegate.getValue();
    }

    @Override
    protected int getWindowSoftInputModeFlags() {
        return 3;
    }

    @Override
    protected boolean getSaveDelegate() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.registerEventListener(TextEvent.class);
    }

    @Override
    public void onCreateOptionsMenu(@Nullable Menu menu, @Nullable MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (inflater != null) {
            inflater.inflate(R.menu.menu_search, menu);
        }

    }

    @Override
    public boolean onOptionsItemSelected(@Nullable MenuItem item) {
        boolean handled;
        if (item != null && item.getItemId() == R.id.menu_search) {
            ActivityRouter router = ActivityRouter.Companion;
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            ActivityRouter.openSearch$default(router, activity, PositionCompanyType.POSITION, null, 4, null);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onReceiveEvent(@NotNull EventBus.BusEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        if (e instanceof TextEvent) {
            CommonFragmentPresenter.loadData$default(this, false, 1, null);
        }

    }

    @Override
    @NotNull
    protected Observable<HomeResp> getApiObservable(@NotNull Object id, int page, int size) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return Api.INSTANCE.getLogic().fetchPage(page, size);
    }

    @Override
    @NotNull
    protected HomeResp addMoreData(@NotNull HomeResp initialData, @NotNull HomeResp data) {
        Intrinsics.checkParameterIsNotNull(initialData, "initialData");
        Intrinsics.checkParameterIsNotNull(data, "data");
        initialData.getPositions().addAll(data.getPositions());
        return initialData;
    }

    @Override
    protected boolean checkIfGotAllData(@NotNull HomeResp data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        return this.isAllDataLoaded(data.getPositions());
    }

    @Override
    protected void transformUIData(int page, @NotNull List<Cell> itemList, @NotNull HomeResp data) {
        Intrinsics.checkParameterIsNotNull(itemList, "itemList");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The banner row is only shown on the first page
        if (page == 1) {
            List<BannerEntry2> banners = data.getBanners();
            if (banners != null && !banners.isEmpty()) {
                List<BannerEntry2> bannerList = data.getBanners();
                if (bannerList == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<BannerPageEntry> pageEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bannerList, 10));
                for (BannerEntry2 entry : bannerList) {
                    pageEntries.add(new BannerPageEntry(entry));
                }
                itemList.add(new MainBannerCell(pageEntries));
            }
        }

        List<JobSummary> positions = data.getPositions();
        Collection<Cell> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        for (JobSummary position : positions) {
            cells.add(new PositionsCell(position, false, 2, null));
        }
        itemList.addAll(cells);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public HomeFragment() {
        this.initialRequestId = CommonFragmentPresenter.Companion.newRequestId();

        // Creates the view callback lazily on first access
        final class ViewCallbackFactory extends Lambda<HomeDelegateCallback> implements Function0<HomeDelegateCallback> {
            @Override
            @NotNull
            public final HomeDelegateCallback invoke() {
                return new HomeDelegateCallback();
            }

            ViewCallbackFactory() {
                super(0);
            }
        }
        this.viewCallback$delegate = LazyKt.lazy(new ViewCallbackFactory());
    }

    private final class HomeDelegateCallback extends ItemListFragmentPresenter<HomeDelegate, HomeDelegate.Callback, Object, Cell, HomeResp>.ItemListCallback implements HomeDelegate.Callback {
        public HomeDelegateCallback() {
            super();
        }
    }
}
