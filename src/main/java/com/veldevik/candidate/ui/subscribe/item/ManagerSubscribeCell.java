package com.veldevik.candidate.ui.subscribe.item;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.SalaryRange;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0015\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0015R\u0016\u0010\u0005\u001a\u0004\u0018\u00010\u00068VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\fX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\u00020\u0010X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0017"},
        d2 = {"Lcom/veldevik/candidate/ui/subscribe/item/ManagerSubscribeCell;", "Lcom/veldevik/candidate/ui/base/listcell/SimpleCell;", "item", "Lcom/veldevik/candidate/data/domain/model/SubscribePosition;", "(Lcom/veldevik/candidate/data/domain/model/SubscribePosition;)V", "clickableIds", "", "getClickableIds", "()[I", "getItem", "()Lcom/veldevik/candidate/data/domain/model/SubscribePosition;", "itemClickable", "", "getItemClickable", "()Z", "itemLayoutRes", "", "getItemLayoutRes", "()I", "onBindData", "", "iv", "Landroid/view/View;", "app_llb-xm-com.veldevik.candidateRelease"}
)
public final class ManagerSubscribeCell extends SimpleCell {
   private HashMap viewCache;
   @NotNull
   private final JobObjective item;
   private final int itemLayoutRes;
   private final boolean itemClickable;

   @Override
   @SuppressLint({"SetTextI18n"})
   protected void onBindData(@NotNull View iv) {
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      CheckBox checker = (CheckBox)iv.findViewById(R.id.cbChecker);
      Intrinsics.checkExpressionValueIsNotNull(checker, "iv.cbChecker");
      checker.setChecked(this.item.isChecked());
      TextView titleView = (TextView)iv.findViewById(R.id.cell_manager_subscribe_position_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "iv.cell_manager_subscribe_position_title");
      CharSequence text = (CharSequence)(this.item.getLocation().getName() + " · " + this.item.getPosition().getName());
      titleView.setText(text);
      SalaryRange salaryRange = new SalaryRange(this.item.getSalaryLow(), this.item.getSalaryUp());
      TextView descView = (TextView)iv.findViewById(R.id.cell_manager_subscribe_position_desc);
      Intrinsics.checkExpressionValueIsNotNull(descView, "iv.cell_manager_subscribe_position_desc");
      String tags = CollectionsKt.joinToString(this.item.getIndustry(), "、", (CharSequence)"", (CharSequence)"", -1, (CharSequence)"...", (Function1)ManagerSubscribeCell.PositionNameSelector.INSTANCE);
      String salary = salaryRange.getLabel();
      String[] parts = new String[]{tags, salary};
      text = (CharSequence)ArraysKt.joinToString(parts, (CharSequence)" ", (CharSequence)"", (CharSequence)"", -1, (CharSequence)"...", (Function1)null);
      descView.setText(text);
   }

   @Override
   public int getItemLayoutRes() {
      return this.itemLayoutRes;
   }

   @Override
   public boolean getItemClickable() {
      return this.itemClickable;
   }

   @NotNull
   public final JobObjective getItem() {
      return this.item;
   }

   @Override
   public View getView(int id) {
      if (this.viewCache == null)
         this.viewCache = new HashMap();

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View container = this.getContainerView();
         if (container == null)
            return (View)null;

         view = container.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearCache() {
      if (this.viewCache != null)
         this.viewCache.clear();

   }

   @Override
   @Nullable
   public int[] getClickableIds() {
      return new int[]{R.id.rlChecker};
   }

   public ManagerSubscribeCell(@NotNull JobObjective item) {
      super();
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.item = item;
      this.itemLayoutRes = R.layout.cell_manager_subscribe;
      this.itemClickable = true;
   }

   static final class PositionNameSelector extends Lambda<String> implements Function1<Dict, String> {
      public static final PositionNameSelector INSTANCE = new PositionNameSelector();

      @Override
      @NotNull
      public final String invoke(@NotNull Dict it) {
         Intrinsics.checkParameterIsNotNull(it, "it");
         return it.getDisplayName();
      }

      PositionNameSelector() {
         super(1);
      }
   }
}
