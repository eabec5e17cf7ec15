package com.veldevik.candidate.ui.position;

import android.view.View;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.cells.PositionsCell;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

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

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002&\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0005\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u0001:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\bJ*\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0014J,\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00152\u0006\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u0018H\u0014J,\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u0017\u001a\u00020\u00182\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u00050\u00062\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0014R\u0014\u0010\t\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001b\u0010\f\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u001e"},
   d2 = {"Lcom/veldevik/candidate/ui/position/SentCVPositionsFragment;", "Lcom/veldevik/candidate/ui/base/presenter/ItemListFragmentPresenter;", "Lcom/veldevik/candidate/ui/position/SentCVPositionsDelegate;", "Lcom/veldevik/candidate/ui/position/SentCVPositionsDelegate$Callback;", "", "Lcom/veldevik/candidate/ui/common/cell/PositionsCell;", "", "Lcom/veldevik/candidate/data/domain/model/PositionItem;", "()V", "initialRequestId", "getInitialRequestId", "()Ljava/lang/Object;", "viewCallback", "getViewCallback", "()Lcom/veldevik/candidate/ui/position/SentCVPositionsDelegate$Callback;", "viewCallback$delegate", "Lkotlin/Lazy;", "addMoreData", "initialData", "data", "getApiObservable", "Lio/reactivex/Observable;", "id", "page", "", "size", "transformUIData", "", "itemList", "SentCVPositionsDelegateCallback", "app_llb-xm-com.veldevik.candidateRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class SentCVPositionsFragment
  extends ItemListFragmentPresenter<SentCVPositionsDelegate, SentCVPositionsDelegate.Callback, Object, PositionsCell, List<JobSummary>>
{
  static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SentCVPositionsFragment.class), "viewCallback",
          "getViewCallback()Lcom/veldevik/candidate/ui/position/SentCVPositionsDelegate$Callback;"))};
  private HashMap _$_findViewCache;
  @NotNull
  private final Object initialRequestId = CommonFragmentPresenter.Companion.getDefaultRequestId();
  @NotNull
  private final Lazy viewCallback$delegate;

  public SentCVPositionsFragment()
  {
    // Creates the view callback on first access
    final class DelegateCallbackFactory
      extends Lambda<DelegateCallback>
      implements Function0<DelegateCallback>
    {
      @Override
      @NotNull
      public final DelegateCallback invoke()
      {
        return new DelegateCallback();
      }

      DelegateCallbackFactory()
      {
        super(0);
      }
    }
    this.viewCallback$delegate = LazyKt.lazy(new DelegateCallbackFactory());
  }

  @Override
  @NotNull
  public Object getInitialRequestId()
  {
    return this.initialRequestId;
  }

  @Override
  @NotNull
  protected Observable<List<JobSummary>> getApiObservable(@NotNull Object id, int page, int size)
  {
    Intrinsics.checkParameterIsNotNull(id, "id");
    return Api.INSTANCE.getLogic().getSentCvPositions(page, size);
  }

  @Override
  @NotNull
  protected List<JobSummary> addMoreData(@NotNull List<JobSummary> initialData, @NotNull List<JobSummary> data)
  {
    Intrinsics.checkParameterIsNotNull(initialData, "initialData");
    Intrinsics.checkParameterIsNotNull(data, "data");
    initialData.addAll((Collection)data);
    return initialData;
  }

  @Override
  protected void transformUIData(int page, @NotNull List<PositionsCell> itemList, @NotNull List<JobSummary> data)
  {
    Intrinsics.checkParameterIsNotNull(itemList, "itemList");
    Intrinsics.checkParameterIsNotNull(data, "data");
    Collection cells = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)data, 10));
    for (JobSummary item : data) {
      cells.add(new PositionsCell(item, false, 2, null));
    }
    itemList.addAll(cells);
  }

  @Override
  public void _$_clearFindViewByIdCache()
  {
    HashMap viewCache = this._$_findViewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public View _$_findCachedViewById(int viewId)
  {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View)this._$_findViewCache.get(viewId);
    if (view == null)
    {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(viewId);
      this._$_findViewCache.put(viewId, view);
    }
    return view;
  }

  @Override
  @NotNull
  public SentCVPositionsDelegate.Callback getViewCallback()
  {
    Lazy lazy = this.viewCallback$delegate;
    KProperty property = $$delegatedProperties[0];
    return (SentCVPositionsDelegate.Callback)lazy.getValue();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }

  private final class DelegateCallback
    extends ItemListFragmentPresenter<SentCVPositionsDelegate, SentCVPositionsDelegate.Callback, Object, PositionsCell, List<JobSummary>>.ItemListCallback
    implements SentCVPositionsDelegate.Callback
  {
    public DelegateCallback()
    {
      super();
    }
  }
}
