package com.veldevik.candidate.ui.search.cell;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.FilterItem;
import com.veldevik.candidate.data.domain.model.base.TagModel;
import com.veldevik.candidate.dialog.DensityUtil;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.Metadata;

import java.util.HashMap;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0014J\u0010\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u001b\u001a\u00020\u0019H\u0016J\u0006\u0010\u001c\u001a\u00020\u0017R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0014\u0010\n\u001a\u00020\u000bX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u000e\u0010\u000e\u001a\u00020\u000bX\u0082D\u00a2\u0006\u0002\n\0R\u001b\u0010\u000f\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0010\u0010\rR\u001b\u0010\u0013\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0012\u001a\u0004\b\u0014\u0010\r\u00a8\u0006\u001d",
   d2 = {"Lcom/veldevik/candidate/ui/search/cell/SearchFilterCell;", "Lcom/veldevik/candidate/ui/base/listcell/SimpleCell;", "item", "Lcom/veldevik/candidate/data/domain/model/FilterItem;", "isFirst", "", "(Lcom/veldevik/candidate/data/domain/model/FilterItem;Z)V", "isShowingMore", "getItem", "()Lcom/veldevik/candidate/data/domain/model/FilterItem;", "itemLayoutRes", "", "getItemLayoutRes", "()I", "maxTagCount", "paddingB", "getPaddingB", "paddingB$delegate", "Lkotlin/Lazy;", "paddingT", "getPaddingT", "paddingT$delegate", "onBindData", "", "iv", "Landroid/view/View;", "onCreate", "itemView", "reset", "app_llb-xm-com.veldevik.candidateRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class SearchFilterCell extends SimpleCell {
   private final int maxTagCount = 15;
   private boolean isShowingMore;
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterCell.class), "paddingT", "getPaddingT()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFilterCell.class), "paddingB", "getPaddingB()I"))};
   private final Lazy paddingTLazy;
   private final Lazy paddingBLazy;
   private HashMap viewCache;
   @NotNull
   private final FilterItem item;
   private final boolean isFirst;
   private final int layoutRes;

   @NotNull
   public final FilterItem getItem() {
      return this.item;
   }

   // Selects only the first option again and refreshes the shown tags.
   public final void reset() {
      int index = 0;
      Iterable options = (Iterable)this.item.getOptions();

      Object obj;
      TagModel option;
      for(Iterator iterator = options.iterator(); iterator.hasNext(); option.setSelected(index++ == 0)) {
         obj = iterator.next();
         if(index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
         }

         option = (TagModel)obj;
      }

      View itemView = this.getItemViewOrNull();
      if(itemView != null) {
         obj = itemView.findViewById(R.id.flOptions);
         if(obj != null) {
            FlowLayout flowLayout = (FlowLayout)obj;
            flowLayout.replaceTags(!this.isShowingMore && this.item.getOptions().size() > this.maxTagCount ? this.item.getOptions().subList(0, this.maxTagCount) : this.item.getOptions());
         }
      }

   }

   @Override
   protected void onBindData(@NotNull final View iv) {
      Intrinsics.checkParameterIsNotNull(iv, "iv");
      iv.setPadding(0, this.getPaddingT(), 0, this.getPaddingB());
      TextView nameView = (TextView)iv.findViewById(R.id.tvFilterName);
      Intrinsics.checkExpressionValueIsNotNull(nameView, "iv.tvFilterName");
      nameView.setText(this.item.getName());
      final AppCompatImageView showMoreView = (AppCompatImageView)iv.findViewById(R.id.ivShowMore);
      Intrinsics.checkExpressionValueIsNotNull(showMoreView, "ivShowMore");
      byte visibility;
      if(this.item.getOptions().size() > this.maxTagCount) {
         ((FlowLayout)iv.findViewById(R.id.flOptions)).setTags(this.isShowingMore ? this.item.getOptions() : this.item.getOptions().subList(0, this.maxTagCount));
         showMoreView.setImageResource(this.isShowingMore ? R.drawable.ic_up_arrow_grey : R.drawable.ic_down_arrow_grey);
         visibility = 0;
      } else {
         ((FlowLayout)iv.findViewById(R.id.flOptions)).setTags(this.item.getOptions());
         visibility = 8;
      }

      showMoreView.setVisibility(visibility);
      showMoreView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            boolean showingMore = false;
            int iconRes = SearchFilterCell.this.isShowingMore?R.drawable.ic_down_arrow_grey:R.drawable.ic_up_arrow_grey;
            showMoreView.setImageResource(iconRes);
            if(SearchFilterCell.this.isShowingMore) {
               ((FlowLayout)iv.findViewById(R.id.flOptions)).setTags(SearchFilterCell.this.getItem().getOptions().subList(0, SearchFilterCell.this.maxTagCount));
            } else {
               ((FlowLayout)iv.findViewById(R.id.flOptions)).setTags(SearchFilterCell.this.getItem().getOptions());
            }

            SearchFilterCell cell = SearchFilterCell.this;
            if(!SearchFilterCell.this.isShowingMore) {
               showingMore = true;
            }

            cell.isShowingMore = showingMore;
         }
      });
   }

   @Override
   public int getItemLayoutRes() {
      return this.layoutRes;
   }

   private final int getPaddingT() {
      Lazy lazy = this.paddingTLazy;
      KProperty property = $$delegatedProperties[0];
      return ((Number)lazy.getValue()).intValue();
   }

   private final int getPaddingB() {
      Lazy lazy = this.paddingBLazy;
      KProperty property = $$delegatedProperties[1];
      return ((Number)lazy.getValue()).intValue();
   }

   @Override
   public void onCreateView(@NotNull View itemView) {
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      ((FlowLayout)itemView.findViewById(R.id.flOptions)).setClickListener(true, new FlowLayout.OnTagClickListener() {
         // The first tag stands for "all"; it excludes the other tags and comes back when none of them is left.
         @Override
         public final void onTagClick(FlowLayout parent, View tagView, Object data, int position) {
            TagModel clicked = (TagModel)SearchFilterCell.this.getItem().getOptions().get(position);
            Intrinsics.checkExpressionValueIsNotNull(tagView, "tagView");
            int childCount;
            View child;
            if(tagView.isSelected()) {
               if(position != 0) {
                  tagView.setSelected(false);
                  clicked.setSelected(false);
                  if(SearchFilterCell.this.getItem().isMultiSelect()) {
                     boolean noneSelected;
                     scan: {
                        Intrinsics.checkExpressionValueIsNotNull(parent, "parent");
                        int count = parent.getChildCount();

                        for(int i = 1; i < count; ++i) {
                           child = parent.getChildAt(i);
                           Intrinsics.checkExpressionValueIsNotNull(child, "parent.getChildAt(i)");
                           if(child.isSelected()) {
                              noneSelected = false;
                              break scan;
                           }
                        }

                        noneSelected = true;
                     }

                     if(noneSelected) {
                        child = parent.getChildAt(0);
                        Intrinsics.checkExpressionValueIsNotNull(child, "parent.getChildAt(0)");
                        child.setSelected(true);
                        ((TagModel)SearchFilterCell.this.getItem().getOptions().get(0)).setSelected(true);
                     }
                  } else {
                     child = parent.getChildAt(0);
                     Intrinsics.checkExpressionValueIsNotNull(child, "parent.getChildAt(0)");
                     child.setSelected(true);
                     ((TagModel)SearchFilterCell.this.getItem().getOptions().get(0)).setSelected(true);
                  }
               }
            } else {
               clicked.setSelected(true);
               tagView.setSelected(true);
               if(position == 0) {
                  Intrinsics.checkExpressionValueIsNotNull(parent, "parent");
                  int count = parent.getChildCount();

                  for(int i = 1; i < count; ++i) {
                     View other = parent.getChildAt(i);
                     Intrinsics.checkExpressionValueIsNotNull(other, "parent.getChildAt(i)");
                     other.setSelected(false);
                     ((TagModel)SearchFilterCell.this.getItem().getOptions().get(i)).setSelected(false);
                  }
               } else if(SearchFilterCell.this.getItem().isMultiSelect()) {
                  boolean allSelected;
                  scanAll: {
                     Intrinsics.checkExpressionValueIsNotNull(parent, "parent");
                     int count = parent.getChildCount();

                     for(int i = 1; i < count; ++i) {
                        View other = parent.getChildAt(i);
                        Intrinsics.checkExpressionValueIsNotNull(other, "parent.getChildAt(i)");
                        if(!other.isSelected()) {
                           allSelected = false;
                           break scanAll;
                        }
                     }

                     allSelected = true;
                  }

                  child = parent.getChildAt(0);
                  TagModel first = (TagModel)SearchFilterCell.this.getItem().getOptions().get(0);
                  if(allSelected) {
                     Intrinsics.checkExpressionValueIsNotNull(child, "first");
                     child.setSelected(true);
                     first.setSelected(true);
                     childCount = parent.getChildCount();

                     for(int i = 1; i < childCount; ++i) {
                        child = parent.getChildAt(i);
                        Intrinsics.checkExpressionValueIsNotNull(child, "parent.getChildAt(i)");
                        child.setSelected(false);
                        ((TagModel)SearchFilterCell.this.getItem().getOptions().get(i)).setSelected(false);
                     }
                  } else {
                     Intrinsics.checkExpressionValueIsNotNull(child, "first");
                     child.setSelected(false);
                     first.setSelected(false);
                  }
               } else {
                  Intrinsics.checkExpressionValueIsNotNull(parent, "parent");
                  childCount = parent.getChildCount();

                  for(int i = 0; i < childCount; ++i) {
                     if(i != position) {
                        child = parent.getChildAt(i);
                        Intrinsics.checkExpressionValueIsNotNull(child, "parent.getChildAt(i)");
                        child.setSelected(false);
                        ((TagModel)SearchFilterCell.this.getItem().getOptions().get(i)).setSelected(false);
                     }
                  }
               }
            }

         }
      });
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

   public SearchFilterCell(@NotNull FilterItem item, boolean isFirst) {
      super();
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.item = item;
      this.isFirst = isFirst;
      this.paddingTLazy = LazyKt.lazy(new SearchFilterCell.PaddingTopSupplier());
      this.paddingBLazy = LazyKt.lazy(new SearchFilterCell.PaddingBottomSupplier());
      this.layoutRes = R.layout.cell_search_filter;
   }

   final class PaddingBottomSupplier extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return Integer.valueOf(this.invokeInt());
      }

      public final int invokeInt() {
         DensityUtil densityUtil = DensityUtil.INSTANCE;
         Context context = SearchFilterCell.this.getContext();
         return densityUtil.dp2px(context, 48.0F);
      }

      PaddingBottomSupplier() {
         super(0);
      }
   }

   final class PaddingTopSupplier extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return Integer.valueOf(this.invokeInt());
      }

      public final int invokeInt() {
         int padding;
         if(SearchFilterCell.this.isFirst) {
            DensityUtil densityUtil = DensityUtil.INSTANCE;
            Context context = SearchFilterCell.this.getContext();
            padding = densityUtil.dp2px(context, 24.0F);
         } else {
            padding = 0;
         }

         return padding;
      }

      PaddingTopSupplier() {
         super(0);
      }
   }
}
