package com.veldevik.candidate.ui.subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.dialog.ViewUtils;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.ui.subscribe.item.ManagerSubscribeCell;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001cB\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0014J \u0010\u0013\u001a\u00020\u00102\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\u000e\u0010\u0018\u001a\u00020\u00102\u0006\u0010\u0019\u001a\u00020\u0006J\u000e\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u001b\u001a\u00020\u0006R\u0014\u0010\u0005\u001a\u00020\u00068TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0016\u0010\t\u001a\u0004\u0018\u00010\n8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000b\u0010\fR\u0014\u0010\r\u001a\u00020\u00068VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\b\u00a8\u0006\u001d"},
        d2 = {"Lcom/veldevik/candidate/ui/subscribe/ManagerSubscribeDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/ItemListDelegate;", "Lcom/veldevik/candidate/ui/subscribe/ManagerSubscribeDelegate$Callback;", "Lcom/veldevik/candidate/ui/subscribe/item/ManagerSubscribeCell;", "()V", "dataViewId", "", "getDataViewId", "()I", "decorationOption", "Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;", "getDecorationOption", "()Lcom/veldevik/candidate/flyweight/decoration/DecorationStyles$Options;", "rootLayoutId", "getRootLayoutId", "onViewClick", "", "v", "Landroid/view/View;", "presentView", "viewPresenter", "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;", "savedInstanceState", "Landroid/os/Bundle;", "setSum", "size", "updateSelected", "position", "Callback", "app_llb-xm-com.veldevik.candidateRelease"}
)
public final class ManagerSubscribeDelegate extends ItemListDelegate<ManagerSubscribeDelegate.Callback, ManagerSubscribeCell> {
   private HashMap viewCache;

   @Override
   public void presentView(@NotNull ViewPresenter<ManagerSubscribeDelegate.Callback> viewPresenter,
                           @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(viewPresenter, "viewPresenter");
      super.presentView(viewPresenter, savedInstanceState);
      View[] views = new View[]{(View)((Button)this.findViewById(R.id.fragment_subscribe_next))};
      this.setClickViews(views);
   }

   public final void setSum(int size) {
      TextView headText = (TextView)this.findViewById(R.id.item_item_subscribe_head_right_text);
      Intrinsics.checkExpressionValueIsNotNull(headText, "item_item_subscribe_head_right_text");
      headText.setText((CharSequence)ViewUtils.INSTANCE.decodeString(size + "/3", String.valueOf(size), "#AB8442", 1.0F));
      Button nextButton = (Button)this.findViewById(R.id.fragment_subscribe_next);
      Intrinsics.checkExpressionValueIsNotNull(nextButton, "fragment_subscribe_next");
      nextButton.setVisibility(size < 3 ? 0 : 8);
   }

   // Checks the cell at the given position and unchecks every other checked cell.
   public final void updateSelected(int position) {
      Iterator<ManagerSubscribeCell> iterator = this.getAdapter().getItems().iterator();
      int idx = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIdx = idx + 1;
         if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         ManagerSubscribeCell cell = (ManagerSubscribeCell)item;
         if (idx == position) {
            cell.getItem().setChecked(true);
            this.getAdapter().notifyItemChanged(idx);
         } else if (cell.getItem().isChecked()) {
            cell.getItem().setChecked(false);
            this.getAdapter().notifyItemChanged(idx);
         }

         idx = nextIdx;
      }
   }

   @Override
   protected int getDataViewId() {
      return R.id.item_item_subscribe_view;
   }

   @Override
   @Nullable
   protected DecorationStyles.Options getDecorationOption() {
      return DecorationStyles.INSTANCE.createCommonPaddingDecoration(this.getContext()).setGridTopVisible(true).setThickness(1).setGridHorizontalSpacing(20).setGridVerticalSpacing(20);
   }

   @Override
   protected void onViewClick(@NotNull View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      if (Intrinsics.areEqual(v, (Button)this.findViewById(R.id.fragment_subscribe_next)))
         ((ManagerSubscribeDelegate.Callback)this.getCallback()).onNextClick();
      else
         super.onViewClick(v);

   }

   @Override
   public View findViewById(int id) {
      if (this.viewCache == null)
         this.viewCache = new HashMap();

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getRootView();
         if (root == null)
            return (View)null;

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null)
         this.viewCache.clear();

   }

   @Override
   public int getRootLayoutId() {
      return R.layout.fragment_subscribe_manager;
   }

   public interface Callback extends ItemListDelegate.ItemListDelegateCallback<ManagerSubscribeCell> {
      void onNextClick();
   }
}
