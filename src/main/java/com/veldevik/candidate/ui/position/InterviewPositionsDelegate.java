package com.veldevik.candidate.ui.position;

import android.view.View;

import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles.Options;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.cells.PositionsCell;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0005\u001a\u0004\u0018\u00010\u00068TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\n"},
   d2 = {"Lcom/veldevik/candidate/ui/position/InterviewPositionsDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate;", "Lcom/veldevik/candidate/ui/position/InterviewPositionsDelegate$Callback;", "Lcom/veldevik/candidate/ui/common/cell/PositionsCell;", "()V", "decorationOption", "Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;", "getDecorationOption", "()Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;", "Callback", "app_llb-xm-com.veldevik.candidateRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class InterviewPositionsDelegate
  extends ItemListDelegate<InterviewPositionsDelegate.Callback, PositionsCell>
{
  private HashMap cachedViews;

  @Override
  @Nullable
  protected Options getDecorationOption()
  {
    return DecorationStyles.INSTANCE.createCommonPaddingDecoration(getContext());
  }

  // Looks views up in the container view once and caches them by id
  @Override
  public View findViewById(int viewId)
  {
    if (this.cachedViews == null) {
      this.cachedViews = new HashMap();
    }
    View view = (View)this.cachedViews.get(viewId);
    if (view == null)
    {
      View containerView = getContainerView();
      if (containerView == null) {
        return null;
      }
      view = containerView.findViewById(viewId);
      this.cachedViews.put(viewId, view);
    }
    return view;
  }

  @Override
  public void clearViewCache()
  {
    HashMap views = this.cachedViews;
    if (views != null) {
      views.clear();
    }
  }

  public static abstract interface Callback
    extends ItemListDelegate.ItemListDelegateCallback<PositionsCell>
  {}
}
