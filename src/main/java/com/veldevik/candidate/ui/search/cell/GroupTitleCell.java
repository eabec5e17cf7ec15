package com.veldevik.candidate.ui.search.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0014R\u0014\u0010\u0005\u001a\u00020\u00068VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0010",
   d2 = {"Lcom/veldevik/candidate/ui/search/cell/GroupTitleCell;", "Lcom/veldevik/candidate/ui/base/listcell/SimpleCell;", "title", "", "(Ljava/lang/String;)V", "itemLayoutRes", "", "getItemLayoutRes", "()I", "getTitle", "()Ljava/lang/String;", "onBindData", "", "iv", "Landroid/view/View;", "Companion", "app_llb-xm-com.veldevik.candidateRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class GroupTitleCell extends SimpleCell {
   @NotNull
   private final String title;
   private HashMap viewCache;
   public static final int layoutRes = R.layout.cell_location_group_title;
   public static final GroupTitleCell.Companion companion = new GroupTitleCell.Companion((DefaultConstructorMarker)null);

   @Override
   protected void onBindData(@NotNull View iv) {
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      ((TextView)iv).setText(this.title);
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @Override
   public int getItemLayoutRes() {
      return R.layout.cell_location_group_title;
   }

   @Override
   public View getView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      View containerView;
      if(view == null) {
         containerView = this.getContainerView();
         if(containerView == null) {
            return null;
         }

         view = containerView.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void clearCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public GroupTitleCell(@NotNull String title) {
      super();
      Intrinsics.checkParameterIsNotNull(title, "title");
      this.title = title;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
