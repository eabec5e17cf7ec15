/*
 * Binds one child row of an expected-position list: the Dict's name, with the key words marked in
 * #AB8442 by ViewUtils.decodeString, and a description line in the item_expect_position_child
 * layout. Rows are clickable but never selectable. A click first runs the base handling and then
 * passes the currently held Dict to the listener given at construction. All four fields can be
 * replaced through setters, and the next bind shows the new values. getView caches found views by
 * id until clearCache empties the cache.
 */
package com.veldevik.candidate.ui.subscribe.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.dialog.ViewUtils;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExpectPositionChildCell extends SimpleCell {
   /**
    * Created lazily on the first getView call; it maps a view id to the view found under the
    * container.
    */
   private HashMap viewCache;
   @NotNull
   private Dict dict;
   @NotNull
   private String desc;
   /**
    * Passed to decodeString as the text to mark inside the name.
    */
   @NotNull
   private String keyWords;
   /**
    * Called with the held Dict on each item click; it can be replaced through setClickListener.
    */
   @NotNull
   private Function1<? super Dict, Unit> clickListener;

   @NotNull
   public final Dict getDict() {
      return this.dict;
   }

   public final void setDict(@NotNull Dict dict) {
      Intrinsics.checkParameterIsNotNull(dict, "<set-?>");
      this.dict = dict;
   }

   @NotNull
   public final String getDesc() {
      return this.desc;
   }

   public final void setDesc(@NotNull String desc) {
      Intrinsics.checkParameterIsNotNull(desc, "<set-?>");
      this.desc = desc;
   }

   @NotNull
   public final String getKeyWords() {
      return this.keyWords;
   }

   public final void setKeyWords(@NotNull String keyWords) {
      Intrinsics.checkParameterIsNotNull(keyWords, "<set-?>");
      this.keyWords = keyWords;
   }

   @NotNull
   public final Function1<Dict, Unit> getClickListener() {
      // The cast only narrows the static type of the stored contravariant function; the same
      // object is returned.
      return (Function1<Dict, Unit>)this.clickListener;
   }

   public final void setClickListener(@NotNull Function1<? super Dict, Unit> clickListener) {
      Intrinsics.checkParameterIsNotNull(clickListener, "<set-?>");
      this.clickListener = clickListener;
   }

   // Shows the name with the key words highlighted, followed by the description.
   @Override
   protected void onBindData(@NotNull View iv) {
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      TextView textView = (TextView)iv.findViewById(R.id.item_expect_position_child_name);
      Intrinsics.checkExpressionValueIsNotNull(textView, "iv.item_expect_position_child_name");
      textView.setText((CharSequence)ViewUtils.INSTANCE.decodeString(this.dict.getName(), this.keyWords, "#AB8442", 1.0F));
      textView = (TextView)iv.findViewById(R.id.item_expect_position_child_desc);
      Intrinsics.checkExpressionValueIsNotNull(textView, "iv.item_expect_position_child_desc");
      textView.setText((CharSequence)this.desc);
   }

   @Override
   public int getItemLayoutRes() {
      return R.layout.item_expect_position_child;
   }

   @Override
   protected void onItemClick(@NotNull View iv, @NotNull Context context, int position) {
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Base handling runs first; the listener then gets whatever Dict the cell holds at click
      // time, including one set by an earlier setDict.
      super.onItemClick(iv, context, position);
      this.clickListener.invoke(this.dict);
   }

   @Override
   public boolean getItemClickable() {
      return true;
   }

   public boolean getItemSelectable() {
      return false;
   }

   @Override
   public View getView(int id) {
      if (this.viewCache == null)
         this.viewCache = new HashMap();

      // A cached null, left by an earlier failed lookup, reads the same as a miss, so the
      // container is searched again.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View container = this.getContainerView();
         // Without a container there is nothing to search, so null is returned and nothing is
         // cached.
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

   /**
    * Each of the four arguments is null-checked before any field is set; click becomes
    * clickListener.
    */
   public ExpectPositionChildCell(@NotNull Dict dict, @NotNull String desc, @NotNull String keyWords, @NotNull Function1<? super Dict, Unit> click) {
      super();
      Intrinsics.checkParameterIsNotNull(dict, "dict");
      Intrinsics.checkParameterIsNotNull(desc, "desc");
      Intrinsics.checkParameterIsNotNull(keyWords, "keyWords");
      Intrinsics.checkParameterIsNotNull(click, "click");
      this.dict = dict;
      this.desc = desc;
      this.keyWords = keyWords;
      this.clickListener = click;
   }
}
