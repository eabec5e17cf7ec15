/*
 * Binds a parent row of an expected-position list. It shows a Dict's name and colors it by asking
 * a predicate supplied by the caller whether that Dict is selected. A click runs the base handling
 * and then reports both the Dict and the row position to a two-argument listener, so the caller
 * knows which row was hit. The predicate is only asked during binding, so a change in selection
 * shows only after the row is bound again. Views found by id are cached per cell until clearCache.
 */
package com.veldevik.candidate.ui.subscribe.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExpectPositionParentCell extends SimpleCell {
   private HashMap viewCache;
   @NotNull
   private Dict dict;
   /**
    * Called with the Dict and the clicked position on every item click.
    */
   @NotNull
   private Function2<? super Dict, ? super Integer, Unit> clickListener;
   /**
    * Asked at each bind; true gives the theme_text_color color, false gives black_8000.
    */
   @NotNull
   private Function1<? super Dict, Boolean> selectedChecker;

   public final void setClickListener(@NotNull Function2<? super Dict, ? super Integer, Unit> clickListener) {
      Intrinsics.checkParameterIsNotNull(clickListener, "<set-?>");
      this.clickListener = clickListener;
   }

   // Selected names use the theme color, the others a dimmed black.
   @Override
   protected void onBindData(@NotNull View iv) {
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      TextView nameView = (TextView)iv.findViewById(R.id.item_expect_position_name);
      Intrinsics.checkExpressionValueIsNotNull(nameView, "iv.item_expect_position_name");
      CharSequence name = (CharSequence)this.dict.getName();
      nameView.setText(name);
      nameView = (TextView)iv.findViewById(R.id.item_expect_position_name);
      // For example, if selectedChecker returns true for this Dict, theme_text_color is used; a
      // false result selects black_8000. A null Boolean from the predicate would throw at the
      // unboxing.
      int color = this.getResources().getColor(((Boolean)this.selectedChecker.invoke(this.dict)).booleanValue() ? R.color.theme_text_color : R.color.black_8000);
      nameView.setTextColor(color);
   }

   @Override
   public int getItemLayoutRes() {
      return R.layout.item_expect_position_parent;
   }

   @Override
   protected void onItemClick(@NotNull View iv, @NotNull Context context, int position) {
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      Intrinsics.checkParameterIsNotNull(context, "context");
      super.onItemClick(iv, context, position);
      // The position is the value the base class passes to onItemClick, forwarded unchanged along
      // with the held Dict.
      this.clickListener.invoke(this.dict, position);
   }

   @NotNull
   public final Dict getDict() {
      return this.dict;
   }

   @Override
   public boolean getItemClickable() {
      return true;
   }

   public boolean getItemSelectable() {
      return false;
   }

   @NotNull
   public final Function1<Dict, Boolean> getSelectedChecker() {
      // The cast only narrows the static type of the stored predicate; the same object is
      // returned.
      return (Function1<Dict, Boolean>)this.selectedChecker;
   }

   public final void setSelectedChecker(@NotNull Function1<? super Dict, Boolean> selectedChecker) {
      Intrinsics.checkParameterIsNotNull(selectedChecker, "<set-?>");
      this.selectedChecker = selectedChecker;
   }

   @Override
   public View getView(int id) {
      if (this.viewCache == null)
         this.viewCache = new HashMap();

      // A cached null reads the same as a miss, so a failed lookup is retried on the next call.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View container = this.getContainerView();
         // Without a container, null is returned and the cache is left unchanged.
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

   public final void setDict(@NotNull Dict dict) {
      Intrinsics.checkParameterIsNotNull(dict, "<set-?>");
      this.dict = dict;
   }

   /**
    * All three arguments are null-checked before assignment; selected becomes selectedChecker and
    * click becomes clickListener.
    */
   public ExpectPositionParentCell(@NotNull Dict dict, @NotNull Function2<? super Dict, ? super Integer, Unit> click, @NotNull Function1<? super Dict, Boolean> selected) {
      super();
      Intrinsics.checkParameterIsNotNull(dict, "dict");
      Intrinsics.checkParameterIsNotNull(click, "click");
      Intrinsics.checkParameterIsNotNull(selected, "selected");
      this.dict = dict;
      this.clickListener = click;
      this.selectedChecker = selected;
   }

   @NotNull
   public final Function2<Dict, Integer, Unit> getClickListener() {
      return (Function2<Dict, Integer, Unit>)this.clickListener;
   }
}
