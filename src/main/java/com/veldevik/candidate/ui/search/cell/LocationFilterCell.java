/*
 * Shows one Area as a clickable list row: binding writes the area's name into the row view, and
 * getView memoizes findViewById results per id until clearCache empties that memo.
 */
package com.veldevik.candidate.ui.search.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;

public final class LocationFilterCell extends SimpleCell {
   @NotNull
   private final Area item;
   private HashMap viewCache;

   @Override
   protected void onBindData(@NotNull View iv) {
      // The row's root view must itself be a TextView, since binding casts it directly.
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      ((TextView)iv).setText(this.item.getName());
   }

   @NotNull
   public final Area getItem() {
      return this.item;
   }

   @Override
   public int getItemLayoutRes() {
      return R.layout.cell_location_filter_item;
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
         // Without a container view there is nothing to search, so null is returned and nothing is
         // cached.
         if(containerView == null) {
            return null;
         }

         // A null result is stored too, but it reads back as a miss, so the next call repeats the
         // lookup.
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

   @Override
   public boolean getItemClickable() {
      return true;
   }

   public LocationFilterCell(@NotNull Area item) {
      super();
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.item = item;
   }
}
